/*
 * Lists four lifecycle states with an int value each; INITIALIZED and STOPPED share 0, so the
 * value alone cannot tell them apart.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LifecycleState2 {
    UNINITIALIZED(-1),
    INITIALIZED(0),
    STOPPED(0),
    STARTED(1);

    private static final EnumEntries<LifecycleState2> entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    private LifecycleState2(int value) {
        this.value = value;
    }
}
