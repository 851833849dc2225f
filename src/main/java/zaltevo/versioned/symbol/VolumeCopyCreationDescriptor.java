/*
 * Names a source and a target volume in one length-prefixed XDR record. Both are AbstractVolRef
 * and are read and written in source-then-target order, so changing the order on one side alone
 * would exchange them.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * VolumeCopyCreationDescriptor describes a volume copy to establish.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class VolumeCopyCreationDescriptor implements XDRType, SYMbolAPIConstants {

  private AbstractVolRef sourceVolume = new AbstractVolRef();

  private AbstractVolRef targetVolume = new AbstractVolRef();

  public VolumeCopyCreationDescriptor() {
  }

  /**
   * Both references are shared with source rather than duplicated.
   */
  public VolumeCopyCreationDescriptor( VolumeCopyCreationDescriptor source) {
    sourceVolume = source.sourceVolume;
    targetVolume = source.targetVolume;
  }

  public AbstractVolRef getSourceVolume () {
    return sourceVolume;
  }

  public AbstractVolRef getTargetVolume () {
    return targetVolume;
  }

  public void setSourceVolume ( AbstractVolRef value) {
    this.sourceVolume = value;
  }

  public void setTargetVolume ( AbstractVolRef value) {
    this.targetVolume = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      sourceVolume.xdrDecode( xdrIS);
    // If the record ends after the source volume, targetVolume is not read and keeps its current
    // value.
    if ( xdrIS.getPosition() < nextPos)
      targetVolume.xdrDecode( xdrIS);

    // Skips any bytes after the two references so the stream ends at the record boundary.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    sourceVolume.xdrEncode( xdrOS);
    targetVolume.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
