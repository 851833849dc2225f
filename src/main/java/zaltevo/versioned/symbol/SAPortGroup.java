/*
 * Sends a port group reference and its user label as one length-prefixed XDR record. Both are
 * nested XDR types, written and read in the same order, and decoding skips to the record end after
 * reading them.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * SAPortGroup is a group of storage array ports.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class SAPortGroup implements XDRType, SYMbolAPIConstants {

  private SAPortGroupRef saPortGroupRef = new SAPortGroupRef();

  private UserAssignedLabel label = new UserAssignedLabel();

  public SAPortGroup() {
  }

  /**
   * Shares the source's reference and label objects rather than copying them.
   */
  public SAPortGroup( SAPortGroup source) {
    saPortGroupRef = source.saPortGroupRef;
    label = source.label;
  }

  public UserAssignedLabel getLabel () {
    return label;
  }

  public SAPortGroupRef getSaPortGroupRef () {
    return saPortGroupRef;
  }

  public void setLabel ( UserAssignedLabel value) {
    this.label = value;
  }

  public void setSaPortGroupRef ( SAPortGroupRef value) {
    this.saPortGroupRef = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    // Decodes into the existing nested objects, so getters called earlier see the new content.
    if ( xdrIS.getPosition() < nextPos)
      saPortGroupRef.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      label.xdrDecode( xdrIS);

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    // The reference must come before the label to match xdrDecode.
    saPortGroupRef.xdrEncode( xdrOS);
    label.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
