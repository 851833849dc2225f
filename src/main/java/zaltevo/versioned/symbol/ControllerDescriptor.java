/*
 * Wraps a single ControllerRef in a length-prefixed record. Decode reads it only when the record
 * length is positive and skips any bytes past it.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * ControllerDescriptor names a controller to bind to.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class ControllerDescriptor implements XDRType, SYMbolAPIConstants {

  private ControllerRef controllerRef = new ControllerRef();

  public ControllerDescriptor() {
  }

  public ControllerDescriptor( ControllerDescriptor source) {
    // Shares the source's ControllerRef object rather than copying it.
    controllerRef = source.controllerRef;
  }

  public ControllerRef getControllerRef () {
    return controllerRef;
  }

  public void setControllerRef ( ControllerRef value) {
    this.controllerRef = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      controllerRef.xdrDecode( xdrIS);

    // The skip uses nextPos minus the current position, so a record of length 0 skips 0 bytes, and
    // one longer than the ControllerRef skips the extra bytes.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    controllerRef.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
