/*
 * Produces an empty credential with flavor 0 and no data, and finalizes it unchanged.
 */
package zaltevo.versioned.jrpc;

/**
 * AUTH_NONE credentials
 */
public class RPCNullAuthGenerator implements RPCAuthGenerator
{
  public RPCOpaqueAuth getInitialAuthData()
  {
    return new RPCOpaqueAuth();
  }

  public RPCOpaqueAuth getFinalAuthData(RPCOpaqueAuth preliminary, XDRMessageIOV message)
  {
    return preliminary;
  }
}
