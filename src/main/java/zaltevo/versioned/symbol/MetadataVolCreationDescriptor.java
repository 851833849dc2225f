/*
 * Describes a metadata volume to create, as a volume group reference and a MetadataVolType, and
 * serializes the pair as one length-prefixed XDR record. The group reference comes first and the
 * type second, in both decode and encode. Both fields start as fresh default objects, so the type
 * value is 0 unless it is set. The copy constructor shares these objects with its source.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * MetadataVolCreationDescriptor describes a metadata volume to create.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class MetadataVolCreationDescriptor implements XDRType, SYMbolAPIConstants {

  private VolumeGroupRef volumeGroupRef = new VolumeGroupRef();

  private MetadataVolType metadataVolType = new MetadataVolType();

  public MetadataVolCreationDescriptor() {
  }

  public MetadataVolCreationDescriptor( MetadataVolCreationDescriptor source) {
    volumeGroupRef = source.volumeGroupRef;
    metadataVolType = source.metadataVolType;
  }

  public MetadataVolType getMetadataVolType () {
    return metadataVolType;
  }

  public VolumeGroupRef getVolumeGroupRef () {
    return volumeGroupRef;
  }

  public void setMetadataVolType ( MetadataVolType value) {
    this.metadataVolType = value;
  }

  public void setVolumeGroupRef ( VolumeGroupRef value) {
    this.volumeGroupRef = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    // Each nested field is decoded only while bytes remain in this record; a short record leaves
    // the type object untouched.
    if ( xdrIS.getPosition() < nextPos)
      volumeGroupRef.xdrDecode( xdrIS);
    if ( xdrIS.getPosition() < nextPos)
      metadataVolType.xdrDecode( xdrIS);

    // Jumping to nextPos consumes any unread tail, so the caller continues at the following
    // record.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    // The length word is completed by setLength after both fields are written.
    int position = xdrOS.prepareLength();

    volumeGroupRef.xdrEncode( xdrOS);
    metadataVolType.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
