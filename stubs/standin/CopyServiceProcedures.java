/*
 * Part of the storage-array stand-in (see ArrayStandIn): the procedures of groups
 * 17 (snapshots), 18 (remote mirroring) and 19 (volume copy), acting on ArrayState.
 */
package standin;

final class CopyServiceProcedures {

  private CopyServiceProcedures() {
  }

  static void register(ArrayState array) {
  }
}
