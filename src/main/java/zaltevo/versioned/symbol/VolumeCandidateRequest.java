/*
 * Holds the selection criteria, RAID level and drive type of a volume candidate request and
 * converts them to and from a length-framed XDR record in that order. Decoding stops at the record
 * end and skips any trailing bytes, so both shorter and longer records are read without shifting
 * the stream.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * Volume candidate request.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class VolumeCandidateRequest implements XDRType, SYMbolAPIConstants {

  private CandidateSelectionTypeData candidateSelectionType =
      new CandidateSelectionTypeData();

  private RAIDLevel raidLevel = new RAIDLevel();

  private PhysicalDriveType phyDriveType = new PhysicalDriveType();

  public VolumeCandidateRequest() {
  }

  /**
   * Shallow copy: the three nested records are shared with source.
   */
  public VolumeCandidateRequest( VolumeCandidateRequest source) {
    candidateSelectionType = source.candidateSelectionType;
    raidLevel = source.raidLevel;
    phyDriveType = source.phyDriveType;
  }

  public CandidateSelectionTypeData getCandidateSelectionType () {
    return candidateSelectionType;
  }

  public PhysicalDriveType getPhyDriveType () {
    return phyDriveType;
  }

  public RAIDLevel getRaidLevel () {
    return raidLevel;
  }

  public void setCandidateSelectionType ( CandidateSelectionTypeData  value) {
    this.candidateSelectionType = value;
  }

  public void setPhyDriveType ( PhysicalDriveType  value) {
    this.phyDriveType = value;
  }

  public void setRaidLevel ( RAIDLevel  value) {
    this.raidLevel = value;
  }

  /**
   * Each nested record is decoded in place only while bytes remain before nextPos; one that is
   * absent keeps its earlier contents.
   */
  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      candidateSelectionType.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      raidLevel.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      phyDriveType.xdrDecode( xdrIS);

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  /**
   * Writes the three records in decode order between prepareLength and setLength, which frame them
   * with the body's length.
   */
  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    candidateSelectionType.xdrEncode( xdrOS);
    raidLevel.xdrEncode( xdrOS);
    phyDriveType.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
