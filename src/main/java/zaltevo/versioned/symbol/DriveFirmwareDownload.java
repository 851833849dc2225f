package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * DriveFirmwareDownload names the drives a firmware download is for.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class DriveFirmwareDownload implements XDRType, SYMbolAPIConstants {

  private DriveRefList driveRefList = new DriveRefList();

  public DriveFirmwareDownload() {
  }

  public DriveFirmwareDownload( DriveFirmwareDownload source) {
    driveRefList = source.driveRefList;
  }

  public DriveRefList getDriveRefList () {
    return driveRefList;
  }

  public void setDriveRefList ( DriveRefList value) {
    this.driveRefList = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      driveRefList.xdrDecode( xdrIS);

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    driveRefList.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
