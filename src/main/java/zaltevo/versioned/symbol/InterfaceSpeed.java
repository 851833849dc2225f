package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * This enumeration represents interface speeds.
 * 
 */
public class InterfaceSpeed implements XDRType, SYMbolAPIConstants
{
	/**
	 * Unable to determine Speed
	 */
	public static final int SPEED_UNKNOWN=0x1; // Unable to determine Speed
	/**
	 * 1 Gigabit Interface
	 */
	public static final int SPEED_1GIG=0x2; // 1 Gigabit Interface
	/**
	 * 2 Gigabit Interface
	 */
	public static final int SPEED_2GIG=0x3; // 2 Gigabit Interface
	/**
	 * 4 Gigabit Interface
	 */
	public static final int SPEED_4GIG=0x4; // 4 Gigabit Interface
	/**
	 * 10 Gigabit Interface
	 */
	public static final int SPEED_10GIG=0x5; // 10 Gigabit Interface
	/**
	 * 1.5 Gigabit Interface
	 */
	public static final int SPEED_1_5GIG=0x6; // 1.5 Gigabit Interface
	/**
	 * 3 Gigabit Interface
	 */
	public static final int SPEED_3GIG=0x7; // 3 Gigabit Interface
	
	/**
	 * The codes are identifiers, not ordered by speed: SPEED_10GIG is 5 and SPEED_1_5GIG is 6, so
	 * compare them only for equality. The default 0 is not a defined code; SPEED_UNKNOWN is 1.
	 */
	private int value;
	
	/**
	 * Creates an empty InterfaceSpeed.
	 */
	public InterfaceSpeed()
	{
	}
	
	/**
	 * Initialises a InterfaceSpeed with the given value.
	 * 
	 * @param _value the initial value.
	 */
	public InterfaceSpeed(int _value)
	{
		value  =  _value;
	}
	
	/**
	 * Copy constructor for a InterfaceSpeed.
	 * 
	 * @param _InterfaceSpeed the value to be copied.
	 */
	public InterfaceSpeed(InterfaceSpeed _InterfaceSpeed)
	{
		value  =  _InterfaceSpeed.value;
	}
	
	/**
	 * Returns the value of this enumeration.
	 * 
	 * @return the value.
	 */
	public int getValue()
	{
		return value;
	}
	
	/**
	 * Sets the value of this enumeration. 
	 * No check is made that this value is a valid enumeration value.
	 * @param value   the value to set the enumeration. 
	 */
	public void setValue(int value)
	{
		this.value  =  value;
	}
	
	/**
	 * Populate the fields of this object from the XDR input stream.
	 * @param stream  the XDR stream to read the object from.
	 * @throws RPCError if an error occurs reading from the stream or parsing XDR data.
	 */
	public void xdrDecode(XDRInputStream stream) throws RPCError
	{
		// Read as a bare int with no length prefix, and not checked against the constants above.
		value = stream.getInt();
	}
	
	/**
	 * Write the fields of this object to the XDR output stream.
	 * @param stream  the XDR stream to write the object to.
	 * @throws RPCError if an error occurs writing to the stream.
	 */
	public void xdrEncode(XDROutputStream stream) throws RPCError
	{
		// Writes four bytes with no length prefix, whatever the value.
		stream.putInt(value);
	}
	
}
