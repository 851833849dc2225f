/*
 * Pairs a volume reference with a reconstruction priority and serializes them as one length-framed
 * XDR record. The ref is written first and the int second. Decoding mirrors that order, stops once
 * the record is used up, and then skips what is left.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * VolumeParamsUpdateDescriptor sets the parameters of a volume.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class VolumeParamsUpdateDescriptor implements XDRType, SYMbolAPIConstants {

  private AbstractVolRef volumeRef = new AbstractVolRef();

  /**
   * Any int is accepted; no range is checked here.
   */
  private int reconPriority;

  public VolumeParamsUpdateDescriptor() {
  }

  /**
   * The volume ref is shared with source, while the priority int is copied by value.
   */
  public VolumeParamsUpdateDescriptor( VolumeParamsUpdateDescriptor source) {
    volumeRef = source.volumeRef;
    reconPriority = source.reconPriority;
  }

  public int getReconPriority () {
    return reconPriority;
  }

  public AbstractVolRef getVolumeRef () {
    return volumeRef;
  }

  public void setReconPriority ( int value) {
    this.reconPriority = value;
  }

  public void setVolumeRef ( AbstractVolRef value) {
    this.volumeRef = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      volumeRef.xdrDecode( xdrIS);
    // For example, a length word of 40 read at position 4 gives nextPos 44; if volumeRef ends at
    // 44, reconPriority is not read and keeps its old value.
    if ( xdrIS.getPosition() < nextPos)
      reconPriority = xdrIS.getInt();

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    volumeRef.xdrEncode( xdrOS);
    xdrOS.putInt( reconPriority);

    xdrOS.setLength( position);
  }
}
