package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Class MirrorFailed.
 * 
 *
 * XDR information:
 *    struct mirrorFailed 
 *    {
 *      mirrorProxyRef mirrorVolume;
 *    };
 *  
 * 
 */
public class MirrorFailed implements XDRType, SYMbolAPIConstants {

    /**
     * Field declarations
     *
     */
    private MirrorProxyRef mirrorVolume;

    /**
     * Default constructor
     */
    public MirrorFailed() {
        // Created up front because xdrDecode fills it in place.
        mirrorVolume = new MirrorProxyRef(); 
    }

    /**
     * Construct a MirrorFailed with data from another one
     *
     * @param aMirrorFailed
     */
    public MirrorFailed( MirrorFailed aMirrorFailed ) {
        mirrorVolume = aMirrorFailed.mirrorVolume;
    }

    /**
     * Get the mirrorVolume
     * @return
     */
    public MirrorProxyRef getMirrorVolume() {
        return mirrorVolume;
    }

    /**
     * Set the mirrorVolume
     * @param mirrorVolume
     */
    public void setMirrorVolume(MirrorProxyRef mirrorVolume) {
        this.mirrorVolume = mirrorVolume;
    }

    /**
     * Deserialize 
     * @param in the stream to read XDR data from 
     */
    public void xdrDecode(XDRInputStream in) throws RPCError {
        // Even this single field is wrapped in a length word. An empty body leaves mirrorVolume
        // unchanged, and the skip still lands at end.
        int end = in.getInt() + in.getPosition();

        if (in.getPosition() < end) {
            mirrorVolume.xdrDecode( in );
        }
        in.skip( end - in.getPosition() );
    }

    /**
     * Serialize 
     * @param out the stream to write XDR data to 
     */
    public void xdrEncode(XDROutputStream out) throws RPCError {
        // The length word written here is what lets a decoder find end and skip past the body.
        int _save = out.prepareLength();
        mirrorVolume.xdrEncode( out );
        out.setLength( _save );
    }
}
