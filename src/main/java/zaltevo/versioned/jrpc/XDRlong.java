package zaltevo.versioned.jrpc;

/**
 * An XDR long value
 */
public class XDRlong implements XDRType
{
  private long m_Value;

  /**
   * Get the value
   */
  public long getValue()
  {
    return m_Value;
  }

  /**
   * Set the value
   */
  public void setValue(long value)
  {
    m_Value = value;
  }

  /**
   * Write the long to an XDR stream
   */
  public void xdrEncode(XDROutputStream xdr)
    throws RPCError
  {
    xdr.putLong(m_Value);
  }

  /**
   * Read the long from an XDR stream
   */
  public void xdrDecode(XDRInputStream xdr)
    throws RPCError
  {
    m_Value = xdr.getLong();
  }
}
