/*
 * Moves an array of DriveRef as one length-prefixed record that holds an element count and the
 * elements in order. Decode reads the count, checks it, decodes each element into a fresh DriveRef
 * and skips to the record end.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class DriveRefList implements XDRType, SYMbolAPIConstants
{
    private DriveRef driveRef[];

    public DriveRefList()
    {
    }

    public DriveRefList(DriveRefList structure)
    {
        driveRef = structure.driveRef;
    }

    public DriveRef[] getDriveRef()
    {
        return (driveRef);
    }

    public void setDriveRef(DriveRef driveRef[])
    {
        this.driveRef = driveRef;
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.getInt() + xdr.getPosition();
        if (xdr.getPosition() < limit)
        {
            n = xdr.getInt();
            // The count is capped by the bytes left in the record, so a count of 1000 with 80
            // bytes left throws IllegalArgumentException rather than allocating the array.
            if (n < 0 || n > limit - xdr.getPosition())
            {
                throw new IllegalArgumentException("Invalid array length: " + n);
            }
            driveRef = new DriveRef[n];
            for (int i = 0; i < n; ++i)
            {
                driveRef[i] = new DriveRef();
                driveRef[i].xdrDecode(xdr);
            }
        }
        xdr.skip(limit - xdr.getPosition());
    }

    public void xdrEncode(XDROutputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.prepareLength();
        // Null goes out as count 0 and decodes to an empty array.
        n = (driveRef == null) ? 0 : driveRef.length;
        xdr.putInt(n);
        for (int i = 0; i < n; ++i)
        {
            driveRef[i].xdrEncode(xdr);
        }
        xdr.setLength(limit);
    }
}
