package zaltevo.versioned.jrpc;

/**
 * RPC authentication data: a flavor and opaque<400>
 */
public class RPCOpaqueAuth implements XDRType
{
  /** Most bytes of authentication data */
  private static final int MAX_AUTH_BYTES = 400;

  private XDRint m_Type = new XDRint();

  private byte[] m_Info = new byte[0];

  /**
   * Get the authentication flavor
   */
  public XDRint getType()
  {
    return m_Type;
  }

  /**
   * Get the authentication data
   */
  public byte[] getInfo()
  {
    return m_Info;
  }

  /**
   * Set the authentication data
   */
  public void setInfo(byte[] info)
  {
    m_Info = info;
  }

  /**
   * Write the authentication to an XDR stream
   */
  public void xdrEncode(XDROutputStream xdr)
    throws RPCError
  {
    m_Type.xdrEncode(xdr);
    xdr.putVariableOpaque(m_Info, MAX_AUTH_BYTES);
  }

  /**
   * Read the authentication from an XDR stream
   */
  public void xdrDecode(XDRInputStream xdr)
    throws RPCError
  {
    m_Type.xdrDecode(xdr);
    m_Info = xdr.getVariableOpaque(MAX_AUTH_BYTES);
  }
}
