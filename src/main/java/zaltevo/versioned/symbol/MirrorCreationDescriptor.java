package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Class MirrorCreationDescriptor.
 * 
 *
 * XDR information:
 *    struct mirrorCreationDescriptor 
 *    {
 *      abstractVolRef      baseVolume;
 *      opaque<>            remoteNodeWWN;
 *      opaque<>            remoteVolWWN;
 *      mirrorSyncPriority  syncPriority;
 *      remoteMirrorAuthenticator  remotePassword;
 *      mirrorProxyWriteMode writeMode;
 *      bool                autoResyncFlag;
 *      consistencyGroupRef consistencyGroupRef;
 *    };
 *  
 * 
 */
public class MirrorCreationDescriptor implements XDRType, SYMbolAPIConstants {

    /**
     * Field declarations
     *
     */
    private AbstractVolRef baseVolume;
    /**
     * Both WWN arrays start null, because the default constructor creates only the struct-typed
     * fields.
     */
    private byte[] remoteNodeWWN;
    private byte[] remoteVolWWN;
    private MirrorSyncPriority syncPriority;
    private RemoteMirrorAuthenticator remotePassword;
    private MirrorProxyWriteMode writeMode;
    private boolean autoResyncFlag;
    private ConsistencyGroupRef consistencyGroupRef;

    /**
     * Default constructor
     */
    public MirrorCreationDescriptor() {
        // These are created here because xdrDecode fills these objects in place instead of
        // assigning new ones.
        baseVolume = new AbstractVolRef(); 
        syncPriority = new MirrorSyncPriority(); 
        remotePassword = new RemoteMirrorAuthenticator(); 
        writeMode = new MirrorProxyWriteMode(); 
        consistencyGroupRef = new ConsistencyGroupRef(); 
    }

    /**
     * Construct a MirrorCreationDescriptor with data from another one
     *
     * @param aMirrorCreationDescriptor
     */
    public MirrorCreationDescriptor( MirrorCreationDescriptor aMirrorCreationDescriptor ) {
        // Shallow copy: the arrays and nested objects are shared with the source.
        baseVolume = aMirrorCreationDescriptor.baseVolume;
        remoteNodeWWN = aMirrorCreationDescriptor.remoteNodeWWN;
        remoteVolWWN = aMirrorCreationDescriptor.remoteVolWWN;
        syncPriority = aMirrorCreationDescriptor.syncPriority;
        remotePassword = aMirrorCreationDescriptor.remotePassword;
        writeMode = aMirrorCreationDescriptor.writeMode;
        autoResyncFlag = aMirrorCreationDescriptor.autoResyncFlag;
        consistencyGroupRef = aMirrorCreationDescriptor.consistencyGroupRef;
    }

    /**
     * Get the autoResyncFlag
     * @return
     */
    public boolean getAutoResyncFlag() {
        return autoResyncFlag;
    }

    /**
     * Get the baseVolume
     * @return
     */
    public AbstractVolRef getBaseVolume() {
        return baseVolume;
    }

    /**
     * Get the consistencyGroupRef
     * @return
     */
    public ConsistencyGroupRef getConsistencyGroupRef() {
        return consistencyGroupRef;
    }

    /**
     * Get the remoteNodeWWN
     * @return
     */
    public byte[] getRemoteNodeWWN() {
        return remoteNodeWWN;
    }

    /**
     * Get the remotePassword
     * @return
     */
    public RemoteMirrorAuthenticator getRemotePassword() {
        return remotePassword;
    }

    /**
     * Get the remoteVolWWN
     * @return
     */
    public byte[] getRemoteVolWWN() {
        return remoteVolWWN;
    }

    /**
     * Get the syncPriority
     * @return
     */
    public MirrorSyncPriority getSyncPriority() {
        return syncPriority;
    }

    /**
     * Get the writeMode
     * @return
     */
    public MirrorProxyWriteMode getWriteMode() {
        return writeMode;
    }

    /**
     * Set the autoResyncFlag
     * @param autoResyncFlag
     */
    public void setAutoResyncFlag(boolean autoResyncFlag) {
        this.autoResyncFlag = autoResyncFlag;
    }

    /**
     * Set the baseVolume
     * @param baseVolume
     */
    public void setBaseVolume(AbstractVolRef baseVolume) {
        this.baseVolume = baseVolume;
    }

    /**
     * Set the consistencyGroupRef
     * @param consistencyGroupRef
     */
    public void setConsistencyGroupRef(ConsistencyGroupRef consistencyGroupRef) {
        this.consistencyGroupRef = consistencyGroupRef;
    }

    /**
     * Set the remoteNodeWWN
     * @param remoteNodeWWN
     */
    public void setRemoteNodeWWN(byte[] remoteNodeWWN) {
        this.remoteNodeWWN = remoteNodeWWN;
    }

    /**
     * Set the remotePassword
     * @param remotePassword
     */
    public void setRemotePassword(RemoteMirrorAuthenticator remotePassword) {
        this.remotePassword = remotePassword;
    }

    /**
     * Set the remoteVolWWN
     * @param remoteVolWWN
     */
    public void setRemoteVolWWN(byte[] remoteVolWWN) {
        this.remoteVolWWN = remoteVolWWN;
    }

    /**
     * Set the syncPriority
     * @param syncPriority
     */
    public void setSyncPriority(MirrorSyncPriority syncPriority) {
        this.syncPriority = syncPriority;
    }

    /**
     * Set the writeMode
     * @param writeMode
     */
    public void setWriteMode(MirrorProxyWriteMode writeMode) {
        this.writeMode = writeMode;
    }

    /**
     * Deserialize 
     * @param in the stream to read XDR data from 
     */
    public void xdrDecode(XDRInputStream in) throws RPCError {
        // end is counted from just past the length word, because the left operand is evaluated
        // first.
        int end = in.getInt() + in.getPosition();

        // Each guard checks only that some of the body remains. A body that stops early leaves the
        // later fields at their current values.
        if (in.getPosition() < end) {
            baseVolume.xdrDecode( in );
        }

        if (in.getPosition() < end) {
            remoteNodeWWN = in.getVariableOpaque();
        }

        if (in.getPosition() < end) {
            remoteVolWWN = in.getVariableOpaque();
        }

        if (in.getPosition() < end) {
            syncPriority.xdrDecode( in );
        }

        if (in.getPosition() < end) {
            remotePassword.xdrDecode( in );
        }

        if (in.getPosition() < end) {
            writeMode.xdrDecode( in );
        }

        if (in.getPosition() < end) {
            autoResyncFlag = in.getBoolean();
        }

        // Fields must be read in the order xdrEncode writes them and the XDR struct lists them; a
        // swap misreads every later field.
        if (in.getPosition() < end) {
            consistencyGroupRef.xdrDecode( in );
        }
        // Skips any bytes after consistencyGroupRef, so the stream sits at end even when the body
        // holds more than this class decodes.
        in.skip( end - in.getPosition() );
    }

    /**
     * Serialize 
     * @param out the stream to write XDR data to 
     */
    public void xdrEncode(XDROutputStream out) throws RPCError {
        // Reserves the length word, which setLength fills once the body is written. Every field
        // must be written between these two calls to be counted.
        int _save = out.prepareLength();
        baseVolume.xdrEncode( out );
        out.putVariableOpaque( remoteNodeWWN );
        out.putVariableOpaque( remoteVolWWN );
        syncPriority.xdrEncode( out );
        remotePassword.xdrEncode( out );
        writeMode.xdrEncode( out );
        out.putBoolean( autoResyncFlag );
        consistencyGroupRef.xdrEncode( out );
        out.setLength( _save );
    }
}
