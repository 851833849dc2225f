/*
 * Part of the storage-array stand-in (see ArrayStandIn): the procedures of groups
 * 14 (firmware), 15 (hosts and LUN mapping) and 16 (premium features), acting on ArrayState.
 */
package standin;

final class HostAndFirmwareProcedures {

  private HostAndFirmwareProcedures() {
  }

  static void register(ArrayState array) {
  }
}
