/*
 * Wraps an int priority that is written and read as a bare XDR int, with named lowest and highest
 * constants.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class MirrorSyncPriority implements XDRType, SYMbolAPIConstants
{
  public static final int MIRROR_PRIORITY_LOWEST = 1;
  public static final int MIRROR_PRIORITY_HIGHEST = 5;

  private int value;

  public MirrorSyncPriority(){}


  /**
   * Neither constructor nor setter keeps the value within MIRROR_PRIORITY_LOWEST to
   * MIRROR_PRIORITY_HIGHEST; 0, the default, and 9 are both stored as given.
   */
  public MirrorSyncPriority(int value)
  {
    this.value = value;
  }



  public MirrorSyncPriority(MirrorSyncPriority value)
  {
    this.value = value.value;
  }



  public int getValue()
  {
    return this.value;
  }



  public void setValue(int value)
  {
    this.value = value;
  }



  /**
   * There is no length word here; one int is read directly, so the enclosing record supplies the
   * framing.
   */
  public void xdrDecode(XDRInputStream xdr) throws RPCError
  {
    this.value = xdr.getInt();
  }



  public void xdrEncode(XDROutputStream xdr) throws RPCError
  {
    xdr.putInt(this.value);
  }
}
