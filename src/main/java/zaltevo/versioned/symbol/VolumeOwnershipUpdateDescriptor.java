/*
 * Couples a volume reference with a controller reference and carries them as one length-prefixed
 * XDR record. Encoding writes the volume and then the controller. Decoding reads them in that
 * order only while the record lasts, then skips to its end so that unknown trailing fields are
 * ignored.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * VolumeOwnershipUpdateDescriptor assigns a volume to a controller.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class VolumeOwnershipUpdateDescriptor implements XDRType, SYMbolAPIConstants {

  private AbstractVolRef volumeRef = new AbstractVolRef();

  private ControllerRef controllerRef = new ControllerRef();

  public VolumeOwnershipUpdateDescriptor() {
  }

  /**
   * Shares source's ref objects, so a change to one of them through a getter is seen by both
   * descriptors.
   */
  public VolumeOwnershipUpdateDescriptor( VolumeOwnershipUpdateDescriptor source) {
    volumeRef = source.volumeRef;
    controllerRef = source.controllerRef;
  }

  public ControllerRef getControllerRef () {
    return controllerRef;
  }

  public AbstractVolRef getVolumeRef () {
    return volumeRef;
  }

  public void setControllerRef ( ControllerRef value) {
    this.controllerRef = value;
  }

  public void setVolumeRef ( AbstractVolRef value) {
    this.volumeRef = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      volumeRef.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      controllerRef.xdrDecode( xdrIS);

    // Leaves the stream exactly at nextPos whether the record was shorter, equal or longer than
    // the fields read.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    volumeRef.xdrEncode( xdrOS);
    controllerRef.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
