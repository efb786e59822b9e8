/*
 * Abstract base that combines MultiInterfaceBase with the TaskHandler interface and adds no
 * members of its own.
 */
package unnamed;

public abstract class AbstractTaskBase extends MultiInterfaceBase implements TaskHandler {
}
