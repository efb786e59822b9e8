/*
 * Two doubles; unset coordinates are sent as 0.0, not left out.
 */
package com.fenvador.ecapp.api.body;

public class UpdateLocationBody {

    private double latitude;
    private double longitude;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
