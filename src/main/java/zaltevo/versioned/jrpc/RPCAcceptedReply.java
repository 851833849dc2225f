package zaltevo.versioned.jrpc;

/**
 * An accepted RPC reply: the verifier and the accept status
 */
public class RPCAcceptedReply implements XDRType
{
  private RPCOpaqueAuth m_Verifier = new RPCOpaqueAuth();

  private RPCAcceptedReplyBody m_Body = new RPCAcceptedReplyBody();

  /**
   * Get the verifier of the server
   */
  public RPCOpaqueAuth getVerifier()
  {
    return m_Verifier;
  }

  /**
   * Get the accept status
   */
  public RPCAcceptedReplyBody getBody()
  {
    return m_Body;
  }

  /**
   * Write the accepted reply to an XDR stream
   */
  public void xdrEncode(XDROutputStream xdr)
    throws RPCError
  {
    m_Verifier.xdrEncode(xdr);
    m_Body.xdrEncode(xdr);
  }

  /**
   * Read the accepted reply from an XDR stream
   */
  public void xdrDecode(XDRInputStream xdr)
    throws RPCError
  {
    m_Verifier.xdrDecode(xdr);
    m_Body.xdrDecode(xdr);
  }
}
