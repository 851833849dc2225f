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

  public XDRint getType()
  {
    return m_Type;
  }

  public byte[] getInfo()
  {
    return m_Info;
  }

  public void setInfo(byte[] info)
  {
    m_Info = info;
  }

  public void xdrEncode(XDROutputStream xdr) throws RPCError
  {
    m_Type.xdrEncode(xdr);
    xdr.putVariableOpaque(m_Info, MAX_AUTH_BYTES);
  }

  public void xdrDecode(XDRInputStream xdr) throws RPCError
  {
    m_Type.xdrDecode(xdr);
    m_Info = xdr.getVariableOpaque(MAX_AUTH_BYTES);
  }
}
