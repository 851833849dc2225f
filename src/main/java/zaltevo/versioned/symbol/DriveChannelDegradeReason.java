/*
 * Wraps one degrade-reason code as a plain int, written and read as a single XDR integer with no
 * length header, unlike the record types around it.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DriveChannelDegradeReason implements XDRType, SYMbolAPIConstants
{
  public static final int DEGRADE_REASON_NONE = 0;
  public static final int DEGRADE_REASON_THRESHOLD_EXCEEDED = 1;
  public static final int DEGRADE_REASON_ADMIN_REQUEST = 2;

  private int value;

  public DriveChannelDegradeReason(){}



  public DriveChannelDegradeReason(int value)
  {
    this.value = value;
  }



  public DriveChannelDegradeReason(DriveChannelDegradeReason value)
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
   * There is no range check, so any int, not only the three listed codes, is stored exactly as
   * read.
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
