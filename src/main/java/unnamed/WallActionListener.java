package unnamed;

/**
 * Marks the callbacks of the wall screens (WallDetailCallback); it declares no methods.
 */
public interface WallActionListener {
}
