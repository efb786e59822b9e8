/*
 * Declares an abstract type that extends MainDispatcherBase and implements TimeListener without
 * adding members of its own.
 */
package unnamed;

public abstract class AbstractSessionBase extends MainDispatcherBase implements TimeListener {
}
