/*
 * Wraps one int failure code and moves it as a single bare XDR int with no length prefix. The
 * constants are not enforced, so getValue returns whatever int was set or decoded.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class RecoveryFailureType implements XDRType, SYMbolAPIConstants
{
  public static final int REC_VOLUME_GROUP_OFFLINE = 22;
  public static final int REC_DRIVE_FAILED = 23;
  public static final int REC_OFFLINE_CTL = 28;

  private int value;

  /**
   * The value starts at 0, which matches none of the listed constants.
   */
  public RecoveryFailureType(){}


  public RecoveryFailureType(int value)
  {
    this.value = value;
  }



  public RecoveryFailureType(RecoveryFailureType value)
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
