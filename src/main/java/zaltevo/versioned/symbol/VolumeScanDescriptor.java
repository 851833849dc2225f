/*
 * Describes a scan over an LBA range of one volume, with media and parity repair flags, a priority
 * and a timeout, and moves it to and from a length-prefixed XDR block. The nested volume reference
 * and priority objects encode and decode themselves inside that block. Decode fills fields in
 * encode order only while the position is short of the block end and then skips any remaining
 * bytes, so blocks with fewer or more fields still leave the stream at the next item.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class VolumeScanDescriptor implements XDRType, SYMbolAPIConstants
{
    /**
     * Created eagerly because xdrDecode decodes into this object in place rather than building a
     * new one, so it must stay non-null for xdrDecode and xdrEncode.
     */
    private AbstractVolRef volumeRef = new AbstractVolRef();
    private long startingLBA;
    private long endingLBA;
    private boolean repairMedia;
    private boolean repairParity;
    private VolumeScanPriority priority = new VolumeScanPriority();
    private int timeout;

    public VolumeScanDescriptor()
    {
    }

    public VolumeScanDescriptor(VolumeScanDescriptor structure)
    {
        // The nested reference and priority objects are shared with the source, not copied, so
        // decoding into one descriptor also changes the other.
        volumeRef = structure.volumeRef;
        startingLBA = structure.startingLBA;
        endingLBA = structure.endingLBA;
        repairMedia = structure.repairMedia;
        repairParity = structure.repairParity;
        priority = structure.priority;
        timeout = structure.timeout;
    }

    public long getEndingLBA()
    {
        return (endingLBA);
    }

    public VolumeScanPriority getPriority()
    {
        return (priority);
    }

    public boolean getRepairMedia()
    {
        return (repairMedia);
    }

    public boolean getRepairParity()
    {
        return (repairParity);
    }

    public long getStartingLBA()
    {
        return (startingLBA);
    }

    public int getTimeout()
    {
        return (timeout);
    }

    public AbstractVolRef getVolumeRef()
    {
        return (volumeRef);
    }

    public void setEndingLBA(long endingLBA)
    {
        this.endingLBA = endingLBA;
    }

    public void setPriority(VolumeScanPriority priority)
    {
        this.priority = priority;
    }

    public void setRepairMedia(boolean repairMedia)
    {
        this.repairMedia = repairMedia;
    }

    public void setRepairParity(boolean repairParity)
    {
        this.repairParity = repairParity;
    }

    public void setStartingLBA(long startingLBA)
    {
        this.startingLBA = startingLBA;
    }

    public void setTimeout(int timeout)
    {
        this.timeout = timeout;
    }

    public void setVolumeRef(AbstractVolRef volumeRef)
    {
        this.volumeRef = volumeRef;
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError
    {
        int limit = xdr.getInt() + xdr.getPosition();
        // A block whose length is 0 leaves every field, including the nested objects, unchanged.
        if (xdr.getPosition() < limit)
        {
            volumeRef.xdrDecode(xdr);
        }
        if (xdr.getPosition() < limit)
        {
            startingLBA = xdr.getLong();
        }
        if (xdr.getPosition() < limit)
        {
            endingLBA = xdr.getLong();
        }
        if (xdr.getPosition() < limit)
        {
            repairMedia = xdr.getBoolean();
        }
        if (xdr.getPosition() < limit)
        {
            repairParity = xdr.getBoolean();
        }
        if (xdr.getPosition() < limit)
        {
            priority.xdrDecode(xdr);
        }
        if (xdr.getPosition() < limit)
        {
            timeout = xdr.getInt();
        }
        xdr.skip(limit - xdr.getPosition());
    }

    public void xdrEncode(XDROutputStream xdr) throws RPCError
    {
        int limit = xdr.prepareLength();
        volumeRef.xdrEncode(xdr);
        xdr.putLong(startingLBA);
        xdr.putLong(endingLBA);
        xdr.putBoolean(repairMedia);
        xdr.putBoolean(repairParity);
        // The priority is written as a bare int with no length prefix of its own.
        priority.xdrEncode(xdr);
        xdr.putInt(timeout);
        xdr.setLength(limit);
    }
}
