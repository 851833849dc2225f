/*
 * Pairs a DriveRef with a FirmwareUpdateDescriptor in one length-prefixed record. Encode writes
 * the drive reference and then the firmware descriptor between prepareLength and setLength. Decode
 * reads them in that order, each only while the record has bytes left, and then skips to the
 * record end.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * DriveFirmwareUpdateDescriptor carries drive firmware for one drive.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class DriveFirmwareUpdateDescriptor implements XDRType, SYMbolAPIConstants {

  private DriveRef driveRef = new DriveRef();

  private FirmwareUpdateDescriptor firmwareUpdateDescriptor = new FirmwareUpdateDescriptor();

  public DriveFirmwareUpdateDescriptor() {
  }

  public DriveFirmwareUpdateDescriptor( DriveFirmwareUpdateDescriptor source) {
    // Both fields are shared with the source rather than copied.
    driveRef = source.driveRef;
    firmwareUpdateDescriptor = source.firmwareUpdateDescriptor;
  }

  public DriveRef getDriveRef () {
    return driveRef;
  }

  public FirmwareUpdateDescriptor getFirmwareUpdateDescriptor () {
    return firmwareUpdateDescriptor;
  }

  public void setDriveRef ( DriveRef value) {
    this.driveRef = value;
  }

  public void setFirmwareUpdateDescriptor ( FirmwareUpdateDescriptor value) {
    this.firmwareUpdateDescriptor = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      driveRef.xdrDecode( xdrIS);
    // A record holding only the DriveRef leaves the existing firmware descriptor as it was; in a
    // record holding more than both fields, the surplus is skipped below.
    if ( xdrIS.getPosition() < nextPos)
      firmwareUpdateDescriptor.xdrDecode( xdrIS);

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    driveRef.xdrEncode( xdrOS);
    firmwareUpdateDescriptor.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
