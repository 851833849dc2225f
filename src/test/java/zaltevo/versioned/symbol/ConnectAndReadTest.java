/*
 * Runs against ArrayTestCase's fresh array and TCP client and checks the configuration the array
 * starts with: two controllers, one tray, six available drives of equal raw capacity, no volumes
 * and an empty array label. It also checks controller discovery, binding and ping. Finally it
 * checks that getChangeState compares a saved config generation with the current one.
 */
package zaltevo.versioned.symbol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConnectAndReadTest extends ArrayTestCase {

  @Test
  public void discoversBindsToAndPingsAController() throws Exception {
    DiscoveryResponse response = client.discoverControllers();
    assertOk(response.getReturnCode());
    assertEquals(2, response.getControllerRef().length);
    ControllerDescriptor descriptor = new ControllerDescriptor();
    // Binds to the second discovered controller, showing that either reference is accepted.
    descriptor.setControllerRef(response.getControllerRef()[1]);
    assertOk(client.bindToController(descriptor));
    assertOk(client.pingController());

    ControllerRef unknown = new ControllerRef();
    unknown.setRefToken(new byte[SYMbolAPIConstants.CONTROLLER_REF_BYTES]);
    // A reference that discovery did not return is refused with NO_SUCH_OBJECT rather than by an
    // RPC error.
    descriptor.setControllerRef(unknown);
    assertCode(ReturnCode.RETCODE_NO_SUCH_OBJECT, client.bindToController(descriptor));
  }

  @Test
  public void readsTheConfiguration() throws Exception {
    ObjectBundle graph = client.getObjectGraph();
    assertEquals(2, graph.getController().length);
    assertEquals(ControllerStatus.CONT_STAT_OPTIMAL, graph.getController()[0].getStatus().getValue());
    assertEquals(1, graph.getTray().length);
    assertEquals(6, graph.getDrive().length);
    for (Drive drive : graph.getDrive()) {
      assertTrue(drive.getAvailable());
      // Every drive must report the same raw capacity as the first.
      assertEquals(graph.getDrive()[0].getRawCapacity(), drive.getRawCapacity());
    }
    assertEquals(0, graph.getVolume().length);
    assertEquals("", graph.getSa().getSaData().getStorageArrayLabel().toString());

    SAData data = client.getSAData();
    assertNotNull(data.getSaId().getValue());
    // Two host interfaces are reported, one entry per controller count here.
    assertEquals(2, client.getControllerHostInterfaces().getIoInterfaceTypeData().length);
    assertEquals(0, client.getRecoveryFailureList().getFailureTypeEntry().length);
  }

  @Test
  public void changeStateTellsUnchangedFromChanged() throws Exception {
    ChangeQueryDescriptor query = new ChangeQueryDescriptor();
    // The generation is taken before any change, so the same query answers UNCHANGED now and
    // CHANGED once createVolume has altered the configuration.
    query.setConfigGeneration(client.getObjectGraph().getConfigGeneration());
    assertEquals(ChangeState.CHANGE_STATE_UNCHANGED, client.getChangeState(query).getValue());
    createVolume("data", RAIDLevel.RAID_LEVEL_5, 3, 1L << 30);
    assertEquals(ChangeState.CHANGE_STATE_CHANGED, client.getChangeState(query).getValue());
  }
}
