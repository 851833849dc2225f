/*
 * Walks snapshot, remote mirror and volume copy operations through the client against a fresh
 * array. Each step checks its return code, and results are read back from the object graph's
 * high-level volume bundle. Each test is one life cycle, so call order matters: disabling,
 * suspending, starting or removing an object decides which later calls succeed. A refusal comes
 * back as INVALID or NO_SUCH_OBJECT, never as an exception. Small helpers build the descriptors
 * and return fresh lists.
 */
package zaltevo.versioned.symbol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CopyServiceTest extends ArrayTestCase {

  private static final int INVALID = ReturnCode.RETCODE_INVALID_REQUEST;
  private static final int NO_SUCH_OBJECT = ReturnCode.RETCODE_NO_SUCH_OBJECT;
  private static final int SUSPENDED = MirrorProxyStatus.MIRROR_STATUS_SUSPENDED;
  private static final int SYNCHRONIZING = MirrorProxyStatus.MIRROR_STATUS_SYNCHRONIZING;

  private Volume make(String label, long gib) throws Exception {
    // Builds a RAID 0 volume on one new drive. The size is given in GiB and shifted by 30 into
    // bytes, so 10 becomes 10737418240.
    return createVolume(label, RAIDLevel.RAID_LEVEL_0, 1, gib << 30);
  }

  private SnapshotCreationDescriptor snapshot(Volume base, String label) {
    SnapshotCreationDescriptor descriptor = new SnapshotCreationDescriptor();
    descriptor.setBaseVolume(base.getVolumeRef());
    descriptor.setLabel(new UserAssignedLabel(label));
    return descriptor;
  }

  /**
   * Fetches the graph anew on every call, because the tests re-read after each change instead of
   * holding on to returned objects.
   */
  private SnapshotVolume[] snapshots() throws Exception {
    return client.getObjectGraph().getHighLevelVolBundle().getSnapshotVolume();
  }

  private MirrorCreationDescriptor mirror(Volume base, ConsistencyGroupRef group) {
    MirrorCreationDescriptor descriptor = new MirrorCreationDescriptor();
    descriptor.setBaseVolume(base.getVolumeRef());
    // The remote WWN is the base volume's own, so each mirror is paired inside this one array.
    descriptor.setRemoteVolWWN(base.getWorldWideName());
    descriptor.getSyncPriority().setValue(MirrorSyncPriority.MIRROR_PRIORITY_LOWEST);
    descriptor.setConsistencyGroupRef(group);
    return descriptor;
  }

  private MirrorProxyVolume[] mirrors() throws Exception {
    return client.getObjectGraph().getHighLevelVolBundle().getMirrorProxyVolume();
  }

  private void assertStatus(int status, MirrorProxyVolume... mirrors) {
    for (MirrorProxyVolume mirror : mirrors) {
      assertEquals(status, mirror.getLocalMirrorStatus().getValue());
    }
  }

  private static MirrorVolumeList list(MirrorProxyRef... refs) {
    MirrorVolumeList list = new MirrorVolumeList();
    list.setMirrorVolume(refs);
    return list;
  }

  /**
   * Asserts the expected code and builds a VolumeCopyRef from the returned token even when the
   * call failed. Callers that expect failure ignore the ref.
   */
  private VolumeCopyRef establish(Volume source, Volume target, int code) throws Exception {
    VolumeCopyCreationDescriptor descriptor = new VolumeCopyCreationDescriptor();
    descriptor.setSourceVolume(source.getVolumeRef());
    descriptor.setTargetVolume(target.getVolumeRef());
    ReturnCodeWithRef result = client.establishVolumeCopy(descriptor);
    assertCode(code, result.getReturnCode());
    VolumeCopyRef ref = new VolumeCopyRef();
    ref.setRefToken(result.getRefToken().getRefToken());
    return ref;
  }

  private int targets(Volume source) throws Exception {
    // Counts the volumes offered as copy targets for this source.
    return client.getVolumeCopyTargetCandidates(source.getVolumeRef()).getAbstractVolRef().length;
  }

  @Test
  public void snapshotsAreTakenChangedDisabledAndRecreated() throws Exception {
    Volume base = make("base", 10);
    assertOk(client.createSnapshot(snapshot(base, "snap 1")));
    assertOk(client.createSnapshot(snapshot(base, "snap 2")));
    // A second snapshot with a label already in use is refused.
    assertCode(INVALID, client.createSnapshot(snapshot(base, "snap 2")));
    SnapshotVolume[] taken = snapshots();
    assertArrayEquals(base.getVolumeRef().getRefToken(), taken[1].getBaseVolume().getRefToken());
    SnapshotParamsUpdateDescriptor params = new SnapshotParamsUpdateDescriptor();
    params.setSnapshotRef(taken[0].getSnapshotRef());
    // A threshold of 101 is refused, while 80 and later 60 are accepted.
    params.setFullWarnThreshold(101);
    assertCode(INVALID, client.setSnapshotParams(params));
    params.setFullWarnThreshold(80);
    params.getRepFullPolicy().setValue(RepositoryFullPolicy.REPOSITORY_FAIL_BASE_WRITES);
    assertOk(client.setSnapshotParams(params));
    // Disabling comes after the parameter update, and the re-read below must show both the new
    // parameters and the disabled status.
    assertOk(client.disableSnapshot(taken[0].getSnapshotRef()));
    taken = snapshots();
    assertEquals(80, taken[0].getFullWarnThreshold());
    assertEquals(RepositoryFullPolicy.REPOSITORY_FAIL_BASE_WRITES, taken[0].getRepFullPolicy().getValue());
    assertEquals(SnapshotStatus.SNAPSHOT_STAT_DISABLED, taken[0].getStatus().getValue());

    SnapshotRefList refs = new SnapshotRefList();
    refs.setSnapshotRef(new SnapshotRef[] {taken[0].getSnapshotRef(), taken[1].getSnapshotRef()});
    // A disabled snapshot reports zero repository utilization.
    assertEquals(0, client.getRepositoryUtilization(refs).getRepositoryUtilization()[0]);
    params.setFullWarnThreshold(60);
    // recreateSnapshot takes the same update descriptor, so it applies the new threshold of 60 and
    // returns the snapshot to optimal in one call.
    assertOk(client.recreateSnapshot(params));
    taken = snapshots();
    assertEquals(SnapshotStatus.SNAPSHOT_STAT_OPTIMAL, taken[0].getStatus().getValue());
    assertEquals(60, taken[0].getFullWarnThreshold());
    long[] used = client.getRepositoryUtilization(refs).getRepositoryUtilization();
    assertEquals(2, used.length);
    for (int i = 0; i < 2; i++) {
      // Each value must lie between 0 and the snapshot's age in whole seconds. A snapshot taken 3
      // s ago may report 0 to 3.
      assertTrue(used[i] >= 0 && used[i] <= System.currentTimeMillis() / 1000 - taken[i].getSnapshotTime());
    }
    // Snapshots are deleted through deleteVolume with their snapshot ref. A second delete of the
    // same ref gives NO_SUCH_OBJECT.
    assertOk(client.deleteVolume(taken[1].getSnapshotRef()));
    assertEquals(1, snapshots().length);
    assertCode(NO_SUCH_OBJECT, client.deleteVolume(taken[1].getSnapshotRef()));
    // Deleting the base volume also removes its remaining snapshot, leaving none in the graph.
    assertOk(client.deleteVolume(base.getVolumeRef()));
    assertEquals(0, snapshots().length);
  }

  @Test
  public void volumesAreMirrored() throws Exception {
    Volume a = make("a", 10);
    Volume b = make("b", 10);
    // Volume c only serves as a third volume that mirroring can offer as a candidate.
    make("c", 20);
    assertOk(client.activateMirroring());
    MetadataVolType type = new MetadataVolType(MetadataVolType.METADATA_VOL_MIRROR_REPOSITORY);
    MetadataVolCreationDescriptor metadata = new MetadataVolCreationDescriptor();
    metadata.setVolumeGroupRef(a.getVolumeGroupRef());
    metadata.setMetadataVolType(type);
    // The mirror repository is created in a's volume group only after mirroring is activated.
    assertOk(client.createMetadataVolume(metadata));
    // Index 3 is the fourth volume, the repository created after a, b and c. Its capacity must
    // equal what getMetadataVolumeCapacity reports for that type.
    assertEquals(client.getMetadataVolumeCapacity(type), client.getObjectGraph().getVolume()[3].getCapacity());
    MirrorCandidateDescriptor candidates = new MirrorCandidateDescriptor();
    candidates.setBaseVolume(a.getVolumeRef());
    // Before any mirror exists, two volumes are offered for mirroring a. Once a and b are
    // mirrored, only one is left.
    assertEquals(2, client.getVolumeListForMirroring(candidates).getAbstractVolRef().length);

    ConsistencyGroupRef group = new ConsistencyGroupRef();
    // Both mirrors join this one group, so the group-wide suspend and resume below act on both.
    group.getRefToken()[0] = 1;
    assertOk(client.createMirror(mirror(a, group)));
    assertOk(client.createMirror(mirror(b, group)));
    assertEquals(1, client.getVolumeListForMirroring(candidates).getAbstractVolRef().length);
    MirrorProxyVolume[] mirrors = mirrors();
    assertStatus(SYNCHRONIZING, mirrors);
    MirrorProxyRef ref = mirrors[0].getMirrorProxyRef();
    MirrorVolumeList both = list(ref, mirrors[1].getMirrorProxyRef());
    MirrorRoleChangeDescriptor role = new MirrorRoleChangeDescriptor();
    role.setMirrorProxy(ref);
    role.getNewRole().setValue(MirrorProxyRole.MIRROR_ROLE_SECONDARY);
    assertOk(client.roleChange(role));
    // Asking again for the role the mirror already holds is refused.
    assertCode(INVALID, client.roleChange(role));
    MirrorSyncPriorityDescriptor priority = new MirrorSyncPriorityDescriptor();
    priority.setMirrorProxy(ref);
    priority.getSyncPriority().setValue(MirrorSyncPriority.MIRROR_PRIORITY_HIGHEST);
    assertOk(client.changeSynchronizationPriority(priority));
    MirrorWriteModeDescriptor mode = new MirrorWriteModeDescriptor();
    mode.setMirrorProxy(ref);
    mode.getWriteMode().setValue(MirrorProxyWriteMode.MIRROR_ASYNCHRONOUS_MODE);
    mode.setConsistencyGroupRef(group);
    assertOk(client.changeMirrorWriteMode(mode));
    MirrorAutoResyncDescriptor resync = new MirrorAutoResyncDescriptor();
    resync.setMirrorProxy(ref);
    resync.setAllowFlag(true);
    assertOk(client.setAutoResync(resync));
    assertOk(client.suspendMirror(ref));
    // Reads back every setting applied to the first mirror. Its remote role became primary when
    // its local role became secondary.
    MirrorProxyVolume changed = mirrors()[0];
    assertEquals(MirrorProxyRole.MIRROR_ROLE_SECONDARY, changed.getLocalRole().getValue());
    assertEquals(MirrorProxyRole.MIRROR_ROLE_PRIMARY, changed.getRemoteRole().getValue());
    assertEquals(MirrorSyncPriority.MIRROR_PRIORITY_HIGHEST, changed.getPeerPriority().getValue());
    assertEquals(MirrorProxyWriteMode.MIRROR_ASYNCHRONOUS_MODE, changed.getLocalWriteMode().getValue());
    assertTrue(changed.getAutoResync());
    assertStatus(SUSPENDED, changed);
    assertOk(client.resumeMirror(ref));
    // Suspending by list and by consistency group must each leave both mirrors suspended, and each
    // is resumed before the next step.
    assertOk(client.suspendMirrorList(both));
    assertStatus(SUSPENDED, mirrors());
    assertOk(client.resumeMirrorList(both));
    assertOk(client.suspendConsistencyGroup(group));
    assertStatus(SUSPENDED, mirrors());
    assertOk(client.resumeConsistencyGroup(group));
    assertOk(client.startSyncMirror(ref));
    // startSyncMirror on one mirror, after the group resume, leaves both reporting synchronizing.
    assertStatus(SYNCHRONIZING, mirrors());

    RemoteCommunicationCheckDescriptor check = new RemoteCommunicationCheckDescriptor();
    check.setMirrorProxy(ref);
    check.setSampleCount(5);
    assertEquals(5, client.communicationCheck(check).getSampleTime().length);
    check.setSampleCount(SYMbolAPIConstants.RVM_MAX_SAMPLE_TIMES + 1);
    // A sample count above RVM_MAX_SAMPLE_TIMES gives an empty sample list rather than an error
    // code.
    assertEquals(0, client.communicationCheck(check).getSampleTime().length);
    // Deactivation is refused while mirrors exist. It succeeds once the first mirror is removed
    // and b is deleted, and afterwards only two volumes remain in the graph.
    assertCode(INVALID, client.deactivateMirroring());
    assertOk(client.removeMirror(ref));
    assertOk(client.deleteVolume(b.getVolumeRef()));
    assertOk(client.deactivateMirroring());
    assertEquals(2, client.getObjectGraph().getVolume().length);
  }

  @Test
  public void volumesAreCopied() throws Exception {
    Volume source = make("source", 10);
    Volume one = make("one", 10);
    Volume two = make("two", 20);
    // All three new volumes are offered as copy sources, and the source can copy to either of the
    // other two.
    assertEquals(3, client.getVolumeCopySourceCandidates().getAbstractVolRef().length);
    assertEquals(2, targets(source));
    VolumeCopyRef first = establish(source, one, ReturnCode.RETCODE_OK);
    VolumeCopyRef second = establish(source, two, ReturnCode.RETCODE_OK);
    // Copying a volume onto itself is refused, and so is a copy from one to two while both are in
    // copy pairs.
    establish(source, source, INVALID);
    establish(one, two, INVALID);
    // Once one and two are targets, the source has no targets left to offer.
    assertEquals(0, targets(source));
    // Stopping a copy that never started is refused, and so is starting one twice. Stopping the
    // first copy leaves the second running.
    assertCode(INVALID, client.stopVolumeCopy(first));
    assertOk(client.startVolumeCopy(first));
    assertCode(INVALID, client.startVolumeCopy(first));
    assertOk(client.startVolumeCopy(second));
    assertOk(client.stopVolumeCopy(first));
    VolumeCopyParamsUpdateDescriptor params = new VolumeCopyParamsUpdateDescriptor();
    params.setVolumeCopyRef(second);
    assertOk(client.setVolumeCopyParams(params));
    assertOk(client.removeVolumeCopy(first));
    assertOk(client.removeVolumeCopy(second));
    // A removed copy's ref gives NO_SUCH_OBJECT rather than INVALID.
    assertCode(NO_SUCH_OBJECT, client.startVolumeCopy(first));
    // Copying from two to one is refused even with no copy pairs left.
    establish(two, one, INVALID);
    assertEquals(2, targets(source));
    VolumeCopyRef third = establish(source, one, ReturnCode.RETCODE_OK);
    // Deleting the source takes its copy pair with it, so the third ref no longer exists.
    assertOk(client.deleteVolume(source.getVolumeRef()));
    assertCode(NO_SUCH_OBJECT, client.startVolumeCopy(third));
  }
}
