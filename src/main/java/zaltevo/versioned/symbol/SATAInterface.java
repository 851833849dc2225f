package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Length-prefixed record. Decoding reads only the fields that fit inside the declared byte count
 * and skips whatever follows, so shorter or longer senders still line up.
 */
public class SATAInterface implements XDRType, SYMbolAPIConstants
{
	public SATAInterface()
	{
	}

	/**
	 * Shallow copy. Both speed objects and speedControl are shared with the source.
	 */
	public SATAInterface(SATAInterface i)
	{
		channel					= i.channel;
		currentInterfaceSpeed	= i.currentInterfaceSpeed;
		maximumInterfaceSpeed	= i.maximumInterfaceSpeed;
		speedControl			= i.speedControl;
		part					= i.part;
		revision				= i.revision;
	}

	public int getChannel()
	{
		return channel;
	}

	public InterfaceSpeed getCurrentInterfaceSpeed()
	{
		return currentInterfaceSpeed;
	}

	public InterfaceSpeed getMaximumInterfaceSpeed()
	{
		return maximumInterfaceSpeed;
	}

	public String getPart()
	{
		return part;
	}

	public int getRevision()
	{
		return revision;
	}

	public SpeedControl getSpeedControl()
	{
		return speedControl;
	}

	public void setChannel(int i)
	{
		channel = i;
	}

	public void setCurrentInterfaceSpeed(InterfaceSpeed speed)
	{
		currentInterfaceSpeed = speed;
	}

	public void setMaximumInterfaceSpeed(InterfaceSpeed speed)
	{
		maximumInterfaceSpeed = speed;
	}

	public void setPart(String s)
	{
		part = s;
	}

	public void setRevision(int rev)
	{
		revision = rev;
	}

	public void setSpeedControl(SpeedControl c)
	{
		speedControl = c;
	}

	public void xdrDecode(XDRInputStream inputXdr)
			throws RPCError
	{
		int xdrStreamEnd;

		// Java evaluates operands left to right, so getPosition runs after the length word is
		// consumed. For example, length 4 read at position 100 gives an end of 108, and only
		// channel is decoded.
		xdrStreamEnd = inputXdr.getInt() + inputXdr.getPosition();
		// Fields beyond the declared length are left unassigned and keep whatever value they
		// already held.
		if (inputXdr.getPosition() < xdrStreamEnd)
			channel = inputXdr.getInt();
		if (inputXdr.getPosition() < xdrStreamEnd)
			currentInterfaceSpeed.xdrDecode(inputXdr);
		if (inputXdr.getPosition() < xdrStreamEnd)
			maximumInterfaceSpeed.xdrDecode(inputXdr);
		if (inputXdr.getPosition() < xdrStreamEnd)
			speedControl.xdrDecode(inputXdr);
		if (inputXdr.getPosition() < xdrStreamEnd)
			part = inputXdr.getString();
		if (inputXdr.getPosition() < xdrStreamEnd)
			revision = inputXdr.getInt();
		// Moves past trailing bytes that a sender with more fields appended, so the next record
		// starts at the right offset.
		inputXdr.skip(xdrStreamEnd - inputXdr.getPosition());
	}

	public void xdrEncode(XDROutputStream outputXdr)
			throws RPCError
	{
		int lengthPosition;

		// prepareLength reserves the length slot and setLength back-fills it once every field is
		// written. New fields must go just before setLength, and at the matching place in
		// xdrDecode.
		lengthPosition = outputXdr.prepareLength();
		outputXdr.putInt(channel);
		currentInterfaceSpeed.xdrEncode(outputXdr);
		maximumInterfaceSpeed.xdrEncode(outputXdr);
		speedControl.xdrEncode(outputXdr);
		outputXdr.putString(part);
		outputXdr.putInt(revision);
		outputXdr.setLength(lengthPosition);
	}

	private int channel;
	private InterfaceSpeed currentInterfaceSpeed = new InterfaceSpeed();
	private InterfaceSpeed maximumInterfaceSpeed = new InterfaceSpeed();
	private SpeedControl speedControl = new SpeedControl();
	private String part;
	private int revision;
}
