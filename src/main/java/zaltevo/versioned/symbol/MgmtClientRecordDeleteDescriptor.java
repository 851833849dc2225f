package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * A structure to represent a Management Client Record range.
 * 
 */
public class MgmtClientRecordDeleteDescriptor implements XDRType, SYMbolAPIConstants
{
	/**
	 * Points to the first Management Client Record to delete
	 */
	private MgmtClientRecordId rangeBegin = new MgmtClientRecordId();
	/**
	 * Points to the last Management Client Record to delete
	 */
	private MgmtClientRecordId rangeEnd = new MgmtClientRecordId();
	
	/**
	 * Creates an empty MgmtClientRecordDeleteDescriptor.
	 */
	public MgmtClientRecordDeleteDescriptor()
	{
	}
	
	/**
	 * Copy constructor for a MgmtClientRecordDeleteDescriptor.
	 * 
	 * @param _MgmtClientRecordDeleteDescriptor the value to be copied.
	 */
	public MgmtClientRecordDeleteDescriptor(MgmtClientRecordDeleteDescriptor _MgmtClientRecordDeleteDescriptor)
	{
		// Shares both MgmtClientRecordId objects with the source, so setRecordNum on one changes
		// the other.
		rangeBegin  =  _MgmtClientRecordDeleteDescriptor.rangeBegin;
		rangeEnd  =  _MgmtClientRecordDeleteDescriptor.rangeEnd;
	}
	
	/**
	 * Returns the value of the field rangeBegin.
	 * @return  the value.
	 */
	public MgmtClientRecordId getRangeBegin()
	{
		return rangeBegin;
	}
	
	/**
	 * Returns the value of the field rangeEnd.
	 * @return  the value.
	 */
	public MgmtClientRecordId getRangeEnd()
	{
		return rangeEnd;
	}
	
	/**
	 * Sets the value of field rangeBegin to the MgmtClientRecordId structure. 
	 * @param _MgmtClientRecordId   the value to set. 
	 */
	public void setRangeBegin(MgmtClientRecordId  _MgmtClientRecordId)
	{
		rangeBegin  =  _MgmtClientRecordId;
	}
	
	/**
	 * Sets the value of field rangeEnd to the MgmtClientRecordId structure. 
	 * @param _MgmtClientRecordId   the value to set. 
	 */
	public void setRangeEnd(MgmtClientRecordId  _MgmtClientRecordId)
	{
		rangeEnd  =  _MgmtClientRecordId;
	}
	
	/**
	 * Populate the fields of this object from the XDR input stream.
	 * @param stream  the XDR stream to read the object from.
	 * @throws RPCError if an error occurs reading from the stream or parsing XDR data.
	 */
	public void xdrDecode(XDRInputStream stream) throws RPCError
	{
		// Each id is encoded as 12 bytes (a 4-byte length of 8 plus two ints), so a full body is
		// 24 bytes and, with this prefix, 28.
		int _xdrSize = stream.getInt() + stream.getPosition();
		// Each bound is decoded only while bytes remain, so a body holding only rangeBegin leaves
		// rangeEnd as it was.
		if(stream.getPosition() < _xdrSize)
			{
			rangeBegin.xdrDecode(stream);
		     }
		if(stream.getPosition() < _xdrSize)
			{
			rangeEnd.xdrDecode(stream);
		     }
		// Skips any fields after rangeEnd.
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
		// Nothing checks that rangeBegin comes before rangeEnd; both must be non-null.
		rangeBegin.xdrEncode(stream);
		rangeEnd.xdrEncode(stream);
		stream.setLength(_xdrSize); // Update the length at the start.
	}
	
}
