package zaltevo.versioned.jrpc;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A growable big-endian XDR output buffer
 */
public class XDROutputStream
{
  /** The buffer written to */
  private byte[] m_Buffer = new byte[1024];

  /** Where the next byte goes */
  private int m_Position = 0;

  /** Bytes written so far */
  private int m_Size = 0;

  /**
   * Write raw bytes, growing the buffer as needed
   */
  private void putBytes(byte[] bytes, int length)
  {
    if (m_Position + length > m_Buffer.length)
    {
      byte[] larger = new byte[Math.max(m_Buffer.length * 2, m_Position + length)];
      System.arraycopy(m_Buffer, 0, larger, 0, m_Size);
      m_Buffer = larger;
    }
    System.arraycopy(bytes, 0, m_Buffer, m_Position, Math.min(bytes.length, length));
    for (int i = bytes.length; i < length; i++)
    {
      m_Buffer[m_Position + i] = 0;
    }
    m_Position += length;
    m_Size = Math.max(m_Size, m_Position);
  }

  public void putInt(int value)
  {
    putBytes(new byte[] {(byte)(value >>> 24), (byte)(value >>> 16),
      (byte)(value >>> 8), (byte)value}, 4);
  }

  /**
   * Write an XDR hyper
   */
  public void putLong(long value)
  {
    putInt((int)(value >>> 32));
    putInt((int)value);
  }

  public void putBoolean(boolean value)
  {
    putInt(value ? 1 : 0);
  }

  public void putString(String value)
    throws RPCError
  {
    putString(value, Integer.MAX_VALUE);
  }

  public void putString(String value, int max)
    throws RPCError
  {
    putVariableOpaque(value == null ? null : value.getBytes(StandardCharsets.UTF_8), max);
  }

  public void putVariableOpaque(byte[] value)
    throws RPCError
  {
    putVariableOpaque(value, Integer.MAX_VALUE);
  }

  /**
   * Write a length, the bytes and the padding to 4; null is empty
   */
  public void putVariableOpaque(byte[] value, int max)
    throws RPCError
  {
    int length = (value == null) ? 0 : value.length;
    if (length > max)
    {
      throw new RPCError("XDR_ENCODE_ERROR");
    }
    putInt(length);
    putFixedOpaque(value, length);
  }

  /**
   * Write n bytes (zero padded to n), then the padding to 4
   */
  public void putFixedOpaque(byte[] value, int n)
  {
    putBytes(Arrays.copyOf(value == null ? new byte[0] : value, n), (n + 3) & ~3);
  }

  /**
   * Reserve a length word and return its position
   */
  public int prepareLength()
  {
    int position = m_Position;
    putInt(0);
    return position;
  }

  /**
   * Write at position the count of bytes written after that word
   */
  public void setLength(int position)
  {
    int end = m_Position;
    m_Position = position;
    putInt(end - position - 4);
    m_Position = end;
  }

  public void setPosition(int position)
  {
    m_Position = position;
  }

  /**
   * The message written: the stream's own buffer, not a copy
   */
  public XDRMessageIOV getMessage()
  {
    return new XDRMessageIOV(m_Buffer, m_Size);
  }
}
