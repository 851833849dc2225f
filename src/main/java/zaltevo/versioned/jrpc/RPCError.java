package zaltevo.versioned.jrpc;

/**
 * An RPC failure; the message names it (TIMEOUT, CONNECTION_LOST, PROG_UNAVAILABLE, ...)
 */
public class RPCError extends Exception
{
  public RPCError(String message)
  {
    super(message);
  }
}
