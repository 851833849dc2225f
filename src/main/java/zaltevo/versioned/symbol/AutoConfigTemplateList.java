/*
 * Wraps an array of auto-configuration templates as one length-prefixed XDR record: a count, then
 * each template's own record. Decode allocates a fresh array only when the record has room for the
 * count; otherwise the field is left as it was.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class AutoConfigTemplateList implements XDRType, SYMbolAPIConstants {
  private AutoConfigTemplate[]  autoConfigTemplate;

  public AutoConfigTemplateList() {
  }

  public AutoConfigTemplateList(AutoConfigTemplateList ref) {
    this.autoConfigTemplate = ref.autoConfigTemplate;
  }

  public AutoConfigTemplate[] getAutoConfigTemplate() {
    return autoConfigTemplate;
  }

  public void setAutoConfigTemplate(AutoConfigTemplate[] autoConfigTemplate) {
    this.autoConfigTemplate = autoConfigTemplate;
  }

  public void xdrDecode(XDRInputStream xdrIn) throws RPCError {
    int xdrEnd = xdrIn.getInt() + xdrIn.getPosition();
    if (xdrIn.getPosition() < xdrEnd) {
      int xdrLimit = xdrIn.getInt();
      // Each element starts with its own four-byte length, so a count above the remaining bytes of
      // the record cannot fit. Such a count, or a negative one, throws before any array is
      // allocated.
      if (xdrLimit < 0 || xdrLimit > xdrEnd - xdrIn.getPosition()) {
        throw new IllegalArgumentException("Invalid array length: " + xdrLimit);
      }
      autoConfigTemplate = new AutoConfigTemplate[xdrLimit];
      for (int xdrI = 0; xdrI < xdrLimit; ++xdrI) {
        autoConfigTemplate[xdrI] = new AutoConfigTemplate();
        autoConfigTemplate[xdrI].xdrDecode(xdrIn);
      }
    }
    xdrIn.skip(xdrEnd - xdrIn.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOut) throws RPCError {
    int xdrLength = xdrOut.prepareLength();
    // A null array is sent as count 0 and comes back from decode as an empty array, not null.
    int xdrLimit = (autoConfigTemplate == null) ? 0 : autoConfigTemplate.length;
    xdrOut.putInt(xdrLimit);
    for (int xdrI = 0; xdrI < xdrLimit; ++xdrI) {
      autoConfigTemplate[xdrI].xdrEncode(xdrOut);
    }
    xdrOut.setLength(xdrLength);
  }

}
