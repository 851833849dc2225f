/*
 * Sends a controller reference and an on/off flag as one length-prefixed XDR record. xdrEncode
 * writes them in that order inside a backfilled length word; xdrDecode reads each only while the
 * record has bytes left, then skips the rest.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * RloginUpdateDescriptor enables or disables rlogin on a controller.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class RloginUpdateDescriptor implements XDRType, SYMbolAPIConstants {

  private ControllerRef controllerRef = new ControllerRef();

  private boolean enable;

  public RloginUpdateDescriptor() {
  }

  /**
   * Shares the source's ControllerRef instance; only the boolean is copied by value.
   */
  public RloginUpdateDescriptor( RloginUpdateDescriptor source) {
    controllerRef = source.controllerRef;
    enable = source.enable;
  }

  public ControllerRef getControllerRef () {
    return controllerRef;
  }

  public boolean getEnable () {
    return enable;
  }

  public void setControllerRef ( ControllerRef value) {
    this.controllerRef = value;
  }

  public void setEnable ( boolean value) {
    this.enable = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      controllerRef.xdrDecode( xdrIS);
    // An XDR boolean takes a full 4-byte word; a record that ends after controllerRef leaves
    // enable false on a new object.
    if ( xdrIS.getPosition() < nextPos)
      enable = xdrIS.getBoolean();

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    // Position of the length placeholder that setLength fills once both fields are written.
    int position = xdrOS.prepareLength();

    controllerRef.xdrEncode( xdrOS);
    xdrOS.putBoolean( enable);

    xdrOS.setLength( position);
  }
}
