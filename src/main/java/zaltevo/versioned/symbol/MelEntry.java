package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * This structure represents a Major Event Log entry.
 * 
 */
public class MelEntry implements XDRType, SYMbolAPIConstants
{
	/**
	 * sequenceNumber and timeStamp are 64-bit on the wire, read with getLong and written with
	 * putLong; the other integer fields are 32-bit.
	 */
	private long sequenceNumber;
	private int eventType;
	private long timeStamp;
	private EventCategory category = new EventCategory();
	private EventComponentType componentType = new EventComponentType();
	/**
	 * Overall location of component indicated by eventType. 
	 * Object referenced
	 * based on componentType.
	 */
	private ComponentLocation componentLocation = new ComponentLocation();
	/**
	 * locationValid is a separate flag; componentLocation is encoded and decoded whether or not it
	 * is set.
	 */
	private boolean locationValid;
	private EventPriority priority = new EventPriority();
	private int eventSourceController;
	private int ASC;
	private int ASCQ;
	private int senseKey;
	/**
	 * Raw Data bytes as defined in Raw Data Formats
	 */
	private byte[] rawData;
	/**
	 * Extended component location identifies an individual module that
	 * generated the Major Event Log entry.
	 */
	private ExtendedComponentLocation extComponentLocation = new ExtendedComponentLocation();
	
	/**
	 * Creates an empty MelEntry.
	 */
	public MelEntry()
	{
	}
	
	/**
	 * Copy constructor for a MelEntry.
	 * 
	 * @param _MelEntry the value to be copied.
	 */
	public MelEntry(MelEntry _MelEntry)
	{
		// Scalars are copied, but the nested objects and the rawData array are shared with the
		// source, so changes through either entry show in both.
		sequenceNumber  =  _MelEntry.sequenceNumber;
		eventType  =  _MelEntry.eventType;
		timeStamp  =  _MelEntry.timeStamp;
		category  =  _MelEntry.category;
		componentType  =  _MelEntry.componentType;
		componentLocation  =  _MelEntry.componentLocation;
		locationValid  =  _MelEntry.locationValid;
		priority  =  _MelEntry.priority;
		eventSourceController  =  _MelEntry.eventSourceController;
		ASC  =  _MelEntry.ASC;
		ASCQ  =  _MelEntry.ASCQ;
		senseKey  =  _MelEntry.senseKey;
		rawData  =  _MelEntry.rawData;
		extComponentLocation  =  _MelEntry.extComponentLocation;
	}
	
	/**
	 * Returns the value of the field ASC.
	 * @return  the value.
	 */
	public int getASC()
	{
		return ASC;
	}
	
	/**
	 * Returns the value of the field ASCQ.
	 * @return  the value.
	 */
	public int getASCQ()
	{
		return ASCQ;
	}
	
	/**
	 * Returns the value of the field category.
	 * @return  the value.
	 */
	public EventCategory getCategory()
	{
		return category;
	}
	
	/**
	 * Returns the value of the field componentLocation.
	 * @return  the value.
	 */
	public ComponentLocation getComponentLocation()
	{
		return componentLocation;
	}
	
	/**
	 * Returns the value of the field componentType.
	 * @return  the value.
	 */
	public EventComponentType getComponentType()
	{
		return componentType;
	}
	
	/**
	 * Returns the value of the field eventSourceController.
	 * @return  the value.
	 */
	public int getEventSourceController()
	{
		return eventSourceController;
	}
	
	/**
	 * Returns the value of the field eventType.
	 * @return  the value.
	 */
	public int getEventType()
	{
		return eventType;
	}
	
	/**
	 * Returns the value of the field extComponentLocation.
	 * @return  the value.
	 */
	public ExtendedComponentLocation getExtComponentLocation()
	{
		return extComponentLocation;
	}
	
	/**
	 * Returns the value of the field locationValid.
	 * @return  the value.
	 */
	public boolean getLocationValid()
	{
		return locationValid;
	}
	
	/**
	 * Returns the value of the field priority.
	 * @return  the value.
	 */
	public EventPriority getPriority()
	{
		return priority;
	}
	
	/**
	 * Returns the value of the field rawData.
	 * @return  the value.
	 */
	public byte[] getRawData()
	{
		// Returns the stored array itself; changing its bytes changes this entry.
		return rawData;
	}
	
	/**
	 * Returns the value of the field senseKey.
	 * @return  the value.
	 */
	public int getSenseKey()
	{
		return senseKey;
	}
	
	/**
	 * Returns the value of the field sequenceNumber.
	 * @return  the value.
	 */
	public long getSequenceNumber()
	{
		return sequenceNumber;
	}
	
	/**
	 * Returns the value of the field timeStamp.
	 * @return  the value.
	 */
	public long getTimeStamp()
	{
		return timeStamp;
	}
	
	/**
	 * Sets the value of field ASC to the int. 
	 * @param _int        the value to set. 
	 */
	public void setASC(int  _int)
	{
		ASC  =  _int;
	}
	
	/**
	 * Sets the value of field ASCQ to the int. 
	 * @param _int        the value to set. 
	 */
	public void setASCQ(int  _int)
	{
		ASCQ  =  _int;
	}
	
	/**
	 * Sets the value of field category to the EventCategory. 
	 * @param _EventCategory   the value to set. 
	 */
	public void setCategory(EventCategory  _EventCategory)
	{
		category  =  _EventCategory;
	}
	
	/**
	 * Sets the value of field componentLocation to the ComponentLocation. 
	 * @param _ComponentLocation   the value to set. 
	 */
	public void setComponentLocation(ComponentLocation  _ComponentLocation)
	{
		componentLocation  =  _ComponentLocation;
	}
	
	/**
	 * Sets the value of field componentType to the EventComponentType. 
	 * @param _EventComponentType   the value to set. 
	 */
	public void setComponentType(EventComponentType  _EventComponentType)
	{
		componentType  =  _EventComponentType;
	}
	
	/**
	 * Sets the value of field eventSourceController to the int. 
	 * @param _int        the value to set. 
	 */
	public void setEventSourceController(int  _int)
	{
		eventSourceController  =  _int;
	}
	
	/**
	 * Sets the value of field eventType to the int. 
	 * @param _int        the value to set. 
	 */
	public void setEventType(int  _int)
	{
		eventType  =  _int;
	}
	
	/**
	 * Sets the value of field extComponentLocation to the ExtendedComponentLocation. 
	 * @param _ExtendedComponentLocation   the value to set. 
	 */
	public void setExtComponentLocation(ExtendedComponentLocation  _ExtendedComponentLocation)
	{
		extComponentLocation  =  _ExtendedComponentLocation;
	}
	
	/**
	 * Sets the value of field locationValid to the boolean. 
	 * @param _boolean    the value to set. 
	 */
	public void setLocationValid(boolean  _boolean)
	{
		locationValid  =  _boolean;
	}
	
	/**
	 * Sets the value of field priority to the EventPriority. 
	 * @param _EventPriority   the value to set. 
	 */
	public void setPriority(EventPriority  _EventPriority)
	{
		priority  =  _EventPriority;
	}
	
	/**
	 * Sets the value of field rawData to the byte array. 
	 * @param _byte       the value to set. 
	 */
	public void setRawData(byte[]  _byte)
	{
		rawData  =  _byte;
	}
	
	/**
	 * Sets the value of field senseKey to the int. 
	 * @param _int        the value to set. 
	 */
	public void setSenseKey(int  _int)
	{
		senseKey  =  _int;
	}
	
	/**
	 * Sets the value of field sequenceNumber to the long. 
	 * @param _int64      the value to set. 
	 */
	public void setSequenceNumber(long  _int64)
	{
		sequenceNumber  =  _int64;
	}
	
	/**
	 * Sets the value of field timeStamp to the long. 
	 * @param _int64      the value to set. 
	 */
	public void setTimeStamp(long  _int64)
	{
		timeStamp  =  _int64;
	}
	
	/**
	 * Populate the fields of this object from the XDR input stream.
	 * @param stream  the XDR stream to read the object from.
	 * @throws RPCError if an error occurs reading from the stream or parsing XDR data.
	 */
	public void xdrDecode(XDRInputStream stream) throws RPCError
	{
		// The prefix counts the bytes of the body after it; e.g. a prefix of 200 read at position
		// 16 puts the end at 220.
		int _xdrSize = stream.getInt() + stream.getPosition();
		// These blocks follow the wire order; once the position reaches the end, all later fields
		// keep their current values, e.g. rawData stays null on a new entry if the body stops
		// before it.
		if(stream.getPosition() < _xdrSize)
			{
			sequenceNumber = stream.getLong();
		     }
		if(stream.getPosition() < _xdrSize)
			{
			eventType = stream.getInt();
		     }
		if(stream.getPosition() < _xdrSize)
			{
			timeStamp = stream.getLong();
		     }
		if(stream.getPosition() < _xdrSize)
			{
			category.xdrDecode(stream);
		     }
		if(stream.getPosition() < _xdrSize)
			{
			componentType.xdrDecode(stream);
		     }
		if(stream.getPosition() < _xdrSize)
			{
			componentLocation.xdrDecode(stream);
		     }
		if(stream.getPosition() < _xdrSize)
			{
			locationValid = stream.getBoolean();
		     }
		if(stream.getPosition() < _xdrSize)
			{
			priority.xdrDecode(stream);
		     }
		if(stream.getPosition() < _xdrSize)
			{
			eventSourceController = stream.getInt();
		     }
		if(stream.getPosition() < _xdrSize)
			{
			ASC = stream.getInt();
		     }
		if(stream.getPosition() < _xdrSize)
			{
			ASCQ = stream.getInt();
		     }
		if(stream.getPosition() < _xdrSize)
			{
			senseKey = stream.getInt();
		     }
		if(stream.getPosition() < _xdrSize)
			{
			// The byte count comes from the stream, so rawData may have any length, including
			// zero.
			rawData = stream.getVariableOpaque();
		     }
		if(stream.getPosition() < _xdrSize)
			{
			extComponentLocation.xdrDecode(stream);
		     }
		// Skips fields after extComponentLocation that this class does not read, keeping the
		// stream aligned for the next structure.
		stream.skip(_xdrSize - stream.getPosition());
	}
	
	/**
	 * Write the fields of this object to the XDR output stream.
	 * @param stream  the XDR stream to write the object to.
	 * @throws RPCError if an error occurs writing to the stream.
	 */
	public void xdrEncode(XDROutputStream stream) throws RPCError
	{
		// Because xdrDecode skips whatever follows the fields it knows, new fields belong at the
		// end, after extComponentLocation, in both methods.
		int _xdrSize = stream.prepareLength(); // Prepare for length.
		stream.putLong(sequenceNumber);
		stream.putInt(eventType);
		stream.putLong(timeStamp);
		// category, componentType, componentLocation, priority and extComponentLocation must all
		// be non-null when encoding.
		category.xdrEncode(stream);
		componentType.xdrEncode(stream);
		componentLocation.xdrEncode(stream);
		stream.putBoolean(locationValid);
		priority.xdrEncode(stream);
		stream.putInt(eventSourceController);
		stream.putInt(ASC);
		stream.putInt(ASCQ);
		stream.putInt(senseKey);
		stream.putVariableOpaque(rawData);
		extComponentLocation.xdrEncode(stream);
		stream.setLength(_xdrSize); // Update the length at the start.
	}
	
}
