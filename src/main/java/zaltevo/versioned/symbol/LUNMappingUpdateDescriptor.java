/*
 * Describes moving a LUN mapping, naming the mapping, a target map reference and a LUN number, and
 * serializes them as one length-prefixed XDR record. Decode and encode handle lunMappingRef,
 * mapRef and lun in that order, so the two methods must change together. The reference fields
 * start as fresh default objects, and the copy constructor shares them with its source rather than
 * cloning them.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * LUNMappingUpdateDescriptor moves a LUN mapping.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class LUNMappingUpdateDescriptor implements XDRType, SYMbolAPIConstants {

  private LUNMappingRef lunMappingRef = new LUNMappingRef();

  private SYMbolRef mapRef = new SYMbolRef();

  /**
   * Written as a bare int after both references; it defaults to 0, and no range check is made
   * here.
   */
  private int lun;

  public LUNMappingUpdateDescriptor() {
  }

  public LUNMappingUpdateDescriptor( LUNMappingUpdateDescriptor source) {
    lunMappingRef = source.lunMappingRef;
    mapRef = source.mapRef;
    lun = source.lun;
  }

  public int getLun () {
    return lun;
  }

  public LUNMappingRef getLunMappingRef () {
    return lunMappingRef;
  }

  public SYMbolRef getMapRef () {
    return mapRef;
  }

  public void setLun ( int value) {
    this.lun = value;
  }

  public void setLunMappingRef ( LUNMappingRef value) {
    this.lunMappingRef = value;
  }

  public void setMapRef ( SYMbolRef value) {
    this.mapRef = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      lunMappingRef.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      mapRef.xdrDecode( xdrIS);
    // A record that stops after mapRef leaves lun untouched, so a reused object keeps its previous
    // number.
    if ( xdrIS.getPosition() < nextPos)
      lun = xdrIS.getInt();

    // Any trailing bytes past the three known fields are skipped, so the stream ends up positioned
    // at the record end.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    lunMappingRef.xdrEncode( xdrOS);
    mapRef.xdrEncode( xdrOS);
    xdrOS.putInt( lun);

    xdrOS.setLength( position);
  }
}
