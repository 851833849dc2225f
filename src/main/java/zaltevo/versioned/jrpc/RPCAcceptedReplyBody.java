package zaltevo.versioned.jrpc;

/**
 * The accept status of an accepted reply (0 success ... 5 system error)
 */
public class RPCAcceptedReplyBody implements XDRType
{
  private XDRint m_Status = new XDRint();

  /**
   * Get the accept status
   */
  public XDRint getStatus()
  {
    return m_Status;
  }

  /**
   * Write the accept status to an XDR stream
   */
  public void xdrEncode(XDROutputStream xdr)
    throws RPCError
  {
    m_Status.xdrEncode(xdr);
  }

  /**
   * Read the accept status from an XDR stream
   */
  public void xdrDecode(XDRInputStream xdr)
    throws RPCError
  {
    m_Status.xdrDecode(xdr);
  }
}
