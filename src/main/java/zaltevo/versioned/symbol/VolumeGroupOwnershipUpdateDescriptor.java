/*
 * Couples a volume group reference with a controller reference and writes both as one
 * length-prefixed XDR record. The encoder and the decoder use the same field order. The decoder
 * tolerates a record that ends early or carries extra fields, because it checks the position
 * against the record end and skips to that end afterwards.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * VolumeGroupOwnershipUpdateDescriptor assigns a volume group to a controller.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class VolumeGroupOwnershipUpdateDescriptor implements XDRType, SYMbolAPIConstants {

  private VolumeGroupRef volumeGroupRef = new VolumeGroupRef();

  /**
   * Must not be null, because both xdrEncode and xdrDecode call into it.
   */
  private ControllerRef controllerRef = new ControllerRef();

  public VolumeGroupOwnershipUpdateDescriptor() {
  }

  public VolumeGroupOwnershipUpdateDescriptor( VolumeGroupOwnershipUpdateDescriptor source) {
    volumeGroupRef = source.volumeGroupRef;
    controllerRef = source.controllerRef;
  }

  public ControllerRef getControllerRef () {
    return controllerRef;
  }

  public VolumeGroupRef getVolumeGroupRef () {
    return volumeGroupRef;
  }

  public void setControllerRef ( ControllerRef value) {
    this.controllerRef = value;
  }

  public void setVolumeGroupRef ( VolumeGroupRef value) {
    this.volumeGroupRef = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      volumeGroupRef.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      controllerRef.xdrDecode( xdrIS);

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    // Fields must be written in the order xdrDecode reads them, and a new field has to go last so
    // that a reader stopping at the record end still finds the earlier ones.
    int position = xdrOS.prepareLength();

    volumeGroupRef.xdrEncode( xdrOS);
    controllerRef.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
