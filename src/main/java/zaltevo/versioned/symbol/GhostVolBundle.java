/*
 * Holds an array of GhostVolRef references as a length-prefixed XDR record: the length, an element
 * count, then each reference. xdrDecode reads them back in that order and skips anything past
 * them. The copy constructor, getter and setter share the array rather than copying it.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class GhostVolBundle implements XDRType, SYMbolAPIConstants
{
    private GhostVolRef ghostVolRef[];

    public GhostVolBundle()
    {
    }

    public GhostVolBundle(GhostVolBundle structure)
    {
        ghostVolRef = structure.ghostVolRef;
    }

    public GhostVolRef[] getGhostVolRef()
    {
        return (ghostVolRef);
    }

    public void setGhostVolRef(GhostVolRef ghostVolRef[])
    {
        this.ghostVolRef = ghostVolRef;
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.getInt() + xdr.getPosition();
        if (xdr.getPosition() < limit)
        {
            n = xdr.getInt();
            // Rejects a count above the bytes left in the record, throwing
            // IllegalArgumentException before the array is allocated.
            if (n < 0 || n > limit - xdr.getPosition())
            {
                throw new IllegalArgumentException("Invalid array length: " + n);
            }
            // A new array replaces the old one, and each slot gets a fresh GhostVolRef before it
            // is decoded.
            ghostVolRef = new GhostVolRef[n];
            for (int i = 0; i < n; ++i)
            {
                ghostVolRef[i] = new GhostVolRef();
                ghostVolRef[i].xdrDecode(xdr);
            }
        }
        // Skips trailing bytes so the stream ends up exactly at the record's end.
        xdr.skip(limit - xdr.getPosition());
    }

    public void xdrEncode(XDROutputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.prepareLength();
        // A null array goes out as count 0 and so decodes as an empty array.
        n = (ghostVolRef == null) ? 0 : ghostVolRef.length;
        xdr.putInt(n);
        for (int i = 0; i < n; ++i)
        {
            ghostVolRef[i].xdrEncode(xdr);
        }
        xdr.setLength(limit);
    }
}
