package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * HostSpecificValues holds the values specific to a host type.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class HostSpecificValues implements XDRType, SYMbolAPIConstants {

  private int hostIndex;

  public HostSpecificValues() {
  }

  public HostSpecificValues( HostSpecificValues source) {
    hostIndex = source.hostIndex;
  }

  public int getHostIndex () {
    return hostIndex;
  }

  public void setHostIndex ( int value) {
    this.hostIndex = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      hostIndex = xdrIS.getInt();

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    xdrOS.putInt( hostIndex);

    xdrOS.setLength( position);
  }
}
