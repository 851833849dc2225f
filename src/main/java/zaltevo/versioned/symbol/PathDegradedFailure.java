/*
 * Holds an array of DegradedPath entries in a length-prefixed XDR structure. The decoder reads a
 * byte length, a checked count and that many entries, then skips what is left. The encoder writes
 * the count and the entries as the body bracketed by prepareLength and setLength.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class PathDegradedFailure implements XDRType, SYMbolAPIConstants {

    public PathDegradedFailure() {
    }

    /**
     * Shares the source's array, so element changes show through both instances.
     */
    public PathDegradedFailure(PathDegradedFailure val) {
        this.degradedPaths = val.degradedPaths;
    }
    private DegradedPath[] degradedPaths;

    public DegradedPath[] getDegradedPaths() {
        return degradedPaths;
    }

    public void setDegradedPaths(DegradedPath[] degradedPaths) {
        this.degradedPaths = degradedPaths;
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError {
        int endOfStructure = xdr.getInt() + xdr.getPosition();

        int degradedPathsCount = 0;
        // If the length is 0, degradedPaths keeps its current value, which is null on a new
        // instance.
        if (xdr.getPosition() < endOfStructure) {
            // The count is read first, then compared with the bytes left after it. A count of 6
            // with 4 bytes left throws IllegalArgumentException.
            degradedPathsCount = checkedCount(xdr.getInt(), endOfStructure - xdr.getPosition());
            this.degradedPaths = new DegradedPath[degradedPathsCount];

            for (int i = 0; i < degradedPathsCount; i++) {
                this.degradedPaths[i] = new DegradedPath();
                this.degradedPaths[i].xdrDecode(xdr);
            }
        }

        // Moves past unread trailing bytes so the next read starts after this structure.
        xdr.skip(endOfStructure - xdr.getPosition());
    }

    /**
     * Bounds the count by the remaining byte count so a corrupt value cannot size a huge array.
     */
    private static int checkedCount(int count, int remaining) {
        if (count < 0 || count > remaining) {
            throw new IllegalArgumentException("Invalid element count: " + count);
        }
        return count;
    }

    public void xdrEncode(XDROutputStream xdr) throws RPCError {
        int lengthPosition = xdr.prepareLength();

        // A null array is sent as count 0 and decodes back as an empty array.
        int degradedPathsCount = 0;
        if (this.degradedPaths != null) {
            degradedPathsCount = this.degradedPaths.length;
        }
        xdr.putInt(degradedPathsCount);

        for (int i = 0; i < degradedPathsCount; i++) {
            this.degradedPaths[i].xdrEncode(xdr);
        }

        xdr.setLength(lengthPosition);
    }
}
