/*
 * Names a mirror volume by a single MirrorProxyRef, serialized as a length-prefixed XDR record.
 * The reference starts as a fresh default object. The copy constructor shares that object with its
 * source.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * MirrorUnsynchronized names an unsynchronized mirror.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class MirrorUnsynchronized implements XDRType, SYMbolAPIConstants {

  private MirrorProxyRef mirrorVolume = new MirrorProxyRef();

  public MirrorUnsynchronized() {
  }

  public MirrorUnsynchronized( MirrorUnsynchronized source) {
    mirrorVolume = source.mirrorVolume;
  }

  public MirrorProxyRef getMirrorVolume () {
    return mirrorVolume;
  }

  public void setMirrorVolume ( MirrorProxyRef value) {
    this.mirrorVolume = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    // A zero-length record skips this read and leaves mirrorVolume unchanged.
    if ( xdrIS.getPosition() < nextPos)
      mirrorVolume.xdrDecode( xdrIS);

    // Trailing bytes beyond the reference are skipped so decoding stops at the record end.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    // setLength receives this marker after the reference is written, which fills in the record
    // length.
    int position = xdrOS.prepareLength();

    mirrorVolume.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
