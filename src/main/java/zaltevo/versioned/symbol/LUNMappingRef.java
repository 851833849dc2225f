/*
 * Adds no members to SYMbolRef; the copy constructor defers to the superclass.
 */
package zaltevo.versioned.symbol;

public class LUNMappingRef extends SYMbolRef {

  public LUNMappingRef() {
  }

  public LUNMappingRef(LUNMappingRef ref) {
    super(ref);
  }

}
