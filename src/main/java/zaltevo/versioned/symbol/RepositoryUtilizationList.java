/*
 * Moves a long array as a length-prefixed XDR record holding an element count and then each
 * element as an 8-byte XDR hyper. Decoding reads the count, checks it, and fills a new array;
 * encoding mirrors that layout.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class RepositoryUtilizationList implements XDRType, SYMbolAPIConstants
{
    private long repositoryUtilization[];

    public RepositoryUtilizationList()
    {
    }

    public RepositoryUtilizationList(RepositoryUtilizationList structure)
    {
        repositoryUtilization = structure.repositoryUtilization;
    }

    public long[] getRepositoryUtilization()
    {
        return (repositoryUtilization);
    }

    public void setRepositoryUtilization(long repositoryUtilization[])
    {
        this.repositoryUtilization = repositoryUtilization;
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.getInt() + xdr.getPosition();
        if (xdr.getPosition() < limit)
        {
            n = xdr.getInt();
            // The count is bounded by the bytes left in the record. Example: length 20 covers a
            // 4-byte count of 2 and two 8-byte longs, leaving 16 bytes after the count, so 2
            // passes.
            if (n < 0 || n > limit - xdr.getPosition())
            {
                throw new IllegalArgumentException("Invalid array length: " + n);
            }
            // A count of 0 yields an empty array, not null.
            repositoryUtilization = new long[n];
            for (int i = 0; i < n; ++i)
            {
                repositoryUtilization[i] = xdr.getLong();
            }
        }
        // Consumes any bytes after the elements, so the next read starts past this record.
        xdr.skip(limit - xdr.getPosition());
    }

    public void xdrEncode(XDROutputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.prepareLength();
        // A null array is written as count 0 and comes back as an empty array.
        n = (repositoryUtilization == null) ? 0 : repositoryUtilization.length;
        xdr.putInt(n);
        for (int i = 0; i < n; ++i)
        {
            xdr.putLong(repositoryUtilization[i]);
        }
        xdr.setLength(limit);
    }
}
