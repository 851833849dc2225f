/*
 * Holds one auto-configuration template: a drive type and a RAID level, each encoded as its own
 * nested value, followed by six int settings, exchanged as one length-prefixed XDR record.
 * xdrEncode writes all eight fields in declaration order, and xdrDecode reads them in that same
 * order, stopping at the record's end. A field added anywhere but last in both methods would shift
 * every field after it, and shorter records would then decode into the wrong fields.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AutoConfigTemplate implements XDRType, SYMbolAPIConstants {
  /**
   * These start non-null because xdrDecode decodes into these instances in place and xdrEncode
   * calls them without a null check.
   */
  private PhysicalDriveType   phyDriveType = new PhysicalDriveType();
  private RAIDLevel           raidLevel = new RAIDLevel();
  private int                 volumeGroupWidth;
  private int                 volumesPerGroup;
  private int                 numberHotSpares;
  private int                 numberUnassignedDrives;
  private int                 segmentSize;
  private int                 readAhead;

  public AutoConfigTemplate() {
  }

  /**
   * The ints are copied by value, but phyDriveType and raidLevel are the same objects as in ref,
   * so changing one through either template shows in both.
   */
  public AutoConfigTemplate(AutoConfigTemplate ref) {
    this.phyDriveType = ref.phyDriveType;
    this.raidLevel = ref.raidLevel;
    this.volumeGroupWidth = ref.volumeGroupWidth;
    this.volumesPerGroup = ref.volumesPerGroup;
    this.numberHotSpares = ref.numberHotSpares;
    this.numberUnassignedDrives = ref.numberUnassignedDrives;
    this.segmentSize = ref.segmentSize;
    this.readAhead = ref.readAhead;
  }

  public int getNumberHotSpares() {
    return numberHotSpares;
  }

  public int getNumberUnassignedDrives() {
    return numberUnassignedDrives;
  }

  public PhysicalDriveType getPhyDriveType() {
    return phyDriveType;
  }

  public RAIDLevel getRaidLevel() {
    return raidLevel;
  }

  public int getReadAhead() {
    return readAhead;
  }

  public int getSegmentSize() {
    return segmentSize;
  }

  public int getVolumeGroupWidth() {
    return volumeGroupWidth;
  }

  public int getVolumesPerGroup() {
    return volumesPerGroup;
  }

  public void setNumberHotSpares(int numberHotSpares) {
    this.numberHotSpares = numberHotSpares;
  }

  public void setNumberUnassignedDrives(int numberUnassignedDrives) {
    this.numberUnassignedDrives = numberUnassignedDrives;
  }

  public void setPhyDriveType(PhysicalDriveType phyDriveType) {
    this.phyDriveType = phyDriveType;
  }

  public void setRaidLevel(RAIDLevel raidLevel) {
    this.raidLevel = raidLevel;
  }

  public void setReadAhead(int readAhead) {
    this.readAhead = readAhead;
  }

  public void setSegmentSize(int segmentSize) {
    this.segmentSize = segmentSize;
  }

  public void setVolumeGroupWidth(int volumeGroupWidth) {
    this.volumeGroupWidth = volumeGroupWidth;
  }

  public void setVolumesPerGroup(int volumesPerGroup) {
    this.volumesPerGroup = volumesPerGroup;
  }

  public void xdrDecode(XDRInputStream xdrIn) throws RPCError {
    // Each field is guarded separately against xdrEnd. If the record ends right after
    // volumesPerGroup, the four remaining ints keep their current values and nothing past the
    // record is read.
    int xdrEnd = xdrIn.getInt() + xdrIn.getPosition();
    if (xdrIn.getPosition() < xdrEnd) {
      phyDriveType.xdrDecode(xdrIn);
    }
    if (xdrIn.getPosition() < xdrEnd) {
      raidLevel.xdrDecode(xdrIn);
    }
    if (xdrIn.getPosition() < xdrEnd) {
      volumeGroupWidth = xdrIn.getInt();
    }
    if (xdrIn.getPosition() < xdrEnd) {
      volumesPerGroup = xdrIn.getInt();
    }
    if (xdrIn.getPosition() < xdrEnd) {
      numberHotSpares = xdrIn.getInt();
    }
    if (xdrIn.getPosition() < xdrEnd) {
      numberUnassignedDrives = xdrIn.getInt();
    }
    if (xdrIn.getPosition() < xdrEnd) {
      segmentSize = xdrIn.getInt();
    }
    if (xdrIn.getPosition() < xdrEnd) {
      readAhead = xdrIn.getInt();
    }
    // Consumes whatever lies between the last field read and xdrEnd, such as fields from a longer
    // record that this class does not know, so the stream lines up with the next record. The count
    // is zero when the record held exactly these fields.
    xdrIn.skip(xdrEnd - xdrIn.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOut) throws RPCError {
    // The value from prepareLength is handed back to setLength once all fields are written,
    // bracketing the record whose size xdrDecode reads first.
    int xdrLength = xdrOut.prepareLength();
    phyDriveType.xdrEncode(xdrOut);
    raidLevel.xdrEncode(xdrOut);
    xdrOut.putInt(volumeGroupWidth);
    xdrOut.putInt(volumesPerGroup);
    xdrOut.putInt(numberHotSpares);
    xdrOut.putInt(numberUnassignedDrives);
    xdrOut.putInt(segmentSize);
    xdrOut.putInt(readAhead);
    xdrOut.setLength(xdrLength);
  }

}
