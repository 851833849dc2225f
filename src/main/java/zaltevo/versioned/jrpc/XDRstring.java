package zaltevo.versioned.jrpc;

/**
 * An XDR String value
 */
public class XDRstring implements XDRType
{
  private String m_Value;

  public String getValue()
  {
    return m_Value;
  }

  public void setValue(String value)
  {
    m_Value = value;
  }

  public void xdrEncode(XDROutputStream xdr) throws RPCError
  {
    xdr.putString(m_Value);
  }

  public void xdrDecode(XDRInputStream xdr) throws RPCError
  {
    m_Value = xdr.getString();
  }
}
