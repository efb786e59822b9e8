/*
 * Contract for objects that report a TaskState and whether they are enabled.
 */
package unnamed;

public interface StateHolder {

  TaskState getState();

  boolean isEnabled();
}
