/*
 * Holds a lookup table from each VIPLevel ordinal to a case number: BRONZE 1, SILVER 2, GOLD 3 and
 * DIAMOND 4. The table is filled once when the class loads, and any ordinal not set stays 0.
 */
package com.fenvador.ecapp.activity;

import unnamed.VIPLevel;

public abstract class LevelBadgeSwitchMap {
    static final int[] $SwitchMap$com$wejo$ecapp$model$bean$LevelBean = new int[VIPLevel.values().length];

    static {
        // Each entry is set in its own try block, so a constant missing from VIPLevel at run time
        // leaves only that slot at 0 instead of failing the whole initializer.
        try {
            $SwitchMap$com$wejo$ecapp$model$bean$LevelBean[VIPLevel.BRONZE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$wejo$ecapp$model$bean$LevelBean[VIPLevel.SILVER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$wejo$ecapp$model$bean$LevelBean[VIPLevel.GOLD.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$com$wejo$ecapp$model$bean$LevelBean[VIPLevel.DIAMOND.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
    }
}
