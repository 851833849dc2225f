/*
 * Sets a mirror's synchronization priority by pairing a MirrorProxyRef with a MirrorSyncPriority
 * in one length-prefixed XDR record. The proxy is written and read before the priority. Both
 * fields start as fresh default objects, so an unset priority goes out as 0. The copy constructor
 * shares the two objects with its source.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * MirrorSyncPriorityDescriptor changes the synchronization priority of a mirror.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class MirrorSyncPriorityDescriptor implements XDRType, SYMbolAPIConstants {

  private MirrorProxyRef mirrorProxy = new MirrorProxyRef();

  private MirrorSyncPriority syncPriority = new MirrorSyncPriority();

  public MirrorSyncPriorityDescriptor() {
  }

  public MirrorSyncPriorityDescriptor( MirrorSyncPriorityDescriptor source) {
    mirrorProxy = source.mirrorProxy;
    syncPriority = source.syncPriority;
  }

  public MirrorProxyRef getMirrorProxy () {
    return mirrorProxy;
  }

  public MirrorSyncPriority getSyncPriority () {
    return syncPriority;
  }

  public void setMirrorProxy ( MirrorProxyRef value) {
    this.mirrorProxy = value;
  }

  public void setSyncPriority ( MirrorSyncPriority value) {
    this.syncPriority = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    // Fields are decoded in order only while bytes remain, so a record cut after the proxy leaves
    // syncPriority as it was.
    if ( xdrIS.getPosition() < nextPos)
      mirrorProxy.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      syncPriority.xdrDecode( xdrIS);

    // Extra bytes past the two fields are discarded so the next read starts after this record.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    // Once both fields are written, this marker is passed to setLength, which completes the length
    // word.
    int position = xdrOS.prepareLength();

    mirrorProxy.xdrEncode( xdrOS);
    syncPriority.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
