/*
 * Carries a snapshot reference, a full-warning threshold and a repository-full policy as one
 * length-prefixed XDR record. Encode and decode walk the three fields in the same fixed order, so
 * reordering either side breaks the other. Decode stops at the record's declared end and skips any
 * bytes it does not know.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * SnapshotParamsUpdateDescriptor sets the parameters of a snapshot.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class SnapshotParamsUpdateDescriptor implements XDRType, SYMbolAPIConstants {

  private SnapshotRef snapshotRef = new SnapshotRef();

  private int fullWarnThreshold;

  private RepositoryFullPolicy repFullPolicy = new RepositoryFullPolicy();

  public SnapshotParamsUpdateDescriptor() {
  }

  /**
   * The int is copied, but snapshotRef and repFullPolicy are shared with source.
   */
  public SnapshotParamsUpdateDescriptor( SnapshotParamsUpdateDescriptor source) {
    snapshotRef = source.snapshotRef;
    fullWarnThreshold = source.fullWarnThreshold;
    repFullPolicy = source.repFullPolicy;
  }

  public int getFullWarnThreshold () {
    return fullWarnThreshold;
  }

  public RepositoryFullPolicy getRepFullPolicy () {
    return repFullPolicy;
  }

  public SnapshotRef getSnapshotRef () {
    return snapshotRef;
  }

  public void setFullWarnThreshold ( int value) {
    this.fullWarnThreshold = value;
  }

  public void setRepFullPolicy ( RepositoryFullPolicy value) {
    this.repFullPolicy = value;
  }

  public void setSnapshotRef ( SnapshotRef value) {
    this.snapshotRef = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      snapshotRef.xdrDecode( xdrIS);
    // Each check guards against a shorter record: if the record ends after snapshotRef,
    // fullWarnThreshold and repFullPolicy keep their current values.
    if ( xdrIS.getPosition() < nextPos)
      fullWarnThreshold = xdrIS.getInt();
    if ( xdrIS.getPosition() < nextPos)
      repFullPolicy.xdrDecode( xdrIS);

    // Bytes after the third field, if any, are discarded here so the caller's next read starts at
    // the following record.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    snapshotRef.xdrEncode( xdrOS);
    xdrOS.putInt( fullWarnThreshold);
    repFullPolicy.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
