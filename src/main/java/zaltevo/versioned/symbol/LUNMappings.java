/*
 * Wraps a counted array of LUNMapping records for XDR transfer. xdrDecode reads a length word, a
 * count, and then that many elements, each decoding itself. xdrEncode writes the count and the
 * elements inside a length-prefixed record. The array itself is shared by the copy constructor,
 * the getter and the setter.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class LUNMappings implements XDRType, SYMbolAPIConstants
{
    private LUNMapping lunMapping[];

    public LUNMappings()
    {
    }

    public LUNMappings(LUNMappings structure)
    {
        lunMapping = structure.lunMapping;
    }

    public LUNMapping[] getLunMapping()
    {
        return (lunMapping);
    }

    public void setLunMapping(LUNMapping lunMapping[])
    {
        this.lunMapping = lunMapping;
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.getInt() + xdr.getPosition();
        // An empty record (length 0) skips this block entirely and leaves lunMapping as it was,
        // rather than clearing it.
        if (xdr.getPosition() < limit)
        {
            n = xdr.getInt();
            // The count is bounded by the bytes left before limit, so a corrupt count fails with
            // IllegalArgumentException instead of allocating a huge array.
            if (n < 0 || n > limit - xdr.getPosition())
            {
                throw new IllegalArgumentException("Invalid array length: " + n);
            }
            lunMapping = new LUNMapping[n];
            for (int i = 0; i < n; ++i)
            {
                lunMapping[i] = new LUNMapping();
                lunMapping[i].xdrDecode(xdr);
            }
        }
        xdr.skip(limit - xdr.getPosition());
    }

    public void xdrEncode(XDROutputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.prepareLength();
        // Null is written as count 0 and reads back as an empty array.
        n = (lunMapping == null) ? 0 : lunMapping.length;
        xdr.putInt(n);
        for (int i = 0; i < n; ++i)
        {
            lunMapping[i].xdrEncode(xdr);
        }
        xdr.setLength(limit);
    }
}
