package zaltevo.versioned.jrpc;

import java.net.InetAddress;

/**
 * Receives each reply to a broadcast call
 */
public interface RPCBroadcastReplyHandler
{
  void processReply(InetAddress from, XDRType result);
}
