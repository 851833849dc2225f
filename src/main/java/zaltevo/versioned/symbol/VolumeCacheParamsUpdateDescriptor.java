/*
 * Pairs a volume reference with that volume's cache settings in one length-prefixed XDR record.
 * VolumeCache is itself length-prefixed, so the outer record holds a nested record whose own
 * length word lets it skip fields it does not know.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * VolumeCacheParamsUpdateDescriptor sets the cache of a volume.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class VolumeCacheParamsUpdateDescriptor implements XDRType, SYMbolAPIConstants {

  private AbstractVolRef volumeRef = new AbstractVolRef();

  private VolumeCache cache = new VolumeCache();

  public VolumeCacheParamsUpdateDescriptor() {
  }

  /**
   * Both nested objects are shared with source rather than duplicated.
   */
  public VolumeCacheParamsUpdateDescriptor( VolumeCacheParamsUpdateDescriptor source) {
    volumeRef = source.volumeRef;
    cache = source.cache;
  }

  public VolumeCache getCache () {
    return cache;
  }

  public AbstractVolRef getVolumeRef () {
    return volumeRef;
  }

  public void setCache ( VolumeCache value) {
    this.cache = value;
  }

  public void setVolumeRef ( AbstractVolRef value) {
    this.volumeRef = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      volumeRef.xdrDecode( xdrIS);
    // If the record ends after volumeRef, cache is not read and keeps its current settings.
    if ( xdrIS.getPosition() < nextPos)
      cache.xdrDecode( xdrIS);

    // Skips any trailing bytes after cache so the next read starts at the following record.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    volumeRef.xdrEncode( xdrOS);
    cache.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
