package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * VolumeCache holds the cache settings of a volume.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class VolumeCache implements XDRType, SYMbolAPIConstants {

  private int readAheadMultiplier;

  public VolumeCache() {
  }

  public VolumeCache( VolumeCache source) {
    readAheadMultiplier = source.readAheadMultiplier;
  }

  public int getReadAheadMultiplier () {
    return readAheadMultiplier;
  }

  public void setReadAheadMultiplier ( int value) {
    this.readAheadMultiplier = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      readAheadMultiplier = xdrIS.getInt();

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    xdrOS.putInt( readAheadMultiplier);

    xdrOS.setLength( position);
  }
}
