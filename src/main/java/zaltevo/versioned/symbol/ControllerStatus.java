/*
 * Holds one controller status code as a plain int and moves it to and from an XDR stream as a
 * single four-byte integer, with no length header, so it can sit inline inside larger records.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ControllerStatus implements XDRType, SYMbolAPIConstants
{
  public static final int CONT_STAT_OPTIMAL = 1;
  public static final int CONT_STAT_FAILED = 2;
  public static final int CONT_STAT_REMOVED = 3;
  public static final int CONT_STAT_RPA_PAR_ERR = 4;
  public static final int CONT_STAT_SERVICE_MODE = 5;

  private int value;

  public ControllerStatus(){}



  public ControllerStatus(int value)
  {
    this.value = value;
  }



  public ControllerStatus(ControllerStatus value)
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
   * There is no range check, so any int, not only the five listed codes, is stored exactly as
   * read.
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
