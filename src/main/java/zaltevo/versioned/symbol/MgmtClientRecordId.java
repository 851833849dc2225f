package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * A structure to represent a Management Client Record Identifier.
 * 
 */
public class MgmtClientRecordId implements XDRType, SYMbolAPIConstants
{
	/**
	 * reserved is still sent and read, and it takes the first slot, so recordNum always follows
	 * it.
	 */
	private int reserved;
	private int recordNum;
	
	/**
	 * Creates an empty MgmtClientRecordId.
	 */
	public MgmtClientRecordId()
	{
	}
	
	/**
	 * Copy constructor for a MgmtClientRecordId.
	 * 
	 * @param _MgmtClientRecordId the value to be copied.
	 */
	public MgmtClientRecordId(MgmtClientRecordId _MgmtClientRecordId)
	{
		// Both fields are ints, so this copy is independent of the source.
		reserved  =  _MgmtClientRecordId.reserved;
		recordNum  =  _MgmtClientRecordId.recordNum;
	}
	
	/**
	 * Returns the value of the field recordNum.
	 * @return  the value.
	 */
	public int getRecordNum()
	{
		return recordNum;
	}
	
	/**
	 * Returns the value of the field reserved.
	 * @return  the value.
	 */
	public int getReserved()
	{
		return reserved;
	}
	
	/**
	 * Sets the value of field recordNum to the int. 
	 * @param _int        the value to set. 
	 */
	public void setRecordNum(int  _int)
	{
		recordNum  =  _int;
	}
	
	/**
	 * Sets the value of field reserved to the int. 
	 * @param _int        the value to set. 
	 */
	public void setReserved(int  _int)
	{
		reserved  =  _int;
	}
	
	/**
	 * Populate the fields of this object from the XDR input stream.
	 * @param stream  the XDR stream to read the object from.
	 * @throws RPCError if an error occurs reading from the stream or parsing XDR data.
	 */
	public void xdrDecode(XDRInputStream stream) throws RPCError
	{
		// A full body has a prefix of 8, one int for each field; a prefix of 4 carries only
		// reserved and leaves recordNum unchanged.
		int _xdrSize = stream.getInt() + stream.getPosition();
		if(stream.getPosition() < _xdrSize)
			{
			reserved = stream.getInt();
		     }
		if(stream.getPosition() < _xdrSize)
			{
			recordNum = stream.getInt();
		     }
		// Skips any fields beyond the two read here.
		stream.skip(_xdrSize - stream.getPosition());
	}
	
	/**
	 * Write the fields of this object to the XDR output stream.
	 * @param stream  the XDR stream to write the object to.
	 * @throws RPCError if an error occurs writing to the stream.
	 */
	public void xdrEncode(XDROutputStream stream) throws RPCError
	{
		// Produces 12 bytes: the length 8, then reserved, then recordNum.
		int _xdrSize = stream.prepareLength(); // Prepare for length.
		stream.putInt(reserved);
		stream.putInt(recordNum);
		stream.setLength(_xdrSize); // Update the length at the start.
	}
	
}
