/*
 * Wraps one int status code and writes it as a bare XDR int, with no length word, unlike the
 * framed descriptor records.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class VolumeStatus implements XDRType, SYMbolAPIConstants
{
  public static final int VOLUME_STAT_OPTIMAL = 1;

  private int value;

  /**
   * A new status holds 0, not VOLUME_STAT_OPTIMAL (1).
   */
  public VolumeStatus(){}


  public VolumeStatus(int value)
  {
    this.value = value;
  }



  public VolumeStatus(VolumeStatus value)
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
   * Any int is stored as read; no check against known status codes.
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
