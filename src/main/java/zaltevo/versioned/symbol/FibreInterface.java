/*
 * Carries a channel number and two InterfaceSpeed values as one length-prefixed XDR record,
 * written by xdrEncode in the order channel, current speed, maximum speed and read back by
 * xdrDecode in the same order. The copy constructor shares the two speed objects with its source,
 * and xdrDecode decodes into those objects in place, so decoding into a copy also changes the
 * source's speeds.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * FibreInterface describes a fibre channel interface.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class FibreInterface implements XDRType, SYMbolAPIConstants {

  private int channel;

  private InterfaceSpeed currentInterfaceSpeed = new InterfaceSpeed();

  private InterfaceSpeed maximumInterfaceSpeed = new InterfaceSpeed();

  public FibreInterface() {
  }

  public FibreInterface( FibreInterface source) {
    channel = source.channel;
    currentInterfaceSpeed = source.currentInterfaceSpeed;
    maximumInterfaceSpeed = source.maximumInterfaceSpeed;
  }

  public int getChannel () {
    return channel;
  }

  public InterfaceSpeed getCurrentInterfaceSpeed () {
    return currentInterfaceSpeed;
  }

  public InterfaceSpeed getMaximumInterfaceSpeed () {
    return maximumInterfaceSpeed;
  }

  public void setChannel ( int value) {
    this.channel = value;
  }

  public void setCurrentInterfaceSpeed ( InterfaceSpeed value) {
    this.currentInterfaceSpeed = value;
  }

  public void setMaximumInterfaceSpeed ( InterfaceSpeed value) {
    this.maximumInterfaceSpeed = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    // Each field is read only while bytes remain before nextPos, so a shorter record leaves the
    // later fields at their current values.
    if ( xdrIS.getPosition() < nextPos)
      channel = xdrIS.getInt();
    if ( xdrIS.getPosition() < nextPos)
      currentInterfaceSpeed.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      maximumInterfaceSpeed.xdrDecode( xdrIS);

    // Discards any fields a longer record adds after the known ones, leaving the stream at the
    // next record.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    // prepareLength reserves the length word and returns its position; setLength fills it in once
    // all three fields are written.
    int position = xdrOS.prepareLength();

    xdrOS.putInt( channel);
    currentInterfaceSpeed.xdrEncode( xdrOS);
    maximumInterfaceSpeed.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
