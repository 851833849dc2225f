package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * DVEVolume is a volume under dynamic volume expansion.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class DVEVolume implements XDRType, SYMbolAPIConstants {

  private AbstractVolRef volumeRef = new AbstractVolRef();

  public DVEVolume() {
  }

  public DVEVolume( DVEVolume source) {
    volumeRef = source.volumeRef;
  }

  public AbstractVolRef getVolumeRef () {
    return volumeRef;
  }

  public void setVolumeRef ( AbstractVolRef value) {
    this.volumeRef = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      volumeRef.xdrDecode( xdrIS);

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    volumeRef.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
