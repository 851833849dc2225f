/*
 * Wraps a single int capability code, which is encoded as one bare XDR int with no length prefix,
 * unlike the record types beside it. The constants give the known codes, 1 through 17. Neither the
 * constructors, setValue nor xdrDecode check value against these constants, so any int is accepted
 * and kept.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class Capability implements XDRType, SYMbolAPIConstants {
  private int                 value;
  public final static int CAPABILITY_SHARED_VOLUME = 1;
  public final static int CAPABILITY_STORAGE_POOLS_TO_4 = 2;
  public final static int CAPABILITY_MIXED_RAIDLEVEL = 3;
  public final static int CAPABILITY_AUTO_CODE_SYNC = 4;
  public final static int CAPABILITY_AUTO_LUN_TRANSFER = 5;
  public final static int CAPABILITY_SUB_LUNS_ALLOWED = 6;
  public final static int CAPABILITY_STORAGE_POOLS_TO_8 = 7;
  public final static int CAPABILITY_STORAGE_POOLS_TO_2 = 8;
  public final static int CAPABILITY_STORAGE_POOLS_TO_MAX = 9;
  public final static int CAPABILITY_STORAGE_POOLS_TO_64 = 10;
  public final static int CAPABILITY_STORAGE_POOLS_TO_16 = 11;
  public final static int CAPABILITY_SNAPSHOTS = 12;
  public final static int CAPABILITY_REMOTE_MIRRORING = 13;
  public final static int CAPABILITY_VOLUME_COPY = 14;
  public final static int CAPABILITY_STAGED_DOWNLOAD = 15;
  public final static int CAPABILITY_MIXED_DRIVE_TYPES = 16;
  public final static int CAPABILITY_GOLD_KEY = 17;
  /**
   * This equals the highest code only while the codes run from 1 with no gaps, as they do here
   * from 1 to 17.
   */
  public final static int NUMBER_OF_CAPABILITIES = 17;

  /**
   * Leaves value at 0, which matches none of the listed codes.
   */
  public Capability() {
  }

  /**
   * Takes a raw code, such as CAPABILITY_SNAPSHOTS, without checking it.
   */
  public Capability(int ref) {
    this.value = ref;
  }

  public Capability(Capability ref) {
    this.value = ref.value;
  }

  public int getValue() {
    return value;
  }

  public void setValue(int value) {
    this.value = value;
  }

  public void xdrDecode(XDRInputStream xdrIn) throws RPCError {
    value = xdrIn.getInt();
  }

  public void xdrEncode(XDROutputStream xdrOut) throws RPCError {
    xdrOut.putInt(value);
  }

}
