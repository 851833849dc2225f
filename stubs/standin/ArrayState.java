/*
 * Part of the storage-array stand-in (see ArrayStandIn): the one array it holds in memory,
 * built from the project's own symbol classes, and the procedures that read and change it.
 * Groups of procedures live in the *Procedures classes beside this one.
 */
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDRType;
import zaltevo.versioned.jrpc.XDRvoid;
import zaltevo.versioned.symbol.*;

public class ArrayState implements SYMbolAPIConstants {

  /** Controller states that ControllerStatus has no name for. */
  static final int CONT_STAT_PASSIVE = 6;
  static final int CONT_STAT_QUIESCED = 7;

  /**
   * Every drive gets this one fixed size of 100 GiB (100 shifted left by 30 bytes), with usable
   * capacity equal to raw, where a real array reports each drive's own figures.
   */
  static final long DRIVE_CAPACITY = 100L << 30;
  static final int DRIVE_COUNT = 6;

  /** One procedure: how its argument is made, and what it does with it. */
  static final class Procedure<A extends XDRType> {
    final Supplier<A> argument;
    final Function<A, XDRType> action;

    Procedure(Supplier<A> argument, Function<A, XDRType> action) {
      this.argument = argument;
      this.action = action;
    }
  }

  private final Map<Integer, Procedure<?>> procedures = new HashMap<>();

  private int nextToken = 1;
  private int nextHandle = 1;
  long configGeneration = 1;
  long nextSequence = 1;

  final StorageArray sa = new StorageArray();
  final List<Tray> trays = new ArrayList<>();
  final List<ComponentRef> components = new ArrayList<>();
  final List<Controller> controllers = new ArrayList<>();
  final List<Drive> drives = new ArrayList<>();
  final List<VolumeGroup> volumeGroups = new ArrayList<>();
  final List<Volume> volumes = new ArrayList<>();
  final Map<VolumeGroup, FreeExtent> freeExtents = new HashMap<>();
  final List<Cluster> clusters = new ArrayList<>();
  final List<Host> hosts = new ArrayList<>();
  final List<HostPort> hostPorts = new ArrayList<>();
  final List<LUNMapping> lunMappings = new ArrayList<>();
  final List<SAPortGroup> saPortGroups = new ArrayList<>();
  final List<SnapshotVolume> snapshots = new ArrayList<>();
  final List<MirrorProxyVolume> mirrors = new ArrayList<>();
  final List<CopyServiceProcedures.VolumeCopy> volumeCopies = new ArrayList<>();
  final Map<Controller, IOInterfaceTypeData> hostInterfaces = new HashMap<>();
  final List<MelEntry> mel = new ArrayList<>();

  public ArrayState() {
    build();
    registerConnectAndRead();
    registerVolumes();
    SettingsProcedures.register(this);
    StorageProcedures.register(this);
    HostAndFirmwareProcedures.register(this);
    CopyServiceProcedures.register(this);
    DiagnosticProcedures.register(this);
  }

  // ---- the procedure table

  <A extends XDRType> void on(int procedure, Supplier<A> argument, Function<A, XDRType> action) {
    procedures.put(procedure, new Procedure<>(argument, action));
  }

  /** A procedure that takes no argument. */
  void on(int procedure, Supplier<XDRType> action) {
    on(procedure, XDRvoid::new, arg -> action.get());
  }

  Procedure<?> procedure(int number) {
    return procedures.get(number);
  }

  /** Decodes the argument and runs the procedure; null for an argument that doesn't decode. */
  synchronized <A extends XDRType> XDRType call(Procedure<A> procedure, XDRInputStream in) {
    A argument = procedure.argument.get();
    try {
      argument.xdrDecode(in);
    } catch (RPCError | RuntimeException e) {
      return null;
    }
    return procedure.action.apply(argument);
  }

  // ---- helpers for every procedure

  static ReturnCode rc(int value) {
    return new ReturnCode(value);
  }

  static ReturnCode ok() {
    return rc(ReturnCode.RETCODE_OK);
  }

  static ReturnCode noSuchObject() {
    return rc(ReturnCode.RETCODE_NO_SUCH_OBJECT);
  }

  static ReturnCode invalid() {
    return rc(ReturnCode.RETCODE_INVALID_REQUEST);
  }

  /** The action on the item, or noSuchObject() if the ref named none. */
  static <T> ReturnCode known(T item, Function<T, ReturnCode> action) {
    return item == null ? noSuchObject() : action.apply(item);
  }

  /** A new, unique ref token of the given size. */
  byte[] token(int size) {
    byte[] token = new byte[size];
    int n = nextToken++;
    for (int i = 0; i < 4; i++) {
      token[size - 1 - i] = (byte) (n >>> (8 * i));
    }
    return token;
  }

  /** The ref, given a new token. */
  <R extends SYMbolRef> R ref(R ref) {
    ref.setRefToken(token(REF_BYTES));
    return ref;
  }

  /** The time now, in seconds. */
  static long now() {
    return System.currentTimeMillis() / 1000;
  }

  int handle() {
    return nextHandle++;
  }

  static boolean same(SYMbolRef a, SYMbolRef b) {
    return Arrays.equals(a.getRefToken(), b.getRefToken());
  }

  static boolean same(ControllerRef a, ControllerRef b) {
    return Arrays.equals(a.getRefToken(), b.getRefToken());
  }

  /** The element of list whose ref is ref, or null. */
  static <T> T find(List<T> list, Function<T, SYMbolRef> key, SYMbolRef ref) {
    for (T item : list) {
      if (same(key.apply(item), ref)) {
        return item;
      }
    }
    return null;
  }

  Controller controller(ControllerRef ref) {
    for (Controller controller : controllers) {
      if (same(controller.getControllerRef(), ref)) {
        return controller;
      }
    }
    return null;
  }

  Drive drive(SYMbolRef ref) {
    return find(drives, Drive::getDriveRef, ref);
  }

  VolumeGroup volumeGroup(SYMbolRef ref) {
    return find(volumeGroups, VolumeGroup::getVolumeGroupRef, ref);
  }

  Volume volume(SYMbolRef ref) {
    return find(volumes, Volume::getVolumeRef, ref);
  }

  /** Any kind of volume (standard, snapshot or mirror) that ref names. */
  boolean anyVolume(SYMbolRef ref) {
    return volume(ref) != null || find(snapshots, SnapshotVolume::getSnapshotRef, ref) != null
        || find(mirrors, MirrorProxyVolume::getMirrorProxyRef, ref) != null;
  }

  /** The drives the refs name, or null if one is unknown. */
  List<Drive> drives(DriveRef[] refs) {
    List<Drive> found = new ArrayList<>();
    for (DriveRef ref : refs == null ? new DriveRef[0] : refs) {
      Drive drive = drive(ref);
      if (drive == null) {
        return null;
      }
      found.add(drive);
    }
    return found;
  }

  Tray tray(SYMbolRef ref) {
    return find(trays, Tray::getTrayRef, ref);
  }

  ComponentRef component(SYMbolRef ref) {
    return find(components, c -> c, ref);
  }

  /** A change: bumps the configuration generation and logs the procedure. */
  ReturnCode change(int procedure) {
    return change(procedure, false);
  }

  ReturnCode change(int procedure, boolean critical) {
    configGeneration++;
    MelEntry entry = new MelEntry();
    entry.setSequenceNumber(nextSequence++);
    entry.setEventType(procedure);
    entry.setTimeStamp(now());
    entry.getPriority().setValue(critical ? EventPriority.EVENT_PRIORITY_CRITICAL
        : EventPriority.EVENT_PRIORITY_INFO);
    mel.add(entry);
    return ok();
  }

  /** A label that is not empty and is not one of others' labels. */
  static boolean validLabel(UserAssignedLabel label, List<UserAssignedLabel> others) {
    String text = label.toString();
    if (text.isEmpty()) {
      return false;
    }
    for (UserAssignedLabel other : others) {
      if (other.toString().equals(text)) {
        return false;
      }
    }
    return true;
  }

  /** The first of prefix 1, prefix 2, ... that no volume has as its label. */
  UserAssignedLabel newVolumeLabel(String prefix) {
    List<UserAssignedLabel> labels = labels(volumes, Volume::getLabel);
    for (int n = 1; ; n++) {
      UserAssignedLabel label = new UserAssignedLabel(prefix + n);
      if (validLabel(label, labels)) {
        return label;
      }
    }
  }

  static ReturnCodeWithRef withRef(ReturnCode code, SYMbolRef ref) {
    ReturnCodeWithRef result = new ReturnCodeWithRef();
    result.setReturnCode(code);
    result.setRefToken(ref == null ? new SYMbolRef() : ref);
    return result;
  }

  static <T> List<UserAssignedLabel> labels(List<T> list, Function<T, UserAssignedLabel> label) {
    List<UserAssignedLabel> labels = new ArrayList<>();
    for (T item : list) {
      labels.add(label.apply(item));
    }
    return labels;
  }

  /** Drives in no volume group and not hot spares, in slot order. */
  List<Drive> unassignedDrives() {
    List<Drive> unassigned = new ArrayList<>();
    for (Drive drive : drives) {
      if (drive.getAvailable() && !drive.getHotSpare()
          && drive.getStatus().getValue() == DriveStatus.DRIVE_STAT_OPTIMAL) {
        unassigned.add(drive);
      }
    }
    return unassigned;
  }

  List<Drive> drivesOf(VolumeGroup group) {
    List<Drive> members = new ArrayList<>();
    for (Drive drive : drives) {
      if (!drive.getAvailable() && same(drive.getCurrentVolumeGroupRef(), group.getVolumeGroupRef())) {
        members.add(drive);
      }
    }
    return members;
  }

  List<Volume> volumesOf(VolumeGroup group) {
    List<Volume> members = new ArrayList<>();
    for (Volume volume : volumes) {
      if (same(volume.getVolumeGroupRef(), group.getVolumeGroupRef())) {
        members.add(volume);
      }
    }
    return members;
  }

  /** Usable capacity of count drives at a RAID level. */
  static long usable(int raidLevel, int count) {
    int data;
    switch (raidLevel) {
      case RAIDLevel.RAID_LEVEL_0:
        data = count;
        break;
      case RAIDLevel.RAID_LEVEL_1:
        data = count / 2;
        break;
      default:
        data = count - 1;
    }
    return Math.max(data, 0) * DRIVE_CAPACITY;
  }

  /** Whether count drives can make a volume group at this RAID level. */
  static boolean validWidth(int raidLevel, int count) {
    switch (raidLevel) {
      case RAIDLevel.RAID_LEVEL_0:
        return count >= 1;
      case RAIDLevel.RAID_LEVEL_1:
        return count >= 2 && count % 2 == 0;
      case RAIDLevel.RAID_LEVEL_3:
      case RAIDLevel.RAID_LEVEL_5:
        return count >= 3;
      default:
        return false;
    }
  }

  long capacityOf(VolumeGroup group) {
    return usable(group.getRaidLevel().getValue(), drivesOf(group).size());
  }

  long freeCapacityOf(VolumeGroup group) {
    long free = capacityOf(group);
    for (Volume volume : volumesOf(group)) {
      free -= volume.getCapacity();
    }
    return free;
  }

  /** Makes a volume group of the drives; the caller has checked them. */
  VolumeGroup createVolumeGroup(int raidLevel, List<Drive> members) {
    VolumeGroup group = new VolumeGroup();
    group.setVolumeGroupRef(ref(new VolumeGroupRef()));
    group.getRaidLevel().setValue(raidLevel);
    group.setSequenceNum(volumeGroups.size() + 1);
    group.setWorldWideName(token(16));
    volumeGroups.add(group);
    for (Drive drive : members) {
      drive.setAvailable(false);
      drive.setCurrentVolumeGroupRef(group.getVolumeGroupRef());
      drive.setVolumeGroupIndex(volumeGroups.size() - 1);
    }
    FreeExtent extent = new FreeExtent();
    extent.setFreeExtentRef(ref(new FreeExtentRef()));
    freeExtents.put(group, extent);
    return group;
  }

  /** Makes a volume in the group; the caller has checked label and capacity. */
  Volume createVolume(VolumeGroup group, UserAssignedLabel label, long capacity, int segmentSize) {
    Volume volume = new Volume();
    volume.setVolumeRef(ref(new VolumeRef()));
    volume.setVolumeGroupRef(group.getVolumeGroupRef());
    volume.setRaidLevel(new RAIDLevel(group.getRaidLevel()));
    volume.setLabel(label);
    volume.setCapacity(capacity);
    volume.setSegmentSize(segmentSize);
    volume.setBlkSize(512);
    volume.setVolumeHandle(handle());
    volume.setWorldWideName(token(16));
    volume.getStatus().setValue(VolumeStatus.VOLUME_STAT_OPTIMAL);
    ControllerRef owner = controllers.get(volumes.size() % controllers.size()).getControllerRef();
    volume.setCurrentManager(owner);
    volume.setPreferredManager(owner);
    volumes.add(volume);
    return volume;
  }

  /** Removes a volume group, its volumes, and frees its drives. */
  void deleteVolumeGroup(VolumeGroup group) {
    for (Volume volume : volumesOf(group)) {
      deleteVolume(volume);
    }
    for (Drive drive : drivesOf(group)) {
      drive.setAvailable(true);
      drive.setCurrentVolumeGroupRef(new VolumeGroupRef());
      drive.setVolumeGroupIndex(-1);
    }
    volumeGroups.remove(group);
    freeExtents.remove(group);
  }

  /** Removes a volume and what depends on it: its snapshots, its mirror, the mappings of these, its volume copies. */
  void deleteVolume(Volume volume) {
    volumes.remove(volume);
    List<SYMbolRef> gone = new ArrayList<>(List.of(volume.getVolumeRef()));
    snapshots.removeIf(s -> same(s.getBaseVolume(), volume.getVolumeRef()) && gone.add(s.getSnapshotRef()));
    mirrors.removeIf(m -> same(m.getBaseVolume(), volume.getVolumeRef()) && gone.add(m.getMirrorProxyRef()));
    lunMappings.removeIf(m -> gone.stream().anyMatch(ref -> same(m.getVolumeRef(), ref)));
    volumeCopies.removeIf(c -> c.source == volume || c.target == volume);
  }

  int defaultSegmentSize() {
    return sa.getFeatureParameters().getSupportedSegSizes()[0];
  }

  // ---- the array at start

  private void build() {
    SAData data = sa.getSaData();
    data.setSaId(new SAIdentifier(token(16)));
    data.setManagementClassName(MANAGEMENT_CLASS);
    data.setBootTime(now());
    // The firmware, application, boot and NVSRAM versions are fixed values here, where a real
    // array reports the versions its controllers actually run.
    data.setFwVersion(new byte[] {6, 10, 0, 0});
    data.setAppVersion(new byte[] {6, 10, 0, 0});
    data.setBootVersion(new byte[] {6, 10, 0, 0});
    data.setNvsramVersion("N0000-610000-001");
    sa.setSafeId(data.getSaId());

    FeatureParams params = sa.getFeatureParameters();
    params.setMaxHotSpares(DRIVE_COUNT);
    params.setCacheBlockSizes(new int[] {4096, 16384});
    params.setMinMediaScanPeriod(1);
    params.setMaxMediaScanPeriod(30);
    params.setSupportedSegSizes(new int[] {65536, 131072, 262144});
    params.setMappableLUNCount(256);
    params.setMaxPartitionCount(64);
    params.setMaxMappingsPerVolume(8);
    params.setMaxVolumes(256);
    params.setMaxSnapshots(16);
    params.setMaxSnapshotsPerBase(4);
    params.setMaxMirrors(8);
    params.setCurrentMaxMirrors(8);
    params.setMaxVolCopys(8);
    params.setMaxConcurrentBackgroundCopys(2);
    params.setMaxVolumesPerGroup(32);
    params.setMaxReadAheadMultiplier(4);
    params.setMaxMgmtClientRecords(MCR_MAX_RECORD_NUM + 1);
    params.setMaxMgmtClientRecordSize(1024);
    params.getRedundancyMode().setValue(ControllerRedundancyMode.CTLR_REDUNDANCY_MODE_DUPLEX);
    sa.getCache().setCacheBlkSize(4096);
    sa.setMediaScanPeriod(7);
    sa.setHostPortType(new UserAssignedLabel[] {new UserAssignedLabel("Default"),
        new UserAssignedLabel("Linux"), new UserAssignedLabel("Windows")});

    for (int i = 0; i < 2; i++) {
      Controller controller = new Controller();
      controller.getControllerRef().setRefToken(token(CONTROLLER_REF_BYTES));
      controller.getStatus().setValue(ControllerStatus.CONT_STAT_OPTIMAL);
      controllers.add(controller);
      IOInterfaceTypeData hostInterface = new IOInterfaceTypeData();
      hostInterface.getInterfaceType().setValue(IOInterfaceType.IO_IF_FC);
      hostInterface.getFibre().setChannel(i + 1);
      hostInterface.getFibre().getCurrentInterfaceSpeed().setValue(InterfaceSpeed.SPEED_2GIG);
      hostInterface.getFibre().getMaximumInterfaceSpeed().setValue(InterfaceSpeed.SPEED_4GIG);
      hostInterfaces.put(controller, hostInterface);
    }
    Tray tray = new Tray();
    tray.setTrayRef(ref(new TrayRef()));
    trays.add(tray);
    sa.getTrayPositionList().setTrayRef(new TrayRef[] {tray.getTrayRef()});
    // one battery a controller and one ESM in the tray
    for (int i = 0; i < 3; i++) {
      components.add(ref(new ComponentRef()));
    }
    DriveChannel[] channels = new DriveChannel[2];
    for (int i = 0; i < channels.length; i++) {
      channels[i] = new DriveChannel();
      channels[i].setChannel(i + 1);
      channels[i].getState().setValue(DriveChannelState.DRIVE_CHANNEL_OPTIMAL);
    }
    sa.setDriveChannels(channels);

    for (int slot = 1; slot <= DRIVE_COUNT; slot++) {
      Drive drive = new Drive();
      drive.setDriveRef(ref(new DriveRef()));
      drive.getStatus().setValue(DriveStatus.DRIVE_STAT_OPTIMAL);
      drive.getPhysicalLocation().setTrayRef(tray.getTrayRef());
      drive.getPhysicalLocation().setSlot(slot);
      drive.setAvailable(true);
      drive.setVolumeGroupIndex(-1);
      drive.setBlkSize(512);
      drive.setRawCapacity(DRIVE_CAPACITY);
      drive.setUsableCapacity(DRIVE_CAPACITY);
      drive.setWorldWideName(token(8));
      drive.setSerialNumber("SN" + slot);
      drive.setProductID("STANDIN-DRIVE");
      drive.setManufacturer("STANDIN");
      drive.setSoftwareVersion("0001");
      drive.setWorkingChannel(1);
      drive.getInterfaceType().getInterfaceType().setValue(IOInterfaceType.IO_IF_FC);
      drive.getInterfaceType().getFibre().setChannel(1);
      drive.getPhyDriveType().setValue(PhysicalDriveType.PHY_DRIVE_TYPE_FIBRE);
      drives.add(drive);
    }
  }

  // ---- 7 connect, 8 read the configuration

  ObjectBundle objectGraph() {
    ObjectBundle bundle = new ObjectBundle();
    bundle.setConfigGeneration(configGeneration);
    bundle.setSa(sa);
    bundle.setTray(trays.toArray(new Tray[0]));
    bundle.getComponentBundle().setComponentRef(components.toArray(new ComponentRef[0]));
    bundle.setController(controllers.toArray(new Controller[0]));
    bundle.setDrive(drives.toArray(new Drive[0]));
    bundle.setVolumeGroup(volumeGroups.toArray(new VolumeGroup[0]));
    bundle.setVolume(volumes.toArray(new Volume[0]));
    List<FreeExtent> extents = new ArrayList<>();
    for (VolumeGroup group : volumeGroups) {
      if (freeCapacityOf(group) > 0) {
        extents.add(freeExtents.get(group));
      }
    }
    bundle.setFreeExtent(extents.toArray(new FreeExtent[0]));
    StoragePoolBundle pool = bundle.getStoragePoolBundle();
    pool.setCluster(clusters.toArray(new Cluster[0]));
    pool.setHost(hosts.toArray(new Host[0]));
    pool.setHostPort(hostPorts.toArray(new HostPort[0]));
    pool.setLunMapping(lunMappings.toArray(new LUNMapping[0]));
    pool.setSaPortGroup(saPortGroups.toArray(new SAPortGroup[0]));
    bundle.getHighLevelVolBundle().setSnapshotVolume(snapshots.toArray(new SnapshotVolume[0]));
    bundle.getHighLevelVolBundle().setMirrorProxyVolume(mirrors.toArray(new MirrorProxyVolume[0]));
    return bundle;
  }

  FailureTypeList recoveryFailures() {
    List<FailureTypeEntry> entries = new ArrayList<>();
    for (Drive drive : drives) {
      if (drive.getStatus().getValue() == DriveStatus.DRIVE_STAT_FAILED) {
        FailureTypeEntry entry = new FailureTypeEntry();
        entry.getRecFailureType().setValue(RecoveryFailureType.REC_DRIVE_FAILED);
        entry.setDriveFail(drive.getDriveRef());
        entries.add(entry);
      }
    }
    for (Controller controller : controllers) {
      if (controller.getStatus().getValue() == ControllerStatus.CONT_STAT_FAILED) {
        FailureTypeEntry entry = new FailureTypeEntry();
        entry.getRecFailureType().setValue(RecoveryFailureType.REC_OFFLINE_CTL);
        entry.setOfflineCtl(controller.getControllerRef());
        entries.add(entry);
      }
    }
    for (VolumeGroup group : volumeGroups) {
      if (group.getOffline()) {
        FailureTypeEntry entry = new FailureTypeEntry();
        entry.getRecFailureType().setValue(RecoveryFailureType.REC_VOLUME_GROUP_OFFLINE);
        entry.setVolGroupOffline(group.getVolumeGroupRef());
        entries.add(entry);
      }
    }
    FailureTypeList list = new FailureTypeList();
    list.setFailureTypeEntry(entries.toArray(new FailureTypeEntry[0]));
    return list;
  }

  private void registerConnectAndRead() {
    on(SYMbolAPIClientV1.PROC_discoverControllers, () -> {
      DiscoveryResponse response = new DiscoveryResponse();
      response.setReturnCode(ok());
      ControllerRef[] refs = new ControllerRef[controllers.size()];
      for (int i = 0; i < refs.length; i++) {
        refs[i] = controllers.get(i).getControllerRef();
      }
      response.setControllerRef(refs);
      return response;
    });
    on(SYMbolAPIClientV1.PROC_bindToController, ControllerDescriptor::new,
        arg -> controller(arg.getControllerRef()) == null ? noSuchObject() : ok());
    on(SYMbolAPIClientV1.PROC_pingController, ArrayState::ok);
    on(SYMbolAPIClientV1.PROC_getObjectGraph, this::objectGraph);
    on(SYMbolAPIClientV1.PROC_getSAData, sa::getSaData);
    on(SYMbolAPIClientV1.PROC_getChangeState, ChangeQueryDescriptor::new,
        arg -> new ChangeState(arg.getConfigGeneration() == configGeneration
            ? ChangeState.CHANGE_STATE_UNCHANGED : ChangeState.CHANGE_STATE_CHANGED));
    on(SYMbolAPIClientV1.PROC_getControllerHostInterfaces, () -> {
      IOInterfaceTypeData[] interfaces = new IOInterfaceTypeData[controllers.size()];
      for (int i = 0; i < interfaces.length; i++) {
        interfaces[i] = hostInterfaces.get(controllers.get(i));
      }
      IOInterfaceTypeDataList list = new IOInterfaceTypeDataList();
      list.setIoInterfaceTypeData(interfaces);
      return list;
    });
    on(SYMbolAPIClientV1.PROC_getRecoveryFailureList, this::recoveryFailures);
  }

  // ---- 10 volumes: candidates, create, delete (the other groups build on them)

  private void registerVolumes() {
    on(SYMbolAPIClientV1.PROC_getVolumeCandidates, VolumeCandidateRequest::new, this::volumeCandidates);
    on(SYMbolAPIClientV1.PROC_createVolume, VolumeCreationDescriptor::new, this::createVolume);
    on(SYMbolAPIClientV1.PROC_deleteVolume, AbstractVolRef::new, arg -> {
      Volume volume = volume(arg);
      if (volume != null) {
        deleteVolume(volume);
      } else if (!snapshots.removeIf(s -> same(s.getSnapshotRef(), arg))
          && !mirrors.removeIf(m -> same(m.getMirrorProxyRef(), arg))) {
        return noSuchObject();
      }
      return change(SYMbolAPIClientV1.PROC_deleteVolume);
    });
  }

  private VolumeCandidateList volumeCandidates(VolumeCandidateRequest request) {
    int raidLevel = request.getRaidLevel().getValue();
    CandidateSelectionTypeData selection = request.getCandidateSelectionType();
    List<VolumeCandidate> candidates = new ArrayList<>();
    List<Drive> chosen = new ArrayList<>();
    VolumeCandidateList list = new VolumeCandidateList();
    if (selection.getCandidateSelectionType().getValue() == CandidateSelectionType.CANDIDATE_SEL_MANUAL) {
      List<Drive> named = drives(selection.getDriveRefList().getDriveRef());
      if (named == null) {
        list.setReturnCode(noSuchObject());
        return list;
      }
      chosen.addAll(named);
    } else {
      List<Drive> unassigned = unassignedDrives();
      int count = selection.getDriveCount();
      if (count <= unassigned.size()) {
        chosen.addAll(unassigned.subList(0, Math.max(count, 0)));
      }
      for (VolumeGroup group : volumeGroups) {
        if (group.getRaidLevel().getValue() == raidLevel && !group.getOffline() && freeCapacityOf(group) > 0) {
          VolumeCandidate candidate = new VolumeCandidate();
          candidate.getRaidLevel().setValue(raidLevel);
          candidate.setFreeExtentRef(freeExtents.get(group).getFreeExtentRef());
          candidate.setUsableSize(freeCapacityOf(group));
          candidate.setRawSize(drivesOf(group).size() * DRIVE_CAPACITY);
          candidate.setDriveCount(drivesOf(group).size());
          candidate.getCandidateSelectionType().setValue(CandidateSelectionType.CANDIDATE_SEL_DRIVE_COUNT);
          candidates.add(candidate);
        }
      }
    }
    if (!unassignedDrives().containsAll(chosen)) {
      list.setReturnCode(invalid());
      return list;
    }
    if (!chosen.isEmpty() && validWidth(raidLevel, chosen.size())) {
      VolumeCandidate candidate = new VolumeCandidate();
      candidate.getRaidLevel().setValue(raidLevel);
      DriveRef[] refs = new DriveRef[chosen.size()];
      for (int i = 0; i < refs.length; i++) {
        refs[i] = chosen.get(i).getDriveRef();
      }
      candidate.getDriveRefList().setDriveRef(refs);
      candidate.setDriveCount(refs.length);
      candidate.setRawSize(refs.length * DRIVE_CAPACITY);
      candidate.setUsableSize(usable(raidLevel, refs.length));
      candidate.setCandidateSelectionType(new CandidateSelectionType(selection.getCandidateSelectionType()));
      candidate.getPhyDriveType().setValue(PhysicalDriveType.PHY_DRIVE_TYPE_FIBRE);
      candidates.add(0, candidate);
    }
    list.setVolumeCandidate(candidates.toArray(new VolumeCandidate[0]));
    list.setReturnCode(ok());
    return list;
  }

  private ReturnCode createVolume(VolumeCreationDescriptor descriptor) {
    VolumeCandidate candidate = descriptor.getVolumeCandidate();
    int raidLevel = candidate.getRaidLevel().getValue();
    DriveRef[] refs = candidate.getDriveRefList().getDriveRef();
    VolumeGroup group = null;
    List<Drive> members = drives(refs);
    long free;
    if (refs != null && refs.length > 0) {
      if (members == null) {
        return noSuchObject();
      }
      if (!unassignedDrives().containsAll(members) || !validWidth(raidLevel, members.size())) {
        return invalid();
      }
      free = usable(raidLevel, members.size());
    } else {
      for (Map.Entry<VolumeGroup, FreeExtent> extent : freeExtents.entrySet()) {
        if (same(extent.getValue().getFreeExtentRef(), candidate.getFreeExtentRef())) {
          group = extent.getKey();
        }
      }
      if (group == null) {
        return noSuchObject();
      }
      free = freeCapacityOf(group);
    }
    long capacity = descriptor.getCapacity();
    if (!validLabel(descriptor.getLabel(), labels(volumes, Volume::getLabel))
        || capacity <= 0 || capacity > free) {
      return invalid();
    }
    if (group == null) {
      group = createVolumeGroup(raidLevel, members);
    }
    createVolume(group, descriptor.getLabel(), capacity, defaultSegmentSize());
    return change(SYMbolAPIClientV1.PROC_createVolume);
  }
}
