package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Class MirrorProxyWriteMode.
 * 
 *
 * XDR information:
 *    enum mirrorProxyWriteMode 
 *    {
 *      MIRROR_SYNCHRONOUS_MODE,
 *      MIRROR_ASYNCHRONOUS_MODE,
 *      MIRROR_CONSISTENT_ASYNC_MODE
 *    };
 *  
 * 
 */
public class MirrorProxyWriteMode implements XDRType, SYMbolAPIConstants {

    /**
     * Enum declarations
     *
     */
    public static final int MIRROR_SYNCHRONOUS_MODE = 0x00;
    /**
     * Codes match the XDR enum's declaration order and travel as plain ints.
     */
    public static final int MIRROR_ASYNCHRONOUS_MODE = 0x01;
    public static final int MIRROR_CONSISTENT_ASYNC_MODE = 0x02;

    /**
     * Field declarations
     *
     */
    private int value;

    /**
     * Default constructor
     */
    public MirrorProxyWriteMode() {
        // 0 is MIRROR_SYNCHRONOUS_MODE, so a default-constructed mode is synchronous.
        value = 0;    }

    /**
     * Construct a MirrorProxyWriteMode with the specified initial value
     *
     * @param the value
     */
    public MirrorProxyWriteMode( int aValue ) {
        // No range check: values outside 0 to 2 are stored and sent as given.
        value = aValue;
    }

    /**
     * Construct a MirrorProxyWriteMode with data from another one
     *
     * @param aMirrorProxyWriteMode
     */
    public MirrorProxyWriteMode( MirrorProxyWriteMode aMirrorProxyWriteMode ) {
        value = aMirrorProxyWriteMode.value;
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
        // Reads four bytes with no length word. Unknown codes are kept as read.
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
