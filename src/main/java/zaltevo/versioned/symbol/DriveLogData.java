/*
 * Wraps a byte array written and read as variable-length XDR opaque, with no record length around
 * it.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DriveLogData implements XDRType, SYMbolAPIConstants
{
  /**
   * Null until set or decoded.
   */
  private byte[] value;

  public DriveLogData(){}


  public DriveLogData(byte[] value)
  {
    this.value = value;
  }



  public DriveLogData(DriveLogData value)
  {
    this.value = value.value;
  }



  public byte[] getValue()
  {
    return this.value;
  }



  public void setValue(byte[] value)
  {
    this.value = value;
  }



  public void xdrDecode(XDRInputStream xdr) throws RPCError
  {
    // No size bound is passed, so the XDR length prefix alone sets how many bytes are read.
    this.value = xdr.getVariableOpaque();
  }



  public void xdrEncode(XDROutputStream xdr) throws RPCError
  {
    xdr.putVariableOpaque(this.value);
  }
}
