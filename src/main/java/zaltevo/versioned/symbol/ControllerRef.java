/*
 * Holds an opaque reference token of exactly CONTROLLER_REF_BYTES bytes, written and read as
 * fixed-length XDR opaque with no count or record length in front.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ControllerRef implements XDRType, SYMbolAPIConstants
{
  private byte[] refToken = new byte[CONTROLLER_REF_BYTES];

  public ControllerRef(){}



  public ControllerRef(ControllerRef refToken)
  {
    // The copy shares the same byte array, so a change to the bytes through one instance is seen
    // by the other.
    this.refToken = refToken.refToken;
  }



  public byte[] getRefToken()
  {
    return this.refToken;
  }



  public void setRefToken(byte[] refToken)
  {
    this.refToken = refToken;
  }



  public void xdrDecode(XDRInputStream xdr) throws RPCError
  {
    this.refToken = xdr.getFixedOpaque(CONTROLLER_REF_BYTES);
  }



  public void xdrEncode(XDROutputStream xdr) throws RPCError
  {
    xdr.putFixedOpaque(this.refToken, CONTROLLER_REF_BYTES);
  }
}
