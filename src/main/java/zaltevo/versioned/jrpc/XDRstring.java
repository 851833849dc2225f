package zaltevo.versioned.jrpc;

/**
 * An XDR String value
 */
public class XDRstring implements XDRType
{
  private String m_Value;

  /**
   * Get the value
   */
  public String getValue()
  {
    return m_Value;
  }

  /**
   * Set the value
   */
  public void setValue(String value)
  {
    m_Value = value;
  }

  /**
   * Write the string to an XDR stream
   */
  public void xdrEncode(XDROutputStream xdr)
    throws RPCError
  {
    xdr.putString(m_Value);
  }

  /**
   * Read the string from an XDR stream
   */
  public void xdrDecode(XDRInputStream xdr)
    throws RPCError
  {
    m_Value = xdr.getString();
  }
}
