/*
 * One-shot location callback. On its first result it hands the last reported location to the
 * activity held by a JoCallback, then unregisters itself from the fused location client so no
 * further updates reach it.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.fenvador.ecapp.activity.JoActivity;

public final class LastLocationCallback extends LocationCallback {

    final LocationResultCallback callback;
    final FusedLocationProviderClient fusedLocationProviderClient;

    /**
     * The client is kept only so the callback can remove itself from it after the first result.
     */
    public LastLocationCallback(JoCallback joCallback, FusedLocationProviderClient fusedLocationProviderClient) {
        this.callback = joCallback;
        this.fusedLocationProviderClient = fusedLocationProviderClient;
    }

    public final void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        Location lastLocation = locationResult.getLastLocation();
        // This cast holds because the constructor accepts only a JoCallback.
        JoCallback joCallback = (JoCallback) this.callback;
        joCallback.getClass();
        int defaultValue = JoActivity.DEFAULT_ZERO;
        joCallback.activity.updateLocation2(lastLocation);
        // Only a single fix is needed
        this.fusedLocationProviderClient.removeLocationUpdates(this);
    }
}
