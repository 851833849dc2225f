/*
 * A SYMbolRef subtype adding only a no-argument and a copy constructor.
 */
package zaltevo.versioned.symbol;

public class VolumeCopyRef extends SYMbolRef {

  public VolumeCopyRef() {
  }

  public VolumeCopyRef(VolumeCopyRef ref) {
    super(ref);
  }

}
