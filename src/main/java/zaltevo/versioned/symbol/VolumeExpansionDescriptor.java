/*
 * Pairs a volume reference with a list of drive references and moves them through an XDR stream as
 * one length-prefixed record. Encoding writes the volume and then the drives. Decoding reads them
 * in that order, each only if the record still has bytes, and then skips to the end of the record.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * VolumeExpansionDescriptor names a volume and the drives to expand it with.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class VolumeExpansionDescriptor implements XDRType, SYMbolAPIConstants {

  private AbstractVolRef volumeRef = new AbstractVolRef();

  private DriveRefList driveRefList = new DriveRefList();

  public VolumeExpansionDescriptor() {
  }

  /**
   * Shares the two objects rather than copying them, so a change made through a getter shows in
   * both descriptors.
   */
  public VolumeExpansionDescriptor( VolumeExpansionDescriptor source) {
    volumeRef = source.volumeRef;
    driveRefList = source.driveRefList;
  }

  public DriveRefList getDriveRefList () {
    return driveRefList;
  }

  public AbstractVolRef getVolumeRef () {
    return volumeRef;
  }

  public void setDriveRefList ( DriveRefList value) {
    this.driveRefList = value;
  }

  public void setVolumeRef ( AbstractVolRef value) {
    this.volumeRef = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      volumeRef.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      driveRefList.xdrDecode( xdrIS);

    // Passes over fields that a longer record carries; for example, nextPos 44 with the position
    // at 36 skips 8 bytes.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    volumeRef.xdrEncode( xdrOS);
    driveRefList.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
