/*
 * Four registration outcomes, with a cached Kotlin EnumEntries list built from their values.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RegistrationResult {
    SUCCESSFUL, REREGISTER, CANCELLED, ALREADY_SELECTED;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
