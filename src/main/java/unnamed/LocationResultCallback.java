package unnamed;

/**
 * Type under which LastLocationCallback keeps the JoCallback that asked for a location fix.
 */
public interface LocationResultCallback {
}
