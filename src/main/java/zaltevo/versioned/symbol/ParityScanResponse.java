/*
 * Holds a parity scan reply made of a return code, a parity status and an ending LBA. It converts
 * the reply to and from a length-prefixed XDR structure, reading each field only while bytes
 * remain and then skipping whatever is left.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class ParityScanResponse implements XDRType, SYMbolAPIConstants {

    private ReturnCode returnCode;
    private ParityStatus parityStatus;
    private long endingLBA;

    /**
     * Allocates the two nested objects because xdrDecode fills them in place and xdrEncode writes
     * them without null checks. endingLBA starts at 0.
     */
    public ParityScanResponse() {
        returnCode = new ReturnCode();
        parityStatus = new ParityStatus();
    }

    public ParityScanResponse(ParityScanResponse val) {
        this.returnCode = val.returnCode;
        this.parityStatus = val.parityStatus;
        this.endingLBA = val.endingLBA;
    }

    public long getEndingLBA() {
        return endingLBA;
    }

    public ParityStatus getParityStatus() {
        return parityStatus;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public void setEndingLBA(long endingLBA) {
        this.endingLBA = endingLBA;
    }

    public void setParityStatus(ParityStatus parityStatus) {
        this.parityStatus = parityStatus;
    }

    public void setReturnCode(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError {
        // The prefix is read first, so the end lies that many bytes past the prefix itself.
        int endOfStructure = xdr.getInt() + xdr.getPosition();

        if (xdr.getPosition() < endOfStructure) {
            this.returnCode.xdrDecode(xdr);
        }

        if (xdr.getPosition() < endOfStructure) {
            this.parityStatus.xdrDecode(xdr);
        }

        // Read as a 64-bit long. If the structure ends before this field, the previous value
        // stays.
        if (xdr.getPosition() < endOfStructure) {
            this.endingLBA = xdr.getLong();
        }

        // Leaves the stream at the structure's end even when the sender appended fields not read
        // here.
        xdr.skip(endOfStructure - xdr.getPosition());
    }

    public void xdrEncode(XDROutputStream xdr) throws RPCError {
        int lengthPosition = xdr.prepareLength();

        // All three fields are written in decode order. setLength uses the position from
        // prepareLength to cover them as the body.
        this.returnCode.xdrEncode(xdr);
        this.parityStatus.xdrEncode(xdr);
        xdr.putLong(this.endingLBA);
        xdr.setLength(lengthPosition);
    }
}
