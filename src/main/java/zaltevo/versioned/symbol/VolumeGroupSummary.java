/*
 * Holds capacity, volume count and spindle figures for a volume group and moves them to and from a
 * length-prefixed XDR block. Encode writes the six fields in a fixed order inside the block.
 * Decode reads them in that same order, but only while the position is still short of the block
 * end, so a shorter block leaves trailing fields at their prior values and a longer one has its
 * extra bytes skipped.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class VolumeGroupSummary implements XDRType, SYMbolAPIConstants
{
    private long volumeGroupCapacity;
    private int volumeCount;
    private long volumeCapacity;
    private boolean trayLossProtection;
    private boolean spindleSpeedMatch;
    private int spindleSpeed;

    public VolumeGroupSummary()
    {
    }

    public VolumeGroupSummary(VolumeGroupSummary structure)
    {
        volumeGroupCapacity = structure.volumeGroupCapacity;
        volumeCount = structure.volumeCount;
        volumeCapacity = structure.volumeCapacity;
        trayLossProtection = structure.trayLossProtection;
        spindleSpeedMatch = structure.spindleSpeedMatch;
        spindleSpeed = structure.spindleSpeed;
    }

    public int getSpindleSpeed()
    {
        return (spindleSpeed);
    }

    public boolean getSpindleSpeedMatch()
    {
        return (spindleSpeedMatch);
    }

    public boolean getTrayLossProtection()
    {
        return (trayLossProtection);
    }

    public long getVolumeCapacity()
    {
        return (volumeCapacity);
    }

    public int getVolumeCount()
    {
        return (volumeCount);
    }

    public long getVolumeGroupCapacity()
    {
        return (volumeGroupCapacity);
    }

    public void setSpindleSpeed(int spindleSpeed)
    {
        this.spindleSpeed = spindleSpeed;
    }

    public void setSpindleSpeedMatch(boolean spindleSpeedMatch)
    {
        this.spindleSpeedMatch = spindleSpeedMatch;
    }

    public void setTrayLossProtection(boolean trayLossProtection)
    {
        this.trayLossProtection = trayLossProtection;
    }

    public void setVolumeCapacity(long volumeCapacity)
    {
        this.volumeCapacity = volumeCapacity;
    }

    public void setVolumeCount(int volumeCount)
    {
        this.volumeCount = volumeCount;
    }

    public void setVolumeGroupCapacity(long volumeGroupCapacity)
    {
        this.volumeGroupCapacity = volumeGroupCapacity;
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError
    {
        // The length prefix is read first and the position after it is then added, so a prefix of
        // 40 read ending at position 100 gives limit 140.
        int limit = xdr.getInt() + xdr.getPosition();
        if (xdr.getPosition() < limit)
        {
            volumeGroupCapacity = xdr.getLong();
        }
        if (xdr.getPosition() < limit)
        {
            volumeCount = xdr.getInt();
        }
        if (xdr.getPosition() < limit)
        {
            volumeCapacity = xdr.getLong();
        }
        if (xdr.getPosition() < limit)
        {
            trayLossProtection = xdr.getBoolean();
        }
        if (xdr.getPosition() < limit)
        {
            spindleSpeedMatch = xdr.getBoolean();
        }
        if (xdr.getPosition() < limit)
        {
            spindleSpeed = xdr.getInt();
        }
        // Skipping the rest of the block leaves the stream at the next item even when the block
        // holds more fields than are read here.
        xdr.skip(limit - xdr.getPosition());
    }

    public void xdrEncode(XDROutputStream xdr) throws RPCError
    {
        // The value from prepareLength is handed back to setLength once all fields are written,
        // bracketing the body whose size decode reads as the leading length.
        int limit = xdr.prepareLength();
        // Field order here must match xdrDecode, since decode matches fields by position only.
        xdr.putLong(volumeGroupCapacity);
        xdr.putInt(volumeCount);
        xdr.putLong(volumeCapacity);
        xdr.putBoolean(trayLossProtection);
        xdr.putBoolean(spindleSpeedMatch);
        xdr.putInt(spindleSpeed);
        xdr.setLength(limit);
    }
}
