package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * This structure records how the drives of a volume candidate are selected.
 * 
 */
public class CandidateSelectionTypeData implements XDRType, SYMbolAPIConstants
{
	private CandidateSelectionType candidateSelectionType = new CandidateSelectionType();
	/**
	 * Valid, if candidateSelectionType == CANDIDATE_SEL_DRIVE_COUNT.
	 */
	private int driveCount;
	/**
	 * Valid, if candidateSelectionType == CANDIDATE_SEL_MANUAL.
	 */
	private DriveRefList driveRefList = new DriveRefList();
	
	/**
	 * Creates an empty CandidateSelectionTypeData.
	 */
	public CandidateSelectionTypeData()
	{
	}
	
	/**
	 * Copy constructor for a CandidateSelectionTypeData.
	 * 
	 * @param _CandidateSelectionTypeData the value to be copied.
	 */
	public CandidateSelectionTypeData(CandidateSelectionTypeData _CandidateSelectionTypeData)
	{
		candidateSelectionType  =  _CandidateSelectionTypeData.candidateSelectionType;
		driveCount  =  _CandidateSelectionTypeData.driveCount;
		driveRefList  =  _CandidateSelectionTypeData.driveRefList;
	}
	
	/**
	 * Returns the value of the field candidateSelectionType.
	 * @return  the value.
	 */
	public CandidateSelectionType getCandidateSelectionType()
	{
		return candidateSelectionType;
	}
	
	/**
	 * Returns the value of the field driveCount.
	 * @return  the value.
	 */
	public int getDriveCount()
	{
		return driveCount;
	}
	
	/**
	 * Returns the value of the field driveRefList.
	 * @return  the value.
	 */
	public DriveRefList getDriveRefList()
	{
		return driveRefList;
	}
	
	/**
	 * Sets the value of field candidateSelectionType. 
	 * @param _CandidateSelectionType   the value to set. 
	 */
	public void setCandidateSelectionType(CandidateSelectionType  _CandidateSelectionType)
	{
		candidateSelectionType  =  _CandidateSelectionType;
	}
	
	/**
	 * Sets the value of field driveCount. 
	 * @param _driveCount   the value to set. 
	 */
	public void setDriveCount(int  _driveCount)
	{
		driveCount  =  _driveCount;
	}
	
	/**
	 * Sets the value of field driveRefList. 
	 * @param _DriveRefList   the value to set. 
	 */
	public void setDriveRefList(DriveRefList  _DriveRefList)
	{
		driveRefList  =  _DriveRefList;
	}
	
	/**
	 * Populate the fields of this object from the XDR input stream.
	 * @param stream  the XDR stream to read the object from.
	 * @throws RPCError if an error occurs reading from the stream or parsing XDR data.
	 */
	public void xdrDecode(XDRInputStream stream) throws RPCError
	{
		int _xdrSize = stream.getInt() + stream.getPosition();
		candidateSelectionType.xdrDecode(stream);
		switch(candidateSelectionType.getValue())
			{
			default:
				;
				break;
			case CandidateSelectionType.CANDIDATE_SEL_DRIVE_COUNT:
				driveCount = stream.getInt();
				break;
			case CandidateSelectionType.CANDIDATE_SEL_MANUAL:
				driveRefList.xdrDecode(stream);
				break;
			}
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
		candidateSelectionType.xdrEncode(stream);
		switch(candidateSelectionType.getValue())
			{
			default:
				;
				break;
			case CandidateSelectionType.CANDIDATE_SEL_DRIVE_COUNT:
				stream.putInt(driveCount);
				break;
			case CandidateSelectionType.CANDIDATE_SEL_MANUAL:
				driveRefList.xdrEncode(stream);
				break;
			}
		stream.setLength(_xdrSize); // Update the length at the start.
	}
	
}
