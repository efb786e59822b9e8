/*
 * Four app states, each holding a fixed display label that getDescription returns unchanged.
 */
package unnamed;

public enum AppState {
  ACTIVE("Active"),
  INACTIVE("Inactive"),
  BACKGROUND("Background"),
  FOREGROUND("Foreground");

  private final String description;

  AppState(String description) {
    this.description = description;
  }

  public final String getDescription() {
    return description;
  }
}
