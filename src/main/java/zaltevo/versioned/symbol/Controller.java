/*
 * Pairs a ControllerRef with a ControllerStatus in one length-prefixed record. Encode writes both
 * inside prepareLength/setLength. Decode reads them in the same order, each only while the record
 * still has bytes left.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * Controller contains the information for a controller.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class Controller implements XDRType, SYMbolAPIConstants {

  private ControllerRef controllerRef = new ControllerRef();

  private ControllerStatus status = new ControllerStatus();

  public Controller() {
  }

  /**
   * Copies references, so the copy shares its ControllerRef and ControllerStatus objects with the
   * source.
   */
  public Controller( Controller source) {
    controllerRef = source.controllerRef;
    status = source.status;
  }

  public ControllerRef getControllerRef () {
    return controllerRef;
  }

  public ControllerStatus getStatus () {
    return status;
  }

  public void setControllerRef ( ControllerRef value) {
    this.controllerRef = value;
  }

  public void setStatus ( ControllerStatus value) {
    this.status = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      controllerRef.xdrDecode( xdrIS);
    // A record too short to reach the status leaves the current status object unchanged; the skip
    // below then steps over any extra trailing bytes.
    if ( xdrIS.getPosition() < nextPos)
      status.xdrDecode( xdrIS);

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    controllerRef.xdrEncode( xdrOS);
    status.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
