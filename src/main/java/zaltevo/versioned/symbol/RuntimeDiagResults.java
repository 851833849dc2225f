/*
 * Sends a return code and an int array of test results as one length-prefixed XDR record. The
 * array goes as a count followed by its elements. Decoding reads each part only while the record
 * has bytes left, checks the count before allocating, and then skips to the record end.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * RuntimeDiagResults holds the results of runtime diagnostics.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class RuntimeDiagResults implements XDRType, SYMbolAPIConstants {

  private ReturnCode returnCode = new ReturnCode();

  /**
   * Stays null until set or decoded.
   */
  private int[] testResult;

  public RuntimeDiagResults() {
  }

  public RuntimeDiagResults( RuntimeDiagResults source) {
    returnCode = source.returnCode;
    testResult = source.testResult;
  }

  public ReturnCode getReturnCode () {
    return returnCode;
  }

  public int[] getTestResult () {
    return testResult;
  }

  public void setReturnCode ( ReturnCode value) {
    this.returnCode = value;
  }

  public void setTestResult ( int[] value) {
    this.testResult = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      returnCode.xdrDecode( xdrIS);
    // Reached only if bytes remain after the return code; otherwise testResult keeps its prior
    // value.
    if ( xdrIS.getPosition() < nextPos) {
      int count = xdrIS.getInt();
      // Example: 12 bytes left after the count word allow a count of up to 12; three results take
      // exactly those 12 bytes.
      if ( count < 0 || count > nextPos - xdrIS.getPosition())
        throw new IllegalArgumentException( "Invalid testResult count: " + count);
      // A count of 0 yields an empty array rather than null.
      testResult = new int[count];
      for ( int i = 0; i < count; i++) {
        testResult[i] = xdrIS.getInt();
      }
    }

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    returnCode.xdrEncode( xdrOS);
    // A null array is written as count 0, which decodes back as an empty array.
    int testResultCount = ( testResult == null) ? 0 : testResult.length;
    xdrOS.putInt( testResultCount);
    for ( int i = 0; i < testResultCount; i++)
      xdrOS.putInt( testResult[i]);

    xdrOS.setLength( position);
  }
}
