/*
 * Carries a whole configuration snapshot and converts it to and from one length-prefixed XDR
 * structure. The snapshot holds a generation number, the storage array object, arrays of trays,
 * controllers, drives, volume groups, volumes, free extents and DVE volumes, and five bundle
 * objects. xdrDecode reads the members in a fixed order, each only while bytes remain before the
 * end. xdrEncode writes all of them in that same order. Single-object members are decoded in place
 * into the instances the constructor creates, while the arrays are rebuilt with new elements on
 * each decode.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ObjectBundle implements XDRType, SYMbolAPIConstants {

    /**
     * Creates the six single-object members because both xdrDecode and xdrEncode call into them
     * without null checks. The arrays stay null until they are decoded or set.
     */
    public ObjectBundle() {
        sa = new StorageArray();
        componentBundle = new ComponentBundle();
        storagePoolBundle = new StoragePoolBundle();
        highLevelVolBundle = new HLVolumeBundle();
        ghostVolBundle = new GhostVolBundle();
        consistencyGroupBundle = new ConsistencyGroupBundle();

    }

    /**
     * Copies every reference, so the two bundles share arrays and nested objects. A later decode
     * into either one refills shared objects such as sa in place, but gives that bundle new
     * arrays.
     */
    public ObjectBundle(ObjectBundle val) {
        this.configGeneration = val.configGeneration;
        this.sa = val.sa;
        this.tray = val.tray;
        this.componentBundle = val.componentBundle;
        this.controller = val.controller;
        this.drive = val.drive;
        this.volumeGroup = val.volumeGroup;
        this.volume = val.volume;
        this.freeExtent = val.freeExtent;
        this.dveVol = val.dveVol;
        this.storagePoolBundle = val.storagePoolBundle;
        this.highLevelVolBundle = val.highLevelVolBundle;
        this.ghostVolBundle = val.ghostVolBundle;
        this.consistencyGroupBundle = val.consistencyGroupBundle;

    }
    /**
     * Read with getLong and written with putLong as the first item in the structure body.
     */
    private long configGeneration;
    private StorageArray sa;
    private Tray[] tray;
    private ComponentBundle componentBundle;
    private Controller[] controller;
    private Drive[] drive;
    private VolumeGroup[] volumeGroup;
    private Volume[] volume;
    private FreeExtent[] freeExtent;
    private DVEVolume[] dveVol;
    private StoragePoolBundle storagePoolBundle;
    private HLVolumeBundle highLevelVolBundle;
    private GhostVolBundle ghostVolBundle;
    private ConsistencyGroupBundle consistencyGroupBundle;

    public ComponentBundle getComponentBundle() {
        return componentBundle;
    }

    public long getConfigGeneration() {
        return configGeneration;
    }

    public ConsistencyGroupBundle getConsistencyGroupBundle() {
        return consistencyGroupBundle;
    }

    public Controller[] getController() {
        return controller;
    }

    public Drive[] getDrive() {
        return drive;
    }

    public DVEVolume[] getDveVol() {
        return dveVol;
    }

    public FreeExtent[] getFreeExtent() {
        return freeExtent;
    }

    public GhostVolBundle getGhostVolBundle() {
        return ghostVolBundle;
    }

    public HLVolumeBundle getHighLevelVolBundle() {
        return highLevelVolBundle;
    }

    public StorageArray getSa() {
        return sa;
    }

    public StoragePoolBundle getStoragePoolBundle() {
        return storagePoolBundle;
    }

    public Tray[] getTray() {
        return tray;
    }

    public Volume[] getVolume() {
        return volume;
    }

    public VolumeGroup[] getVolumeGroup() {
        return volumeGroup;
    }

    public void setComponentBundle(ComponentBundle componentBundle) {
        this.componentBundle = componentBundle;
    }

    public void setConfigGeneration(long configGeneration) {
        this.configGeneration = configGeneration;
    }

    public void setConsistencyGroupBundle(ConsistencyGroupBundle consistencyGroupBundle) {
        this.consistencyGroupBundle = consistencyGroupBundle;
    }

    public void setController(Controller[] controller) {
        this.controller = controller;
    }

    public void setDrive(Drive[] drive) {
        this.drive = drive;
    }

    public void setDveVol(DVEVolume[] dveVol) {
        this.dveVol = dveVol;
    }

    public void setFreeExtent(FreeExtent[] freeExtent) {
        this.freeExtent = freeExtent;
    }

    public void setGhostVolBundle(GhostVolBundle ghostVolBundle) {
        this.ghostVolBundle = ghostVolBundle;
    }

    public void setHighLevelVolBundle(HLVolumeBundle highLevelVolBundle) {
        this.highLevelVolBundle = highLevelVolBundle;
    }

    public void setSa(StorageArray sa) {
        this.sa = sa;
    }

    public void setStoragePoolBundle(StoragePoolBundle storagePoolBundle) {
        this.storagePoolBundle = storagePoolBundle;
    }

    public void setTray(Tray[] tray) {
        this.tray = tray;
    }

    public void setVolume(Volume[] volume) {
        this.volume = volume;
    }

    public void setVolumeGroup(VolumeGroup[] volumeGroup) {
        this.volumeGroup = volumeGroup;
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError {
        // getInt runs before getPosition, so the prefix counts only the bytes after itself. For
        // example, a prefix of 400 read ending at position 20 sets the end to 420.
        int endOfStructure = xdr.getInt() + xdr.getPosition();

        int trayCount = 0;
        int controllerCount = 0;
        int driveCount = 0;
        int volumeGroupCount = 0;
        int volumeCount = 0;
        int freeExtentCount = 0;
        int dveVolCount = 0;
        // Each member is read only while bytes remain, so a shorter structure leaves the later
        // members as they were: arrays stay null and bundles keep the constructor's objects.
        if (xdr.getPosition() < endOfStructure) {
            this.configGeneration = xdr.getLong();
        }

        if (xdr.getPosition() < endOfStructure) {
            this.sa.xdrDecode(xdr);
        }

        if (xdr.getPosition() < endOfStructure) {
            // The count is read before the remaining bytes are computed, so its own 4 bytes are
            // already excluded from the limit checkedCount applies.
            trayCount = checkedCount(xdr.getInt(), endOfStructure - xdr.getPosition());
            this.tray = new Tray[trayCount];

            // Each element is a new instance decoded straight from the stream. Its own xdrDecode
            // decides how many bytes it takes, and the next count is read wherever the last
            // element ended.
            for (int i = 0; i < trayCount; i++) {
                this.tray[i] = new Tray();
                this.tray[i].xdrDecode(xdr);
            }
        }

        if (xdr.getPosition() < endOfStructure) {
            this.componentBundle.xdrDecode(xdr);
        }

        if (xdr.getPosition() < endOfStructure) {
            controllerCount = checkedCount(xdr.getInt(), endOfStructure - xdr.getPosition());
            this.controller = new Controller[controllerCount];

            for (int i = 0; i < controllerCount; i++) {
                this.controller[i] = new Controller();
                this.controller[i].xdrDecode(xdr);
            }
        }

        if (xdr.getPosition() < endOfStructure) {
            driveCount = checkedCount(xdr.getInt(), endOfStructure - xdr.getPosition());
            this.drive = new Drive[driveCount];

            for (int i = 0; i < driveCount; i++) {
                this.drive[i] = new Drive();
                this.drive[i].xdrDecode(xdr);
            }
        }

        if (xdr.getPosition() < endOfStructure) {
            volumeGroupCount = checkedCount(xdr.getInt(), endOfStructure - xdr.getPosition());
            this.volumeGroup = new VolumeGroup[volumeGroupCount];

            for (int i = 0; i < volumeGroupCount; i++) {
                this.volumeGroup[i] = new VolumeGroup();
                this.volumeGroup[i].xdrDecode(xdr);
            }
        }

        if (xdr.getPosition() < endOfStructure) {
            volumeCount = checkedCount(xdr.getInt(), endOfStructure - xdr.getPosition());
            this.volume = new Volume[volumeCount];

            for (int i = 0; i < volumeCount; i++) {
                this.volume[i] = new Volume();
                this.volume[i].xdrDecode(xdr);
            }
        }

        if (xdr.getPosition() < endOfStructure) {
            freeExtentCount = checkedCount(xdr.getInt(), endOfStructure - xdr.getPosition());
            this.freeExtent = new FreeExtent[freeExtentCount];

            for (int i = 0; i < freeExtentCount; i++) {
                this.freeExtent[i] = new FreeExtent();
                this.freeExtent[i].xdrDecode(xdr);
            }
        }

        if (xdr.getPosition() < endOfStructure) {
            dveVolCount = checkedCount(xdr.getInt(), endOfStructure - xdr.getPosition());
            this.dveVol = new DVEVolume[dveVolCount];

            for (int i = 0; i < dveVolCount; i++) {
                this.dveVol[i] = new DVEVolume();
                this.dveVol[i].xdrDecode(xdr);
            }
        }

        // The four trailing bundles follow the arrays. Each is filled in place, and each is read
        // only if bytes are still left.
        if (xdr.getPosition() < endOfStructure) {
            this.storagePoolBundle.xdrDecode(xdr);
        }

        if (xdr.getPosition() < endOfStructure) {
            this.highLevelVolBundle.xdrDecode(xdr);
        }

        if (xdr.getPosition() < endOfStructure) {
            this.ghostVolBundle.xdrDecode(xdr);
        }

        if (xdr.getPosition() < endOfStructure) {
            this.consistencyGroupBundle.xdrDecode(xdr);
        }

        // Skips bytes past the last member this class knows about, so fields appended by the
        // sender are passed over and the stream ends up exactly at the structure's end.
        xdr.skip(endOfStructure - xdr.getPosition());
    }

    /**
     * Rejects a negative count or one above the remaining byte count, which keeps a bad count from
     * sizing a huge array. A count of 50 with 12 bytes left throws IllegalArgumentException rather
     * than RPCError.
     */
    private static int checkedCount(int count, int remaining) {
        if (count < 0 || count > remaining) {
            throw new IllegalArgumentException("Invalid element count: " + count);
        }
        return count;
    }

    public void xdrEncode(XDROutputStream xdr) throws RPCError {
        // The position returned by prepareLength goes back to setLength after the last member.
        // Everything written in between is the body that the decoder's length prefix has to cover.
        int lengthPosition = xdr.prepareLength();

        // Members go out in exactly the order xdrDecode reads them. Reordering either side would
        // make the other misread every later field.
        xdr.putLong(this.configGeneration);
        this.sa.xdrEncode(xdr);
        // A null array is sent as count 0, so the receiver decodes it as an empty array, not null.
        int trayCount = 0;
        if (this.tray != null) {
            trayCount = this.tray.length;
        }
        xdr.putInt(trayCount);

        for (int i = 0; i < trayCount; i++) {
            this.tray[i].xdrEncode(xdr);
        }

        this.componentBundle.xdrEncode(xdr);
        int controllerCount = 0;
        if (this.controller != null) {
            controllerCount = this.controller.length;
        }
        xdr.putInt(controllerCount);

        for (int i = 0; i < controllerCount; i++) {
            this.controller[i].xdrEncode(xdr);
        }

        int driveCount = 0;
        if (this.drive != null) {
            driveCount = this.drive.length;
        }
        xdr.putInt(driveCount);

        for (int i = 0; i < driveCount; i++) {
            this.drive[i].xdrEncode(xdr);
        }

        int volumeGroupCount = 0;
        if (this.volumeGroup != null) {
            volumeGroupCount = this.volumeGroup.length;
        }
        xdr.putInt(volumeGroupCount);

        for (int i = 0; i < volumeGroupCount; i++) {
            this.volumeGroup[i].xdrEncode(xdr);
        }

        int volumeCount = 0;
        if (this.volume != null) {
            volumeCount = this.volume.length;
        }
        xdr.putInt(volumeCount);

        for (int i = 0; i < volumeCount; i++) {
            this.volume[i].xdrEncode(xdr);
        }

        int freeExtentCount = 0;
        if (this.freeExtent != null) {
            freeExtentCount = this.freeExtent.length;
        }
        xdr.putInt(freeExtentCount);

        for (int i = 0; i < freeExtentCount; i++) {
            this.freeExtent[i].xdrEncode(xdr);
        }

        int dveVolCount = 0;
        if (this.dveVol != null) {
            dveVolCount = this.dveVol.length;
        }
        xdr.putInt(dveVolCount);

        for (int i = 0; i < dveVolCount; i++) {
            this.dveVol[i].xdrEncode(xdr);
        }

        // These four bundles are written without null checks, so a setter must not leave any of
        // them null before encoding.
        this.storagePoolBundle.xdrEncode(xdr);
        this.highLevelVolBundle.xdrEncode(xdr);
        this.ghostVolBundle.xdrEncode(xdr);
        this.consistencyGroupBundle.xdrEncode(xdr);
        xdr.setLength(lengthPosition);
    }
}
