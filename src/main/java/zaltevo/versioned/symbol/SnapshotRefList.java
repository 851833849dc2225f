/*
 * Holds an array of snapshot references as a length-prefixed XDR record: an element count followed
 * by each element. xdrEncode writes a null array as count 0. xdrDecode builds a fresh array
 * whenever the record has bytes, so a null array comes back from a round trip as an empty one.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class SnapshotRefList implements XDRType, SYMbolAPIConstants
{
    private SnapshotRef snapshotRef[];

    public SnapshotRefList()
    {
    }

    /**
     * The new list shares the source's array, so element changes show through both.
     */
    public SnapshotRefList(SnapshotRefList structure)
    {
        snapshotRef = structure.snapshotRef;
    }

    public SnapshotRef[] getSnapshotRef()
    {
        return (snapshotRef);
    }

    public void setSnapshotRef(SnapshotRef snapshotRef[])
    {
        this.snapshotRef = snapshotRef;
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.getInt() + xdr.getPosition();
        if (xdr.getPosition() < limit)
        {
            n = xdr.getInt();
            // The count is bounded by the bytes left in the record, so 50 with 40 remaining
            // throws, and a negative or oversized count never sizes the array.
            if (n < 0 || n > limit - xdr.getPosition())
            {
                throw new IllegalArgumentException("Invalid array length: " + n);
            }
            snapshotRef = new SnapshotRef[n];
            for (int i = 0; i < n; ++i)
            {
                snapshotRef[i] = new SnapshotRef();
                snapshotRef[i].xdrDecode(xdr);
            }
        }
        // Skips any bytes after the last element so the stream ends at the record boundary.
        xdr.skip(limit - xdr.getPosition());
    }

    public void xdrEncode(XDROutputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.prepareLength();
        n = (snapshotRef == null) ? 0 : snapshotRef.length;
        xdr.putInt(n);
        for (int i = 0; i < n; ++i)
        {
            snapshotRef[i].xdrEncode(xdr);
        }
        xdr.setLength(limit);
    }
}
