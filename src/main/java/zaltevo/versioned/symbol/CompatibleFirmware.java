package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * CompatibleFirmware is a firmware version compatible with the storage array.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class CompatibleFirmware implements XDRType, SYMbolAPIConstants {

  private byte[] fwVersion = new byte[VERSION_BYTES];

  public CompatibleFirmware() {
  }

  public CompatibleFirmware( CompatibleFirmware source) {
    fwVersion = source.fwVersion;
  }

  public byte[] getFwVersion () {
    return fwVersion;
  }

  public void setFwVersion ( byte[] value) {
    this.fwVersion = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      fwVersion = xdrIS.getFixedOpaque( VERSION_BYTES);

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    xdrOS.putFixedOpaque( fwVersion, VERSION_BYTES);

    xdrOS.setLength( position);
  }
}
