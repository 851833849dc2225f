/*
 * Carries a variable-length array of auto-configuration candidates followed by a return code, as
 * one length-prefixed XDR record. The array goes on the wire as a count followed by each
 * candidate's own record, and the return code comes last. Decode and encode walk the fields in the
 * same order, and each field is read only while bytes of the record remain.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AutoConfigCandidateList implements XDRType, SYMbolAPIConstants {
  private AutoConfigCandidate[] autoConfigCandidate;
  private ReturnCode            returnCode = new ReturnCode();

  public AutoConfigCandidateList() {
  }

  public AutoConfigCandidateList(AutoConfigCandidateList ref) {
    this.autoConfigCandidate = ref.autoConfigCandidate;
    this.returnCode = ref.returnCode;
  }

  public AutoConfigCandidate[] getAutoConfigCandidate() {
    return autoConfigCandidate;
  }

  public ReturnCode getReturnCode() {
    return returnCode;
  }

  public void setAutoConfigCandidate(AutoConfigCandidate[] autoConfigCandidate) {
    this.autoConfigCandidate = autoConfigCandidate;
  }

  public void setReturnCode(ReturnCode returnCode) {
    this.returnCode = returnCode;
  }

  public void xdrDecode(XDRInputStream xdrIn) throws RPCError {
    int xdrEnd = xdrIn.getInt() + xdrIn.getPosition();
    // If the record ends before the count, autoConfigCandidate keeps its prior value, which is
    // null on a freshly built object.
    if (xdrIn.getPosition() < xdrEnd) {
      int xdrLimit = xdrIn.getInt();
      // Checks the count before allocating. Because each candidate record starts with its own
      // four-byte length, a count above the bytes left cannot fit. For example, with 20 bytes
      // left, a count of 30 or a negative count throws IllegalArgumentException.
      if (xdrLimit < 0 || xdrLimit > xdrEnd - xdrIn.getPosition()) {
        throw new IllegalArgumentException("Invalid array length: " + xdrLimit);
      }
      autoConfigCandidate = new AutoConfigCandidate[xdrLimit];
      for (int xdrI = 0; xdrI < xdrLimit; ++xdrI) {
        autoConfigCandidate[xdrI] = new AutoConfigCandidate();
        autoConfigCandidate[xdrI].xdrDecode(xdrIn);
      }
    }
    if (xdrIn.getPosition() < xdrEnd) {
      returnCode.xdrDecode(xdrIn);
    }
    xdrIn.skip(xdrEnd - xdrIn.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOut) throws RPCError {
    int xdrLength = xdrOut.prepareLength();
    // A null array is written as count 0, which decodes back as an empty array, not null.
    int xdrLimit = (autoConfigCandidate == null) ? 0 : autoConfigCandidate.length;
    xdrOut.putInt(xdrLimit);
    for (int xdrI = 0; xdrI < xdrLimit; ++xdrI) {
      autoConfigCandidate[xdrI].xdrEncode(xdrOut);
    }
    returnCode.xdrEncode(xdrOut);
    xdrOut.setLength(xdrLength);
  }

}
