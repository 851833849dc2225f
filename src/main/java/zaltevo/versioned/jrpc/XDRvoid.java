package zaltevo.versioned.jrpc;

/**
 * An XDR void: nothing on the wire
 */
public class XDRvoid implements XDRType
{
  /**
   * Write nothing to an XDR stream
   */
  public void xdrEncode(XDROutputStream xdr)
    throws RPCError
  {
  }

  /**
   * Read nothing from an XDR stream
   */
  public void xdrDecode(XDRInputStream xdr)
    throws RPCError
  {
  }
}
