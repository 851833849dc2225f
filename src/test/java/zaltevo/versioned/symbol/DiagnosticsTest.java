/*
 * Covers the event log, runtime diagnostics and link error counters, parity scans and checks,
 * state capture, automatic configuration, persistent registrations, management client records and
 * procedure timeouts. Many checks rely on side effects visible in the assertions. Each successful
 * call here adds an event log entry, and a refused one adds none. Each switch of a channel to
 * degraded counts one link-down error. While channel 1 is degraded, a scan reports a media error.
 * Small helpers build the descriptors for each call.
 */
package zaltevo.versioned.symbol;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static zaltevo.versioned.symbol.RAIDLevel.*;
import static zaltevo.versioned.symbol.SYMbolAPIClientV1.*;

import java.util.Arrays;
import org.junit.Test;

public class DiagnosticsTest extends ArrayTestCase {

  private static final int DEGRADED = DriveChannelState.DRIVE_CHANNEL_DEGRADED;
  private static final int OPTIMAL = DriveChannelState.DRIVE_CHANNEL_OPTIMAL;
  private static final int INVALID = ReturnCode.RETCODE_INVALID_REQUEST;

  private ReturnCode setChannel(int channel, int state) throws Exception {
    DriveChannelStateDescriptor d = new DriveChannelStateDescriptor();
    d.setChannel(channel);
    d.getState().setValue(state);
    return client.setDriveChannelState(d);
  }

  private static MelExtent extent(long begin, long end) {
    MelExtent e = new MelExtent();
    e.setBeginSequenceNumber(begin);
    e.setEndSequenceNumber(end);
    return e;
  }

  private RuntimeDiagResults diagnose(ControllerRef controller, int testId, int channel) throws Exception {
    RuntimeDiagDescriptor d = new RuntimeDiagDescriptor();
    d.setControllerRef(controller);
    d.setTestId(testId);
    d.setChannel(channel);
    return client.issueRuntimeDiagnostics(d);
  }

  private DriveChannelErrorCounts linkStatus(int channel) throws Exception {
    RLSCommandDescriptor d = new RLSCommandDescriptor();
    d.setChannel(channel);
    return client.getReadLinkStatus(d).getErrorCounts();
  }

  private ParityScanResponse scan(AbstractVolRef volume, long end) throws Exception {
    VolumeScanDescriptor d = new VolumeScanDescriptor();
    d.setVolumeRef(volume);
    d.setEndingLBA(end);
    return client.scanVolume(d);
  }

  /**
   * Every template asks for three unassigned drives, and the other values come from the caller.
   */
  private static AutoConfigTemplate template(int raid, int width, int volumes, int spares, int segment) {
    AutoConfigTemplate t = new AutoConfigTemplate();
    t.getRaidLevel().setValue(raid);
    t.setVolumeGroupWidth(width);
    t.setVolumesPerGroup(volumes);
    t.setNumberHotSpares(spares);
    t.setNumberUnassignedDrives(3);
    t.setSegmentSize(segment);
    return t;
  }

  private static MgmtClientRecordId id(int number) {
    MgmtClientRecordId id = new MgmtClientRecordId();
    id.setRecordNum(number);
    return id;
  }

  private MgmtClientRecordReadResult readRecords(int begin, int end) throws Exception {
    MgmtClientRecordReadDescriptor d = new MgmtClientRecordReadDescriptor();
    d.setRangeBegin(id(begin));
    d.setRangeEnd(id(end));
    return client.readMgmtClientRecords(d);
  }

  private ReturnCode writeRecord(int number, int size) throws Exception {
    MgmtClientRecord r = new MgmtClientRecord();
    r.setId(id(number));
    r.setContent(new byte[size]);
    MgmtClientRecordWriteDescriptor d = new MgmtClientRecordWriteDescriptor();
    d.setRecords(new MgmtClientRecord[] {r});
    return client.writeMgmtClientRecords(d);
  }

  @Test
  public void eventLogGivesEntriesOfAnExtentAndIsReset() throws Exception {
    assertOk(writeRecord(1, 1));
    assertOk(setChannel(1, DEGRADED));
    assertCode(INVALID, setChannel(3, DEGRADED));
    assertOk(setChannel(1, OPTIMAL));
    MelExtent extent = client.getMelExtent();
    // Three successful calls give three entries: the record write and the two channel 1 changes.
    // The refused channel 3 change adds nothing, so end minus begin plus one is 3.
    assertEquals(3, extent.getEndSequenceNumber() - extent.getBeginSequenceNumber() + 1);
    MelEntry[] entries = client.getMelEntries(extent).getMelEntry();
    // An entry's event type is the procedure number of the call that made it.
    assertEquals(PROC_writeMgmtClientRecords, entries[0].getEventType());
    MelEntry[] critical = client.getCriticalMelEntries(extent).getMelEntry();
    assertEquals(1, critical.length);
    // Only the degrade, the second entry, counts as critical.
    assertEquals(entries[1].getSequenceNumber(), critical[0].getSequenceNumber());
    long end = extent.getEndSequenceNumber();
    // An extent lying wholly past the last sequence number gives no entries.
    assertEquals(0, client.getMelEntries(extent(end + 1, end + 10)).getMelEntry().length);

    for (int i = 0; i < MEL_MAX_XFER_COUNT; i++) {
      assertOk(setChannel(2, OPTIMAL));
    }
    MelExtent all = extent(0, Long.MAX_VALUE);
    // The log now holds 3 plus MEL_MAX_XFER_COUNT entries, but one request over the whole range
    // returns exactly MEL_MAX_XFER_COUNT of them.
    assertEquals(MEL_MAX_XFER_COUNT, client.getMelEntries(all).getMelEntry().length);
    assertOk(client.resetMel());
    assertEquals(0, client.getMelEntries(all).getMelEntry().length);
    extent = client.getMelExtent();
    // After the reset the extent is empty, shown by an end sequence number one below the begin.
    assertEquals(extent.getBeginSequenceNumber() - 1, extent.getEndSequenceNumber());
  }

  @Test
  public void diagnosticsTestChannelsAndCountTheirErrors() throws Exception {
    ControllerRef controller = client.discoverControllers().getControllerRef()[0];
    // DIAG_ALL_CHANNELS gives one result per channel, two here. Channel 2's result is 0 before it
    // is degraded.
    int[] results = diagnose(controller, 1, DIAG_ALL_CHANNELS).getTestResult();
    assertEquals(2, results.length);
    assertEquals(0, results[1]);
    assertOk(setChannel(2, DEGRADED));
    assertEquals(1, diagnose(controller, 0, 2).getTestResult()[0]);
    // A test id above MAX_TEST_ID is refused.
    assertCode(INVALID, diagnose(controller, MAX_TEST_ID + 1, 2).getReturnCode());

    assertEquals(1, linkStatus(2).getLinkDownErrors());
    // The baseline resets what read link status reports to 0, and the next degrade brings it to 1.
    assertOk(client.setRLSBaseline());
    assertEquals(0, linkStatus(2).getLinkDownErrors());
    assertOk(setChannel(2, DEGRADED));
    assertEquals(1, linkStatus(2).getLinkDownErrors());

    DriveChannel[] channels = client.getDriveChannelStatistics().getDriveChannel();
    // Channel statistics count both degrades of channel 2 and ignore the RLS baseline. Clearing
    // them zeroes the statistics but leaves read link status at 1, so the two counters are kept
    // separately.
    assertEquals(2, channels[1].getStatsControllerA().getErrorCounts().getLinkDownErrors());
    assertOk(client.clearDriveChannelStatistics());
    channels = client.getDriveChannelStatistics().getDriveChannel();
    assertEquals(0, channels[1].getStatsControllerB().getErrorCounts().getLinkDownErrors());
    assertEquals(1, linkStatus(2).getLinkDownErrors());

    assertOk(client.startChannelIdentification(1));
    TrayRefList trays = new TrayRefList();
    trays.setTrayRef(new TrayRef[] {client.getObjectGraph().getTray()[0].getTrayRef()});
    assertOk(client.startTrayIdentification(trays));
  }

  @Test
  public void scansParityChecksAndStateCaptureWorkFromTheState() throws Exception {
    VolumeRef volume = createVolume("scanned", RAID_LEVEL_5, 3, 1L << 30).getVolumeRef();
    // The last LBA of 1 GiB in 512-byte blocks is 2^30 / 512 - 1 = 2097151, and one block further
    // is refused.
    long last = (1L << 30) / 512 - 1;
    ParityScanResponse response = scan(volume, last);
    assertEquals(ParityStatus.PARITY_STATUS_OK, response.getParityStatus().getValue());
    assertEquals(last, response.getEndingLBA());
    assertCode(INVALID, scan(volume, last + 1).getReturnCode());

    assertOk(setChannel(1, DEGRADED));
    // A scan while channel 1 is degraded reports a media error and records the volume as having
    // unreadable sectors. Clearing empties that table, and clearing again is refused.
    assertEquals(ParityStatus.PARITY_STATUS_MEDIA_ERROR, scan(volume, 0).getParityStatus().getValue());
    AbstractVolRef[] table = client.readUnreadableSectorDatabase().getAbstractVolRef();
    assertEquals(1, table.length);
    assertOk(client.clearUnreadableSectors(table[0]));
    assertEquals(0, client.readUnreadableSectorDatabase().getAbstractVolRef().length);
    assertCode(INVALID, client.clearUnreadableSectors(volume));

    // State capture returns UTF-8 text, one kind per name. An unknown name is refused.
    String drives = new String(client.stateCapture("drives").getOpaqueData(), UTF_8);
    assertTrue(drives.contains("drive slot 6 status " + DriveStatus.DRIVE_STAT_OPTIMAL));
    String volumes = new String(client.stateCapture("volumes").getOpaqueData(), UTF_8);
    assertTrue(volumes.contains("volume scanned capacity " + (1L << 30)));
    assertCode(INVALID, client.stateCapture("nothing").getReturnCode());

    // Progress reads NOTRUNNING before the start, and a second start is refused. Once channel 1 is
    // optimal, each read advances 25 up to 100, then reports success once and falls back to not
    // running.
    assertEquals(PARITY_CHK_NOTRUNNING, client.getParityCheckProgress(volume));
    assertOk(client.startVolumeParityCheck(volume));
    assertCode(INVALID, client.startVolumeParityCheck(volume));
    assertEquals(25, client.getParityCheckProgress(volume));
    assertOk(setChannel(1, OPTIMAL));
    for (int done = 50; done <= 100; done += 25) {
      assertEquals(done, client.getParityCheckProgress(volume));
    }
    assertEquals(PARITY_CHK_SUCCESSFUL, client.getParityCheckProgress(volume));
    assertEquals(PARITY_CHK_NOTRUNNING, client.getParityCheckProgress(volume));
  }

  @Test
  public void autoConfigurationMakesTheCandidatesVolumeGroups() throws Exception {
    AutoConfigTemplateList templates = new AutoConfigTemplateList();
    templates.setAutoConfigTemplate(new AutoConfigTemplate[] {
        template(RAID_LEVEL_5, 3, 2, 0, 65536), template(RAID_LEVEL_1, 2, 1, 1, 131072),
        template(RAID_LEVEL_0, 1, 1, 0, 1000)});
    AutoConfigCandidateList candidates = client.getAutoConfigCandidates(templates);
    assertEquals(2, candidates.getAutoConfigCandidate().length);
    AutoConfigSummary summary = candidates.getAutoConfigCandidate()[1].getAutoConfigSummary();
    assertEquals(1, summary.getHotSpareCount());
    assertEquals(100L << 30, summary.getVolumeGroupSummary()[0].getVolumeGroupCapacity());

    assertOk(client.createAutoConfig(candidates));
    ObjectBundle graph = client.getObjectGraph();
    assertEquals(2, graph.getVolumeGroup().length);
    // Two candidate groups give two volume groups and three volumes: two from the RAID 5 template
    // and one from RAID 1. The third volume carries that template's 131072 segment size.
    assertEquals(3, graph.getVolume().length);
    assertEquals(131072, graph.getVolume()[2].getSegmentSize());
    assertEquals(100L << 30, graph.getVolume()[0].getCapacity());
    assertEquals(1, Arrays.stream(graph.getDrive()).filter(Drive::getHotSpare).count());
    // Once the configuration exists, creating it again is refused, and so is asking for candidates
    // again.
    assertCode(INVALID, client.createAutoConfig(candidates));
    assertCode(INVALID, client.getAutoConfigCandidates(templates).getReturnCode());
  }

  @Test
  public void mappedVolumesAreRegisteredUntilCleared() throws Exception {
    VolumeRef mapped = createVolume("mapped", RAID_LEVEL_5, 3, 1L << 30).getVolumeRef();
    Volume other = createVolume("other", RAID_LEVEL_1, 2, 1L << 30);
    HostCreationDescriptor host = new HostCreationDescriptor();
    host.setLabel(new UserAssignedLabel("host"));
    ReturnCodeWithRef created = client.createHost(host);
    LUNMappingCreationDescriptor mapping = new LUNMappingCreationDescriptor();
    mapping.setVolumeRef(mapped);
    mapping.setMapRef(created.getRefToken());
    // Only the volume mapped to the host gets a persistent registration, and the other volume
    // stays unregistered.
    assertOk(client.createLUNMapping(mapping).getReturnCode());

    assertEquals(1, client.getPersistentRegistrations().getAbstractVolRef().length);
    assertEquals(1, client.getPersistentRegistrationsForVolume(mapped).getAbstractVolRef().length);
    AbstractVolRefList list = new AbstractVolRefList();
    list.setAbstractVolRef(new AbstractVolRef[] {mapped, other.getVolumeRef()});
    // A list that includes an unregistered volume is refused, while a list of just the mapped
    // volume clears it.
    assertCode(INVALID, client.clearPersistentRegistrations(list));
    list.setAbstractVolRef(new AbstractVolRef[] {mapped});
    assertOk(client.clearPersistentRegistrations(list));
    assertEquals(0, client.getPersistentRegistrations().getAbstractVolRef().length);
    list.setAbstractVolRef(new AbstractVolRef[] {new AbstractVolRef()});
    // A default AbstractVolRef names no volume, so the call gives NO_SUCH_OBJECT.
    assertCode(ReturnCode.RETCODE_NO_SUCH_OBJECT, client.clearPersistentRegistrations(list));
  }

  @Test
  public void managementClientRecordsAreKeptByNumber() throws Exception {
    assertOk(writeRecord(7, 5));
    assertOk(writeRecord(3, 2));
    MgmtClientRecordReadResult result = readRecords(0, 10);
    assertEquals(2, result.getRecords().length);
    // Records come back ordered by number, so record 3 is read before record 7 even though it was
    // written second.
    assertEquals(3, result.getRecords()[0].getId().getRecordNum());
    assertEquals(5, result.getRecords()[1].getContent().length);
    MgmtClientRecordDeleteDescriptor delete = new MgmtClientRecordDeleteDescriptor();
    delete.setRangeBegin(id(0));
    delete.setRangeEnd(id(3));
    // The delete range includes its end, so 0 to 3 removes record 3 and leaves only 7.
    assertOk(client.deleteMgmtClientRecords(delete));
    result = readRecords(0, MCR_MAX_RECORD_NUM);
    assertEquals(1, result.getRecords().length);
    assertEquals(7, result.getRecords()[0].getId().getRecordNum());

    // A record number above MCR_MAX_RECORD_NUM is refused, and so is content one byte over the
    // array's maximum record size.
    assertCode(INVALID, writeRecord(MCR_MAX_RECORD_NUM + 1, 1));
    int size = client.getObjectGraph().getSa().getFeatureParameters().getMaxMgmtClientRecordSize();
    assertCode(INVALID, writeRecord(1, size + 1));
  }

  @Test
  public void procedureTimeoutIsGivenToALongCall() throws Exception {
    ProcedureTimeout timeouts = new ProcedureTimeout();
    int seconds = timeouts.getProcTimeout(PROC_getCriticalMelEntries);
    // getCriticalMelEntries has its own 900-second timeout, while stateCapture falls back to the
    // default.
    assertEquals(900, seconds);
    assertEquals(ProcedureTimeout.DEFAULT_PROC_TIMEOUT, timeouts.getProcTimeout(PROC_stateCapture));
    client.setTimeout(seconds);
    assertOk(setChannel(2, DEGRADED));
    assertCode(INVALID, setChannel(0, DEGRADED));
    // The channel 2 degrade is the only critical entry, because the refused channel 0 change logs
    // nothing.
    assertEquals(1, client.getCriticalMelEntries(extent(0, Long.MAX_VALUE)).getMelEntry().length);
  }
}
