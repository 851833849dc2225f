/*
 * Wraps one LegacyVolRef in a length-prefixed XDR record. xdrEncode reserves the length word,
 * writes the reference and back-fills the length; xdrDecode reads the reference only if the record
 * has bytes and skips anything after it. The copy constructor and setter share the reference
 * object rather than copying it.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * FullRepository names a full snapshot repository.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class FullRepository implements XDRType, SYMbolAPIConstants {

  private LegacyVolRef repositoryVolume = new LegacyVolRef();

  public FullRepository() {
  }

  public FullRepository( FullRepository source) {
    repositoryVolume = source.repositoryVolume;
  }

  public LegacyVolRef getRepositoryVolume () {
    return repositoryVolume;
  }

  public void setRepositoryVolume ( LegacyVolRef value) {
    this.repositoryVolume = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    // A record of length 0 leaves repositoryVolume unchanged, a default LegacyVolRef for a new
    // object.
    if ( xdrIS.getPosition() < nextPos)
      repositoryVolume.xdrDecode( xdrIS);

    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    repositoryVolume.xdrEncode( xdrOS);

    // Back-fills the word reserved at position with the number of bytes written since.
    xdrOS.setLength( position);
  }
}
