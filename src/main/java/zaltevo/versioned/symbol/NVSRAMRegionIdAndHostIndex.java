/*
 * Pairs an NVSRAM region identifier with an int host index and serializes them as one
 * length-prefixed XDR record. The region is written and read first, then the index. regionId
 * starts as a fresh default object and hostIndex as 0. The copy constructor shares the regionId
 * object with its source.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * NVSRAMRegionIdAndHostIndex names a host-specific NVSRAM region.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class NVSRAMRegionIdAndHostIndex implements XDRType, SYMbolAPIConstants {

  private NVSRAMRegionId regionId = new NVSRAMRegionId();

  /**
   * Written with putInt; nothing here checks that the index is non-negative or within any bound.
   */
  private int hostIndex;

  public NVSRAMRegionIdAndHostIndex() {
  }

  public NVSRAMRegionIdAndHostIndex( NVSRAMRegionIdAndHostIndex source) {
    regionId = source.regionId;
    hostIndex = source.hostIndex;
  }

  public int getHostIndex () {
    return hostIndex;
  }

  public NVSRAMRegionId getRegionId () {
    return regionId;
  }

  public void setHostIndex ( int value) {
    this.hostIndex = value;
  }

  public void setRegionId ( NVSRAMRegionId value) {
    this.regionId = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      regionId.xdrDecode( xdrIS);
    // The index is read only if bytes remain after regionId, so a short record keeps the previous
    // index.
    if ( xdrIS.getPosition() < nextPos)
      hostIndex = xdrIS.getInt();

    // Unread bytes up to nextPos are skipped, which keeps the stream aligned with the following
    // record.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    regionId.xdrEncode( xdrOS);
    xdrOS.putInt( hostIndex);

    xdrOS.setLength( position);
  }
}
