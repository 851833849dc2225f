package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * UnreadableSectors holds the unreadable sectors information.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class UnreadableSectors implements XDRType, SYMbolAPIConstants {

  public UnreadableSectors() {
  }

  public UnreadableSectors( UnreadableSectors source) {
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    xdrOS.setLength( position);
  }
}
