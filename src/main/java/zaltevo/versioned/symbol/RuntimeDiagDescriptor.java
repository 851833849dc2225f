/*
 * Sends a test request as one length-prefixed XDR record of four fields in fixed order: controller
 * reference, test id, channel, and a fixed-size pattern. xdrDecode reads each field only while the
 * record has bytes left and then skips to the record end, so a shorter record keeps later fields
 * at their earlier values and a longer one has its extra bytes ignored.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * RuntimeDiagDescriptor describes a runtime diagnostics test.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class RuntimeDiagDescriptor implements XDRType, SYMbolAPIConstants {

  private ControllerRef controllerRef = new ControllerRef();

  private int testId;

  private int channel;

  /**
   * Starts as DIAG_PATTERN_SIZE zero bytes so a new descriptor encodes a full pattern.
   */
  private byte[] pattern = new byte[DIAG_PATTERN_SIZE];

  public RuntimeDiagDescriptor() {
  }

  /**
   * Shares the source's ControllerRef and pattern array, so editing the pattern bytes affects both
   * objects.
   */
  public RuntimeDiagDescriptor( RuntimeDiagDescriptor source) {
    controllerRef = source.controllerRef;
    testId = source.testId;
    channel = source.channel;
    pattern = source.pattern;
  }

  public int getChannel () {
    return channel;
  }

  public ControllerRef getControllerRef () {
    return controllerRef;
  }

  public byte[] getPattern () {
    return pattern;
  }

  public int getTestId () {
    return testId;
  }

  public void setChannel ( int value) {
    this.channel = value;
  }

  public void setControllerRef ( ControllerRef value) {
    this.controllerRef = value;
  }

  public void setPattern ( byte[] value) {
    this.pattern = value;
  }

  public void setTestId ( int value) {
    this.testId = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    // Fields must be read in the same order xdrEncode writes them.
    if ( xdrIS.getPosition() < nextPos)
      controllerRef.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      testId = xdrIS.getInt();
    if ( xdrIS.getPosition() < nextPos)
      channel = xdrIS.getInt();
    // The fixed opaque has no length word on the wire; both sides use DIAG_PATTERN_SIZE.
    if ( xdrIS.getPosition() < nextPos)
      pattern = xdrIS.getFixedOpaque( DIAG_PATTERN_SIZE);

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    controllerRef.xdrEncode( xdrOS);
    xdrOS.putInt( testId);
    xdrOS.putInt( channel);
    // Written last with its agreed fixed size, so nothing after it in the record depends on its
    // length.
    xdrOS.putFixedOpaque( pattern, DIAG_PATTERN_SIZE);

    xdrOS.setLength( position);
  }
}
