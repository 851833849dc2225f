/*
 * Wraps one volume copy reference in a length-prefixed XDR record. xdrDecode reads it only if the
 * record has bytes left and then skips to the record's end. xdrEncode writes it between
 * prepareLength and setLength.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * VolumeCopyParamsUpdateDescriptor names the volume copy whose parameters are set.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class VolumeCopyParamsUpdateDescriptor implements XDRType, SYMbolAPIConstants {

  private VolumeCopyRef volumeCopyRef = new VolumeCopyRef();

  public VolumeCopyParamsUpdateDescriptor() {
  }

  public VolumeCopyParamsUpdateDescriptor( VolumeCopyParamsUpdateDescriptor source) {
    // Shares the source's VolumeCopyRef object instead of copying it.
    volumeCopyRef = source.volumeCopyRef;
  }

  public VolumeCopyRef getVolumeCopyRef () {
    return volumeCopyRef;
  }

  public void setVolumeCopyRef ( VolumeCopyRef value) {
    this.volumeCopyRef = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      volumeCopyRef.xdrDecode( xdrIS);

    // An empty record (length 0) reads nothing and skips zero bytes, leaving volumeCopyRef
    // unchanged.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    volumeCopyRef.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
