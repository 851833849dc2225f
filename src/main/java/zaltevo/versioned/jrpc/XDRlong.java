package zaltevo.versioned.jrpc;

/**
 * An XDR long value
 */
public class XDRlong implements XDRType
{
  private long m_Value;

  public long getValue()
  {
    return m_Value;
  }

  public void setValue(long value)
  {
    m_Value = value;
  }

  public void xdrEncode(XDROutputStream xdr) throws RPCError
  {
    xdr.putLong(m_Value);
  }

  public void xdrDecode(XDRInputStream xdr) throws RPCError
  {
    m_Value = xdr.getLong();
  }
}
