package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Holds one EXT_COMP_LOCTYPE_* code as a bare int. Neither the constructors nor setValue check the
 * range, so codes outside 0 to 5 are kept and written back unchanged.
 */
public class ExtendedComponentLocationType implements XDRType, SYMbolAPIConstants
{
  /**
   * Unknown or unclassified Location
   */
  public static final int EXT_COMP_LOCTYPE_UNKNOWN = 0;
  /**
   * The device is a physical tray component
   */
  public static final int EXT_COMP_LOCTYPE_TRAY = 1;
  /**
   * The device is either the cannister that occupies a tray bay, or a physical device in the cannister
   */
  public static final int EXT_COMP_LOCTYPE_TRAYSLOT = 2;
  /**
   * The device relates to a mini-hub component
   */
  public static final int EXT_COMP_LOCTYPE_MINIHUB = 3;
  /**
   * The device refers to a channel destination and has not physical on-tray characteristics
   */
  public static final int EXT_COMP_LOCTYPE_CHANNEL = 4;
  /**
   * The device relates to a volume
   */
  public static final int EXT_COMP_LOCTYPE_VOLUME = 5;
  
  /**
   * Left at 0 by the no-argument constructor, which equals EXT_COMP_LOCTYPE_UNKNOWN.
   */
  private int value;

  
  /**
   * Creates an instance
   */
  public ExtendedComponentLocationType() { }
  
  
  /**
   * Creates an instance with the specified primitive
   * @param pValue
   */
  public ExtendedComponentLocationType(int pValue) { value = pValue; }
  
  
  /**
   * Creates an instance of an existing value
   * @param pValue
   */
  public ExtendedComponentLocationType(ExtendedComponentLocationType pValue) { value = pValue.value; }


  /**
   * Returns the enum value as a primitive int
   * @return the primitive int value of this enum
   */
  public int getValue() { return value; }


  /**
   * Sets the primitive int value of this enum
   * @param value the new primitive int value of this enum
   */
  public void setValue(int value)  { this.value = value; }

  
  /**
   * {@inheritDoc}
   */
  public void xdrDecode(XDRInputStream in) throws RPCError 
  {
    // Unlike the structure classes, this has no length prefix: exactly one four-byte int is read
    // and written.
    value = in.getInt();
  }

  
  /**
   * {@inheritDoc}
   */
  public void xdrEncode(XDROutputStream out) throws RPCError
  {
    out.putInt(value);
  }

}
