/*
 * Carries an array of ConsistencyGroup records as one length-prefixed XDR record, which holds a
 * count followed by each group's own record. Decode and encode use the same layout.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ConsistencyGroupBundle implements XDRType, SYMbolAPIConstants {
  private ConsistencyGroup[]  consistencyGroup;

  public ConsistencyGroupBundle() {
  }

  public ConsistencyGroupBundle(ConsistencyGroupBundle ref) {
    this.consistencyGroup = ref.consistencyGroup;
  }

  public ConsistencyGroup[] getConsistencyGroup() {
    return consistencyGroup;
  }

  public void setConsistencyGroup(ConsistencyGroup[] consistencyGroup) {
    this.consistencyGroup = consistencyGroup;
  }

  public void xdrDecode(XDRInputStream xdrIn) throws RPCError {
    int xdrEnd = xdrIn.getInt() + xdrIn.getPosition();
    if (xdrIn.getPosition() < xdrEnd) {
      int xdrLimit = xdrIn.getInt();
      // Each group record begins with a four-byte length, so the count cannot exceed the bytes
      // left. With 8 bytes left, a count of 9 or any negative count throws before allocation.
      if (xdrLimit < 0 || xdrLimit > xdrEnd - xdrIn.getPosition()) {
        throw new IllegalArgumentException("Invalid array length: " + xdrLimit);
      }
      consistencyGroup = new ConsistencyGroup[xdrLimit];
      for (int xdrI = 0; xdrI < xdrLimit; ++xdrI) {
        consistencyGroup[xdrI] = new ConsistencyGroup();
        consistencyGroup[xdrI].xdrDecode(xdrIn);
      }
    }
    // Discards bytes after the array that this class does not read, leaving the stream at the next
    // record.
    xdrIn.skip(xdrEnd - xdrIn.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOut) throws RPCError {
    int xdrLength = xdrOut.prepareLength();
    // A null array is sent as count 0, and decode turns that into an empty array.
    int xdrLimit = (consistencyGroup == null) ? 0 : consistencyGroup.length;
    xdrOut.putInt(xdrLimit);
    for (int xdrI = 0; xdrI < xdrLimit; ++xdrI) {
      consistencyGroup[xdrI].xdrEncode(xdrOut);
    }
    xdrOut.setLength(xdrLength);
  }

}
