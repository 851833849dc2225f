package zaltevo.versioned.jrpc;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Reads XDR data from a message; reading past its end throws RPCError
 */
public class XDRInputStream
{
  /** The message's bytes */
  private byte[] m_Data;

  /** Where the next byte is read from */
  private int m_Position = 0;

  public XDRInputStream(XDRMessageIOV message)
  {
    m_Data = message.toByteArray();
  }

  /**
   * Take the next n bytes
   */
  private byte[] getBytes(int n)
    throws RPCError
  {
    if (n < 0 || n > m_Data.length - m_Position)
    {
      throw new RPCError("XDR_DECODE_ERROR");
    }
    m_Position += n;
    return Arrays.copyOfRange(m_Data, m_Position - n, m_Position);
  }

  public int getInt()
    throws RPCError
  {
    byte[] b = getBytes(4);
    return ((b[0] & 0xff) << 24) | ((b[1] & 0xff) << 16) |
      ((b[2] & 0xff) << 8) | (b[3] & 0xff);
  }

  /**
   * Read an XDR hyper
   */
  public long getLong()
    throws RPCError
  {
    return ((long)getInt() << 32) | (getInt() & 0xffffffffL);
  }

  public boolean getBoolean()
    throws RPCError
  {
    return getInt() != 0;
  }

  public String getString()
    throws RPCError
  {
    return getString(Integer.MAX_VALUE);
  }

  public String getString(int max)
    throws RPCError
  {
    return new String(getVariableOpaque(max), StandardCharsets.UTF_8);
  }

  public byte[] getVariableOpaque()
    throws RPCError
  {
    return getVariableOpaque(Integer.MAX_VALUE);
  }

  /**
   * Read a length of at most max, the bytes and their padding
   */
  public byte[] getVariableOpaque(int max)
    throws RPCError
  {
    int length = getInt();
    if (length > max)
    {
      throw new RPCError("XDR_DECODE_ERROR");
    }
    return getFixedOpaque(length);
  }

  /**
   * Read n bytes and the padding to 4
   */
  public byte[] getFixedOpaque(int n)
    throws RPCError
  {
    byte[] value = getBytes(n);
    getBytes((4 - (n & 3)) & 3);
    return value;
  }

  public int getPosition()
  {
    return m_Position;
  }

  public void skip(int n)
    throws RPCError
  {
    getBytes(n);
  }
}
