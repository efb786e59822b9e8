/*
 * Four start modes in declaration order, also exposed as a Kotlin EnumEntries list built once when
 * the class loads.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    private static final EnumEntries ENTRIES;

    static {
        StartMode[] val = values();
        ENTRIES = EnumEntriesKt.enumEntries(val);
    }
}
