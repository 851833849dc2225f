/*
 * Joins a volume reference with media scan settings into one length-framed XDR record. The media
 * scan part is itself written as its own framed record nested inside this one. Decoding reads the
 * two parts in write order while bytes remain, then skips to the end of the outer record.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * VolumeMediaScanParamsUpdateDescriptor sets the media scan of a volume.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class VolumeMediaScanParamsUpdateDescriptor implements XDRType, SYMbolAPIConstants {

  private AbstractVolRef volumeRef = new AbstractVolRef();

  /**
   * Must be non-null, since decoding fills this object in place and encoding writes it as a nested
   * record with its own length word.
   */
  private VolumeMediaScanParams mediaScan = new VolumeMediaScanParams();

  public VolumeMediaScanParamsUpdateDescriptor() {
  }

  /**
   * Both fields are shared with source, not duplicated.
   */
  public VolumeMediaScanParamsUpdateDescriptor( VolumeMediaScanParamsUpdateDescriptor source) {
    volumeRef = source.volumeRef;
    mediaScan = source.mediaScan;
  }

  public VolumeMediaScanParams getMediaScan () {
    return mediaScan;
  }

  public AbstractVolRef getVolumeRef () {
    return volumeRef;
  }

  public void setMediaScan ( VolumeMediaScanParams value) {
    this.mediaScan = value;
  }

  public void setVolumeRef ( AbstractVolRef value) {
    this.volumeRef = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      volumeRef.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      mediaScan.xdrDecode( xdrIS);

    // Any bytes of the outer record left unread after the nested record are passed over here.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    volumeRef.xdrEncode( xdrOS);
    mediaScan.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
