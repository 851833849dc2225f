package zaltevo.versioned.jrpc;

/**
 * The reply body of an RPC message; the accepted reply follows status 0
 */
public class RPCReplyMsg implements XDRType
{
  private XDRint m_Status = new XDRint();

  private RPCAcceptedReply m_AcceptedReply = new RPCAcceptedReply();

  /**
   * Get the reply status: accepted (0) or denied (1)
   */
  public XDRint getStatus()
  {
    return m_Status;
  }

  /**
   * Get the accepted reply
   */
  public RPCAcceptedReply getAcceptedReply()
  {
    return m_AcceptedReply;
  }

  /**
   * Write the reply body to an XDR stream
   */
  public void xdrEncode(XDROutputStream xdr)
    throws RPCError
  {
    m_Status.xdrEncode(xdr);
    if (m_Status.getValue() == 0)
    {
      m_AcceptedReply.xdrEncode(xdr);
    }
  }

  /**
   * Read the reply body from an XDR stream
   */
  public void xdrDecode(XDRInputStream xdr)
    throws RPCError
  {
    m_Status.xdrDecode(xdr);
    if (m_Status.getValue() == 0)
    {
      m_AcceptedReply.xdrDecode(xdr);
    }
  }
}
