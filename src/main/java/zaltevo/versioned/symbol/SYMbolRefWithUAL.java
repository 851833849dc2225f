/*
 * Sends an object reference and a user label as one length-prefixed XDR record. Encoding and
 * decoding use the same order, and decoding skips any bytes after the known fields.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * SYMbolRefWithUAL names an object and its new label.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class SYMbolRefWithUAL implements XDRType, SYMbolAPIConstants {

  private SYMbolRef ref = new SYMbolRef();

  private UserAssignedLabel label = new UserAssignedLabel();

  public SYMbolRefWithUAL() {
  }

  /**
   * The new object shares the source's SYMbolRef and UserAssignedLabel instances.
   */
  public SYMbolRefWithUAL( SYMbolRefWithUAL source) {
    ref = source.ref;
    label = source.label;
  }

  public UserAssignedLabel getLabel () {
    return label;
  }

  public SYMbolRef getRef () {
    return ref;
  }

  public void setLabel ( UserAssignedLabel value) {
    this.label = value;
  }

  public void setRef ( SYMbolRef value) {
    this.ref = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      ref.xdrDecode( xdrIS);
    // Read only if bytes remain after the reference; otherwise label keeps its prior content.
    if ( xdrIS.getPosition() < nextPos)
      label.xdrDecode( xdrIS);

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    // Reference first, then label, matching the order xdrDecode reads them.
    ref.xdrEncode( xdrOS);
    label.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
