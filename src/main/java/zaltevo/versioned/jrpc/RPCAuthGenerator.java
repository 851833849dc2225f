package zaltevo.versioned.jrpc;

/**
 * Makes the credential of each call: a preliminary one that is encoded
 * into the message, then the final one, of the same encoded size, that
 * is patched in once the whole message is known
 */
public interface RPCAuthGenerator
{
  RPCOpaqueAuth getInitialAuthData();

  RPCOpaqueAuth getFinalAuthData(RPCOpaqueAuth preliminary, XDRMessageIOV message);
}
