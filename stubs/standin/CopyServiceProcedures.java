/*
 * Part of the storage-array stand-in (see ArrayStandIn): the procedures of groups
 * 17 (snapshots), 18 (remote mirroring) and 19 (volume copy), acting on ArrayState; the
 * metadata volumes made for mirroring and the volume copies are kept here.
 */
package standin;

import static standin.ArrayState.find;
import static standin.ArrayState.invalid;
import static standin.ArrayState.labels;
import static standin.ArrayState.noSuchObject;
import static standin.ArrayState.now;
import static standin.ArrayState.ok;
import static standin.ArrayState.same;
import static standin.ArrayState.validLabel;
import static standin.ArrayState.withRef;
import static zaltevo.versioned.symbol.SYMbolAPIClientV1.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import zaltevo.versioned.jrpc.XDRType;
import zaltevo.versioned.jrpc.XDRint;
import zaltevo.versioned.symbol.*;

final class CopyServiceProcedures {

  static final int COPY_ESTABLISHED = 0;
  static final int COPY_IN_PROGRESS = 1;
  static final int COPY_STOPPED = 2;

  /** A volume copy: its ref, source, target and state (COPY_*). */
  static final class VolumeCopy {
    VolumeCopyRef ref;
    Volume source;
    Volume target;
    int state;
  }

  private final ArrayState array;
  private final List<Volume> metadata = new ArrayList<>();
  private final List<VolumeCopy> copies;

  private CopyServiceProcedures(ArrayState array) {
    this.array = array;
    this.copies = array.volumeCopies;
    registerSnapshots();
    registerMirroring();
    registerVolumeCopy();
  }

  static void register(ArrayState array) {
    new CopyServiceProcedures(array);
  }

  /** A procedure on what find names (null: noSuchObject); the action checks, then applies. */
  private <A extends XDRType, T> void on(int procedure, Supplier<A> argument, Function<A, T> find,
      BiPredicate<T, A> action) {
    array.on(procedure, argument, arg -> {
      T item = find.apply(arg);
      return item == null ? noSuchObject() : action.test(item, arg) ? array.change(procedure) : invalid();
    });
  }

  /** The volume that ref names, unless it is a metadata volume. */
  private Volume standard(SYMbolRef ref) {
    Volume volume = array.volume(ref);
    return metadata.contains(volume) ? null : volume;
  }

  /** Refs of the standard volumes that pass the test. */
  private AbstractVolRef[] volumes(Predicate<Volume> test) {
    List<AbstractVolRef> refs = new ArrayList<>();
    for (Volume volume : array.volumes) {
      if (!metadata.contains(volume) && test.test(volume)) {
        refs.add(volume.getVolumeRef());
      }
    }
    return refs.toArray(new AbstractVolRef[0]);
  }

  // ---- 17 snapshots

  private SnapshotVolume snapshot(SYMbolRef ref) {
    return find(array.snapshots, SnapshotVolume::getSnapshotRef, ref);
  }

  /** Repository use: no I/O reaches the stand-in, so one a second since (re)creation; none if disabled. */
  private long used(SYMbolRef ref) {
    SnapshotVolume s = snapshot(ref);
    boolean enabled = s != null && s.getStatus().getValue() == SnapshotStatus.SNAPSHOT_STAT_OPTIMAL;
    return enabled ? now() - s.getSnapshotTime() : 0;
  }

  private void registerSnapshots() {
    array.on(PROC_createSnapshot, SnapshotCreationDescriptor::new, this::createSnapshot);
    on(PROC_disableSnapshot, SnapshotRef::new, this::snapshot, (s, ref) -> {
      if (s.getStatus().getValue() == SnapshotStatus.SNAPSHOT_STAT_DISABLED) {
        return false;
      }
      s.getStatus().setValue(SnapshotStatus.SNAPSHOT_STAT_DISABLED);
      return true;
    });
    on(PROC_recreateSnapshot, SnapshotParamsUpdateDescriptor::new, arg -> snapshot(arg.getSnapshotRef()),
        (s, arg) -> setParams(s, arg, true));
    on(PROC_setSnapshotParams, SnapshotParamsUpdateDescriptor::new, arg -> snapshot(arg.getSnapshotRef()),
        (s, arg) -> setParams(s, arg, false));
    array.on(PROC_getRepositoryUtilization, SnapshotRefList::new, arg -> {
      RepositoryUtilizationList list = new RepositoryUtilizationList();
      list.setRepositoryUtilization(Arrays.stream(arg.getSnapshotRef()).mapToLong(this::used).toArray());
      return list;
    });
  }

  private ReturnCode createSnapshot(SnapshotCreationDescriptor descriptor) {
    Volume base = standard(descriptor.getBaseVolume());
    if (base == null) {
      return noSuchObject();
    }
    long ofBase = array.snapshots.stream()
        .filter(x -> same(x.getBaseVolume(), base.getVolumeRef())).count();
    FeatureParams limits = array.sa.getFeatureParameters();
    if (!validLabel(descriptor.getLabel(), labels(array.snapshots, SnapshotVolume::getLabel))
        || ofBase >= limits.getMaxSnapshotsPerBase() || array.snapshots.size() >= limits.getMaxSnapshots()) {
      return invalid();
    }
    SnapshotVolume s = new SnapshotVolume();
    s.setSnapshotRef(array.ref(new SnapshotRef()));
    s.setWorldWideName(array.token(16));
    s.setLabel(descriptor.getLabel());
    s.getStatus().setValue(SnapshotStatus.SNAPSHOT_STAT_OPTIMAL);
    s.setCurrentManager(base.getCurrentManager());
    s.setBaseVolume(base.getVolumeRef());
    // The repository is only a fresh ref: no volume is made for it and it takes no capacity from
    // any volume group, unlike a real snapshot, whose copy-on-write data is kept in a repository
    // volume.
    s.setRepositoryVolume(array.ref(new LegacyVolRef()));
    s.setFullWarnThreshold(50);
    s.getRepFullPolicy().setValue(RepositoryFullPolicy.REPOSITORY_FAIL_SNAPSHOT);
    s.setSnapshotTime(now());
    s.setVolumeHandle(array.handle());
    array.snapshots.add(s);
    return array.change(PROC_createSnapshot);
  }

  /** Sets the params; recreate also enables the snapshot and takes it anew. */
  private static boolean setParams(SnapshotVolume snapshot, SnapshotParamsUpdateDescriptor params,
      boolean recreate) {
    int threshold = params.getFullWarnThreshold();
    int policy = params.getRepFullPolicy().getValue();
    if (threshold < 0 || threshold > 100 || (policy != RepositoryFullPolicy.REPOSITORY_FAIL_BASE_WRITES
        && policy != RepositoryFullPolicy.REPOSITORY_FAIL_SNAPSHOT)) {
      return false;
    }
    snapshot.setFullWarnThreshold(threshold);
    snapshot.getRepFullPolicy().setValue(policy);
    if (recreate) {
      snapshot.getStatus().setValue(SnapshotStatus.SNAPSHOT_STAT_OPTIMAL);
      snapshot.setSnapshotTime(now());
    }
    return true;
  }

  // ---- 18 remote mirroring

  private static int metadataCapacity(int type) {
    return type == MetadataVolType.METADATA_VOL_MIRROR_REPOSITORY ? 128 << 20 : 0;
  }

  private MirrorProxyVolume mirror(SYMbolRef ref) {
    return find(array.mirrors, MirrorProxyVolume::getMirrorProxyRef, ref);
  }

  private boolean mirrored(Volume volume) {
    return find(array.mirrors, MirrorProxyVolume::getBaseVolume, volume.getVolumeRef()) != null;
  }

  /** Whether the array knows the sync priority and the write mode. */
  private static boolean valid(MirrorSyncPriority priority, MirrorProxyWriteMode mode) {
    return priority.getValue() >= MirrorSyncPriority.MIRROR_PRIORITY_LOWEST
        && priority.getValue() <= MirrorSyncPriority.MIRROR_PRIORITY_HIGHEST
        && mode.getValue() >= MirrorProxyWriteMode.MIRROR_SYNCHRONOUS_MODE
        && mode.getValue() <= MirrorProxyWriteMode.MIRROR_CONSISTENT_ASYNC_MODE;
  }

  private static boolean suspended(MirrorProxyVolume mirror) {
    return mirror.getLocalMirrorStatus().getValue() == MirrorProxyStatus.MIRROR_STATUS_SUSPENDED;
  }

  private static boolean setStatus(MirrorProxyVolume mirror, int status) {
    mirror.getLocalMirrorStatus().setValue(status);
    mirror.getRemoteMirrorStatus().setValue(status);
    return true;
  }

  /** Suspends or resumes all the mirrors; none if there are none or one already is. */
  private static boolean suspend(List<MirrorProxyVolume> mirrors, boolean suspend) {
    if (mirrors.isEmpty() || mirrors.stream().anyMatch(m -> suspended(m) == suspend)) {
      return false;
    }
    mirrors.forEach(m -> setStatus(m, suspend ? MirrorProxyStatus.MIRROR_STATUS_SUSPENDED
        : MirrorProxyStatus.MIRROR_STATUS_SYNCHRONIZING));
    return true;
  }

  /** The mirrors listed, or null if one is unknown. */
  private List<MirrorProxyVolume> listed(MirrorVolumeList list) {
    List<MirrorProxyVolume> mirrors = Arrays.stream(list.getMirrorVolume()).map(this::mirror).toList();
    return mirrors.contains(null) ? null : mirrors;
  }

  /** The mirrors of a consistency group (a ref of zeros names none), or null if there are none. */
  private List<MirrorProxyVolume> group(ConsistencyGroupRef ref) {
    List<MirrorProxyVolume> mirrors = new ArrayList<>(array.mirrors);
    mirrors.removeIf(m -> !same(m.getConsistencyGroupRef(), ref) || same(ref, new ConsistencyGroupRef()));
    return mirrors.isEmpty() ? null : mirrors;
  }

  /** Activates or deactivates mirroring: no mirror may remain; the metadata volumes go. */
  private ReturnCode setMirroring(boolean active, int procedure) {
    if (array.sa.getRemoteMirroringActive() == active || !array.mirrors.isEmpty()) {
      return invalid();
    }
    metadata.forEach(array::deleteVolume);
    metadata.clear();
    array.sa.setRemoteMirroringActive(active);
    return array.change(procedure);
  }

  private void registerMirroring() {
    array.on(PROC_activateMirroring, () -> setMirroring(true, PROC_activateMirroring));
    array.on(PROC_deactivateMirroring, () -> setMirroring(false, PROC_deactivateMirroring));
    array.on(PROC_getMetadataVolumeCapacity, MetadataVolType::new, arg -> {
      XDRint capacity = new XDRint();
      capacity.setValue(metadataCapacity(arg.getValue()));
      return capacity;
    });
    array.on(PROC_createMetadataVolume, MetadataVolCreationDescriptor::new, arg -> {
      VolumeGroup group = array.volumeGroup(arg.getVolumeGroupRef());
      if (group == null) {
        return noSuchObject();
      }
      int type = arg.getMetadataVolType().getValue();
      int capacity = metadataCapacity(type);
      UserAssignedLabel label = new UserAssignedLabel("Mirror Repository " + type);
      if (!array.sa.getRemoteMirroringActive() || capacity == 0 || capacity > array.freeCapacityOf(group)
          || !validLabel(label, labels(array.volumes, Volume::getLabel))) {
        return invalid();
      }
      metadata.add(array.createVolume(group, label, capacity, array.defaultSegmentSize()));
      return array.change(PROC_createMetadataVolume);
    });
    array.on(PROC_getVolumeListForMirroring, MirrorCandidateDescriptor::new, arg -> {
      MirrorVolumeCandidateList list = new MirrorVolumeCandidateList();
      Volume base = standard(arg.getBaseVolume());
      list.setReturnCode(base == null ? noSuchObject() : ok());
      if (base != null) {
        list.setAbstractVolRef(volumes(v -> v != base && !mirrored(v)
            && v.getCapacity() >= base.getCapacity()));
      }
      return list;
    });
    array.on(PROC_createMirror, MirrorCreationDescriptor::new, this::createMirror);
    on(PROC_removeMirror, MirrorProxyRef::new, this::mirror, (m, ref) -> array.mirrors.remove(m));
    // the new role must be the one the peer has: the two swap
    on(PROC_roleChange, MirrorRoleChangeDescriptor::new, arg -> mirror(arg.getMirrorProxy()), (m, arg) -> {
      if (arg.getNewRole().getValue() != m.getRemoteRole().getValue()) {
        return false;
      }
      m.setRemoteRole(m.getLocalRole());
      m.setLocalRole(new MirrorProxyRole(arg.getNewRole()));
      return true;
    });
    on(PROC_changeSynchronizationPriority, MirrorSyncPriorityDescriptor::new,
        arg -> mirror(arg.getMirrorProxy()), (m, arg) -> {
          if (!valid(arg.getSyncPriority(), m.getLocalWriteMode())) {
            return false;
          }
          m.setLocalPriority(new MirrorSyncPriority(arg.getSyncPriority()));
          m.setPeerPriority(new MirrorSyncPriority(arg.getSyncPriority()));
          return true;
        });
    on(PROC_startSyncMirror, MirrorProxyRef::new, this::mirror,
        (m, ref) -> !suspended(m) && setStatus(m, MirrorProxyStatus.MIRROR_STATUS_SYNCHRONIZING));
    on(PROC_changeMirrorWriteMode, MirrorWriteModeDescriptor::new, arg -> mirror(arg.getMirrorProxy()),
        (m, arg) -> {
          if (!valid(m.getLocalPriority(), arg.getWriteMode())) {
            return false;
          }
          m.setLocalWriteMode(new MirrorProxyWriteMode(arg.getWriteMode()));
          m.setConsistencyGroupRef(arg.getConsistencyGroupRef());
          return true;
        });
    on(PROC_setAutoResync, MirrorAutoResyncDescriptor::new, arg -> mirror(arg.getMirrorProxy()),
        (m, arg) -> {
          m.setAutoResync(arg.getAllowFlag());
          return true;
        });
    on(PROC_suspendMirror, MirrorProxyRef::new, this::mirror, (m, ref) -> suspend(List.of(m), true));
    on(PROC_resumeMirror, MirrorProxyRef::new, this::mirror, (m, ref) -> suspend(List.of(m), false));
    on(PROC_suspendMirrorList, MirrorVolumeList::new, this::listed, (list, arg) -> suspend(list, true));
    on(PROC_resumeMirrorList, MirrorVolumeList::new, this::listed, (list, arg) -> suspend(list, false));
    on(PROC_suspendConsistencyGroup, ConsistencyGroupRef::new, this::group, (list, ref) -> suspend(list, true));
    on(PROC_resumeConsistencyGroup, ConsistencyGroupRef::new, this::group, (list, ref) -> suspend(list, false));
    // a sample: the measured microseconds (rounded up) to reach the remote volume, here a look-up
    // in memory; an unknown mirror or a count out of range gets none
    array.on(PROC_communicationCheck, RemoteCommunicationCheckDescriptor::new, arg -> {
      RemoteCommunicationCheckSampleList list = new RemoteCommunicationCheckSampleList();
      MirrorProxyVolume mirror = mirror(arg.getMirrorProxy());
      int count = arg.getSampleCount();
      if (mirror != null && count > 0 && count <= RVM_MAX_SAMPLE_TIMES) {
        int[] samples = new int[count];
        for (int i = 0; i < count; i++) {
          long start = System.nanoTime();
          find(array.mirrors, MirrorProxyVolume::getRemoteVolRef, mirror.getRemoteVolRef());
          samples[i] = (int) ((System.nanoTime() - start + 999) / 1000);
        }
        list.setSampleTime(samples);
      }
      return list;
    });
  }

  private ReturnCode createMirror(MirrorCreationDescriptor d) {
    Volume base = standard(d.getBaseVolume());
    if (base == null) {
      return noSuchObject();
    }
    if (!array.sa.getRemoteMirroringActive() || mirrored(base)
        || array.mirrors.size() >= array.sa.getFeatureParameters().getCurrentMaxMirrors()
        || !valid(d.getSyncPriority(), d.getWriteMode())) {
      return invalid();
    }
    MirrorProxyVolume m = new MirrorProxyVolume();
    m.setMirrorProxyRef(array.ref(new MirrorProxyRef()));
    m.setWorldWideName(d.getRemoteVolWWN());
    m.setVolumeHandle(array.handle());
    setStatus(m, MirrorProxyStatus.MIRROR_STATUS_SYNCHRONIZING);
    m.getLocalRole().setValue(MirrorProxyRole.MIRROR_ROLE_PRIMARY);
    m.getRemoteRole().setValue(MirrorProxyRole.MIRROR_ROLE_SECONDARY);
    m.setLocalPriority(new MirrorSyncPriority(d.getSyncPriority()));
    m.setPeerPriority(new MirrorSyncPriority(d.getSyncPriority()));
    m.setUsableCapacity(base.getCapacity());
    m.setCurrentManager(base.getCurrentManager());
    m.setBaseVolume(base.getVolumeRef());
    // The remote volume ref is a fresh local token and no peer array is contacted, whereas real
    // remote mirroring copies writes to a volume on another array.
    m.setRemoteVolRef(array.ref(new RemoteVolRef()));
    m.setLocalWriteMode(new MirrorProxyWriteMode(d.getWriteMode()));
    m.setAutoResync(d.getAutoResyncFlag());
    m.setConsistencyGroupRef(d.getConsistencyGroupRef());
    array.mirrors.add(m);
    return array.change(PROC_createMirror);
  }

  // ---- 19 volume copy

  private boolean target(Volume volume) {
    return copies.stream().anyMatch(c -> c.target == volume);
  }

  private static VolumeCopyCandidateList candidates(ReturnCode code, AbstractVolRef[] refs) {
    VolumeCopyCandidateList list = new VolumeCopyCandidateList();
    list.setReturnCode(code);
    list.setAbstractVolRef(refs);
    return list;
  }

  private VolumeCopy copy(SYMbolRef ref) {
    return find(copies, c -> c.ref, ref);
  }

  /** Starts or stops the copy; false if it is running already, or is not. */
  private static boolean run(VolumeCopy copy, boolean start) {
    if ((copy.state == COPY_IN_PROGRESS) == start) {
      return false;
    }
    // Starting only changes the state: no data moves from source to target, unlike a real volume
    // copy.
    copy.state = start ? COPY_IN_PROGRESS : COPY_STOPPED;
    return true;
  }

  private void registerVolumeCopy() {
    array.on(PROC_getVolumeCopySourceCandidates, () -> candidates(ok(), volumes(v -> true)));
    array.on(PROC_getVolumeCopyTargetCandidates, AbstractVolRef::new, arg -> {
      Volume source = standard(arg);
      return source == null ? candidates(noSuchObject(), null) : candidates(ok(),
          volumes(v -> v != source && !target(v) && v.getCapacity() >= source.getCapacity()));
    });
    array.on(PROC_establishVolumeCopy, VolumeCopyCreationDescriptor::new, arg -> {
      Volume source = standard(arg.getSourceVolume());
      Volume target = standard(arg.getTargetVolume());
      if (source == null || target == null) {
        return withRef(noSuchObject(), null);
      }
      if (source == target || target(target) || target.getCapacity() < source.getCapacity()
          || copies.size() >= array.sa.getFeatureParameters().getMaxVolCopys()) {
        return withRef(invalid(), null);
      }
      VolumeCopy copy = new VolumeCopy();
      copy.ref = array.ref(new VolumeCopyRef());
      copy.source = source;
      copy.target = target;
      copies.add(copy);
      return withRef(array.change(PROC_establishVolumeCopy), copy.ref);
    });
    on(PROC_startVolumeCopy, VolumeCopyRef::new, this::copy, (copy, ref) -> run(copy, true));
    on(PROC_stopVolumeCopy, VolumeCopyRef::new, this::copy, (copy, ref) -> run(copy, false));
    on(PROC_removeVolumeCopy, VolumeCopyRef::new, this::copy, (copy, ref) -> copies.remove(copy));
    // the descriptor names the copy and carries no parameter to set
    on(PROC_setVolumeCopyParams, VolumeCopyParamsUpdateDescriptor::new, arg -> copy(arg.getVolumeCopyRef()),
        (copy, arg) -> true);
  }
}
