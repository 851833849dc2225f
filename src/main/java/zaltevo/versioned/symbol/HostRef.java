/*
 * Distinct reference type on SYMbolRef, used by Host, HostPort and host port creation.
 */
package zaltevo.versioned.symbol;

public class HostRef extends SYMbolRef {

  public HostRef() {
  }

  public HostRef(HostRef ref) {
    super(ref);
  }

}
