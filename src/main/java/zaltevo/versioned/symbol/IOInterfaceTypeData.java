package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * This structure represents the IO interface-specific configuration information.
 * 
 */
public class IOInterfaceTypeData implements XDRType, SYMbolAPIConstants
{
	/**
	 * interfaceType is the discriminator of a union: only the member matching its value is sent,
	 * and the other two are ignored.
	 */
	private IOInterfaceType interfaceType = new IOInterfaceType();
	/**
	 * Valid, if interfaceType == IO_IF_SCSI.
	 */
	private SCSIInterface scsi = new SCSIInterface();
	/**
	 * Valid, if interfaceType == IO_IF_FC.
	 */
	private FibreInterface fibre = new FibreInterface();
	/**
	 * Valid, if interfaceType == IO_IF_SATA.
	 */
	private SATAInterface sata = new SATAInterface();
	
	/**
	 * Creates an empty IOInterfaceTypeData.
	 */
	public IOInterfaceTypeData()
	{
	}
	
	/**
	 * Copy constructor for a IOInterfaceTypeData.
	 * 
	 * @param _IOInterfaceTypeData the value to be copied.
	 */
	public IOInterfaceTypeData(IOInterfaceTypeData _IOInterfaceTypeData)
	{
		// Shares all four members with the source, so later decoding into either object changes
		// both.
		interfaceType  =  _IOInterfaceTypeData.interfaceType;
		scsi  =  _IOInterfaceTypeData.scsi;
		fibre  =  _IOInterfaceTypeData.fibre;
		sata  =  _IOInterfaceTypeData.sata;
	}
	
	/**
	 * Returns the value of the field fibre.
	 * @return  the value.
	 */
	public FibreInterface getFibre()
	{
		return fibre;
	}
	
	/**
	 * Returns the value of the field interfaceType.
	 * @return  the value.
	 */
	public IOInterfaceType getInterfaceType()
	{
		return interfaceType;
	}
	
	/**
	 * Returns the value of the field sata.
	 * @return  the value.
	 */
	public SATAInterface getSata()
	{
		return sata;
	}
	
	/**
	 * Returns the value of the field scsi.
	 * @return  the value.
	 */
	public SCSIInterface getScsi()
	{
		return scsi;
	}
	
	/**
	 * Sets the value of field fibre to the FibreInterface. 
	 * @param _FibreInterface   the value to set. 
	 */
	public void setFibre(FibreInterface  _FibreInterface)
	{
		fibre  =  _FibreInterface;
	}
	
	/**
	 * Sets the value of field interfaceType to the IOInterfaceType enumeration. 
	 * @param _IOInterfaceType   the value to set. 
	 */
	public void setInterfaceType(IOInterfaceType  _IOInterfaceType)
	{
		interfaceType  =  _IOInterfaceType;
	}
	
	/**
	 * Sets the value of field sata to the SATAInterface. 
	 * @param _SATAInterface   the value to set. 
	 */
	public void setSata(SATAInterface  _SATAInterface)
	{
		sata  =  _SATAInterface;
	}
	
	/**
	 * Sets the value of field scsi to the SCSIInterface. 
	 * @param _SCSIInterface   the value to set. 
	 */
	public void setScsi(SCSIInterface  _SCSIInterface)
	{
		scsi  =  _SCSIInterface;
	}
	
	/**
	 * Populate the fields of this object from the XDR input stream.
	 * @param stream  the XDR stream to read the object from.
	 * @throws RPCError if an error occurs reading from the stream or parsing XDR data.
	 */
	public void xdrDecode(XDRInputStream stream) throws RPCError
	{
		int _xdrSize = stream.getInt() + stream.getPosition();
		// The discriminator is read without a position check because xdrEncode always writes it
		// first.
		interfaceType.xdrDecode(stream);
		// For an unknown code no member is decoded; the skip below discards that member's bytes
		// using the length prefix, so the stream stays aligned.
		switch(interfaceType.getValue())
			{
			default:
				;
				break;
			case IOInterfaceType.IO_IF_SCSI:
				scsi.xdrDecode(stream);
				break;
			case IOInterfaceType.IO_IF_FC:
				fibre.xdrDecode(stream);
				break;
			case IOInterfaceType.IO_IF_SATA:
				sata.xdrDecode(stream);
				break;
			}
		// Also absorbs any bytes a member leaves unread.
		stream.skip(_xdrSize - stream.getPosition());
	}
	
	/**
	 * Write the fields of this object to the XDR output stream.
	 * @param stream  the XDR stream to write the object to.
	 * @throws RPCError if an error occurs writing to the stream.
	 */
	public void xdrEncode(XDROutputStream stream) throws RPCError
	{
		int _xdrSize = stream.prepareLength(); // Prepare for length.
		interfaceType.xdrEncode(stream);
		// Setting a member without setting interfaceType to its code means that member is not
		// sent.
		switch(interfaceType.getValue())
			{
			default:
				;
				break;
			case IOInterfaceType.IO_IF_SCSI:
				scsi.xdrEncode(stream);
				break;
			case IOInterfaceType.IO_IF_FC:
				fibre.xdrEncode(stream);
				break;
			case IOInterfaceType.IO_IF_SATA:
				sata.xdrEncode(stream);
				break;
		}
		stream.setLength(_xdrSize); // Update the length at the start.
	}
	
}
