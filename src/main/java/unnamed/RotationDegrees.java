/*
 * Maps each rotation constant to its angle in degrees, from 0 to 270 in steps of 90.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RotationDegrees {
    Rotation0(0),
    Rotation90(90),
    Rotation180(180),
    Rotation270(270);
    
    private final int degrees;
    
    public static final RotationDegreesCompanion Companion = new RotationDegreesCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    RotationDegrees(int i) {
        this.degrees = i;
    }

    /**
     * For example, Rotation270.getDegrees() returns 270.
     */
    public final int getDegrees() {
        return this.degrees;
    }
}
