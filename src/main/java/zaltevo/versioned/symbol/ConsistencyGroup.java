/*
 * Wraps one consistency-group reference in a length-prefixed XDR record, so decode can skip any
 * bytes a longer record carries after the reference.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ConsistencyGroup implements XDRType, SYMbolAPIConstants {
  private ConsistencyGroupRef groupRef = new ConsistencyGroupRef();

  public ConsistencyGroup() {
  }

  /**
   * Shares the groupRef object with ref rather than copying it.
   */
  public ConsistencyGroup(ConsistencyGroup ref) {
    this.groupRef = ref.groupRef;
  }

  public ConsistencyGroupRef getGroupRef() {
    return groupRef;
  }

  public void setGroupRef(ConsistencyGroupRef groupRef) {
    this.groupRef = groupRef;
  }

  public void xdrDecode(XDRInputStream xdrIn) throws RPCError {
    int xdrEnd = xdrIn.getInt() + xdrIn.getPosition();
    // A zero-length record leaves groupRef unchanged, and the skip that follows then consumes
    // nothing.
    if (xdrIn.getPosition() < xdrEnd) {
      groupRef.xdrDecode(xdrIn);
    }
    xdrIn.skip(xdrEnd - xdrIn.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOut) throws RPCError {
    int xdrLength = xdrOut.prepareLength();
    groupRef.xdrEncode(xdrOut);
    xdrOut.setLength(xdrLength);
  }

}
