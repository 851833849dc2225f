package zaltevo.versioned.jrpc;

import java.io.IOException;
import java.net.InetAddress;

/**
 * RPC client that can operate over TCP or UDP, but not broadcast
 */
public class RPCClient
{
	/**
	 * Holds either the TCP or the UDP client, chosen once in the constructor. close() sets it to
	 * null, so any later method on this object throws NullPointerException.
	 */
	private RPCClientGeneric m_Client;

  /**
   * Get an RPC client
   * @param bReliable - if true, use TCP, otherwise UDP
   */
  public RPCClient(InetAddress serverAddress, int progNumber, int progVersion, int serverPort, boolean bReliable)
    throws RPCError, IOException
  {
    // The transport cannot be switched afterwards. Build a new RPCClient to change it.
    if (bReliable)
    {
      m_Client = new RPCClientTCP(serverAddress, progNumber, progVersion, serverPort);
    }
    else
    {
      m_Client = new RPCClientUDP(serverAddress, progNumber, progVersion, serverPort);
    }
  }

  /**
   * Perform a synchronous call to a server
   */
  public void call(int procedure, XDRType argument, XDRType result)
    throws RPCError, IOException
  {
    // Goes to the synchronized call() in RPCClientGeneric, so concurrent callers on one client run
    // one after another.
    m_Client.call(procedure, argument, result);
  }

  /**
   * Close the RPC client
   */
  public void close()
    throws IOException
  {
    m_Client.close();
    m_Client = null;
  }

  /**
   * Return the IP address of the server
   */
  public InetAddress getDestinationIP()
  {
    return m_Client.getDestinationIP();
  }

  /**
   * Get the local address of the client
   */
  public InetAddress getLocalAddress()
  {
    return m_Client.getLocalAddress();
  }

  /**
   * Set the authentication data generator
   * This generator lets the user specify marshall cookies and other optional
   * authentication data into RPC messages
   */
  public void setAuthGenerator(RPCAuthGenerator authGen)
  {
    m_Client.setAuthGenerator(authGen);
  }

  /**
   * Set the timeout for RPC packets in seconds
   * @param timeout The timeout value in seconds
   * A value of zero indicates no timeout, i.e. it will block forever until a
   * value is received
   */
  public void setTimeout(int timeout)
    throws IOException
  {
    m_Client.setTimeout(timeout);
  }

}
