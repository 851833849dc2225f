package zaltevo.versioned.jrpc;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;

/**
 * A Java TCP channel that supports record message based IO
 */
public class TCPChannel
{
  /** Output socket to write messages to */
  private Socket m_Sock = null;

  /** Local Socket output stream to use */
  private OutputStream m_Out = null;
  /** Local Socket input stream to use */
  private InputStream m_In = null;

  /**
   * Get a new TCP channel
   */
  public TCPChannel(Socket sock)
    throws IOException
  {
    m_Sock = sock;
    m_Out = m_Sock.getOutputStream();
    m_In = m_Sock.getInputStream();
  }

  /**
   * Close the sockets down
   */
  public void close()
    throws IOException
  {
    // After close, any use of this channel throws NullPointerException.
    m_In.close();
    m_In = null;
    m_Out.close();
    m_Out = null;
    m_Sock.close();
    m_Sock = null;
  }

  /**
   * Make sure the sockets get cleaned up
   */
  protected void finalize()
    throws Throwable
  {
    if (m_In != null) m_In.close();
    if (m_Out != null) m_Out.close();
    if (m_Sock != null) m_Sock.close();
  }

  /**
   * Get the local address of this channel
   */
  public InetAddress getLocalAddress()
  {
    return m_Sock.getLocalAddress();
  }

  /**
   * Get the address of the server this is connected to
   */
  public InetAddress getServerAddress()
  {
    return m_Sock.getInetAddress();
  }

  /**
   * Helper to read all the bytes in a request
   */
  private void readFully(byte byteArray[], int offset, int maxBytes)
    throws RPCError, IOException
  {
    int totalBytesRead = 0;
    int currentBytesRead = 0;

    while (totalBytesRead < maxBytes)
    {
      try
      {
         // read may return fewer bytes than asked for, so this loops until maxBytes have been
         // read.
         currentBytesRead = m_In.read(byteArray, offset + totalBytesRead,
           maxBytes-totalBytesRead);
       }
       catch(InterruptedIOException e)
       {
         // A socket timeout becomes TIMEOUT. Bytes already read are lost, and the stream stays
         // mid-record.
         throw new RPCError("TIMEOUT");
       }

       // -1 means end of stream. A zero-byte read is treated the same way.
       if (currentBytesRead <= 0)
       {
         throw new RPCError("CONNECTION_LOST");
       }

      totalBytesRead += currentBytesRead;
    }
  }


  /**
   * Receive a message from the socket
   */
  public XDRMessageIOV receiveMsg()
    throws RPCError, IOException
  {
    boolean bRecordComplete = false;
    XDRMessageIOV iov = new XDRMessageIOV();
    byte[] hdrBuf = new byte[4];
    int recordMark = 0;
    int fragmentSize = 0;
    byte[] contentBuf = null;

    while (!bRecordComplete)
    {
      readFully(hdrBuf, 0, hdrBuf.length);
      // A 4-byte big-endian record mark. For example, 0x80000010 is a last fragment of 16 bytes.
      recordMark = ((hdrBuf[0] & 0xff) << 24) |
                   ((hdrBuf[1] & 0xff) << 16) |
                   ((hdrBuf[2] & 0xff) << 8) | (hdrBuf[3] & 0xff);
      //.. High bit marks the last fragment, the rest is the fragment size
      bRecordComplete = (recordMark &
        0x80000000) != 0;

      fragmentSize = recordMark &
          0x7fffffff;

      // Zero-length fragments add nothing. Each other fragment becomes one buffer in the IOV.
      if (fragmentSize != 0)
      {
        // Allocated at the size the peer announced, up to 0x7fffffff bytes.
        contentBuf = new byte[fragmentSize];
        readFully(contentBuf, 0, fragmentSize);
        iov.addFullBuffer(contentBuf);
      }
    }
    return iov;
  }

  /**
   * Send a message onto the socket
  */
 public void sendMsg(XDRMessageIOV msg)
   throws RPCError, IOException
 {
   int fragCount = 0;
   int recordMark = 0;
   int messageSize = msg.getMessageSize();
   byte[] hdrBuf = new byte[4];
   byte[] fragBuf;
   int bytesToSend;
   int bytesSent = 0;

   // One fragment per IOV buffer, trimmed to messageSize. Buffers of 8 and 8 with size 12 send 8
   // and then 0x80000004. An empty message writes nothing at all.
   while (bytesSent < messageSize)
   {
     fragBuf = msg.getBuffer(fragCount++);
     bytesToSend = Math.min(fragBuf.length, messageSize - bytesSent);

     recordMark = bytesToSend;

     if (bytesSent + bytesToSend >= messageSize)
     {
       recordMark |= 0x80000000;
     }
     hdrBuf[0] = (byte)(recordMark >>> 24);
     hdrBuf[1] = (byte)(recordMark >>> 16);
     hdrBuf[2] = (byte)(recordMark >>> 8);
     hdrBuf[3] = (byte)(recordMark);
     m_Out.write(hdrBuf);
     m_Out.write(fragBuf,0,bytesToSend);
     bytesSent += bytesToSend;
   }
   // Pushes the request out before the caller blocks on the reply.
   m_Out.flush();
  }

  /**
   * Set the timeout for RPC packets in seconds
   * @param timeout The timeout value in seconds
   * A value of zero indicates no timeout, i.e. it will
   * block until data is received
   */
  public void setTimeout(int timeout)
    throws IOException
  {
    // Seconds to milliseconds. 0 means an infinite wait for Socket.setSoTimeout.
    m_Sock.setSoTimeout(timeout*1000);
  }


}
