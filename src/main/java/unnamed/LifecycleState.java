/*
 * Three lifecycle states, each storing an int equal to its declaration position, 0 through 2, plus
 * Kotlin's EnumEntries list built from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LifecycleState {
    INITIALIZED(0),
    STARTED(1),
    STOPPED(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    LifecycleState(int value) {
        this.value = value;
    }
}
