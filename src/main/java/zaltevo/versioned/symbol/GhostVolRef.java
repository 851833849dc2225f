/*
 * Distinct volume reference type on AbstractVolRef; copying delegates to AbstractVolRef's
 * constructor.
 */
package zaltevo.versioned.symbol;

public class GhostVolRef extends AbstractVolRef {

  public GhostVolRef() {
  }

  public GhostVolRef(GhostVolRef ref) {
    super(ref);
  }

}
