package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Class MgmtClientRecordReadResult.
 * 
 *
 * XDR information:
 *    struct mgmtClientRecordReadResult {
 *     ReturnCode retCode;
 *     mgmtClientRecord records<>;
 *    };
 *  
 * 
 */
public class MgmtClientRecordReadResult implements XDRType, SYMbolAPIConstants {

    /**
     * Field declarations
     *
     */
    private ReturnCode retCode;
    /**
     * Stays null until a decoded body includes the array. A decoded empty array is zero-length,
     * not null.
     */
    private MgmtClientRecord[] records;

    /**
     * Default constructor
     */
    public MgmtClientRecordReadResult() {
        retCode = new ReturnCode(); 
    }

    /**
     * Construct a MgmtClientRecordReadResult with data from another one
     *
     * @param aMgmtClientRecordReadResult
     */
    public MgmtClientRecordReadResult( MgmtClientRecordReadResult aMgmtClientRecordReadResult ) {
        // Shares the source's retCode and array instead of copying them, so a change made through
        // either object shows in both.
        retCode = aMgmtClientRecordReadResult.retCode;
        records = aMgmtClientRecordReadResult.records;
    }

    /**
     * Get the records
     * @return
     */
    public MgmtClientRecord[] getRecords() {
        return records;
    }

    /**
     * Get the retCode
     * @return
     */
    public ReturnCode getRetCode() {
        return retCode;
    }

    /**
     * Set the records
     * @param records
     */
    public void setRecords(MgmtClientRecord[] records) {
        this.records = records;
    }

    /**
     * Set the retCode
     * @param retCode
     */
    public void setRetCode(ReturnCode retCode) {
        this.retCode = retCode;
    }

    /**
     * Deserialize 
     * @param in the stream to read XDR data from 
     */
    public void xdrDecode(XDRInputStream in) throws RPCError {
        // getInt runs before getPosition, so end is counted from just past the length word. A
        // length of 24 read at position 100 gives an end of 128.
        int end = in.getInt() + in.getPosition();

        if (in.getPosition() < end) {
            retCode.xdrDecode( in );
        }

        if (in.getPosition() < end) {
            int _sz = in.getInt();
            // Allows at most one record per 4 remaining bytes, so 40 bytes left permits 10
            // records. Negative or larger counts throw before anything is allocated.
            if (_sz < 0 || _sz > (end - in.getPosition()) / 4) {
                throw new IllegalArgumentException("Invalid array length: " + _sz);
            }
            records = new MgmtClientRecord[_sz];
            for (int _i = 0; _i < _sz; _i++) {
                records[_i] = new MgmtClientRecord();
                records[_i].xdrDecode( in );
            }
        }
        // Discards any bytes after the known fields so the next value starts at end.
        in.skip( end - in.getPosition() );
    }

    /**
     * Serialize 
     * @param out the stream to write XDR data to 
     */
    public void xdrEncode(XDROutputStream out) throws RPCError {
        int _save = out.prepareLength();
        retCode.xdrEncode( out );
        // A null array is sent as zero records.
        int _sz = (records == null) ? 0 : (records.length);
        out.putInt(_sz);
        for (int _i = 0; _i < _sz; _i++) {
            records[_i].xdrEncode(out);
        }
        out.setLength( _save );
    }
}
