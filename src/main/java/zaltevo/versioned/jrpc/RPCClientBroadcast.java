package zaltevo.versioned.jrpc;

import zaltevo.trace.Trace;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Date;
import java.util.Vector;

/**
 * RPC broadcast client
 */
public class RPCClientBroadcast extends RPCClientGeneric
{
	/**
	 * In seconds; m_Timeout holds it converted to milliseconds.
	 */
	private static final int DEFAULT_TIMEOUT=25;

  /** Milliseconds to wait between broadcasts */
  private static final long DELAY_BETWEEN_BROADCAST = 1500;

  /**
   * Shared by all instances. It only gives each broadcast thread a distinct name suffix.
   */
  private static int m_ThreadCounter = 0;

  /** Timeout value in milliseconds */
  private long m_Timeout = DEFAULT_TIMEOUT * 1000;


  /** Server address to send messages to */
  private InetAddress[] m_ServerAddresses;

	/** Local UDP Channels (one per broadcast interface) to use for broadcast */
  private UDPChannel[] m_AllChannels = null;

	/** Port on server to send messages to */
	private int m_ServerPort;

  /** Default Xid for the RPC broadcast */
  private int m_Xid;

  /** Exceptions from broadcast threads */
  private Vector m_Exceptions = null;
  /**
   * Bind remote procedure call class to a server
   */
  public RPCClientBroadcast(int progNumber, int progVersion, int serverPort)
    throws RPCError, IOException
  {
    super(progNumber, progVersion);

    // Every address of the local host name. With more than one, a socket is bound to each so the
    // broadcast leaves on every interface.
    InetAddress[] allLocalAddresses =
      InetAddress.getAllByName(InetAddress.getLocalHost().getHostName());

    // One xid for the lifetime of this client. Every broadcast reuses it, and replies are matched
    // against it.
    m_Xid = getNextXid();
		m_ServerPort = serverPort;

    m_AllChannels = new UDPChannel[allLocalAddresses.length];
    // With a single local address, one unbound socket on an ephemeral port is enough.
    if (allLocalAddresses.length != 1)
    {
      try
      {
        for (int i=0; i < allLocalAddresses.length; i++)
        {
          //
          //Allocate an ephemeral port for the broadcast
          //
          m_AllChannels[i] = new UDPChannel(
            new DatagramSocket(0, allLocalAddresses[i]));
        }
      }
      catch(IOException e)
      {
        // Releases the sockets already opened before rethrowing. close() catches each failure per
        // channel, so slots not yet filled do not stop it.
        close();
        throw e;
      }
    }
    else
    {
      m_AllChannels[0] = new UDPChannel(
         new DatagramSocket());
    }

    m_ServerAddresses = new InetAddress[1];
    // The default destination is the limited broadcast address. setAddress and setAddresses
    // replace it.
    m_ServerAddresses[0] = InetAddress.getByName("255.255.255.255");
  }


  /**
   * Perform a broadcast call and process the replies with the
   * RPCBroadcastHandler
   */
  public synchronized void broadcast(
    int procedure,
    XDRType argument,
    XDRType result,
    RPCBroadcastReplyHandler handler)
    throws RPCError, IOException
  {

    Thread[] threads = null;
    BroadcastOnSocket[] broadcastRunnables = null;

    // A fresh list for each call. Workers append build and send failures, and only the first one
    // is rethrown.
    m_Exceptions = new Vector();

    // One thread per channel. All are joined, so broadcast() returns only after every channel's
    // reply window has ended.
    if (m_AllChannels.length != 1)
    {
      broadcastRunnables = new BroadcastOnSocket[m_AllChannels.length];
      threads = new Thread[m_AllChannels.length];

      for (int i=0; i < m_AllChannels.length; i++)
      {
        broadcastRunnables[i] = new BroadcastOnSocket(m_AllChannels[i],
          procedure, argument, result, handler);

        String threadName = new StringBuffer(getClass().getName())
          .append("_").append(m_ThreadCounter).toString();

        threads[i] = new Thread(broadcastRunnables[i],  threadName);


        m_ThreadCounter++;

        threads[i].start();

        // Starts are staggered by 1.5 s. For example, three interfaces add 3 s before the last
        // worker starts.
        if (i < m_AllChannels.length - 1)
        {
          //.. delay before starting the next broadcast
          try
          {
            Thread.currentThread().sleep(DELAY_BETWEEN_BROADCAST);
          }
          catch(InterruptedException e)
          {
            Trace.printStackTrace(79, e);
          }
        }
      }

      // Every worker must finish before m_Exceptions is read.
      for (int i=0; i < m_AllChannels.length; i++)
      {
        try
        {
          threads[i].join();
        }
        catch(InterruptedException e)
        {
          Trace.printStackTrace(79, e);
        }
      }

    }
    else
    {
      broadcastRunnables = new BroadcastOnSocket[1];

      broadcastRunnables[0] = new  BroadcastOnSocket(m_AllChannels[0],
          procedure, argument, result, handler);
      // A single channel runs on the caller's thread, with no extra thread.
      broadcastRunnables[0].run();
    }

    // Receive errors are only traced inside the workers. Only request build and send failures get
    // here.
    if (!m_Exceptions.isEmpty())
    {
      if (m_Exceptions.firstElement() instanceof IOException)
      {
        throw (IOException)m_Exceptions.firstElement();
      }
      else if (m_Exceptions.firstElement() instanceof RPCError)
      {
        throw (RPCError)m_Exceptions.firstElement();
      }
    }
  }

  /**
   * Close the RPC client
   */
  public void close()
    throws IOException
  {
    for (int i=0; i < m_AllChannels.length; i++)
    {
      try
      {
        m_AllChannels[i].close();
        m_AllChannels[i] = null;
      }
      catch(Exception e)
      {
        Trace.printStackTrace(79, e);
      }
    }
    m_AllChannels = null;
  }

  /**
   * Make sure the sockets get cleaned up
   */
  protected void finalize()
    throws Throwable
  {
    if (m_AllChannels != null)
    {
      for (int i=0; i < m_AllChannels.length; i++)
      {
        if (m_AllChannels[i] != null)
        {
          m_AllChannels[i].close();
        }
      }
    }
  }

  /**
   * Broadcasts can have multiple destinations
   */
  public InetAddress getDestinationIP()
  {
    // There is no single server, so this is always null.
    return null;
  }

  /**
   * When using broadcasts, there can be more than one local address
   */
  public InetAddress getLocalAddress()
  {
     //only returns the first one
     return m_AllChannels[0].getLocalAddress();
  }

  /**
   * Set the destination address to send the broadcast to
   * (Optional over the default of 255.255.255.255)
   */
  public void setAddress(InetAddress inetAddress)
  {
    m_ServerAddresses = new InetAddress[1];

    m_ServerAddresses[0] = inetAddress;
  }

  /**
   * Set the destination address to send the broadcast to
   * (Optional over the default of 255.255.255.255)
   */
  public void setAddresses(InetAddress[] inetAddresses)
  {
    // The caller's array is kept by reference. Later changes to it affect the next broadcast.
    m_ServerAddresses = inetAddresses;
  }
  /**
   * Set the timeout for RPC broadcast packets
   * @param timeout The timeout value in seconds
   * A value of zero indicates no timeout.
   * Default value is 25 seconds per broadcast
   */
  public void setTimeout(int timeout)
    throws IOException
  {
    // Stored only; each worker applies the remaining time per receive. Zero also clears the socket
    // timeout on every channel.
    m_Timeout = timeout * 1000;

    if (timeout == 0)
    {
      for (int i=0; i < m_AllChannels.length; i++)
      {
        m_AllChannels[i].setTimeout(0);
      }
    }
  }


  /**
   * Transact a request message
   */
  public XDRMessageIOV transact(XDRMessageIOV requestMsg, int xid)
    throws RPCError, IOException
  {
    // Broadcasts go through broadcast(). The inherited call() path ends here and always fails.
    throw new RPCError("INTERNAL_ERROR");
  }

  /**
   * Worker class to encapsulate a RPC runnable that broadcasts on a socket
   */
  class BroadcastOnSocket implements Runnable
  {
    private UDPChannel m_UdpChannel;
    private RPCBroadcastReplyHandler m_Handler;
    private XDRType m_Arg;
    private XDRType m_Result;
    private int m_Proc;

    BroadcastOnSocket(UDPChannel udpChannel,
        int procedure, XDRType arg, XDRType result,
        RPCBroadcastReplyHandler handler)
    {
      m_UdpChannel =  udpChannel;
      m_Handler = handler;

      m_Arg = arg;
      m_Result = result;
      m_Proc = procedure;
    }

    /**
     * Sends the request to every destination, then passes each valid reply to the handler until
     * m_Timeout has elapsed.
     */
    public void run()
    {
      boolean bDone = false;
      XDRMessageIOV requestMsg = null;
      UDPMessageBundle receiveMsgBundle = null;
      UDPMessageBundle sendMsgBundle = null;

      try
      {
        // A build failure is recorded and ends only this worker.
        requestMsg = buildRequestMsg(m_Proc, m_Xid, m_Arg);
      }
      catch(RPCError e)
      {
        m_Exceptions.addElement(e);
        return;
      }

      for (int i=0; i < m_ServerAddresses.length; i++)
      {
        Trace.printf(4, "Sending RPC broadcast to %o\n",
          m_ServerAddresses[i]);

        sendMsgBundle = new UDPMessageBundle(requestMsg,
          m_ServerAddresses[i], m_ServerPort);

        try
        {
          m_UdpChannel.sendMsg(sendMsgBundle);
        }
        catch(Exception e)
        {
          m_Exceptions.addElement(e);
          return;
        }
      }

      Date startTime = new Date();

      while (!bDone)
      {
        if (m_Timeout > 0)
        {
          long timePassed =
            ((new Date()).getTime() - startTime.getTime());

          if (timePassed > m_Timeout)
          {
            bDone = true;
          }
          else
          {
            try
            {
              // The channel timeout becomes the remaining milliseconds plus one, so a receive
              // cannot wait far past the deadline. For example, 25000 with 24000 passed gives
              // 1001.
              m_UdpChannel.setTimeout((int)(m_Timeout-timePassed)+1);
            }
            catch(IOException e)
            {
              Trace.printStackTrace(79, e);
            }
          }
        }

        if (!bDone)
        {
          try
          {
            receiveMsgBundle = m_UdpChannel.receiveMsg();
            Trace.printf(4, "Broadcast reply from %o\n",
              receiveMsgBundle.getAddress());

            // m_Result is shared by all workers. The lock keeps the decode and the handler call
            // for one reply together.
            synchronized (m_Result)
            {
              processReplyMsg(receiveMsgBundle.getMsg(), m_Xid, m_Result);
              m_Handler.processReply(receiveMsgBundle.getAddress(), m_Result);
            }
          }
          catch(Exception e)
          {
            // A receive timeout, an xid mismatch, a rejection or a handler failure is only traced,
            // and the loop keeps going until the deadline.
            Trace.printStackTrace(79, e);
          }
         }
      }
    }
  }
}
