/*
 * Builds a table, indexed by Gender ordinal, that holds 1 for MAN, 2 for WOMAN and 3 for MANVIP.
 */
package com.fenvador.ecapp.activity;

import unnamed.Gender;

// Maps Gender ordinals to the case indices used by switch statements.
public abstract class GenderSwitchMap {
    /**
     * Sizing from Gender.values() makes every ordinal a valid index. Constants not set below stay
     * 0.
     */
    static final int[] $SwitchMap$com$wejo$ecapp$utils$AppInfoUtil$MemberType = new int[Gender.values().length];

    static {
        // Each entry has its own try, so a NoSuchFieldError for one constant still lets the others
        // be set.
        try {
            $SwitchMap$com$wejo$ecapp$utils$AppInfoUtil$MemberType[Gender.MAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$wejo$ecapp$utils$AppInfoUtil$MemberType[Gender.WOMAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$wejo$ecapp$utils$AppInfoUtil$MemberType[Gender.MANVIP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
