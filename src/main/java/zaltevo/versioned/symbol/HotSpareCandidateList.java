package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * This structure is a list of hot spare candidates.
 * 
 */
public class HotSpareCandidateList implements XDRType, SYMbolAPIConstants
{
	/**
	 * Each element of the array is a length-prefixed HotSpareCandidate, written in array order
	 * after a leading element count.
	 */
	private HotSpareCandidate[] hotSpareCandidate;
	private ReturnCode returnCode = new ReturnCode();
	
	/**
	 * Creates an empty HotSpareCandidateList.
	 */
	public HotSpareCandidateList()
	{
	}
	
	/**
	 * Copy constructor for a HotSpareCandidateList.
	 * 
	 * @param _HotSpareCandidateList the value to be copied.
	 */
	public HotSpareCandidateList(HotSpareCandidateList _HotSpareCandidateList)
	{
		// Shares the array and returnCode with the source rather than copying them, so a change
		// made through either object shows in both.
		hotSpareCandidate  =  _HotSpareCandidateList.hotSpareCandidate;
		returnCode  =  _HotSpareCandidateList.returnCode;
	}
	
	/**
	 * Returns the value of the field hotSpareCandidate.
	 * @return  the value.
	 */
	public HotSpareCandidate[] getHotSpareCandidate()
	{
		return hotSpareCandidate;
	}
	
	/**
	 * Returns the value of the field returnCode.
	 * @return  the value.
	 */
	public ReturnCode getReturnCode()
	{
		return returnCode;
	}
	
	/**
	 * Sets the value of field hotSpareCandidate to the HotSpareCandidate array. 
	 * @param _HotSpareCandidate   the value to set. 
	 */
	public void setHotSpareCandidate(HotSpareCandidate[]  _HotSpareCandidate)
	{
		hotSpareCandidate  =  _HotSpareCandidate;
	}
	
	/**
	 * Sets the value of field returnCode to the ReturnCode. 
	 * @param _ReturnCode   the value to set. 
	 */
	public void setReturnCode(ReturnCode  _ReturnCode)
	{
		returnCode  =  _ReturnCode;
	}
	
	/**
	 * Populate the fields of this object from the XDR input stream.
	 * @param stream  the XDR stream to read the object from.
	 * @throws RPCError if an error occurs reading from the stream or parsing XDR data.
	 */
	public void xdrDecode(XDRInputStream stream) throws RPCError
	{
		// The leading int is the byte length of the body that follows, so adding the position
		// after it gives the absolute end offset; e.g. a prefix of 12 read at position 100 gives
		// an end of 116.
		int _xdrSize = stream.getInt() + stream.getPosition();
		if(stream.getPosition() < _xdrSize)
			{
				int _hotSpareCandidate_asize = stream.getInt();
				// A count larger than the bytes left before the end cannot be genuine, so it is
				// rejected before the array is allocated; this throws IllegalArgumentException,
				// not RPCError.
				if(_hotSpareCandidate_asize < 0 || _hotSpareCandidate_asize > _xdrSize - stream.getPosition())
					throw new IllegalArgumentException("Invalid hotSpareCandidate array size: " + _hotSpareCandidate_asize);
				hotSpareCandidate = new HotSpareCandidate[_hotSpareCandidate_asize];
				for(int _hotSpareCandidate_index=0; _hotSpareCandidate_index<_hotSpareCandidate_asize; _hotSpareCandidate_index++)
					{
					hotSpareCandidate[_hotSpareCandidate_index] = new HotSpareCandidate();
					hotSpareCandidate[_hotSpareCandidate_index].xdrDecode(stream);
					}
		     }
		// Fields are read only while bytes remain, so a shorter body leaves returnCode as it was.
		if(stream.getPosition() < _xdrSize)
			{
			returnCode.xdrDecode(stream);
		     }
		// Discards any trailing fields this class does not read, leaving the stream at the end of
		// the body.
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
		// A null array is written as an empty one, so it decodes back as a zero-length array, not
		// null.
		int _hotSpareCandidate_asize = hotSpareCandidate ==  null ? 0 : hotSpareCandidate.length;
		stream.putInt(_hotSpareCandidate_asize);
		for(int _hotSpareCandidate_index=0; _hotSpareCandidate_index<_hotSpareCandidate_asize; _hotSpareCandidate_index++)
			hotSpareCandidate[_hotSpareCandidate_index].xdrEncode(stream);
		// returnCode must be non-null here; neither the setter nor the copy constructor checks it.
		returnCode.xdrEncode(stream);
		stream.setLength(_xdrSize); // Update the length at the start.
	}
	
}
