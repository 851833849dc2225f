package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * SACache holds the cache settings of the storage array.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class SACache implements XDRType, SYMbolAPIConstants {

  private int cacheBlkSize;

  public SACache() {
  }

  public SACache( SACache source) {
    cacheBlkSize = source.cacheBlkSize;
  }

  public int getCacheBlkSize () {
    return cacheBlkSize;
  }

  public void setCacheBlkSize ( int value) {
    this.cacheBlkSize = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      cacheBlkSize = xdrIS.getInt();

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    xdrOS.putInt( cacheBlkSize);

    xdrOS.setLength( position);
  }
}
