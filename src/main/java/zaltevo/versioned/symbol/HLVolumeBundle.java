/*
 * Holds two arrays, snapshot volumes and mirror proxy volumes, as one length-prefixed XDR record:
 * a count and the elements of the first array, then a count and the elements of the second.
 * xdrDecode reads each array only while bytes remain before the record's end and then skips
 * whatever follows, so a record holding only the first array leaves mirrorProxyVolume as it was.
 * The copy constructor, getters and setters share the arrays rather than copying them.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * HLVolumeBundle holds the snapshot and mirror volumes.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class HLVolumeBundle implements XDRType, SYMbolAPIConstants {

  private SnapshotVolume[] snapshotVolume;

  private MirrorProxyVolume[] mirrorProxyVolume;

  public HLVolumeBundle() {
  }

  public HLVolumeBundle( HLVolumeBundle source) {
    snapshotVolume = source.snapshotVolume;
    mirrorProxyVolume = source.mirrorProxyVolume;
  }

  public MirrorProxyVolume[] getMirrorProxyVolume () {
    return mirrorProxyVolume;
  }

  public SnapshotVolume[] getSnapshotVolume () {
    return snapshotVolume;
  }

  public void setMirrorProxyVolume ( MirrorProxyVolume[] value) {
    this.mirrorProxyVolume = value;
  }

  public void setSnapshotVolume ( SnapshotVolume[] value) {
    this.snapshotVolume = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos) {
      int count = xdrIS.getInt();
      // A count larger than the bytes left is rejected before allocating; with nextPos 200 and
      // position 180, a count of 25 throws IllegalArgumentException.
      if ( count < 0 || count > nextPos - xdrIS.getPosition())
        throw new IllegalArgumentException( "Invalid snapshotVolume count: " + count);
      snapshotVolume = new SnapshotVolume[count];
      for ( int i = 0; i < count; i++) {
        snapshotVolume[i] = new SnapshotVolume();
        snapshotVolume[i].xdrDecode( xdrIS);
      }
    }
    // The second count is read where the last snapshot element ended, so each element decoder must
    // consume exactly its own bytes.
    if ( xdrIS.getPosition() < nextPos) {
      int count = xdrIS.getInt();
      if ( count < 0 || count > nextPos - xdrIS.getPosition())
        throw new IllegalArgumentException( "Invalid mirrorProxyVolume count: " + count);
      // A fresh array replaces any previous one, and each slot is created before decoding into it.
      mirrorProxyVolume = new MirrorProxyVolume[count];
      for ( int i = 0; i < count; i++) {
        mirrorProxyVolume[i] = new MirrorProxyVolume();
        mirrorProxyVolume[i].xdrDecode( xdrIS);
      }
    }

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    // A null array is written as count 0 and therefore decodes as an empty array, not null.
    int snapshotVolumeCount = ( snapshotVolume == null) ? 0 : snapshotVolume.length;
    xdrOS.putInt( snapshotVolumeCount);
    for ( int i = 0; i < snapshotVolumeCount; i++)
      snapshotVolume[i].xdrEncode( xdrOS);
    int mirrorProxyVolumeCount = ( mirrorProxyVolume == null) ? 0 : mirrorProxyVolume.length;
    xdrOS.putInt( mirrorProxyVolumeCount);
    for ( int i = 0; i < mirrorProxyVolumeCount; i++)
      mirrorProxyVolume[i].xdrEncode( xdrOS);

    // Back-fills the reserved length with the bytes of both arrays.
    xdrOS.setLength( position);
  }
}
