/*
 * Pairs a channel number with a list of drive references and serializes them as one
 * length-prefixed XDR record. xdrDecode reads fields only while bytes of that record remain, so a
 * short record leaves later fields as they were and a long one has its extra bytes skipped.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DegradedPath implements XDRType, SYMbolAPIConstants
{

  private int channel;
  private DriveRef[] drives;

  public DegradedPath(){}



  /**
   * Shares the drives array with the source rather than copying it.
   */
  public DegradedPath(DegradedPath value)
  {
    this.channel = value.channel;
    this.drives = value.drives;
  }



  public int getChannel()
  {
    return this.channel;
  }



  public DriveRef[] getDrives()
  {
    return this.drives;
  }



  public void setChannel(int value)
  {
    this.channel = value;
  }



  public void setDrives(DriveRef[] value)
  {
    this.drives = value;
  }



  public void xdrDecode(XDRInputStream xdr) throws RPCError
  {
    // Java evaluates getInt first, so end is measured from just past the length word.
    int end = xdr.getInt() + xdr.getPosition();
    if (xdr.getPosition() < end)
    {
      this.channel = xdr.getInt();
    }
    if (xdr.getPosition() < end)
    {
      int l = xdr.getInt();
      // A negative count, or one larger than the bytes left in the record, throws
      // IllegalStateException before the loop runs.
      if (l < 0 || l > end - xdr.getPosition())
      {
        throw new IllegalStateException("Invalid drives length: " + l);
      }
      java.util.List<DriveRef> list = new java.util.ArrayList<DriveRef>();
      for (int i=0; i<l; i++)
      {
        DriveRef ref = new DriveRef();
        ref.xdrDecode(xdr);
        list.add(ref);
      }
      this.drives = list.toArray(new DriveRef[list.size()]);

    }
    xdr.skip(end - xdr.getPosition());
  }



  public void xdrEncode(XDROutputStream xdr) throws RPCError
  {
    int dPos = xdr.prepareLength();
    xdr.putInt(this.channel);
    {
      // A null array is written as a count of zero, so it decodes back as an empty array, not
      // null.
      int l = (this.drives == null ? 0 : this.drives.length);
      xdr.putInt(l);
      for (int i=0; i<l; i++)
      {
        this.drives[i].xdrEncode(xdr);
      }
    }
    xdr.setLength(dPos);
  }
}
