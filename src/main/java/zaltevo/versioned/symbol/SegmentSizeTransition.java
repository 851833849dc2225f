/*
 * Holds a from and a to segment size and moves them as one length-prefixed XDR record. xdrEncode
 * writes both ints between prepareLength and setLength. xdrDecode reads the length word, then
 * reads each field only while the record still has bytes, then skips whatever is left.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * SegmentSizeTransition is a segment size remapped to a standard value.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class SegmentSizeTransition implements XDRType, SYMbolAPIConstants {

  private int fromSegmentSize;

  private int toSegmentSize;

  public SegmentSizeTransition() {
  }

  /**
   * Both fields are ints, so the copy is fully independent of source.
   */
  public SegmentSizeTransition( SegmentSizeTransition source) {
    fromSegmentSize = source.fromSegmentSize;
    toSegmentSize = source.toSegmentSize;
  }

  public int getFromSegmentSize () {
    return fromSegmentSize;
  }

  public int getToSegmentSize () {
    return toSegmentSize;
  }

  public void setFromSegmentSize ( int value) {
    this.fromSegmentSize = value;
  }

  public void setToSegmentSize ( int value) {
    this.toSegmentSize = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      fromSegmentSize = xdrIS.getInt();
    // A short record stops early: with a length of 4 only fromSegmentSize is read, and
    // toSegmentSize keeps its current value.
    if ( xdrIS.getPosition() < nextPos)
      toSegmentSize = xdrIS.getInt();

    // Trailing bytes past the known fields are discarded so the stream lands on the next record; a
    // 12-byte record yields both ints and skips 4.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    xdrOS.putInt( fromSegmentSize);
    xdrOS.putInt( toSegmentSize);

    xdrOS.setLength( position);
  }
}
