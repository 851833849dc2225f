package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ObjectBundle implements XDRType, SYMbolAPIConstants {

    public ObjectBundle() {
        sa = new StorageArray();
        componentBundle = new ComponentBundle();
        storagePoolBundle = new StoragePoolBundle();
        highLevelVolBundle = new HLVolumeBundle();
        ghostVolBundle = new GhostVolBundle();
        consistencyGroupBundle = new ConsistencyGroupBundle();

    }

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
        int endOfStructure = xdr.getInt() + xdr.getPosition();

        int tray = 0;
        int controller = 0;
        int drive = 0;
        int volumeGroup = 0;
        int volume = 0;
        int freeExtent = 0;
        int dveVol = 0;
        if (xdr.getPosition() < endOfStructure) {
            this.configGeneration = xdr.getLong();
        }

        if (xdr.getPosition() < endOfStructure) {
            this.sa.xdrDecode(xdr);
        }

        if (xdr.getPosition() < endOfStructure) {
            tray = checkedCount(xdr.getInt(), endOfStructure - xdr.getPosition());
            this.tray = new Tray[tray];

            for (int i = 0; i < tray; i++) {
                this.tray[i] = new Tray();
                this.tray[i].xdrDecode(xdr);
            }
        }

        if (xdr.getPosition() < endOfStructure) {
            this.componentBundle.xdrDecode(xdr);
        }

        if (xdr.getPosition() < endOfStructure) {
            controller = checkedCount(xdr.getInt(), endOfStructure - xdr.getPosition());
            this.controller = new Controller[controller];

            for (int i = 0; i < controller; i++) {
                this.controller[i] = new Controller();
                this.controller[i].xdrDecode(xdr);
            }
        }

        if (xdr.getPosition() < endOfStructure) {
            drive = checkedCount(xdr.getInt(), endOfStructure - xdr.getPosition());
            this.drive = new Drive[drive];

            for (int i = 0; i < drive; i++) {
                this.drive[i] = new Drive();
                this.drive[i].xdrDecode(xdr);
            }
        }

        if (xdr.getPosition() < endOfStructure) {
            volumeGroup = checkedCount(xdr.getInt(), endOfStructure - xdr.getPosition());
            this.volumeGroup = new VolumeGroup[volumeGroup];

            for (int i = 0; i < volumeGroup; i++) {
                this.volumeGroup[i] = new VolumeGroup();
                this.volumeGroup[i].xdrDecode(xdr);
            }
        }

        if (xdr.getPosition() < endOfStructure) {
            volume = checkedCount(xdr.getInt(), endOfStructure - xdr.getPosition());
            this.volume = new Volume[volume];

            for (int i = 0; i < volume; i++) {
                this.volume[i] = new Volume();
                this.volume[i].xdrDecode(xdr);
            }
        }

        if (xdr.getPosition() < endOfStructure) {
            freeExtent = checkedCount(xdr.getInt(), endOfStructure - xdr.getPosition());
            this.freeExtent = new FreeExtent[freeExtent];

            for (int i = 0; i < freeExtent; i++) {
                this.freeExtent[i] = new FreeExtent();
                this.freeExtent[i].xdrDecode(xdr);
            }
        }

        if (xdr.getPosition() < endOfStructure) {
            dveVol = checkedCount(xdr.getInt(), endOfStructure - xdr.getPosition());
            this.dveVol = new DVEVolume[dveVol];

            for (int i = 0; i < dveVol; i++) {
                this.dveVol[i] = new DVEVolume();
                this.dveVol[i].xdrDecode(xdr);
            }
        }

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

        xdr.skip(endOfStructure - xdr.getPosition());
    }

    private static int checkedCount(int count, int remaining) {
        if (count < 0 || count > remaining) {
            throw new IllegalArgumentException("Invalid element count: " + count);
        }
        return count;
    }

    public void xdrEncode(XDROutputStream xdr) throws RPCError {
        int lengthPostion = xdr.prepareLength();

        xdr.putLong(this.configGeneration);
        this.sa.xdrEncode(xdr);
        int tray = 0;
        if (this.tray != null) {
            tray = this.tray.length;
        }
        xdr.putInt(tray);

        for (int i = 0; i < tray; i++) {
            this.tray[i].xdrEncode(xdr);
        }

        this.componentBundle.xdrEncode(xdr);
        int controller = 0;
        if (this.controller != null) {
            controller = this.controller.length;
        }
        xdr.putInt(controller);

        for (int i = 0; i < controller; i++) {
            this.controller[i].xdrEncode(xdr);
        }

        int drive = 0;
        if (this.drive != null) {
            drive = this.drive.length;
        }
        xdr.putInt(drive);

        for (int i = 0; i < drive; i++) {
            this.drive[i].xdrEncode(xdr);
        }

        int volumeGroup = 0;
        if (this.volumeGroup != null) {
            volumeGroup = this.volumeGroup.length;
        }
        xdr.putInt(volumeGroup);

        for (int i = 0; i < volumeGroup; i++) {
            this.volumeGroup[i].xdrEncode(xdr);
        }

        int volume = 0;
        if (this.volume != null) {
            volume = this.volume.length;
        }
        xdr.putInt(volume);

        for (int i = 0; i < volume; i++) {
            this.volume[i].xdrEncode(xdr);
        }

        int freeExtent = 0;
        if (this.freeExtent != null) {
            freeExtent = this.freeExtent.length;
        }
        xdr.putInt(freeExtent);

        for (int i = 0; i < freeExtent; i++) {
            this.freeExtent[i].xdrEncode(xdr);
        }

        int dveVol = 0;
        if (this.dveVol != null) {
            dveVol = this.dveVol.length;
        }
        xdr.putInt(dveVol);

        for (int i = 0; i < dveVol; i++) {
            this.dveVol[i].xdrEncode(xdr);
        }

        this.storagePoolBundle.xdrEncode(xdr);
        this.highLevelVolBundle.xdrEncode(xdr);
        this.ghostVolBundle.xdrEncode(xdr);
        this.consistencyGroupBundle.xdrEncode(xdr);
        xdr.setLength(lengthPostion);
    }
}
