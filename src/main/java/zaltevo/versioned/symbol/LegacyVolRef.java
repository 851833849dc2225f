/*
 * Adds no members to AbstractVolRef; the copy constructor defers to the superclass.
 */
package zaltevo.versioned.symbol;

public class LegacyVolRef extends AbstractVolRef {

  public LegacyVolRef() {
  }

  public LegacyVolRef(LegacyVolRef ref) {
    super(ref);
  }

}
