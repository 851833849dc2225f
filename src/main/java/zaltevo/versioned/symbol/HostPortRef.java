/*
 * Distinct reference type on SYMbolRef, used by HostPort and the host port descriptors.
 */
package zaltevo.versioned.symbol;

public class HostPortRef extends SYMbolRef {

  public HostPortRef() {
  }

  public HostPortRef(HostPortRef ref) {
    super(ref);
  }

}
