/*
 * Wraps a single int value, with one named constant, and reads or writes it as a bare XDR int. The
 * wrapper has no length word of its own, unlike the descriptor records that contain it.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class MetadataVolType implements XDRType, SYMbolAPIConstants
{
  public static final int METADATA_VOL_MIRROR_REPOSITORY = 1;

  private int value;

  public MetadataVolType(){}


  /**
   * No check ties the value to METADATA_VOL_MIRROR_REPOSITORY; any int is stored as given.
   */
  public MetadataVolType(int value)
  {
    this.value = value;
  }



  public MetadataVolType(MetadataVolType value)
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



  /**
   * Reads exactly one int, so the caller's stream must be positioned at this value.
   */
  public void xdrDecode(XDRInputStream xdr) throws RPCError
  {
    this.value = xdr.getInt();
  }



  public void xdrEncode(XDROutputStream xdr) throws RPCError
  {
    xdr.putInt(this.value);
  }
}
