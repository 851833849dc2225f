/*
 * Holds five per-channel error counters and serializes them as a length-prefixed XDR record of
 * five ints. xdrEncode always writes all five in a fixed order. xdrDecode reads them in that order
 * only while the record has bytes left, then skips whatever remains.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DriveChannelErrorCounts implements XDRType, SYMbolAPIConstants
{

  private int nonChannelErrors;
  private int timeoutErrors;
  private int controllerDetectedErrors;
  private int driveDetectedErrors;
  private int linkDownErrors;

  public DriveChannelErrorCounts(){}



  /**
   * Every field is an int, so this copy is fully independent of the source.
   */
  public DriveChannelErrorCounts(DriveChannelErrorCounts value)
  {
    this.nonChannelErrors = value.nonChannelErrors;
    this.timeoutErrors = value.timeoutErrors;
    this.controllerDetectedErrors = value.controllerDetectedErrors;
    this.driveDetectedErrors = value.driveDetectedErrors;
    this.linkDownErrors = value.linkDownErrors;
  }



  public int getControllerDetectedErrors()
  {
    return this.controllerDetectedErrors;
  }



  public int getDriveDetectedErrors()
  {
    return this.driveDetectedErrors;
  }



  public int getLinkDownErrors()
  {
    return this.linkDownErrors;
  }



  public int getNonChannelErrors()
  {
    return this.nonChannelErrors;
  }



  public int getTimeoutErrors()
  {
    return this.timeoutErrors;
  }



  public void setControllerDetectedErrors(int value)
  {
    this.controllerDetectedErrors = value;
  }



  public void setDriveDetectedErrors(int value)
  {
    this.driveDetectedErrors = value;
  }



  public void setLinkDownErrors(int value)
  {
    this.linkDownErrors = value;
  }



  public void setNonChannelErrors(int value)
  {
    this.nonChannelErrors = value;
  }



  public void setTimeoutErrors(int value)
  {
    this.timeoutErrors = value;
  }



  public void xdrDecode(XDRInputStream xdr) throws RPCError
  {
    // If the length word says 12, only the first three counters are read, leaving
    // driveDetectedErrors and linkDownErrors unchanged.
    int end = xdr.getInt() + xdr.getPosition();
    if (xdr.getPosition() < end)
    {
      this.nonChannelErrors = xdr.getInt();
    }
    if (xdr.getPosition() < end)
    {
      this.timeoutErrors = xdr.getInt();
    }
    if (xdr.getPosition() < end)
    {
      this.controllerDetectedErrors = xdr.getInt();
    }
    if (xdr.getPosition() < end)
    {
      this.driveDetectedErrors = xdr.getInt();
    }
    if (xdr.getPosition() < end)
    {
      this.linkDownErrors = xdr.getInt();
    }
    // A length larger than five ints leaves extra bytes, and this skip discards them so the stream
    // still stops at end.
    xdr.skip(end - xdr.getPosition());
  }



  public void xdrEncode(XDROutputStream xdr) throws RPCError
  {
    // The position from prepareLength is handed to setLength only after the fifth counter is
    // written, which pairs the header with this body.
    int dPos = xdr.prepareLength();
    xdr.putInt(this.nonChannelErrors);
    xdr.putInt(this.timeoutErrors);
    xdr.putInt(this.controllerDetectedErrors);
    xdr.putInt(this.driveDetectedErrors);
    xdr.putInt(this.linkDownErrors);
    xdr.setLength(dPos);
  }
}
