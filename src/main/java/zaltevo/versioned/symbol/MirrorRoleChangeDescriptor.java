/*
 * Asks for a mirror's role to change by pairing a MirrorProxyRef with a MirrorProxyRole in one
 * length-prefixed XDR record. The proxy reference is handled first and the new role second, in
 * both directions. Both fields start as fresh default objects. The copy constructor shares them
 * with its source instead of copying them.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * MirrorRoleChangeDescriptor changes the role of a mirror.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class MirrorRoleChangeDescriptor implements XDRType, SYMbolAPIConstants {

  private MirrorProxyRef mirrorProxy = new MirrorProxyRef();

  private MirrorProxyRole newRole = new MirrorProxyRole();

  public MirrorRoleChangeDescriptor() {
  }

  public MirrorRoleChangeDescriptor( MirrorRoleChangeDescriptor source) {
    mirrorProxy = source.mirrorProxy;
    newRole = source.newRole;
  }

  public MirrorProxyRef getMirrorProxy () {
    return mirrorProxy;
  }

  public MirrorProxyRole getNewRole () {
    return newRole;
  }

  public void setMirrorProxy ( MirrorProxyRef value) {
    this.mirrorProxy = value;
  }

  public void setNewRole ( MirrorProxyRole value) {
    this.newRole = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    if ( xdrIS.getPosition() < nextPos)
      mirrorProxy.xdrDecode( xdrIS);
    // The role is read only if bytes remain after the proxy reference; otherwise newRole keeps its
    // current contents.
    if ( xdrIS.getPosition() < nextPos)
      newRole.xdrDecode( xdrIS);

    // Unread trailing bytes are skipped so the stream ends exactly at nextPos.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    // The length word is completed by setLength after both fields are written.
    int position = xdrOS.prepareLength();

    mirrorProxy.xdrEncode( xdrOS);
    newRole.xdrEncode( xdrOS);

    xdrOS.setLength( position);
  }
}
