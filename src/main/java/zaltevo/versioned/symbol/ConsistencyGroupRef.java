/*
 * Consistency-group reference adding no members; its state and XDR methods come from
 * AbstractVolRef.
 */
package zaltevo.versioned.symbol;

public class ConsistencyGroupRef extends AbstractVolRef {

  public ConsistencyGroupRef() {
  }

  public ConsistencyGroupRef(ConsistencyGroupRef ref) {
    super(ref);
  }

}
