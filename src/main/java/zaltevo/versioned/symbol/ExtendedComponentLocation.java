package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * This structure represents the location of a component, as indicated by locationType.
 * 
 */
public class ExtendedComponentLocation implements XDRType, SYMbolAPIConstants
{
	private ExtendedComponentLocationType locationType = new ExtendedComponentLocationType();
	/**
	 * Valid, if locationType == EXT_COMP_LOCTYPE_TRAY.
	 */
	private TrayRef trayRef = new TrayRef();
	/**
	 * Valid, if locationType == EXT_COMP_LOCTYPE_TRAYSLOT.
	 */
	private Location location = new Location();
	/**
	 * Valid, if locationType == EXT_COMP_LOCTYPE_MINIHUB.
	 */
	private ComponentRef componentRef = new ComponentRef();
	/**
	 * Valid, if locationType == EXT_COMP_LOCTYPE_CHANNEL.
	 */
	private int channel;
	/**
	 * Valid, if locationType == EXT_COMP_LOCTYPE_VOLUME.
	 */
	private AbstractVolRef volumeRef = new AbstractVolRef();
	
	/**
	 * Creates an empty ExtendedComponentLocation.
	 */
	public ExtendedComponentLocation()
	{
	}
	
	/**
	 * Copy constructor for a ExtendedComponentLocation.
	 * 
	 * @param _ExtendedComponentLocation the value to be copied.
	 */
	public ExtendedComponentLocation(ExtendedComponentLocation _ExtendedComponentLocation)
	{
		locationType  =  _ExtendedComponentLocation.locationType;
		trayRef  =  _ExtendedComponentLocation.trayRef;
		location  =  _ExtendedComponentLocation.location;
		componentRef  =  _ExtendedComponentLocation.componentRef;
		channel  =  _ExtendedComponentLocation.channel;
		volumeRef  =  _ExtendedComponentLocation.volumeRef;
	}
	
	/**
	 * Returns the value of the field channel.
	 * @return  the value.
	 */
	public int getChannel()
	{
		return channel;
	}
	
	/**
	 * Returns the value of the field componentRef.
	 * @return  the value.
	 */
	public ComponentRef getComponentRef()
	{
		return componentRef;
	}
	
	/**
	 * Returns the value of the field location.
	 * @return  the value.
	 */
	public Location getLocation()
	{
		return location;
	}
	
	/**
	 * Returns the value of the field locationType.
	 * @return  the value.
	 */
	public ExtendedComponentLocationType getLocationType()
	{
		return locationType;
	}
	
	/**
	 * Returns the value of the field trayRef.
	 * @return  the value.
	 */
	public TrayRef getTrayRef()
	{
		return trayRef;
	}
	
	/**
	 * Returns the value of the field volumeRef.
	 * @return  the value.
	 */
	public AbstractVolRef getVolumeRef()
	{
		return volumeRef;
	}
	
	/**
	 * Sets the value of field channel. 
	 * @param _channel   the value to set. 
	 */
	public void setChannel(int  _channel)
	{
		channel  =  _channel;
	}
	
	/**
	 * Sets the value of field componentRef. 
	 * @param _ComponentRef   the value to set. 
	 */
	public void setComponentRef(ComponentRef  _ComponentRef)
	{
		componentRef  =  _ComponentRef;
	}
	
	/**
	 * Sets the value of field location. 
	 * @param _Location   the value to set. 
	 */
	public void setLocation(Location  _Location)
	{
		location  =  _Location;
	}
	
	/**
	 * Sets the value of field locationType. 
	 * @param _ExtendedComponentLocationType   the value to set. 
	 */
	public void setLocationType(ExtendedComponentLocationType  _ExtendedComponentLocationType)
	{
		locationType  =  _ExtendedComponentLocationType;
	}
	
	/**
	 * Sets the value of field trayRef. 
	 * @param _TrayRef   the value to set. 
	 */
	public void setTrayRef(TrayRef  _TrayRef)
	{
		trayRef  =  _TrayRef;
	}
	
	/**
	 * Sets the value of field volumeRef. 
	 * @param _AbstractVolRef   the value to set. 
	 */
	public void setVolumeRef(AbstractVolRef  _AbstractVolRef)
	{
		volumeRef  =  _AbstractVolRef;
	}
	
	/**
	 * Populate the fields of this object from the XDR input stream.
	 * @param stream  the XDR stream to read the object from.
	 * @throws RPCError if an error occurs reading from the stream or parsing XDR data.
	 */
	public void xdrDecode(XDRInputStream stream) throws RPCError
	{
		int _xdrSize = stream.getInt() + stream.getPosition();
		locationType.xdrDecode(stream);
		switch(locationType.getValue())
			{
			default:
				;
				break;
			case ExtendedComponentLocationType.EXT_COMP_LOCTYPE_UNKNOWN:
				break;
			case ExtendedComponentLocationType.EXT_COMP_LOCTYPE_TRAY:
				trayRef.xdrDecode(stream);
				break;
			case ExtendedComponentLocationType.EXT_COMP_LOCTYPE_TRAYSLOT:
				location.xdrDecode(stream);
				break;
			case ExtendedComponentLocationType.EXT_COMP_LOCTYPE_MINIHUB:
				componentRef.xdrDecode(stream);
				break;
			case ExtendedComponentLocationType.EXT_COMP_LOCTYPE_CHANNEL:
				channel = stream.getInt();
				break;
			case ExtendedComponentLocationType.EXT_COMP_LOCTYPE_VOLUME:
				volumeRef.xdrDecode(stream);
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
		locationType.xdrEncode(stream);
		switch(locationType.getValue())
			{
			default:
				;
				break;
			case ExtendedComponentLocationType.EXT_COMP_LOCTYPE_UNKNOWN:
				break;
			case ExtendedComponentLocationType.EXT_COMP_LOCTYPE_TRAY:
				trayRef.xdrEncode(stream);
				break;
			case ExtendedComponentLocationType.EXT_COMP_LOCTYPE_TRAYSLOT:
				location.xdrEncode(stream);
				break;
			case ExtendedComponentLocationType.EXT_COMP_LOCTYPE_MINIHUB:
				componentRef.xdrEncode(stream);
				break;
			case ExtendedComponentLocationType.EXT_COMP_LOCTYPE_CHANNEL:
				stream.putInt(channel);
				break;
			case ExtendedComponentLocationType.EXT_COMP_LOCTYPE_VOLUME:
				volumeRef.xdrEncode(stream);
				break;
			}
		stream.setLength(_xdrSize); // Update the length at the start.
	}
	
}
