/*
 * Distinct reference type on SYMbolRef; copying delegates to SYMbolRef's constructor.
 */
package zaltevo.versioned.symbol;

public class FreeExtentRef extends SYMbolRef {

  public FreeExtentRef() {
  }

  public FreeExtentRef(FreeExtentRef ref) {
    super(ref);
  }

}
