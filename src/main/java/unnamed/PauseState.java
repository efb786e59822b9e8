/*
 * Pause states, each carrying an int code: 0 Unpaused, 1 PausedByUserRequest and 2
 * PausedForPoorConnection. The Kotlin entries list and the companion are built at class load.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PauseState {
    Unpaused(0),
    PausedByUserRequest(1),
    PausedForPoorConnection(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final PauseStateCompanion Companion = new PauseStateCompanion();
    private final int value;

    private PauseState(int i) {
        this.value = i;
    }
}
