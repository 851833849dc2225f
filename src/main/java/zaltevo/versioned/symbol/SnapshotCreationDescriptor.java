/*
 * Bundles a base-volume reference and a label into one length-prefixed XDR record. xdrDecode fills
 * the two nested objects in order until the record's declared end and then skips any rest.
 * xdrEncode writes them in the same order between prepareLength and setLength.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * SnapshotCreationDescriptor describes a snapshot to create.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class SnapshotCreationDescriptor implements XDRType, SYMbolAPIConstants {

  private AbstractVolRef baseVolume = new AbstractVolRef();

  private UserAssignedLabel label = new UserAssignedLabel();

  public SnapshotCreationDescriptor() {
  }

  /**
   * The copy shares the source's baseVolume and label objects rather than duplicating them, so a
   * change made inside either nested object shows through both descriptors.
   */
  public SnapshotCreationDescriptor( SnapshotCreationDescriptor source) {
    baseVolume = source.baseVolume;
    label = source.label;
  }

  public AbstractVolRef getBaseVolume () {
    return baseVolume;
  }

  public UserAssignedLabel getLabel () {
    return label;
  }

  public void setBaseVolume ( AbstractVolRef value) {
    this.baseVolume = value;
  }

  public void setLabel ( UserAssignedLabel value) {
    this.label = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      baseVolume.xdrDecode( xdrIS);
    // If the record ends right after the base volume, the label is not read and keeps its current
    // bytes.
    if ( xdrIS.getPosition() < nextPos)
      label.xdrDecode( xdrIS);

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    baseVolume.xdrEncode( xdrOS);
    label.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
