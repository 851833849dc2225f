/*
 * Carries a list of volume references plus a return code as one length-prefixed XDR record: a
 * count, the references, then the code. Decode reads the array and then the return code, each only
 * while the record has bytes, and skips the rest. Encode writes the same order.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * VolumeCopyCandidateList lists the volumes that can take part in a volume copy.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class VolumeCopyCandidateList implements XDRType, SYMbolAPIConstants {

  private AbstractVolRef[] abstractVolRef;

  private ReturnCode returnCode = new ReturnCode();

  public VolumeCopyCandidateList() {
  }

  /**
   * The array and returnCode are shared with source, not copied.
   */
  public VolumeCopyCandidateList( VolumeCopyCandidateList source) {
    abstractVolRef = source.abstractVolRef;
    returnCode = source.returnCode;
  }

  public AbstractVolRef[] getAbstractVolRef () {
    return abstractVolRef;
  }

  public ReturnCode getReturnCode () {
    return returnCode;
  }

  public void setAbstractVolRef ( AbstractVolRef[] value) {
    this.abstractVolRef = value;
  }

  public void setReturnCode ( ReturnCode value) {
    this.returnCode = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos) {
      int count = xdrIS.getInt();
      // The count must be non-negative and no larger than the bytes left; with 30 bytes remaining,
      // a count of 31 throws before allocation.
      if ( count < 0 || count > nextPos - xdrIS.getPosition())
        throw new IllegalArgumentException( "Invalid abstractVolRef count: " + count);
      abstractVolRef = new AbstractVolRef[count];
      for ( int i = 0; i < count; i++) {
        abstractVolRef[i] = new AbstractVolRef();
        abstractVolRef[i].xdrDecode( xdrIS);
      }
    }
    // If the record ends right after the array, returnCode keeps its current value.
    if ( xdrIS.getPosition() < nextPos)
      returnCode.xdrDecode( xdrIS);

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    // A null array is written as count 0, so it decodes as an empty array, not null.
    int abstractVolRefCount = ( abstractVolRef == null) ? 0 : abstractVolRef.length;
    xdrOS.putInt( abstractVolRefCount);
    for ( int i = 0; i < abstractVolRefCount; i++)
      abstractVolRef[i].xdrEncode( xdrOS);
    returnCode.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
