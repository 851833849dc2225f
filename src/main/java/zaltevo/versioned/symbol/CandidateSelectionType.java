/*
 * Wraps one int code for XDR, written as a bare four-byte int with no length prefix.
 * CandidateSelectionTypeData switches on this value to choose between a drive count and a drive
 * list. Any int is accepted, and values other than the two constants are neither rejected nor
 * interpreted here.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class CandidateSelectionType implements XDRType, SYMbolAPIConstants
{
  public static final int CANDIDATE_SEL_DRIVE_COUNT = 1;
  public static final int CANDIDATE_SEL_MANUAL = 2;

  private int value;

  public CandidateSelectionType(){}


  public CandidateSelectionType(int value)
  {
    this.value = value;
  }



  public CandidateSelectionType(CandidateSelectionType value)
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
