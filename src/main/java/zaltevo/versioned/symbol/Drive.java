/*
 * Carries the full description of one drive, from status flags, identity strings and capacities to
 * channel details, and moves it to and from an XDR stream as one length-prefixed record. xdrEncode
 * always writes every field in a fixed order. xdrDecode reads the same order but checks before
 * each field that the record still has bytes left, so a short record leaves its trailing fields as
 * they were and a long one has its extra bytes skipped. Nested parts such as DriveRef and
 * DriveStatus encode and decode themselves through the same stream, and the order of steps in the
 * two methods is the wire layout.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class Drive implements XDRType, SYMbolAPIConstants
{

  /**
   * These five flags travel as XDR booleans and are the first fields in the record.
   */
  private boolean offline;
  private boolean hotSpare;
  private boolean invalidDriveData;
  private boolean available;
  private boolean pfa;
  /**
   * Nested parts start as fresh instances because xdrDecode and xdrEncode call into them without a
   * null check, so setting any of them to null makes either method throw NullPointerException.
   */
  private DriveRef driveRef = new DriveRef();
  private DriveStatus status = new DriveStatus();
  private DriveStatusCause cause = new DriveStatusCause();
  private DriveTypeData interfaceType = new DriveTypeData();
  private Location physicalLocation = new Location();
  private String manufacturer;
  private long manufacturerDate;
  private String productID;
  private String serialNumber;
  private String softwareVersion;
  private int blkSize;
  /**
   * Capacities travel as 64-bit values through getLong and putLong, so they can hold sizes beyond
   * the int range.
   */
  private long usableCapacity;
  private long rawCapacity;
  /**
   * Read and written as variable-length opaque data, so its length travels with it on the wire.
   */
  private byte[] worldWideName;
  private VolumeGroupRef currentVolumeGroupRef = new VolumeGroupRef();
  private DriveRef sparedForDriveRef = new DriveRef();
  private DriveRef mirrorDrive = new DriveRef();
  private boolean nonRedundantAccess;
  private int workingChannel;
  private int volumeGroupIndex;
  private InterfaceSpeed currentSpeed = new InterfaceSpeed();
  private InterfaceSpeed maxSpeed = new InterfaceSpeed();
  private boolean uncertified;
  private boolean hasDegradedChannel;
  /**
   * May be null: xdrEncode then writes an empty list, and a later decode sets the field to an
   * empty array instead of null.
   */
  private int[] degradedChannels;
  private PhysicalDriveType phyDriveType = new PhysicalDriveType();
  /**
   * This is the last field on the wire, so a record that ends before it leaves the current value
   * untouched.
   */
  private int spindleSpeed;

  public Drive(){}



  /**
   * Copies references only, so both objects share the nested parts and the two arrays. Decoding
   * into one, or mutating its DriveRef, status and the like, also changes the other.
   */
  public Drive(Drive value)
  {
    this.offline = value.offline;
    this.hotSpare = value.hotSpare;
    this.invalidDriveData = value.invalidDriveData;
    this.available = value.available;
    this.pfa = value.pfa;
    this.driveRef = value.driveRef;
    this.status = value.status;
    this.cause = value.cause;
    this.interfaceType = value.interfaceType;
    this.physicalLocation = value.physicalLocation;
    this.manufacturer = value.manufacturer;
    this.manufacturerDate = value.manufacturerDate;
    this.productID = value.productID;
    this.serialNumber = value.serialNumber;
    this.softwareVersion = value.softwareVersion;
    this.blkSize = value.blkSize;
    this.usableCapacity = value.usableCapacity;
    this.rawCapacity = value.rawCapacity;
    this.worldWideName = value.worldWideName;
    this.currentVolumeGroupRef = value.currentVolumeGroupRef;
    this.sparedForDriveRef = value.sparedForDriveRef;
    this.mirrorDrive = value.mirrorDrive;
    this.nonRedundantAccess = value.nonRedundantAccess;
    this.workingChannel = value.workingChannel;
    this.volumeGroupIndex = value.volumeGroupIndex;
    this.currentSpeed = value.currentSpeed;
    this.maxSpeed = value.maxSpeed;
    this.uncertified = value.uncertified;
    this.hasDegradedChannel = value.hasDegradedChannel;
    this.degradedChannels = value.degradedChannels;
    this.phyDriveType = value.phyDriveType;
    this.spindleSpeed = value.spindleSpeed;
  }



  public boolean getAvailable()
  {
    return this.available;
  }



  public int getBlkSize()
  {
    return this.blkSize;
  }



  public DriveStatusCause getCause()
  {
    return this.cause;
  }



  public InterfaceSpeed getCurrentSpeed()
  {
    return this.currentSpeed;
  }



  public VolumeGroupRef getCurrentVolumeGroupRef()
  {
    return this.currentVolumeGroupRef;
  }



  /**
   * Returns the stored array itself, so changes to it alter this Drive and every object that
   * shares the array.
   */
  public int[] getDegradedChannels()
  {
    return this.degradedChannels;
  }



  public DriveRef getDriveRef()
  {
    return this.driveRef;
  }



  public boolean getHasDegradedChannel()
  {
    return this.hasDegradedChannel;
  }



  public boolean getHotSpare()
  {
    return this.hotSpare;
  }



  public DriveTypeData getInterfaceType()
  {
    return this.interfaceType;
  }



  public boolean getInvalidDriveData()
  {
    return this.invalidDriveData;
  }



  public String getManufacturer()
  {
    return this.manufacturer;
  }



  public long getManufacturerDate()
  {
    return this.manufacturerDate;
  }



  public InterfaceSpeed getMaxSpeed()
  {
    return this.maxSpeed;
  }



  public DriveRef getMirrorDrive()
  {
    return this.mirrorDrive;
  }



  public boolean getNonRedundantAccess()
  {
    return this.nonRedundantAccess;
  }



  public boolean getOffline()
  {
    return this.offline;
  }



  public boolean getPfa()
  {
    return this.pfa;
  }



  public PhysicalDriveType getPhyDriveType()
  {
    return this.phyDriveType;
  }



  public Location getPhysicalLocation()
  {
    return this.physicalLocation;
  }



  public String getProductID()
  {
    return this.productID;
  }



  public long getRawCapacity()
  {
    return this.rawCapacity;
  }



  public String getSerialNumber()
  {
    return this.serialNumber;
  }



  public String getSoftwareVersion()
  {
    return this.softwareVersion;
  }



  public DriveRef getSparedForDriveRef()
  {
    return this.sparedForDriveRef;
  }



  public int getSpindleSpeed()
  {
    return this.spindleSpeed;
  }



  public DriveStatus getStatus()
  {
    return this.status;
  }



  public boolean getUncertified()
  {
    return this.uncertified;
  }



  public long getUsableCapacity()
  {
    return this.usableCapacity;
  }



  public int getVolumeGroupIndex()
  {
    return this.volumeGroupIndex;
  }



  public int getWorkingChannel()
  {
    return this.workingChannel;
  }



  public byte[] getWorldWideName()
  {
    // Returns the stored array itself, not a copy.
    return this.worldWideName;
  }



  public void setAvailable(boolean value)
  {
    this.available = value;
  }



  public void setBlkSize(int value)
  {
    this.blkSize = value;
  }



  public void setCause(DriveStatusCause value)
  {
    this.cause = value;
  }



  public void setCurrentSpeed(InterfaceSpeed value)
  {
    this.currentSpeed = value;
  }



  public void setCurrentVolumeGroupRef(VolumeGroupRef value)
  {
    this.currentVolumeGroupRef = value;
  }



  public void setDegradedChannels(int[] value)
  {
    this.degradedChannels = value;
  }



  public void setDriveRef(DriveRef value)
  {
    this.driveRef = value;
  }



  public void setHasDegradedChannel(boolean value)
  {
    this.hasDegradedChannel = value;
  }



  public void setHotSpare(boolean value)
  {
    this.hotSpare = value;
  }



  public void setInterfaceType(DriveTypeData value)
  {
    this.interfaceType = value;
  }



  public void setInvalidDriveData(boolean value)
  {
    this.invalidDriveData = value;
  }



  public void setManufacturer(String value)
  {
    this.manufacturer = value;
  }



  public void setManufacturerDate(long value)
  {
    this.manufacturerDate = value;
  }



  public void setMaxSpeed(InterfaceSpeed value)
  {
    this.maxSpeed = value;
  }



  public void setMirrorDrive(DriveRef value)
  {
    this.mirrorDrive = value;
  }



  public void setNonRedundantAccess(boolean value)
  {
    this.nonRedundantAccess = value;
  }



  public void setOffline(boolean value)
  {
    this.offline = value;
  }



  public void setPfa(boolean value)
  {
    this.pfa = value;
  }



  public void setPhyDriveType(PhysicalDriveType value)
  {
    this.phyDriveType = value;
  }



  public void setPhysicalLocation(Location value)
  {
    this.physicalLocation = value;
  }



  public void setProductID(String value)
  {
    this.productID = value;
  }



  public void setRawCapacity(long value)
  {
    this.rawCapacity = value;
  }



  public void setSerialNumber(String value)
  {
    this.serialNumber = value;
  }



  public void setSoftwareVersion(String value)
  {
    this.softwareVersion = value;
  }



  public void setSparedForDriveRef(DriveRef value)
  {
    this.sparedForDriveRef = value;
  }



  public void setSpindleSpeed(int value)
  {
    this.spindleSpeed = value;
  }



  public void setStatus(DriveStatus value)
  {
    this.status = value;
  }



  public void setUncertified(boolean value)
  {
    this.uncertified = value;
  }



  public void setUsableCapacity(long value)
  {
    this.usableCapacity = value;
  }



  public void setVolumeGroupIndex(int value)
  {
    this.volumeGroupIndex = value;
  }



  public void setWorkingChannel(int value)
  {
    this.workingChannel = value;
  }



  public void setWorldWideName(byte[] value)
  {
    this.worldWideName = value;
  }



  /**
   * Decodes into the existing nested instances rather than new ones, so any object that shares
   * them through the copy constructor sees the new values. Fields the record does not reach keep
   * what they held before the call.
   */
  public void xdrDecode(XDRInputStream xdr) throws RPCError
  {
    // Java evaluates getInt first, so end is counted from just past the length word. For example,
    // a length of 400 with the position then at 24 gives an end of 424.
    int end = xdr.getInt() + xdr.getPosition();
    if (xdr.getPosition() < end)
    {
      this.offline = xdr.getBoolean();
    }
    if (xdr.getPosition() < end)
    {
      this.hotSpare = xdr.getBoolean();
    }
    if (xdr.getPosition() < end)
    {
      this.invalidDriveData = xdr.getBoolean();
    }
    if (xdr.getPosition() < end)
    {
      this.available = xdr.getBoolean();
    }
    if (xdr.getPosition() < end)
    {
      this.pfa = xdr.getBoolean();
    }
    if (xdr.getPosition() < end)
    {
      // Each check runs only before a field starts, so a nested part that begins before end is
      // read whole by its own decoder.
      this.driveRef.xdrDecode(xdr);
    }
    if (xdr.getPosition() < end)
    {
      this.status.xdrDecode(xdr);
    }
    if (xdr.getPosition() < end)
    {
      this.cause.xdrDecode(xdr);
    }
    if (xdr.getPosition() < end)
    {
      this.interfaceType.xdrDecode(xdr);
    }
    if (xdr.getPosition() < end)
    {
      this.physicalLocation.xdrDecode(xdr);
    }
    if (xdr.getPosition() < end)
    {
      this.manufacturer = xdr.getString();
    }
    if (xdr.getPosition() < end)
    {
      this.manufacturerDate = xdr.getLong();
    }
    if (xdr.getPosition() < end)
    {
      this.productID = xdr.getString();
    }
    if (xdr.getPosition() < end)
    {
      this.serialNumber = xdr.getString();
    }
    if (xdr.getPosition() < end)
    {
      this.softwareVersion = xdr.getString();
    }
    if (xdr.getPosition() < end)
    {
      this.blkSize = xdr.getInt();
    }
    if (xdr.getPosition() < end)
    {
      this.usableCapacity = xdr.getLong();
    }
    if (xdr.getPosition() < end)
    {
      this.rawCapacity = xdr.getLong();
    }
    if (xdr.getPosition() < end)
    {
      this.worldWideName = xdr.getVariableOpaque();
    }
    if (xdr.getPosition() < end)
    {
      this.currentVolumeGroupRef.xdrDecode(xdr);
    }
    if (xdr.getPosition() < end)
    {
      this.sparedForDriveRef.xdrDecode(xdr);
    }
    if (xdr.getPosition() < end)
    {
      this.mirrorDrive.xdrDecode(xdr);
    }
    if (xdr.getPosition() < end)
    {
      this.nonRedundantAccess = xdr.getBoolean();
    }
    if (xdr.getPosition() < end)
    {
      this.workingChannel = xdr.getInt();
    }
    if (xdr.getPosition() < end)
    {
      this.volumeGroupIndex = xdr.getInt();
    }
    if (xdr.getPosition() < end)
    {
      this.currentSpeed.xdrDecode(xdr);
    }
    if (xdr.getPosition() < end)
    {
      this.maxSpeed.xdrDecode(xdr);
    }
    // uncertified and hasDegradedChannel are read before the channel list, and hasDegradedChannel
    // is never checked against that list, so the two can disagree.
    if (xdr.getPosition() < end)
    {
      this.uncertified = xdr.getBoolean();
    }
    if (xdr.getPosition() < end)
    {
      this.hasDegradedChannel = xdr.getBoolean();
    }
    if (xdr.getPosition() < end)
    {
      int l = xdr.getInt();
      // The count must not be negative and must fit in the bytes left at four bytes per int. With
      // 40 bytes left, any count above 10 throws IllegalStateException.
      if (l < 0 || l > (end - xdr.getPosition()) / 4)
      {
        throw new IllegalStateException("Invalid degradedChannels length: " + l);
      }
      // The array starts with at most 64 slots and doubles on demand, capped at the count, so it
      // ends exactly the count long. For a count of 200 it grows from 64 to 128, then to 200.
      int[] channels = new int[Math.min(l, 64)];
      for (int i=0; i<l; i++)
      {
        if (i == channels.length)
        {
          channels = java.util.Arrays.copyOf(channels, Math.min(l, i * 2));
        }
        channels[i] = xdr.getInt();
      }
      // Replaces any previous array, and a count of zero gives an empty array.
      this.degradedChannels = channels;

    }
    if (xdr.getPosition() < end)
    {
      // phyDriveType and spindleSpeed come after the variable-length list, so where they sit in
      // the stream depends on the decoded count.
      this.phyDriveType.xdrDecode(xdr);
    }
    if (xdr.getPosition() < end)
    {
      this.spindleSpeed = xdr.getInt();
    }
    // Skips whatever the record holds past the last field read here, so the stream lands at end,
    // ready for the next item.
    xdr.skip(end - xdr.getPosition());
  }



  public void xdrEncode(XDROutputStream xdr) throws RPCError
  {
    // Writes fields in exactly the order xdrDecode reads them, so reordering either method alone
    // breaks the pairing. The position from prepareLength goes back to setLength only after the
    // body is complete.
    int dPos = xdr.prepareLength();
    xdr.putBoolean(this.offline);
    xdr.putBoolean(this.hotSpare);
    xdr.putBoolean(this.invalidDriveData);
    xdr.putBoolean(this.available);
    xdr.putBoolean(this.pfa);
    this.driveRef.xdrEncode(xdr);
    this.status.xdrEncode(xdr);
    this.cause.xdrEncode(xdr);
    this.interfaceType.xdrEncode(xdr);
    this.physicalLocation.xdrEncode(xdr);
    xdr.putString(this.manufacturer);
    xdr.putLong(this.manufacturerDate);
    xdr.putString(this.productID);
    xdr.putString(this.serialNumber);
    xdr.putString(this.softwareVersion);
    xdr.putInt(this.blkSize);
    xdr.putLong(this.usableCapacity);
    xdr.putLong(this.rawCapacity);
    xdr.putVariableOpaque(this.worldWideName);
    this.currentVolumeGroupRef.xdrEncode(xdr);
    this.sparedForDriveRef.xdrEncode(xdr);
    this.mirrorDrive.xdrEncode(xdr);
    xdr.putBoolean(this.nonRedundantAccess);
    xdr.putInt(this.workingChannel);
    xdr.putInt(this.volumeGroupIndex);
    this.currentSpeed.xdrEncode(xdr);
    this.maxSpeed.xdrEncode(xdr);
    xdr.putBoolean(this.uncertified);
    xdr.putBoolean(this.hasDegradedChannel);
    {
      // The count goes first and then each int, which is the layout that xdrDecode's bound check
      // expects.
      int l = (this.degradedChannels == null ? 0 : this.degradedChannels.length);
      xdr.putInt(l);
      for (int i=0; i<l; i++)
      {
        xdr.putInt(this.degradedChannels[i]);
      }
    }
    this.phyDriveType.xdrEncode(xdr);
    xdr.putInt(this.spindleSpeed);
    // Called last so the length covers every field written since prepareLength, nested parts
    // included.
    xdr.setLength(dPos);
  }
}
