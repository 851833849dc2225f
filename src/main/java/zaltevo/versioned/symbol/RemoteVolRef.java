/*
 * Adds no fields; both constructors defer to AbstractVolRef.
 */
package zaltevo.versioned.symbol;

public class RemoteVolRef extends AbstractVolRef {

  public RemoteVolRef() {
  }

  public RemoteVolRef(RemoteVolRef ref) {
    super(ref);
  }

}
