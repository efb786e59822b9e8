/*
 * Lists four failure categories, and ENTRIES holds a Kotlin EnumEntries view of their values.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FailureReason {
    Unknown,
    PermissionError,
    SystemFailure,
    ConfigurationFailure;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
