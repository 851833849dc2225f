/*
 * Pairs a ControllerRef with an IOInterfaceTypeData and serializes the two as one length-prefixed
 * XDR record. Both fields start as fresh default objects, so the class can be encoded without
 * calling any setter. The copy constructor shares the same two objects with its source rather than
 * duplicating them. Decode and encode handle the fields in the same order, controller first.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * InterfaceUpdateDescriptor sets the parameters of a host interface.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class InterfaceUpdateDescriptor implements XDRType, SYMbolAPIConstants {

  private ControllerRef controllerRef = new ControllerRef();

  private IOInterfaceTypeData ioInterfaceTypeData = new IOInterfaceTypeData();

  public InterfaceUpdateDescriptor() {
  }

  public InterfaceUpdateDescriptor( InterfaceUpdateDescriptor source) {
    controllerRef = source.controllerRef;
    ioInterfaceTypeData = source.ioInterfaceTypeData;
  }

  public ControllerRef getControllerRef () {
    return controllerRef;
  }

  public IOInterfaceTypeData getIoInterfaceTypeData () {
    return ioInterfaceTypeData;
  }

  public void setControllerRef ( ControllerRef value) {
    this.controllerRef = value;
  }

  public void setIoInterfaceTypeData ( IOInterfaceTypeData value) {
    this.ioInterfaceTypeData = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    // Each field is read only while the position is still before the record end, so a shorter
    // record leaves the later field at its current value.
    if ( xdrIS.getPosition() < nextPos)
      controllerRef.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      ioInterfaceTypeData.xdrDecode( xdrIS);

    // Moving to the computed end discards any bytes the known fields did not use, leaving the
    // stream at the start of whatever follows.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    // The marker returned here is handed to setLength after both fields are written, so the length
    // word ends up covering the fields written in between.
    int position = xdrOS.prepareLength();

    controllerRef.xdrEncode( xdrOS);
    ioInterfaceTypeData.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
