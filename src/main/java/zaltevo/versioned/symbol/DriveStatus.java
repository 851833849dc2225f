/*
 * Wraps one int drive status, written and read as a single XDR int with no length prefix;
 * DRIVE_STAT_OPTIMAL, DRIVE_STAT_FAILED and DRIVE_STAT_RECONSTRUCTING are the named values.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DriveStatus implements XDRType, SYMbolAPIConstants
{
  public static final int DRIVE_STAT_OPTIMAL = 1;
  public static final int DRIVE_STAT_FAILED = 2;
  public static final int DRIVE_STAT_RECONSTRUCTING = 3;

  private int value;

  public DriveStatus(){}


  public DriveStatus(int value)
  {
    this.value = value;
  }



  public DriveStatus(DriveStatus value)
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
   * Any int is stored as read, and the default of 0 matches none of the three constants.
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
