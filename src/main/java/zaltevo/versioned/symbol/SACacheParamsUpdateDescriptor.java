package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * SACacheParamsUpdateDescriptor sets the cache of the storage array.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class SACacheParamsUpdateDescriptor implements XDRType, SYMbolAPIConstants {

  private SACache cache = new SACache();

  public SACacheParamsUpdateDescriptor() {
  }

  public SACacheParamsUpdateDescriptor( SACacheParamsUpdateDescriptor source) {
    cache = source.cache;
  }

  public SACache getCache () {
    return cache;
  }

  public void setCache ( SACache value) {
    this.cache = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      cache.xdrDecode( xdrIS);

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    cache.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
