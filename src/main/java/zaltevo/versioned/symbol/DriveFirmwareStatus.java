/*
 * Wraps one int firmware-download status, written and read as a single XDR int with no length
 * prefix; the four constants name the values 0 to 3.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DriveFirmwareStatus implements XDRType, SYMbolAPIConstants
{
  public static final int DRIVE_FW_STATUS_IDLE = 0;
  public static final int DRIVE_FW_STATUS_IN_PROGRESS = 1;
  public static final int DRIVE_FW_STATUS_COMPLETE = 2;
  public static final int DRIVE_FW_STATUS_STOPPED = 3;

  /**
   * Starts at 0, the DRIVE_FW_STATUS_IDLE value; decode and setValue accept any int, including
   * values outside 0 to 3.
   */
  private int value;

  public DriveFirmwareStatus(){}


  public DriveFirmwareStatus(int value)
  {
    this.value = value;
  }



  public DriveFirmwareStatus(DriveFirmwareStatus value)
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
