/*
 * Part of the storage-array stand-in (see ArrayStandIn): the procedures of groups
 * 20 (event log), 21 (diagnostics), 22 (auto-configuration), 23 (persistent registrations) and 24 (management client records), acting on ArrayState.
 */
package standin;

final class DiagnosticProcedures {

  private DiagnosticProcedures() {
  }

  static void register(ArrayState array) {
  }
}
