/*
 * Holds an array of tray references as a length-prefixed XDR record: an element count, then each
 * element. xdrEncode writes a null array as count 0. xdrDecode builds a fresh array whenever the
 * record has bytes, so null comes back from a round trip as an empty array.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class TrayRefList implements XDRType, SYMbolAPIConstants
{
    private TrayRef trayRef[];

    public TrayRefList()
    {
    }

    /**
     * The new list shares the source's array rather than copying it.
     */
    public TrayRefList(TrayRefList structure)
    {
        trayRef = structure.trayRef;
    }

    public TrayRef[] getTrayRef()
    {
        return (trayRef);
    }

    public void setTrayRef(TrayRef trayRef[])
    {
        this.trayRef = trayRef;
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.getInt() + xdr.getPosition();
        if (xdr.getPosition() < limit)
        {
            n = xdr.getInt();
            // The count must lie between zero and the bytes left in the record; 50 with 40
            // remaining throws before any allocation.
            if (n < 0 || n > limit - xdr.getPosition())
            {
                throw new IllegalArgumentException("Invalid array length: " + n);
            }
            trayRef = new TrayRef[n];
            for (int i = 0; i < n; ++i)
            {
                trayRef[i] = new TrayRef();
                trayRef[i].xdrDecode(xdr);
            }
        }
        // Skips bytes after the last element so the stream ends at the record boundary.
        xdr.skip(limit - xdr.getPosition());
    }

    public void xdrEncode(XDROutputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.prepareLength();
        n = (trayRef == null) ? 0 : trayRef.length;
        xdr.putInt(n);
        for (int i = 0; i < n; ++i)
        {
            trayRef[i].xdrEncode(xdr);
        }
        xdr.setLength(limit);
    }
}
