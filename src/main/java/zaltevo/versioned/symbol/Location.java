/*
 * Gives a drive position as a tray reference and a slot number, serialized as one length-prefixed
 * XDR record. The tray is written first and the slot second, in both directions. trayRef starts as
 * a fresh default object. The copy constructor shares that object with its source.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * Location is the physical location of a drive.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class Location implements XDRType, SYMbolAPIConstants {

  private TrayRef trayRef = new TrayRef();

  private int slot;

  public Location() {
  }

  public Location( Location source) {
    trayRef = source.trayRef;
    slot = source.slot;
  }

  public int getSlot () {
    return slot;
  }

  public TrayRef getTrayRef () {
    return trayRef;
  }

  public void setSlot ( int value) {
    this.slot = value;
  }

  public void setTrayRef ( TrayRef value) {
    this.trayRef = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      trayRef.xdrDecode( xdrIS);
    // Slot is read only if bytes remain after trayRef; otherwise it keeps its earlier value, 0 on
    // a new object.
    if ( xdrIS.getPosition() < nextPos)
      slot = xdrIS.getInt();

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    trayRef.xdrEncode( xdrOS);
    // The slot is a plain int, with no range check here.
    xdrOS.putInt( slot);

    xdrOS.setLength( position);
  }
}
