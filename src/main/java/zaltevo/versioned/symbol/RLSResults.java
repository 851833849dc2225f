/*
 * Sends a return code followed by a drive channel error count record as one length-prefixed XDR
 * record. xdrEncode and xdrDecode handle the two fields in the same fixed order, and decoding
 * stops early when the record is shorter than that.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * RLSResults holds the link error counts of a channel.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class RLSResults implements XDRType, SYMbolAPIConstants {

  private ReturnCode returnCode = new ReturnCode();

  private DriveChannelErrorCounts errorCounts = new DriveChannelErrorCounts();

  public RLSResults() {
  }

  /**
   * Copies references only, so this object and source share the same ReturnCode and
   * DriveChannelErrorCounts instances.
   */
  public RLSResults( RLSResults source) {
    returnCode = source.returnCode;
    errorCounts = source.errorCounts;
  }

  public DriveChannelErrorCounts getErrorCounts () {
    return errorCounts;
  }

  public ReturnCode getReturnCode () {
    return returnCode;
  }

  public void setErrorCounts ( DriveChannelErrorCounts value) {
    this.errorCounts = value;
  }

  public void setReturnCode ( ReturnCode value) {
    this.returnCode = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    // A field is read only while bytes of the record remain, so a record holding just the return
    // code leaves errorCounts at its constructed default.
    if ( xdrIS.getPosition() < nextPos)
      returnCode.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      errorCounts.xdrDecode( xdrIS);

    // Consumes any trailing fields this class does not read, so the stream ends at the start of
    // the next item.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    // Keeps the position of a placeholder length word that setLength fills in once both fields are
    // written.
    int position = xdrOS.prepareLength();

    returnCode.xdrEncode( xdrOS);
    errorCounts.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
