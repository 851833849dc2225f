/*
 * Part of the storage-array stand-in (see ArrayStandIn): the procedures of groups
 * 9 (array settings) and 13 (controllers), acting on ArrayState.
 */
package standin;

final class SettingsProcedures {

  private SettingsProcedures() {
  }

  static void register(ArrayState array) {
  }
}
