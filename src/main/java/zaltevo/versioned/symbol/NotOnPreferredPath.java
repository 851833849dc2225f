package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * NotOnPreferredPath names a volume not on its preferred path.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class NotOnPreferredPath implements XDRType, SYMbolAPIConstants {

  private VolumeRef volumeRef = new VolumeRef();

  public NotOnPreferredPath() {
  }

  public NotOnPreferredPath( NotOnPreferredPath source) {
    volumeRef = source.volumeRef;
  }

  public VolumeRef getVolumeRef () {
    return volumeRef;
  }

  public void setVolumeRef ( VolumeRef value) {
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
