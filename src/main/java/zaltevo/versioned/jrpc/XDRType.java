package zaltevo.versioned.jrpc;

/**
 * A type that can be written to and read from an XDR stream
 */
public interface XDRType
{
  /**
   * Write this value to an XDR stream
   */
  void xdrEncode(XDROutputStream xdr)
    throws RPCError;

  /**
   * Read this value from an XDR stream
   */
  void xdrDecode(XDRInputStream xdr)
    throws RPCError;
}
