/*
 * Pairs a host port reference with an integer type index, the same index HostPort carries, in a
 * length-prefixed XDR record, reference first. xdrDecode reads each field only while the record
 * has bytes left and skips any remainder; xdrEncode reserves the length word, writes both fields
 * and back-fills it.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * HostPortTypeUpdateDescriptor sets the type of a host port.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class HostPortTypeUpdateDescriptor implements XDRType, SYMbolAPIConstants {

  private HostPortRef hostPortRef = new HostPortRef();

  /**
   * Stored and sent as given; no range is checked here.
   */
  private int hostPortTypeIndex;

  public HostPortTypeUpdateDescriptor() {
  }

  public HostPortTypeUpdateDescriptor( HostPortTypeUpdateDescriptor source) {
    hostPortRef = source.hostPortRef;
    hostPortTypeIndex = source.hostPortTypeIndex;
  }

  public HostPortRef getHostPortRef () {
    return hostPortRef;
  }

  public int getHostPortTypeIndex () {
    return hostPortTypeIndex;
  }

  public void setHostPortRef ( HostPortRef value) {
    this.hostPortRef = value;
  }

  public void setHostPortTypeIndex ( int value) {
    this.hostPortTypeIndex = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      hostPortRef.xdrDecode( xdrIS);
    // A record that ends after the reference leaves the index unchanged, 0 for a new object.
    if ( xdrIS.getPosition() < nextPos)
      hostPortTypeIndex = xdrIS.getInt();

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    hostPortRef.xdrEncode( xdrOS);
    // Written as a plain XDR int right after the reference.
    xdrOS.putInt( hostPortTypeIndex);

    xdrOS.setLength( position);
  }
}
