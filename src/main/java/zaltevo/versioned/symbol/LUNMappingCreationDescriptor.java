/*
 * Describes a LUN mapping to create, as a volume reference, a map reference and a LUN number, and
 * serializes them as one length-prefixed XDR record. Decode and encode use the same field order,
 * volumeRef, mapRef, then lun, and a change to one must be matched in the other. Both references
 * start as fresh default objects. The copy constructor shares those objects with the source
 * instead of copying them.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * LUNMappingCreationDescriptor describes a LUN mapping to create.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class LUNMappingCreationDescriptor implements XDRType, SYMbolAPIConstants {

  private AbstractVolRef volumeRef = new AbstractVolRef();

  private SYMbolRef mapRef = new SYMbolRef();

  /**
   * Plain int written with putInt; it starts at 0, and nothing here checks its range.
   */
  private int lun;

  public LUNMappingCreationDescriptor() {
  }

  public LUNMappingCreationDescriptor( LUNMappingCreationDescriptor source) {
    volumeRef = source.volumeRef;
    mapRef = source.mapRef;
    lun = source.lun;
  }

  public int getLun () {
    return lun;
  }

  public SYMbolRef getMapRef () {
    return mapRef;
  }

  public AbstractVolRef getVolumeRef () {
    return volumeRef;
  }

  public void setLun ( int value) {
    this.lun = value;
  }

  public void setMapRef ( SYMbolRef value) {
    this.mapRef = value;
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
      mapRef.xdrDecode( xdrIS);
    // If the record ends right after mapRef, this read is skipped and lun keeps its earlier value,
    // which is 0 on a new object.
    if ( xdrIS.getPosition() < nextPos)
      lun = xdrIS.getInt();

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    // setLength later receives this marker, so the length word is filled in only after volumeRef,
    // mapRef and lun have all been written.
    int position = xdrOS.prepareLength();

    volumeRef.xdrEncode( xdrOS);
    mapRef.xdrEncode( xdrOS);
    xdrOS.putInt( lun);

    xdrOS.setLength( position);
  }
}
