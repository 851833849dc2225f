/*
 * Holds a password value as a fixed-size XDR opaque of PASSWD_MAX_BYTES bytes, sent with no length
 * word since both sides know the size.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class RemoteMirrorAuthenticator implements XDRType, SYMbolAPIConstants
{
  /**
   * Starts as PASSWD_MAX_BYTES zero bytes, so a new object encodes a full-size field.
   */
  private byte[] value = new byte[PASSWD_MAX_BYTES];

  public RemoteMirrorAuthenticator(){}


  public RemoteMirrorAuthenticator(byte[] value)
  {
    this.value = value;
  }



  public RemoteMirrorAuthenticator(RemoteMirrorAuthenticator value)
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
    // Replaces the array with a new one rather than filling the existing array.
    this.value = xdr.getFixedOpaque(PASSWD_MAX_BYTES);
  }



  public void xdrEncode(XDROutputStream xdr) throws RPCError
  {
    xdr.putFixedOpaque(this.value, PASSWD_MAX_BYTES);
  }
}
