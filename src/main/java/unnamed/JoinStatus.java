/*
 * Three join states, each with a fixed code of 1, 2 or 3 from getValue, one more than its
 * ordinal().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum JoinStatus {
    Joined(1),
    Left(2),
    Dropped(3);

    public static final JoinStatusCompanion Companion = new JoinStatusCompanion();
    private static final EnumEntries<JoinStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    JoinStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
