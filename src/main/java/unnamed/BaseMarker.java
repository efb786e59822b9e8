/*
 * Marker subtype that declares no members beyond those it inherits from Marker.
 */
package unnamed;

public interface BaseMarker extends Marker {
}
