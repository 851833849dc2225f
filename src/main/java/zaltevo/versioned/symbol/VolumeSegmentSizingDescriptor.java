/*
 * Pairs a volume reference with a segment size and carries them as one length-prefixed XDR record.
 * The ref is written first, then the size as an int. Decoding reads them in that order only while
 * the record lasts, then skips to its end.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * VolumeSegmentSizingDescriptor changes the segment size of a volume.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class VolumeSegmentSizingDescriptor implements XDRType, SYMbolAPIConstants {

  private AbstractVolRef volumeRef = new AbstractVolRef();

  /**
   * Any int is passed through unchanged; this class checks no range.
   */
  private int segmentSize;

  public VolumeSegmentSizingDescriptor() {
  }

  /**
   * Shares the volume ref object with source; only the size is copied by value.
   */
  public VolumeSegmentSizingDescriptor( VolumeSegmentSizingDescriptor source) {
    volumeRef = source.volumeRef;
    segmentSize = source.segmentSize;
  }

  public int getSegmentSize () {
    return segmentSize;
  }

  public AbstractVolRef getVolumeRef () {
    return volumeRef;
  }

  public void setSegmentSize ( int value) {
    this.segmentSize = value;
  }

  public void setVolumeRef ( AbstractVolRef value) {
    this.volumeRef = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      volumeRef.xdrDecode( xdrIS);
    // A record that ends after the volume ref leaves segmentSize at its current value, which is 0
    // for a new descriptor.
    if ( xdrIS.getPosition() < nextPos)
      segmentSize = xdrIS.getInt();

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    volumeRef.xdrEncode( xdrOS);
    xdrOS.putInt( segmentSize);

    xdrOS.setLength( position);
  }
}
