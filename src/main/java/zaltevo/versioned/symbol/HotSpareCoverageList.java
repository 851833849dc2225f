package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * This structure represents a list of hot spare coverage information.  Drives
 * assigned the global hot spare role will have an entry in this collection.
 * 
 */
public class HotSpareCoverageList implements XDRType, SYMbolAPIConstants
{
	/**
	 * Sent as an element count followed by each HotSpareCoverage in array order.
	 */
	private HotSpareCoverage[] hotSpareCoverage;
	private ReturnCode returnCode = new ReturnCode();
	
	/**
	 * Creates an empty HotSpareCoverageList.
	 */
	public HotSpareCoverageList()
	{
	}
	
	/**
	 * Copy constructor for a HotSpareCoverageList.
	 * 
	 * @param _HotSpareCoverageList the value to be copied.
	 */
	public HotSpareCoverageList(HotSpareCoverageList _HotSpareCoverageList)
	{
		// The copy shares the array and returnCode with the source, so replacing an element is
		// visible through both objects.
		hotSpareCoverage  =  _HotSpareCoverageList.hotSpareCoverage;
		returnCode  =  _HotSpareCoverageList.returnCode;
	}
	
	/**
	 * Returns the value of the field hotSpareCoverage.
	 * @return  the value.
	 */
	public HotSpareCoverage[] getHotSpareCoverage()
	{
		// Returns the stored array itself, not a copy.
		return hotSpareCoverage;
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
	 * Sets the value of field hotSpareCoverage to the HotSpareCoverage array. 
	 * @param _HotSpareCoverage   the value to set. 
	 */
	public void setHotSpareCoverage(HotSpareCoverage[]  _HotSpareCoverage)
	{
		hotSpareCoverage  =  _HotSpareCoverage;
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
		// Adds the body length to the position after the prefix to get the end offset; e.g. a
		// prefix of 40 read at position 8 ends the body at 48.
		int _xdrSize = stream.getInt() + stream.getPosition();
		if(stream.getPosition() < _xdrSize)
			{
				int _hotSpareCoverage_asize = stream.getInt();
				// Each element takes at least one byte, so a count above the remaining bytes, or a
				// negative one, cannot be valid and is refused before allocating.
				if(_hotSpareCoverage_asize < 0 || _hotSpareCoverage_asize > _xdrSize - stream.getPosition())
					throw new IllegalArgumentException("Invalid hotSpareCoverage array size: " + _hotSpareCoverage_asize);
				hotSpareCoverage = new HotSpareCoverage[_hotSpareCoverage_asize];
				for(int _hotSpareCoverage_index=0; _hotSpareCoverage_index<_hotSpareCoverage_asize; _hotSpareCoverage_index++)
					{
					hotSpareCoverage[_hotSpareCoverage_index] = new HotSpareCoverage();
					hotSpareCoverage[_hotSpareCoverage_index].xdrDecode(stream);
					}
		     }
		// Left untouched if the body ends after the array.
		if(stream.getPosition() < _xdrSize)
			{
			returnCode.xdrDecode(stream);
		     }
		// Moves past any fields that follow the ones decoded here.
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
		// A null array is sent as count 0 and comes back as an empty array, not null.
		int _hotSpareCoverage_asize = hotSpareCoverage ==  null ? 0 : hotSpareCoverage.length;
		stream.putInt(_hotSpareCoverage_asize);
		for(int _hotSpareCoverage_index=0; _hotSpareCoverage_index<_hotSpareCoverage_asize; _hotSpareCoverage_index++)
			hotSpareCoverage[_hotSpareCoverage_index].xdrEncode(stream);
		// returnCode must be non-null when encoding.
		returnCode.xdrEncode(stream);
		stream.setLength(_xdrSize); // Update the length at the start.
	}
	
}
