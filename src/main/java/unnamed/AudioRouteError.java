/*
 * Enumerates two ways an audio route change can fail.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AudioRouteError {
    FailedToSetRoute,
    NoAudioDevices;

    private static final EnumEntries $ENTRIES;

    static {
        // Builds the Kotlin entries list from values() once, at class load.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
