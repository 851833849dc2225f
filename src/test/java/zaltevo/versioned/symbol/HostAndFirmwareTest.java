/*
 * Exercises controller, drive and ESM firmware loading, host and LUN-mapping management, and
 * feature-key refusal through the inherited client. Small helpers build one request descriptor
 * each, send it, and return the reply unchecked, so a test can either assert success or expect a
 * refusal. created asserts success and unwraps the new ref, and as copies a ref's token into a ref
 * of the type a descriptor wants. Within a test the calls depend on order: drive chunks are
 * refused until a download starts, and later lookups rely on the hosts, ports and mappings made
 * earlier.
 */
package zaltevo.versioned.symbol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static zaltevo.versioned.symbol.DriveFirmwareStatus.*;
import static zaltevo.versioned.symbol.RAIDLevel.RAID_LEVEL_0;

import org.junit.Test;

public class HostAndFirmwareTest extends ArrayTestCase {

  private static final int INVALID = ReturnCode.RETCODE_INVALID_REQUEST;
  /**
   * Four-byte firmware versions: V7 is staged and activated, while V8 is staged only so that
   * invalidation has something to discard.
   */
  private static final byte[] V7 = {7, 0, 1, 0};
  private static final byte[] V8 = {8, 0, 0, 0};

  /**
   * Builds a controller firmware chunk of length zero-filled bytes placed at offset within an
   * image of total bytes, so chunk(0, 100, 150, ...) and chunk(100, 50, 150, ...) together cover
   * all 150 bytes.
   */
  private static FirmwareUpdateDescriptor chunk(int offset, int length, int total, byte[] version,
      boolean staged) {
    FirmwareUpdateDescriptor chunk = new FirmwareUpdateDescriptor();
    chunk.setFirmwareChunkImage(new byte[length]);
    chunk.setFirmwareVersion(version);
    chunk.setOffset(offset);
    chunk.setTotalSize(total);
    chunk.setStagedDownload(staged);
    return chunk;
  }

  /**
   * The chunk bytes are the string in the platform default charset, so "FW02" sends four bytes.
   */
  private ReturnCode send(int offset, String image) throws Exception {
    DriveFirmwareChunkDescriptor chunk = new DriveFirmwareChunkDescriptor();
    chunk.setOffset(offset);
    chunk.setFirmwareChunkImage(image.getBytes());
    return client.sendDriveFirmware(chunk);
  }

  /**
   * Returns the raw status value, which callers compare with the DriveFirmwareStatus constants.
   */
  private int start(DriveRef... drives) throws Exception {
    DriveFirmwareDownload download = new DriveFirmwareDownload();
    download.getDriveRefList().setDriveRef(drives);
    return client.startDriveFirmwareDownload(download).getValue();
  }

  /**
   * Sends a complete unstaged V7 image of 8 bytes in a single chunk at offset 0.
   */
  private ReturnCode esm(ComponentRef component) throws Exception {
    ESMFirmwareUpdateDescriptor load = new ESMFirmwareUpdateDescriptor();
    load.setComponentRef(component);
    load.setFirmwareUpdateDescriptor(chunk(0, 8, 8, V7, false));
    return client.loadESMFirmware(load);
  }

  /**
   * Creation replies carry an untyped SYMbolRef, so the token is copied into the typed ref that a
   * descriptor setter takes; the typed ref is returned so the call can be nested.
   */
  private static <R extends SYMbolRef> R as(R ref, SYMbolRef from) {
    ref.setRefToken(from.getRefToken());
    return ref;
  }

  /**
   * ref1 is the object to move and ref2 is where it goes, as moveHost and moveSAPort read them.
   */
  private static SYMbolRefPair pair(SYMbolRef object, SYMbolRef destination) {
    SYMbolRefPair pair = new SYMbolRefPair();
    pair.setRef1(object);
    pair.setRef2(destination);
    return pair;
  }

  private ReturnCodeWithRef host(String label, SYMbolRef cluster) throws Exception {
    HostCreationDescriptor host = new HostCreationDescriptor();
    host.setLabel(new UserAssignedLabel(label));
    host.setClusterRef(as(new ClusterRef(), cluster));
    return client.createHost(host);
  }

  private ReturnCodeWithRef port(SYMbolRef host, int name, String label) throws Exception {
    HostPortCreationDescriptor port = new HostPortCreationDescriptor();
    port.setHostRef(as(new HostRef(), host));
    // Eight-byte port name with 0x21 first and the low byte of name last, so names 1 and 2 give
    // two distinct ports; names differing by 256 would produce the same bytes.
    port.setHostPortName(new byte[] {0x21, 0, 0, 0, 0, 0, 0, (byte) name});
    port.setLabel(new UserAssignedLabel(label));
    return client.createHostPort(port);
  }

  private ReturnCode type(SYMbolRef port, int index) throws Exception {
    HostPortTypeUpdateDescriptor type = new HostPortTypeUpdateDescriptor();
    type.setHostPortRef(as(new HostPortRef(), port));
    type.setHostPortTypeIndex(index);
    return client.setHostPortType(type);
  }

  private ReturnCodeWithRef map(Volume volume, SYMbolRef to, int lun) throws Exception {
    LUNMappingCreationDescriptor map = new LUNMappingCreationDescriptor();
    map.setVolumeRef(volume.getVolumeRef());
    map.setMapRef(to);
    map.setLun(lun);
    return client.createLUNMapping(map);
  }

  private SYMbolRef cluster(String label) throws Exception {
    return created(client.createCluster(new UserAssignedLabel(label)));
  }

  /**
   * Asserting first makes a failed creation fail at its cause rather than as a bad ref later.
   */
  private static SYMbolRef created(ReturnCodeWithRef result) {
    assertOk(result.getReturnCode());
    return result.getRefToken();
  }

  /**
   * Joins the LUN numbers in the order the array returns them, with no separator: LUNs 0 and 1
   * give "01", and no mappings give "".
   */
  private String luns(SYMbolRef mapRef) throws Exception {
    String luns = "";
    for (LUNMapping mapping : client.getLUNMappings(mapRef).getLunMapping()) {
      luns += mapping.getLun();
    }
    return luns;
  }

  private StoragePoolBundle pool() throws Exception {
    return client.getObjectGraph().getStoragePoolBundle();
  }

  private String version(int drive) throws Exception {
    // Takes a new object graph on each call, so it sees the version written by the latest update.
    return client.getObjectGraph().getDrive()[drive].getSoftwareVersion();
  }

  private int progress() throws Exception {
    return client.getDriveFirmwareDownloadProgress().getValue();
  }

  @Test
  public void job14LoadsControllerDriveAndEsmFirmware() throws Exception {
    // The two staged chunks, 100 bytes at offset 0 and 50 at offset 100, complete the 150-byte
    // image before its version is checked as staged.
    assertOk(client.loadControllerFirmware(chunk(0, 100, 150, V7, true)));
    assertOk(client.loadControllerFirmware(chunk(100, 50, 150, V7, true)));
    assertArrayEquals(V7, client.getObjectGraph().getSa().getStagedFirmware().getAppVersion());
    assertOk(client.activateStagedControllerFirmware());
    assertArrayEquals(V7, client.getSAData().getFwVersion());
    // V8 is staged and then invalidated, after which the staged image reports as not valid.
    assertOk(client.loadControllerFirmware(chunk(0, 10, 10, V8, true)));
    assertOk(client.invalidateStagedControllerFirmware());
    assertFalse(client.getObjectGraph().getSa().getStagedFirmware().getStagedFwValid());

    // This graph is read once and reused only for refs; drive versions are re-read through
    // version.
    ObjectBundle graph = client.getObjectGraph();
    // A chunk is refused until a download has been started.
    assertCode(INVALID, send(0, "FW02"));
    Drive[] drives = graph.getDrive();
    assertEquals(DRIVE_FW_STATUS_IN_PROGRESS, start(drives[0].getDriveRef(), drives[1].getDriveRef()));
    // "FW02" fills bytes 0 to 3 and "body" follows at 4; drive 1 is then expected to report the
    // first four bytes as its version.
    assertOk(send(0, "FW02"));
    assertOk(send(4, "body"));
    // Progress stays at in-progress until updateDriveFirmware is called, and reads complete after
    // it.
    assertEquals(DRIVE_FW_STATUS_IN_PROGRESS, progress());
    assertOk(client.updateDriveFirmware());
    assertEquals(DRIVE_FW_STATUS_COMPLETE, progress());
    assertEquals("FW02", version(1));
    assertOk(esm(graph.getComponentBundle().getComponentRef()[2]));
  }

  @Test
  public void job15ManagesHostsPortsAndLunMappings() throws Exception {
    // The host starts in cluster east with two ports named 1 and 2, and is then renamed and moved
    // to west.
    SYMbolRef east = cluster("east");
    SYMbolRef west = cluster("west");
    SYMbolRef host = created(host("db1", east));
    created(port(host, 1, "db1-a"));
    SYMbolRef port = created(port(host, 2, "db1-b"));
    SYMbolRefWithUAL rename = new SYMbolRefWithUAL();
    rename.setRef(host);
    rename.setLabel(new UserAssignedLabel("db2"));
    assertOk(client.renameHost(rename));
    assertOk(client.moveHost(pair(host, west)));
    assertOk(type(port, 1));
    StoragePoolBundle pool = pool();
    // These checks read the first host and the second port in the pool, which are the ones created
    // above.
    assertEquals("db2", pool.getHost()[0].getLabel().toString());
    assertArrayEquals(west.getRefToken(), pool.getHost()[0].getClusterRef().getRefToken());
    assertEquals(1, pool.getHostPort()[1].getHostPortTypeIndex());

    Volume a = createVolume("a", RAID_LEVEL_0, 1, 1L << 30);
    Volume b = createVolume("b", RAID_LEVEL_0, 1, 1L << 30);
    SYMbolRef mapping = created(map(a, host, 0));
    created(map(b, host, 1));
    // LUN 0 is already taken on this host by volume a, so the duplicate mapping is refused and the
    // LUNs stay "01".
    assertCode(INVALID, map(b, host, 0).getReturnCode());
    assertEquals("01", luns(host));
    LUNMappingUpdateDescriptor move = new LUNMappingUpdateDescriptor();
    // Mapping a is retargeted to cluster west at LUN 5; after deletion west has no mappings.
    move.setLunMappingRef(as(new LUNMappingRef(), mapping));
    move.setMapRef(west);
    move.setLun(5);
    assertOk(client.moveLUNMapping(move));
    assertEquals("5", luns(west));
    assertOk(client.deleteLUNMapping(as(new LUNMappingRef(), mapping)));
    assertEquals("", luns(west));

    SAPortGetDescriptor get = new SAPortGetDescriptor();
    get.setControllerRef(client.discoverControllers().getControllerRef()[0]);
    get.setChannel(2);
    SYMbolRef saPort = created(client.getSAPort(get));
    // Looking up the same controller and channel twice yields the same ref token.
    assertArrayEquals(saPort.getRefToken(), created(client.getSAPort(get)).getRefToken());
    SYMbolRef group = created(client.createSAPortGroup(new UserAssignedLabel("fabric")));
    assertOk(client.moveSAPort(pair(saPort, group)));
    get.setChannel(3);
    // Channel 3 of the same controller is refused.
    assertCode(INVALID, client.getSAPort(get).getReturnCode());
  }

  @Test
  public void job16RefusesEveryFeatureKey() throws Exception {
    // Both enabling by key and disabling a capability are expected to be refused.
    assertCode(INVALID, client.enableFeature(new FeatureKey("KEY".getBytes())));
    assertCode(INVALID, client.disableFeature(new Capability(Capability.CAPABILITY_SNAPSHOTS)));
  }
}
