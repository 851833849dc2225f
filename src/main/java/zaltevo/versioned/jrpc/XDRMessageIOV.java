package zaltevo.versioned.jrpc;

import java.util.Vector;

/**
 * A message held as a list of byte buffers
 */
public class XDRMessageIOV
{
  /** The buffers, in message order */
  private Vector m_Buffers = new Vector();

  /** Bytes of the message, which may end before the last buffer does */
  private int m_Size = 0;

  public XDRMessageIOV()
  {
  }

  /**
   * A message held in the first size bytes of a buffer
   */
  XDRMessageIOV(byte[] buffer, int size)
  {
    m_Buffers.addElement(buffer);
    m_Size = size;
  }

  /**
   * Add a buffer all of whose bytes belong to the message
   */
  public void addFullBuffer(byte[] buffer)
  {
    m_Buffers.addElement(buffer);
    m_Size += buffer.length;
  }

  /**
   * Get buffer number index
   */
  public byte[] getBuffer(int index)
  {
    return (byte[])m_Buffers.elementAt(index);
  }

  /**
   * Get the size of the message in bytes
   */
  public int getMessageSize()
  {
    return m_Size;
  }

  /**
   * Get the message as one array of its size
   */
  byte[] toByteArray()
  {
    byte[] bytes = new byte[m_Size];
    int copied = 0;
    for (int i = 0; copied < m_Size; i++)
    {
      byte[] buffer = getBuffer(i);
      int n = Math.min(buffer.length, m_Size - copied);
      System.arraycopy(buffer, 0, bytes, copied, n);
      copied += n;
    }
    return bytes;
  }
}
