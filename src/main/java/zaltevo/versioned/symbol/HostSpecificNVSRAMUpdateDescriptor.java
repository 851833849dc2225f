/*
 * Pairs an NVSRAMRegionIdAndHostIndex with a variable-length byte array in a length-prefixed XDR
 * record, identifier first. xdrDecode reads each part only while bytes remain before the record's
 * end and then skips the rest; xdrEncode reserves the length word, writes both parts and
 * back-fills it. The copy constructor shares the identifier object and the byte array with its
 * source.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * HostSpecificNVSRAMUpdateDescriptor writes a host-specific NVSRAM region.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class HostSpecificNVSRAMUpdateDescriptor implements XDRType, SYMbolAPIConstants {

  private NVSRAMRegionIdAndHostIndex regionIdAndHostIndex = new NVSRAMRegionIdAndHostIndex();

  /**
   * Unlike the fixed-size names of HostPort, this has no preset size and starts null; its length
   * travels with it as variable opaque data.
   */
  private byte[] regionData;

  public HostSpecificNVSRAMUpdateDescriptor() {
  }

  public HostSpecificNVSRAMUpdateDescriptor( HostSpecificNVSRAMUpdateDescriptor source) {
    regionIdAndHostIndex = source.regionIdAndHostIndex;
    regionData = source.regionData;
  }

  public byte[] getRegionData () {
    return regionData;
  }

  public NVSRAMRegionIdAndHostIndex getRegionIdAndHostIndex () {
    return regionIdAndHostIndex;
  }

  public void setRegionData ( byte[] value) {
    this.regionData = value;
  }

  public void setRegionIdAndHostIndex ( NVSRAMRegionIdAndHostIndex value) {
    this.regionIdAndHostIndex = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    // Decoded in place, so a copy sharing this object sees the change too.
    if ( xdrIS.getPosition() < nextPos)
      regionIdAndHostIndex.xdrDecode( xdrIS);
    // Replaced by the array getVariableOpaque returns; a record ending after the identifier leaves
    // it as it was, null for a new object.
    if ( xdrIS.getPosition() < nextPos)
      regionData = xdrIS.getVariableOpaque();

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    regionIdAndHostIndex.xdrEncode( xdrOS);
    // The data goes out after the identifier, matching the order xdrDecode reads.
    xdrOS.putVariableOpaque( regionData);

    xdrOS.setLength( position);
  }
}
