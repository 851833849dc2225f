/*
 * Sends a controller reference and an int channel number as one length-prefixed XDR record.
 * Encoding writes both inside a backfilled length word; decoding reads them while bytes remain and
 * skips anything after them.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * SAPortGetDescriptor names a host channel of a controller.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class SAPortGetDescriptor implements XDRType, SYMbolAPIConstants {

  private ControllerRef controllerRef = new ControllerRef();

  private int channel;

  public SAPortGetDescriptor() {
  }

  /**
   * Shares the source's ControllerRef instance; channel is copied by value.
   */
  public SAPortGetDescriptor( SAPortGetDescriptor source) {
    controllerRef = source.controllerRef;
    channel = source.channel;
  }

  public int getChannel () {
    return channel;
  }

  public ControllerRef getControllerRef () {
    return controllerRef;
  }

  public void setChannel ( int value) {
    this.channel = value;
  }

  public void setControllerRef ( ControllerRef value) {
    this.controllerRef = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      controllerRef.xdrDecode( xdrIS);
    // If the record ends after controllerRef, channel keeps its previous value, 0 for a new
    // object.
    if ( xdrIS.getPosition() < nextPos)
      channel = xdrIS.getInt();

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    // Placeholder position later passed to setLength to write the record's byte count.
    int position = xdrOS.prepareLength();

    controllerRef.xdrEncode( xdrOS);
    xdrOS.putInt( channel);

    xdrOS.setLength( position);
  }
}
