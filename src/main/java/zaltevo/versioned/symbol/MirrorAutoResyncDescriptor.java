package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Class MirrorAutoResyncDescriptor.
 * 
 *
 * XDR information:
 *    struct mirrorAutoResyncDescriptor {
 *     mirrorProxyRef mirrorProxy;
 *     bool allowFlag;
 *    };
 *  
 * 
 */
public class MirrorAutoResyncDescriptor implements XDRType, SYMbolAPIConstants {

    /**
     * Field declarations
     *
     */
    private MirrorProxyRef mirrorProxy;
    private boolean allowFlag;

    /**
     * Default constructor
     */
    public MirrorAutoResyncDescriptor() {
        // mirrorProxy must exist before xdrDecode runs, because decoding fills it in place.
        mirrorProxy = new MirrorProxyRef(); 
    }

    /**
     * Construct a MirrorAutoResyncDescriptor with data from another one
     *
     * @param aMirrorAutoResyncDescriptor
     */
    public MirrorAutoResyncDescriptor( MirrorAutoResyncDescriptor aMirrorAutoResyncDescriptor ) {
        mirrorProxy = aMirrorAutoResyncDescriptor.mirrorProxy;
        // Shallow copy: mirrorProxy is shared with the source.
        allowFlag = aMirrorAutoResyncDescriptor.allowFlag;
    }

    /**
     * Get the allowFlag
     * @return
     */
    public boolean getAllowFlag() {
        return allowFlag;
    }

    /**
     * Get the mirrorProxy
     * @return
     */
    public MirrorProxyRef getMirrorProxy() {
        return mirrorProxy;
    }

    /**
     * Set the allowFlag
     * @param allowFlag
     */
    public void setAllowFlag(boolean allowFlag) {
        this.allowFlag = allowFlag;
    }

    /**
     * Set the mirrorProxy
     * @param mirrorProxy
     */
    public void setMirrorProxy(MirrorProxyRef mirrorProxy) {
        this.mirrorProxy = mirrorProxy;
    }

    /**
     * Deserialize 
     * @param in the stream to read XDR data from 
     */
    public void xdrDecode(XDRInputStream in) throws RPCError {
        // This struct has no length word, unlike the length-prefixed structs. Fields are read back
        // to back, so the layout must match the encoder exactly, and no trailing data is skipped.
        mirrorProxy.xdrDecode( in );
        allowFlag = in.getBoolean();
    }

    /**
     * Serialize 
     * @param out the stream to write XDR data to 
     */
    public void xdrEncode(XDROutputStream out) throws RPCError {
        // Must keep the same order as xdrDecode.
        mirrorProxy.xdrEncode( out );
        out.putBoolean( allowFlag );
    }
}
