/*
 * Holds a counted list of raw byte blocks and moves it through XDR. Each block is read and written
 * as variable-length opaque data, after a count, inside a length-prefixed record. The outer array
 * is shared by reference through the copy constructor and the accessors.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class NVSRAMRegionList implements XDRType, SYMbolAPIConstants
{
    private byte[] regionData[];

    public NVSRAMRegionList()
    {
    }

    public NVSRAMRegionList(NVSRAMRegionList structure)
    {
        regionData = structure.regionData;
    }

    public byte[][] getRegionData()
    {
        return (regionData);
    }

    public void setRegionData(byte[] regionData[])
    {
        this.regionData = regionData;
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.getInt() + xdr.getPosition();
        // A zero-length record leaves regionData untouched, possibly null.
        if (xdr.getPosition() < limit)
        {
            n = xdr.getInt();
            // The count must lie between 0 and the bytes left before limit; with 12 bytes left, n
            // = 13 throws IllegalArgumentException.
            if (n < 0 || n > limit - xdr.getPosition())
            {
                throw new IllegalArgumentException("Invalid array length: " + n);
            }
            regionData = new byte[n][];
            for (int i = 0; i < n; ++i)
            {
                regionData[i] = xdr.getVariableOpaque();
            }
        }
        xdr.skip(limit - xdr.getPosition());
    }

    public void xdrEncode(XDROutputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.prepareLength();
        // A null outer array is written as count 0 and reads back as an empty array.
        n = (regionData == null) ? 0 : regionData.length;
        xdr.putInt(n);
        for (int i = 0; i < n; ++i)
        {
            xdr.putVariableOpaque(regionData[i]);
        }
        xdr.setLength(limit);
    }
}
