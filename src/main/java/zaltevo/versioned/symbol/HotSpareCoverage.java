package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * This structure represents the coverage provided by a drive that is assigned
 * to the global hot spare role.
 * 
 */
public class HotSpareCoverage implements XDRType, SYMbolAPIConstants
{
	/**
	 * The field order here is the wire order used by both xdrDecode and xdrEncode.
	 */
	private DriveRef driveRef = new DriveRef();
	private boolean inUse;
	private VolumeGroupRefList volumeGroupRefList = new VolumeGroupRefList();
	
	/**
	 * Creates an empty HotSpareCoverage.
	 */
	public HotSpareCoverage()
	{
	}
	
	/**
	 * Copy constructor for a HotSpareCoverage.
	 * 
	 * @param _HotSpareCoverage the value to be copied.
	 */
	public HotSpareCoverage(HotSpareCoverage _HotSpareCoverage)
	{
		// Shares driveRef and volumeGroupRefList with the source; only inUse is copied by value.
		driveRef  =  _HotSpareCoverage.driveRef;
		inUse  =  _HotSpareCoverage.inUse;
		volumeGroupRefList  =  _HotSpareCoverage.volumeGroupRefList;
	}
	
	/**
	 * Returns the value of the field driveRef.
	 * @return  the value.
	 */
	public DriveRef getDriveRef()
	{
		return driveRef;
	}
	
	/**
	 * Returns the value of the field inUse.
	 * @return  the value.
	 */
	public boolean getInUse()
	{
		return inUse;
	}
	
	/**
	 * Returns the value of the field volumeGroupRefList.
	 * @return  the value.
	 */
	public VolumeGroupRefList getVolumeGroupRefList()
	{
		return volumeGroupRefList;
	}
	
	/**
	 * Sets the value of field driveRef to the DriveRef. 
	 * @param _DriveRef   the value to set. 
	 */
	public void setDriveRef(DriveRef  _DriveRef)
	{
		driveRef  =  _DriveRef;
	}
	
	/**
	 * Sets the value of field inUse to the boolean. 
	 * @param _boolean    the value to set. 
	 */
	public void setInUse(boolean  _boolean)
	{
		inUse  =  _boolean;
	}
	
	/**
	 * Sets the value of field volumeGroupRefList to the VolumeGroupRefList. 
	 * @param _VolumeGroupRefList   the value to set. 
	 */
	public void setVolumeGroupRefList(VolumeGroupRefList  _VolumeGroupRefList)
	{
		volumeGroupRefList  =  _VolumeGroupRefList;
	}
	
	/**
	 * Populate the fields of this object from the XDR input stream.
	 * @param stream  the XDR stream to read the object from.
	 * @throws RPCError if an error occurs reading from the stream or parsing XDR data.
	 */
	public void xdrDecode(XDRInputStream stream) throws RPCError
	{
		// The length prefix counts the bytes after itself, so this sum is the offset where this
		// structure ends.
		int _xdrSize = stream.getInt() + stream.getPosition();
		// Each field is decoded only while the position is before the end, so a shorter body
		// leaves later fields as they were, e.g. inUse stays false on a new object.
		if(stream.getPosition() < _xdrSize)
			{
			driveRef.xdrDecode(stream);
		     }
		if(stream.getPosition() < _xdrSize)
			{
			inUse = stream.getBoolean();
		     }
		if(stream.getPosition() < _xdrSize)
			{
			volumeGroupRefList.xdrDecode(stream);
		     }
		// Skips any trailing fields this class does not read.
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
		// Fields must be written in the same order xdrDecode reads them; driveRef and
		// volumeGroupRefList must be non-null.
		driveRef.xdrEncode(stream);
		stream.putBoolean(inUse);
		volumeGroupRefList.xdrEncode(stream);
		stream.setLength(_xdrSize); // Update the length at the start.
	}
	
}
