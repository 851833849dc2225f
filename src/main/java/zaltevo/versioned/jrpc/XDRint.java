package zaltevo.versioned.jrpc;

/**
 * An XDR int value
 */
public class XDRint implements XDRType
{
  private int m_Value;

  /**
   * Get the value
   */
  public int getValue()
  {
    return m_Value;
  }

  /**
   * Set the value
   */
  public void setValue(int value)
  {
    m_Value = value;
  }

  /**
   * Write the int to an XDR stream
   */
  public void xdrEncode(XDROutputStream xdr)
    throws RPCError
  {
    xdr.putInt(m_Value);
  }

  /**
   * Read the int from an XDR stream
   */
  public void xdrDecode(XDRInputStream xdr)
    throws RPCError
  {
    m_Value = xdr.getInt();
  }
}
