/*
 * Pairs a volume action with a completion percentage in one length-prefixed XDR record. Decode
 * reads the action's bare int and then percentComplete while the record has bytes. Encode writes
 * them in that order.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * VolumeActionProgress is the progress of a volume action.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class VolumeActionProgress implements XDRType, SYMbolAPIConstants {

  private VolumeAction action = new VolumeAction();

  /**
   * Plain int with no range enforced; values outside 0 to 100 pass through encode and decode
   * unchanged.
   */
  private int percentComplete;

  public VolumeActionProgress() {
  }

  /**
   * The action object is shared with source; percentComplete is copied.
   */
  public VolumeActionProgress( VolumeActionProgress source) {
    action = source.action;
    percentComplete = source.percentComplete;
  }

  public VolumeAction getAction () {
    return action;
  }

  public int getPercentComplete () {
    return percentComplete;
  }

  public void setAction ( VolumeAction value) {
    this.action = value;
  }

  public void setPercentComplete ( int value) {
    this.percentComplete = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      action.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      percentComplete = xdrIS.getInt();

    // Any bytes after percentComplete are skipped so the stream ends at the record boundary.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    action.xdrEncode( xdrOS);
    xdrOS.putInt( percentComplete);

    xdrOS.setLength( position);
  }
}
