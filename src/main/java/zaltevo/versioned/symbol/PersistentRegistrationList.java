/*
 * Holds a counted array of AbstractVolRef references for XDR transfer. xdrDecode reads the record
 * length, then a count, then creates and decodes each reference in order. xdrEncode writes the
 * count and each reference inside a length-prefixed record. The array is shared, not copied, by
 * the copy constructor and the accessors.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class PersistentRegistrationList implements XDRType, SYMbolAPIConstants
{
    private AbstractVolRef abstractVolRef[];

    public PersistentRegistrationList()
    {
    }

    public PersistentRegistrationList(PersistentRegistrationList structure)
    {
        abstractVolRef = structure.abstractVolRef;
    }

    public AbstractVolRef[] getAbstractVolRef()
    {
        return (abstractVolRef);
    }

    public void setAbstractVolRef(AbstractVolRef abstractVolRef[])
    {
        this.abstractVolRef = abstractVolRef;
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.getInt() + xdr.getPosition();
        // A zero-length record skips the count entirely, so abstractVolRef keeps whatever it held
        // before.
        if (xdr.getPosition() < limit)
        {
            n = xdr.getInt();
            // A negative count, or one above the remaining bytes before limit, is rejected before
            // the array is allocated.
            if (n < 0 || n > limit - xdr.getPosition())
            {
                throw new IllegalArgumentException("Invalid array length: " + n);
            }
            abstractVolRef = new AbstractVolRef[n];
            for (int i = 0; i < n; ++i)
            {
                abstractVolRef[i] = new AbstractVolRef();
                abstractVolRef[i].xdrDecode(xdr);
            }
        }
        // Any bytes left after the last element are skipped so the stream ends at limit.
        xdr.skip(limit - xdr.getPosition());
    }

    public void xdrEncode(XDROutputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.prepareLength();
        // A null array is encoded as count 0, and every element of a non-null array must be
        // non-null.
        n = (abstractVolRef == null) ? 0 : abstractVolRef.length;
        xdr.putInt(n);
        for (int i = 0; i < n; ++i)
        {
            abstractVolRef[i].xdrEncode(xdr);
        }
        xdr.setLength(limit);
    }
}
