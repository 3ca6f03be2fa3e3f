/*
 * Four registration outcomes; allResults returns them in a new array in declaration order.
 */
package coroutines;

public enum RegisterResult {
  SUCCESSFUL,
  REREGISTER,
  CANCELLED,
  ALREADY_SELECTED;

  public static final RegisterResult[] allResults() {
    return new RegisterResult[] {SUCCESSFUL, REREGISTER, CANCELLED, ALREADY_SELECTED};
  }
}
