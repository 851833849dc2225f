/*
 * A plain stand-in for the storage array: it answers the SYMbol API (ONC RPC program
 * SYMbolAPIClientV1.PROGRAM_NUMBER, version PROGRAM_VERSION) over TCP and UDP on
 * 127.0.0.1, from one array held in memory (ArrayState). It is not the array's firmware,
 * only what lets this library's code run where no array can be had. Written from the
 * callers in this repository; it uses the project's own channels, RPC messages, XDR
 * streams and symbol classes on the wire.
 *
 * Start: java -cp target/classes:target/test-classes standin.ArrayStandIn [port]
 */
package standin;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import zaltevo.versioned.jrpc.RPCCallMsg;
import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.RPCMsg;
import zaltevo.versioned.jrpc.RPCOpaqueAuth;
import zaltevo.versioned.jrpc.TCPChannel;
import zaltevo.versioned.jrpc.UDPChannel;
import zaltevo.versioned.jrpc.UDPMessageBundle;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDRMessageIOV;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;
import zaltevo.versioned.symbol.SYMbolAPIClientV1;
import zaltevo.versioned.symbol.SYMbolAPIConstants;

public class ArrayStandIn {

  /** accept_stat values of RFC 5531 */
  static final int SUCCESS = 0;
  static final int PROG_UNAVAILABLE = 1;
  static final int PROG_MISMATCH = 2;
  static final int PROC_UNAVAILABLE = 3;
  static final int GARBAGE_ARGS = 4;

  private final ServerSocket tcp;
  private final DatagramSocket udp;
  private final ArrayState array = new ArrayState();
  private volatile RPCOpaqueAuth lastCredential;

  /** Listens on 127.0.0.1 at port, over TCP and UDP; port 0 takes a free one. */
  public ArrayStandIn(int port) throws IOException {
    InetAddress loopback = InetAddress.getByName("127.0.0.1");
    ServerSocket server;
    DatagramSocket datagram;
    while (true) {
      server = new ServerSocket();
      server.bind(new InetSocketAddress(loopback, port));
      try {
        datagram = new DatagramSocket(new InetSocketAddress(loopback, server.getLocalPort()));
        break;
      } catch (IOException e) {
        server.close();
        if (port != 0) {
          throw e;
        }
      }
    }
    tcp = server;
    udp = datagram;
    daemon(this::acceptConnections);
    daemon(this::serveDatagrams);
  }

  public int getPort() {
    return tcp.getLocalPort();
  }

  /** The credential of the last call received. */
  public RPCOpaqueAuth getLastCredential() {
    return lastCredential;
  }

  public void close() throws IOException {
    tcp.close();
    udp.close();
  }

  private static void daemon(Runnable task) {
    Thread thread = new Thread(task, "ArrayStandIn");
    thread.setDaemon(true);
    thread.start();
  }

  private void acceptConnections() {
    while (!tcp.isClosed()) {
      try {
        Socket socket = tcp.accept();
        socket.setTcpNoDelay(true);
        daemon(() -> serveConnection(socket));
      } catch (IOException e) {
        // closed
      }
    }
  }

  private void serveConnection(Socket socket) {
    try {
      TCPChannel channel = new TCPChannel(socket);
      while (true) {
        XDRMessageIOV reply = serve(channel.receiveMsg());
        if (reply != null) {
          channel.sendMsg(reply);
        }
      }
    } catch (RPCError | IOException e) {
      // the client went away
    }
  }

  private void serveDatagrams() {
    UDPChannel channel = new UDPChannel(udp);
    while (!udp.isClosed()) {
      try {
        UDPMessageBundle call = channel.receiveMsg();
        XDRMessageIOV reply = serve(call.getMsg());
        if (reply != null) {
          channel.sendMsg(new UDPMessageBundle(reply, call.getAddress(), call.getPort()));
        }
      } catch (RPCError | IOException e) {
        // a datagram that is no call, or the socket closed
      }
    }
  }

  /** Answers one call message; null for a message that is no call. */
  XDRMessageIOV serve(XDRMessageIOV message) throws RPCError {
    XDRInputStream in = new XDRInputStream(message);
    RPCMsg call = new RPCMsg();
    call.xdrDecode(in);
    if (call.getBody().getMsgType().getValue() != 0) {
      return null;
    }
    RPCCallMsg header = call.getBody().getCallMsg();
    lastCredential = header.getCredential();
    ArrayState.Procedure<?> procedure = array.procedure(header.getProcedure());
    int status = SUCCESS;
    XDRType result = null;
    if (header.getProgramNo() != SYMbolAPIClientV1.PROGRAM_NUMBER) {
      status = PROG_UNAVAILABLE;
    } else if (header.getVersionNo() != SYMbolAPIClientV1.PROGRAM_VERSION) {
      status = PROG_MISMATCH;
    } else if (procedure == null) {
      status = PROC_UNAVAILABLE;
    } else {
      result = array.call(procedure, in);
      if (result == null) {
        status = GARBAGE_ARGS;
      }
    }
    RPCMsg reply = new RPCMsg();
    reply.setXid(call.getXid());
    reply.getBody().getMsgType().setValue(1);
    reply.getBody().getReplyMsg().getAcceptedReply().getBody().getStatus().setValue(status);
    XDROutputStream out = new XDROutputStream();
    reply.xdrEncode(out);
    if (result != null) {
      result.xdrEncode(out);
    }
    return out.getMessage();
  }

  public static void main(String[] args) throws Exception {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : SYMbolAPIConstants.PORT;
    ArrayStandIn standIn = new ArrayStandIn(port);
    System.out.println("Storage-array stand-in on 127.0.0.1:" + standIn.getPort() + " (TCP and UDP)");
    Thread.currentThread().join();
  }
}
