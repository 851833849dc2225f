/*
 * A SYMbolRef subtype with no state of its own.
 */
package zaltevo.versioned.symbol;

public class AbstractVolRef extends SYMbolRef {

  public AbstractVolRef() {
  }

  public AbstractVolRef(AbstractVolRef ref) {
    super(ref);
  }

}
