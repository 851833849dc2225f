/*
 * Pairs an auto-configuration template with its summary as one length-prefixed XDR record.
 * xdrEncode writes the template and then the summary between prepareLength and setLength.
 * xdrDecode reads them back in the same order, so the two methods must change together.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AutoConfigCandidate implements XDRType, SYMbolAPIConstants {
  private AutoConfigTemplate    autoConfigTemplate = new AutoConfigTemplate();
  private AutoConfigSummary     autoConfigSummary = new AutoConfigSummary();

  public AutoConfigCandidate() {
  }

  /**
   * Copies references only, so the new object shares its template and summary objects with ref.
   */
  public AutoConfigCandidate(AutoConfigCandidate ref) {
    this.autoConfigTemplate = ref.autoConfigTemplate;
    this.autoConfigSummary = ref.autoConfigSummary;
  }

  public AutoConfigSummary getAutoConfigSummary() {
    return autoConfigSummary;
  }

  public AutoConfigTemplate getAutoConfigTemplate() {
    return autoConfigTemplate;
  }

  public void setAutoConfigSummary(AutoConfigSummary autoConfigSummary) {
    this.autoConfigSummary = autoConfigSummary;
  }

  public void setAutoConfigTemplate(AutoConfigTemplate autoConfigTemplate) {
    this.autoConfigTemplate = autoConfigTemplate;
  }

  public void xdrDecode(XDRInputStream xdrIn) throws RPCError {
    // End of the record is the length prefix plus the position just after it. If the record is
    // shorter, the summary keeps its current value; the skip below discards any bytes past the two
    // known fields.
    int xdrEnd = xdrIn.getInt() + xdrIn.getPosition();
    if (xdrIn.getPosition() < xdrEnd) {
      autoConfigTemplate.xdrDecode(xdrIn);
    }
    if (xdrIn.getPosition() < xdrEnd) {
      autoConfigSummary.xdrDecode(xdrIn);
    }
    xdrIn.skip(xdrEnd - xdrIn.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOut) throws RPCError {
    int xdrLength = xdrOut.prepareLength();
    autoConfigTemplate.xdrEncode(xdrOut);
    autoConfigSummary.xdrEncode(xdrOut);
    xdrOut.setLength(xdrLength);
  }

}
