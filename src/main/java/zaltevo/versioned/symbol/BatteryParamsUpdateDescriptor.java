/*
 * Wraps one ComponentRef as a length-prefixed XDR record. Encoding reserves a length word, writes
 * the ref, then fills the word in. Decoding reads that length and decodes the ref only when the
 * record has bytes. It then skips to the record's end, so any trailing bytes are passed over.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * BatteryParamsUpdateDescriptor names the battery whose parameters are set.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class BatteryParamsUpdateDescriptor implements XDRType, SYMbolAPIConstants {

  private ComponentRef componentRef = new ComponentRef();

  public BatteryParamsUpdateDescriptor() {
  }

  public BatteryParamsUpdateDescriptor( BatteryParamsUpdateDescriptor source) {
    // Shares the same ComponentRef object with the source, so a change through one copy is seen by
    // the other.
    componentRef = source.componentRef;
  }

  public ComponentRef getComponentRef () {
    return componentRef;
  }

  public void setComponentRef ( ComponentRef value) {
    this.componentRef = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    // A zero-length record leaves componentRef as it was.
    if ( xdrIS.getPosition() < nextPos)
      componentRef.xdrDecode( xdrIS);

    // If decoding ran past nextPos, the count is negative and skip throws XDR_DECODE_ERROR.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    componentRef.xdrEncode( xdrOS);

    // Stores the byte count written after the length word, so a 12-byte ref gives 12.
    xdrOS.setLength( position);
  }
}
