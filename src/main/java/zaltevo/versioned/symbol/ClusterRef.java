/*
 * A SYMbolRef subtype with only a default and a copy constructor.
 */
package zaltevo.versioned.symbol;

public class ClusterRef extends SYMbolRef {

  public ClusterRef() {
  }

  public ClusterRef(ClusterRef ref) {
    super(ref);
  }

}
