/*
 * Sends a return code and an object reference as one length-prefixed XDR record, written and read
 * in that order. Each field is read only while record bytes remain, and the remainder is skipped,
 * so the stream stays aligned when the peer sends more or fewer fields.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * ReturnCodeWithRef is a return code with the ref of an object.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class ReturnCodeWithRef implements XDRType, SYMbolAPIConstants {

  private ReturnCode returnCode = new ReturnCode();

  private SYMbolRef refToken = new SYMbolRef();

  public ReturnCodeWithRef() {
  }

  /**
   * Shares the source's ReturnCode and SYMbolRef instances rather than duplicating them.
   */
  public ReturnCodeWithRef( ReturnCodeWithRef source) {
    returnCode = source.returnCode;
    refToken = source.refToken;
  }

  public SYMbolRef getRefToken () {
    return refToken;
  }

  public ReturnCode getReturnCode () {
    return returnCode;
  }

  public void setRefToken ( SYMbolRef value) {
    this.refToken = value;
  }

  public void setReturnCode ( ReturnCode value) {
    this.returnCode = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    // Decodes into the existing nested objects, so a reference taken earlier through a getter sees
    // the new values.
    if ( xdrIS.getPosition() < nextPos)
      returnCode.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      refToken.xdrDecode( xdrIS);

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    returnCode.xdrEncode( xdrOS);
    // Field order must match xdrDecode: return code first, then the reference.
    refToken.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
