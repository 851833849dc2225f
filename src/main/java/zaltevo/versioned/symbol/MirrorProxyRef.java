/*
 * Adds no members to AbstractVolRef; the copy constructor defers to the superclass.
 */
package zaltevo.versioned.symbol;

public class MirrorProxyRef extends AbstractVolRef {

  public MirrorProxyRef() {
  }

  public MirrorProxyRef(MirrorProxyRef ref) {
    super(ref);
  }

}
