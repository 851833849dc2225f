/*
 * Joins a volume reference and a RAID level into one length-framed XDR record. The volume is
 * written before the RAID level. The decoder reads the two in that order while the record has
 * bytes, then skips to the record end.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * VolumeRAIDMigrationDescriptor changes the RAID level of a volume.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class VolumeRAIDMigrationDescriptor implements XDRType, SYMbolAPIConstants {

  private AbstractVolRef volumeRef = new AbstractVolRef();

  private RAIDLevel raidLevel = new RAIDLevel();

  public VolumeRAIDMigrationDescriptor() {
  }

  /**
   * Shares the source's ref and RAID level objects instead of copying them.
   */
  public VolumeRAIDMigrationDescriptor( VolumeRAIDMigrationDescriptor source) {
    volumeRef = source.volumeRef;
    raidLevel = source.raidLevel;
  }

  public RAIDLevel getRaidLevel () {
    return raidLevel;
  }

  public AbstractVolRef getVolumeRef () {
    return volumeRef;
  }

  public void setRaidLevel ( RAIDLevel value) {
    this.raidLevel = value;
  }

  public void setVolumeRef ( AbstractVolRef value) {
    this.volumeRef = value;
  }

  /**
   * Decodes into the existing volumeRef and raidLevel objects, so both must be non-null before
   * this call.
   */
  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      volumeRef.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      raidLevel.xdrDecode( xdrIS);

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    volumeRef.xdrEncode( xdrOS);
    // The RAID level must stay after the volume ref to match the order xdrDecode reads.
    raidLevel.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
