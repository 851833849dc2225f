/*
 * Names a volume group and a list of drive references and serializes the pair as one length-framed
 * XDR record. The group reference is written first and the drives second. Decoding follows the
 * same order, reads a field only while the record has bytes left, and ends by skipping whatever
 * remains of the record.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * VolumeGroupExpansionDescriptor names a volume group and the drives to expand it with.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class VolumeGroupExpansionDescriptor implements XDRType, SYMbolAPIConstants {

  private VolumeGroupRef volumeGroupRef = new VolumeGroupRef();

  private DriveRefList driveRefList = new DriveRefList();

  public VolumeGroupExpansionDescriptor() {
  }

  /**
   * The copy holds the same group ref and drive list objects as source, not duplicates of them.
   */
  public VolumeGroupExpansionDescriptor( VolumeGroupExpansionDescriptor source) {
    volumeGroupRef = source.volumeGroupRef;
    driveRefList = source.driveRefList;
  }

  public DriveRefList getDriveRefList () {
    return driveRefList;
  }

  public VolumeGroupRef getVolumeGroupRef () {
    return volumeGroupRef;
  }

  public void setDriveRefList ( DriveRefList value) {
    this.driveRefList = value;
  }

  public void setVolumeGroupRef ( VolumeGroupRef value) {
    this.volumeGroupRef = value;
  }

  /**
   * Decodes into the objects already held rather than new ones, so a descriptor made with the copy
   * constructor sees the decoded values through its shared fields.
   */
  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      volumeGroupRef.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      driveRefList.xdrDecode( xdrIS);

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    volumeGroupRef.xdrEncode( xdrOS);
    driveRefList.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
