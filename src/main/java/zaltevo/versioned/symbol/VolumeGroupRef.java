/*
 * A SYMbolRef subtype adding only a no-argument and a copy constructor.
 */
package zaltevo.versioned.symbol;

public class VolumeGroupRef extends SYMbolRef {

  public VolumeGroupRef() {
  }

  public VolumeGroupRef(VolumeGroupRef ref) {
    super(ref);
  }

}
