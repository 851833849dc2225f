package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * This structure specifies the IO interface type, which is an enumeration.
 * 
 */
public class IOInterfaceType implements XDRType, SYMbolAPIConstants
{
	/**
	 * SCSI IO Interface
	 */
	public static final int IO_IF_SCSI=0x1;
	/**
	 * Fibre IO Interface
	 */
	public static final int IO_IF_FC=0x2;
	/**
	 * SATA IO Interface
	 */
	public static final int IO_IF_SATA=0x3;
	
	/**
	 * Holds one of the IO_IF_ codes; the no-argument constructor leaves it 0, which matches none
	 * of them.
	 */
	private int value;
	
	/**
	 * Creates an empty IOInterfaceType.
	 */
	public IOInterfaceType()
	{
	}
	
	/**
	 * Initialises a IOInterfaceType with the given value.
	 * 
	 * @param _value the initial value.
	 */
	public IOInterfaceType(int _value)
	{
		value  =  _value;
	}
	
	/**
	 * Copy constructor for a IOInterfaceType.
	 * 
	 * @param _IOInterfaceType the value to be copied.
	 */
	public IOInterfaceType(IOInterfaceType _IOInterfaceType)
	{
		value  =  _IOInterfaceType.value;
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
		// An enumeration is a bare int with no length prefix, and any value read, including
		// unknown codes, is kept unchanged.
		value = stream.getInt();
	}
	
	/**
	 * Write the fields of this object to the XDR output stream.
	 * @param stream  the XDR stream to write the object to.
	 * @throws RPCError if an error occurs writing to the stream.
	 */
	public void xdrEncode(XDROutputStream stream) throws RPCError
	{
		// Writes exactly four bytes, with no length prefix.
		stream.putInt(value);
	}
	
}
