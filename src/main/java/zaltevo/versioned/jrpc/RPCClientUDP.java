package zaltevo.versioned.jrpc;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Date;

/**
 * RPC Client for a UDP Connection
 */
class RPCClientUDP extends RPCClientGeneric
{
	private static final int DEFAULT_TIMEOUT=25;

  /** Timeout value in milliseconds */
  private long m_Timeout = DEFAULT_TIMEOUT * 1000;

	/** Server address to send messages to */
	private InetAddress m_ServerAddress;

  /** Local UDP Channel to use */
  private UDPChannel m_Channel = null;

	/** Port on server to send messages to */
	private int m_ServerPort;

	/**
   * Bind to server on specified port
	 * @param inetAddress IP address of the server to attach to
   * @param progNumber The program number running on that server
   * @param progVersion The version of the program to use
	 */
	RPCClientUDP(InetAddress inetAddress, int progNumber,
    int progVersion, int serverPort)
    throws RPCError, IOException
	{
    super(progNumber, progVersion);
		m_ServerAddress = inetAddress;
	  m_ServerPort = serverPort;

    //
    //Allocate an ephemeral port for the requests to come from
    //
    m_Channel = new UDPChannel(new DatagramSocket());
	}

  /**
   * Close the RPC connection
   */
  public void close()
    throws IOException
  {
    m_Channel.close();
    m_Channel = null;
  }

  /**
   * Get the xid value from a reply iov
   */
  private int fetchXid(XDRMessageIOV iov)
  {
    // The xid is the first 4 bytes of the first buffer, big-endian. For example, 00 00 01 02 gives
    // 258. Fewer than 4 bytes gives -1.
    byte buffer[] = iov.getBuffer(0);
    int xid = 0;

    if (buffer.length < 4)
    {
      xid = -1;
    }
    else
    {
      xid = ((buffer[0] & 0xff) << 24) | ((buffer[1] & 0xff) << 16) |
            ((buffer[2] & 0xff) << 8) | (buffer[3] & 0xff);
    }
    return xid;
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
    return m_ServerAddress;
  }

  /**
   * Get the local address of the client
   */
  public InetAddress getLocalAddress()
  {
    return m_Channel.getLocalAddress();
  }
  /**
   * Set the timeout for RPC packets in seconds
   * @param timeout The timeout value in seconds
   * A value of zero indicates no timeout, i.e. it will
   * block forever until a reply is received
   * Default value is 25 seconds
   */
  public void setTimeout(int timeout)
    throws IOException
  {
    // In milliseconds, so 25 becomes 25000. A nonzero value is applied per receive in transact;
    // zero clears the channel timeout.
    m_Timeout = timeout * 1000;

    if (timeout == 0)
    {
      m_Channel.setTimeout(0);
    }
  }


  /**
   * Transact a request message
   */
  public XDRMessageIOV transact(XDRMessageIOV requestMsg, int xid)
    throws RPCError, IOException
  {
    boolean isCorrectXid = false;
    XDRMessageIOV replyMsg = null;
    UDPMessageBundle receiveMsgBundle = null;
    UDPMessageBundle sendMsgBundle = new UDPMessageBundle(requestMsg,
      m_ServerAddress,
      m_ServerPort);

    // Sent once. Nothing is resent while waiting.
    m_Channel.sendMsg(sendMsgBundle);

    Date startTime = new Date();


    // Replies with other xids, such as late replies to earlier calls, are dropped, and waiting
    // continues.
    while (!isCorrectXid)
    {
      if (m_Timeout > 0)
      {
        long timePassed =
          ((new Date()).getTime() - startTime.getTime());

        // Measured from the send, so stray replies do not extend the deadline.
        if (timePassed > m_Timeout)
        {
          throw new RPCError("TIMEOUT");
        }
        else
        {
          // The remaining milliseconds plus one. For example, 25000 with 24000 passed gives 1001.
          m_Channel.setTimeout((int)(m_Timeout-timePassed)+1);
        }
      }

      receiveMsgBundle = m_Channel.receiveMsg();
      replyMsg = receiveMsgBundle.getMsg();

      //
      //Only give matching xids if we're able
      //
      if (fetchXid(replyMsg) !=  xid)
      {
        replyMsg = null;
      }
      else
      {
        isCorrectXid = true;
      }
    }
    return replyMsg;
  }
}
