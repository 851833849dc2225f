package zaltevo.versioned.jrpc;

import zaltevo.trace.Trace;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Date;

/** Common base for RPC clients */
public abstract class RPCClientGeneric
{
  /** Offset in the header of the client authentication location */
  private static final int CLIENT_AUTH_OFFSET = 24;

  /** Program number */
  private int m_Program;
  /** Program version */
  private int m_Version;
  /** Xid, increments for each function call */
  private int m_NextXid;
  /**
   * Authentication generator, if specified, else a default NULL one
   */
  private RPCAuthGenerator m_AuthGenerator;

  /** A NULL verifier, used as filler in the message and also initial call */
  private RPCOpaqueAuth m_NullVerifier;

  /**
   * Bind to RPC server
   */
  public RPCClientGeneric(int progNumber, int progVersion)
  {
    m_Program = progNumber;
    m_Version = progVersion;

    //.. Start the xid from the current time in seconds
    m_NextXid = (int)(new Date().getTime()/1000);

    // Stays a null-credential generator until setAuthGenerator replaces it.
    m_AuthGenerator = new RPCNullAuthGenerator();

    m_NullVerifier = new RPCOpaqueAuth();
    // Flavor 0 with an empty body. Requests use it, and processReplyMsg demands the same flavor in
    // replies.
    m_NullVerifier.getType().setValue(0);
    m_NullVerifier.setInfo(new byte[0]);
  }

  /**
   * Build a RPCRequestMess including the authentication header
   */
  protected XDRMessageIOV buildRequestMsg(int procedure, int xid, XDRType args)
    throws RPCError
  {
    RPCOpaqueAuth preliminaryCredential=null;
    RPCOpaqueAuth finalCredential=null;

    XDROutputStream outputStream = new XDROutputStream();
    RPCMsg requestMsg = new RPCMsg();
    XDRMessageIOV finalIov = null;


    //.. Build the request message (Use null verifier initially)
    requestMsg.setXid(xid);
    // Message type 0 is a call, and the RPC protocol version is 2.
    requestMsg.getBody().getMsgType().setValue(0);
    requestMsg.getBody().getCallMsg().setRpcVersion(2);
    requestMsg.getBody().getCallMsg().setProgramNo(m_Program);
    requestMsg.getBody().getCallMsg().setVersionNo(m_Version);
    requestMsg.getBody().getCallMsg().setProcedure(procedure);
    requestMsg.getBody().getCallMsg().setVerifier(m_NullVerifier);
    // The preliminary credential is encoded first so its space is reserved in the header.
    preliminaryCredential = m_AuthGenerator.getInitialAuthData();
    requestMsg.getBody().getCallMsg().setCredential(preliminaryCredential);

    //.. Encode
    requestMsg.xdrEncode(outputStream);
    //.. Encode the arguments
    args.xdrEncode(outputStream);
    // The full encoded request, which the generator may use to derive the final credential.
    finalIov = outputStream.getMessage();

    //.. Now get the final credential
    finalCredential =
      m_AuthGenerator.getFinalAuthData(preliminaryCredential, finalIov);

    //.. Patch credential into the message where it got left as area for it
    outputStream.setPosition(CLIENT_AUTH_OFFSET);
    // Offset 24 is where the credential starts: xid, message type, RPC version, program, version
    // and procedure are 4 bytes each. The final credential must encode to the same size as the
    // preliminary one, or it overwrites the verifier and arguments.
    finalCredential.xdrEncode(outputStream);

    Trace.printf(4,
      "Sending call message; xid=%d, proc=%d size=%d\n",
      new Integer(xid), new Integer(procedure), new Integer(finalIov.getMessageSize()));

    if (Trace.isTracing(6))
    {
      RPCDebug.dumpIOV(6, finalIov);
    }

    return finalIov;
  }

  /**
   * Perform a synchronous call to a server
   * This is a synchronized method so more than one thread can use it without
   * the calls getting mixed up.
   */
  public synchronized void call(int procedure, XDRType argument, XDRType result)
    throws RPCError, IOException
  {
    XDRMessageIOV requestMsg = null;
    XDRMessageIOV replyMsg = null;
    // Taken under the call lock, so every call gets its own xid.
    int xid = getNextXid();

    requestMsg = buildRequestMsg(procedure, xid, argument);

    // The lock is held during the network wait, so other callers on this client block until it
    // returns.
    replyMsg = transact(requestMsg, xid);
    processReplyMsg(replyMsg, xid, result);

  }

  /**
   * Close the RPC connection
   */
  public abstract void close()
    throws IOException;

  /**
   * Get the IP address of the server we're talking to
   */
  public abstract InetAddress getDestinationIP();

  /**
   * Get the local address of the client
   */
  public abstract InetAddress getLocalAddress();

  /**
   * Increment the current xid and return it
   * This allows the caller to receive an XID value immediately for use by
   * asynchronous clients
   */
  protected synchronized int getNextXid()
  {
    // Post-increment returns the current value. After Integer.MAX_VALUE it wraps to negative xids.
    return m_NextXid++;
  }

  /**
   * Process the reply message
   */
  protected void processReplyMsg(XDRMessageIOV replyMsg,
    int expectedXid, XDRType result)
    throws RPCError
  {
    XDRInputStream inputStream=null;
    RPCMsg responseMsg = new RPCMsg();

    Trace.printf(4,
      "Processing reply message for xid=%d size=%d \n",
      new Integer(expectedXid), new Integer(replyMsg.getMessageSize()));

    if (Trace.isTracing(5))
    {
      RPCDebug.dumpIOV(5, replyMsg);
    }

    inputStream = new XDRInputStream(replyMsg);
    responseMsg.xdrDecode(inputStream);

    // A reply is accepted only if the xid matches and the message type is 1. Anything else is
    // PROTOCOL_ERROR.
    if ((responseMsg.getXid()==expectedXid) &&
      (responseMsg.getBody().getMsgType().getValue() == 1))
    {
      // Reply status 0 means accepted. Any other value is reported as rejected.
      if (responseMsg.getBody().getReplyMsg().getStatus()
        .getValue() != 0)
      {
        throw new RPCError("REQUEST_REJECTED");
      }
      // Only a reply verifier of flavor 0 is accepted.
      if (responseMsg.getBody().getReplyMsg().getAcceptedReply().getVerifier()
        .getType().getValue() != 0)
      {
        throw new RPCError("BAD_VERIFIER");
      }
      // Accept status 0 is success, 1 to 4 map to specific errors, and any other value is
      // SYSTEM_ERROR.
      switch (responseMsg.getBody().getReplyMsg().getAcceptedReply()
        .getBody().getStatus().getValue())
      {
        case 0:
          //.. Only good case
          result.xdrDecode(inputStream);
          break;
        case 1:
          throw new RPCError("PROG_UNAVAILABLE");
        case 2:
          throw new RPCError("PROG_MISMATCH");
        case 3:
          throw new RPCError("PROC_UNAVAILABLE");
        case 4:
          throw new RPCError("ARGS_REJECTED");
        default:
          throw new RPCError("SYSTEM_ERROR");
      }
    }
    else
    {
      throw new RPCError("PROTOCOL_ERROR");
    }
  }

  /**
   * Set the authentication data generator
   * This generator lets the user specify marshall cookies and other optional
   * authentication data into RPC messages
   */
  synchronized void setAuthGenerator(RPCAuthGenerator authGen)
  {
    // Synchronized with call(), so the generator is not swapped in the middle of a call.
    m_AuthGenerator = authGen;
  }

  /**
   * Set the timeout for RPC packets in seconds
   * @param timeout The timeout value in seconds
   * A value of zero indicates no timeout, i.e. it will block forever until a
   * value is received
   */
  public abstract void setTimeout(int timeout)
    throws IOException;

  /**
   * Transact a request message
   */
  public abstract XDRMessageIOV transact(
    XDRMessageIOV requestMsg, int xid)
    throws RPCError, IOException;
}
