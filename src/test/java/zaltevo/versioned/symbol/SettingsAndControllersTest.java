/*
 * Tests array-wide settings, automatic configuration, and controller state and NVSRAM handling.
 * Each test writes through the client and then reads the result back from a freshly taken object
 * graph or a getter. status looks a controller's state up by its ref token, unknownController
 * builds a ref that no controller has, and hostInterface prefills an interface descriptor with the
 * controller and interface type.
 */
package zaltevo.versioned.symbol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import zaltevo.versioned.sam.security.PBE;

public class SettingsAndControllersTest extends ArrayTestCase {

  private static final int INVALID = ReturnCode.RETCODE_INVALID_REQUEST;
  private static final int NO_SUCH_OBJECT = ReturnCode.RETCODE_NO_SUCH_OBJECT;

  @Test
  public void arraySettingsAreReadBack() throws Exception {
    // This first read supplies the limits used below: the maximum media scan period and the second
    // of the allowed cache block sizes.
    StorageArray sa = client.getObjectGraph().getSa();
    int maxPeriod = sa.getFeatureParameters().getMaxMediaScanPeriod();
    TrayPositionList positions = new TrayPositionList();
    positions.setTrayRef(new TrayRef[0]);
    assertOk(client.setSAUserLabel(new UserAssignedLabel("lab")));
    SACacheParamsUpdateDescriptor cache = new SACacheParamsUpdateDescriptor();
    cache.getCache().setCacheBlkSize(sa.getFeatureParameters().getCacheBlockSizes()[1]);
    assertOk(client.setSACacheParams(cache));
    assertOk(client.setSAMediaScanPeriod(maxPeriod));
    assertOk(client.setSATrayPositions(positions));
    assertOk(client.setVolXferAlertDelayPeriod(5));
    assertOk(client.setSimplexMode(
        new ControllerRedundancyMode(ControllerRedundancyMode.CTLR_REDUNDANCY_MODE_SIMPLEX)));
    // The readback must lie within 60 seconds after the value set, which allows the clock to run
    // between the two calls.
    assertOk(client.setControllerTime(1_000_000_000L));
    PBE pbe = new PBE();
    pbe.init(true, "secret".getBytes(), new byte[8], 5);
    // The password is sent as PBE-encrypted bytes rather than as plain text.
    assertOk(client.setSAPassword(new EncryptedPassword(pbe.crypt("array password".getBytes()))));
    // One above the maximum is refused, and the earlier maximum is expected to remain in effect.
    assertCode(INVALID, client.setSAMediaScanPeriod(maxPeriod + 1));

    assertEquals("lab", client.getSAData().getStorageArrayLabel().toString());
    // Read again, so the checks see the values after all of the writes.
    sa = client.getObjectGraph().getSa();
    assertEquals(cache.getCache().getCacheBlkSize(), sa.getCache().getCacheBlkSize());
    assertEquals(maxPeriod, sa.getMediaScanPeriod());
    assertEquals(0, sa.getTrayPositionList().getTrayRef().length);
    assertEquals(5, sa.getVolXferAlertDelayPeriod());
    assertEquals(ControllerRedundancyMode.CTLR_REDUNDANCY_MODE_SIMPLEX,
        sa.getFeatureParameters().getRedundancyMode().getValue());
    long time = client.getControllerTime().getValue();
    assertTrue(time >= 1_000_000_000L && time < 1_000_000_060L);
  }

  @Test
  public void autoConfigurationUsesTheUnassignedDrivesAndClearingFreesThem() throws Exception {
    // Only one RAID 1 volume on two drives exists beforehand, so auto configuration is expected to
    // add exactly one more group.
    createVolume("Volume 1", RAIDLevel.RAID_LEVEL_1, 2, 1L << 30);
    assertOk(client.autoSAConfiguration());
    ObjectBundle graph = client.getObjectGraph();
    assertEquals(2, graph.getVolumeGroup().length);
    assertEquals(RAIDLevel.RAID_LEVEL_5, graph.getVolumeGroup()[1].getRaidLevel().getValue());
    Volume auto = graph.getVolume()[1];
    // The new volume takes three drives' raw capacity and the next default label after "Volume 1".
    assertEquals(3 * graph.getDrive()[0].getRawCapacity(), auto.getCapacity());
    assertEquals("Volume 2", auto.getLabel().toString());
    // A second automatic configuration is refused.
    assertCode(INVALID, client.autoSAConfiguration());

    // Clearing removes every group and volume, and each drive is expected to be available again.
    assertOk(client.clearSAConfiguration());
    graph = client.getObjectGraph();
    assertEquals(0, graph.getVolumeGroup().length);
    assertEquals(0, graph.getVolume().length);
    for (Drive drive : graph.getDrive()) {
      assertTrue(drive.getAvailable());
    }
  }

  @Test
  public void controllerStatesAndNvsramRegions() throws Exception {
    // Each state change on the second controller is followed by a read, and the states are visited
    // in a fixed order, returning to optimal between steps.
    ControllerRef ref = client.discoverControllers().getControllerRef()[1];
    assertOk(client.setControllerToFailed(ref));
    assertEquals(ControllerStatus.CONT_STAT_FAILED, status(ref));
    assertOk(client.setControllerToPassive(ref));
    assertEquals(6, status(ref)); // passive
    assertOk(client.setControllerToActive(ref));
    assertEquals(ControllerStatus.CONT_STAT_OPTIMAL, status(ref));
    assertOk(client.quiesceController(ref));
    assertEquals(7, status(ref)); // quiesced
    assertOk(client.unquiesceController(ref));
    assertEquals(ControllerStatus.CONT_STAT_OPTIMAL, status(ref));
    assertOk(client.setControllerServiceMode(ref));
    assertEquals(ControllerStatus.CONT_STAT_SERVICE_MODE, status(ref));
    assertOk(client.resetController(ref));
    assertEquals(ControllerStatus.CONT_STAT_OPTIMAL, status(ref));
    InterfaceUpdateDescriptor hostInterface = hostInterface(ref, IOInterfaceType.IO_IF_FC);
    hostInterface.getIoInterfaceTypeData().getFibre().setChannel(3);
    assertOk(client.setHostInterfaceParams(hostInterface));
    // The channel written is expected back in the entry at index 1 of the host interfaces.
    assertEquals(3, client.getControllerHostInterfaces().getIoInterfaceTypeData()[1].getFibre().getChannel());
    assertCode(NO_SUCH_OBJECT, client.setControllerToOptimal(unknownController()));

    NVSRAMUpdateDescriptor region = new NVSRAMUpdateDescriptor();
    region.getRegionId().setValue(3);
    region.setRegionData(new byte[] {1, 2, 3});
    assertOk(client.setControllerNVSRAM(region));
    assertArrayEquals(new byte[][] {{1, 2, 3}}, client.getControllerNVSRAM(new NVSRAMRegionId(3)).getRegionData());
    // Region 3 reads back as one block of three bytes, while region 4 was never written and reads
    // back as no blocks.
    assertEquals(0, client.getControllerNVSRAM(new NVSRAMRegionId(4)).getRegionData().length);
    HostSpecificNVSRAMUpdateDescriptor hostRegion = new HostSpecificNVSRAMUpdateDescriptor();
    hostRegion.getRegionIdAndHostIndex().getRegionId().setValue(3);
    hostRegion.getRegionIdAndHostIndex().setHostIndex(1);
    hostRegion.setRegionData(new byte[] {9});
    assertOk(client.setHostSpecificNVSRAM(hostRegion));
    // The id is copied from the descriptor, and changing only its host index to 0 reads nothing,
    // so the data is held per region and host index.
    NVSRAMRegionIdAndHostIndex id = new NVSRAMRegionIdAndHostIndex(hostRegion.getRegionIdAndHostIndex());
    assertArrayEquals(new byte[][] {{9}}, client.getHostSpecificNVSRAM(id).getRegionData());
    id.setHostIndex(0);
    assertEquals(0, client.getHostSpecificNVSRAM(id).getRegionData().length);
  }

  private int status(ControllerRef ref) throws Exception {
    for (Controller controller : client.getObjectGraph().getController()) {
      // Tokens are byte arrays, so they are compared by content with Arrays.equals rather than by
      // reference.
      if (java.util.Arrays.equals(controller.getControllerRef().getRefToken(), ref.getRefToken())) {
        return controller.getStatus().getValue();
      }
    }
    // A ref that matches no controller fails the test here instead of returning a made-up status.
    throw new AssertionError("no such controller");
  }

  private static ControllerRef unknownController() {
    ControllerRef ref = new ControllerRef();
    // A token of the controller ref length that matches no controller, used to get NO_SUCH_OBJECT.
    ref.setRefToken(new byte[SYMbolAPIConstants.CONTROLLER_REF_BYTES]);
    return ref;
  }

  private static InterfaceUpdateDescriptor hostInterface(ControllerRef ref, int type) {
    InterfaceUpdateDescriptor descriptor = new InterfaceUpdateDescriptor();
    descriptor.setControllerRef(ref);
    descriptor.getIoInterfaceTypeData().getInterfaceType().setValue(type);
    return descriptor;
  }
}
