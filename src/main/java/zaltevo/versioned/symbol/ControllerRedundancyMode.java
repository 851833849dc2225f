/*
 * Wraps one int redundancy-mode code, sent as a bare XDR int without a length prefix. 0 is the
 * unknown mode and is also what a default-constructed instance holds. Decode keeps any int, listed
 * or not.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ControllerRedundancyMode implements XDRType, SYMbolAPIConstants {
  private int                 value;
  public final static int CTLR_REDUNDANCY_MODE_UNKNOWN = 0;
  public final static int CTLR_REDUNDANCY_MODE_DUPLEX = 1;
  public final static int CTLR_REDUNDANCY_MODE_SIMPLEX = 2;

  public ControllerRedundancyMode() {
  }

  public ControllerRedundancyMode(int ref) {
    this.value = ref;
  }

  public ControllerRedundancyMode(ControllerRedundancyMode ref) {
    this.value = ref.value;
  }

  public int getValue() {
    return value;
  }

  public void setValue(int value) {
    this.value = value;
  }

  public void xdrDecode(XDRInputStream xdrIn) throws RPCError {
    value = xdrIn.getInt();
  }

  public void xdrEncode(XDROutputStream xdrOut) throws RPCError {
    xdrOut.putInt(value);
  }

}
