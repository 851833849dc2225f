package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * VolumeMediaScanParams holds whether a volume is media scanned.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class VolumeMediaScanParams implements XDRType, SYMbolAPIConstants {

  private boolean enable;

  public VolumeMediaScanParams() {
  }

  public VolumeMediaScanParams( VolumeMediaScanParams source) {
    enable = source.enable;
  }

  public boolean getEnable () {
    return enable;
  }

  public void setEnable ( boolean value) {
    this.enable = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      enable = xdrIS.getBoolean();

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    xdrOS.putBoolean( enable);

    xdrOS.setLength( position);
  }
}
