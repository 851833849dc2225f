/*
 * A SYMbolRef subtype with only a default and a copy constructor.
 */
package zaltevo.versioned.symbol;

public class DriveRef extends SYMbolRef {

  public DriveRef() {
  }

  public DriveRef(DriveRef ref) {
    super(ref);
  }

}
