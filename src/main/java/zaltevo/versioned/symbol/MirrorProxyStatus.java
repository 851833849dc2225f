package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Class MirrorProxyStatus.
 * 
 *
 * XDR information:
 *    enum mirrorProxyStatus 
 *    {
 *      MIRROR_STATUS_OPTIMAL,
 *      MIRROR_STATUS_UNSYNCHRONIZED,
 *      MIRROR_STATUS_SYNCHRONIZING,
 *      MIRROR_STATUS_NOTREADY,
 *      MIRROR_STATUS_SUSPENDED,
 *      MIRROR_STATUS_FAILED,
 *      MIRROR_STATUS_FAILEDSUSPENDED,
 *      MIRROR_STATUS_DEGRADED_SYNCHRONIZING,
 *      MIRROR_STATUS_DEGRADED_UNSYNCHRONIZED
 *    };
 *  
 * 
 */
public class MirrorProxyStatus implements XDRType, SYMbolAPIConstants {

    /**
     * Enum declarations
     *
     */
    public static final int MIRROR_STATUS_OPTIMAL = 0x00;
    /**
     * Each value must equal its position in the XDR enum, starting at 0, because the codes travel
     * as plain ints.
     */
    public static final int MIRROR_STATUS_UNSYNCHRONIZED = 0x01;
    public static final int MIRROR_STATUS_SYNCHRONIZING = 0x02;
    public static final int MIRROR_STATUS_NOTREADY = 0x03;
    public static final int MIRROR_STATUS_SUSPENDED = 0x04;
    public static final int MIRROR_STATUS_FAILED = 0x05;
    public static final int MIRROR_STATUS_FAILEDSUSPENDED = 0x06;
    public static final int MIRROR_STATUS_DEGRADED_SYNCHRONIZING = 0x07;
    public static final int MIRROR_STATUS_DEGRADED_UNSYNCHRONIZED = 0x08;

    /**
     * Field declarations
     *
     */
    private int value;

    /**
     * Default constructor
     */
    public MirrorProxyStatus() {
        // 0 is MIRROR_STATUS_OPTIMAL, so a default-constructed status reads as optimal.
        value = 0;    }

    /**
     * Construct a MirrorProxyStatus with the specified initial value
     *
     * @param the value
     */
    public MirrorProxyStatus( int aValue ) {
        // No range check is made: any int is stored, including codes outside 0 to 8.
        value = aValue;
    }

    /**
     * Construct a MirrorProxyStatus with data from another one
     *
     * @param aMirrorProxyStatus
     */
    public MirrorProxyStatus( MirrorProxyStatus aMirrorProxyStatus ) {
        value = aMirrorProxyStatus.value;
    }

    /**
     * Get the stored value
     *
     * @return value
     */
    public int getValue() { return value; }

    /**
     * Set the value
     *
     * @param the initialization value
     */
    public void setValue( int initValue ) {
        value = initValue;
    }

    /**
     * Deserialize 
     * @param in the stream to read XDR data from 
     */
    public void xdrDecode(XDRInputStream in) throws RPCError {
        // Reads four bytes with no length word. An unknown code is kept as read, not rejected.
        value = in.getInt();
    }

    /**
     * Serialize 
     * @param out the stream to write XDR data to 
     */
    public void xdrEncode(XDROutputStream out) throws RPCError {
        out.putInt(value);
    }
}
