package zaltevo.versioned.jrpc;

import zaltevo.trace.Trace;

/**
 * Debug output of RPC messages
 */
public class RPCDebug
{
  /**
   * Print a hex dump of the message, 16 bytes a line, through Trace
   */
  public static void dumpIOV(int level, XDRMessageIOV iov)
  {
    byte[] bytes = iov.toByteArray();
    for (int i = 0; i < bytes.length; i += 16)
    {
      StringBuffer line = new StringBuffer(String.format("%04x:", i));
      for (int j = i; j < Math.min(i + 16, bytes.length); j++)
      {
        line.append(String.format(" %02x", bytes[j]));
      }
      Trace.printf(level, "%s\n", line);
    }
  }
}
