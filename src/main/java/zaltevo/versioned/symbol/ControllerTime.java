/*
 * Wraps one Java long, written and read directly with putLong and getLong, with no length prefix;
 * the constructors and setter store the value unchecked.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ControllerTime implements XDRType, SYMbolAPIConstants
{
  /**
   * Defaults to 0 until it is set or decoded; decode overwrites it in full.
   */
  private long value;

  public ControllerTime(){}


  public ControllerTime(long value)
  {
    this.value = value;
  }



  public ControllerTime(ControllerTime value)
  {
    this.value = value.value;
  }



  public long getValue()
  {
    return this.value;
  }



  public void setValue(long value)
  {
    this.value = value;
  }



  public void xdrDecode(XDRInputStream xdr) throws RPCError
  {
    this.value = xdr.getLong();
  }



  public void xdrEncode(XDROutputStream xdr) throws RPCError
  {
    xdr.putLong(this.value);
  }
}
