/*
 * Pairs an NVSRAM region identifier with a block of raw bytes and serializes them as one
 * length-prefixed XDR record. The identifier comes first, then the bytes as variable-length opaque
 * data. regionId starts as a fresh object, while regionData starts as null. The copy constructor
 * shares both the identifier object and the byte array with its source.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * NVSRAMUpdateDescriptor writes an NVSRAM region.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class NVSRAMUpdateDescriptor implements XDRType, SYMbolAPIConstants {

  private NVSRAMRegionId regionId = new NVSRAMRegionId();

  private byte[] regionData;

  public NVSRAMUpdateDescriptor() {
  }

  public NVSRAMUpdateDescriptor( NVSRAMUpdateDescriptor source) {
    regionId = source.regionId;
    regionData = source.regionData;
  }

  public byte[] getRegionData () {
    return regionData;
  }

  public NVSRAMRegionId getRegionId () {
    return regionId;
  }

  public void setRegionData ( byte[] value) {
    this.regionData = value;
  }

  public void setRegionId ( NVSRAMRegionId value) {
    this.regionId = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      regionId.xdrDecode( xdrIS);
    // The bytes are read only if data remains after regionId; otherwise regionData keeps its
    // current value.
    if ( xdrIS.getPosition() < nextPos)
      regionData = xdrIS.getVariableOpaque();

    // Skipping to nextPos consumes anything left in the record after the opaque data.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    // After the identifier and the bytes are written, this marker goes to setLength, which
    // completes the length word.
    int position = xdrOS.prepareLength();

    regionId.xdrEncode( xdrOS);
    xdrOS.putVariableOpaque( regionData);

    xdrOS.setLength( position);
  }
}
