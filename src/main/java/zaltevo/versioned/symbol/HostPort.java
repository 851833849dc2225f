/*
 * Describes a host port as a length-prefixed XDR record of five fields in fixed order: port
 * reference, host reference, a name of HOST_PORT_NAME_BYTES bytes, label and type index. xdrEncode
 * writes them after a reserved length word that setLength fills in; xdrDecode reads each only
 * while the record has bytes left and then skips to its end. The copy constructor shares the
 * references, name array and label with its source.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * HostPort is a port of a host.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class HostPort implements XDRType, SYMbolAPIConstants {

  private HostPortRef hostPortRef = new HostPortRef();

  private HostRef hostRef = new HostRef();

  /**
   * Starts as a zero-filled array of the fixed name size, which is what gets encoded if no name is
   * set.
   */
  private byte[] hostPortName = new byte[HOST_PORT_NAME_BYTES];

  private UserAssignedLabel label = new UserAssignedLabel();

  private int hostPortTypeIndex;

  public HostPort() {
  }

  public HostPort( HostPort source) {
    hostPortRef = source.hostPortRef;
    hostRef = source.hostRef;
    hostPortName = source.hostPortName;
    label = source.label;
    hostPortTypeIndex = source.hostPortTypeIndex;
  }

  public byte[] getHostPortName () {
    return hostPortName;
  }

  public HostPortRef getHostPortRef () {
    return hostPortRef;
  }

  public int getHostPortTypeIndex () {
    return hostPortTypeIndex;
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

  public void setHostPortRef ( HostPortRef value) {
    this.hostPortRef = value;
  }

  public void setHostPortTypeIndex ( int value) {
    this.hostPortTypeIndex = value;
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
      hostPortRef.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      hostRef.xdrDecode( xdrIS);
    // The name is replaced by the array getFixedOpaque returns, not copied into the existing one.
    if ( xdrIS.getPosition() < nextPos)
      hostPortName = xdrIS.getFixedOpaque( HOST_PORT_NAME_BYTES);
    if ( xdrIS.getPosition() < nextPos)
      label.xdrDecode( xdrIS);
    // A record that ends before the type index leaves it at its current value, 0 for a new object.
    if ( xdrIS.getPosition() < nextPos)
      hostPortTypeIndex = xdrIS.getInt();

    // Discards any fields beyond the five known ones.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    hostPortRef.xdrEncode( xdrOS);
    hostRef.xdrEncode( xdrOS);
    // The size passed is the constant, not the array's length, so the name field has the same size
    // in every record.
    xdrOS.putFixedOpaque( hostPortName, HOST_PORT_NAME_BYTES);
    label.xdrEncode( xdrOS);
    xdrOS.putInt( hostPortTypeIndex);

    xdrOS.setLength( position);
  }
}
