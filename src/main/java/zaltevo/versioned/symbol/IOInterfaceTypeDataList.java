/*
 * Holds a counted array of IOInterfaceTypeData records and converts it to and from an XDR stream.
 * xdrDecode reads a length word that marks where the record ends, then an element count, then lets
 * each new element decode itself in turn. xdrEncode writes the same layout: the count, then each
 * element, between prepareLength and setLength. The array is held by reference, so the copy
 * constructor, the getter and the setter all share one array with their caller.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class IOInterfaceTypeDataList implements XDRType, SYMbolAPIConstants
{
    private IOInterfaceTypeData ioInterfaceTypeData[];

    public IOInterfaceTypeDataList()
    {
    }

    public IOInterfaceTypeDataList(IOInterfaceTypeDataList structure)
    {
        ioInterfaceTypeData = structure.ioInterfaceTypeData;
    }

    public IOInterfaceTypeData[] getIoInterfaceTypeData()
    {
        return (ioInterfaceTypeData);
    }

    public void setIoInterfaceTypeData(IOInterfaceTypeData ioInterfaceTypeData[])
    {
        this.ioInterfaceTypeData = ioInterfaceTypeData;
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.getInt() + xdr.getPosition();
        if (xdr.getPosition() < limit)
        {
            n = xdr.getInt();
            // A count that is negative or larger than the bytes left before the record end is
            // rejected before any allocation; with limit 100 and position 20 after the count, n =
            // 90 fails because 90 > 80.
            if (n < 0 || n > limit - xdr.getPosition())
            {
                throw new IllegalArgumentException("Invalid array length: " + n);
            }
            ioInterfaceTypeData = new IOInterfaceTypeData[n];
            for (int i = 0; i < n; ++i)
            {
                ioInterfaceTypeData[i] = new IOInterfaceTypeData();
                ioInterfaceTypeData[i].xdrDecode(xdr);
            }
        }
        xdr.skip(limit - xdr.getPosition());
    }

    public void xdrEncode(XDROutputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.prepareLength();
        // A null array is written as count 0, so it decodes as an empty array rather than null;
        // every element of a non-null array must itself be non-null.
        n = (ioInterfaceTypeData == null) ? 0 : ioInterfaceTypeData.length;
        xdr.putInt(n);
        for (int i = 0; i < n; ++i)
        {
            ioInterfaceTypeData[i].xdrEncode(xdr);
        }
        xdr.setLength(limit);
    }
}
