package zaltevo.versioned.jrpc;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

/**
 * RPC Client for a TCP Connection
 */
class RPCClientTCP extends RPCClientGeneric
{
	/**
	 * In seconds; applied right after connecting.
	 */
	private static final int DEFAULT_TIMEOUT=25;

  /** Connection to use in calls */
	private TCPChannel m_Channel = null;

	/**
   * Bind to server on specified port
	 * @param inetAddress IP address of the server to attach to
   * @param progNumber The program number running on that server
   * @param progVersion The version of the program to use
	 */
	RPCClientTCP(InetAddress inetAddress, int progNumber, int progVersion, int serverPort)
    throws RPCError, IOException
	{
    super(progNumber, progVersion);
		// Connects inside the constructor, so a failed connect throws IOException from new.
		prepareConnection(inetAddress, serverPort);
	}

  /**
   * Close the RPC connection
   */
  public void close()
    throws IOException
  {
    // After this, any method, including a second close(), throws NullPointerException.
    m_Channel.close();
    m_Channel = null;
  }

  /**
   * Make sure the socket gets cleaned up
   */
  protected void finalize()
    throws Throwable
  {
    if (m_Channel != null) m_Channel.close();
  }

  /**
   * Get the IP address of the server we're talking to
   */
  public InetAddress getDestinationIP()
  {
    return m_Channel.getServerAddress();
  }

  /**
   * Get the local address of the client
   */
  public InetAddress getLocalAddress()
  {
    return m_Channel.getLocalAddress();
  }

  /**
   * Set up the socket
	 */
	private void prepareConnection(InetAddress address, int serverPort)
    throws IOException
	{
    m_Channel = new TCPChannel(new Socket(address, serverPort));
    // Without this, a receive could block forever. 25 becomes a 25000 ms socket timeout.
    setTimeout(DEFAULT_TIMEOUT);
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
    m_Channel.setTimeout(timeout);
  }

  /**
   * Transact a request message
   */
  public XDRMessageIOV transact(XDRMessageIOV requestMsg, int xid)
    throws RPCError, IOException
  {
    // No xid check here: the synchronized call() keeps one request and one reply paired on the
    // stream.
    m_Channel.sendMsg(requestMsg);
    return m_Channel.receiveMsg();
  }
}
