package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * FreeExtent is a free extent of a volume group.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class FreeExtent implements XDRType, SYMbolAPIConstants {

  private FreeExtentRef freeExtentRef = new FreeExtentRef();

  public FreeExtent() {
  }

  public FreeExtent( FreeExtent source) {
    freeExtentRef = source.freeExtentRef;
  }

  public FreeExtentRef getFreeExtentRef () {
    return freeExtentRef;
  }

  public void setFreeExtentRef ( FreeExtentRef value) {
    this.freeExtentRef = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      freeExtentRef.xdrDecode( xdrIS);

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    freeExtentRef.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
