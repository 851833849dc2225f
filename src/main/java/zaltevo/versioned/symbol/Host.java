/*
 * Bundles a host reference, a cluster reference and a label into a length-prefixed XDR record,
 * written and read in that fixed order. The copy constructor shares all three objects with its
 * source, and xdrDecode fills those objects in place, so decoding into a copy changes the source
 * as well.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * Host is a host.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class Host implements XDRType, SYMbolAPIConstants {

  private HostRef hostRef = new HostRef();

  private ClusterRef clusterRef = new ClusterRef();

  private UserAssignedLabel label = new UserAssignedLabel();

  public Host() {
  }

  public Host( Host source) {
    hostRef = source.hostRef;
    clusterRef = source.clusterRef;
    label = source.label;
  }

  public ClusterRef getClusterRef () {
    return clusterRef;
  }

  public HostRef getHostRef () {
    return hostRef;
  }

  public UserAssignedLabel getLabel () {
    return label;
  }

  public void setClusterRef ( ClusterRef value) {
    this.clusterRef = value;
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

    // Fields are read in encode order and only while bytes remain; any missing trailing fields
    // keep their current values.
    if ( xdrIS.getPosition() < nextPos)
      hostRef.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      clusterRef.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      label.xdrDecode( xdrIS);

    // Skips fields a longer record adds after the label.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    // Reserves the length word that setLength fills in after the three fields.
    int position = xdrOS.prepareLength();

    hostRef.xdrEncode( xdrOS);
    clusterRef.xdrEncode( xdrOS);
    label.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
