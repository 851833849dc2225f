/*
 * Pairs a channel number with a DriveChannelState in a length-prefixed record, encoding the
 * channel int first and the state second. Decode follows the same order and stops reading fields
 * once the record's bytes run out.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * DriveChannelStateDescriptor sets the state of a drive channel.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class DriveChannelStateDescriptor implements XDRType, SYMbolAPIConstants {

  private int channel;

  private DriveChannelState state = new DriveChannelState();

  public DriveChannelStateDescriptor() {
  }

  public DriveChannelStateDescriptor( DriveChannelStateDescriptor source) {
    channel = source.channel;
    // The copy shares the source's DriveChannelState object.
    state = source.state;
  }

  public int getChannel () {
    return channel;
  }

  public DriveChannelState getState () {
    return state;
  }

  public void setChannel ( int value) {
    this.channel = value;
  }

  public void setState ( DriveChannelState value) {
    this.state = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      channel = xdrIS.getInt();
    // If the record holds only the channel, e.g. a length of 4, the position reaches nextPos after
    // the channel int, and the state keeps its prior value.
    if ( xdrIS.getPosition() < nextPos)
      state.xdrDecode( xdrIS);

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    xdrOS.putInt( channel);
    state.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
