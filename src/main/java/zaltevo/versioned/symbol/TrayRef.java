/*
 * Subtype of SYMbolRef; its copy constructor defers to the superclass.
 */
package zaltevo.versioned.symbol;

public class TrayRef extends SYMbolRef {

  public TrayRef() {
  }

  public TrayRef(TrayRef ref) {
    super(ref);
  }

}
