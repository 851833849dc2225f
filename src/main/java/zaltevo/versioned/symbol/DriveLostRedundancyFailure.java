/*
 * Wraps a single DriveRef in a length-prefixed record. Decode reads it only when the record length
 * is positive and skips any further bytes up to the record end.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * DriveLostRedundancyFailure names a drive that lost redundancy.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class DriveLostRedundancyFailure implements XDRType, SYMbolAPIConstants {

  private DriveRef driveRef = new DriveRef();

  public DriveLostRedundancyFailure() {
  }

  public DriveLostRedundancyFailure( DriveLostRedundancyFailure source) {
    // The copy shares the source's DriveRef.
    driveRef = source.driveRef;
  }

  public DriveRef getDriveRef () {
    return driveRef;
  }

  public void setDriveRef ( DriveRef value) {
    this.driveRef = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      driveRef.xdrDecode( xdrIS);

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    // The DriveRef is written inside this record's length, which decode uses to find the record
    // end.
    driveRef.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
