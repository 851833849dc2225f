/*
 * Wraps one int state code that is written to and read from an XDR stream as a single int with no
 * length prefix; CHANGE_STATE_UNCHANGED and CHANGE_STATE_CHANGED are the named codes.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ChangeState implements XDRType, SYMbolAPIConstants
{
  public static final int CHANGE_STATE_UNCHANGED = 1;
  public static final int CHANGE_STATE_CHANGED = 2;

  /**
   * Defaults to 0, which neither constant uses; decode stores any int it reads without checking it
   * against the constants.
   */
  private int value;

  public ChangeState(){}


  public ChangeState(int value)
  {
    this.value = value;
  }



  public ChangeState(ChangeState value)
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



  public void xdrDecode(XDRInputStream xdr) throws RPCError
  {
    this.value = xdr.getInt();
  }



  public void xdrEncode(XDROutputStream xdr) throws RPCError
  {
    xdr.putInt(this.value);
  }
}
