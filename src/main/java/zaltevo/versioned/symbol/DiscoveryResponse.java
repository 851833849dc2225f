/*
 * Carries a ReturnCode followed by a counted array of ControllerRef in one length-prefixed record.
 * Encode writes the return code, the element count and each element between prepareLength and
 * setLength. Decode reads them back in that order, taking each part only while bytes remain in the
 * record, and then skips to its end.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * DiscoveryResponse lists the controllers of the storage array.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class DiscoveryResponse implements XDRType, SYMbolAPIConstants {

  private ReturnCode returnCode = new ReturnCode();

  private ControllerRef[] controllerRef;

  public DiscoveryResponse() {
  }

  public DiscoveryResponse( DiscoveryResponse source) {
    returnCode = source.returnCode;
    controllerRef = source.controllerRef;
  }

  public ControllerRef[] getControllerRef () {
    return controllerRef;
  }

  public ReturnCode getReturnCode () {
    return returnCode;
  }

  public void setControllerRef ( ControllerRef[] value) {
    this.controllerRef = value;
  }

  public void setReturnCode ( ReturnCode value) {
    this.returnCode = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      returnCode.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos) {
      int count = xdrIS.getInt();
      // A count below 0, or above the bytes still left in the record, throws
      // IllegalArgumentException before the array is built; with 12 bytes left, a count of 13
      // fails.
      if ( count < 0 || count > nextPos - xdrIS.getPosition())
        throw new IllegalArgumentException( "Invalid controllerRef count: " + count);
      controllerRef = new ControllerRef[count];
      for ( int i = 0; i < count; i++) {
        controllerRef[i] = new ControllerRef();
        controllerRef[i].xdrDecode( xdrIS);
      }
    }

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    returnCode.xdrEncode( xdrOS);
    // A null array goes out as count 0 and comes back as an empty array rather than null.
    int controllerRefCount = ( controllerRef == null) ? 0 : controllerRef.length;
    xdrOS.putInt( controllerRefCount);
    for ( int i = 0; i < controllerRefCount; i++)
      controllerRef[i].xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
