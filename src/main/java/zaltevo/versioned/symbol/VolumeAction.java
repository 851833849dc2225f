/*
 * Wraps an int action code, with named codes 0 through 6, and encodes it as a single bare XDR int
 * with no length word.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class VolumeAction implements XDRType, SYMbolAPIConstants
{
  public static final int VOL_ACTION_NONE = 0;
  public static final int VOL_ACTION_INITIALIZING = 1;
  public static final int VOL_ACTION_RECONSTRUCTING = 2;
  public static final int VOL_ACTION_DEFRAGMENTING = 3;
  public static final int VOL_ACTION_EXPANDING = 4;
  public static final int VOL_ACTION_RAID_MIGRATION = 5;
  public static final int VOL_ACTION_SEGMENT_SIZING = 6;

  /**
   * Not checked against the constants; any int that is set or decoded is kept and re-encoded as
   * is.
   */
  private int value;

  public VolumeAction(){}


  public VolumeAction(int value)
  {
    this.value = value;
  }



  /**
   * Copies the int, so the new object is independent of value.
   */
  public VolumeAction(VolumeAction value)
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
