/*
 * Lists five battery states, each paired with a fixed display string read through getDescription.
 * $ENTRIES is built once from values(), in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BatteryState {
    CHARGING("Charging"),
    DISCHARGING("Discharging"),
    NOT_CHARGING("NotCharging"),
    FULL("Full"),
    UNKNOWN("Unknown");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String description;

    BatteryState(String description) {
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }
}
