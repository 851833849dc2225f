/*
 * Holds an array of longs and writes it as a length-framed XDR record: a count followed by that
 * many long values. Decoding reads the count, checks it against the bytes left in the record,
 * fills a new array, and skips any trailing bytes. A record with no bytes leaves the current array
 * in place.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class VolumePerformanceList implements XDRType, SYMbolAPIConstants
{
    private long volumePerformance[];

    public VolumePerformanceList()
    {
    }

    public VolumePerformanceList(VolumePerformanceList structure)
    {
        // The new list shares the same array instance as structure.
        volumePerformance = structure.volumePerformance;
    }

    public long[] getVolumePerformance()
    {
        return (volumePerformance);
    }

    public void setVolumePerformance(long volumePerformance[])
    {
        this.volumePerformance = volumePerformance;
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.getInt() + xdr.getPosition();
        if (xdr.getPosition() < limit)
        {
            n = xdr.getInt();
            // Bounds the count by the bytes remaining in the record, so a negative or oversized
            // count is rejected before the array is allocated; with nextPos 44 and the position 8,
            // n may be at most 36.
            if (n < 0 || n > limit - xdr.getPosition())
            {
                throw new IllegalArgumentException("Invalid array length: " + n);
            }
            volumePerformance = new long[n];
            for (int i = 0; i < n; ++i)
            {
                volumePerformance[i] = xdr.getLong();
            }
        }
        xdr.skip(limit - xdr.getPosition());
    }

    public void xdrEncode(XDROutputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.prepareLength();
        // A null array is written as count 0, and decoding that record yields an empty array
        // rather than null.
        n = (volumePerformance == null) ? 0 : volumePerformance.length;
        xdr.putInt(n);
        for (int i = 0; i < n; ++i)
        {
            xdr.putLong(volumePerformance[i]);
        }
        xdr.setLength(limit);
    }
}
