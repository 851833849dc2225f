package zaltevo.versioned.jrpc;

/**
 * A type that can be written to and read from an XDR stream
 */
public interface XDRType
{
  void xdrEncode(XDROutputStream xdr) throws RPCError;

  void xdrDecode(XDRInputStream xdr) throws RPCError;
}
