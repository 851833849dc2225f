/*
 * Wraps one int scan priority, with named constants for 0 through 4, and encodes it as a single
 * bare int with no length prefix, unlike the block-framed structures that embed it.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class VolumeScanPriority implements XDRType, SYMbolAPIConstants
{
    public static final int VOLUME_SCAN_PRIORITY_0 = 0;
    public static final int VOLUME_SCAN_PRIORITY_1 = 1;
    public static final int VOLUME_SCAN_PRIORITY_2 = 2;
    public static final int VOLUME_SCAN_PRIORITY_3 = 3;
    public static final int VOLUME_SCAN_PRIORITY_4 = 4;

    /**
     * Not checked against the named constants, so any int set or decoded here is kept and written
     * back as is.
     */
    private int value;

    public VolumeScanPriority()
    {
    }

    public VolumeScanPriority(int value)
    {
        this.value = value;
    }

    public VolumeScanPriority(VolumeScanPriority obj)
    {
        value = obj.value;
    }

    public int getValue()
    {
        return value;
    }

    public void setValue(int value)
    {
        this.value = value;
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError
    {
        value = xdr.getInt();
    }

    public void xdrEncode(XDROutputStream xdr) throws RPCError
    {
        xdr.putInt(value);
    }
}
