/*
 * Connects to the storage array at the host and port given as the two arguments and discovers its
 * controllers. It then binds to the first controller found and fetches the whole object graph in a
 * single call. The label, controllers, drives and volumes are all printed from that one graph
 * before the client is closed.
 */
import java.net.InetAddress;
import zaltevo.versioned.symbol.ControllerDescriptor;
import zaltevo.versioned.symbol.Controller;
import zaltevo.versioned.symbol.DiscoveryResponse;
import zaltevo.versioned.symbol.Drive;
import zaltevo.versioned.symbol.ObjectBundle;
import zaltevo.versioned.symbol.SYMbolAPIClientV1;
import zaltevo.versioned.symbol.Volume;

/**
 * Prints a storage array's label, controllers, drives and volumes.
 * Run: java -cp target/classes examples/ArrayInfo.java HOST PORT
 */
public class ArrayInfo {

  public static void main(String[] args) throws Exception {
    SYMbolAPIClientV1 client =
        new SYMbolAPIClientV1(InetAddress.getByName(args[0]), Integer.parseInt(args[1]), true);
    DiscoveryResponse discovery = client.discoverControllers();
    ControllerDescriptor controller = new ControllerDescriptor();
    // Uses the first reference that discovery returned; an empty array throws
    // ArrayIndexOutOfBoundsException here.
    controller.setControllerRef(discovery.getControllerRef()[0]);
    System.out.println("bind: return code " + client.bindToController(controller).getValue());

    ObjectBundle graph = client.getObjectGraph();
    System.out.println("array label: \"" + graph.getSa().getSaData().getStorageArrayLabel() + "\"");
    for (Controller c : graph.getController()) {
      System.out.println("controller " + hex(c.getControllerRef().getRefToken())
          + " status " + c.getStatus().getValue());
    }
    for (Drive d : graph.getDrive()) {
      // Shifting right by 30 divides the byte count by 2^30 and drops the remainder, so
      // 3,221,225,472 bytes prints 3 GiB and a drive under 1 GiB prints 0.
      System.out.println("drive in slot " + d.getPhysicalLocation().getSlot() + ": "
          + (d.getRawCapacity() >> 30) + " GiB, status " + d.getStatus().getValue()
          + (d.getAvailable() ? ", unassigned" : ", in a volume group"));
    }
    for (Volume v : graph.getVolume()) {
      System.out.println("volume \"" + v.getLabel() + "\": " + (v.getCapacity() >> 30) + " GiB");
    }
    System.out.println(graph.getVolume().length + " volume(s)");
    client.close();
  }

  /**
   * Writes two lowercase hex digits for each byte, in order. Formatter adds 256 to a negative
   * byte, so {0x0a, -1} gives "0aff".
   */
  private static String hex(byte[] bytes) {
    StringBuilder text = new StringBuilder();
    for (byte b : bytes) {
      text.append(String.format("%02x", b));
    }
    return text.toString();
  }
}
