/*
 * Carries a host reference, a fixed-size port name and a label as one length-prefixed XDR record
 * in that order; these are the same fields HostPort holds, without its port reference and type
 * index. xdrEncode reserves the length word, writes the three fields and back-fills it; xdrDecode
 * reads each only while bytes remain and then skips to the record's end. The copy constructor
 * shares all three values with its source.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * HostPortCreationDescriptor describes a host port to create.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class HostPortCreationDescriptor implements XDRType, SYMbolAPIConstants {

  private HostRef hostRef = new HostRef();

  /**
   * Zero-filled at the fixed name size until a name is set.
   */
  private byte[] hostPortName = new byte[HOST_PORT_NAME_BYTES];

  private UserAssignedLabel label = new UserAssignedLabel();

  public HostPortCreationDescriptor() {
  }

  public HostPortCreationDescriptor( HostPortCreationDescriptor source) {
    hostRef = source.hostRef;
    hostPortName = source.hostPortName;
    label = source.label;
  }

  public byte[] getHostPortName () {
    return hostPortName;
  }

  public HostRef getHostRef () {
    return hostRef;
  }

  public UserAssignedLabel getLabel () {
    return label;
  }

  public void setHostPortName ( byte[] value) {
    this.hostPortName = value;
  }

  public void setHostRef ( HostRef value) {
    this.hostRef = value;
  }

  public void setLabel ( UserAssignedLabel value) {
    this.label = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      hostRef.xdrDecode( xdrIS);
    // getFixedOpaque supplies a new array that replaces the field; a record ending before the name
    // leaves the old array.
    if ( xdrIS.getPosition() < nextPos)
      hostPortName = xdrIS.getFixedOpaque( HOST_PORT_NAME_BYTES);
    if ( xdrIS.getPosition() < nextPos)
      label.xdrDecode( xdrIS);

    // Skips trailing bytes so the stream stops at the record's end.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    // The length word is reserved first and filled only after the label is written.
    int position = xdrOS.prepareLength();

    hostRef.xdrEncode( xdrOS);
    xdrOS.putFixedOpaque( hostPortName, HOST_PORT_NAME_BYTES);
    label.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
