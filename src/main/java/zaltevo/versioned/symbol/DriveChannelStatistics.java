/*
 * Wraps a DriveChannelErrorCounts in a length-prefixed record. Encode nests its encoding between
 * prepareLength and setLength. Decode reads it only when the record length is positive, then skips
 * any trailing bytes.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * DriveChannelStatistics holds the error counts of a drive channel.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class DriveChannelStatistics implements XDRType, SYMbolAPIConstants {

  private DriveChannelErrorCounts errorCounts = new DriveChannelErrorCounts();

  public DriveChannelStatistics() {
  }

  public DriveChannelStatistics( DriveChannelStatistics source) {
    // The copy shares the same DriveChannelErrorCounts object, so decoding into one instance
    // changes both.
    errorCounts = source.errorCounts;
  }

  public DriveChannelErrorCounts getErrorCounts () {
    return errorCounts;
  }

  public void setErrorCounts ( DriveChannelErrorCounts value) {
    this.errorCounts = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      errorCounts.xdrDecode( xdrIS);

    // Skipping to nextPos keeps the stream aligned on the next record even when the sender wrote
    // more fields than are read here.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    errorCounts.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
