/*
 * Carries a volume candidate, a label and a capacity through an XDR stream as one length-framed
 * record. xdrEncode writes the three fields in a fixed order between prepareLength and setLength.
 * xdrDecode reads them back in that same order, stops early if the record ends, and skips any
 * bytes past the last field it knows.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * VolumeCreationDescriptor describes a volume to create.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class VolumeCreationDescriptor implements XDRType, SYMbolAPIConstants {

  private VolumeCandidate volumeCandidate = new VolumeCandidate();

  private UserAssignedLabel label = new UserAssignedLabel();

  private long capacity;

  public VolumeCreationDescriptor() {
  }

  /**
   * Copies references only, so this descriptor and source share the same candidate and label
   * objects until one of them is given a new one.
   */
  public VolumeCreationDescriptor( VolumeCreationDescriptor source) {
    volumeCandidate = source.volumeCandidate;
    label = source.label;
    capacity = source.capacity;
  }

  public long getCapacity () {
    return capacity;
  }

  public UserAssignedLabel getLabel () {
    return label;
  }

  public VolumeCandidate getVolumeCandidate () {
    return volumeCandidate;
  }

  public void setCapacity ( long value) {
    this.capacity = value;
  }

  public void setLabel ( UserAssignedLabel value) {
    this.label = value;
  }

  public void setVolumeCandidate ( VolumeCandidate value) {
    this.volumeCandidate = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    // Each field is read only while the record still has bytes, so a shorter record leaves the
    // later fields, such as capacity, at their current values.
    if ( xdrIS.getPosition() < nextPos)
      volumeCandidate.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      label.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      capacity = xdrIS.getLong();

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    volumeCandidate.xdrEncode( xdrOS);
    label.xdrEncode( xdrOS);
    xdrOS.putLong( capacity);

    xdrOS.setLength( position);
  }
}
