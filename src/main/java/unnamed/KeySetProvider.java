/*
 * Single-method interface for objects that expose a raw Set of keys.
 */
package unnamed;

import java.util.Set;

public interface KeySetProvider {
    Set getKeys();
}
