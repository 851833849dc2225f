package zaltevo.versioned.jrpc;

/**
 * An RPC message: the xid and the call or reply body
 */
public class RPCMsg implements XDRType
{
  private int m_Xid;

  private RPCMsgBody m_Body = new RPCMsgBody();

  /**
   * Get the transaction id
   */
  public int getXid()
  {
    return m_Xid;
  }

  /**
   * Set the transaction id
   */
  public void setXid(int xid)
  {
    m_Xid = xid;
  }

  /**
   * Get the call or reply body
   */
  public RPCMsgBody getBody()
  {
    return m_Body;
  }

  /**
   * Write the message to an XDR stream
   */
  public void xdrEncode(XDROutputStream xdr)
    throws RPCError
  {
    xdr.putInt(m_Xid);
    m_Body.xdrEncode(xdr);
  }

  /**
   * Read the message from an XDR stream
   */
  public void xdrDecode(XDRInputStream xdr)
    throws RPCError
  {
    m_Xid = xdr.getInt();
    m_Body.xdrDecode(xdr);
  }
}
