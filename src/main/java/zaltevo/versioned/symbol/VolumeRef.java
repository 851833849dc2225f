/*
 * An AbstractVolRef subtype adding only a no-argument and a copy constructor.
 */
package zaltevo.versioned.symbol;

public class VolumeRef extends AbstractVolRef {

  public VolumeRef() {
  }

  public VolumeRef(VolumeRef ref) {
    super(ref);
  }

}
