/*
 * Sends a mirror proxy reference and an int sample count as one length-prefixed XDR record,
 * encoded and decoded in that order.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * RemoteCommunicationCheckDescriptor asks for samples of a mirror link.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class RemoteCommunicationCheckDescriptor implements XDRType, SYMbolAPIConstants {

  private MirrorProxyRef mirrorProxy = new MirrorProxyRef();

  private int sampleCount;

  public RemoteCommunicationCheckDescriptor() {
  }

  /**
   * Shares the source's MirrorProxyRef instance rather than cloning it; only the int is a true
   * copy.
   */
  public RemoteCommunicationCheckDescriptor( RemoteCommunicationCheckDescriptor source) {
    mirrorProxy = source.mirrorProxy;
    sampleCount = source.sampleCount;
  }

  public MirrorProxyRef getMirrorProxy () {
    return mirrorProxy;
  }

  public int getSampleCount () {
    return sampleCount;
  }

  public void setMirrorProxy ( MirrorProxyRef value) {
    this.mirrorProxy = value;
  }

  public void setSampleCount ( int value) {
    this.sampleCount = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    // Fields are read only while the record has bytes left; if the length word ends the record
    // right after mirrorProxy, sampleCount keeps its old value, 0 on a new object.
    if ( xdrIS.getPosition() < nextPos)
      mirrorProxy.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      sampleCount = xdrIS.getInt();

    // Skips whatever the record holds beyond the two known fields.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    mirrorProxy.xdrEncode( xdrOS);
    // Written as a plain XDR int with no range check, so a negative count goes on the wire as is.
    xdrOS.putInt( sampleCount);

    xdrOS.setLength( position);
  }
}
