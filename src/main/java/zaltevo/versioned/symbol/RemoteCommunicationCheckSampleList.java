/*
 * Moves an int array as a length-prefixed XDR record whose body is an element count followed by
 * the elements.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class RemoteCommunicationCheckSampleList implements XDRType, SYMbolAPIConstants
{
    private int sampleTime[];

    public RemoteCommunicationCheckSampleList()
    {
    }

    public RemoteCommunicationCheckSampleList(RemoteCommunicationCheckSampleList structure)
    {
        sampleTime = structure.sampleTime;
    }

    public int[] getSampleTime()
    {
        return (sampleTime);
    }

    public void setSampleTime(int sampleTime[])
    {
        this.sampleTime = sampleTime;
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError
    {
        int n;
        // Byte position where this record ends; the length word counts bytes after itself.
        int limit = xdr.getInt() + xdr.getPosition();
        if (xdr.getPosition() < limit)
        {
            n = xdr.getInt();
            // Rejects a negative count, or one larger than the bytes left, before the array is
            // allocated. Example: a record of length 12 holds count 2 and two 4-byte ints; after
            // the count, 8 bytes remain, so 2 passes.
            if (n < 0 || n > limit - xdr.getPosition())
            {
                throw new IllegalArgumentException("Invalid array length: " + n);
            }
            // A count of 0 yields an empty array, not null.
            sampleTime = new int[n];
            for (int i = 0; i < n; ++i)
            {
                sampleTime[i] = xdr.getInt();
            }
        }
        xdr.skip(limit - xdr.getPosition());
    }

    public void xdrEncode(XDROutputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.prepareLength();
        // A null array is sent as count 0, so it decodes back as an empty array.
        n = (sampleTime == null) ? 0 : sampleTime.length;
        xdr.putInt(n);
        for (int i = 0; i < n; ++i)
        {
            xdr.putInt(sampleTime[i]);
        }
        xdr.setLength(limit);
    }
}
