/*
 * Names the base volume of a mirror candidate with one AbstractVolRef, serialized as a
 * length-prefixed XDR record. The reference starts as a fresh default object. The copy constructor
 * shares that same object with its source.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * MirrorCandidateDescriptor names the base volume of a mirror.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class MirrorCandidateDescriptor implements XDRType, SYMbolAPIConstants {

  private AbstractVolRef baseVolume = new AbstractVolRef();

  public MirrorCandidateDescriptor() {
  }

  public MirrorCandidateDescriptor( MirrorCandidateDescriptor source) {
    baseVolume = source.baseVolume;
  }

  public AbstractVolRef getBaseVolume () {
    return baseVolume;
  }

  public void setBaseVolume ( AbstractVolRef value) {
    this.baseVolume = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    // The reference is decoded only if the record length is non-zero; a zero-length record leaves
    // it as it was.
    if ( xdrIS.getPosition() < nextPos)
      baseVolume.xdrDecode( xdrIS);

    // Any bytes after the reference are skipped, so the stream ends at the record end.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    // setLength gets this marker back after the reference is written, which completes the record's
    // length word.
    int position = xdrOS.prepareLength();

    baseVolume.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
