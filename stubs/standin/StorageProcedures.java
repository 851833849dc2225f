/*
 * Part of the storage-array stand-in (see ArrayStandIn): the procedures of groups
 * 10 (volumes), 11 (volume groups) and 12 (drives and hot spares), acting on ArrayState.
 */
package standin;

final class StorageProcedures {

  private StorageProcedures() {
  }

  static void register(ArrayState array) {
  }
}
