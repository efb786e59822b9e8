/*
 * The two permission failures, audio or video, with a Kotlin entries list built from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PermissionErrorType {
    AudioPermissionError,
    VideoPermissionError;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    PermissionErrorType() {
    }
}
