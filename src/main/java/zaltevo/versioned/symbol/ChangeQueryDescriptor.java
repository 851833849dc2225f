package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * ChangeQueryDescriptor carries the configuration generation the caller last saw.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class ChangeQueryDescriptor implements XDRType, SYMbolAPIConstants {

  private long configGeneration;

  public ChangeQueryDescriptor() {
  }

  public ChangeQueryDescriptor( ChangeQueryDescriptor source) {
    configGeneration = source.configGeneration;
  }

  public long getConfigGeneration () {
    return configGeneration;
  }

  public void setConfigGeneration ( long value) {
    this.configGeneration = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      configGeneration = xdrIS.getLong();

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    xdrOS.putLong( configGeneration);

    xdrOS.setLength( position);
  }
}
