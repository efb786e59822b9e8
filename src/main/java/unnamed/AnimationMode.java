/*
 * Four animation modes, with a Kotlin EnumEntries list built from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AnimationMode {
    None,
    Motion,
    Detail,
    Text;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
