/*
 * Carries a chunk of bytes bounded by MAX_FW_CHUNK, together with an int offset, in a
 * length-prefixed record. The chunk is written as variable-length opaque before the offset, and
 * decode reads them in that order while the record still has bytes.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * DriveFirmwareChunkDescriptor carries a chunk of a drive firmware image.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class DriveFirmwareChunkDescriptor implements XDRType, SYMbolAPIConstants {

  /**
   * Null until set or decoded; a record of length 0 leaves it null.
   */
  private byte[] firmwareChunkImage;

  private int offset;

  public DriveFirmwareChunkDescriptor() {
  }

  public DriveFirmwareChunkDescriptor( DriveFirmwareChunkDescriptor source) {
    firmwareChunkImage = source.firmwareChunkImage;
    offset = source.offset;
  }

  public byte[] getFirmwareChunkImage () {
    return firmwareChunkImage;
  }

  public int getOffset () {
    return offset;
  }

  public void setFirmwareChunkImage ( byte[] value) {
    this.firmwareChunkImage = value;
  }

  public void setOffset ( int value) {
    this.offset = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    // MAX_FW_CHUNK is passed as the bound on decode as it is on encode, so both directions use the
    // same limit.
    if ( xdrIS.getPosition() < nextPos)
      firmwareChunkImage = xdrIS.getVariableOpaque(MAX_FW_CHUNK);
    if ( xdrIS.getPosition() < nextPos)
      offset = xdrIS.getInt();

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    xdrOS.putVariableOpaque( firmwareChunkImage, MAX_FW_CHUNK);
    xdrOS.putInt( offset);

    xdrOS.setLength( position);
  }
}
