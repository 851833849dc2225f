package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * DualMirrorPrimary names a mirror whose both sides are primary.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class DualMirrorPrimary implements XDRType, SYMbolAPIConstants {

  private MirrorProxyRef mirrorVolume = new MirrorProxyRef();

  public DualMirrorPrimary() {
  }

  public DualMirrorPrimary( DualMirrorPrimary source) {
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

    if ( xdrIS.getPosition() < nextPos)
      mirrorVolume.xdrDecode( xdrIS);

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    mirrorVolume.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
