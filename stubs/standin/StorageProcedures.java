/*
 * Part of the storage-array stand-in (see ArrayStandIn): the procedures of groups
 * 10 (volumes), 11 (volume groups) and 12 (drives and hot spares), acting on ArrayState.
 * An action changes the state at once; getVolumeActionProgress moves it on a step a poll.
 */
package standin;

import static standin.ArrayState.invalid;
import static standin.ArrayState.known;
import static standin.ArrayState.noSuchObject;
import static zaltevo.versioned.symbol.DriveStatus.*;
import static zaltevo.versioned.symbol.SYMbolAPIClientV1.*;
import static zaltevo.versioned.symbol.VolumeAction.*;

import java.nio.charset.StandardCharsets;
import java.util.*;
import zaltevo.versioned.jrpc.XDRint;
import zaltevo.versioned.jrpc.XDRlong;
import zaltevo.versioned.symbol.*;

final class StorageProcedures {

  private final ArrayState array;
  /** Percent complete of each volume's running action. */
  private final Map<Volume, Integer> progress = new HashMap<>();
  /** Sequence numbers of the MEL entries of the changes to each drive. */
  private final Map<Drive, Set<Long>> driveEvents = new HashMap<>();

  private StorageProcedures(ArrayState array) {
    this.array = array;
  }

  static void register(ArrayState array) {
    StorageProcedures p = new StorageProcedures(array);
    p.registerVolumes();
    p.registerVolumeGroups();
    p.registerDrives();
  }

  // ---- 10 volumes

  private void registerVolumes() {
    array.on(PROC_setVolumeUserLabel, VolumeLabelUpdateDescriptor::new, l -> known(vol(l.getVolumeRef()), v -> {
      List<UserAssignedLabel> others = ArrayState.labels(array.volumes, Volume::getLabel);
      others.remove(v.getLabel());
      if (!ArrayState.validLabel(l.getLabel(), others)) {
        return invalid();
      }
      v.setLabel(l.getLabel());
      return array.change(PROC_setVolumeUserLabel);
    }));
    array.on(PROC_setVolumeParams, VolumeParamsUpdateDescriptor::new, a -> known(vol(a.getVolumeRef()), v -> {
      v.setReconPriority(a.getReconPriority());
      return array.change(PROC_setVolumeParams);
    }));
    array.on(PROC_setVolumeCacheParams, VolumeCacheParamsUpdateDescriptor::new,
        a -> known(vol(a.getVolumeRef()), v -> {
          int multiplier = a.getCache().getReadAheadMultiplier();
          if (multiplier < 0 || multiplier > array.sa.getFeatureParameters().getMaxReadAheadMultiplier()) {
            return invalid();
          }
          v.setCache(new VolumeCache(a.getCache()));
          return array.change(PROC_setVolumeCacheParams);
        }));
    array.on(PROC_setVolumeMediaScanParams, VolumeMediaScanParamsUpdateDescriptor::new,
        a -> known(vol(a.getVolumeRef()), v -> {
          v.setMediaScan(new VolumeMediaScanParams(a.getMediaScan()));
          return array.change(PROC_setVolumeMediaScanParams);
        }));
    array.on(PROC_assignVolumeOwnership, VolumeOwnershipUpdateDescriptor::new, a -> known(vol(a.getVolumeRef()),
        v -> own(List.of(v), a.getControllerRef(), PROC_assignVolumeOwnership)));
    array.on(PROC_startVolumeFormat, AbstractVolRef::new,
        a -> known(vol(a), v -> start(v, VOL_ACTION_INITIALIZING, PROC_startVolumeFormat)));
    array.on(PROC_recoverVolume, RecoverVolumeDescriptor::new,
        a -> known(vol(a.getVolumeRef()), v -> start(v, VOL_ACTION_RECONSTRUCTING, PROC_recoverVolume)));
    array.on(PROC_startVolumeSegmentSizing, VolumeSegmentSizingDescriptor::new,
        a -> known(vol(a.getVolumeRef()), v -> {
          int size = a.getSegmentSize();
          if (Arrays.stream(array.sa.getFeatureParameters().getSupportedSegSizes()).noneMatch(s -> s == size)
              || !ready(v)) {
            return invalid();
          }
          v.setSegmentSize(size);
          return start(v, VOL_ACTION_SEGMENT_SIZING, PROC_startVolumeSegmentSizing);
        }));
    // the capacity the named drives would add to the volume (0 for refs or drives that don't fit)
    array.on(PROC_calculateDVECapacity, VolumeExpansionDescriptor::new, a -> {
      XDRlong capacity = new XDRlong();
      Volume v = vol(a.getVolumeRef());
      List<Drive> added = drives(a.getDriveRefList());
      capacity.setValue(v == null || added == null ? 0 : added(groupOf(v), added));
      return capacity;
    });
    array.on(PROC_startVolumeExpansion, VolumeExpansionDescriptor::new, a -> known(vol(a.getVolumeRef()),
        v -> expand(groupOf(v), a.getDriveRefList(), v, PROC_startVolumeExpansion)));
    array.on(PROC_startVolumeRAIDMigration, VolumeRAIDMigrationDescriptor::new,
        a -> known(vol(a.getVolumeRef()), v -> {
          VolumeGroup g = groupOf(v);
          int raidLevel = a.getRaidLevel().getValue();
          int count = array.drivesOf(g).size();
          long used = array.capacityOf(g) - array.freeCapacityOf(g);
          if (raidLevel == g.getRaidLevel().getValue() || !ArrayState.validWidth(raidLevel, count)
              || used > ArrayState.usable(raidLevel, count) || !ready(g)) {
            return invalid();
          }
          g.getRaidLevel().setValue(raidLevel);
          array.volumesOf(g).forEach(m -> m.getRaidLevel().setValue(raidLevel));
          return start(array.volumesOf(g), VOL_ACTION_RAID_MIGRATION, PROC_startVolumeRAIDMigration,
              List.of());
        }));
    array.on(PROC_getVolumeActionProgress, AbstractVolRef::new, this::progress);
    array.on(PROC_updateVolumeAttribute, VolumeAttributeUpdateDescriptor::new,
        a -> known(vol(a.getVolumeRef()), v -> {
          v.setMgmtClientAttribute(a.getMgmtClientAttribute());
          return array.change(PROC_updateVolumeAttribute);
        }));
    // I/O counters: one zero for each volume asked about that the array has
    array.on(PROC_getVolumePerformance, AbstractVolRefList::new, a -> {
      VolumePerformanceList list = new VolumePerformanceList();
      // These counters are always zero, unlike a real array's, which grow with the I/O each volume
      // serves.
      long known = Arrays.stream(a.getAbstractVolRef()).filter(array::anyVolume).count();
      list.setVolumePerformance(new long[(int) known]);
      return list;
    });
    array.on(PROC_getDacstoreIncompatibleVolumes, XDRlong::new, a -> new AbstractVolRefList());
  }

  private VolumeActionProgress progress(AbstractVolRef ref) {
    VolumeActionProgress answer = new VolumeActionProgress();
    Volume v = vol(ref);
    if (v == null || v.getAction().getValue() == VOL_ACTION_NONE) {
      return answer;
    }
    // Progress here moves 25 points each time it is polled, not with elapsed time, so any action
    // ends on the fourth poll (25, 50, 75, 100). A real array reports how much of the work is
    // done.
    int percent = Math.min(progress.getOrDefault(v, 0) + 25, 100);
    answer.getAction().setValue(v.getAction().getValue());
    answer.setPercentComplete(percent);
    progress.put(v, percent);
    if (percent == 100) {
      v.getAction().setValue(VOL_ACTION_NONE);
      change(PROC_getVolumeActionProgress, rebuilt(groupOf(v)));
    }
    return answer;
  }

  /** Whether no action runs on the volume and its group is online. */
  private boolean ready(Volume v) {
    return v.getAction().getValue() == VOL_ACTION_NONE && !groupOf(v).getOffline();
  }

  private boolean ready(VolumeGroup group) {
    return !group.getOffline() && array.volumesOf(group).stream().allMatch(this::ready);
  }

  private ReturnCode start(Volume v, int action, int procedure) {
    return ready(v) ? start(List.of(v), action, procedure, List.of()) : invalid();
  }

  /** Starts the action on the volumes; the caller has applied the change. */
  private ReturnCode start(List<Volume> volumes, int action, int procedure, List<Drive> touched) {
    for (Volume v : volumes) {
      v.getAction().setValue(action);
      progress.put(v, 0);
    }
    return change(procedure, touched);
  }

  private ReturnCode own(List<Volume> volumes, ControllerRef ref, int procedure) {
    if (array.controller(ref) == null) {
      return noSuchObject();
    }
    for (Volume v : volumes) {
      v.setCurrentManager(ref);
      v.setPreferredManager(ref);
    }
    return array.change(procedure);
  }

  private Volume vol(SYMbolRef ref) {
    return array.volume(ref);
  }

  // ---- 11 volume groups

  private void registerVolumeGroups() {
    array.on(PROC_setVolumeGroupToOffline, VolumeGroupRef::new, a -> known(group(a), g -> offline(g, true)));
    array.on(PROC_setVolumeGroupToOnline, VolumeGroupRef::new, a -> known(group(a), g -> offline(g, false)));
    array.on(PROC_forceVolumeGroupToOptimal, VolumeGroupRef::new, a -> known(group(a), g -> {
      List<Drive> failed = new ArrayList<>();
      for (Drive d : array.drivesOf(g)) {
        if (d.getStatus().getValue() == DRIVE_STAT_FAILED) {
          restore(d);
          failed.add(d);
        }
      }
      return change(PROC_forceVolumeGroupToOptimal, failed);
    }));
    array.on(PROC_startVolumeGroupDefrag, VolumeGroupRef::new, a -> known(group(a), g -> !ready(g) ? invalid()
        : start(array.volumesOf(g), VOL_ACTION_DEFRAGMENTING, PROC_startVolumeGroupDefrag, List.of())));
    array.on(PROC_startVolumeGroupExpansion, VolumeGroupExpansionDescriptor::new,
        a -> known(group(a.getVolumeGroupRef()),
            g -> expand(g, a.getDriveRefList(), null, PROC_startVolumeGroupExpansion)));
    array.on(PROC_assignVolumeGroupOwnership, VolumeGroupOwnershipUpdateDescriptor::new,
        a -> known(group(a.getVolumeGroupRef()),
            g -> own(array.volumesOf(g), a.getControllerRef(), PROC_assignVolumeGroupOwnership)));
  }

  private ReturnCode offline(VolumeGroup group, boolean offline) {
    group.setOffline(offline);
    return array.change(offline ? PROC_setVolumeGroupToOffline : PROC_setVolumeGroupToOnline, offline);
  }

  /** Adds the drives to the group; the volume grown, if any, takes the capacity they add. */
  private ReturnCode expand(VolumeGroup group, DriveRefList refs, Volume grown, int procedure) {
    List<Drive> added = drives(refs);
    if (added == null) {
      return noSuchObject();
    }
    long capacity = added(group, added);
    if (capacity <= 0 || !ready(group)) {
      return invalid();
    }
    for (Drive d : added) {
      d.setAvailable(false);
      d.setCurrentVolumeGroupRef(group.getVolumeGroupRef());
      d.setVolumeGroupIndex(array.volumeGroups.indexOf(group));
    }
    if (grown != null) {
      grown.setCapacity(grown.getCapacity() + capacity);
    }
    List<Volume> expanding = grown == null ? array.volumesOf(group) : List.of(grown);
    return start(expanding, VOL_ACTION_EXPANDING, procedure, added);
  }

  /** Capacity the drives add to the group, or 0 if they can't join it. */
  private long added(VolumeGroup group, List<Drive> added) {
    int raidLevel = group.getRaidLevel().getValue();
    int count = array.drivesOf(group).size();
    if (!free(added) || !ArrayState.validWidth(raidLevel, count + added.size())) {
      return 0;
    }
    return ArrayState.usable(raidLevel, count + added.size()) - ArrayState.usable(raidLevel, count);
  }

  private VolumeGroup group(VolumeGroupRef ref) {
    return array.volumeGroup(ref);
  }

  private VolumeGroup groupOf(Volume v) {
    return array.volumeGroup(v.getVolumeGroupRef());
  }

  private VolumeGroup groupOf(Drive d) {
    return d.getAvailable() ? null : array.volumeGroup(d.getCurrentVolumeGroupRef());
  }

  /** Once no volume of the group is reconstructing, its reconstructing drives are optimal. */
  private List<Drive> rebuilt(VolumeGroup group) {
    List<Drive> done = new ArrayList<>();
    if (array.volumesOf(group).stream().allMatch(v -> v.getAction().getValue() != VOL_ACTION_RECONSTRUCTING)) {
      for (Drive d : array.drivesOf(group)) {
        if (d.getStatus().getValue() == DRIVE_STAT_RECONSTRUCTING) {
          d.getStatus().setValue(DRIVE_STAT_OPTIMAL);
          done.add(d);
        }
      }
    }
    return done;
  }

  private static boolean redundant(VolumeGroup group) {
    return group.getRaidLevel().getValue() != RAIDLevel.RAID_LEVEL_0;
  }

  // ---- 12 drives and hot spares

  private void registerDrives() {
    // a failed drive of a volume group gets the first free hot spare that covers the group
    array.on(PROC_setDriveToFailed, DriveRef::new, a -> known(array.drive(a), d -> {
      d.getStatus().setValue(DRIVE_STAT_FAILED);
      release(d);
      VolumeGroup g = groupOf(d);
      array.drives.stream().filter(s -> s.getHotSpare() && !inUse(s) && g != null && covers(s, g)).findFirst()
          .ifPresent(spare -> spare.setSparedForDriveRef(d.getDriveRef()));
      array.change(PROC_setDriveToFailed, true);
      return logged(List.of(d));
    }));
    array.on(PROC_setDriveToOptimal, DriveRef::new, a -> known(array.drive(a), d -> {
      restore(d);
      return change(PROC_setDriveToOptimal, List.of(d));
    }));
    array.on(PROC_initializeDrive, DriveRef::new, a -> known(array.drive(a), d -> {
      if (!d.getAvailable() || inUse(d)) {
        return invalid();
      }
      d.getStatus().setValue(DRIVE_STAT_OPTIMAL);
      return change(PROC_initializeDrive, List.of(d));
    }));
    // reconstruction runs as the volumes' action; with no volume it is done at once
    array.on(PROC_startDriveReconstruction, DriveRef::new, a -> known(array.drive(a), d -> {
      VolumeGroup g = groupOf(d);
      if (g == null || !redundant(g) || d.getStatus().getValue() != DRIVE_STAT_FAILED || !ready(g)) {
        return invalid();
      }
      release(d);
      d.getStatus().setValue(DRIVE_STAT_RECONSTRUCTING);
      start(array.volumesOf(g), VOL_ACTION_RECONSTRUCTING, PROC_startDriveReconstruction, List.of(d));
      rebuilt(g);
      return ArrayState.ok();
    }));
    array.on(PROC_startDriveIdentification, DriveRefList::new, a -> known(drives(a), d -> ArrayState.ok()));
    array.on(PROC_assignDrivesAsHotSpares, XDRint::new, a -> {
      List<Drive> free = array.unassignedDrives();
      int count = a.getValue();
      return count < 1 || count > free.size() ? invalid()
          : spares(free.subList(0, count), PROC_assignDrivesAsHotSpares);
    });
    array.on(PROC_assignSpecificDrivesAsHotSpares, DriveRefList::new,
        a -> known(drives(a), c -> spares(c, PROC_assignSpecificDrivesAsHotSpares)));
    array.on(PROC_deassignDrivesAsHotSpares, DriveRefList::new, a -> known(drives(a), chosen -> {
      if (chosen.isEmpty() || chosen.stream().anyMatch(d -> !d.getHotSpare() || inUse(d))) {
        return invalid();
      }
      chosen.forEach(d -> d.setHotSpare(false));
      return change(PROC_deassignDrivesAsHotSpares, chosen);
    }));
    // one new hot spare for each redundant volume group that no hot spare covers yet
    array.on(PROC_autoAssignHotSpares, () -> {
      List<Drive> chosen = new ArrayList<>();
      for (VolumeGroup group : array.volumeGroups) {
        if (array.drives.stream().noneMatch(d -> d.getHotSpare() && covers(d, group))) {
          array.unassignedDrives().stream().filter(d -> covers(d, group)).findFirst().ifPresent(d -> {
            d.setHotSpare(true);
            chosen.add(d);
          });
        }
      }
      return chosen.isEmpty() ? ArrayState.ok() : change(PROC_autoAssignHotSpares, chosen);
    });
    array.on(PROC_getHotSpareCoverage, () -> {
      List<HotSpareCoverage> coverage = new ArrayList<>();
      for (Drive d : array.drives) {
        if (d.getHotSpare()) {
          HotSpareCoverage item = new HotSpareCoverage();
          item.setDriveRef(d.getDriveRef());
          item.setInUse(inUse(d));
          item.setVolumeGroupRefList(covered(d));
          coverage.add(item);
        }
      }
      HotSpareCoverageList list = new HotSpareCoverageList();
      list.setHotSpareCoverage(coverage.toArray(new HotSpareCoverage[0]));
      list.setReturnCode(ArrayState.ok());
      return list;
    });
    array.on(PROC_getHotSpareCandidates, PhysicalDriveType::new, a -> {
      List<HotSpareCandidate> candidates = new ArrayList<>();
      for (Drive d : array.unassignedDrives()) {
        int type = a.getValue();
        if (type == PhysicalDriveType.PHY_DRIVE_TYPE_ALL || type == d.getPhyDriveType().getValue()) {
          HotSpareCandidate item = new HotSpareCandidate();
          item.setDriveRef(d.getDriveRef());
          item.setVolumeGroupRefList(covered(d));
          candidates.add(item);
        }
      }
      HotSpareCandidateList list = new HotSpareCandidateList();
      list.setHotSpareCandidate(candidates.toArray(new HotSpareCandidate[0]));
      list.setReturnCode(ArrayState.ok());
      return list;
    });
    // the drive's log: "sequence eventType time" for each MEL entry of a change to it
    array.on(PROC_getDriveLogData, DriveRef::new, a -> {
      Set<Long> events = driveEvents.getOrDefault(array.drive(a), Set.of());
      StringBuilder log = new StringBuilder();
      for (MelEntry e : array.mel) {
        if (events.contains(e.getSequenceNumber())) {
          log.append(e.getSequenceNumber() + " " + e.getEventType() + " " + e.getTimeStamp() + "\n");
        }
      }
      return new DriveLogData(log.toString().getBytes(StandardCharsets.US_ASCII));
    });
  }

  /** Makes the drives hot spares: unassigned, optimal, within FeatureParams.maxHotSpares. */
  private ReturnCode spares(List<Drive> chosen, int procedure) {
    long spares = array.drives.stream().filter(Drive::getHotSpare).count();
    if (!free(chosen) || spares + chosen.size() > array.sa.getFeatureParameters().getMaxHotSpares()) {
      return invalid();
    }
    chosen.forEach(d -> d.setHotSpare(true));
    return change(procedure, chosen);
  }

  /** Makes the drive optimal again, releasing the hot spare that stood in for it. */
  private void restore(Drive d) {
    d.getStatus().setValue(DRIVE_STAT_OPTIMAL);
    release(d);
  }

  private void release(Drive d) {
    array.drives.stream().filter(s -> ArrayState.same(s.getSparedForDriveRef(), d.getDriveRef()))
        .forEach(s -> s.setSparedForDriveRef(new DriveRef()));
  }

  private boolean inUse(Drive spare) {
    return array.drive(spare.getSparedForDriveRef()) != null;
  }

  /** A drive covers a redundant volume group whose drives are no larger than it. */
  private boolean covers(Drive d, VolumeGroup group) {
    return redundant(group)
        && array.drivesOf(group).stream().allMatch(m -> m.getUsableCapacity() <= d.getUsableCapacity());
  }

  private VolumeGroupRefList covered(Drive d) {
    VolumeGroupRefList list = new VolumeGroupRefList();
    list.setVolumeGroupRef(array.volumeGroups.stream().filter(g -> covers(d, g))
        .map(VolumeGroup::getVolumeGroupRef).toArray(VolumeGroupRef[]::new));
    return list;
  }

  /** Distinct drives, all unassigned and optimal, and at least one. */
  private boolean free(List<Drive> chosen) {
    return !chosen.isEmpty() && array.unassignedDrives().containsAll(chosen)
        && new HashSet<>(chosen).size() == chosen.size();
  }

  /** The drives the list names, or null if one is unknown. */
  private List<Drive> drives(DriveRefList list) {
    return array.drives(list.getDriveRef());
  }

  /** A change, logged also in the log of each drive it touched. */
  private ReturnCode change(int procedure, List<Drive> touched) {
    array.change(procedure);
    return logged(touched);
  }

  private ReturnCode logged(List<Drive> touched) {
    touched.forEach(d -> driveEvents.computeIfAbsent(d, k -> new HashSet<>()).add(array.nextSequence - 1));
    return ArrayState.ok();
  }
}
