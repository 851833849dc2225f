/*
 * Part of the storage-array stand-in (see ArrayStandIn): the procedures of groups
 * 20 (event log), 21 (diagnostics), 22 (auto-configuration), 23 (persistent registrations)
 * and 24 (management client records), acting on ArrayState.
 */
package standin;

import static java.nio.charset.StandardCharsets.UTF_8;
import static standin.ArrayState.*;
import static zaltevo.versioned.symbol.SYMbolAPIClientV1.*;

import java.util.*;
import zaltevo.versioned.jrpc.XDRint;
import zaltevo.versioned.jrpc.XDRstring;
import zaltevo.versioned.symbol.*;

final class DiagnosticProcedures {

  private final ArrayState array;
  /** Per channel: times degraded; raw counts at the last clear and the RLS baseline. */
  private final int[] degradations;
  private final int[][] statsBaseline;
  private final int[][] rlsBaseline;
  /** Volumes with unreadable sectors; checks' percent done; mappings with cleared registrations. */
  private final Set<Volume> unreadable = new LinkedHashSet<>();
  private final Map<Volume, Integer> parityChecks = new HashMap<>();
  private final Set<LUNMapping> cleared = new HashSet<>();
  private final TreeMap<Integer, MgmtClientRecord> records = new TreeMap<>();

  private DiagnosticProcedures(ArrayState array) {
    this.array = array;
    int channels = array.sa.getDriveChannels().length;
    degradations = new int[channels];
    statsBaseline = new int[channels][2];
    rlsBaseline = new int[channels][2];
  }

  static void register(ArrayState array) {
    new DiagnosticProcedures(array).registerAll();
  }

  private void registerAll() {
    // 20: an empty log's extent is (next, next - 1); resetMel is not itself logged
    array.on(PROC_getMelExtent, () -> {
      MelExtent extent = new MelExtent();
      extent.setBeginSequenceNumber(array.mel.isEmpty() ? array.nextSequence
          : array.mel.get(0).getSequenceNumber());
      extent.setEndSequenceNumber(array.nextSequence - 1);
      return extent;
    });
    array.on(PROC_getMelEntries, MelExtent::new, arg -> melEntries(arg, false));
    array.on(PROC_getCriticalMelEntries, MelExtent::new, arg -> melEntries(arg, true));
    array.on(PROC_resetMel, () -> {
      array.mel.clear();
      return ok();
    });

    array.on(PROC_issueRuntimeDiagnostics, RuntimeDiagDescriptor::new, this::runtimeDiagnostics);
    array.on(PROC_getReadLinkStatus, RLSCommandDescriptor::new, arg -> {
      RLSResults results = new RLSResults();
      boolean known = channel(arg.getChannel()) != null;
      results.setReturnCode(known ? ok() : invalid());
      results.setErrorCounts(known ? counts(arg.getChannel(), rlsBaseline) : results.getErrorCounts());
      return results;
    });
    array.on(PROC_setRLSBaseline, () -> baseline(rlsBaseline, PROC_setRLSBaseline));
    array.on(PROC_getDriveChannelStatistics, () -> {
      for (DriveChannel c : array.sa.getDriveChannels()) {
        c.getStatsControllerA().setErrorCounts(counts(c.getChannel(), statsBaseline));
        c.getStatsControllerB().setErrorCounts(counts(c.getChannel(), statsBaseline));
      }
      DriveChannelList list = new DriveChannelList();
      list.setDriveChannel(array.sa.getDriveChannels());
      return list;
    });
    array.on(PROC_clearDriveChannelStatistics, () -> baseline(statsBaseline, PROC_clearDriveChannelStatistics));
    array.on(PROC_setDriveChannelState, DriveChannelStateDescriptor::new, arg -> {
      DriveChannel channel = channel(arg.getChannel());
      int state = arg.getState().getValue();
      boolean degraded = state == DriveChannelState.DRIVE_CHANNEL_DEGRADED;
      if (channel == null || !degraded && state != DriveChannelState.DRIVE_CHANNEL_OPTIMAL) {
        return invalid();
      }
      channel.getState().setValue(state);
      degradations[arg.getChannel() - 1] += degraded ? 1 : 0;
      // a degraded channel is a failure: critical
      return array.change(PROC_setDriveChannelState, degraded);
    });
    array.on(PROC_startChannelIdentification, XDRint::new,
        arg -> channel(arg.getValue()) == null ? invalid() : ok());
    array.on(PROC_startTrayIdentification, TrayRefList::new,
        arg -> Arrays.stream(arg.getTrayRef()).allMatch(t -> array.tray(t) != null) ? ok() : noSuchObject());
    array.on(PROC_readUnreadableSectorDatabase, () -> {
      unreadable.retainAll(array.volumes);
      UnreadableSectorTableInfo table = new UnreadableSectorTableInfo();
      table.setAbstractVolRef(unreadable.stream().map(Volume::getVolumeRef).toArray(AbstractVolRef[]::new));
      return table;
    });
    // a volume with no entry has nothing to clear; one parity check a volume at a time
    array.on(PROC_clearUnreadableSectors, AbstractVolRef::new, arg -> known(array.volume(arg),
        v -> unreadable.remove(v) ? array.change(PROC_clearUnreadableSectors) : invalid()));
    array.on(PROC_startVolumeParityCheck, AbstractVolRef::new, arg -> known(array.volume(arg),
        v -> parityChecks.putIfAbsent(v, 0) == null ? array.change(PROC_startVolumeParityCheck) : invalid()));
    array.on(PROC_getParityCheckProgress, AbstractVolRef::new, arg -> {
      // +25 percent a poll; after 100 the outcome, then it is over
      Volume volume = array.volume(arg);
      Integer done = parityChecks.remove(volume);
      if (done != null && done < 100) {
        parityChecks.put(volume, done + 25);
      }
      XDRint progress = new XDRint();
      progress.setValue(done == null ? PARITY_CHK_NOTRUNNING : done < 100 ? done + 25
          : scan(volume) ? PARITY_CHK_SUCCESSFUL : PARITY_CHK_IOERROR);
      return progress;
    });
    array.on(PROC_scanVolume, VolumeScanDescriptor::new, arg -> {
      ParityScanResponse response = new ParityScanResponse();
      Volume volume = array.volume(arg.getVolumeRef());
      long end = arg.getEndingLBA();
      boolean valid = volume != null && arg.getStartingLBA() >= 0 && arg.getStartingLBA() <= end
          && end < volume.getCapacity() / volume.getBlkSize();
      response.setReturnCode(volume == null ? noSuchObject() : valid ? ok() : invalid());
      if (valid) {
        response.getParityStatus().setValue(scan(volume) ? ParityStatus.PARITY_STATUS_OK
            : ParityStatus.PARITY_STATUS_MEDIA_ERROR);
        response.setEndingLBA(end);
      }
      return response;
    });
    array.on(PROC_stateCapture, XDRstring::new, arg -> stateCapture(arg.getValue()));

    array.on(PROC_getAutoConfigCandidates, AutoConfigTemplateList::new, this::autoConfigCandidates);
    array.on(PROC_createAutoConfig, AutoConfigCandidateList::new, this::createAutoConfig);
    array.on(PROC_getPersistentRegistrations, () -> registrations(null));
    array.on(PROC_getPersistentRegistrationsForVolume, AbstractVolRef::new, this::registrations);
    array.on(PROC_clearPersistentRegistrations, AbstractVolRefList::new, this::clearRegistrations);
    array.on(PROC_writeMgmtClientRecords, MgmtClientRecordWriteDescriptor::new, this::writeRecords);
    array.on(PROC_readMgmtClientRecords, MgmtClientRecordReadDescriptor::new, arg -> {
      MgmtClientRecordReadResult result = new MgmtClientRecordReadResult();
      Map<Integer, MgmtClientRecord> range = range(arg.getRangeBegin(), arg.getRangeEnd());
      result.setRetCode(range == null ? invalid() : ok());
      if (range != null) {
        result.setRecords(range.values().stream().limit(MCR_MAX_XFER_COUNT).toArray(MgmtClientRecord[]::new));
      }
      return result;
    });
    array.on(PROC_deleteMgmtClientRecords, MgmtClientRecordDeleteDescriptor::new, arg -> {
      Map<Integer, MgmtClientRecord> range = range(arg.getRangeBegin(), arg.getRangeEnd());
      if (range == null) {
        return invalid();
      }
      range.clear();
      return array.change(PROC_deleteMgmtClientRecords);
    });
  }

  // ---- 20 event log

  private MelEntryList melEntries(MelExtent extent, boolean criticalOnly) {
    MelEntryList list = new MelEntryList();
    list.setMelEntry(array.mel.stream().filter(e -> e.getSequenceNumber() >= extent.getBeginSequenceNumber()
        && e.getSequenceNumber() <= extent.getEndSequenceNumber()
        && (!criticalOnly || e.getPriority().getValue() == EventPriority.EVENT_PRIORITY_CRITICAL))
        .limit(MEL_MAX_XFER_COUNT).toArray(MelEntry[]::new));
    return list;
  }

  // ---- 21 diagnostics

  private DriveChannel channel(int number) {
    return Arrays.stream(array.sa.getDriveChannels()).filter(c -> c.getChannel() == number)
        .findFirst().orElse(null);
  }

  private boolean degraded(int number) {
    DriveChannel channel = channel(number);
    return channel != null && channel.getState().getValue() == DriveChannelState.DRIVE_CHANNEL_DEGRADED;
  }

  /** A channel's raw counts: its failed drives now, and how often it was degraded. */
  private int[] raw(int number) {
    return new int[] {(int) array.drives.stream().filter(d -> d.getWorkingChannel() == number
        && d.getStatus().getValue() == DriveStatus.DRIVE_STAT_FAILED).count(), degradations[number - 1]};
  }

  private DriveChannelErrorCounts counts(int number, int[][] baseline) {
    int[] now = raw(number);
    DriveChannelErrorCounts counts = new DriveChannelErrorCounts();
    counts.setDriveDetectedErrors(Math.max(0, now[0] - baseline[number - 1][0]));
    counts.setLinkDownErrors(now[1] - baseline[number - 1][1]);
    return counts;
  }

  private ReturnCode baseline(int[][] baseline, int procedure) {
    for (int i = 0; i < baseline.length; i++) {
      baseline[i] = raw(i + 1);
    }
    return array.change(procedure);
  }

  /** One result a channel tested: 0 pass, 1 fail (controller not optimal or channel degraded). */
  private RuntimeDiagResults runtimeDiagnostics(RuntimeDiagDescriptor arg) {
    RuntimeDiagResults results = new RuntimeDiagResults();
    Controller controller = array.controller(arg.getControllerRef());
    int channel = arg.getChannel();
    boolean all = channel == DIAG_ALL_CHANNELS;
    boolean valid = controller != null && arg.getTestId() >= 0 && arg.getTestId() <= MAX_TEST_ID
        && (all || channel(channel) != null);
    results.setReturnCode(controller == null ? noSuchObject() : valid ? ok() : invalid());
    if (valid) {
      boolean failed = controller.getStatus().getValue() != ControllerStatus.CONT_STAT_OPTIMAL;
      results.setTestResult(Arrays.stream(array.sa.getDriveChannels()).mapToInt(DriveChannel::getChannel)
          .filter(c -> all || c == channel).map(c -> failed || degraded(c) ? 1 : 0).toArray());
    }
    return results;
  }

  /** True when clean; a drive failed or on a degraded channel gives media errors and an entry. */
  private boolean scan(Volume volume) {
    boolean errors = array.drivesOf(array.volumeGroup(volume.getVolumeGroupRef())).stream().anyMatch(d ->
        d.getStatus().getValue() == DriveStatus.DRIVE_STAT_FAILED || degraded(d.getWorkingChannel()));
    if (errors) {
      unreadable.add(volume);
    }
    return !errors;
  }

  private ReturnCodeWithOpaqueData stateCapture(String name) {
    ReturnCodeWithOpaqueData capture = new ReturnCodeWithOpaqueData();
    StringBuilder text = new StringBuilder();
    if (name.equals("drives")) {
      array.drives.forEach(d -> text.append(String.format("drive slot %d status %d%n",
          d.getPhysicalLocation().getSlot(), d.getStatus().getValue())));
    } else if (name.equals("volumes")) {
      array.volumes.forEach(v -> text.append(String.format("volume %s capacity %d%n",
          v.getLabel(), v.getCapacity())));
    }
    capture.setReturnCode(name.equals("drives") || name.equals("volumes") ? ok() : invalid());
    capture.setOpaqueData(text.toString().getBytes(UTF_8));
    return capture;
  }

  // ---- 22 auto-configuration

  private boolean validTemplate(AutoConfigTemplate t) {
    FeatureParams params = array.sa.getFeatureParameters();
    return validWidth(t.getRaidLevel().getValue(), t.getVolumeGroupWidth())
        && t.getVolumesPerGroup() >= 1 && t.getVolumesPerGroup() <= params.getMaxVolumesPerGroup()
        && Arrays.stream(params.getSupportedSegSizes()).anyMatch(s -> s == t.getSegmentSize())
        && t.getNumberHotSpares() >= 0 && t.getNumberUnassignedDrives() >= 0;
  }

  private static long volumeCapacity(AutoConfigTemplate t) {
    return usable(t.getRaidLevel().getValue(), t.getVolumeGroupWidth()) / t.getVolumesPerGroup() / 512 * 512;
  }

  /** A template's candidate: the groups of its width that the free drives give; invalid if none has one. */
  private AutoConfigCandidateList autoConfigCandidates(AutoConfigTemplateList templates) {
    List<AutoConfigCandidate> candidates = new ArrayList<>();
    int free = array.unassignedDrives().size();
    for (AutoConfigTemplate t : templates.getAutoConfigTemplate()) {
      int width = t.getVolumeGroupWidth();
      int spares = t.getNumberHotSpares();
      int groups = validTemplate(t) ? (free - spares - t.getNumberUnassignedDrives()) / width : 0;
      if (groups >= 1) {
        AutoConfigCandidate candidate = new AutoConfigCandidate();
        candidate.setAutoConfigTemplate(t);
        AutoConfigSummary summary = candidate.getAutoConfigSummary();
        summary.setTotalVolumeGroups(groups);
        summary.setHotSpareCount(spares);
        summary.setUnassignedCount(free - spares - groups * width);
        VolumeGroupSummary group = new VolumeGroupSummary();
        group.setVolumeGroupCapacity(usable(t.getRaidLevel().getValue(), width));
        group.setVolumeCount(t.getVolumesPerGroup());
        group.setVolumeCapacity(volumeCapacity(t));
        summary.setVolumeGroupSummary(Collections.nCopies(groups, group).toArray(new VolumeGroupSummary[0]));
        candidates.add(candidate);
      }
    }
    AutoConfigCandidateList result = new AutoConfigCandidateList();
    result.setAutoConfigCandidate(candidates.toArray(new AutoConfigCandidate[0]));
    result.setReturnCode(candidates.isEmpty() ? invalid() : ok());
    return result;
  }

  /** Makes all the candidates' volume groups, volumes and hot spares together, or nothing. */
  private ReturnCode createAutoConfig(AutoConfigCandidateList list) {
    int drives = 0;
    for (AutoConfigCandidate c : list.getAutoConfigCandidate()) {
      AutoConfigSummary s = c.getAutoConfigSummary();
      AutoConfigTemplate t = c.getAutoConfigTemplate();
      if (!validTemplate(t) || s.getTotalVolumeGroups() < 1 || s.getHotSpareCount() < 0) {
        return invalid();
      }
      drives += s.getTotalVolumeGroups() * t.getVolumeGroupWidth() + s.getHotSpareCount();
    }
    List<Drive> free = array.unassignedDrives();
    if (drives == 0 || drives > free.size()) {
      return invalid();
    }
    int next = 0;
    for (AutoConfigCandidate c : list.getAutoConfigCandidate()) {
      AutoConfigTemplate t = c.getAutoConfigTemplate();
      for (int g = 0; g < c.getAutoConfigSummary().getTotalVolumeGroups(); g++) {
        VolumeGroup group = array.createVolumeGroup(t.getRaidLevel().getValue(),
            free.subList(next, next += t.getVolumeGroupWidth()));
        for (int v = 0; v < t.getVolumesPerGroup(); v++) {
          array.createVolume(group, array.newVolumeLabel("AutoVolume-"), volumeCapacity(t), t.getSegmentSize());
        }
      }
      for (int s = 0; s < c.getAutoConfigSummary().getHotSpareCount(); s++) {
        free.get(next++).setHotSpare(true);
      }
    }
    return array.change(PROC_createAutoConfig);
  }

  // ---- 23 persistent registrations

  /** The mapped volumes (only that one if named) whose registrations are not cleared. */
  private PersistentRegistrationList registrations(AbstractVolRef only) {
    List<AbstractVolRef> refs = new ArrayList<>();
    for (LUNMapping m : array.lunMappings) {
      AbstractVolRef ref = m.getVolumeRef();
      if (!cleared.contains(m) && (only == null || same(ref, only))
          && refs.stream().noneMatch(r -> same(r, ref))) {
        refs.add(ref);
      }
    }
    PersistentRegistrationList list = new PersistentRegistrationList();
    list.setAbstractVolRef(refs.toArray(new AbstractVolRef[0]));
    return list;
  }

  /** An unknown volume: no such object; one with no registrations: invalid; all or nothing. */
  private ReturnCode clearRegistrations(AbstractVolRefList list) {
    AbstractVolRef[] refs = list.getAbstractVolRef();
    if (!Arrays.stream(refs).allMatch(array::anyVolume)) {
      return noSuchObject();
    }
    if (refs.length == 0
        || Arrays.stream(refs).anyMatch(r -> registrations(r).getAbstractVolRef().length == 0)) {
      return invalid();
    }
    array.lunMappings.stream().filter(m -> Arrays.stream(refs).anyMatch(r -> same(r, m.getVolumeRef())))
        .forEach(cleared::add);
    return array.change(PROC_clearPersistentRegistrations);
  }

  // ---- 24 management client records

  /** The records from begin to end (a live view); null for a range out of bounds. */
  private Map<Integer, MgmtClientRecord> range(MgmtClientRecordId begin, MgmtClientRecordId end) {
    int from = begin.getRecordNum();
    int to = end.getRecordNum();
    return from >= 0 && from <= to && to <= MCR_MAX_RECORD_NUM ? records.subMap(from, true, to, true) : null;
  }

  private ReturnCode writeRecords(MgmtClientRecordWriteDescriptor arg) {
    MgmtClientRecord[] written = arg.getRecords();
    int size = array.sa.getFeatureParameters().getMaxMgmtClientRecordSize();
    if (written.length == 0 || written.length > MCR_MAX_XFER_COUNT || Arrays.stream(written)
        .anyMatch(r -> range(r.getId(), r.getId()) == null || r.getContent().length > size)) {
      return invalid();
    }
    Arrays.stream(written).forEach(r -> records.put(r.getId().getRecordNum(), r));
    return array.change(PROC_writeMgmtClientRecords);
  }
}
