/*
 * Wraps one int policy code and moves it as a bare XDR int without a length prefix. The two
 * constants are not enforced on set or decode.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class RepositoryFullPolicy implements XDRType, SYMbolAPIConstants
{
  public static final int REPOSITORY_FAIL_BASE_WRITES = 0;
  public static final int REPOSITORY_FAIL_SNAPSHOT = 1;

  private int value;

  /**
   * The default 0 equals REPOSITORY_FAIL_BASE_WRITES.
   */
  public RepositoryFullPolicy(){}


  public RepositoryFullPolicy(int value)
  {
    this.value = value;
  }



  public RepositoryFullPolicy(RepositoryFullPolicy value)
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
