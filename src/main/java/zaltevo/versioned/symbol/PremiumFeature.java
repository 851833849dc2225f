package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * PremiumFeature is a premium feature of the storage array.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class PremiumFeature implements XDRType, SYMbolAPIConstants {

  private Capability capability = new Capability();

  public PremiumFeature() {
  }

  public PremiumFeature( PremiumFeature source) {
    capability = source.capability;
  }

  public Capability getCapability () {
    return capability;
  }

  public void setCapability ( Capability value) {
    this.capability = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      capability.xdrDecode( xdrIS);

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    capability.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
