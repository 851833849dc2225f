/*
 * Holds one volume's detailed attributes and converts them to and from the XDR wire form.
 * xdrEncode and xdrDecode walk the same fixed field order, so the two sequences must stay aligned.
 * Scalars go through the stream's primitive calls and nested records through their own xdrEncode
 * and xdrDecode. Each record is framed by a length word, which lets xdrDecode stop early on a
 * shorter record and skip the trailing bytes of a longer one. The copy constructor and the
 * accessors hand over references, so nested objects can end up shared between instances.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * Volume contains the detailed information for a volume.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class Volume implements XDRType, SYMbolAPIConstants {

  private boolean offline;

  private boolean extremeProtection;

  private int volumeHandle;

  /**
   * Nested records are created up front because xdrDecode fills them in place; replacing one with
   * null through a setter makes a later encode or decode throw NullPointerException.
   */
  private RAIDLevel raidLevel = new RAIDLevel();

  private long sectorOffset;

  /**
   * Starts null and stays null after decoding if the record ends before this field.
   */
  private byte[] worldWideName;

  private UserAssignedLabel label = new UserAssignedLabel();

  private int blkSize;

  private long capacity;

  private int reconPriority;

  private int segmentSize;

  private VolumeAction action = new VolumeAction();

  private VolumeCache cache = new VolumeCache();

  private VolumeMediaScanParams mediaScan = new VolumeMediaScanParams();

  private VolumeRef volumeRef = new VolumeRef();

  private VolumeStatus status = new VolumeStatus();

  private VolumeGroupRef volumeGroupRef = new VolumeGroupRef();

  private ControllerRef currentManager = new ControllerRef();

  private ControllerRef preferredManager = new ControllerRef();

  private VolumePerms perms = new VolumePerms();

  private int mgmtClientAttribute;

  public Volume() {
  }

  /**
   * Shallow copy: the nested records and the worldWideName array are shared with source, so a
   * change made through either instance shows in both.
   */
  public Volume( Volume source) {
    offline = source.offline;
    extremeProtection = source.extremeProtection;
    volumeHandle = source.volumeHandle;
    raidLevel = source.raidLevel;
    sectorOffset = source.sectorOffset;
    worldWideName = source.worldWideName;
    label = source.label;
    blkSize = source.blkSize;
    capacity = source.capacity;
    reconPriority = source.reconPriority;
    segmentSize = source.segmentSize;
    action = source.action;
    cache = source.cache;
    mediaScan = source.mediaScan;
    volumeRef = source.volumeRef;
    status = source.status;
    volumeGroupRef = source.volumeGroupRef;
    currentManager = source.currentManager;
    preferredManager = source.preferredManager;
    perms = source.perms;
    mgmtClientAttribute = source.mgmtClientAttribute;
  }

  public VolumeAction getAction () {
    return action;
  }

  public int getBlkSize () {
    return blkSize;
  }

  public VolumeCache getCache () {
    return cache;
  }

  public long getCapacity () {
    return capacity;
  }

  public ControllerRef getCurrentManager () {
    return currentManager;
  }

  public boolean getExtremeProtection () {
    return extremeProtection;
  }

  public UserAssignedLabel getLabel () {
    return label;
  }

  public VolumeMediaScanParams getMediaScan () {
    return mediaScan;
  }

  public int getMgmtClientAttribute () {
    return mgmtClientAttribute;
  }

  public boolean getOffline () {
    return offline;
  }

  public VolumePerms getPerms () {
    return perms;
  }

  public ControllerRef getPreferredManager () {
    return preferredManager;
  }

  public RAIDLevel getRaidLevel () {
    return raidLevel;
  }

  public int getReconPriority () {
    return reconPriority;
  }

  public long getSectorOffset () {
    return sectorOffset;
  }

  public int getSegmentSize () {
    return segmentSize;
  }

  public VolumeStatus getStatus () {
    return status;
  }

  public VolumeGroupRef getVolumeGroupRef () {
    return volumeGroupRef;
  }

  public int getVolumeHandle () {
    return volumeHandle;
  }

  public VolumeRef getVolumeRef () {
    return volumeRef;
  }

  /**
   * Returns the stored array itself, so a caller that modifies it changes this volume's data.
   */
  public byte[] getWorldWideName() {
    return worldWideName;
  }

  public void setAction ( VolumeAction  value) {
    this.action = value;
  }

  public void setBlkSize ( int value) {
    this.blkSize = value;
  }

  public void setCache ( VolumeCache  value) {
    this.cache = value;
  }

  public void setCapacity ( long value) {
    this.capacity = value;
  }

  public void setCurrentManager ( ControllerRef  value) {
    this.currentManager = value;
  }

  public void setExtremeProtection ( boolean value) {
    this.extremeProtection = value;
  }

  public void setLabel ( UserAssignedLabel  value) {
    this.label = value;
  }

  public void setMediaScan ( VolumeMediaScanParams  value) {
    this.mediaScan = value;
  }

  public void setMgmtClientAttribute ( int value) {
    this.mgmtClientAttribute = value;
  }

  public void setOffline ( boolean value) {
    this.offline = value;
  }

  public void setPerms ( VolumePerms  value) {
    this.perms = value;
  }

  public void setPreferredManager ( ControllerRef  value) {
    this.preferredManager = value;
  }

  public void setRaidLevel ( RAIDLevel  value) {
    this.raidLevel = value;
  }

  public void setReconPriority ( int value) {
    this.reconPriority = value;
  }

  public void setSectorOffset ( long value) {
    this.sectorOffset = value;
  }

  public void setSegmentSize ( int value) {
    this.segmentSize = value;
  }

  public void setStatus ( VolumeStatus  value) {
    this.status = value;
  }

  public void setVolumeGroupRef ( VolumeGroupRef  value) {
    this.volumeGroupRef = value;
  }

  public void setVolumeHandle ( int value) {
    this.volumeHandle = value;
  }

  public void setVolumeRef ( VolumeRef  value) {
    this.volumeRef = value;
  }

  public void setWorldWideName( byte[] value) {
    worldWideName = value;
  }

  /**
   * Reads each field in encode order only while the cursor is still before the record end; fields
   * past the end keep whatever values they held before the call.
   */
  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    // The length word is read before getPosition is evaluated, so nextPos counts from just after
    // it. Example: a length of 8 with the cursor then at 104 gives nextPos 112; the two 4-byte XDR
    // booleans move the cursor to 112, so volumeHandle and every later field are left unread.
    if ( xdrIS.getPosition() < nextPos)
      offline = xdrIS.getBoolean();
    if ( xdrIS.getPosition() < nextPos)
      extremeProtection = xdrIS.getBoolean();
    if ( xdrIS.getPosition() < nextPos)
      volumeHandle = xdrIS.getInt();
    if ( xdrIS.getPosition() < nextPos)
      raidLevel.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      sectorOffset = xdrIS.getLong();
    // Reads a length-prefixed byte array that replaces the field rather than filling the existing
    // array.
    if ( xdrIS.getPosition() < nextPos)
      worldWideName = xdrIS.getVariableOpaque();
    if ( xdrIS.getPosition() < nextPos)
      label.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      blkSize = xdrIS.getInt();
    if ( xdrIS.getPosition() < nextPos)
      capacity = xdrIS.getLong();
    if ( xdrIS.getPosition() < nextPos)
      reconPriority = xdrIS.getInt();
    if ( xdrIS.getPosition() < nextPos)
      segmentSize = xdrIS.getInt();
    if ( xdrIS.getPosition() < nextPos)
      action.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      cache.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      mediaScan.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      volumeRef.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      status.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      volumeGroupRef.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      currentManager.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      preferredManager.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      perms.xdrDecode( xdrIS);
    // Last field this class knows; any fields a longer record adds after it are not read.
    if ( xdrIS.getPosition() < nextPos)
      mgmtClientAttribute = xdrIS.getInt();

    // Moves the cursor to the record end so the caller's next read starts at the following record,
    // passing over fields this class does not know; when everything was consumed the distance is
    // zero.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  /**
   * Field order here must match xdrDecode exactly because decoding is positional; a new field
   * belongs at the end here and as a new guarded read at the end of xdrDecode.
   */
  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    // Keeps the position of the record's length word so setLength can fill it in once the body is
    // written.
    int position = xdrOS.prepareLength();

    xdrOS.putBoolean( offline);
    xdrOS.putBoolean( extremeProtection);
    xdrOS.putInt( volumeHandle);
    raidLevel.xdrEncode( xdrOS);
    xdrOS.putLong( sectorOffset);
    xdrOS.putVariableOpaque( worldWideName);
    label.xdrEncode( xdrOS);
    xdrOS.putInt( blkSize);
    xdrOS.putLong( capacity);
    xdrOS.putInt( reconPriority);
    xdrOS.putInt( segmentSize);
    action.xdrEncode( xdrOS);
    cache.xdrEncode( xdrOS);
    mediaScan.xdrEncode( xdrOS);
    volumeRef.xdrEncode( xdrOS);
    status.xdrEncode( xdrOS);
    volumeGroupRef.xdrEncode( xdrOS);
    currentManager.xdrEncode( xdrOS);
    preferredManager.xdrEncode( xdrOS);
    perms.xdrEncode( xdrOS);
    xdrOS.putInt( mgmtClientAttribute);

    // Fills the length word reserved by prepareLength; the reader turns that value into nextPos.
    xdrOS.setLength( position);
  }
}
