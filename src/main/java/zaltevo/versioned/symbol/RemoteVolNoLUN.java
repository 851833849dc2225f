package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * RemoteVolNoLUN names a remote volume whose LUN is gone.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class RemoteVolNoLUN implements XDRType, SYMbolAPIConstants {

  private RemoteVolRef remoteVolRef = new RemoteVolRef();

  public RemoteVolNoLUN() {
  }

  public RemoteVolNoLUN( RemoteVolNoLUN source) {
    remoteVolRef = source.remoteVolRef;
  }

  public RemoteVolRef getRemoteVolRef () {
    return remoteVolRef;
  }

  public void setRemoteVolRef ( RemoteVolRef value) {
    this.remoteVolRef = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      remoteVolRef.xdrDecode( xdrIS);

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    remoteVolRef.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
