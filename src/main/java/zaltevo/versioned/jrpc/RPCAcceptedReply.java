package zaltevo.versioned.jrpc;

/**
 * An accepted RPC reply: the verifier and the accept status
 */
public class RPCAcceptedReply implements XDRType
{
  private RPCOpaqueAuth m_Verifier = new RPCOpaqueAuth();

  private RPCAcceptedReplyBody m_Body = new RPCAcceptedReplyBody();

  public RPCOpaqueAuth getVerifier()
  {
    return m_Verifier;
  }

  public RPCAcceptedReplyBody getBody()
  {
    return m_Body;
  }

  public void xdrEncode(XDROutputStream xdr) throws RPCError
  {
    m_Verifier.xdrEncode(xdr);
    m_Body.xdrEncode(xdr);
  }

  public void xdrDecode(XDRInputStream xdr) throws RPCError
  {
    m_Verifier.xdrDecode(xdr);
    m_Body.xdrDecode(xdr);
  }
}
