package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * ComponentLocation is the object referenced based on componentType.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class ComponentLocation implements XDRType, SYMbolAPIConstants {

  private SYMbolRef objectRef = new SYMbolRef();

  public ComponentLocation() {
  }

  public ComponentLocation( ComponentLocation source) {
    objectRef = source.objectRef;
  }

  public SYMbolRef getObjectRef () {
    return objectRef;
  }

  public void setObjectRef ( SYMbolRef value) {
    this.objectRef = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      objectRef.xdrDecode( xdrIS);

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    objectRef.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
