/*
 * Holds a volume group's attributes and serialises them as a length-framed XDR record. xdrEncode
 * and xdrDecode share one field order that mixes ints, booleans, nested records, variable-length
 * opaques and a 12-byte fixed opaque. Decoding reads each field only while bytes remain in the
 * record, then skips to its end.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/** Information about a volume group.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class VolumeGroup implements XDRType, SYMbolAPIConstants {

  private int sequenceNum;

  private boolean offline;

  private RAIDLevel raidLevel = new RAIDLevel();

  private byte[] worldWideName;

  private VolumeGroupRef volumeGroupRef = new VolumeGroupRef();

  /**
   * reserved1 travels as a fixed 12-byte opaque and reserved2 as a variable-length one; the class
   * only stores and re-encodes them.
   */
  private byte[] reserved1;

  private byte[] reserved2;

  private boolean trayLossProtection;

  public VolumeGroup() {
  }

  /**
   * Shallow copy: byte arrays and nested records are shared with source.
   */
  public VolumeGroup( VolumeGroup source) {
    sequenceNum = source.sequenceNum;
    offline = source.offline;
    raidLevel = source.raidLevel;
    worldWideName = source.worldWideName;
    volumeGroupRef = source.volumeGroupRef;
    reserved1 = source.reserved1;
    reserved2 = source.reserved2;
    trayLossProtection = source.trayLossProtection;
  }

  public boolean getOffline () {
    return offline;
  }

  public RAIDLevel getRaidLevel () {
    return raidLevel;
  }

  public byte[] getReserved1 () {
    return reserved1;
  }

  public byte[] getReserved2 () {
    return reserved2;
  }

  public int getSequenceNum () {
    return sequenceNum;
  }

  public boolean getTrayLossProtection () {
    return trayLossProtection;
  }

  public VolumeGroupRef getVolumeGroupRef () {
    return volumeGroupRef;
  }

  public byte[] getWorldWideName() {
    return worldWideName;
  }

  public void setOffline ( boolean value) {
    this.offline = value;
  }

  public void setRaidLevel ( RAIDLevel  value) {
    this.raidLevel = value;
  }

  public void setReserved1 ( byte[]  value) {
    this.reserved1 = value;
  }

  public void setReserved2 ( byte[]  value) {
    this.reserved2 = value;
  }

  public void setSequenceNum ( int value) {
    this.sequenceNum = value;
  }

  public void setTrayLossProtection ( boolean value) {
    this.trayLossProtection = value;
  }

  public void setVolumeGroupRef ( VolumeGroupRef  value) {
    this.volumeGroupRef = value;
  }

  public void setWorldWideName( byte[] value) {
    this.worldWideName = value;
  }

  /**
   * Example: for a record whose body ends right after volumeGroupRef, both reserved arrays and
   * trayLossProtection keep the values they held before the call.
   */
  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      sequenceNum = xdrIS.getInt();
    if ( xdrIS.getPosition() < nextPos)
      offline = xdrIS.getBoolean();
    if ( xdrIS.getPosition() < nextPos)
        raidLevel.xdrDecode( xdrIS);
     if ( xdrIS.getPosition() < nextPos)
      worldWideName = xdrIS.getVariableOpaque();
    if ( xdrIS.getPosition() < nextPos)
      volumeGroupRef.xdrDecode( xdrIS);
    // A fixed opaque carries no length prefix, so this 12 must equal the size passed to
    // putFixedOpaque in xdrEncode, or every later field is read from the wrong offset.
    if ( xdrIS.getPosition() < nextPos)
      reserved1 = xdrIS.getFixedOpaque( 12);
    if ( xdrIS.getPosition() < nextPos)
      reserved2 = xdrIS.getVariableOpaque();
    if ( xdrIS.getPosition() < nextPos)
      trayLossProtection = xdrIS.getBoolean();

    // Skips any bytes after trayLossProtection so the stream ends at the record boundary.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    xdrOS.putInt( sequenceNum);
    xdrOS.putBoolean( offline);
    raidLevel.xdrEncode( xdrOS);
    xdrOS.putVariableOpaque( worldWideName);
    volumeGroupRef.xdrEncode( xdrOS);
    // Uses the same size of 12 as the getFixedOpaque read in xdrDecode.
    xdrOS.putFixedOpaque( reserved1, 12);
    xdrOS.putVariableOpaque( reserved2);
    xdrOS.putBoolean( trayLossProtection);

    xdrOS.setLength( position);
  }
}
