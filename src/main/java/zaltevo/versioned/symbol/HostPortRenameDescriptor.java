/*
 * Pairs a host port reference with a new label in a length-prefixed XDR record, reference first.
 * xdrDecode reads each only while the record has bytes left and skips anything past them;
 * xdrEncode reserves the length word, writes both fields and back-fills it.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * HostPortRenameDescriptor gives a host port a new label.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class HostPortRenameDescriptor implements XDRType, SYMbolAPIConstants {

  private HostPortRef hostPortRef = new HostPortRef();

  private UserAssignedLabel label = new UserAssignedLabel();

  public HostPortRenameDescriptor() {
  }

  /**
   * Both objects are shared with source, so decoding into the copy also alters the source's
   * reference and label.
   */
  public HostPortRenameDescriptor( HostPortRenameDescriptor source) {
    hostPortRef = source.hostPortRef;
    label = source.label;
  }

  public HostPortRef getHostPortRef () {
    return hostPortRef;
  }

  public UserAssignedLabel getLabel () {
    return label;
  }

  public void setHostPortRef ( HostPortRef value) {
    this.hostPortRef = value;
  }

  public void setLabel ( UserAssignedLabel value) {
    this.label = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      hostPortRef.xdrDecode( xdrIS);
    // A record holding only the reference leaves the label unchanged.
    if ( xdrIS.getPosition() < nextPos)
      label.xdrDecode( xdrIS);

    // Skips any bytes after the label.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    hostPortRef.xdrEncode( xdrOS);
    label.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
