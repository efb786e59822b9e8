/*
 * Holds the WallEditActivity as a WallEditCallback and declares no methods of its own.
 */
package com.fenvador.ecapp.activity;

import unnamed.WallEditCallback;

public final class WallEditListener implements WallEditCallback {
    public WallEditListener(WallEditActivity host) {

        this.host = host;
    }

    final WallEditActivity host;
}
