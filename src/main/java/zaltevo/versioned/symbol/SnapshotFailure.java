/*
 * Wraps one snapshot reference in a length-prefixed XDR record. xdrDecode reads it only if the
 * record has bytes left and then skips to the record's end. xdrEncode writes it between
 * prepareLength and setLength.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * SnapshotFailure names a failed snapshot.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class SnapshotFailure implements XDRType, SYMbolAPIConstants {

  private SnapshotRef snapshotRef = new SnapshotRef();

  public SnapshotFailure() {
  }

  public SnapshotFailure( SnapshotFailure source) {
    // Shares the source's SnapshotRef object instead of copying it.
    snapshotRef = source.snapshotRef;
  }

  public SnapshotRef getSnapshotRef () {
    return snapshotRef;
  }

  public void setSnapshotRef ( SnapshotRef value) {
    this.snapshotRef = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      snapshotRef.xdrDecode( xdrIS);

    // An empty record (length 0) reads nothing and skips zero bytes, leaving snapshotRef
    // unchanged.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    snapshotRef.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
