/*
 * Sends a return code followed by variable-length opaque bytes as one length-prefixed XDR record.
 * Decoding reads fields only while record bytes remain and then skips to the record's end, so
 * older or newer peers with fewer or more fields still line up.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * ReturnCodeWithOpaqueData is a return code with opaque data.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class ReturnCodeWithOpaqueData implements XDRType, SYMbolAPIConstants {

  private ReturnCode returnCode = new ReturnCode();

  private byte[] opaqueData;

  public ReturnCodeWithOpaqueData() {
  }

  /**
   * Shares the source's ReturnCode and byte array instead of copying them.
   */
  public ReturnCodeWithOpaqueData( ReturnCodeWithOpaqueData source) {
    returnCode = source.returnCode;
    opaqueData = source.opaqueData;
  }

  public byte[] getOpaqueData () {
    return opaqueData;
  }

  public ReturnCode getReturnCode () {
    return returnCode;
  }

  public void setOpaqueData ( byte[] value) {
    this.opaqueData = value;
  }

  public void setReturnCode ( ReturnCode value) {
    this.returnCode = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      returnCode.xdrDecode( xdrIS);
    // The opaque field carries its own XDR length word and padding, read by getVariableOpaque.
    if ( xdrIS.getPosition() < nextPos)
      opaqueData = xdrIS.getVariableOpaque();

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    returnCode.xdrEncode( xdrOS);
    // opaqueData starts null in a new object and is passed as is.
    xdrOS.putVariableOpaque( opaqueData);

    xdrOS.setLength( position);
  }
}
