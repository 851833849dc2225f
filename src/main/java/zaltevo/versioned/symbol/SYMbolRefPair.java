/*
 * Sends two object references as one length-prefixed XDR record, ref1 first, then ref2. Decoding
 * reads each only while record bytes remain, then skips any trailing bytes.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * SYMbolRefPair names an object and its destination.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class SYMbolRefPair implements XDRType, SYMbolAPIConstants {

  private SYMbolRef ref1 = new SYMbolRef();

  private SYMbolRef ref2 = new SYMbolRef();

  public SYMbolRefPair() {
  }

  /**
   * Both references are shared with source, not cloned.
   */
  public SYMbolRefPair( SYMbolRefPair source) {
    ref1 = source.ref1;
    ref2 = source.ref2;
  }

  public SYMbolRef getRef1 () {
    return ref1;
  }

  public SYMbolRef getRef2 () {
    return ref2;
  }

  public void setRef1 ( SYMbolRef value) {
    this.ref1 = value;
  }

  public void setRef2 ( SYMbolRef value) {
    this.ref2 = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    // A record holding only ref1 leaves ref2 as it was.
    if ( xdrIS.getPosition() < nextPos)
      ref1.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      ref2.xdrDecode( xdrIS);

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    // Order matters: swapping these would swap the two references on the receiving side.
    ref1.xdrEncode( xdrOS);
    ref2.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
