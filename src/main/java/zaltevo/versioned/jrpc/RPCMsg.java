package zaltevo.versioned.jrpc;

/**
 * An RPC message: the xid and the call or reply body
 */
public class RPCMsg implements XDRType
{
  private int m_Xid;

  private RPCMsgBody m_Body = new RPCMsgBody();

  public int getXid()
  {
    return m_Xid;
  }

  public void setXid(int xid)
  {
    m_Xid = xid;
  }

  public RPCMsgBody getBody()
  {
    return m_Body;
  }

  public void xdrEncode(XDROutputStream xdr) throws RPCError
  {
    xdr.putInt(m_Xid);
    m_Body.xdrEncode(xdr);
  }

  public void xdrDecode(XDRInputStream xdr) throws RPCError
  {
    m_Xid = xdr.getInt();
    m_Body.xdrDecode(xdr);
  }
}
