/*
 * Sends one int channel number inside a length-prefixed XDR record, so later fields could be added
 * without breaking older readers.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * SCSIInterface describes a SCSI interface.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class SCSIInterface implements XDRType, SYMbolAPIConstants {

  private int channel;

  public SCSIInterface() {
  }

  public SCSIInterface( SCSIInterface source) {
    channel = source.channel;
  }

  public int getChannel () {
    return channel;
  }

  public void setChannel ( int value) {
    this.channel = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    // A zero-length record leaves channel unchanged.
    if ( xdrIS.getPosition() < nextPos)
      channel = xdrIS.getInt();

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    // The length word written around this int lets readers skip fields they do not know.
    xdrOS.putInt( channel);

    xdrOS.setLength( position);
  }
}
