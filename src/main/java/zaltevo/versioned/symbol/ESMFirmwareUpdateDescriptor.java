/*
 * Pairs a ComponentRef with a FirmwareUpdateDescriptor in one length-prefixed record. Encode
 * writes the component reference and then the firmware descriptor inside prepareLength and
 * setLength. Decode reads them back in that order while the record still has bytes, then skips
 * past whatever is left.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * ESMFirmwareUpdateDescriptor carries ESM firmware for one ESM.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class ESMFirmwareUpdateDescriptor implements XDRType, SYMbolAPIConstants {

  private ComponentRef componentRef = new ComponentRef();

  private FirmwareUpdateDescriptor firmwareUpdateDescriptor = new FirmwareUpdateDescriptor();

  public ESMFirmwareUpdateDescriptor() {
  }

  public ESMFirmwareUpdateDescriptor( ESMFirmwareUpdateDescriptor source) {
    // The copy keeps the same ComponentRef and FirmwareUpdateDescriptor objects as the source.
    componentRef = source.componentRef;
    firmwareUpdateDescriptor = source.firmwareUpdateDescriptor;
  }

  public ComponentRef getComponentRef () {
    return componentRef;
  }

  public FirmwareUpdateDescriptor getFirmwareUpdateDescriptor () {
    return firmwareUpdateDescriptor;
  }

  public void setComponentRef ( ComponentRef value) {
    this.componentRef = value;
  }

  public void setFirmwareUpdateDescriptor ( FirmwareUpdateDescriptor value) {
    this.firmwareUpdateDescriptor = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      componentRef.xdrDecode( xdrIS);
    // With a record of length 0, neither field is read and skip(0) moves nothing; fields that are
    // not read keep their earlier values.
    if ( xdrIS.getPosition() < nextPos)
      firmwareUpdateDescriptor.xdrDecode( xdrIS);

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    componentRef.xdrEncode( xdrOS);
    firmwareUpdateDescriptor.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
