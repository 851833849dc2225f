/*
 * Adds no fields; both constructors defer to SYMbolRef.
 */
package zaltevo.versioned.symbol;

public class SAPortGroupRef extends SYMbolRef {

  public SAPortGroupRef() {
  }

  public SAPortGroupRef(SAPortGroupRef ref) {
    super(ref);
  }

}
