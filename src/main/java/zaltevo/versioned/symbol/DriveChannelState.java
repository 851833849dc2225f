/*
 * Wraps one int drive-channel state that is written and read as a single XDR int with no length
 * prefix; DRIVE_CHANNEL_OPTIMAL and DRIVE_CHANNEL_DEGRADED are the named values.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DriveChannelState implements XDRType, SYMbolAPIConstants
{
  public static final int DRIVE_CHANNEL_OPTIMAL = 1;
  public static final int DRIVE_CHANNEL_DEGRADED = 2;

  private int value;

  public DriveChannelState(){}


  public DriveChannelState(int value)
  {
    this.value = value;
  }



  public DriveChannelState(DriveChannelState value)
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
   * Stores whatever int arrives without checking it against the two constants; the default of 0
   * matches neither of them.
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
