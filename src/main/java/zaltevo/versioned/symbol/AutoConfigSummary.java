/*
 * Holds three int counts and an array of VolumeGroupSummary records, exchanged as one
 * length-prefixed XDR record. Each field is read only while bytes of the record remain, so a
 * shorter record leaves later fields at their prior values. Any bytes past the known fields are
 * skipped, so the stream is positioned at the next record.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AutoConfigSummary implements XDRType, SYMbolAPIConstants {
  private int                         totalVolumeGroups;
  private int                         hotSpareCount;
  private int                         unassignedCount;
  private VolumeGroupSummary[]        volumeGroupSummary;

  public AutoConfigSummary() {
  }

  /**
   * The counts are copied, but the volumeGroupSummary array is shared with ref, not duplicated.
   */
  public AutoConfigSummary(AutoConfigSummary ref) {
    this.totalVolumeGroups = ref.totalVolumeGroups;
    this.hotSpareCount = ref.hotSpareCount;
    this.unassignedCount = ref.unassignedCount;
    this.volumeGroupSummary = ref.volumeGroupSummary;
  }

  public int getHotSpareCount() {
    return hotSpareCount;
  }

  public int getTotalVolumeGroups() {
    return totalVolumeGroups;
  }

  public int getUnassignedCount() {
    return unassignedCount;
  }

  public VolumeGroupSummary[] getVolumeGroupSummary() {
    return volumeGroupSummary;
  }

  public void setHotSpareCount(int hotSpareCount) {
    this.hotSpareCount = hotSpareCount;
  }

  public void setTotalVolumeGroups(int totalVolumeGroups) {
    this.totalVolumeGroups = totalVolumeGroups;
  }

  public void setUnassignedCount(int unassignedCount) {
    this.unassignedCount = unassignedCount;
  }

  public void setVolumeGroupSummary(VolumeGroupSummary[] volumeGroupSummary) {
    this.volumeGroupSummary = volumeGroupSummary;
  }

  public void xdrDecode(XDRInputStream xdrIn) throws RPCError {
    // Worked case, with XDR ints taking four bytes: a prefix of 12 read so that the position is
    // then 100 gives xdrEnd 112. The three counts occupy 100 to 111, position reaches 112, the
    // array block is not entered, and volumeGroupSummary stays as it was.
    int xdrEnd = xdrIn.getInt() + xdrIn.getPosition();
    if (xdrIn.getPosition() < xdrEnd) {
      totalVolumeGroups = xdrIn.getInt();
    }
    if (xdrIn.getPosition() < xdrEnd) {
      hotSpareCount = xdrIn.getInt();
    }
    if (xdrIn.getPosition() < xdrEnd) {
      unassignedCount = xdrIn.getInt();
    }
    if (xdrIn.getPosition() < xdrEnd) {
      int xdrLimit = xdrIn.getInt();
      // Rejects a negative count or one larger than the bytes left, before allocation; each
      // element record begins with a four-byte length, so such a count cannot fit in this record.
      if (xdrLimit < 0 || xdrLimit > xdrEnd - xdrIn.getPosition()) {
        throw new IllegalArgumentException("Invalid array length: " + xdrLimit);
      }
      volumeGroupSummary = new VolumeGroupSummary[xdrLimit];
      for (int xdrI = 0; xdrI < xdrLimit; ++xdrI) {
        volumeGroupSummary[xdrI] = new VolumeGroupSummary();
        volumeGroupSummary[xdrI].xdrDecode(xdrIn);
      }
    }
    xdrIn.skip(xdrEnd - xdrIn.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOut) throws RPCError {
    int xdrLength = xdrOut.prepareLength();
    xdrOut.putInt(totalVolumeGroups);
    xdrOut.putInt(hotSpareCount);
    xdrOut.putInt(unassignedCount);
    // Null is sent as an empty array with count 0, so a decode of it yields a zero-length array
    // rather than null.
    int xdrLimit = (volumeGroupSummary == null) ? 0 : volumeGroupSummary.length;
    xdrOut.putInt(xdrLimit);
    for (int xdrI = 0; xdrI < xdrLimit; ++xdrI) {
      volumeGroupSummary[xdrI].xdrEncode(xdrOut);
    }
    xdrOut.setLength(xdrLength);
  }

}
