package zaltevo.versioned.jrpc;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;

/**
 * A Java UDP channel that sends and receives one message a datagram
 */
public class UDPChannel
{
  /** Largest datagram received */
  private static final int MAX_DATAGRAM = 65535;

  private DatagramSocket m_Sock;

  public UDPChannel(DatagramSocket sock)
  {
    m_Sock = sock;
  }

  public void close()
  {
    m_Sock.close();
  }

  public InetAddress getLocalAddress()
  {
    return m_Sock.getLocalAddress();
  }

  /**
   * Receive a message and the address it came from
   */
  public UDPMessageBundle receiveMsg()
    throws RPCError, IOException
  {
    DatagramPacket packet = new DatagramPacket(new byte[MAX_DATAGRAM], MAX_DATAGRAM);
    try
    {
      m_Sock.receive(packet);
    }
    catch (SocketTimeoutException e)
    {
      throw new RPCError("TIMEOUT");
    }
    byte[] data = new byte[packet.getLength()];
    System.arraycopy(packet.getData(), packet.getOffset(), data, 0, data.length);
    XDRMessageIOV iov = new XDRMessageIOV();
    iov.addFullBuffer(data);
    return new UDPMessageBundle(iov, packet.getAddress(), packet.getPort());
  }

  /**
   * Send a message as one datagram
   */
  public void sendMsg(UDPMessageBundle bundle)
    throws IOException
  {
    byte[] data = bundle.getMsg().toByteArray();
    m_Sock.send(new DatagramPacket(data, data.length, bundle.getAddress(), bundle.getPort()));
  }

  /**
   * Set the receive timeout in milliseconds; zero waits for ever
   */
  public void setTimeout(int timeout)
    throws IOException
  {
    m_Sock.setSoTimeout(timeout);
  }
}
