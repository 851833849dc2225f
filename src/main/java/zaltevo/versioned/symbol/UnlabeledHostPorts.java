/*
 * Holds host port names, each a fixed block of HOST_PORT_NAME_BYTES bytes, as a length-prefixed
 * XDR record: a count, then that many fixed opaque blocks. Encode writes null as count 0. Decode
 * allocates a new outer array and fills each slot from the stream.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class UnlabeledHostPorts implements XDRType, SYMbolAPIConstants
{
    /**
     * Outer array of names; each inner array is one name.
     */
    private byte[] hostPortName[];

    public UnlabeledHostPorts()
    {
    }

    public UnlabeledHostPorts(UnlabeledHostPorts structure)
    {
        hostPortName = structure.hostPortName;
    }

    public byte[][] getHostPortName()
    {
        return (hostPortName);
    }

    public void setHostPortName(byte[] hostPortName[])
    {
        this.hostPortName = hostPortName;
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.getInt() + xdr.getPosition();
        if (xdr.getPosition() < limit)
        {
            n = xdr.getInt();
            // A negative count, or one above the bytes left before limit, throws before the outer
            // array is allocated.
            if (n < 0 || n > limit - xdr.getPosition())
            {
                throw new IllegalArgumentException("Invalid array length: " + n);
            }
            hostPortName = new byte[n][];
            for (int i = 0; i < n; ++i)
            {
                hostPortName[i] = xdr.getFixedOpaque(HOST_PORT_NAME_BYTES);
            }
        }
        xdr.skip(limit - xdr.getPosition());
    }

    public void xdrEncode(XDROutputStream xdr) throws RPCError
    {
        int n;
        int limit = xdr.prepareLength();
        n = (hostPortName == null) ? 0 : hostPortName.length;
        xdr.putInt(n);
        for (int i = 0; i < n; ++i)
        {
            // Every entry is written at the same fixed width of HOST_PORT_NAME_BYTES, matching
            // what decode reads back.
            xdr.putFixedOpaque(hostPortName[i], HOST_PORT_NAME_BYTES);
        }
        xdr.setLength(limit);
    }
}
