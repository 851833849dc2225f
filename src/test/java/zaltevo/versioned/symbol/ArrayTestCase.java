package zaltevo.versioned.symbol;

import static org.junit.Assert.assertEquals;

import java.net.InetAddress;
import org.junit.After;
import org.junit.Before;
import standin.ArrayStandIn;

/** Starts the storage-array stand-in on a free loopback port and a TCP client bound to it. */
public abstract class ArrayTestCase {

  protected ArrayStandIn standIn;
  protected SYMbolAPIClientV1 client;

  @Before
  public void startArray() throws Exception {
    standIn = new ArrayStandIn(0);
    client = new SYMbolAPIClientV1(InetAddress.getLoopbackAddress(), standIn.getPort(), true);
  }

  @After
  public void stopArray() throws Exception {
    client.close();
    standIn.close();
  }

  protected static void assertCode(int expected, ReturnCode code) {
    assertEquals(expected, code.getValue());
  }

  protected static void assertOk(ReturnCode code) {
    assertCode(ReturnCode.RETCODE_OK, code);
  }

  /** Creates a volume on count new drives at RAID level raidLevel, and returns it. */
  protected Volume createVolume(String label, int raidLevel, int count, long capacity) throws Exception {
    VolumeCandidateRequest request = new VolumeCandidateRequest();
    request.getRaidLevel().setValue(raidLevel);
    request.getCandidateSelectionType().getCandidateSelectionType()
        .setValue(CandidateSelectionType.CANDIDATE_SEL_DRIVE_COUNT);
    request.getCandidateSelectionType().setDriveCount(count);
    VolumeCreationDescriptor descriptor = new VolumeCreationDescriptor();
    descriptor.setVolumeCandidate(client.getVolumeCandidates(request).getVolumeCandidate()[0]);
    descriptor.setLabel(new UserAssignedLabel(label));
    descriptor.setCapacity(capacity);
    assertOk(client.createVolume(descriptor));
    return volume(label);
  }

  /** The volume of that label in the object graph, or null. */
  protected Volume volume(String label) throws Exception {
    // Fetches a fresh object graph each time, so volumes made earlier in the test are seen. The
    // first volume with a matching label wins.
    for (Volume volume : client.getObjectGraph().getVolume()) {
      if (volume.getLabel().toString().equals(label)) {
        return volume;
      }
    }
    return null;
  }
}
