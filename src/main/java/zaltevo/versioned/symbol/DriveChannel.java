/*
 * Describes one drive channel, with its number, state, degrade reason, degrading controller and
 * statistics for two controllers, and sends it as a length-prefixed XDR record. xdrEncode writes
 * all six fields in order. xdrDecode reads them in the same order while bytes of the record
 * remain, leaving any field the record does not reach as it was and skipping extra bytes.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DriveChannel implements XDRType, SYMbolAPIConstants
{

  private int channel;
  /**
   * Nested parts start as fresh instances because both XDR methods call into them directly, so a
   * null here makes them throw NullPointerException.
   */
  private DriveChannelState state = new DriveChannelState();
  private DriveChannelDegradeReason reason = new DriveChannelDegradeReason();
  private ControllerRef degradingController = new ControllerRef();
  private DriveChannelStatistics statsControllerA = new DriveChannelStatistics();
  private DriveChannelStatistics statsControllerB = new DriveChannelStatistics();

  public DriveChannel(){}



  /**
   * Shares the nested state, reason, controller and statistics objects with the source, so
   * decoding into one also updates the other.
   */
  public DriveChannel(DriveChannel value)
  {
    this.channel = value.channel;
    this.state = value.state;
    this.reason = value.reason;
    this.degradingController = value.degradingController;
    this.statsControllerA = value.statsControllerA;
    this.statsControllerB = value.statsControllerB;
  }



  public int getChannel()
  {
    return this.channel;
  }



  public ControllerRef getDegradingController()
  {
    return this.degradingController;
  }



  public DriveChannelDegradeReason getReason()
  {
    return this.reason;
  }



  public DriveChannelState getState()
  {
    return this.state;
  }



  public DriveChannelStatistics getStatsControllerA()
  {
    return this.statsControllerA;
  }



  public DriveChannelStatistics getStatsControllerB()
  {
    return this.statsControllerB;
  }



  public void setChannel(int value)
  {
    this.channel = value;
  }



  public void setDegradingController(ControllerRef value)
  {
    this.degradingController = value;
  }



  public void setReason(DriveChannelDegradeReason value)
  {
    this.reason = value;
  }



  public void setState(DriveChannelState value)
  {
    this.state = value;
  }



  public void setStatsControllerA(DriveChannelStatistics value)
  {
    this.statsControllerA = value;
  }



  public void setStatsControllerB(DriveChannelStatistics value)
  {
    this.statsControllerB = value;
  }



  public void xdrDecode(XDRInputStream xdr) throws RPCError
  {
    // The length word is consumed before getPosition runs, so end marks the byte just past this
    // record's body.
    int end = xdr.getInt() + xdr.getPosition();
    if (xdr.getPosition() < end)
    {
      this.channel = xdr.getInt();
    }
    if (xdr.getPosition() < end)
    {
      this.state.xdrDecode(xdr);
    }
    if (xdr.getPosition() < end)
    {
      this.reason.xdrDecode(xdr);
    }
    if (xdr.getPosition() < end)
    {
      this.degradingController.xdrDecode(xdr);
    }
    if (xdr.getPosition() < end)
    {
      this.statsControllerA.xdrDecode(xdr);
    }
    if (xdr.getPosition() < end)
    {
      this.statsControllerB.xdrDecode(xdr);
    }
    // Moves past any unread bytes so the next item starts at end.
    xdr.skip(end - xdr.getPosition());
  }



  public void xdrEncode(XDROutputStream xdr) throws RPCError
  {
    int dPos = xdr.prepareLength();
    xdr.putInt(this.channel);
    this.state.xdrEncode(xdr);
    this.reason.xdrEncode(xdr);
    this.degradingController.xdrEncode(xdr);
    this.statsControllerA.xdrEncode(xdr);
    this.statsControllerB.xdrEncode(xdr);
    // Setting the length last lets it cover the nested parts written above.
    xdr.setLength(dPos);
  }
}
