package zaltevo.versioned.jrpc;

/**
 * An XDR void: nothing on the wire
 */
public class XDRvoid implements XDRType
{
  public void xdrEncode(XDROutputStream xdr) throws RPCError
  {
  }

  public void xdrDecode(XDRInputStream xdr) throws RPCError
  {
  }
}
