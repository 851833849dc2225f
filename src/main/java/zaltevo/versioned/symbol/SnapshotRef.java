/*
 * Subtype of AbstractVolRef; the copy constructor defers to the superclass.
 */
package zaltevo.versioned.symbol;

public class SnapshotRef extends AbstractVolRef {

  public SnapshotRef() {
  }

  public SnapshotRef(SnapshotRef ref) {
    super(ref);
  }

}
