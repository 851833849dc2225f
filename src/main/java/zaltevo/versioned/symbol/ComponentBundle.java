/*
 * Holds an array of ComponentRef and moves it as one length-prefixed record. Encode writes a count
 * and then each element between prepareLength and setLength. Decode reads the record length, the
 * count and the elements, then skips to the record end.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ComponentBundle implements XDRType, SYMbolAPIConstants
{
    private ComponentRef componentRef[];

    public ComponentBundle()
    {
    }

    public ComponentBundle(ComponentBundle structure)
    {
        componentRef = structure.componentRef;
    }

    public ComponentRef[] getComponentRef()
    {
        return (componentRef);
    }

    public void setComponentRef(ComponentRef componentRef[])
    {
        this.componentRef = componentRef;
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.getInt() + xdr.getPosition();
        if (xdr.getPosition() < limit)
        {
            n = xdr.getInt();
            // Rejects a negative count, or one larger than the bytes left in the record, before
            // the array is allocated; for example, a count of 50 with 20 bytes left throws
            // IllegalArgumentException.
            if (n < 0 || n > limit - xdr.getPosition())
            {
                throw new IllegalArgumentException("Invalid array length: " + n);
            }
            componentRef = new ComponentRef[n];
            for (int i = 0; i < n; ++i)
            {
                componentRef[i] = new ComponentRef();
                componentRef[i].xdrDecode(xdr);
            }
        }
        xdr.skip(limit - xdr.getPosition());
    }

    public void xdrEncode(XDROutputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.prepareLength();
        // A null array is sent as count 0, so it decodes back as an empty array, not null.
        n = (componentRef == null) ? 0 : componentRef.length;
        xdr.putInt(n);
        for (int i = 0; i < n; ++i)
        {
            componentRef[i].xdrEncode(xdr);
        }
        xdr.setLength(limit);
    }
}
