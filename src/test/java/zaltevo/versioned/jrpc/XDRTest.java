package zaltevo.versioned.jrpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import zaltevo.versioned.symbol.ConsistencyGroupBundle;
import zaltevo.versioned.symbol.FailureTypeEntry;
import zaltevo.versioned.symbol.SCSIInterface;
import zaltevo.versioned.symbol.IOInterfaceType;
import zaltevo.versioned.symbol.IOInterfaceTypeData;
import zaltevo.versioned.symbol.UserAssignedLabel;
import zaltevo.versioned.symbol.Volume;

public class XDRTest {

  private static XDRInputStream reader(XDROutputStream out) {
    return new XDRInputStream(out.getMessage());
  }

  @Test
  public void newerRecordDecodesKnownFieldsAndSkipsTheRest() throws Exception {
    Volume volume = new Volume();
    volume.setCapacity(1L << 40);
    volume.setLabel(new UserAssignedLabel("data"));
    volume.setMgmtClientAttribute(7);
    XDROutputStream out = new XDROutputStream();
    volume.xdrEncode(out);
    // a newer array sends one more field inside the record's length word
    int size = out.getMessage().getMessageSize();
    out.putInt(0x5eed);
    out.setPosition(0);
    out.putInt(size);
    out.setPosition(size + 4);
    // 99 sits after the record, so reading it next proves the decoder skipped exactly to the
    // record's end.
    out.putInt(99);

    XDRInputStream in = reader(out);
    Volume read = new Volume();
    read.xdrDecode(in);
    assertEquals(1L << 40, read.getCapacity());
    assertEquals("data", read.getLabel().toString());
    assertEquals(7, read.getMgmtClientAttribute());
    assertEquals(99, in.getInt());
  }

  @Test
  public void unionRoundTripsTheArmItsDiscriminantNames() throws Exception {
    IOInterfaceTypeData data = new IOInterfaceTypeData();
    data.getInterfaceType().setValue(IOInterfaceType.IO_IF_SCSI);
    SCSIInterface scsi = new SCSIInterface();
    scsi.setChannel(3);
    data.setScsi(scsi);
    // Only the arm the discriminant names is encoded. The fibre channel set here is therefore lost
    // and decodes as 0.
    data.getFibre().setChannel(5);
    XDROutputStream out = new XDROutputStream();
    data.xdrEncode(out);

    IOInterfaceTypeData read = new IOInterfaceTypeData();
    read.xdrDecode(reader(out));
    assertEquals(3, read.getScsi().getChannel());
    assertEquals(0, read.getFibre().getChannel());

    FailureTypeEntry entry = new FailureTypeEntry();
    entry.getRecFailureType().setValue(23);
    entry.getDriveFail().setRefToken(new byte[] {1, 2, 3});
    out = new XDROutputStream();
    entry.xdrEncode(out);
    FailureTypeEntry readEntry = new FailureTypeEntry();
    readEntry.xdrDecode(reader(out));
    assertEquals(23, readEntry.getRecFailureType().getValue());
    assertEquals(2, readEntry.getDriveFail().getRefToken()[1]);
  }

  @Test
  public void readingPastTheEndThrows() throws Exception {
    XDROutputStream out = new XDROutputStream();
    out.putInt(1);
    XDRInputStream in = reader(out);
    in.getInt();
    try {
      in.getInt();
      throw new AssertionError("read past the end");
    } catch (RPCError e) {
      assertTrue(e.getMessage().length() > 0);
    }
    out = new XDROutputStream();
    // A length of 1000 with no bytes after it must fail rather than read beyond the message.
    out.putInt(1000);
    try {
      reader(out).getVariableOpaque();
      throw new AssertionError("opaque longer than the message");
    } catch (RPCError e) {
      assertTrue(e.getMessage().length() > 0);
    }
    out = new XDROutputStream();
    // A 4-byte record whose element count is -1 is refused by the count check before any array is
    // built.
    out.putInt(4);
    out.putInt(-1);
    try {
      new ConsistencyGroupBundle().xdrDecode(reader(out));
      throw new AssertionError("negative element count");
    } catch (IllegalArgumentException e) {
      assertTrue(e.getMessage().length() > 0);
    }
  }
}
