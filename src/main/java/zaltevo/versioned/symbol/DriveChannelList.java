/*
 * Moves an array of DriveChannel as one length-prefixed record: the record length, an element
 * count, then each element in array order. Decode skips any bytes left after the last element.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DriveChannelList implements XDRType, SYMbolAPIConstants
{
    private DriveChannel driveChannel[];

    public DriveChannelList()
    {
    }

    public DriveChannelList(DriveChannelList structure)
    {
        driveChannel = structure.driveChannel;
    }

    public DriveChannel[] getDriveChannel()
    {
        return (driveChannel);
    }

    public void setDriveChannel(DriveChannel driveChannel[])
    {
        this.driveChannel = driveChannel;
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError
    {
        int n;
        // getInt runs before getPosition, so limit is measured from just after the length word; a
        // length of 0 means the array is not read and keeps its previous value.
        int limit = xdr.getInt() + xdr.getPosition();
        if (xdr.getPosition() < limit)
        {
            n = xdr.getInt();
            if (n < 0 || n > limit - xdr.getPosition())
            {
                throw new IllegalArgumentException("Invalid array length: " + n);
            }
            driveChannel = new DriveChannel[n];
            for (int i = 0; i < n; ++i)
            {
                driveChannel[i] = new DriveChannel();
                driveChannel[i].xdrDecode(xdr);
            }
        }
        xdr.skip(limit - xdr.getPosition());
    }

    public void xdrEncode(XDROutputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.prepareLength();
        // Null is written as count 0, which decode turns into an empty array.
        n = (driveChannel == null) ? 0 : driveChannel.length;
        xdr.putInt(n);
        for (int i = 0; i < n; ++i)
        {
            driveChannel[i].xdrEncode(xdr);
        }
        xdr.setLength(limit);
    }
}
