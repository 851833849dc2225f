package zaltevo.versioned.jrpc;

/**
 * An XDR int value
 */
public class XDRint implements XDRType
{
  private int m_Value;

  public int getValue()
  {
    return m_Value;
  }

  public void setValue(int value)
  {
    m_Value = value;
  }

  public void xdrEncode(XDROutputStream xdr) throws RPCError
  {
    xdr.putInt(m_Value);
  }

  public void xdrDecode(XDRInputStream xdr) throws RPCError
  {
    m_Value = xdr.getInt();
  }
}
