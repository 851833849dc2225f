/*
 * Wraps a parity scan status code that is read and written as a single bare XDR int, with no
 * length prefix and no range check.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ParityStatus implements XDRType, SYMbolAPIConstants {
    /**
     * Known codes for value. Decoding accepts any int, so a code outside 0 to 3 is kept as
     * received. A new instance holds 0.
     */
    public static final int PARITY_STATUS_OK = 0;
    public static final int PARITY_STATUS_TIMEOUT = 1;
    public static final int PARITY_STATUS_PARITY_ERROR = 2;
    public static final int PARITY_STATUS_MEDIA_ERROR = 3;

    private int value;

    public ParityStatus() {
    }

    public ParityStatus(int val) {
        this.value = val;
    }

    public ParityStatus(ParityStatus val) {
        this.value = val.value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError {
        this.value = xdr.getInt();
    }

    public void xdrEncode(XDROutputStream xdr) throws RPCError {
        xdr.putInt(this.value);
    }
}
