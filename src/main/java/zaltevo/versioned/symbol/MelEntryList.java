/*
 * Holds a counted array of MelEntry records and moves it through XDR. Decoding reads the record
 * length, then the count, then decodes each element in order. Encoding writes the same
 * count-then-elements layout inside a length-prefixed record. The array is shared by reference
 * through the copy constructor and the accessors.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class MelEntryList implements XDRType, SYMbolAPIConstants
{
    private MelEntry melEntry[];

    public MelEntryList()
    {
    }

    public MelEntryList(MelEntryList structure)
    {
        melEntry = structure.melEntry;
    }

    public MelEntry[] getMelEntry()
    {
        return (melEntry);
    }

    public void setMelEntry(MelEntry melEntry[])
    {
        this.melEntry = melEntry;
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.getInt() + xdr.getPosition();
        // With a zero-length record the count is never read and melEntry keeps its previous array,
        // possibly null.
        if (xdr.getPosition() < limit)
        {
            n = xdr.getInt();
            // Counts below 0 or above the remaining bytes up to limit are rejected; e.g. 5 bytes
            // left and n = 6 throws.
            if (n < 0 || n > limit - xdr.getPosition())
            {
                throw new IllegalArgumentException("Invalid array length: " + n);
            }
            melEntry = new MelEntry[n];
            for (int i = 0; i < n; ++i)
            {
                melEntry[i] = new MelEntry();
                melEntry[i].xdrDecode(xdr);
            }
        }
        xdr.skip(limit - xdr.getPosition());
    }

    public void xdrEncode(XDROutputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.prepareLength();
        // A null array goes out as count 0, so the receiver sees an empty list.
        n = (melEntry == null) ? 0 : melEntry.length;
        xdr.putInt(n);
        for (int i = 0; i < n; ++i)
        {
            melEntry[i].xdrEncode(xdr);
        }
        xdr.setLength(limit);
    }
}
