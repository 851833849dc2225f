/*
 * Wraps one int result code and moves it as a single bare XDR int. The constants are listed, but
 * any int can be set or decoded.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ReturnCode implements XDRType, SYMbolAPIConstants
{
  public static final int RETCODE_OK = 1;
  public static final int RETCODE_INVALID_REQUEST = 2;
  public static final int RETCODE_NO_SUCH_OBJECT = 3;

  private int value;

  /**
   * The default value 0 is none of the listed constants, so a fresh object reports no defined
   * result.
   */
  public ReturnCode(){}


  public ReturnCode(int value)
  {
    this.value = value;
  }



  public ReturnCode(ReturnCode value)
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
