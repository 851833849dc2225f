package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * A structure to represent a Management Client Record.
 * 
 */
public class MgmtClientRecord implements XDRType, SYMbolAPIConstants
{
	/**
	 * The id is itself length-prefixed and is written before content.
	 */
	private MgmtClientRecordId id = new MgmtClientRecordId();
	/**
	 * byte array
	 */
	private byte[] content;
	
	/**
	 * Creates an empty MgmtClientRecord.
	 */
	public MgmtClientRecord()
	{
	}
	
	/**
	 * Copy constructor for a MgmtClientRecord.
	 * 
	 * @param _MgmtClientRecord the value to be copied.
	 */
	public MgmtClientRecord(MgmtClientRecord _MgmtClientRecord)
	{
		// Shares both the id object and the content array with the source.
		id  =  _MgmtClientRecord.id;
		content  =  _MgmtClientRecord.content;
	}
	
	/**
	 * Returns the value of the field content.
	 * @return  the value.
	 */
	public byte[] getContent()
	{
		// Returns the stored array itself, not a copy.
		return content;
	}
	
	/**
	 * Returns the value of the field id.
	 * @return  the value.
	 */
	public MgmtClientRecordId getId()
	{
		return id;
	}
	
	/**
	 * Sets the value of field content to the byte array. 
	 * @param _byte       the value to set. 
	 */
	public void setContent(byte[]  _byte)
	{
		content  =  _byte;
	}
	
	/**
	 * Sets the value of field id to the MgmtClientRecordId structure. 
	 * @param _MgmtClientRecordId   the value to set. 
	 */
	public void setId(MgmtClientRecordId  _MgmtClientRecordId)
	{
		id  =  _MgmtClientRecordId;
	}
	
	/**
	 * Populate the fields of this object from the XDR input stream.
	 * @param stream  the XDR stream to read the object from.
	 * @throws RPCError if an error occurs reading from the stream or parsing XDR data.
	 */
	public void xdrDecode(XDRInputStream stream) throws RPCError
	{
		// Adding the prefix to the current position gives the offset where this record ends.
		int _xdrSize = stream.getInt() + stream.getPosition();
		if(stream.getPosition() < _xdrSize)
			{
			id.xdrDecode(stream);
		     }
		if(stream.getPosition() < _xdrSize)
			{
			// Read only if bytes remain after the id, so a body holding only the id leaves content
			// as it was.
			content = stream.getVariableOpaque();
		     }
		// Discards any fields after content.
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
		// id must be non-null here, and the fields must stay in the order xdrDecode reads them.
		id.xdrEncode(stream);
		stream.putVariableOpaque(content);
		stream.setLength(_xdrSize); // Update the length at the start.
	}
	
}
