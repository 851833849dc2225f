/*
 * Groups a mirror proxy reference, a write mode and a consistency group reference, and encodes or
 * decodes them as three nested XDR items in a fixed order, with no length prefix of its own.
 * xdrDecode fills the existing member objects in place, so all three must be non-null before it is
 * called. The no-argument constructor sets that up.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class MirrorWriteModeDescriptor implements XDRType, SYMbolAPIConstants {

    public MirrorWriteModeDescriptor() {
        mirrorProxy = new MirrorProxyRef();
        writeMode = new MirrorProxyWriteMode();
        consistencyGroupRef = new ConsistencyGroupRef();
    }

    /**
     * Copies the three references, so both descriptors share the same nested objects, and decoding
     * into one refills what the other sees.
     */
    public MirrorWriteModeDescriptor(MirrorWriteModeDescriptor val) {
        this.mirrorProxy = val.mirrorProxy;
        this.writeMode = val.writeMode;
        this.consistencyGroupRef = val.consistencyGroupRef;
    }

    private MirrorProxyRef mirrorProxy;
    private MirrorProxyWriteMode writeMode;
    private ConsistencyGroupRef consistencyGroupRef;

    public ConsistencyGroupRef getConsistencyGroupRef() {
        return consistencyGroupRef;
    }

    public MirrorProxyRef getMirrorProxy() {
        return mirrorProxy;
    }

    public MirrorProxyWriteMode getWriteMode() {
        return writeMode;
    }

    public void setConsistencyGroupRef(ConsistencyGroupRef consistencyGroupRef) {
        this.consistencyGroupRef = consistencyGroupRef;
    }

    public void setMirrorProxy(MirrorProxyRef mirrorProxy) {
        this.mirrorProxy = mirrorProxy;
    }

    public void setWriteMode(MirrorProxyWriteMode writeMode) {
        this.writeMode = writeMode;
    }

    public void xdrDecode(XDRInputStream xdr) throws RPCError {
        // The order here must match xdrEncode. Each nested decode consumes its own bytes and
        // leaves the stream where the next member starts.
        this.mirrorProxy.xdrDecode(xdr);
        this.writeMode.xdrDecode(xdr);
        this.consistencyGroupRef.xdrDecode(xdr);

    }

    public void xdrEncode(XDROutputStream xdr) throws RPCError {
        this.mirrorProxy.xdrEncode(xdr);
        this.writeMode.xdrEncode(xdr);
        this.consistencyGroupRef.xdrEncode(xdr);
    }
}
