/*
 * Joins a volume reference and a new label into one length-framed XDR record. The volume is
 * written before the label. Reading follows that order, takes a field only while bytes of the
 * record remain, and skips the rest so the stream is left at the record end.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * VolumeLabelUpdateDescriptor gives a volume a new label.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class VolumeLabelUpdateDescriptor implements XDRType, SYMbolAPIConstants {

  private AbstractVolRef volumeRef = new AbstractVolRef();

  private UserAssignedLabel label = new UserAssignedLabel();

  public VolumeLabelUpdateDescriptor() {
  }

  /**
   * Assigns the source's objects directly, so both descriptors share one volume ref and one label.
   */
  public VolumeLabelUpdateDescriptor( VolumeLabelUpdateDescriptor source) {
    volumeRef = source.volumeRef;
    label = source.label;
  }

  public UserAssignedLabel getLabel () {
    return label;
  }

  public AbstractVolRef getVolumeRef () {
    return volumeRef;
  }

  public void setLabel ( UserAssignedLabel value) {
    this.label = value;
  }

  public void setVolumeRef ( AbstractVolRef value) {
    this.volumeRef = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      volumeRef.xdrDecode( xdrIS);
    // If the record ends right after the volume ref, label keeps the value it already had instead
    // of being cleared.
    if ( xdrIS.getPosition() < nextPos)
      label.xdrDecode( xdrIS);

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    volumeRef.xdrEncode( xdrOS);
    label.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
