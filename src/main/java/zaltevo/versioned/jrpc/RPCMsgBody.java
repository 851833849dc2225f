package zaltevo.versioned.jrpc;

/**
 * The body of an RPC message: a call (0) or a reply (1)
 */
public class RPCMsgBody implements XDRType
{
  private XDRint m_MsgType = new XDRint();

  private RPCCallMsg m_CallMsg = new RPCCallMsg();

  private RPCReplyMsg m_ReplyMsg = new RPCReplyMsg();

  /**
   * Get the message type: call (0) or reply (1)
   */
  public XDRint getMsgType()
  {
    return m_MsgType;
  }

  /**
   * Get the call body
   */
  public RPCCallMsg getCallMsg()
  {
    return m_CallMsg;
  }

  /**
   * Get the reply body
   */
  public RPCReplyMsg getReplyMsg()
  {
    return m_ReplyMsg;
  }

  /**
   * Write the call or reply body to an XDR stream
   */
  public void xdrEncode(XDROutputStream xdr)
    throws RPCError
  {
    m_MsgType.xdrEncode(xdr);
    if (m_MsgType.getValue() == 0)
    {
      m_CallMsg.xdrEncode(xdr);
    }
    else
    {
      m_ReplyMsg.xdrEncode(xdr);
    }
  }

  /**
   * Read the call or reply body from an XDR stream
   */
  public void xdrDecode(XDRInputStream xdr)
    throws RPCError
  {
    m_MsgType.xdrDecode(xdr);
    if (m_MsgType.getValue() == 0)
    {
      m_CallMsg.xdrDecode(xdr);
    }
    else
    {
      m_ReplyMsg.xdrDecode(xdr);
    }
  }
}
