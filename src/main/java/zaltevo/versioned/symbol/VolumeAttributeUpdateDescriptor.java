package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/** Volume attribute update descriptor.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class VolumeAttributeUpdateDescriptor implements XDRType, SYMbolAPIConstants {

	private AbstractVolRef volumeRef = new AbstractVolRef();
	
	private int mgmtClientAttribute; //integer field for application-specific data

	public VolumeAttributeUpdateDescriptor() {
	}

	/** Copy constructor. */
    public VolumeAttributeUpdateDescriptor(VolumeAttributeUpdateDescriptor source) {
      volumeRef = source.volumeRef;
      mgmtClientAttribute = source.mgmtClientAttribute;
    }
    
    /** Get the mgmtClientAttribute field.
     * @return the value of mgmtClientAttribute field.
     */
    public int getMgmtClientAttribute() {
      return mgmtClientAttribute;
    }
  
    /** Get the volumeRef field.
     * @return the volume reference
     */
    public AbstractVolRef getVolumeRef() {
      return volumeRef;
    }

    /** Set the mgmtClientAttribute field value.
     * @param value the mgmtClientAttribute field value.
     */
    public void setMgmtClientAttribute( int value) {
      this.mgmtClientAttribute = value;
    }

    /** Set the volumeRef field value.
     * @param value the volumeRef field value.
     */
    public void setVolumeRef( AbstractVolRef  value) {
      this.volumeRef = value;
    }

    /**
     * Fields absent from a shorter record keep their current values. Any extra trailing bytes are
     * skipped, so records carrying more fields still parse.
     */
    public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

      // end of this record, measured from just after the length word
      int nextPos = xdrIS.getInt() + xdrIS.getPosition();

      if ( xdrIS.getPosition() < nextPos)
        volumeRef.xdrDecode( xdrIS);
      if ( xdrIS.getPosition() < nextPos)
        mgmtClientAttribute = xdrIS.getInt();

      xdrIS.skip( nextPos - xdrIS.getPosition());
    }

    public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

      // The length word is reserved first and filled in afterwards. The write order must match the
      // read order in xdrDecode.
      int position = xdrOS.prepareLength();
      volumeRef.xdrEncode( xdrOS);
      xdrOS.putInt( mgmtClientAttribute);
      xdrOS.setLength( position);
    }
}
