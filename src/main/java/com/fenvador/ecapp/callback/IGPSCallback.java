/*
 * Single-method callback that receives an android Location when a GPS fetch completes.
 */
package com.fenvador.ecapp.callback;

import android.location.Location;

public interface IGPSCallback {
    void onGpsFetchDone(Location location);
}
