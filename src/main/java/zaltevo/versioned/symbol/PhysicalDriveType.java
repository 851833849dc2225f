/*
 * Wraps a physical drive type code that is encoded and decoded as one bare XDR int, with no length
 * prefix.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class PhysicalDriveType implements XDRType, SYMbolAPIConstants {
    /**
     * Codes for value. 0 is also what a new instance holds, because the no-argument constructor
     * leaves value at its int default.
     */
    public static final int PHY_DRIVE_TYPE_ALL = 0;
    public static final int PHY_DRIVE_TYPE_SCSI = 1;
    public static final int PHY_DRIVE_TYPE_FIBRE = 2;
    public static final int PHY_DRIVE_TYPE_SATA = 3;
    public static final int PHY_DRIVE_TYPE_PATA = 4;

    private int value;

    public PhysicalDriveType() {
    }

    public PhysicalDriveType(int val) {
        this.value = val;
    }

    public PhysicalDriveType(PhysicalDriveType val) {
        this.value = val.value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * The int read is stored unchecked, so a code outside 0 to 4 is kept as received.
     */
    public void xdrDecode(XDRInputStream xdr) throws RPCError {
        this.value = xdr.getInt();
    }

    public void xdrEncode(XDROutputStream xdr) throws RPCError {
        xdr.putInt(this.value);
    }
}
