/*
 * A SYMbolRef subtype with only a default and a copy constructor.
 */
package zaltevo.versioned.symbol;

public class ComponentRef extends SYMbolRef {

  public ComponentRef() {
  }

  public ComponentRef(ComponentRef ref) {
    super(ref);
  }

}
