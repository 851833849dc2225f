/*
 * Describes one candidate volume layout and moves it to and from a length-framed XDR record.
 * xdrEncode writes the fields in a fixed order, and xdrDecode reads them back in the same order,
 * each only while bytes remain in the record, then skips what it did not consume.
 * VolumeCandidateList decodes a run of these records one after another, so each decode has to
 * finish exactly at its own record boundary.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * VolumeCandidate describes volume characteristics that may be defined.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class VolumeCandidate implements XDRType, SYMbolAPIConstants {

  /**
   * Nested records are allocated up front because xdrDecode fills them in place rather than
   * replacing them.
   */
  private RAIDLevel raidLevel = new RAIDLevel();

  private boolean trayLossProtection;

  private long rawSize;

  private long usableSize;

  private int driveCount;

  private FreeExtentRef freeExtentRef = new FreeExtentRef();

  private DriveRefList driveRefList = new DriveRefList();

  private CandidateSelectionType candidateSelectionType =
      new CandidateSelectionType();

  private boolean spindleSpeedMatch;

  private int spindleSpeed;

  private PhysicalDriveType phyDriveType = new PhysicalDriveType();

  public VolumeCandidate() {
  }

  /**
   * Shallow copy: nested records such as driveRefList are shared with source, not duplicated.
   */
  public VolumeCandidate( VolumeCandidate source) {
    raidLevel = source.raidLevel;
    trayLossProtection = source.trayLossProtection;
    rawSize = source.rawSize;
    usableSize = source.usableSize;
    driveCount = source.driveCount;
    freeExtentRef = source.freeExtentRef;
    driveRefList = source.driveRefList;
    candidateSelectionType = source.candidateSelectionType;
    spindleSpeedMatch = source.spindleSpeedMatch;
    spindleSpeed = source.spindleSpeed;
    phyDriveType = source.phyDriveType;
  }

  public CandidateSelectionType getCandidateSelectionType () {
    return candidateSelectionType;
  }

  public int getDriveCount () {
    return driveCount;
  }

  public DriveRefList getDriveRefList () {
    return driveRefList;
  }

  public FreeExtentRef getFreeExtentRef () {
    return freeExtentRef;
  }

  public PhysicalDriveType getPhyDriveType () {
    return phyDriveType;
  }

  public RAIDLevel getRaidLevel () {
    return raidLevel;
  }

  public long getRawSize () {
    return rawSize;
  }

  public int getSpindleSpeed () {
    return spindleSpeed;
  }

  public boolean getSpindleSpeedMatch () {
    return spindleSpeedMatch;
  }

  public boolean getTrayLossProtection () {
    return trayLossProtection;
  }

  public long getUsableSize () {
    return usableSize;
  }

  public void setCandidateSelectionType ( CandidateSelectionType  value) {
    this.candidateSelectionType = value;
  }

  public void setDriveCount ( int value) {
    this.driveCount = value;
  }

  public void setDriveRefList ( DriveRefList  value) {
    this.driveRefList = value;
  }

  public void setFreeExtentRef ( FreeExtentRef  value) {
    this.freeExtentRef = value;
  }

  public void setPhyDriveType ( PhysicalDriveType  value) {
    this.phyDriveType = value;
  }

  public void setRaidLevel ( RAIDLevel  value) {
    this.raidLevel = value;
  }

  public void setRawSize ( long value) {
    this.rawSize = value;
  }

  public void setSpindleSpeed ( int value) {
    this.spindleSpeed = value;
  }

  public void setSpindleSpeedMatch ( boolean value) {
    this.spindleSpeedMatch = value;
  }

  public void setTrayLossProtection ( boolean value) {
    this.trayLossProtection = value;
  }

  public void setUsableSize ( long value) {
    this.usableSize = value;
  }

  /**
   * A record shorter than the full field list leaves the unread fields as they were, so records
   * written with fewer fields are still accepted.
   */
  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    // Example: if the body runs out right after rawSize, the position check fails for usableSize
    // and every later field, so on a new instance they keep their defaults.
    if ( xdrIS.getPosition() < nextPos)
      raidLevel.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      trayLossProtection = xdrIS.getBoolean();
    if ( xdrIS.getPosition() < nextPos)
      rawSize = xdrIS.getLong();
    if ( xdrIS.getPosition() < nextPos)
      usableSize = xdrIS.getLong();
    if ( xdrIS.getPosition() < nextPos)
      driveCount = xdrIS.getInt();
    if ( xdrIS.getPosition() < nextPos)
      freeExtentRef.xdrDecode( xdrIS);
    // DriveRefList consumes its own framed bytes, and the checks that follow still compare against
    // this record's end.
    if ( xdrIS.getPosition() < nextPos)
      driveRefList.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      candidateSelectionType.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      spindleSpeedMatch = xdrIS.getBoolean();
    if ( xdrIS.getPosition() < nextPos)
      spindleSpeed = xdrIS.getInt();
    if ( xdrIS.getPosition() < nextPos)
      phyDriveType.xdrDecode( xdrIS);

    // Landing on nextPos leaves the stream at the start of the next candidate when several are
    // decoded in a row.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  /**
   * Must write the fields in the order xdrDecode reads them, since decoding is positional.
   */
  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    raidLevel.xdrEncode( xdrOS);
    xdrOS.putBoolean( trayLossProtection);
    xdrOS.putLong( rawSize);
    xdrOS.putLong( usableSize);
    xdrOS.putInt( driveCount);
    freeExtentRef.xdrEncode( xdrOS);
    driveRefList.xdrEncode( xdrOS);
    candidateSelectionType.xdrEncode( xdrOS);
    xdrOS.putBoolean( spindleSpeedMatch);
    xdrOS.putInt( spindleSpeed);
    phyDriveType.xdrEncode( xdrOS);

    // Fills in the length word reserved by prepareLength, giving the reader the nextPos it uses to
    // stop and skip.
    xdrOS.setLength( position);
  }
}
