/*
 * Wraps one tray reference in a length-prefixed XDR record. xdrDecode reads it only if the record
 * has bytes left and then skips to the record's end. xdrEncode writes it between prepareLength and
 * setLength.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * TrayLostRedundancyFailure names a tray that lost redundancy.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class TrayLostRedundancyFailure implements XDRType, SYMbolAPIConstants {

  private TrayRef trayRef = new TrayRef();

  public TrayLostRedundancyFailure() {
  }

  public TrayLostRedundancyFailure( TrayLostRedundancyFailure source) {
    // Shares the source's TrayRef object instead of copying it.
    trayRef = source.trayRef;
  }

  public TrayRef getTrayRef () {
    return trayRef;
  }

  public void setTrayRef ( TrayRef value) {
    this.trayRef = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      trayRef.xdrDecode( xdrIS);

    // An empty record (length 0) reads nothing and skips zero bytes, leaving trayRef unchanged.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    trayRef.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
