/*
 * Carries a list of volume candidates and a return code as one length-framed XDR record: a count,
 * that many VolumeCandidate records, then the ReturnCode record.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Information about volume candidates.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class VolumeCandidateList implements XDRType, SYMbolAPIConstants {

  /**
   * Stays null until a decode reaches the candidate section; encoding treats null as an empty
   * list.
   */
  private VolumeCandidate volumeCandidate[];

  private ReturnCode returnCode = new ReturnCode();

  public VolumeCandidateList() {
  }

  public VolumeCandidateList( VolumeCandidateList source) {
    volumeCandidate = source.volumeCandidate;
    returnCode = source.returnCode;
  }

  public ReturnCode getReturnCode () {
    return returnCode;
  }

  public VolumeCandidate[] getVolumeCandidate () {
    return volumeCandidate;
  }

  public void setReturnCode ( ReturnCode  value) {
    this.returnCode = value;
  }

  public void setVolumeCandidate ( VolumeCandidate[]  value) {
    this.volumeCandidate = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos) {
      int length = xdrIS.getInt();
      // each encoded candidate occupies at least its own 4-byte length word
      int capacity = Math.max( 0, Math.min( length, (nextPos - xdrIS.getPosition()) / 4));
      // Example: a claimed count of 1000000 with 40 bytes left gives capacity 10, and a negative
      // count gives 0, so the count alone cannot force a large allocation.
      List<VolumeCandidate> candidates = new ArrayList<VolumeCandidate>( capacity);
      // Stops at the claimed count or the record end, whichever comes first, so a count larger
      // than the data yields only the candidates actually present.
      for ( int i = 0; i < length && xdrIS.getPosition() < nextPos; i++) {
        VolumeCandidate candidate = new VolumeCandidate();
        candidate.xdrDecode( xdrIS);
        candidates.add( candidate);
      }
      volumeCandidate = candidates.toArray( new VolumeCandidate[ candidates.size()]);
    }
    if ( xdrIS.getPosition() < nextPos)
      returnCode.xdrDecode( xdrIS);

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    // A null array is written as count 0 and therefore decodes back as an empty array, not null.
    int length = volumeCandidate == null ? 0 : volumeCandidate.length;
    xdrOS.putInt( length);
    for ( int i = 0; i < length; i++) {
      volumeCandidate[i].xdrEncode( xdrOS);
    }
    returnCode.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
