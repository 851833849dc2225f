/*
 * Carries a range of sequence numbers as two longs, a begin and an end, in one length-prefixed XDR
 * record. Begin is written and read before end. Nothing here checks that begin is at most end, or
 * that either value is non-negative. The copy constructor copies both primitive values, so the
 * copy is independent of its source.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * MelExtent is a range of MEL sequence numbers.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class MelExtent implements XDRType, SYMbolAPIConstants {

  private long beginSequenceNumber;

  private long endSequenceNumber;

  public MelExtent() {
  }

  public MelExtent( MelExtent source) {
    beginSequenceNumber = source.beginSequenceNumber;
    endSequenceNumber = source.endSequenceNumber;
  }

  public long getBeginSequenceNumber () {
    return beginSequenceNumber;
  }

  public long getEndSequenceNumber () {
    return endSequenceNumber;
  }

  public void setBeginSequenceNumber ( long value) {
    this.beginSequenceNumber = value;
  }

  public void setEndSequenceNumber ( long value) {
    this.endSequenceNumber = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    // Each long is read only while the position is before the record end, so a record holding only
    // the begin value leaves the end value unchanged.
    if ( xdrIS.getPosition() < nextPos)
      beginSequenceNumber = xdrIS.getLong();
    if ( xdrIS.getPosition() < nextPos)
      endSequenceNumber = xdrIS.getLong();

    // Skipping to nextPos drops any extra bytes after the two longs.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    // The marker from prepareLength goes back to setLength once both longs are written, so the
    // record length is filled in at that point.
    int position = xdrOS.prepareLength();

    xdrOS.putLong( beginSequenceNumber);
    xdrOS.putLong( endSequenceNumber);

    xdrOS.setLength( position);
  }
}
