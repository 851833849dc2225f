/*
 * Tests volumes, volume groups, drives and hot spares against an array of 100 GiB drives. Static
 * helpers wrap a volume's token in an AbstractVolRef and build the update descriptors;
 * drive(index) reads a fresh object graph each time. Long-running actions such as segment sizing,
 * migration, expansion, defragmentation and reconstruction are driven to their end by finish,
 * which expects progress to rise 25 percent per poll. Each test therefore calls finish after an
 * action before checking its outcome or starting another on the same volume.
 */
package zaltevo.versioned.symbol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StorageTest extends ArrayTestCase {

  private static final long GIB = 1L << 30;
  /**
   * The raw size of each drive that the capacity checks assume: 100 GiB.
   */
  private static final long DRIVE = 100 * GIB;
  private static final int INVALID = ReturnCode.RETCODE_INVALID_REQUEST;
  private static final int NO_SUCH_OBJECT = ReturnCode.RETCODE_NO_SUCH_OBJECT;

  @Test
  public void volumes() throws Exception {
    // A RAID 5 candidate over three drives keeps one drive's worth for parity, so its usable size
    // is 2 × 100 GiB.
    VolumeCandidateRequest request = new VolumeCandidateRequest();
    request.getRaidLevel().setValue(RAIDLevel.RAID_LEVEL_5);
    request.getCandidateSelectionType().getCandidateSelectionType()
        .setValue(CandidateSelectionType.CANDIDATE_SEL_DRIVE_COUNT);
    request.getCandidateSelectionType().setDriveCount(3);
    VolumeCandidate candidate = client.getVolumeCandidates(request).getVolumeCandidate()[0];
    assertEquals(2 * DRIVE, candidate.getUsableSize());
    // One byte above the usable size is refused, while 10 GiB fits.
    assertCode(INVALID, client.createVolume(creation(candidate, "a", 2 * DRIVE + 1)));
    assertOk(client.createVolume(creation(candidate, "a", 10 * GIB)));
    Volume a = volume("a");
    assertEquals(10 * GIB, a.getCapacity());
    assertEquals(20 * GIB, createVolume("b", RAIDLevel.RAID_LEVEL_1, 2, 20 * GIB).getCapacity());

    // An empty label and the label "b", already held by another volume, are both refused.
    assertCode(INVALID, client.setVolumeUserLabel(label(a, "")));
    assertCode(INVALID, client.setVolumeUserLabel(label(a, "b")));
    assertOk(client.setVolumeUserLabel(label(a, "data")));
    VolumeParamsUpdateDescriptor params = new VolumeParamsUpdateDescriptor();
    params.setVolumeRef(ref(a));
    params.setReconPriority(3);
    assertOk(client.setVolumeParams(params));
    assertOk(client.setVolumeCacheParams(cache(a, 2)));
    VolumeMediaScanParamsUpdateDescriptor scan = new VolumeMediaScanParamsUpdateDescriptor();
    scan.setVolumeRef(ref(a));
    scan.getMediaScan().setEnable(true);
    assertOk(client.setVolumeMediaScanParams(scan));
    ControllerRef second = client.discoverControllers().getControllerRef()[1];
    // The second controller is made owner, and this is checked later through the current manager.
    assertOk(client.assignVolumeOwnership(owner(a, second)));

    assertOk(client.startVolumeSegmentSizing(segment(a, 131072)));
    // The volume is read by its new label, and it reports segment sizing while the action runs.
    assertEquals(VolumeAction.VOL_ACTION_SEGMENT_SIZING, volume("data").getAction().getValue());
    finish(a);
    assertOk(client.startVolumeRAIDMigration(migration(a, RAIDLevel.RAID_LEVEL_0)));
    finish(a);
    // After migrating to RAID 0, adding drive 5 is expected to add the whole drive: 10 GiB + 100
    // GiB in the end.
    VolumeExpansionDescriptor expansion = expansion(a, drive(5));
    assertEquals(DRIVE, client.calculateDVECapacity(expansion));
    assertOk(client.startVolumeExpansion(expansion));
    finish(a);

    // Read again after every action has finished, so each setting made above can be checked in one
    // place.
    Volume data = volume("data");
    assertEquals(3, data.getReconPriority());
    assertEquals(2, data.getCache().getReadAheadMultiplier());
    assertTrue(data.getMediaScan().getEnable());
    assertArrayEquals(second.getRefToken(), data.getCurrentManager().getRefToken());
    assertEquals(131072, data.getSegmentSize());
    assertEquals(RAIDLevel.RAID_LEVEL_0, data.getRaidLevel().getValue());
    assertEquals(10 * GIB + DRIVE, data.getCapacity());
    assertEquals(VolumeAction.VOL_ACTION_NONE, data.getAction().getValue());

    // After deletion, volume("b") finds nothing and yields null.
    assertOk(client.deleteVolume(ref(volume("b"))));
    assertNull(volume("b"));
  }

  @Test
  public void volumeGroups() throws Exception {
    Volume v = createVolume("v", RAIDLevel.RAID_LEVEL_5, 3, 10 * GIB);
    VolumeGroupRef group = v.getVolumeGroupRef();
    // Taking the group offline adds one recovery failure entry, and defragmentation is refused
    // until the group is online again.
    assertOk(client.setVolumeGroupToOffline(group));
    assertEquals(1, client.getRecoveryFailureList().getFailureTypeEntry().length);
    assertCode(INVALID, client.startVolumeGroupDefrag(group));
    assertOk(client.setVolumeGroupToOnline(group));
    assertFalse(client.getObjectGraph().getVolumeGroup()[0].getOffline());

    assertOk(client.setDriveToFailed(drive(0)));
    // Forcing the group to optimal also returns the failed drive 0 to optimal status.
    assertOk(client.forceVolumeGroupToOptimal(group));
    assertEquals(DriveStatus.DRIVE_STAT_OPTIMAL, client.getObjectGraph().getDrive()[0].getStatus().getValue());

    assertOk(client.startVolumeGroupDefrag(group));
    assertEquals(VolumeAction.VOL_ACTION_DEFRAGMENTING, volume("v").getAction().getValue());
    finish(v);
    VolumeGroupExpansionDescriptor expansion = new VolumeGroupExpansionDescriptor();
    expansion.setVolumeGroupRef(group);
    // Drive 3 joins the group: it is no longer available, it points to the group, and the volume
    // reports expanding.
    expansion.setDriveRefList(drives(drive(3)));
    assertOk(client.startVolumeGroupExpansion(expansion));
    Drive added = client.getObjectGraph().getDrive()[3];
    assertFalse(added.getAvailable());
    assertArrayEquals(group.getRefToken(), added.getCurrentVolumeGroupRef().getRefToken());
    assertEquals(VolumeAction.VOL_ACTION_EXPANDING, volume("v").getAction().getValue());

    VolumeGroupOwnershipUpdateDescriptor owner = new VolumeGroupOwnershipUpdateDescriptor();
    owner.setVolumeGroupRef(group);
    owner.setControllerRef(client.discoverControllers().getControllerRef()[1]);
    assertOk(client.assignVolumeGroupOwnership(owner));
    // Group ownership moves the volume's current manager to the second controller.
    assertArrayEquals(owner.getControllerRef().getRefToken(), volume("v").getCurrentManager().getRefToken());

    // A ref with no token set matches no group.
    assertCode(NO_SUCH_OBJECT, client.setVolumeGroupToOffline(new VolumeGroupRef()));
  }

  @Test
  public void drivesAndHotSpares() throws Exception {
    Volume v = createVolume("v", RAIDLevel.RAID_LEVEL_5, 3, 10 * GIB);
    DriveRef member = drive(0);
    // A drive already in the volume's group is refused as a hot spare, while two spares chosen by
    // the array are accepted.
    assertCode(INVALID, client.assignSpecificDrivesAsHotSpares(drives(member)));
    assertOk(client.assignDrivesAsHotSpares(2));
    HotSpareCoverage[] coverage = client.getHotSpareCoverage().getHotSpareCoverage();
    assertEquals(2, coverage.length);
    assertArrayEquals(v.getVolumeGroupRef().getRefToken(),
        coverage[0].getVolumeGroupRefList().getVolumeGroupRef()[0].getRefToken());
    HotSpareCandidate[] candidates = client.getHotSpareCandidates(
        new PhysicalDriveType(PhysicalDriveType.PHY_DRIVE_TYPE_ALL)).getHotSpareCandidate();
    // With two spares assigned, only drive 5 remains as a candidate.
    assertEquals(1, candidates.length);
    assertArrayEquals(drive(5).getRefToken(), candidates[0].getDriveRef().getRefToken());

    // Failing a member records the failure against that drive and marks the first spare in use;
    // setting it optimal clears both.
    assertOk(client.setDriveToFailed(member));
    FailureTypeEntry failure = client.getRecoveryFailureList().getFailureTypeEntry()[0];
    assertArrayEquals(member.getRefToken(), failure.getDriveFail().getRefToken());
    assertTrue(client.getHotSpareCoverage().getHotSpareCoverage()[0].getInUse());
    assertOk(client.setDriveToOptimal(member));
    assertEquals(0, client.getRecoveryFailureList().getFailureTypeEntry().length);
    assertFalse(client.getHotSpareCoverage().getHotSpareCoverage()[0].getInUse());

    assertOk(client.setDriveToFailed(member));
    // The drive stays reconstructing until the volume's action has been polled to its end, then
    // reads optimal.
    assertOk(client.startDriveReconstruction(member));
    assertEquals(DriveStatus.DRIVE_STAT_RECONSTRUCTING, client.getObjectGraph().getDrive()[0].getStatus().getValue());
    finish(v);
    assertEquals(DriveStatus.DRIVE_STAT_OPTIMAL, client.getObjectGraph().getDrive()[0].getStatus().getValue());
    // An unassigned drive can be initialized, but a group member is refused.
    assertOk(client.initializeDrive(drive(5)));
    assertCode(INVALID, client.initializeDrive(member));
    assertOk(client.startDriveIdentification(drives(member, drive(5))));

    // Drive 3 is expected to be one of the two spares assigned above.
    assertOk(client.deassignDrivesAsHotSpares(drives(drive(3))));
    assertFalse(client.getObjectGraph().getDrive()[3].getHotSpare());

    // The log is ASCII with one line per entry; five entries are expected, and the second
    // space-separated field of the first is the procedure number of the first failure call.
    String[] log = new String(client.getDriveLogData(member).getValue(), "US-ASCII").split("\n");
    assertEquals(5, log.length);
    assertEquals(SYMbolAPIClientV1.PROC_setDriveToFailed, Integer.parseInt(log[0].split(" ")[1]));
  }

  // ---- helpers

  private static VolumeCreationDescriptor creation(VolumeCandidate candidate, String label, long capacity) {
    VolumeCreationDescriptor descriptor = new VolumeCreationDescriptor();
    descriptor.setVolumeCandidate(candidate);
    descriptor.setLabel(new UserAssignedLabel(label));
    // Capacity is in bytes and is checked against the candidate's usable size.
    descriptor.setCapacity(capacity);
    return descriptor;
  }

  /** Polls the volume's action to its end. */
  private void finish(Volume v) throws Exception {
    for (int percent = 25; percent <= 100; percent += 25) {
      // Four polls must read 25, 50, 75 and 100 in turn; an action that advances at another rate,
      // or one already polled, fails here.
      assertEquals(percent, client.getVolumeActionProgress(ref(v)).getPercentComplete());
    }
  }

  private DriveRef drive(int index) throws Exception {
    // Reads a fresh graph on every call and picks the drive by position in the array's list.
    return client.getObjectGraph().getDrive()[index].getDriveRef();
  }

  private static DriveRefList drives(DriveRef... refs) {
    DriveRefList list = new DriveRefList();
    list.setDriveRef(refs);
    return list;
  }

  private static AbstractVolRef ref(Volume v) {
    // The volume descriptors take an AbstractVolRef, so only the token of the volume's ref is
    // copied.
    AbstractVolRef ref = new AbstractVolRef();
    ref.setRefToken(v.getVolumeRef().getRefToken());
    return ref;
  }

  private static VolumeLabelUpdateDescriptor label(Volume v, String label) {
    VolumeLabelUpdateDescriptor descriptor = new VolumeLabelUpdateDescriptor();
    descriptor.setVolumeRef(ref(v));
    descriptor.setLabel(new UserAssignedLabel(label));
    return descriptor;
  }

  private static VolumeCacheParamsUpdateDescriptor cache(Volume v, int readAhead) {
    VolumeCacheParamsUpdateDescriptor descriptor = new VolumeCacheParamsUpdateDescriptor();
    descriptor.setVolumeRef(ref(v));
    descriptor.getCache().setReadAheadMultiplier(readAhead);
    return descriptor;
  }

  private static VolumeOwnershipUpdateDescriptor owner(Volume v, ControllerRef controller) {
    VolumeOwnershipUpdateDescriptor descriptor = new VolumeOwnershipUpdateDescriptor();
    descriptor.setVolumeRef(ref(v));
    descriptor.setControllerRef(controller);
    return descriptor;
  }

  private static VolumeSegmentSizingDescriptor segment(Volume v, int size) {
    VolumeSegmentSizingDescriptor descriptor = new VolumeSegmentSizingDescriptor();
    descriptor.setVolumeRef(ref(v));
    descriptor.setSegmentSize(size);
    return descriptor;
  }

  private static VolumeRAIDMigrationDescriptor migration(Volume v, int raidLevel) {
    VolumeRAIDMigrationDescriptor descriptor = new VolumeRAIDMigrationDescriptor();
    descriptor.setVolumeRef(ref(v));
    descriptor.getRaidLevel().setValue(raidLevel);
    return descriptor;
  }

  private static VolumeExpansionDescriptor expansion(Volume v, DriveRef... refs) {
    VolumeExpansionDescriptor descriptor = new VolumeExpansionDescriptor();
    descriptor.setVolumeRef(ref(v));
    descriptor.setDriveRefList(drives(refs));
    return descriptor;
  }
}
