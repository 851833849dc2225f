/*
 * Holds an array of FailureTypeEntry records and moves it to and from a length-prefixed XDR
 * record. xdrEncode writes the record length, an element count and then each entry, and xdrDecode
 * reads them back in that order. The copy constructor, getter and setter share the array itself
 * rather than copying it.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class FailureTypeList implements XDRType, SYMbolAPIConstants
{
    private FailureTypeEntry failureTypeEntry[];

    public FailureTypeList()
    {
    }

    public FailureTypeList(FailureTypeList structure)
    {
        failureTypeEntry = structure.failureTypeEntry;
    }

    public FailureTypeEntry[] getFailureTypeEntry()
    {
        return (failureTypeEntry);
    }

    public void setFailureTypeEntry(FailureTypeEntry failureTypeEntry[])
    {
        this.failureTypeEntry = failureTypeEntry;
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError
    {
        int n;
        // The length word counts only the bytes after it, so adding the position just past that
        // word gives the record's end.
        int limit = xdr.getInt() + xdr.getPosition();
        if (xdr.getPosition() < limit)
        {
            n = xdr.getInt();
            // A count larger than the bytes left is rejected before allocating; with limit 100 and
            // position 60, n of 50 throws IllegalArgumentException, not RPCError.
            if (n < 0 || n > limit - xdr.getPosition())
            {
                throw new IllegalArgumentException("Invalid array length: " + n);
            }
            failureTypeEntry = new FailureTypeEntry[n];
            for (int i = 0; i < n; ++i)
            {
                failureTypeEntry[i] = new FailureTypeEntry();
                failureTypeEntry[i].xdrDecode(xdr);
            }
        }
        // Skips any bytes a longer record carries after the entries, leaving the stream at the
        // next record.
        xdr.skip(limit - xdr.getPosition());
    }

    public void xdrEncode(XDROutputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.prepareLength();
        // A null array is written as count 0, so it decodes as an empty array rather than null.
        n = (failureTypeEntry == null) ? 0 : failureTypeEntry.length;
        xdr.putInt(n);
        for (int i = 0; i < n; ++i)
        {
            failureTypeEntry[i].xdrEncode(xdr);
        }
        xdr.setLength(limit);
    }
}
