/*
 * Serializes a list of VolumeGroupRef entries as a length-prefixed block holding an element count
 * followed by each entry's own encoding. Decode bounds the count by the block size and skips any
 * bytes of the block it did not consume.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class VolumeGroupRefList implements XDRType, SYMbolAPIConstants
{
    private VolumeGroupRef volumeGroupRef[];

    public VolumeGroupRefList()
    {
    }

    public VolumeGroupRefList(VolumeGroupRefList structure)
    {
        // The array reference is shared, not copied, so changing an element through either object
        // is seen by both.
        volumeGroupRef = structure.volumeGroupRef;
    }

    public VolumeGroupRef[] getVolumeGroupRef()
    {
        return (volumeGroupRef);
    }

    public void setVolumeGroupRef(VolumeGroupRef volumeGroupRef[])
    {
        this.volumeGroupRef = volumeGroupRef;
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.getInt() + xdr.getPosition();
        if (xdr.getPosition() < limit)
        {
            n = xdr.getInt();
            // A count larger than the bytes left before limit is rejected before allocation; for
            // example, limit 120 at position 108 allows n up to 12.
            if (n < 0 || n > limit - xdr.getPosition())
            {
                throw new IllegalArgumentException("Invalid array length: " + n);
            }
            volumeGroupRef = new VolumeGroupRef[n];
            for (int i = 0; i < n; ++i)
            {
                volumeGroupRef[i] = new VolumeGroupRef();
                volumeGroupRef[i].xdrDecode(xdr);
            }
        }
        xdr.skip(limit - xdr.getPosition());
    }

    public void xdrEncode(XDROutputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.prepareLength();
        // A null array is written as count 0, so it decodes back as an empty array; every element
        // must be non-null.
        n = (volumeGroupRef == null) ? 0 : volumeGroupRef.length;
        xdr.putInt(n);
        for (int i = 0; i < n; ++i)
        {
            volumeGroupRef[i].xdrEncode(xdr);
        }
        xdr.setLength(limit);
    }
}
