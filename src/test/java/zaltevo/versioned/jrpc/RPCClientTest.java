/*
 * Exercises RPCClient and RPCClientBroadcast against a fresh ArrayStandIn server, which each test
 * starts and closes on its own. Most calls go through the getSAData procedure. When the decoded
 * reply carries the expected management class name, the round trip worked. Refusals surface as an
 * RPCError whose message names the reply status. Tests cover the TCP and UDP transports, and a UDP
 * timeout against a socket that never answers. They also cover a relay thread that slips in a
 * reply with a different xid, broadcast delivery to a handler, the credential an RPCAuthGenerator
 * produces, and trace output controlled by the zaltevo.trace system property.
 */
package zaltevo.versioned.jrpc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import standin.ArrayStandIn;
import zaltevo.versioned.symbol.SAData;
import zaltevo.versioned.symbol.SYMbolAPIClientV1;
import zaltevo.versioned.symbol.SYMbolAPIConstants;

public class RPCClientTest {

  private static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();
  /**
   * Tests add one to the program or version number to get the two kinds of program refusal.
   */
  private static final int PROGRAM = SYMbolAPIClientV1.PROGRAM_NUMBER;
  private static final int VERSION = SYMbolAPIClientV1.PROGRAM_VERSION;

  private ArrayStandIn standIn;

  @Before
  public void startArray() throws Exception {
    // Port 0 is passed and every client reads the real port back through getPort(), so the
    // server's port is never fixed in the tests.
    standIn = new ArrayStandIn(0);
  }

  @After
  public void stopArray() throws Exception {
    // Runs after every test, so no test sees calls or stored credentials left by another.
    standIn.close();
  }

  /**
   * The reliable flag selects TCP when true and UDP when false, which is how the tests name their
   * clients.
   */
  private RPCClient client(int program, int version, boolean reliable) throws Exception {
    return new RPCClient(LOOPBACK, program, version, standIn.getPort(), reliable);
  }

  /**
   * Sends a void argument and decodes the reply into a fresh SAData, which serves as the common
   * probe that a call got through.
   */
  private static SAData saData(RPCClient client) throws Exception {
    SAData data = new SAData();
    client.call(SYMbolAPIClientV1.PROC_getSAData, new XDRvoid(), data);
    return data;
  }

  /**
   * Passes only when the call throws an RPCError with exactly this message. If the call succeeds,
   * fail() throws an AssertionError, which is not an RPCError, so it escapes the catch and fails
   * the test.
   */
  private static void assertRefused(String expected, RPCClient client) throws Exception {
    try {
      saData(client);
      fail("expected " + expected);
    } catch (RPCError e) {
      assertEquals(expected, e.getMessage());
    }
  }

  @Test
  public void callsOverTcpAndRefusesUnknownProgramsAndProcedures() throws Exception {
    RPCClient tcp = client(PROGRAM, VERSION, true);
    assertEquals(SYMbolAPIConstants.MANAGEMENT_CLASS, saData(tcp).getManagementClassName());
    try {
      // The server does not serve this procedure number, so it answers PROC_UNAVAILABLE rather
      // than dropping the call.
      tcp.call(0x3c, new XDRvoid(), new XDRvoid());
      fail("procedure 0x3c is not served");
    } catch (RPCError e) {
      assertEquals("PROC_UNAVAILABLE", e.getMessage());
    }
    try {
      // bindToController takes a ControllerDescriptor, so an empty void argument leaves nothing to
      // decode and the server answers ARGS_REJECTED.
      tcp.call(SYMbolAPIClientV1.PROC_bindToController, new XDRvoid(), new XDRvoid());
      fail("an argument that doesn't decode");
    } catch (RPCError e) {
      assertEquals("ARGS_REJECTED", e.getMessage());
    }
    tcp.close();
    // An unknown program gives PROG_UNAVAILABLE, while the right program at an unserved version
    // gives PROG_MISMATCH, so the server keeps the two cases apart.
    assertRefused("PROG_UNAVAILABLE", client(PROGRAM + 1, VERSION, true));
    assertRefused("PROG_MISMATCH", client(PROGRAM, VERSION + 1, true));
  }

  @Test
  public void callsOverUdpAndTimesOutWhereNothingAnswers() throws Exception {
    RPCClient udp = client(PROGRAM, VERSION, false);
    assertEquals(SYMbolAPIConstants.MANAGEMENT_CLASS, saData(udp).getManagementClassName());
    udp.close();

    // The socket is bound but never read or answered, so the client's datagram goes unanswered
    // without any error coming back.
    try (DatagramSocket silent = new DatagramSocket(0, LOOPBACK)) {
      RPCClient lost = new RPCClient(LOOPBACK, PROGRAM, VERSION, silent.getLocalPort(), false);
      // The elapsed-time check below accepts 900 to 5000 ms, which shows the timeout unit is
      // seconds.
      lost.setTimeout(1);
      long start = System.currentTimeMillis();
      try {
        saData(lost);
        fail("nothing answers");
      } catch (RPCError e) {
        assertEquals("TIMEOUT", e.getMessage());
      }
      long waited = System.currentTimeMillis() - start;
      // The 900 ms floor leaves slack for clock granularity below the one-second timeout, and the
      // 5000 ms ceiling catches a wait far beyond it.
      assertTrue("waited " + waited + " ms", waited >= 900 && waited < 5000);
      lost.close();
    }
  }

  @Test
  public void udpSkipsRepliesOfAnotherXid() throws Exception {
    // The client talks to relay, and relay forwards through upstream, so the server's reply comes
    // back to upstream and the thread decides what the client sees.
    try (DatagramSocket relay = new DatagramSocket(0, LOOPBACK);
        DatagramSocket upstream = new DatagramSocket(0, LOOPBACK)) {
      Thread thread = new Thread(() -> {
        try {
          // 65535 bytes is enough for any UDP datagram.
          DatagramPacket call = new DatagramPacket(new byte[65535], 65535);
          relay.receive(call);
          upstream.send(new DatagramPacket(call.getData(), call.getLength(), LOOPBACK, standIn.getPort()));
          DatagramPacket reply = new DatagramPacket(new byte[65535], 65535);
          upstream.receive(reply);
          byte[] stray = java.util.Arrays.copyOf(reply.getData(), reply.getLength());
          // The first four bytes of an RPC reply are its xid, so incrementing byte 3 turns the
          // copy into a reply to some other call.
          stray[3]++;
          // The stray reply goes out first, so the call only succeeds if the client discards a
          // reply whose xid doesn't match and keeps waiting for the real one.
          relay.send(new DatagramPacket(stray, stray.length, call.getSocketAddress()));
          relay.send(new DatagramPacket(reply.getData(), reply.getLength(), call.getSocketAddress()));
        } catch (Exception e) {
          // the test fails on its own
        }
      });
      thread.start();
      RPCClient udp = new RPCClient(LOOPBACK, PROGRAM, VERSION, relay.getLocalPort(), false);
      // Five seconds leaves room for the extra hop through the relay thread.
      udp.setTimeout(5);
      assertEquals(SYMbolAPIConstants.MANAGEMENT_CLASS, saData(udp).getManagementClassName());
      udp.close();
      // Joining before the try block ends keeps the relay from working on sockets that
      // try-with-resources has already closed.
      thread.join();
    }
  }

  @Test
  public void broadcastDeliversEachReplyToTheHandler() throws Exception {
    RPCClientBroadcast broadcast = new RPCClientBroadcast(PROGRAM, VERSION, standIn.getPort());
    // Aiming the broadcast at loopback means only the server on this host can answer.
    broadcast.setAddress(LOOPBACK);
    // The lists are read as soon as broadcast() returns, so any handler call it makes must have
    // finished by then.
    broadcast.setTimeout(1);
    List<InetAddress> from = new ArrayList<>();
    List<String> names = new ArrayList<>();
    broadcast.broadcast(SYMbolAPIClientV1.PROC_getSAData, new XDRvoid(), new SAData(), (address, result) -> {
      from.add(address);
      // The handler receives the decoded reply as the SAData passed in as the result object, cast
      // back here.
      names.add(((SAData) result).getManagementClassName());
    });
    broadcast.close();
    // Requires at least one reply, and every reply must come from loopback and carry the expected
    // management class name.
    assertFalse(from.isEmpty());
    for (int i = 0; i < from.size(); i++) {
      assertEquals(LOOPBACK, from.get(i));
      assertEquals(SYMbolAPIConstants.MANAGEMENT_CLASS, names.get(i));
    }
  }

  @Test
  public void serverReceivesTheGeneratorsFinalCredential() throws Exception {
    RPCClient tcp = client(PROGRAM, VERSION, true);
    // The initial credential holds eight zero bytes. The final one is built from the encoded
    // message, and only the final one should reach the server.
    tcp.setAuthGenerator(new RPCAuthGenerator() {
      public RPCOpaqueAuth getInitialAuthData() {
        RPCOpaqueAuth auth = new RPCOpaqueAuth();
        auth.getType().setValue(SYMbolAPIConstants.AUTH_SYMBOL);
        auth.setInfo(new byte[8]);
        return auth;
      }

      public RPCOpaqueAuth getFinalAuthData(RPCOpaqueAuth preliminary, XDRMessageIOV message) {
        RPCOpaqueAuth auth = new RPCOpaqueAuth();
        auth.getType().setValue(SYMbolAPIConstants.AUTH_SYMBOL);
        // The last byte is the message size truncated to a byte.
        auth.setInfo(new byte[] {1, 2, 3, 4, 5, 6, 7, (byte) message.getMessageSize()});
        return auth;
      }
    });
    saData(tcp);
    RPCOpaqueAuth received = standIn.getLastCredential();
    assertEquals(SYMbolAPIConstants.AUTH_SYMBOL, received.getType().getValue());
    byte[] info = received.getInfo();
    assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7}, java.util.Arrays.copyOf(info, 7));
    // A nonzero eighth byte shows the final credential replaced the initial zero bytes on the
    // wire. It also shows the message size is not a multiple of 256.
    assertTrue(info[7] != 0);
    tcp.close();
  }

  @Test
  public void tracingPrintsCallsAndRepliesOnlyWhenSwitchedOn() throws Exception {
    // stderr is kept so the finally block can restore it even when an assertion or call fails
    // inside.
    PrintStream err = System.err;
    ByteArrayOutputStream captured = new ByteArrayOutputStream();
    RPCClient tcp = client(PROGRAM, VERSION, true);
    try {
      System.setErr(new PrintStream(captured, true));
      saData(tcp);
      // With the property unset, a call prints nothing at all.
      assertEquals("", captured.toString());
      // The property is set after the client exists, yet the next call is traced, so the trace
      // level is read when a call runs.
      System.setProperty("zaltevo.trace", "6");
      saData(tcp);
      // Trace prints a level 4 message under setting 6. Its %o conversion is Trace's own: the
      // assertion below expects the address printed as its toString().
      zaltevo.trace.Trace.printf(4, "reply from %o\n", LOOPBACK);
    } finally {
      // Clearing the property and restoring stderr here keeps later tests from being traced.
      System.clearProperty("zaltevo.trace");
      System.setErr(err);
      tcp.close();
    }
    String trace = captured.toString();
    assertTrue(trace, trace.contains("Sending call message; xid="));
    assertTrue(trace, trace.contains("Processing reply message for xid="));
    // Expects the dump line at offset 0000 alongside the call and reply messages.
    assertTrue(trace, trace.contains("0000: "));
    assertTrue(trace, trace.contains("reply from " + LOOPBACK));
  }
}
