package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Class MirrorProxyVolume.
 * 
 *
 * XDR information:
 *    struct mirrorProxyVolume 
 *    {
 *      opaque<>                   worldWideName;
 *      mirrorProxyRef             mirrorProxyRef;
 *      int                        volumeHandle;
 *      mirrorProxyStatus          localMirrorStatus;
 *      mirrorProxyStatus          remoteMirrorStatus;
 *      mirrorProxyRole            localRole;
 *      mirrorProxyRole            remoteRole;
 *      mirrorSyncPriority         localPriority;
 *      mirrorSyncPriority         peerPriority;
 *      unsigned64                 usableCapacity;
 *      controllerRef              currentManager;
 *      abstractVolRef             baseVolume;
 *      remoteVolRef               remoteVolRef;
 *      volumeAction               action;
 *      opaque                     reserved1[12];
 *      opaque<>                   reserved2;
 *      mirrorProxyWriteMode       localWriteMode;
 *      bool                       autoResync;
 *      consistencyGroupRef        consistencyGroupRef;
 *    };
 *  
 * 
 */
public class MirrorProxyVolume implements XDRType, SYMbolAPIConstants {

    /**
     * Field declarations
     *
     */
    private byte[] worldWideName;
    private MirrorProxyRef mirrorProxyRef;
    private int volumeHandle;
    private MirrorProxyStatus localMirrorStatus;
    private MirrorProxyStatus remoteMirrorStatus;
    private MirrorProxyRole localRole;
    private MirrorProxyRole remoteRole;
    private MirrorSyncPriority localPriority;
    private MirrorSyncPriority peerPriority;
    /**
     * The wire type is unsigned64 but the field is a signed long, so values of 2^63 or more appear
     * negative. Use Long.compareUnsigned or Long.toUnsignedString to handle them.
     */
    private long usableCapacity;
    private ControllerRef currentManager;
    private AbstractVolRef baseVolume;
    private RemoteVolRef remoteVolRef;
    private VolumeAction action;
    /**
     * Always exactly 12 bytes on the wire.
     */
    private byte[] reserved1;
    private byte[] reserved2;
    private MirrorProxyWriteMode localWriteMode;
    private boolean autoResync;
    private ConsistencyGroupRef consistencyGroupRef;

    /**
     * Default constructor
     */
    public MirrorProxyVolume() {
        // Created here because xdrDecode fills these objects in place. worldWideName, reserved1
        // and reserved2 stay null until they are decoded or set.
        mirrorProxyRef = new MirrorProxyRef(); 
        localMirrorStatus = new MirrorProxyStatus(); 
        remoteMirrorStatus = new MirrorProxyStatus(); 
        localRole = new MirrorProxyRole(); 
        remoteRole = new MirrorProxyRole(); 
        localPriority = new MirrorSyncPriority(); 
        peerPriority = new MirrorSyncPriority(); 
        currentManager = new ControllerRef(); 
        baseVolume = new AbstractVolRef(); 
        remoteVolRef = new RemoteVolRef(); 
        action = new VolumeAction(); 
        localWriteMode = new MirrorProxyWriteMode(); 
        consistencyGroupRef = new ConsistencyGroupRef(); 
    }

    /**
     * Construct a MirrorProxyVolume with data from another one
     *
     * @param aMirrorProxyVolume
     */
    public MirrorProxyVolume( MirrorProxyVolume aMirrorProxyVolume ) {
        // Shallow copy: nested objects and arrays are shared. Calling setValue on the copy's
        // localMirrorStatus also changes the source's.
        worldWideName = aMirrorProxyVolume.worldWideName;
        mirrorProxyRef = aMirrorProxyVolume.mirrorProxyRef;
        volumeHandle = aMirrorProxyVolume.volumeHandle;
        localMirrorStatus = aMirrorProxyVolume.localMirrorStatus;
        remoteMirrorStatus = aMirrorProxyVolume.remoteMirrorStatus;
        localRole = aMirrorProxyVolume.localRole;
        remoteRole = aMirrorProxyVolume.remoteRole;
        localPriority = aMirrorProxyVolume.localPriority;
        peerPriority = aMirrorProxyVolume.peerPriority;
        usableCapacity = aMirrorProxyVolume.usableCapacity;
        currentManager = aMirrorProxyVolume.currentManager;
        baseVolume = aMirrorProxyVolume.baseVolume;
        remoteVolRef = aMirrorProxyVolume.remoteVolRef;
        action = aMirrorProxyVolume.action;
        reserved1 = aMirrorProxyVolume.reserved1;
        reserved2 = aMirrorProxyVolume.reserved2;
        localWriteMode = aMirrorProxyVolume.localWriteMode;
        autoResync = aMirrorProxyVolume.autoResync;
        consistencyGroupRef = aMirrorProxyVolume.consistencyGroupRef;
    }

    /**
     * Get the action
     * @return
     */
    public VolumeAction getAction() {
        return action;
    }

    /**
     * Get the autoResync
     * @return
     */
    public boolean getAutoResync() {
        return autoResync;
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
     * Get the currentManager
     * @return
     */
    public ControllerRef getCurrentManager() {
        return currentManager;
    }

    /**
     * Get the localMirrorStatus
     * @return
     */
    public MirrorProxyStatus getLocalMirrorStatus() {
        return localMirrorStatus;
    }

    /**
     * Get the localPriority
     * @return
     */
    public MirrorSyncPriority getLocalPriority() {
        return localPriority;
    }

    /**
     * Get the localRole
     * @return
     */
    public MirrorProxyRole getLocalRole() {
        return localRole;
    }

    /**
     * Get the localWriteMode
     * @return
     */
    public MirrorProxyWriteMode getLocalWriteMode() {
        return localWriteMode;
    }

    /**
     * Get the mirrorProxyRef
     * @return
     */
    public MirrorProxyRef getMirrorProxyRef() {
        return mirrorProxyRef;
    }

    /**
     * Get the peerPriority
     * @return
     */
    public MirrorSyncPriority getPeerPriority() {
        return peerPriority;
    }

    /**
     * Get the remoteMirrorStatus
     * @return
     */
    public MirrorProxyStatus getRemoteMirrorStatus() {
        return remoteMirrorStatus;
    }

    /**
     * Get the remoteRole
     * @return
     */
    public MirrorProxyRole getRemoteRole() {
        return remoteRole;
    }

    /**
     * Get the remoteVolRef
     * @return
     */
    public RemoteVolRef getRemoteVolRef() {
        return remoteVolRef;
    }

    /**
     * Get the reserved1
     * @return
     */
    public byte[] getReserved1() {
        return reserved1;
    }

    /**
     * Get the reserved2
     * @return
     */
    public byte[] getReserved2() {
        return reserved2;
    }

    /**
     * Get the usableCapacity
     * @return
     */
    public long getUsableCapacity() {
        return usableCapacity;
    }

    /**
     * Get the volumeHandle
     * @return
     */
    public int getVolumeHandle() {
        return volumeHandle;
    }

    /**
     * Get the worldWideName
     * @return
     */
    public byte[] getWorldWideName() {
        return worldWideName;
    }

    /**
     * Set the action
     * @param action
     */
    public void setAction(VolumeAction action) {
        this.action = action;
    }

    /**
     * Set the autoResync
     * @param autoResync
     */
    public void setAutoResync(boolean autoResync) {
        this.autoResync = autoResync;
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
     * Set the currentManager
     * @param currentManager
     */
    public void setCurrentManager(ControllerRef currentManager) {
        this.currentManager = currentManager;
    }

    /**
     * Set the localMirrorStatus
     * @param localMirrorStatus
     */
    public void setLocalMirrorStatus(MirrorProxyStatus localMirrorStatus) {
        this.localMirrorStatus = localMirrorStatus;
    }

    /**
     * Set the localPriority
     * @param localPriority
     */
    public void setLocalPriority(MirrorSyncPriority localPriority) {
        this.localPriority = localPriority;
    }

    /**
     * Set the localRole
     * @param localRole
     */
    public void setLocalRole(MirrorProxyRole localRole) {
        this.localRole = localRole;
    }

    /**
     * Set the localWriteMode
     * @param localWriteMode
     */
    public void setLocalWriteMode(MirrorProxyWriteMode localWriteMode) {
        this.localWriteMode = localWriteMode;
    }

    /**
     * Set the mirrorProxyRef
     * @param mirrorProxyRef
     */
    public void setMirrorProxyRef(MirrorProxyRef mirrorProxyRef) {
        this.mirrorProxyRef = mirrorProxyRef;
    }

    /**
     * Set the peerPriority
     * @param peerPriority
     */
    public void setPeerPriority(MirrorSyncPriority peerPriority) {
        this.peerPriority = peerPriority;
    }

    /**
     * Set the remoteMirrorStatus
     * @param remoteMirrorStatus
     */
    public void setRemoteMirrorStatus(MirrorProxyStatus remoteMirrorStatus) {
        this.remoteMirrorStatus = remoteMirrorStatus;
    }

    /**
     * Set the remoteRole
     * @param remoteRole
     */
    public void setRemoteRole(MirrorProxyRole remoteRole) {
        this.remoteRole = remoteRole;
    }

    /**
     * Set the remoteVolRef
     * @param remoteVolRef
     */
    public void setRemoteVolRef(RemoteVolRef remoteVolRef) {
        this.remoteVolRef = remoteVolRef;
    }

    /**
     * Set the reserved1
     * @param reserved1
     */
    public void setReserved1(byte[] reserved1) {
        this.reserved1 = reserved1;
    }

    /**
     * Set the reserved2
     * @param reserved2
     */
    public void setReserved2(byte[] reserved2) {
        this.reserved2 = reserved2;
    }

    /**
     * Set the usableCapacity
     * @param usableCapacity
     */
    public void setUsableCapacity(long usableCapacity) {
        this.usableCapacity = usableCapacity;
    }

    /**
     * Set the volumeHandle
     * @param volumeHandle
     */
    public void setVolumeHandle(int volumeHandle) {
        this.volumeHandle = volumeHandle;
    }

    /**
     * Set the worldWideName
     * @param worldWideName
     */
    public void setWorldWideName(byte[] worldWideName) {
        this.worldWideName = worldWideName;
    }

    /**
     * Deserialize 
     * @param in the stream to read XDR data from 
     */
    public void xdrDecode(XDRInputStream in) throws RPCError {
        // end is counted from just past the length word. A length of 100 read at position 8 gives
        // an end of 112.
        int end = in.getInt() + in.getPosition();

        // Each field is decoded only while bytes remain before end. A body that stops early leaves
        // the later fields as they were.
        if (in.getPosition() < end) {
            worldWideName = in.getVariableOpaque();
        }

        if (in.getPosition() < end) {
            mirrorProxyRef.xdrDecode( in );
        }

        if (in.getPosition() < end) {
            volumeHandle = in.getInt();
        }

        if (in.getPosition() < end) {
            localMirrorStatus.xdrDecode( in );
        }

        if (in.getPosition() < end) {
            remoteMirrorStatus.xdrDecode( in );
        }

        if (in.getPosition() < end) {
            localRole.xdrDecode( in );
        }

        if (in.getPosition() < end) {
            remoteRole.xdrDecode( in );
        }

        if (in.getPosition() < end) {
            localPriority.xdrDecode( in );
        }

        if (in.getPosition() < end) {
            peerPriority.xdrDecode( in );
        }

        if (in.getPosition() < end) {
            // Reads 8 bytes; see usableCapacity for how sign is handled.
            usableCapacity = in.getLong();
        }

        if (in.getPosition() < end) {
            currentManager.xdrDecode( in );
        }

        if (in.getPosition() < end) {
            baseVolume.xdrDecode( in );
        }

        if (in.getPosition() < end) {
            remoteVolRef.xdrDecode( in );
        }

        if (in.getPosition() < end) {
            action.xdrDecode( in );
        }

        if (in.getPosition() < end) {
            // Fixed opaque has no length word. 12 is a multiple of 4, so no padding follows.
            reserved1 = in.getFixedOpaque(12);
        }

        if (in.getPosition() < end) {
            // Variable opaque reads its own length word before the bytes.
            reserved2 = in.getVariableOpaque();
        }

        if (in.getPosition() < end) {
            localWriteMode.xdrDecode( in );
        }

        if (in.getPosition() < end) {
            autoResync = in.getBoolean();
        }

        if (in.getPosition() < end) {
            consistencyGroupRef.xdrDecode( in );
        }
        // Moves to end and discards any fields beyond consistencyGroupRef.
        in.skip( end - in.getPosition() );
    }

    /**
     * Serialize 
     * @param out the stream to write XDR data to 
     */
    public void xdrEncode(XDROutputStream out) throws RPCError {
        // Reserves the length word that setLength fills; everything written in between counts
        // toward it.
        int _save = out.prepareLength();
        // Write order must match xdrDecode field for field; a swap shifts every later field.
        out.putVariableOpaque( worldWideName );
        mirrorProxyRef.xdrEncode( out );
        out.putInt( volumeHandle );
        localMirrorStatus.xdrEncode( out );
        remoteMirrorStatus.xdrEncode( out );
        localRole.xdrEncode( out );
        remoteRole.xdrEncode( out );
        localPriority.xdrEncode( out );
        peerPriority.xdrEncode( out );
        out.putLong( usableCapacity );
        currentManager.xdrEncode( out );
        baseVolume.xdrEncode( out );
        remoteVolRef.xdrEncode( out );
        action.xdrEncode( out );
        // This 12 must stay equal to the length passed to getFixedOpaque in xdrDecode.
        out.putFixedOpaque( reserved1, 12 );
        out.putVariableOpaque( reserved2 );
        localWriteMode.xdrEncode( out );
        out.putBoolean( autoResync );
        consistencyGroupRef.xdrEncode( out );
        out.setLength( _save );
    }
}
