package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Class MgmtClientRecordWriteDescriptor.
 * 
 *
 * XDR information:
 *    struct mgmtClientRecordWriteDescriptor {
 *     mgmtClientRecord records<>;
 *    };
 *  
 * 
 */
public class MgmtClientRecordWriteDescriptor implements XDRType, SYMbolAPIConstants {

    /**
     * Field declarations
     *
     */
    private MgmtClientRecord[] records;

    /**
     * Default constructor
     */
    public MgmtClientRecordWriteDescriptor() {
    }

    /**
     * Construct a MgmtClientRecordWriteDescriptor with data from another one
     *
     * @param aMgmtClientRecordWriteDescriptor
     */
    public MgmtClientRecordWriteDescriptor( MgmtClientRecordWriteDescriptor aMgmtClientRecordWriteDescriptor ) {
        // Shares the array with the source; no copy is made.
        records = aMgmtClientRecordWriteDescriptor.records;
    }

    /**
     * Get the records
     * @return
     */
    public MgmtClientRecord[] getRecords() {
        return records;
    }

    /**
     * Set the records
     * @param records
     */
    public void setRecords(MgmtClientRecord[] records) {
        this.records = records;
    }

    /**
     * Deserialize 
     * @param in the stream to read XDR data from 
     */
    public void xdrDecode(XDRInputStream in) throws RPCError {
        // end is the offset just past the body. An empty body leaves records null.
        int end = in.getInt() + in.getPosition();

        if (in.getPosition() < end) {
            int _sz = in.getInt();
            // Uses the same bound as the read result: at most one record per 4 remaining bytes,
            // checked before allocating.
            if (_sz < 0 || _sz > (end - in.getPosition()) / 4) {
                throw new IllegalArgumentException("Invalid array length: " + _sz);
            }
            records = new MgmtClientRecord[_sz];
            for (int _i = 0; _i < _sz; _i++) {
                records[_i] = new MgmtClientRecord();
                records[_i].xdrDecode( in );
            }
        }
        in.skip( end - in.getPosition() );
    }

    /**
     * Serialize 
     * @param out the stream to write XDR data to 
     */
    public void xdrEncode(XDROutputStream out) throws RPCError {
        int _save = out.prepareLength();
        // null is encoded as an empty array, which decodes back as zero-length, not null.
        int _sz = (records == null) ? 0 : (records.length);
        out.putInt(_sz);
        for (int _i = 0; _i < _sz; _i++) {
            // The count is written before the elements, so every element must be non-null.
            records[_i].xdrEncode(out);
        }
        out.setLength( _save );
    }
}
