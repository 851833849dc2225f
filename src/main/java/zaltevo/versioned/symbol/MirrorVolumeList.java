/*
 * Holds an array of MirrorProxyRef entries and converts it to and from a length-prefixed XDR
 * structure. xdrDecode reads a byte length, then an element count, then that many entries, and
 * stops at the structure's end. xdrEncode writes the count and the entries between prepareLength
 * and setLength, so the receiver gets the same framing.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class MirrorVolumeList implements XDRType, SYMbolAPIConstants {

    private MirrorProxyRef[] mirrorVolume;

    public MirrorVolumeList() {
    }

    /**
     * Shares the source's array reference rather than copying it, so changes to the elements show
     * through both objects.
     */
    public MirrorVolumeList(MirrorVolumeList val) {
        this.mirrorVolume = val.mirrorVolume;
    }

    public MirrorProxyRef[] getMirrorVolume() {
        return mirrorVolume;
    }

    public void setMirrorVolume(MirrorProxyRef[] mirrorVolume) {
        this.mirrorVolume = mirrorVolume;
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError {
        // The length prefix is read before getPosition runs, so the length covers only the bytes
        // after itself. For example, a prefix of 8 read ending at position 100 gives an end of
        // 108.
        int endOfStructure = xdr.getInt() + xdr.getPosition();

        int mirrorVolumeCount = 0;
        // A zero length leaves mirrorVolume at its current value, which is null on a new instance.
        if (xdr.getPosition() < endOfStructure) {
            mirrorVolumeCount = checkedCount(xdr.getInt(), endOfStructure - xdr.getPosition());
            this.mirrorVolume = new MirrorProxyRef[mirrorVolumeCount];

            for (int i = 0; i < mirrorVolumeCount; i++) {
                this.mirrorVolume[i] = new MirrorProxyRef();
                this.mirrorVolume[i].xdrDecode(xdr);
            }
        }

        // Passes over any bytes left before the end, so fields this class does not read are
        // skipped and the next read starts after the structure.
        xdr.skip(endOfStructure - xdr.getPosition());
    }

    /**
     * Rejects a negative count or one larger than the bytes left. With 4 bytes remaining, a count
     * of 10 throws IllegalArgumentException.
     */
    private static int checkedCount(int count, int remaining) {
        if (count < 0 || count > remaining) {
            throw new IllegalArgumentException("Invalid element count: " + count);
        }
        return count;
    }

    public void xdrEncode(XDROutputStream xdr) throws RPCError {
        int lengthPosition = xdr.prepareLength();

        int mirrorVolumeCount = 0;
        if (this.mirrorVolume != null) {
            mirrorVolumeCount = this.mirrorVolume.length;
        }
        // A null array is written as count 0, so it decodes back as an empty array rather than
        // null.
        xdr.putInt(mirrorVolumeCount);

        for (int i = 0; i < mirrorVolumeCount; i++) {
            this.mirrorVolume[i].xdrEncode(xdr);
        }

        xdr.setLength(lengthPosition);
    }
}
