/*
 * Wraps one int level code and reads or writes it as a single bare XDR int, with no length word
 * ahead of it as the record classes use. The constants name some codes, but neither the
 * constructors nor setValue check against them, so any int round-trips unchanged.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class RAIDLevel implements XDRType, SYMbolAPIConstants
{
  public static final int RAID_LEVEL_0 = 0;
  public static final int RAID_LEVEL_1 = 1;
  public static final int RAID_LEVEL_3 = 3;
  public static final int RAID_LEVEL_5 = 5;

  private int value;

  public RAIDLevel(){}


  public RAIDLevel(int value)
  {
    this.value = value;
  }



  public RAIDLevel(RAIDLevel value)
  {
    this.value = value.value;
  }



  public int getValue()
  {
    return this.value;
  }



  public void setValue(int value)
  {
    this.value = value;
  }



  public void xdrDecode(XDRInputStream xdr) throws RPCError
  {
    this.value = xdr.getInt();
  }



  public void xdrEncode(XDROutputStream xdr) throws RPCError
  {
    xdr.putInt(this.value);
  }
}
